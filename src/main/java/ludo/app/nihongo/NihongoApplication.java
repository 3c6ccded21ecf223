package ludo.app.nihongo;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The manifest's application class: builds the app component once, for every screen's component.
 * It also keeps the "app is open" preference (IsAppOpen, read by the daily notification receivers
 * and the push service): true while at least one activity is started.
 */
public class NihongoApplication extends Application implements Application.ActivityLifecycleCallbacks {
    private AppComponent appComponent;
    /**
     * Counts activities that are started and not yet stopped.
     */
    private int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        // Built before the callbacks are registered, because the first onActivityStarted reads
        // appComponent.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        registerActivityLifecycleCallbacks(this);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only the step from 0 to 1 turns sound on. On a screen change the next activity starts
        // before the previous one stops, so the count stays above zero.
        if (startedActivities++ == 0) appComponent.contentRepository().setSoundEnabled(true);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Only the step back to 0 turns sound off, when the last started activity stops.
        if (--startedActivities == 0) appComponent.contentRepository().setSoundEnabled(false);
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
