/*
 * Base for grammar tabs: onAttach hands the host's component to each subclass's inject, so
 * injected fields are set before onCreateView runs.
 */
package ludo.app.nihongo.screen.reference.grammar;

import android.content.Context;

import ludo.app.nihongo.base.BaseFragment;
import ludo.app.nihongo.screen.reference.ReferenceActivity;
import ludo.app.nihongo.screen.reference.ReferenceComponent;

public abstract class GrammarFragment extends BaseFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a ReferenceActivity.
        inject(((ReferenceActivity) getActivity()).getComponent());
    }

    protected abstract void inject(ReferenceComponent component);
}
