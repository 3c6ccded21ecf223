/*
 * Shows the result of a test for a Course passed in through fragment arguments. newInstance stores
 * the Course under the "TestResult" key. onAttach builds a fresh component, injects the presenter,
 * and forwards the stored Course to it. onCreateView then binds that same presenter into the
 * inflated layout.
 */
package ludo.app.nihongo.screen.test.di;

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
import ludo.app.nihongo.binding.TestBinding4;
import ludo.app.nihongo.data.model.Course;

public class TestResultFragment extends BaseFragment {

  @Inject TestResultPresenter presenter;

  /**
   * The Course must be Parcelable-compatible, since it is stored with putParcelable and read back
   * under the same key.
   */
  public static TestResultFragment newInstance(Course answers) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("TestResult", answers);
    TestResultFragment fragment = new TestResultFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach and before the argument check, because showResult below needs the
    // presenter field that inject sets. Every attach builds a new component and so a new
    // presenter.
    DaggerTestResultComponent.builder().setAppComponent(
        ((NihongoApplication) getActivity().getApplication()).getAppComponent()).setModule(
        new TestResultModule(this)).build().inject(this);
    // Without arguments, or without the "TestResult" key, no result is passed and the presenter is
    // left as injected.
    Bundle bundle = getArguments();
    if (bundle != null) {
      if (bundle.containsKey("TestResult")) {
        presenter.showResult((Course) bundle.getParcelable("TestResult"));
      }
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
    TestBinding4 binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_test_result, container, false);

    // Relies on onAttach having injected the presenter first. The cast succeeds only because the
    // module builds a TestPresenter.
    binding.setTest((TestPresenter) presenter);

    return binding.getRoot();
  }
}
