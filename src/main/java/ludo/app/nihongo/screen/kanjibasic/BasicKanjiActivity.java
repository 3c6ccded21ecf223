/*
 * Hosts the basic kanji screen. onCreate builds a DaggerBasicKanjiComponent from the application's
 * AppComponent and a BasicKanjiModule that wraps this activity, injects the presenter, and then
 * binds it to the layout as its view model. Back presses and the start and stop events are passed
 * on to the presenter.
 */
package ludo.app.nihongo.screen.kanjibasic;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import javax.inject.Inject;

import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.R;
import ludo.app.nihongo.base.BaseActivity;
import ludo.app.nihongo.binding.KanjiBasicBindingBase;

public class BasicKanjiActivity extends BaseActivity {

    @Inject
    BasicKanjiPresenterBase presenter;

    public boolean isSelected() {
        return presenter.isSelected();
    }

    @Override
    public void onBackPressed() {
        // The presenter handles back: it shows its ad or sets the exit transition and finishes.
        presenter.handleBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before the binding below reads presenter, because the field is null until
        // it runs.
        DaggerBasicKanjiComponent.builder()
                .setAppComponent(((NihongoApplication) getApplication()).getAppComponent())
                .setModule(new BasicKanjiModule(this))
                .build()
                .inject(this);

        super.onCreate(savedInstanceState);
        KanjiBasicBindingBase binding = DataBindingUtil.setContentView(this, R.layout.activity_basic_kanji);
        // The cast holds only because BasicKanjiModule.providePresenter returns a
        // KanjiBasicPresenter.
        binding.setViewModel((KanjiBasicPresenter) this.presenter);
        setupToolbar(binding.toolbar);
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
