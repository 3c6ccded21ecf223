/*
 * Abstract presenter built on a TestItemModel that also receives MediaPlayer completion events;
 * subclasses take the test category, a listener for results, and a release call that frees
 * playback resources.
 */
package ludo.app.nihongo.screen.test.model;

import android.media.MediaPlayer;

import ludo.app.nihongo.base.BaseView;
import ludo.app.nihongo.data.model.Category;
import ludo.app.nihongo.screen.test.TestView;

public abstract class TestItemPresenter extends BaseView<TestItemModel> implements MediaPlayer.OnCompletionListener {
  TestItemPresenter(TestItemModel model) {
    super(model);
  }

  public abstract void setTestData(Category data);

  public abstract void setListener(TestView l);

  public abstract void release();
}
