/*
 * Runs a test. onCreate injects a controller and a presenter and binds the layout to the
 * controller as its view model. It then either starts a test from a type and lesson id or loads a
 * combination passed in the launch extras. Back presses and the start and stop callbacks are
 * forwarded to the controller.
 */
package ludo.app.nihongo.screen.test;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import javax.inject.Inject;

import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.R;
import ludo.app.nihongo.base.BaseActivity;
import ludo.app.nihongo.binding.TestBinding;
import ludo.app.nihongo.data.model.CombinationData;

public class TestActivity extends BaseActivity {

    @Inject TestController controller;
    @Inject TestPresenter presenter;


    /**
     * Stores the combination under the key that onCreate checks; onCreate reads that bundle from
     * the intent extra "ExtrasArguments".
     */
    public static Bundle createArguments(CombinationData combination) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Combination_Data", combination);
        return bundle;
    }



    @Override
    public void onBackPressed() {

        // The controller handles back: it shows a ready ad or finishes with the result code.
        controller.handleBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection runs before super.onCreate, so both fields are already set while the base
        // class's onCreate runs.
        TestComponentImpl.builder()
                .setAppComponent(((NihongoApplication) getApplication()).getAppComponent())
                .setModule(new TestModule(this))
                .build().inject(this);

        super.onCreate(savedInstanceState);

        TestBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_test);
        // The cast holds because TestModule.provideController returns a TestResultPresenter; any
        // other controller type there would make this line throw ClassCastException.
        binding.setViewModel((TestResultPresenter) controller);

        setSupportActionBar(binding.toolbar);

        // The launching intent must carry this bundle; if it is absent, the next line throws
        // NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("ExtrasArguments");

        // Without a combination, a test starts from TestType (0 when absent) and LessonId (-1 when
        // absent). Otherwise the presenter loads the combination and startTest is never called.
        if (!bundle.containsKey("Combination_Data"))
            controller.startTest(
                    bundle.getInt("TestType"),
                    bundle.getInt("LessonId", -1));
        else {
            CombinationData data = bundle.getParcelable("Combination_Data");
            presenter.loadCombination(data);
        }


    }

    @Override
    protected void onStart() {
        super.onStart();
        controller.onStart();
    }

    @Override
    protected void onStop() {
        controller.onStop();
        super.onStop();
    }
}
