package ludo.app.nihongo;

import android.app.Application;

/**
 * The manifest's application class: builds the app component once, for every screen's component.
 */
public class NihongoApplication extends Application {
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
