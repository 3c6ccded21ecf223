/*
 * Declares the component that builds this screen's objects from AppComponent and
 * AdvancedKanjiModule and fills a fragment.
 */
package ludo.app.nihongo.screen.advancedkanji.detail;

import dagger.Component;

import ludo.app.nihongo.AppComponent;

@Component(dependencies = AppComponent.class, modules = AdvancedKanjiModule.class)
public interface AdvancedKanjiComponent {
    void inject(AdvancedKanjiFragment fragment);
}
