/*
 * Chooses item layouts for a test result list of phrases: a correct-answers header at position 0,
 * a wrong-answers header at wrongHeaderPosition, and result rows everywhere else.
 */
package ludo.app.nihongo.screen.alphabet;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.Phrase;
import ludo.app.nihongo.screen.test.di.TestPresenter;
import ludo.app.nihongo.utils.TripleBindingListAdapter;

public class AlphabetResultAdapter extends TripleBindingListAdapter<Phrase, AlphabetPresenterImpl, TestPresenter> {

    private int wrongHeaderPosition;

    @Override
    public int getLayoutRes(int position) {
        if (position == 0) {
            return R.layout.item_test_result_header_correct;
        } else if (position == wrongHeaderPosition) {
            return R.layout.item_test_result_header_wrong;
        }
        return R.layout.item_alphabet_result;
    }

    public void setWrongHeaderPosition(int wrongHeaderPosition) {
        this.wrongHeaderPosition = wrongHeaderPosition;
    }
}
