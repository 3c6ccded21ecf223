/*
 * Injects a BasicKanjiFragment using BasicKanjiModule bindings plus those that AppComponent
 * exposes.
 */
package ludo.app.nihongo.screen.kanjibasic.detail;

import dagger.Component;

import ludo.app.nihongo.AppComponent;

@Component(dependencies = AppComponent.class, modules = BasicKanjiModule.class)
public interface BasicKanjiComponent {
    void inject(BasicKanjiFragment fragment);
}
