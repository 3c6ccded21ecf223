/*
 * Binds UserProfile rows to the item_alphabet layout for every view type, with
 * AlphabetPresenterImpl as BindingListAdapter's second type parameter.
 */
package ludo.app.nihongo.screen.alphabet.list;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.UserProfile;
import ludo.app.nihongo.screen.alphabet.AlphabetPresenterImpl;
import ludo.app.nihongo.utils.BindingListAdapter;

public class AlphabetAdapter extends BindingListAdapter<UserProfile, AlphabetPresenterImpl> {
    @Override
    public int getLayoutRes(int viewType){
        return R.layout.item_alphabet;
    }
}
