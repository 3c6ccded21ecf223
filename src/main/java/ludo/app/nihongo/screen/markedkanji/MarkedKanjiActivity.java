/*
 * Builds its objects by hand in onCreate, without a component. It makes a tab adapter with two
 * pages, both created with lesson -1, an AppPreferences helper over the shared repository, and a
 * view model that takes these together with a navigator. The view model is bound to the layout,
 * and back goes to its navigation handler.
 */
package ludo.app.nihongo.screen.markedkanji;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.R;
import ludo.app.nihongo.base.BaseActivity;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.binding.MarkedKanjiBaseBinding;
import ludo.app.nihongo.domain.FragmentTabAdapter;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiFragment;
import ludo.app.nihongo.screen.kanjibasic.detail.BasicKanjiFragment;
import ludo.app.nihongo.utils.audio.AppPreferences;

/**
 * The starred kanji, opened from the main menu: a tab of basic kanji and a tab of advanced kanji,
 * each the favourites page (lesson -1) of its own screen.
 */
public class MarkedKanjiActivity extends BaseActivity {

    private MarkedKanjiViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tabs appear in the order they are added: basic first, then advanced.
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        adapter.addFragment(getString(R.string.menu_basic_kanji), BasicKanjiFragment.newInstance(-1));
        adapter.addFragment(getString(R.string.menu_advanced_kanji), AdvancedKanjiFragment.newInstance(-1));
        // The repository comes from the app graph, so this helper works on the same stored state
        // as the other screens.
        AppPreferences helper = new AppPreferences(this,
                ((NihongoApplication) getApplication()).getAppComponent().contentRepository(), 2);
        viewModel = new MarkedKanjiViewModel(new Navigator(this), adapter, helper);

        MarkedKanjiBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_marked_kanji);
        binding.setViewModel(viewModel);
        // The toolbar is set up after binding, because it is a view of the bound layout.
        setupToolbar(binding.mToolbar);
    }

    @Override
    public void onBackPressed() {
        // super is not called because back may show an ad and keep the screen open instead of
        // closing it.
        viewModel.onNavigationClick();
    }
}
