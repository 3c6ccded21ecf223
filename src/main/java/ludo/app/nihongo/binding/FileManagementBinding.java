/*
 * Abstract binding base for a layout with a toolbar and a title text view; a subclass passes both
 * views to the constructor as public fields and implements setViewModel to keep a
 * FileManagementViewModelImpl in the protected viewModel field.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;

import ludo.app.nihongo.screen.filemanagement.FileManagementViewModelImpl;
import ludo.app.nihongo.widget.textview.FontableTextView;

public abstract class FileManagementBinding extends ViewDataBinding {

    public final FontableTextView titleText;
    public final Toolbar toolbar;
    protected FileManagementViewModelImpl viewModel;

    protected FileManagementBinding(Object bindingComponent, View root, int localFieldCount, FontableTextView titleText, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(FileManagementViewModelImpl ViewModel);
}
