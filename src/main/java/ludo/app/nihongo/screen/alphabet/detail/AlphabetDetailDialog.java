package ludo.app.nihongo.screen.alphabet.detail;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import b.b.a.j;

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

public class AlphabetDetailDialog extends android.support.v4.app.e_2 {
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
     * a(Context), so this key must stay identical in both places.
     */
    public static AlphabetDetailDialog newInstance(UserProfile data) {
        Bundle args = new Bundle();
        args.putParcelable("AlphabetData", data);
        AlphabetDetailDialog fragment = new AlphabetDetailDialog();
        fragment.m(args);
        return fragment;
    }

    /**
     * This step resizes the dialog to full width and the screen height divided by 1.2. For
     * example, a 1920px-tall display gives a 1600px-tall dialog. It also makes the dialog
     * non-cancelable, so it is dismissed through goBack().
     */
    @Override
    public void R() {
        super.R();
        Dialog dialog = e0();
        if(dialog != null) {
            dialog.setCancelable(false);
            final Point size = new Point();
            Display display = d().getWindowManager().getDefaultDisplay();
            display.getSize(size);
            // -1 is the full-width layout value.
            dialog.getWindow().setLayout(-1, (int) (size.y / 1.2));
        }
    }

    public AlphabetExampleAdapter getAdapter() {
        return adapter;
    }

    public boolean isHasExamples() {
        return hasExamples;
    }

    public boolean isShowImage() {
        return showImage;
    }

    public void goBack() {
        navigator.goBack();
    }

    @Override
    public Dialog n(Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set. Doing it later
        // would throw.
        Dialog dialog = super.n(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Injection and argument parsing happen on attach, before a(LayoutInflater, ...) binds
     * alphabetData and the presenter. This assumes the host activity is an AlphabetActivity and
     * that the arguments carry "AlphabetData".
     */
    @Override
    public void a(Context context) {
        super.a(context);
        adapter = new AlphabetExampleAdapter();
        ((AlphabetActivity)d()).getComponent().inject(this);
        alphabetData = i().getParcelable("AlphabetData");
        // Items of type 3 show no image, and the view-created step returns early for them.
        showImage = alphabetData.getType() != 3;
        hasExamples = alphabetData.getExamples() != null && !alphabetData.getExamples().isEmpty();
        // This passes the examples list as is, even when it is null. hasExamples separately
        // records whether the list is non-empty.
        adapter.setItems(alphabetData.getExamples());
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = android.databinding.f_2.a(inflater, R.layout.layout_alphabet_detail_dialog, container, false);
        binding.setLessonItem(alphabetData);
        binding.setAlphabetItem(this);
        binding.setAlphabetViewModel((AlphabetPresenterImpl) presenter);
        return binding.e();
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        if (!showImage)
            return;
        String name = alphabetData.getRomaji();
        // Script 0 selects hiragana image files and anything else selects katakana. For the two
        // characters listed, the romaji is replaced in the file name, so ぢ loads
        // "hiragana_di.gif".
        if(alphabetData.getScript() == 0) {
            if(alphabetData.getCharacter().equals("ぢ"))
                name = "di";
            else if (alphabetData.getCharacter().equals("づ"))
                name = "du";
            name = "hiragana_" + name + ".gif";
        } else {
            if(alphabetData.getCharacter().equals("ヂ"))
                name = "di";
            else if (alphabetData.getCharacter().equals("ヅ"))
                name = "du";
            name = "katakana_" + name + ".gif";
        }
        // The image is loaded from the app's bundled assets under alphabet/images/.
        b.b.a.f_2 request = j.a(this)
                .a(Uri.parse("file:///android_asset/alphabet/images/" + name));
        request.a_8(b.b.a.q.i.b_2.NONE);
        request.a_7(new b.b.a.u.d_2<Uri, b.b.a.q.k.e.b_2>() {
            @Override
            public boolean a(Exception e, Uri uri,
                    b.b.a.u.h.j<b.b.a.q.k.e.b_2> target, boolean isFirstResource) {
                // Returning false in both callbacks leaves default handling to the loader. On
                // failure only a toast is shown, and the progress bar is not hidden.
                Toast.makeText(k(), "Có lỗi xảy ra khi tải hình ảnh !", Toast.LENGTH_SHORT).show();
                return false;
            }
            @Override
            public boolean a(b.b.a.q.k.e.b_2 resource, Uri uri,
                    b.b.a.u.h.j<b.b.a.q.k.e.b_2> target, boolean isFromMemoryCache, boolean isFirstResource) {
                binding.progressBar.setVisibility(View.GONE);
                return false;
            }
        });
        request.a(binding.imageView);
    }

    /**
     * Hiragana goes into the Japanese field. For other scripts the character overwrites the
     * meaning set just above, leaving the Japanese field unset.
     */
    public void openWriting(UserProfile item) {
        Phrase character = new Phrase();
        character.setMeaning(item.getMeaning());
        character.setRomaji(item.getRomaji());
        if(item.getScript() == 0) {
            character.setJapanese(item.getCharacter());
        } else {
            character.setMeaning(item.getCharacter());
        }
        // Mode 3 is set on the navigator before the writing screen starts.
        navigator.setMode(3);
        navigator.startActivity(WritingActivity.class, WritingActivity.createAlphabetArgs(character));
    }
}
