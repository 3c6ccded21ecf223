/*
 * Hosts the advanced kanji screen. onCreate builds a per-activity injector from the app component
 * and this screen's module, which fills the presenter field, then binds the layout to that
 * presenter as its view model. Start, stop and back presses are forwarded to the presenter, and
 * isChecked exposes the presenter's checked flag.
 */
package ludo.app.nihongo.screen.advancedkanji;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import javax.inject.Inject;

import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.R;
import ludo.app.nihongo.base.BaseActivity;
import ludo.app.nihongo.binding.AdvancedKanjiBinding;

public class AdvancedKanjiActivity extends BaseActivity {

    @Inject
    AdvancedKanjiPresenter presenter;

    public boolean isChecked() {
        return presenter.isChecked();
    }

    @Override
    public void onBackPressed() {
        // The presenter handles back: it shows its ad or sets the exit transition and finishes.
        presenter.handleBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerAdvancedKanjiComponent.builder()
                .appComponent(((NihongoApplication) getApplication()).getAppComponent())
                .module(new AdvancedKanjiModule(this))
                .build()
                .inject(this);
        //Bind layout
        AdvancedKanjiBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_advanced_kanji);
        // The binding takes the concrete presenter, so any other subclass would throw
        // ClassCastException here. Injection above must run first, or presenter would still be
        // null at this point.
        binding.setViewModel((AdvancedKanjiPresenterImpl) presenter);
        //Use toolbar as action bar
        setSupportActionBar(binding.toolbar);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onStop() {
        presenter.onStop();
        super.onStop();
    }
}
