/*
 * Activity that hosts the reference screen. onCreate builds a DaggerReferenceComponent, injects
 * the presenter, binds the layout to that presenter and loads the tabs. Back presses and onStop
 * are forwarded to the presenter.
 */
package ludo.app.nihongo.screen.reference;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import javax.inject.Inject;

import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.R;
import ludo.app.nihongo.base.BaseActivity;
import ludo.app.nihongo.binding.ReferenceBinding;

public class ReferenceActivity extends BaseActivity {

    @Inject
    ReferencePresenter presenter;

    private ReferenceComponent component;

    /**
     * Returns the component built in onCreate; it is null before onCreate has run.
     */
    public ReferenceComponent getComponent() {
        return component;
    }

    @Override
    public void onBackPressed() {
        // handleBack runs first, whether or not it finishes the activity, and super.onBackPressed
        // still runs after it.
        presenter.handleBack();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The component and injection come before super.onCreate, so the presenter field is
        // already set when BaseActivity.onCreate runs.
        component = DaggerReferenceComponent.builder()
                .appComponent(((NihongoApplication) getApplication()).getAppComponent())
                .referenceModule(new ReferenceModule(this))
                .build();
        component.inject(this);
        super.onCreate(bundle);
        ReferenceBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_reference);
        // The cast depends on ReferenceModule.providePresenter returning a
        // DefaultReferencePresenter; any other ReferencePresenter would throw ClassCastException
        // here.
        binding.setViewModel((DefaultReferencePresenter) presenter);

        setSupportActionBar(binding.toolbar);

        // Called after setContentView so the tabs are added once the layout exists.
        presenter.loadContent();
    }

    @Override
    protected void onStop() {
        presenter.stop();
        super.onStop();
    }
}
