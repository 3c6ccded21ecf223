/*
 * Hosts the kanji detail screen. onCreate builds the screen's component to inject the view, binds
 * the layout to that view, and hands the word from the intent extras to it. Start and stop are
 * passed on to the view, which carries the rest of the screen's behavior.
 */
package ludo.app.nihongo.screen.kanjidetail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import javax.inject.Inject;

import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.R;
import ludo.app.nihongo.base.BaseActivity;
import ludo.app.nihongo.binding.AbstractKanjiDetailBinding;
import ludo.app.nihongo.data.model.Chapter;
import ludo.app.nihongo.data.model.Word2;

public class KanjiDetailActivity extends BaseActivity {

    @Inject
    KanjiDetailView view;

    @Override
    public void onBackPressed() {
        // The view handles back: it returns the result, or opens the main menu when the screen
        // came from a notification.
        view.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before the binding below, because setViewModel and showKanji both use
        // the injected view.
        DaggerKanjiDetailComponent.builder()
                .appComponent(((NihongoApplication) getApplication()).getAppComponent())
                .module(new KanjiDetailModule(this))
                .build()
                .inject(this);

        AbstractKanjiDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_kanji_detail);
        // The cast relies on the module's provideView returning a KanjiDetailViewImpl.
        binding.setViewModel((KanjiDetailViewImpl) view);
        setupToolbar(binding.toolbar);

        // Without this extras bundle no word is handed over, so the presenter's start has no kanji
        // and loads nothing.
        Bundle args = getIntent().getBundleExtra("ExtrasArguments");
        if (args != null) {
            if (args.containsKey("KanjiDetail")) {
                Word2 word = args.getParcelable("KanjiDetail");
                view.showKanji(word, args.getBoolean("IsFromNotification", false));
                binding.setEntry(word);
            } else if (args.containsKey("KanjiDetail")) {
                Chapter chapter = args.getParcelable("KanjiDetail");
                view.showKanji(chapter, args.getBoolean("IsFromNotification", false));
                binding.setEntry(chapter);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        view.onStart();
    }

    @Override
    protected void onStop() {
        // The view stops before the base class does, the reverse of the order in onStart.
        view.onStop();
        super.onStop();
    }
}
