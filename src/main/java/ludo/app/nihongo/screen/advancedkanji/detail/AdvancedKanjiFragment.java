/*
 * Shows one lesson's kanji page and ties loading both to the fragment lifecycle and to whether the
 * page is the visible one. onAttach builds the component, receives the view and presenter, and
 * stores the lesson id from the arguments in the presenter; onCreateView then binds the layout to
 * that view. Loading starts through view.start only while the fragment is resumed and visible, and
 * view.stop runs on pause or when the page is hidden.
 */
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
     * The id is read back in onAttach under the same LessonID key, so both places must use the
     * same key.
     */
    public static AdvancedKanjiFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("LessonID", id);

        AdvancedKanjiFragment kanjiFragment = new AdvancedKanjiFragment();
        kanjiFragment.setArguments(args);
        return kanjiFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips loading while the page is not shown to the user; setUserVisibleHint triggers the
        // load once it becomes visible.
        if (!userVisible) return;

        view.start();
    }

    @Override
    public void onPause() {
        // Stops unconditionally, even when start was skipped because the page was hidden.
        view.stop();

        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection must happen here, before onCreateView, because onCreateView casts and binds
        // the injected view; the host activity's application must be a NihongoApplication or the
        // cast throws.
        AdvancedKanjiComponent component = AdvancedKanjiComponentImpl.builder()
                .appComponent(((NihongoApplication) getActivity().getApplication()).getAppComponent())
                .module(new AdvancedKanjiModule(this))
                .build();
        component.inject(this);

        presenter.setLessonId(getArguments().getInt("LessonID"));
    }

    public void refresh() {
        // Before onAttach has injected, view is null and the refresh request is dropped.
        if (view == null) return;

        view.start();
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        // Stored first so onResume can tell later whether to reload.
        userVisible = visible;
        super.setUserVisibleHint(visible);

        // Visibility may change before the fragment is ready; then only the flag is kept and
        // onResume does the load.
        if (!isResumed()) return;

        if (visible) {
            view.start();
        } else {
            view.stop();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AdvancedKanjiBinding3 binding = DataBindingUtil.inflate(inflater, R.layout.fragment_advanced_kanji_item, container, false);
        // The cast relies on the module's provideView, which builds an AdvancedKanjiViewImpl.
        binding.setViewModel((AdvancedKanjiViewImpl) view);

        return binding.getRoot();
    }
}
