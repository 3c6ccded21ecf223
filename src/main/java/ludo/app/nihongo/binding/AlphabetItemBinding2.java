/*
 * Abstract data binding for an alphabet item layout. The constructor stores the image view,
 * relative layout and progress bar as public final fields. Subclasses implement the three setters
 * that fill the protected variable fields.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import ludo.app.nihongo.data.model.UserProfile;
import ludo.app.nihongo.screen.alphabet.AlphabetPresenterImpl;
import ludo.app.nihongo.screen.alphabet.detail.AlphabetDetailDialog;

public abstract class AlphabetItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  protected UserProfile mLessonItem;

  protected AlphabetPresenterImpl mAlphabetViewModel;

  protected AlphabetDetailDialog mAlphabetItem;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and the three views are kept exactly as
   * passed in.
   */
  protected AlphabetItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout rootLayout, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
  }

  public abstract void setLessonItem(@Nullable UserProfile lessonItem);

  public abstract void setAlphabetViewModel(@Nullable AlphabetPresenterImpl alphabetViewModel);

  public abstract void setAlphabetItem(@Nullable AlphabetDetailDialog alphabetItem);
}
