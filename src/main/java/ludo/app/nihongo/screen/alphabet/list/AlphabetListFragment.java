/*
 * Hosts one alphabet list. The type int given to newInstance travels in the arguments under
 * "AlphabetType". It is read in onAttach after the fragment is injected from the
 * AlphabetActivity's component. The fragment itself and the shared presenter are then bound to the
 * fragment_item_alphabet layout.
 */
package ludo.app.nihongo.screen.alphabet.list;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ludo.app.nihongo.R;
import ludo.app.nihongo.base.BaseFragment;
import ludo.app.nihongo.binding.AlphabetListBinding;
import ludo.app.nihongo.screen.alphabet.AlphabetActivity;
import ludo.app.nihongo.screen.alphabet.AlphabetModel;
import ludo.app.nihongo.screen.alphabet.AlphabetPresenter;
import ludo.app.nihongo.screen.alphabet.AlphabetPresenterImpl;

public class AlphabetListFragment extends BaseFragment {
    private int alphabetType;

    @Inject
    AlphabetModel repository;
    @Inject
    AlphabetPresenter presenter;

    public static AlphabetListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("AlphabetType", type);
        AlphabetListFragment fragment = new AlphabetListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // This assumes the host is an AlphabetActivity. Injection must happen here, before
        // onCreateView reads presenter.
        super.onAttach(context);
        ((AlphabetActivity)getActivity()).getComponent().inject(this);
        Bundle args = getArguments();
        // Without arguments, alphabetType keeps its default of 0.
        if(args != null) {
            alphabetType = args.getInt("AlphabetType");
        }
     }

    public int getAlphabetType() {
        return alphabetType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AlphabetListBinding binding = DataBindingUtil.inflate(inflater,  R.layout.fragment_item_alphabet, container, false);
        binding.setLetter(this);
        // The cast requires the presenter to be an AlphabetPresenterImpl, or ClassCastException is
        // thrown.
        binding.setAlphabetItem((AlphabetPresenterImpl)presenter);
        return binding.getRoot();
    }

}
