/*
 * Adapter of Profile rows that returns one row layout for every position; VerbalAspectViewImpl
 * registers itself with it as the binding variable.
 */
package ludo.app.nihongo.screen.reference.grammar.verbalaspect;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.Profile;
import ludo.app.nihongo.utils.BindingListAdapter;

public class VerbalAspectAdapter extends BindingListAdapter<Profile, VerbalAspectViewImpl> {
    @Override
    public int getLayoutRes(int position) {
        return R.layout.item_verbal_aspect;
    }
}
