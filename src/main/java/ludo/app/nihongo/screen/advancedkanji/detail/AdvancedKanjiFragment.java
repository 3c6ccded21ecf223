package ludo.app.nihongo.screen.advancedkanji.detail;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.R;
import ludo.app.nihongo.base.BaseFragment;
import ludo.app.nihongo.binding.AdvancedKanjiBinding3;

public class AdvancedKanjiFragment extends BaseFragment {
    @Inject AdvancedKanjiView view;
    @Inject AdvancedKanjiPresenter presenter;

    private boolean userVisible;

    /**
     * The lesson id travels in the arguments bundle so it is read back in onAttach.
     */
    public static AdvancedKanjiFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("LessonID", id);

        AdvancedKanjiFragment kanjiFragment = new AdvancedKanjiFragment();
        kanjiFragment.m(args);
        return kanjiFragment;
    }

    @Override
    public void R() {
        super.R();
        // Skips loading while the page is not shown to the user; i() triggers the load once it
        // becomes visible.
        if (!userVisible) return;

        view.refresh();
    }

    @Override
    public void S() {
        // Pauses the view before the base class handles the lifecycle step.
        view.pause();

        super.S();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection must happen before the presenter is used just below and before onCreateView
        // casts the view.
        AdvancedKanjiComponent component = AdvancedKanjiComponentImpl.builder()
                .appComponent(((NihongoApplication) getActivity().getApplication()).getAppComponent())
                .module(new AdvancedKanjiModule(this))
                .build();
        component.inject(this);

        // Lesson id -1 and 0 select special handling in AdvancedKanjiViewImpl.onKanjiClicked.
        presenter.setLessonId(getArguments().getInt("LessonID"));
    }

    public void refresh() {
        // Guards against calls arriving before onAttach has injected the view.
        if (view == null) return;

        view.refresh();
    }

    @Override
    public void i(boolean visible) {
        // Stored first so R() can tell later whether to reload.
        userVisible = visible;
        super.i(visible);

        // Visibility may change before the fragment is ready; then only the flag is kept and R()
        // does the load.
        if (!I()) return;

        if (visible) {
            view.refresh();
        } else {
            view.pause();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AdvancedKanjiBinding3 binding = DataBindingUtil.inflate(inflater, R.layout.fragment_advanced_kanji_item, container, false);
        // The cast holds because the module always provides AdvancedKanjiViewImpl.
        binding.setViewModel((AdvancedKanjiViewImpl) view);

        return binding.getRoot();
    }
}
