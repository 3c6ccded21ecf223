/*
 * Supplies the root of the application graph: the Application, handed out as its Context, and a
 * Gson that is made anew on each call.
 */
package ludo.app.nihongo;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    /**
     * The module returns this same object from every provideContext call.
     */
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    public Context provideContext() {
        return application;
    }

    @Provides
    public Gson provideGson() {
        return new Gson();
    }
}
