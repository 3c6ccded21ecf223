/*
 * Shows a lesson's kanji list. onAttach builds a component, injects the presenter and interactor,
 * and passes the LessonID argument to the interactor. The presenter starts only while the fragment
 * is both resumed and visible to the user, and it stops on pause or when the fragment is hidden.
 */
package ludo.app.nihongo.screen.kanjibasic.detail;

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
import ludo.app.nihongo.binding.RecyclerBinding;

public class BasicKanjiFragment extends BaseFragment {

    @Inject
    BasicKanjiPresenter presenter;
    @Inject
    BasicKanjiInteractor interactor;


    private boolean visible;
    private RecyclerBinding binding;

    public static BasicKanjiFragment newInstance(int lessonID) {

        Bundle args = new Bundle();
        args.putInt("LessonID", lessonID);

        BasicKanjiFragment fragment = new BasicKanjiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A page that is resumed but not visible stays idle, and setUserVisibleHint starts it
        // later.
        if (!visible)
            return;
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
        DaggerBasicKanjiComponent.builder()
                .setAppComponent(((NihongoApplication)getActivity().getApplication()).getAppComponent())
                .setModule(new BasicKanjiModule(this))
                .build().inject(this);
        // The component caches the interactor, so this is the same instance the presenter loads
        // through.
        interactor.setLessonId(getArguments().getInt("LessonID"));
    }

    public void reloadKanji(){
        // The presenter is null until onAttach injects it, so earlier calls are ignored.
        if (presenter == null)
            return;
        presenter.start();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.visible = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);

        // Before resume, only the visibility flag is kept, and onResume then decides whether to
        // start.
        if (!isResumed())
            return;

        if (isVisibleToUser)
            presenter.start();
        else
            presenter.stop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_kanji_basic, container, false);
        // The cast requires the injected presenter to be a BasicKanjiPresenterImpl, which is what
        // BasicKanjiModule provides.
        binding.setViewModel((BasicKanjiPresenterImpl) presenter);
        return binding.getRoot();
    }
}
