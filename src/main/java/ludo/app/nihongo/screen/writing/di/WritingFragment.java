/*
 * Shows one writing card as a fragment. newInstance stores the type and the card in the arguments.
 * onAttach builds a component, injects the view model and binds it to those arguments.
 * onCreateView later inflates the layout with that view model, and the resume and pause callbacks
 * are passed on to it.
 */
package ludo.app.nihongo.screen.writing.di;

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
import ludo.app.nihongo.binding.KanjiStrokeBinding;
import ludo.app.nihongo.data.model.CardItem;

public class WritingFragment extends BaseFragment{
    @Inject
    WritingViewModel viewModel;

    public WritingFragment(){}

    /**
     * The keys written here must match the ones onAttach reads back.
     */
    public static WritingFragment newInstance(int index, CardItem item) {
        Bundle bundle = new Bundle();
        bundle.putInt("WritingType", index);
        bundle.putParcelable("WritingEntity", item);

        WritingFragment fragment = new WritingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KanjiStrokeBinding strokeBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_writing_item, container, false);
        // The cast holds because WritingModule provides a WritingViewModelImpl; a different
        // provided type would throw here.
        strokeBinding.setViewModel((WritingViewModelImpl) viewModel);

        return strokeBinding.getRoot();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A new component is built on each attach. Injection must finish before bind below and
        // before onCreateView, which Android calls after onAttach.
        DaggerWritingComponent.builder()
                .setAppComponent(((NihongoApplication)getActivity().getApplication()).getAppComponent())
                .setModule(new WritingModule(this))
                .build().inject(this);

        // Requires the arguments set by newInstance; the card comes back as a Parcelable, and bind
        // takes its back text as the shown text.
        viewModel.bind(getArguments().getInt("WritingType"),
                getArguments().getParcelable("WritingEntity"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume and onPause are paired across these two callbacks; onPause runs before the
        // parent's teardown.
        viewModel.onResume();
    }


    @Override
    public void onPause() {
        viewModel.onPause();
        super.onPause();
    }


}
