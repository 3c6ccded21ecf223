/*
 * Base for the deck list item binding. It keeps the RecyclerView supplied by the subclass
 * constructor and holds the player and section models. It also declares the two setters that a
 * subclass implements to store each model.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ludo.app.nihongo.screen.minnadetail.player.AudioPlayerView;
import ludo.app.nihongo.screen.minnadetail.question.MondaiPresenterImpl;

public abstract class DeckListBaseBinding extends ViewDataBinding {
    public final RecyclerView mRecyclerView;
    protected AudioPlayerView mItemModel;
    protected MondaiPresenterImpl mSectionModel;

    protected DeckListBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.mRecyclerView = recyclerView;
    }
    public abstract void setItemModel(AudioPlayerView itemModel);
    public abstract void setSectionModel(MondaiPresenterImpl sectionModel);
}
