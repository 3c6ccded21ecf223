/*
 * Shows one alphabet item from a UserProfile in a full-width, non-cancelable dialog. The item
 * travels in the arguments bundle and is read after injection in onAttach. It is then bound to the
 * layout together with this dialog and the shared presenter. Unless its level is 3, an animated
 * GIF from the app assets is loaded into the image view. Example rows come from the item's
 * achievements list through an AlphabetExampleAdapter. Leaving goes through the injected
 * navigator, and openWriting turns the item into a Phrase and starts the writing screen.
 */
package ludo.app.nihongo.screen.alphabet.detail;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import javax.inject.Inject;

import ludo.app.nihongo.R;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.binding.AlphabetItemBinding2;
import ludo.app.nihongo.data.model.Phrase;
import ludo.app.nihongo.data.model.UserProfile;
import ludo.app.nihongo.screen.alphabet.AlphabetActivity;
import ludo.app.nihongo.screen.alphabet.AlphabetPresenter;
import ludo.app.nihongo.screen.alphabet.AlphabetPresenterImpl;
import ludo.app.nihongo.screen.writing.WritingActivity;

public class AlphabetDetailDialog extends DialogFragment {
    private boolean showImage;
    private boolean hasExamples;
    private UserProfile alphabetData;
    private AlphabetItemBinding2 binding;
    private AlphabetExampleAdapter adapter;

    @Inject
    Navigator navigator;
    @Inject
    AlphabetPresenter presenter;

    /**
     * The data travels in the arguments bundle under "AlphabetData". It is read back in
     * onAttach, so this key must stay identical in both places.
     */
    public static AlphabetDetailDialog newInstance(UserProfile data) {
        Bundle args = new Bundle();
        args.putParcelable("AlphabetData", data);
        AlphabetDetailDialog fragment = new AlphabetDetailDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if(dialog != null) {
            // With this off, the back key and touches outside no longer close the dialog, so
            // goBack is the way out.
            dialog.setCancelable(false);
            final Point size = new Point();
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            display.getSize(size);
            // The width -1 is ViewGroup.LayoutParams.MATCH_PARENT. The height is the display
            // height divided by 1.2 and truncated, so a 1920 px display gives 1600. This runs on
            // every resume.
            dialog.getWindow().setLayout(-1, (int) (size.y / 1.2));
        }
    }

    public AlphabetExampleAdapter getAdapter() {
        return adapter;
    }

    /**
     * The binding receives this dialog as its item, so these getters are available to the layout.
     */
    public boolean isHasExamples() {
        return hasExamples;
    }

    public boolean isShowImage() {
        return showImage;
    }

    public void goBack() {
        // The dialog was shown on the back stack, so popping it closes the dialog only.
        navigator.goBack();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature has to run before the window gets any content, so it is done while the
        // dialog is first created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Injection and argument parsing happen on attach, before onCreateView binds
     * alphabetData and the presenter. This assumes the host activity is an AlphabetActivity and
     * that the arguments carry "AlphabetData".
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        adapter = new AlphabetExampleAdapter();
        ((AlphabetActivity)getActivity()).getComponent().inject(this);
        alphabetData = getArguments().getParcelable("AlphabetData");
        // Items of group 3 show no image, and the view-created step returns early for them.
        showImage = alphabetData.getLevel() != 3;
        // This is false when the achievements list is null or empty. The list is still handed to
        // the adapter unchanged.
        hasExamples = alphabetData.getAchievements() != null && !alphabetData.getAchievements().isEmpty();
        adapter.setItems(alphabetData.getAchievements());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_alphabet_detail_dialog, container, false);
        binding.setLessonItem(alphabetData);
        binding.setAlphabetItem(this);
        // The cast requires the injected presenter to be an AlphabetPresenterImpl. Any other
        // implementation throws ClassCastException here.
        binding.setAlphabetViewModel((AlphabetPresenterImpl) presenter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!showImage)
            return;
        String name = alphabetData.getEmail();
        if(alphabetData.getStreak() == 0) {
            if(alphabetData.getName().equals("ぢ"))
                name = "di";
            else if (alphabetData.getName().equals("づ"))
                name = "du";
            name = "hiragana_" + name + ".gif";
        } else {
            if(alphabetData.getName().equals("ヂ"))
                name = "di";
            else if (alphabetData.getName().equals("ヅ"))
                name = "du";
            name = "katakana_" + name + ".gif";
        }
        DrawableTypeRequest<Uri> request = Glide.with(this)
                .load(Uri.parse("file:///android_asset/alphabet/images/" + name));
        // No disk cache is kept for these asset images.
        request.diskCacheStrategy(DiskCacheStrategy.NONE);
        // Both callbacks return false, so Glide goes on with its default handling. The progress
        // bar is hidden only on success. After a failure it stays visible and a short toast is
        // shown.
        request.listener(new RequestListener<Uri, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, Uri uri,
                    Target<GlideDrawable> target, boolean isFirstResource) {
                Toast.makeText(getContext(), "Có lỗi xảy ra khi tải hình ảnh !", Toast.LENGTH_SHORT).show();
                return false;
            }
            @Override
            public boolean onResourceReady(GlideDrawable resource, Uri uri,
                    Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                binding.progressBar.setVisibility(View.GONE);
                return false;
            }
        });
        request.into(binding.imageView);
    }

    public void openWriting(UserProfile item) {
        // The Phrase gets the item's name as meaning and its email as romaji. For streak 0 the
        // name is also set as japanese; otherwise meaning is set again to the same name.
        Phrase character = new Phrase();
        character.setMeaning(item.getName());
        character.setRomaji(item.getEmail());
        if(item.getStreak() == 0) {
            character.setJapanese(item.getName());
        } else {
            character.setMeaning(item.getName());
        }
        // Transition 3 is set on the navigator before the writing screen starts.
        navigator.setTransition(3);
        navigator.startActivityWithExtras(WritingActivity.class, WritingActivity.createAlphabetArgs(character));
    }
}
