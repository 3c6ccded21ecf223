/*
 * Dialog showing one Profile in detail. newInstance stores the Profile in the arguments under the
 * Duoshi key; onAttach injects the view object and reads the Profile back; onCreateView binds both
 * into the layout; onResume sizes the window and resumes the view object. Injection uses the
 * host's component when the host is a ReferenceActivity and builds a new one otherwise.
 */
package ludo.app.nihongo.screen.reference.grammar.verbalaspect;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import javax.inject.Inject;

import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.data.model.Profile;
import ludo.app.nihongo.binding.AbstractReferenceBinding;
import ludo.app.nihongo.R;
import ludo.app.nihongo.screen.reference.DaggerReferenceComponent;
import ludo.app.nihongo.screen.reference.ReferenceActivity;
import ludo.app.nihongo.screen.reference.ReferenceModule;

public class VerbalAspectDialogFragment extends DialogFragment {
    /**
     * Set in onAttach, before onCreateView casts it.
     */
    @Inject
    VerbalAspectView presenter;

    /**
     * Null when the arguments lack the Profile; the layout then gets no summary.
     */
    private Profile aspect;

    public static VerbalAspectDialogFragment newInstance(Profile aspect) {
        Bundle args = new Bundle();
        // The framework keeps fragment arguments when it recreates the fragment, so the Profile
        // survives recreation.
        args.putParcelable("Duoshi", aspect);

        VerbalAspectDialogFragment f = new VerbalAspectDialogFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, so the window sizing
        // is skipped then.
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // This runs VerbalAspectViewImpl.onResume, which starts loadData unless a load is already
        // running.
        presenter.onResume();
    }

    @Override
    public void onPause() {
        presenter.onPause();
        super.onPause();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must precede adding content, so the title is removed here, before the
        // dialog is filled.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        FragmentActivity activity = getActivity();
        if (activity instanceof ReferenceActivity) {
            ((ReferenceActivity) activity).getComponent().inject(this);
        } else {
            // Not hosted by ReferenceActivity: build the component directly
            DaggerReferenceComponent.builder()
                    .appComponent(((NihongoApplication) activity.getApplication()).getAppComponent())
                    .referenceModule(new ReferenceModule(activity))
                    .build()
                    .inject(this);
        }

        Bundle extras = getArguments();
        if (extras != null && extras.containsKey("Duoshi")) {
            aspect = extras.getParcelable("Duoshi");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AbstractReferenceBinding rootView = DataBindingUtil.inflate(inflater, R.layout.dialog_verbal_aspect_detail,
                container, false);
        // The cast requires the injected view object to be a VerbalAspectViewImpl.
        rootView.setViewModel((VerbalAspectViewImpl) presenter);

        if (aspect != null) {
            rootView.setSummary(aspect);
        }
        return rootView.getRoot();
    }
}
