/*
 * Hosts the JLPT screen. onCreate builds the screen's component, injects the presenter, binds the
 * layout to it and sets up the toolbar. Lifecycle callbacks and back presses are then forwarded to
 * the presenter.
 */
package ludo.app.nihongo.screen.jlpt;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import javax.inject.Inject;

import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.R;
import ludo.app.nihongo.base.BaseActivity;
import ludo.app.nihongo.binding.ToolbarJlptBinding;

public class JlptActivity extends BaseActivity {
    @Inject
    JlptPresenter presenter;

    @Override
    public void onBackPressed() {
        // The presenter finishes the activity with its closing transition.
        presenter.onBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to finish before setContentView, since the binding receives the presenter
        // a few lines below.
        DaggerJlptComponent.builder()
                .appComponent(((NihongoApplication) getApplication()).getAppComponent())
                .jlptModule(new JlptModule(this))
                .build()
                .inject(this);

        ToolbarJlptBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_jlpt);
        // The cast holds because JlptModule returns a JlptResultPresenter for JlptPresenter.
        binding.setViewModel((JlptResultPresenter) presenter);
        setupToolbar(binding.toolbar);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onStop() {
        // The presenter is stopped before the activity's own onStop, mirroring onStart, where it
        // starts after super.
        presenter.onStop();
        super.onStop();
    }
}
