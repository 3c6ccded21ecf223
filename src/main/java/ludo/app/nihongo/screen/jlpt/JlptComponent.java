/*
 * Declares the JLPT screen's injector: it draws the repository and context from AppComponent and
 * everything else from JlptModule, then injects JlptActivity.
 */
package ludo.app.nihongo.screen.jlpt;

import dagger.Component;

import ludo.app.nihongo.AppComponent;

@Component(
  dependencies = AppComponent.class,
  modules = {JlptModule.class}
)
public interface JlptComponent {
    void inject(JlptActivity jlptResultActivity);
}
