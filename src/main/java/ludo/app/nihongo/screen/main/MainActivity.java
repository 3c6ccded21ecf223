/*
 * Shows the main menu. onCreate builds the screen's component from the app graph, injects the
 * presenter and binds it to the layout. Start and stop are forwarded to the presenter, and back is
 * handed to it instead of closing the screen.
 */
package ludo.app.nihongo.screen.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import javax.inject.Inject;

import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.R;
import ludo.app.nihongo.base.BaseActivity;
import ludo.app.nihongo.binding.MainScreenBinding;

/**
 * The main menu: one tile per part of the app. Back asks before leaving.
 */
public class MainActivity extends BaseActivity {

    @Inject MainPresenterImpl presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before binding, because presenter stays null until inject runs.
        MainComponentImpl.builder()
                .setAppComponent(((NihongoApplication) getApplication()).getAppComponent())
                .setModule(new MainModule(this))
                .build().inject(this);

        MainScreenBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setViewModel(presenter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    protected void onStop() {
        // The presenter stops before the superclass call, while the activity is still started.
        presenter.stop();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes the activity here; handleBack shows the
        // navigator's dialog instead.
        presenter.handleBack();
    }
}
