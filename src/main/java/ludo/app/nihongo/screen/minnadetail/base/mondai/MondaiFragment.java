/*
 * Fragment for the mondai tab: it builds its own component, binds the resulting MondaiView as the
 * layout's view model, and forwards lifecycle and visibility events to it.
 */
package ludo.app.nihongo.screen.minnadetail.base.mondai;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.R;
import ludo.app.nihongo.binding.MinnaPagerBinding;
import ludo.app.nihongo.screen.minnadetail.MinnaDetailComponent;
import ludo.app.nihongo.screen.minnadetail.base.MinnaDetailBaseFragment;

public class MondaiFragment extends MinnaDetailBaseFragment {
    @Override
    public void onResume() {
        super.onResume();
        // The first resume only sets the flag. From the second resume on, the view's onResume
        // runs, which either loads lessons or resumes the selected question page.
        if (!firstResumeDone) {
            firstResumeDone = true;
        } else {
            presenter.onResume();
        }
    }

    @Override
    public void onPause() {
        presenter.onPause();
        super.onPause();
    }

    public static MondaiFragment newInstance() {
        return new MondaiFragment();
    }

    @Inject MondaiView presenter;

    @Override
    protected void injectInto(MinnaDetailComponent fa) {
        // The passed component is not used; a fresh MondaiComponent is built from the
        // application's AppComponent and this fragment.
        DaggerMondaiComponent.builder()
                .appComponent(((NihongoApplication) getActivity().getApplication()).getAppComponent())
                .mondaiModule(new MondaiModule(MondaiFragment.this)).build().inject(MondaiFragment.this);
        // Sets the presenter's position right after injection, so a later loadMondaiList asks the
        // repository for the activity's current position.
        presenter.showPosition(getMinnaDetailActivity().getPosition());
    }

    @Override
    protected void onFragmentHidden() {
        super.onFragmentHidden();
        presenter.refreshView();
    }

    @Override
    protected void onFragmentVisible() {
        super.onFragmentVisible();
        presenter.onResume();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MinnaPagerBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_minna_mondai, container, false);
        // The cast holds because MondaiModule builds a MondaiViewImpl for this binding.
        binding.setViewModel((MondaiViewImpl) presenter);
        return binding.getRoot();
    }
}
