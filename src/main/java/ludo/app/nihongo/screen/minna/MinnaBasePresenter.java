/*
 * Contract the Minna activity depends on; as a BaseObservable it can be a data-binding variable,
 * and it must also handle row clicks.
 */
package ludo.app.nihongo.screen.minna;

import android.databinding.BaseObservable;

import java.util.List;

public abstract class MinnaBasePresenter extends BaseObservable implements MinnaAdapter.OnItemClickListener {
    abstract void showItems(List<String> minnaList);

    abstract void goBack();

}
