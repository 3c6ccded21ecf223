/*
 * Opens the main screen after a short delay, through the navigator's navigateAndFinish.
 */
package ludo.app.nihongo.screen.splash;

import android.os.Handler;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.screen.main.MainActivity;

public class SplashRouterImpl extends SplashRouter {

    private Navigator navigator;

    SplashRouterImpl(SplashPresenter basePresenter, Navigator navigator) {
        super(basePresenter);
        this.navigator = navigator;
    }


    @Override
    void navigateToMain() {
        // new Handler() binds to the calling thread's Looper, so this method must run on a thread
        // that has one. The runnable then runs on that thread after 500 milliseconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                navigator.setTransition(3);
                navigator.navigateAndFinish(MainActivity.class);
            }
        }, 500);
    }
}
