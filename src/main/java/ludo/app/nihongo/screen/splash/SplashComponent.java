/*
 * Declares the splash injector, which draws shared services from the app component and screen
 * objects from SplashModule.
 */
package ludo.app.nihongo.screen.splash;

import dagger.Component;

import ludo.app.nihongo.AppComponent;

@Component(dependencies = AppComponent.class, modules = SplashModule.class)
public interface SplashComponent {
    void inject(SplashActivity activity);
}
