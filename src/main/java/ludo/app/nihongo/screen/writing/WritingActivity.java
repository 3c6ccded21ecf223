/*
 * Hosts the writing practice screen. It builds its Dagger component, has the presenter and view
 * injected, then routes the launch extras to one of four start-up paths before inflating the
 * layout. The static create*Args helpers build bundles under the same key strings that onCreate
 * looks for, so the keys in both places must stay identical. Start, stop and back presses are
 * forwarded to the presenter.
 */
package ludo.app.nihongo.screen.writing;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import javax.inject.Inject;

import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.R;
import ludo.app.nihongo.base.BaseActivity;
import ludo.app.nihongo.binding.WritingBinding;
import ludo.app.nihongo.data.model.CombinationData;
import ludo.app.nihongo.data.model.Phrase;
import ludo.app.nihongo.data.model.Word2;

public class WritingActivity extends BaseActivity {

    @Inject
    WritingPresenter presenter;
    @Inject
    WritingView view;

    /**
     * Arguments for loading a whole lesson. They are read back in the last branch of onCreate,
     * which is taken only when none of the three parcelable keys is present.
     */
    public static Bundle createArgs(int type, int lessonId) {
        Bundle args = new Bundle();
        args.putInt("WritingType", type);
        args.putInt("LessonId", lessonId);
        return args;
    }

    public static Bundle createKanjiArgs(Word2 kanjiData) {
        Bundle args = new Bundle();
        args.putParcelable("KanjiData", kanjiData);
        return args;
    }

    public static Bundle createCombinationArgs(CombinationData data) {
        Bundle args = new Bundle();
        args.putParcelable("Combination_Data", data);
        return args;
    }

    public static Bundle createAlphabetArgs(Phrase data) {
        Bundle args = new Bundle();
        args.putParcelable("AlphabetData", data);
        return args;
    }

    /**
     * The presenter decides: the ad helper may take the press and keep the screen, otherwise the
     * presenter finishes it.
     */
    @Override
    public void onBackPressed() {
        presenter.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection runs before super.onCreate and before anything reads presenter or view,
        // because both fields stay null until inject returns.
        DaggerWritingComponent.builder()
                .appComponent(((NihongoApplication) getApplication()).getAppComponent())
                .appModule(new WritingModule(this))
                .build()
                .inject(this);
        Bundle extras = getIntent().getBundleExtra("ExtrasArguments");
        // Without the extras bundle nothing is loaded, but the layout and toolbar are still set
        // up.
        if (extras != null) {
            // Keys are checked in this order, so a bundle holding several of them loads only the
            // first match: kanji, then combination, then alphabet.
            if (extras.containsKey("KanjiData")) {
                // Kanji and combination data both set writing type 1; alphabet data sets type 2.
                presenter.setWritingType(1);
                view.loadKanji((Word2) extras.getParcelable("KanjiData"));
            } else if (extras.containsKey("Combination_Data")) {
                presenter.setWritingType(1);
                view.loadCombination((CombinationData) extras.getParcelable("Combination_Data"));
            } else if (extras.containsKey("AlphabetData")) {
                presenter.setWritingType(2);
                view.loadAlphabet((Phrase) extras.getParcelable("AlphabetData"));
            } else {
                // Bundle.getInt returns 0 for a missing key, so a bundle without these keys still
                // loads lesson type 0 with id 0.
                int writingType = extras.getInt("WritingType");
                int lessonId = extras.getInt("LessonId");
                presenter.loadLesson(writingType, lessonId);
            }
        }

        super.onCreate(savedInstanceState);
        WritingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_writing);
        // The cast relies on the module providing a WritingItemViewModel as the WritingPresenter;
        // any other presenter class throws a ClassCastException here.
        binding.setViewModel((WritingItemViewModel) presenter);
        setupToolbar(binding.toolbar);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onStop() {

        // The presenter stops before the superclass does, the reverse of onStart, where it starts
        // after it.
        presenter.onStop();
        super.onStop();
    }

}
