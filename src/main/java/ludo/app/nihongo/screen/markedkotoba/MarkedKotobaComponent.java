package ludo.app.nihongo.screen.markedkotoba;

import dagger.Component;

import ludo.app.nihongo.AppComponent;

/**
 * Marked-words graph; the repository and context come from the app component.
 */
@Component(dependencies = AppComponent.class, modules = MarkedKotobaModule.class)
public interface MarkedKotobaComponent {
    /**
     * Fills both the screen's presenter and the word list's presenter.
     */
    void inject(MarkedKotobaActivity activity);
}
