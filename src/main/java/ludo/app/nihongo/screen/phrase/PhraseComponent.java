/*
 * Declares the phrase screen's injection component, joining PhraseModule with objects exported by
 * AppComponent to fill PhraseActivity.
 */
package ludo.app.nihongo.screen.phrase;

import dagger.Component;

import ludo.app.nihongo.AppComponent;

@Component(modules = {
        PhraseModule.class,
}, dependencies = {
        AppComponent.class
})
public interface PhraseComponent {
    void inject(PhraseActivity activity);
}
