/*
 * Hosts the phrase screen. It builds its injection component, binds the layout to the injected
 * view model, and forwards lifecycle and back-button events to that view model, which decides
 * whether a back press is consumed.
 */
package ludo.app.nihongo.screen.phrase;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import javax.inject.Inject;

import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.R;
import ludo.app.nihongo.base.BaseActivity;
import ludo.app.nihongo.binding.PhraseBinding;

public class PhraseActivity extends BaseActivity {
    @Inject
    PhraseViewModel viewModel;

    @Override
    public void onBackPressed() {
        // handleBackPress returns true when it popped a fragment or showed an ad; on false, the
        // default back behaviour also runs.
        if (!viewModel.handleBackPress())
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so viewModel is already set for the base class's
        // onCreate and for the binding below.
        DaggerPhraseComponent.builder()
                .setAppComponent(((NihongoApplication) getApplication()).getAppComponent())
                .setPhraseModule(new PhraseModule(this))
                .build()
                .inject(this);

        super.onCreate(savedInstanceState);

        final PhraseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_phrase);
        // The cast depends on the module supplying PhraseViewModelImpl, which PhraseModule does;
        // any other subtype would throw ClassCastException.
        binding.setViewModel((PhraseViewModelImpl) viewModel);
        setSupportActionBar(binding.toolbar);
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.start();
    }

    @Override
    protected void onStop() {
        // The view model stops before super.onStop, mirroring onStart, where it starts after
        // super.onStart.
        viewModel.stop();
        super.onStop();
    }

}
