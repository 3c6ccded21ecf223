/*
 * Abstract phrase view model that passes its data source to BaseView and requires subclasses to
 * report whether a back press was consumed.
 */
package ludo.app.nihongo.screen.phrase;

import ludo.app.nihongo.base.BaseView;

@SuppressWarnings("WeakerAccess")
public abstract class PhraseViewModel extends BaseView<PhraseDataSource> {

    PhraseViewModel(PhraseDataSource phraseDataSource) {
        super(phraseDataSource);
    }

    abstract boolean handleBackPress();
}
