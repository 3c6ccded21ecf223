/*
 * Drives the alphabet screen. When the model delivers a CardSplitter, its fronts fill the hiragana
 * adapter, its backs fill the katakana adapter, and two list tabs are added to the pager. The
 * current tab index arrives through the position listener and is stamped onto a clicked character
 * before its detail dialog opens and its sound plays. Lesson clicks open a test-type dialog whose
 * choice starts TestActivity, while writing and flash cards start their activities directly, all
 * through the Navigator. releaseResources must come last, since the MediaPlayer cannot be used
 * after it.
 */
package ludo.app.nihongo.screen.alphabet;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Arrays;

import ludo.app.nihongo.R;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.model.CardSplitter;
import ludo.app.nihongo.data.model.UserProfile;
import ludo.app.nihongo.domain.FragmentTabAdapter;
import ludo.app.nihongo.screen.alphabet.detail.AlphabetDetailDialog;
import ludo.app.nihongo.screen.alphabet.list.AlphabetAdapter;
import ludo.app.nihongo.screen.alphabet.list.AlphabetListFragment;
import ludo.app.nihongo.screen.flashcard.FlashCardActivity;
import ludo.app.nihongo.screen.test.TestActivity;
import ludo.app.nihongo.screen.writing.WritingActivity;
import ludo.app.nihongo.utils.AdStateListener;
import ludo.app.nihongo.utils.IndexListener;
import ludo.app.nihongo.utils.audio.AppPreferences;
import rx.functions.Action1;

public class AlphabetPresenterImpl extends AlphabetPresenter {

    private Context context;
    private Navigator navigator;
    private AppPreferences backHelper;
    /**
     * Handed out by getPositionListener; it only writes position, which onCardClicked reads.
     */
    private IndexListener positionListener;

    /**
     * Forwards each ad-state change from the helper to the visible flag.
     */
    public AdStateListener getAdStateListener() {
        return backHelper.createListener(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                setVisible(aBoolean.booleanValue());
            }
        });
    }

    private AlphabetAdapter hiraganaAdapter;
    private AlphabetAdapter katakanaAdapter;
    private FragmentTabAdapter pagerAdapter;

    public AlphabetAdapter getHiraganaAdapter() {
        return hiraganaAdapter;
    }

    public AlphabetAdapter getKatakanaAdapter() {
        return katakanaAdapter;
    }

    private MediaPlayer mediaPlayer;
    private boolean romajiVisible;
    /**
     * Current tab index; it is 0 until the listener first reports one.
     */
    private int position;

    AlphabetPresenterImpl(Context context, AlphabetModel model, Navigator navigator,
                          FragmentTabAdapter adapter, AlphabetAdapter hiraganaAdapter,
                          AlphabetAdapter katakanaAdapter, AppPreferences backHelper,
                          MediaPlayer mediaPlayer) {
        super(model);
        this.context = context;
        this.navigator = navigator;
        this.pagerAdapter = adapter;
        this.hiraganaAdapter = hiraganaAdapter;
        this.katakanaAdapter = katakanaAdapter;
        this.mediaPlayer = mediaPlayer;
        // Taken from the model: romaji is shown while the tutorial is not completed.
        this.romajiVisible = model.isRomajiVisibleByDefault();
        this.hiraganaAdapter.setVariable(this);
        this.katakanaAdapter.setVariable(this);
        this.backHelper = backHelper;
        this.backHelper.init();
        initPositionListener();
    }

    private void initPositionListener() {
        positionListener = new IndexListener() {
            @Override
            public void onIndex(int index) {
                position = index;
            }
        };
    }

    @Override
    void onDataLoaded(CardSplitter splitter) {
        // The adapters are filled before the tabs that show them are added.
        hiraganaAdapter.setItems(splitter.getFronts());
        katakanaAdapter.setItems(splitter.getBacks());
        showTabs();
    }

    private void showTabs() {
        // Hiragana is added first with argument 1 and katakana second with argument 2;
        // notifyDataSetChanged makes the pager pick up the new pages.
        pagerAdapter.addFragment(context.getString(R.string.hiragana), AlphabetListFragment.newInstance(1));
        pagerAdapter.addFragment(context.getString(R.string.katakana), AlphabetListFragment.newInstance(2));
        pagerAdapter.notifyDataSetChanged();
    }

    public IndexListener getPositionListener() {
        return positionListener;
    }

    public FragmentTabAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    public void onLessonClick(final int id) {
        showTestTypeDialog(id);
    }

    private void showTestTypeDialog(final int id) {
        // An id of 1 picks the hiragana test-type list, and any other id picks the katakana one.
        // The index of the tapped entry becomes which in startTest.
        navigator.showSelectionDialog(Arrays.asList(context.getResources()
                        .getStringArray(id == 1 ? R.array.alphabet_hiragana_test_type : R.array.alphabet_katakana_test_type)),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startTest(id, which);
                    }
                });
    }

    public void openWriting(int id) {
        navigator.setTransition(3);
        navigator.startActivityWithExtras(WritingActivity.class, WritingActivity.createArgs(2, id));
    }

    public void onCardClicked(UserProfile character) {
        // A character with an empty or null name is ignored, so it gets no streak, no dialog and
        // no sound.
        if (TextUtils.isEmpty(character.getName())) {
            return;
        }
        // Stamps the current tab index onto the character (its script) before the dialog takes it.
        character.setStreak(position);
        navigator.showFragment(AlphabetDetailDialog.newInstance(character));
        playSound(character);
    }

    public void playSound(UserProfile character) {
        // Stopping and then resetting returns the player to its idle state, the only state in
        // which setDataSource is allowed, so a new tap cuts off the previous sound.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.reset();
        try {
            // Reads "alphabet/sound/<romaji>.mp3" from the assets; both scripts share the sound.
            AssetFileDescriptor fileDescriptor = context.getAssets().openFd("alphabet/sound/" + character.getEmail() + ".mp3");
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            // The descriptor can be closed once setDataSource returns, because MediaPlayer keeps
            // its own reference.
            fileDescriptor.close();
            // prepare blocks the calling thread until the file is ready. A missing asset or a load
            // failure ends in the IOException branch, and nothing plays.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Maps the chosen dialog entry to the test type passed to TestActivity.
    private void startTest(int id, int which) {
        int testType;
        // For example, entry 1 on the hiragana list (id 1) starts TestActivity with TestType 11
        // and LessonId 1; a third or later entry gives 0.
        if (which == 0) {
            testType = 10;
        } else if (which == 1) {
            testType = 11;
        } else {
            testType = 0;
        }
        Bundle args = new Bundle();
        args.putInt("TestType", testType);
        args.putInt("LessonId", id);
        navigator.setTransition(3);
        navigator.startActivityWithExtras(TestActivity.class, args);
    }

    @Override
    void setRomajiVisible(boolean selected) {
        romajiVisible = selected;
        // Both lists are refreshed so their rows redraw with the new flag, whichever tab is
        // showing.
        hiraganaAdapter.notifyDataSetChanged();
        katakanaAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isRomajiVisible() {
        return romajiVisible;
    }

    @Override
    public void handleBackPressed() {
        if (backHelper.isReady()) {
            backHelper.show();
        } else {
            navigator.setTransition(3);
            navigator.finish();
        }
    }

    @Override
    public void start() {
        // The model answers asynchronously through onDataLoaded.
        presenter.loadData();
    }

    public void openFlashCards(int id) {
        Bundle args = new Bundle();
        // These extras use the keys "FlashCardType;" and "LessonID" exactly as written, which
        // differ from the "LessonId" used in startTest. FlashCardActivity must read these same
        // strings.
        args.putInt("FlashCardType;", 5);
        args.putInt("LessonID", id);
        navigator.setTransition(3);
        navigator.startActivityWithExtras(FlashCardActivity.class, args);
    }

    @Override
    public void releaseResources() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.reset();
        // After release the player cannot be reset or reused, so a later playSound would fail.
        mediaPlayer.release();
    }
}
