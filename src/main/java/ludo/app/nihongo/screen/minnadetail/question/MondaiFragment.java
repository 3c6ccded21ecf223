/*
 * Base fragment for one exercise page. newInstance picks a concrete subclass by type and stores
 * the Lesson in the arguments. On attach, the fragment builds a component, receives a presenter
 * and an audio player view, and hands the lesson and the activity's position to the presenter. The
 * view binds both objects to the layout, and the lifecycle and visibility callbacks then start and
 * stop the presenter and the player together.
 */
package ludo.app.nihongo.screen.minnadetail.question;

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
import ludo.app.nihongo.binding.DeckListBaseBinding;
import ludo.app.nihongo.data.model.Lesson;
import ludo.app.nihongo.screen.minnadetail.MinnaDetailActivity;
import ludo.app.nihongo.screen.minnadetail.player.AudioPlayerView;
import ludo.app.nihongo.screen.minnadetail.player.PlayerView;
import ludo.app.nihongo.screen.minnadetail.base.exercise.question.select.SelectQuestionFragment;
import ludo.app.nihongo.screen.minnadetail.base.exercise.question.truefalse.TrueFalseQuestionFragment;
import ludo.app.nihongo.screen.minnadetail.base.exercise.question.write.WriteQuestionFragment;
import ludo.app.nihongo.utils.AppUtils;

public abstract class MondaiFragment extends BaseFragment {

    @Inject
    MondaiPresenter presenter;
    @Inject
    PlayerView controller;

    public MondaiFragment() {
    }

    /**
     * Type must be 1, 2 or 3; any other value leaves mondaiFragment null and the setArguments call
     * throws NullPointerException.
     */
    public static MondaiFragment newInstance(int type, Lesson lesson) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("mondai", lesson);
        MondaiFragment mondaiFragment = null;
        switch (type) {
            case 1:
                mondaiFragment = new WriteQuestionFragment();
                break;

            case 2:
                mondaiFragment = new SelectQuestionFragment();
                break;

            case 3:
                mondaiFragment = new TrueFalseQuestionFragment();
                break;
        }

        mondaiFragment.setArguments(bundle);
        return mondaiFragment;
    }

    @Override
    public void onDestroyView() {
        // Stops the controller and then releases it. Unlike onPause, this runs in both the paid
        // and the free version.
        controller.onStop();
        controller.release();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
        controller.onStart();
    }

    @Override
    public void onPause() {
        presenter.onStop();
        // In the paid version the player keeps running while the fragment is paused. Only
        // onDestroyView, resetState or a hidden visibility hint stops it then.
        if (!AppUtils.isPaidVersion())
            controller.onStop();
        super.onPause();
    }


    /**
     * Stops both objects without releasing them, so a later onResume or visible hint can start
     * them again.
     */
    public void resetState() {
        presenter.onStop();
        controller.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onAttach has injected the fields, so these calls are skipped
        // until the fragment is added and both fields are set.
        if (isAdded()
                && presenter != null
                && controller != null) {
            // Hiding stops the presenter first, while showing starts the controller first, in the
            // reverse order.
            if (!isVisibleToUser) {
                presenter.onStop();
                controller.onStop();
            } else {
                controller.onStart();
                presenter.onStart();
            }
        }
    }

    protected abstract int getMondaiType();

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach and before the arguments are read, because
        // setQuestion below needs the presenter. The application must be a NihongoApplication, or
        // the cast throws.
        DaggerMondaiComponent.builder()
                .appComponent(((NihongoApplication) getActivity().getApplication()).getAppComponent())
                .module(new MondaiModule(this, getMondaiType()))
                .build()
                .inject(this);
        super.onAttach(context);

        Bundle bundle = getArguments();
        // A fragment created without newInstance has no arguments, so no question is set on the
        // presenter.
        if (bundle != null) {
            // The host activity must be a MinnaDetailActivity, and its getPosition becomes the
            // presenter's index.
            this.presenter.setQuestion(((MinnaDetailActivity) getActivity()).getPosition(), getMondaiType(), (Lesson) bundle
                    .getParcelable("mondai"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DeckListBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_mondai,
                container, false);
        // Both casts hold because MondaiModule builds a MondaiPresenterImpl and an
        // AudioPlayerView.
        binding.setSectionModel((MondaiPresenterImpl) presenter);
        binding.setItemModel((AudioPlayerView) controller);
        return binding.getRoot();
    }
}
