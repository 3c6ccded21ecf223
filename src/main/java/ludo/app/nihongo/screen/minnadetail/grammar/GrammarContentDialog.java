/*
 * Dialog fragment that shows one grammar Record's rendered content. newInstance stores the record
 * in the arguments. onAttach injects the presenter and hands it the record, and onCreateView binds
 * the layout to that presenter. onResume sizes the window and asks the presenter to load the
 * content, and onPause stops the presenter. The injected presenter must be a GrammarPresenterImpl,
 * because the binding is given that type.
 */
package ludo.app.nihongo.screen.minnadetail.grammar;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import javax.inject.Inject;

import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.R;
import ludo.app.nihongo.binding.MinnaDetailBinding8;
import ludo.app.nihongo.data.model.Record;
import ludo.app.nihongo.screen.minnadetail.DaggerMinnaDetailComponent;
import ludo.app.nihongo.screen.minnadetail.MinnaDetailActivity;
import ludo.app.nihongo.screen.minnadetail.MinnaDetailModule;

public class GrammarContentDialog extends DialogFragment {

    @Inject
    GrammarPresenter presenter;

    /**
     * True until the first onResume, so only that resume forces a content load. Later resumes load
     * only if the presenter is not marked as loaded.
     */
    private boolean firstLoad = true;

    public static GrammarContentDialog newInstance(Record grammar) {
        Bundle args = new Bundle();
        args.putParcelable("Grammar_Content", grammar);
        GrammarContentDialog fragment = new GrammarContentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();

        if (dialog != null) {
            // Back presses and touches outside do not dismiss the dialog.
            dialog.setCancelable(false);
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int height = size.y;
            // The window is full width and the display height divided by 1.3 tall. For a 1300 px
            // display the dialog is (int) (1300 / 1.3) = 1000 px tall.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height / 1.3));
        }
        presenter.loadContent(firstLoad);
        if (firstLoad) {
            firstLoad = false;
        }
    }

    @Override
    public void onPause() {
        presenter.stop();
        super.onPause();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Set the title pane to hidden
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        // Uses the hosting MinnaDetailActivity's component when there is one. Otherwise it builds
        // a new component from the app component, which requires the host's application to be a
        // NihongoApplication.
        if (activity instanceof MinnaDetailActivity) {
            ((MinnaDetailActivity) activity).getComponent().inject(this);
        } else {
            DaggerMinnaDetailComponent.builder()
                    .appComponent(((NihongoApplication) activity.getApplication()).getAppComponent())
                    .module(new MinnaDetailModule(activity))
                    .build()
                    .inject(this);
        }
        // The arguments bundle stays with the fragment across recreation, so the record is handed
        // to the presenter again on every attach.
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("Grammar_Content")) {
            // This must come after the injection above, because presenter is null until then.
            presenter.showGrammar((Record) bundle.getParcelable("Grammar_Content"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MinnaDetailBinding8 binding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_grammar_content, container, false);
        binding.setViewModel((GrammarPresenterImpl) presenter);
        return binding.getRoot();
    }
}
