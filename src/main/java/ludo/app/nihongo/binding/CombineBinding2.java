/*
 * Abstract binding for a layout with a RecyclerView, a toolbar and an included bottom-menu
 * binding. It exposes those views as final fields and leaves setViewModel to a subclass.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import ludo.app.nihongo.screen.combine.CombineViewModel;

public abstract class CombineBinding2 extends ViewDataBinding {

  // variables

  protected CombineViewModel viewModel;

  // views

  public final RecyclerView recyclerView;
  public final CombineBinding bottomMenu;
  public final Toolbar toolbar;

  protected CombineBinding2(Object bindingComponent,
      View root,
      int localFieldCount,
      RecyclerView recyclerView,
      CombineBinding bottomMenu,
      Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.bottomMenu = bottomMenu;
    // Makes this binding the container of the bottom-menu binding, so the data binding framework
    // routes the child's rebind requests through this parent.
    setContainedBinding(this.bottomMenu);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CombineViewModel viewModel);
}
