/*
 * Presents the Minna lesson list. It fills the adapter with titles and registers itself as the
 * adapter's click listener. A clicked lesson opens MinnaDetailActivity, and back finishes the
 * screen through the Navigator.
 */
package ludo.app.nihongo.screen.minna;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import java.util.List;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.screen.minnadetail.MinnaDetailActivity;

public class MinnaPresenter extends MinnaBasePresenter {

    private Navigator navigator;
    private MinnaAdapter adapter;

    MinnaPresenter(Navigator navigator, MinnaAdapter adapter) {
        this.navigator = navigator;
        this.adapter = adapter;
        // Registering in the constructor means clicks reach onItemClick as soon as the presenter
        // exists, even before showItems is called.
        this.adapter.setListener(this);
    }

    @Override
    void showItems(List<String> minnaList) {
        adapter.setItems(minnaList);
    }

    @Override
    public void goBack() {
        navigator.setTransition(3);
        navigator.finish();
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void onItemClick(int number, String title) {
        // number arrives 1-based from the adapter, so the first lesson is sent as 1 together with
        // its title.
        Bundle bundle = MinnaDetailActivity.createArguments(number, title);
        navigator.setTransition(3);
        navigator.startActivityWithExtras(MinnaDetailActivity.class, bundle);
    }

}
