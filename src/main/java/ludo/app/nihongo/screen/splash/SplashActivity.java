/*
 * Runs the splash screen. onCreate builds a splash component from the application's app component
 * and injects the router into the activity. The router is then started in onStart and stopped in
 * onStop.
 */
package ludo.app.nihongo.screen.splash;

import android.os.Bundle;

import javax.inject.Inject;

import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.base.BaseActivity;

public class SplashActivity extends BaseActivity {

    @Inject SplashRouter router;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection finishes inside onCreate, so the router field is already set by the time
        // onStart calls it.
        SplashComponentImpl.builder()
                .setAppComponent(((NihongoApplication) getApplication()).getAppComponent())
                .setModule(new SplashModule(this))
                .build().inject(this);
    }


    @Override
    protected void onStart() {
        super.onStart();
        router.start();
    }

    @Override
    protected void onStop() {
        // The router is stopped before super.onStop, which mirrors onStart, where it is started
        // after super.onStart.
        router.stop();
        super.onStop();
    }
}
