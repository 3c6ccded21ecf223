/*
 * Hosts the reference tip list as a MinnaDetailBaseFragment page, wiring the injected
 * ReferenceView into the layout and forwarding lifecycle and toggle events to it. During injection
 * the host activity's position is passed to the view. The view starts when the page becomes
 * visible and on every resume after the first, and it stops on pause. The meaning toggle maps to
 * note visibility and the romaji toggle maps to translation visibility.
 */
package ludo.app.nihongo.screen.minnadetail.base.reference;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ludo.app.nihongo.R;
import ludo.app.nihongo.binding.MinnaListBinding;
import ludo.app.nihongo.screen.minnadetail.MinnaDetailComponent;
import ludo.app.nihongo.screen.minnadetail.base.MinnaDetailBaseFragment;

public class ReferenceFragment extends MinnaDetailBaseFragment {
    @Inject
    ReferenceView view;

    @Inject
    ReferencePresenter presenter;

    public static ReferenceFragment newInstance() {
        return new ReferenceFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // the first resume is skipped; later ones reload the view
        if (firstResumeDone == false) {
            firstResumeDone = true;

        } else {
            view.start();
        }
    }

    @Override
    public void onPause() {
        view.stop();
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        MinnaListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_minna_reference, container, false);
        // The layout binds to the concrete ReferenceViewImpl, so the injected view must be of that
        // type or this cast fails.
        binding.setViewModel((ReferenceViewImpl) view);
        return binding.getRoot();
    }

    @Override
    protected void loadToggleState() {
        romajiHidden = presenter.isNextEnabled();
        meaningHidden = presenter.isPrevEnabled();
    }

    @Override
    protected void onFragmentVisible() {
        super.onFragmentVisible();
        view.start();
    }

    @Override
    protected void onMeaningToggled(boolean visible) {
        view.setNoteVisible(visible);
    }

    @Override
    protected void onRomajiToggled(boolean visible) {
        view.setTranslationVisible(visible);
    }

    @Override
    protected void injectInto(MinnaDetailComponent component) {
        component.inject(this);
        // This must run after component.inject, because view is unset until then. It stores the
        // activity's position in the presenter before any load starts.
        view.selectItem(getMinnaDetailActivity().getPosition());
    }
}
