/*
 * Injects two presenters from its component, the screen presenter and the word-list presenter,
 * which share one navigator and one word adapter. The layout gets the screen presenter as marked
 * and the word list as detail. onResume, onPause and onDestroy are forwarded to the screen
 * presenter; pause and destroy reach it before the superclass call.
 */
package ludo.app.nihongo.screen.markedkotoba;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import javax.inject.Inject;

import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.R;
import ludo.app.nihongo.base.BaseActivity;
import ludo.app.nihongo.binding.MinnaDetailBinding11;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaPresenter;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaPresenter2;

/**
 * The starred words of every lesson, with auto-play, flash cards and tests over them. Back (or the
 * toolbar arrow) goes through the presenter, which may show an ad first.
 */
public class MarkedKotobaActivity extends BaseActivity {

    @Inject MarkedKotobaPresenter presenter;
    @Inject KotobaPresenter kotobaPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MarkedKotobaComponentImpl.builder()
                .setAppComponent(((NihongoApplication) getApplication()).getAppComponent())
                .setModule(new MarkedKotobaModule(this))
                .build().inject(this);

        MinnaDetailBinding11 binding = DataBindingUtil.setContentView(this, R.layout.activity_marked_kotoba);
        binding.setMarked(presenter);
        // This cast works only because MarkedKotobaModule builds a KotobaPresenter2; any other
        // KotobaPresenter there would throw ClassCastException here.
        binding.setDetail((KotobaPresenter2) kotobaPresenter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        presenter.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The presenter cleans up first, while the activity is still intact.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called; the presenter decides whether to show an ad or leave.
        presenter.onBackPressed();
    }
}
