/*
 * Hosts the Minna lesson list. onCreate builds the component and injects the presenter, binds it
 * to the layout, and passes the lesson titles from a string-array resource to it.
 */
package ludo.app.nihongo.screen.minna;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.R;
import ludo.app.nihongo.base.BaseActivity;
import ludo.app.nihongo.binding.CollapsingToolbarBinding;

public class MinnaActivity extends BaseActivity {

    @Inject
    MinnaBasePresenter presenter;

    @Override
    public void onBackPressed() {
        // goBack finishes the activity with transition 3 before the default back handling runs.
        presenter.goBack();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must happen before the layout is bound, because setItem needs the injected
        // presenter.
        DaggerMinnaComponent.builder()
                .setAppComponent(((NihongoApplication) getApplication()).getAppComponent())
                .setModule(new MinnaModule(this))
                .build()
                .inject(this);

        CollapsingToolbarBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_minna);

        // The cast throws ClassCastException if the module ever supplies a different
        // MinnaBasePresenter subtype.
        binding.setItem((MinnaPresenter) presenter);

        setupToolbar(binding.toolbar);
        String[] typeLessons = getResources().getStringArray(R.array.minna_list);
        List<String> list = Arrays.asList(typeLessons);
        // Each array entry becomes one row, numbered by its index plus one.
        presenter.showItems(list);
    }

}
