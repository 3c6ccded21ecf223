/*
 * Abstract phrase data source over BasePresenter; its package-private constructor limits
 * subclasses to this package.
 */
package ludo.app.nihongo.screen.phrase;

import ludo.app.nihongo.base.BasePresenter;

@SuppressWarnings("WeakerAccess")
public abstract class PhraseDataSource extends BasePresenter<PhraseViewModel> {
    PhraseDataSource() {}
}
