package ludo.app.nihongo.screen.alphabet.list;

import android.content.Context;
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

    /**
     * The alphabet type is passed under "AlphabetType" and read back on attach.
     */
    public static AlphabetListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("AlphabetType", type);
        AlphabetListFragment fragment = new AlphabetListFragment();
        fragment.m(args);
        return fragment;
    }

    /**
     * Injection assumes the host is an AlphabetActivity. If the arguments are missing,
     * alphabetType stays 0.
     */
    @Override
    public void a(Context context) {
        super.a(context);
        ((AlphabetActivity)d()).getComponent().inject(this);
        Bundle args = i();
        if(args != null) {
            alphabetType = args.getInt("AlphabetType");
        }
     }

    public int getAlphabetType() {
        return alphabetType;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AlphabetListBinding binding = android.databinding.f_2.a(inflater,  R.layout.fragment_item_alphabet, container, false);
        binding.setLetter(this);
        // The cast requires the injected presenter to be an AlphabetPresenterImpl. Any other
        // implementation throws ClassCastException here.
        binding.setAlphabetItem((AlphabetPresenterImpl)presenter);
        return binding.e();
    }

}
