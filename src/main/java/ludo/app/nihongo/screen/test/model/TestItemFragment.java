/*
 * Shows one test question. On attach it builds its own component, gets a presenter, and hands it
 * the Category from its arguments and the stored listener; the view then binds that presenter to
 * the layout. Playback follows both lifecycle and visibility-hint changes, and the player is
 * released when the view is destroyed.
 */
package ludo.app.nihongo.screen.test.model;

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
import ludo.app.nihongo.binding.TestBaseBinding;
import ludo.app.nihongo.data.model.Category;
import ludo.app.nihongo.screen.test.TestView;

public class TestItemFragment extends BaseFragment {
  @Inject TestItemPresenter presenter;
  private TestView listener;

  /**
   * Stores the category under the "TestData" key that onAttach reads back.
   */
  public static TestItemFragment newInstance(Category test) {
    Bundle arg = new Bundle();
    arg.putParcelable("TestData", test);
    TestItemFragment f = new TestItemFragment();
    f.setArguments(arg);
    return f;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // A new component, and so a new presenter and media player, is built on each attach.
    DaggerTestItemComponent
        .builder()
        .appComponent(
            ((NihongoApplication) getActivity().getApplication()).getAppComponent())
        .module(new TestItemModule(this))
        .build()
        .inject(this);

    Bundle arg = getArguments();
    if (null != arg) {
      presenter.setTestData(arg.getParcelable("TestData"));
    }
    // setListener only stores the value, so it must be called before attach for this presenter to
    // receive it.
    presenter.setListener(listener);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    TestBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_test_item, container, false);
    // The cast relies on the module providing a TestItemPresenterImpl.
    binding.setTestModel((TestItemPresenterImpl)presenter);
    return binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();

    if (getUserVisibleHint()) {
      presenter.onResume();
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // The hint can arrive before onAttach has injected the presenter; such calls are ignored.
    if (null == presenter) return;

    if (!isVisibleToUser) {
      presenter.onPause();
    }
    else {
      presenter.onResume();
    }
  }

  @Override
  public void onPause() {
    presenter.onPause();
    super.onPause();
  }

  @Override
  public void onDestroyView() {
    presenter.release();
    super.onDestroyView();
  }

  public void setListener(TestView l) {
    this.listener = l;
  }
}
