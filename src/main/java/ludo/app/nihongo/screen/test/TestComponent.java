/*
 * Declares the test screen injector, drawing shared services from the app component and screen
 * objects from TestModule.
 */
package ludo.app.nihongo.screen.test;

import dagger.Component;

import ludo.app.nihongo.AppComponent;

@Component( dependencies = AppComponent.class, modules = TestModule.class)
public interface TestComponent {
    void inject(TestActivity activity);
}
