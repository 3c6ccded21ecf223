package ludo.app.nihongo.screen.search;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import javax.inject.Inject;

import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.R;
import ludo.app.nihongo.base.BaseActivity;
import ludo.app.nihongo.binding.SearchBinding;

/**
 * Opened with "SearchType" (an action_search_* id) by the lessons, kanji, reference and phrase
 * screens; without it, as from the main menu, it searches kotoba.
 */
public class SearchActivity extends BaseActivity {
    @Inject
    SearchBaseView viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so viewModel is set before any other setup in
        // onCreate runs.
        DaggerSearchComponent.builder()
                .appComponent(((NihongoApplication) getApplication()).getAppComponent())
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);

        super.onCreate(savedInstanceState);

        SearchBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        // Assumes the injected view model is a SearchPresenter; any other SearchBaseView fails
        // here with a ClassCastException.
        binding.setViewModel((SearchPresenter) viewModel);
        setSupportActionBar(binding.toolbar);
        // The type's title is the toolbar's own text view; the app's label would stand beside it.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The type is read from inside the "ExtrasArguments" bundle, not from a top-level extra; a
        // missing bundle and a missing key both give -1.
        Bundle extras = getIntent().getBundleExtra("ExtrasArguments");
        viewModel.onSearchTypeChanged(extras == null ? -1 : extras.getInt("SearchType", -1));
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    @Override
    protected void onPause() {
        // Pause and stop reach the view model before the superclass, the reverse of start and
        // resume.
        viewModel.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        viewModel.stop();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving the screen is up to onNavigationClick.
        viewModel.onNavigationClick();
    }
}
