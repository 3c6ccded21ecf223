/*
 * Fragment holding the grammar list screen. Its dependencies arrive through injectInto, which also
 * passes the activity's position on to the presenter. An optional argument picks a record to open
 * once the list has loaded. The presenter is started when the fragment becomes visible and on
 * later resumes, and it is stopped on every pause.
 */
package ludo.app.nihongo.screen.minnadetail.grammar;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ludo.app.nihongo.R;
import ludo.app.nihongo.binding.FragmentMinnaGrammarBinding;
import ludo.app.nihongo.screen.minnadetail.MinnaDetailComponent;
import ludo.app.nihongo.screen.minnadetail.base.MinnaDetailBaseFragment;

public class GrammarFragment extends MinnaDetailBaseFragment {

    @Inject
    GrammarPresenter presenter;

    public static GrammarFragment newInstance(int position) {
        // With -1 no arguments are set, so onAttach returns early and no record opens
        // automatically. newInstance(4) stores 4, and the record at index 4 opens once the
        // grammars load.
        if (position == -1) {
            return new GrammarFragment();
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("NotificationDataPosition", position);
            GrammarFragment fragment = new GrammarFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only sets the inherited flag and leaves the start to onFragmentVisible.
        // Later resumes restart the presenter after onPause stopped it.
        if (!firstResumeDone) {
            firstResumeDone = true;
            return;
        }
        presenter.start();
    }

    @Override
    public void onPause() {
        presenter.stop();
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        // presenter is used right after super.onAttach, so it must already be injected by then. A
        // missing key yields -1, meaning no selection.
        if (bundle == null) return;
        presenter.setSelectedPosition(bundle.getInt("NotificationDataPosition", -1));
    }

    @Override
    protected void onSearchClicked() {
        presenter.openSearch();
    }

    @Override
    protected void onFragmentVisible() {
        super.onFragmentVisible();
        presenter.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        FragmentMinnaGrammarBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_minna_grammar, container, false);
        // The layout takes GrammarPresenterImpl, so the injected presenter must be of that class.
        binding.setViewModel((GrammarPresenterImpl) presenter);

        return binding.getRoot();
    }

    @Override
    protected int getMenuResId() {
        return R.menu.grammar_menu;
    }

    @Override
    protected void injectInto(MinnaDetailComponent component) {
        component.inject(this);
        // Runs after injection. The position reaches GrammarView through selectPosition and is
        // later used when the list is loaded.
        presenter.selectPosition(getMinnaDetailActivity().getPosition());
    }
}
