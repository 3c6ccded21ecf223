/*
 * Base binding that holds a profile entry and a verbal-aspect view for subclasses. It adds nothing
 * beyond passing construction to ViewDataBinding.
 */
package ludo.app.nihongo.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ludo.app.nihongo.data.model.Profile;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectViewImpl;

public abstract class ReferenceBaseBinding extends ViewDataBinding {
    protected Profile mReferenceEntry;
    protected VerbalAspectViewImpl mReferenceList;

    protected ReferenceBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
