/*
 * Declares the kanji detail injector, built from KanjiDetailModule and an AppComponent that
 * supplies the repository.
 */
package ludo.app.nihongo.screen.kanjidetail;

import dagger.Component;

import ludo.app.nihongo.AppComponent;

@Component(dependencies = AppComponent.class, modules = KanjiDetailModule.class)
public interface KanjiDetailComponent {

    void inject(KanjiDetailActivity kanjiActivity);
}
