/*
 * Abstract binding base that holds an AudioPlayerView and a KaiwaPresenterImpl as bindable
 * variables, with an abstract setter for each left to subclasses.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import ludo.app.nihongo.screen.minnadetail.item.sections.KaiwaPresenterImpl;
import ludo.app.nihongo.screen.minnadetail.player.AudioPlayerView;

public abstract class MinnaDetailBinding4 extends ViewDataBinding {

  // variables

  protected AudioPlayerView minnaDetail;
  protected KaiwaPresenterImpl minnaItem;

  protected MinnaDetailBinding4(Object bindingComponent,
      View root,
      int localFieldCount,
      View space) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setMinnaDetail(@Nullable AudioPlayerView minnaDetail);

  public abstract void setMinnaItem(@Nullable KaiwaPresenterImpl minnaItem);

}
