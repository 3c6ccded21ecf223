/*
 * Abstract presenter base bound to WritingViewModel; only this package can subclass it.
 */
package ludo.app.nihongo.screen.writing.di;

import ludo.app.nihongo.base.BasePresenter;

public abstract class WritingData extends BasePresenter<WritingViewModel>{
    WritingData(){}
}
