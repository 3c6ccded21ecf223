/*
 * Animation listener with empty start and repeat callbacks, so subclasses only have to implement
 * onAnimationEnd.
 */
package ludo.app.nihongo.utils;

import android.view.animation.Animation;

public abstract class SimpleAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
