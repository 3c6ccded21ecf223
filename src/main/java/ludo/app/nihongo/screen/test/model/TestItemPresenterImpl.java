/*
 * Holds the state of one multiple-choice question and plays its audio clip. setTestData copies the
 * question, four option labels and the correct index from a Category; the selectOption methods
 * score a pick and report it to the listener; playTrack loads an mp3 from assets into the injected
 * MediaPlayer. Setters notify observers so the bound layout refreshes. setTestData must run before
 * any selection or playback, since both read testData.
 */
package ludo.app.nihongo.screen.test.model;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;

import java.io.IOException;

import ludo.app.nihongo.data.model.Category;
import ludo.app.nihongo.screen.test.TestView;

public class TestItemPresenterImpl extends TestItemPresenter {
  private Context context;
  private int currentTrack;
  private String questionText;
  private String option0;
  private String option1;
  private String option2;
  private String option3;
  /**
   * Set only for colour index 3 and never cleared; when true, showing a result or resuming also
   * plays the track.
   */
  private boolean repeatEnabled;
  private MediaPlayer player;
  private Category testData;
  /**
   * One of these four marks the correct option according to the sort order; all stay false if the
   * sort order is outside 0 to 3.
   */
  private boolean firstSelected;
  private boolean secondSelected;
  private boolean thirdSelected;
  private boolean fourthSelected;
  /**
   * Marks an option the user picked wrongly; a correct pick never sets it.
   */
  private boolean option0Chosen;
  private boolean option1Chosen;
  private boolean option2Chosen;
  private boolean option3Chosen;
  private boolean showingResult;
  private boolean playing;
  private TestView listener;
  /**
   * Created along with the presenter, so delayed playback runs on that thread's looper.
   */
  private Handler handler = new Handler();

  TestItemPresenterImpl(Context context, TestItemModel model, MediaPlayer mediaPlayer) {
    super(model);

    this.context = context;
    this.player = mediaPlayer;
    mediaPlayer.setOnCompletionListener(this);
  }

  private void resetChoiceFlags() {
    firstSelected = secondSelected = thirdSelected = fourthSelected = false;
  }

  private String trackPath(int idx) {
    // Example: an index of 5 gives "kotoba/1005.mp3".
    return "kotoba/".concat(String.valueOf(idx + 1000)).concat(".mp3");
  }

  /**
   * Example: with sort order 1, picking this option reports false through showResult and then sets
   * option2Chosen.
   */
  public void selectOption2() {
    showResult(2);
    if (!isCorrectAnswer(2))
      setOption2Chosen(true);
  }

  public void selectOption3() {
    showResult(3);
    if (!isCorrectAnswer(3))
      setOption3Chosen(true);
  }

  public void playTrack() {
    // The flag is set before loading; pause, completion or a failed load clears it.
    setPlaying(true);

    if (player.isPlaying()) {
      player.stop();
    }
    // Resetting returns the player to its idle state so a new data source can be set, whether or
    // not a clip was loaded before.
    player.reset();
    AssetFileDescriptor fd;
    try {
      fd = context.getAssets().openFd(trackPath(testData.getLessonCount()));
      player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
      fd.close();
      // prepare blocks until the clip is ready; an IOException at any step above clears the
      // playing flag.
      player.prepare();
      player.start();
    } catch (IOException e) {
      setPlaying(false);
      e.printStackTrace();
    }
  }

  @Override
  public void setTestData(Category testData) {
    this.testData = testData;

    // Colour indices 2, 3 and 4 select tracks 1, 2 and 3; any other value leaves the current track
    // unchanged.
    if (testData.getColorIndex() == 2) {
      setCurrentTrack(1);
    }
    else if (testData.getColorIndex() == 3) {
      repeatEnabled = true;
      setCurrentTrack(2);
    }
    else if (testData.getColorIndex() == 4) {
      setCurrentTrack(3);
    }

    questionText = testData.getTitle();
    // Items must hold at least four entries, or get throws IndexOutOfBoundsException.
    option0 = testData.getItems().get(0).getLabel();
    option1 = testData.getItems().get(1).getLabel();
    option2 = testData.getItems().get(2).getLabel();
    option3 = testData.getItems().get(3).getLabel();

    switch (this.testData.getSortOrder()) {
      case 0: { // option0
        // Flags are cleared before one is set, so a repeated call with a new sort order leaves
        // only the new option marked.
        resetChoiceFlags();
        firstSelected = true;
        break;
      }
      case 1: { // option1
        resetChoiceFlags();
        secondSelected = true;
        break;
      }
      case 2: { //option 2
        resetChoiceFlags();
        thirdSelected = true;
        break;
      }
      case 3: { //option 3
        resetChoiceFlags();
        fourthSelected = true;
        break;
      }
    }
  }

  private boolean isCorrectAnswer(int selectedIndex) {
    return selectedIndex == testData.getSortOrder();
  }

  @Override
  public void setListener(TestView l) {
    listener = l;
  }

  public void showResult(int selectedIndex) {
    setShowingResult(true);

    // Without a listener the result flag is still set, but nothing is reported and no track plays.
    if (null == listener) return;
    listener.showLoading(isCorrectAnswer(selectedIndex));

    if (repeatEnabled) {
      playTrack();
    }
  }

  public String getOption0() {
    return option0;
  }

  public String getOption1() {
    return option1;
  }

  public String getOption2() {
    return option2;
  }

  public String getOption3() {
    return option3;
  }

  public int getCurrentTrack() {
    return currentTrack;
  }

  public String getQuestionText() {
    return questionText;
  }

  public boolean isFirstSelected() {
    return firstSelected;
  }

  public boolean isSecondSelected() {
    return secondSelected;
  }

  public boolean isThirdSelected() {
    return thirdSelected;
  }

  public boolean isFourthSelected() {
    return fourthSelected;
  }

  public boolean isOption0Chosen() {
    return option0Chosen;
  }

  public boolean isOption1Chosen() {
    return option1Chosen;
  }

  public boolean isOption2Chosen() {
    return option2Chosen;
  }

  public boolean isOption3Chosen() {
    return option3Chosen;
  }

  public boolean isShowingResult() {
    return showingResult;
  }

  public boolean isPlaying() {
    return playing;
  }

  public void selectOption0() {
    showResult(0);
    if (!isCorrectAnswer(0))
      setOption0Chosen(true);
  }

  public void selectOption1() {
    showResult(1);
    if (!isCorrectAnswer(1))
      setOption1Chosen(true);
  }

  public void setShowingResult(boolean showingResult) {
    this.showingResult = showingResult;
    // Notifies observers of the change so the layout bound in the fragment re-reads the getter.
    notifyPropertyChanged(144);
  }

  public void setPlaying(boolean playing) {
    this.playing = playing;
    notifyPropertyChanged(120);
  }

  public void setCurrentTrack(int currentTrack) {
    this.currentTrack = currentTrack;
    notifyPropertyChanged(31);
  }

  public void setOption0Chosen(boolean option0Chosen) {
    this.option0Chosen = option0Chosen;
    notifyPropertyChanged(35);
  }

  public void setOption1Chosen(boolean option1Chosen) {
    this.option1Chosen = option1Chosen;
    notifyPropertyChanged(63);
  }

  public void setOption2Chosen(boolean option2Chosen) {
    this.option2Chosen = option2Chosen;
    notifyPropertyChanged(127);
  }

  public void setOption3Chosen(boolean option3Chosen) {
    this.option3Chosen = option3Chosen;
    notifyPropertyChanged(122);
  }

  private Runnable playRunnable = new Runnable() {
    @Override
    public void run() {
      playTrack();
    }
  };


  @Override
  public void onResume() {
    super.onResume();

    if (!repeatEnabled) return;
    // Playback starts 200 ms later through the handler; onPause removes the pending run, so a
    // pause within that delay cancels it.
    handler.postDelayed(playRunnable, 200);
  }

  @Override
  public void onPause() {
    handler.removeCallbacks(playRunnable);
    // The player is only stopped and reset while a clip is playing; the playing flag is cleared
    // either way.
    if (player.isPlaying()) {
      player.stop();
      player.reset();
    }
    setPlaying(false);
    super.onPause();
  }

  @Override
  public void release() {
    // The null check turns a second release into a no-op, and the listener is cleared first so no
    // completion callback reaches this presenter afterwards.
    if (null != player) {
      player.setOnCompletionListener(null);
      if (player.isPlaying()) {
        player.stop();
        player.reset();
      }
      player.release();
      player = null;
    }
  }

  @Override
  public void onCompletion(MediaPlayer mediaPlayer) {
    setPlaying(false);
  }
}
