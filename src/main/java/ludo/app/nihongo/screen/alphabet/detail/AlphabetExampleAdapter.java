/*
 * Binds WordPart rows to item_alphabet_example for every view type, with AlphabetDetailDialog as
 * BindingListAdapter's second type parameter.
 */
package ludo.app.nihongo.screen.alphabet.detail;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.WordPart;
import ludo.app.nihongo.utils.BindingListAdapter;

public class AlphabetExampleAdapter extends BindingListAdapter<WordPart, AlphabetDetailDialog> {
    @Override
    public int getLayoutRes(int viewType){
        return R.layout.item_alphabet_example ;
    }
}
