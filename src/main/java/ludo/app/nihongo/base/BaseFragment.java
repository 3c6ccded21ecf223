/*
 * Applies BaseActivity's enterAnimationPending idea to fragments: when a fragment's enter
 * animation ends, the flag is cleared 100 ms later. Exit animations and transitions that have no
 * animation leave the flag true.
 */
package ludo.app.nihongo.base;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import ludo.app.nihongo.utils.SimpleAnimationListener;

abstract public class BaseFragment extends Fragment {

    protected boolean enterAnimationPending = true;

    @Override
    public Animation onCreateAnimation(int transit, final boolean enter, int nextAnim) {
        Animation animation = super.onCreateAnimation(transit, enter, nextAnim);
        // Falls back to loading the nextAnim resource when the superclass supplies no animation; a
        // nextAnim of 0 means none was requested.
        if (animation == null && nextAnim != 0) {
            animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
        }
        // With no animation there is no end callback, so the flag stays true for this transition.
        if (animation == null) return null;
        animation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Only enter animations count; an exit animation ending leaves the flag unchanged.
                if (enter && enterAnimationPending) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            disableEnterAnimation();
                        }
                    }, 100);
                }
            }
        });
        return animation;
    }

    protected void disableEnterAnimation() {
        enterAnimationPending = false;
    }
}
