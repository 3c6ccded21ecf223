/*
 * Declares the screen's injector: AppComponent supplies the shared objects and BasicKanjiModule
 * supplies the per-screen ones.
 */
package ludo.app.nihongo.screen.kanjibasic;

import dagger.Component;

import ludo.app.nihongo.AppComponent;

@Component(
    dependencies = AppComponent.class,
    modules = BasicKanjiModule.class
)
public interface BasicKanjiComponent {
    void inject(BasicKanjiActivity kanjiActivity);
}
