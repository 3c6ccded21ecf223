/*
 * Abstract binding contract for a file-management view. A concrete subclass must implement one
 * setter for each of four variables (text, count, flag and a view model), and the protected fields
 * give it a place to keep them.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.screen.filemanagement.FileManagementViewModelImpl;

public abstract class FileManagementBinding2 extends ViewDataBinding {
  protected String text;
  protected Integer count;
  protected boolean flag;
  protected FileManagementViewModelImpl folder;

  protected FileManagementBinding2(Object bindingComponent, View view, int localFieldCount) {
    super(bindingComponent, view, localFieldCount);
  }

  public abstract void setCount(Integer count);

  public abstract void setText(String text);

  public abstract void setFolder(FileManagementViewModelImpl folder);

  public abstract void setFlag(boolean flag);
}
