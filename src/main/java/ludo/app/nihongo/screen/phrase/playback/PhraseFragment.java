/*
 * Hosts the phrase playback screen. onCreateView builds a PhrasePlaybackView around a new
 * presenter over the app's ContentRepository, a new adapter, MediaPlayer and Navigator, then binds
 * it to the layout. onStart loads the category kept in the arguments, onStop stops the view and
 * onDestroyView frees its player. A new view is built on each onCreateView, so each view gets
 * exactly one release.
 */
package ludo.app.nihongo.screen.phrase.playback;

import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.R;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.binding.PhraseItemBinding;
import ludo.app.nihongo.data.ContentRepository;

/**
 * One category's phrases, or the marked ones for -1, in the phrase screen's container.
 */
public class PhraseFragment extends Fragment {
    private PhrasePlaybackView view;

    /**
     * The id is kept in the arguments bundle under "CategoryId", which the framework keeps when it
     * recreates the fragment, so onStart can read it back each time.
     */
    public static PhraseFragment newInstance(int categoryId) {
        PhraseFragment fragment = new PhraseFragment();
        Bundle args = new Bundle();
        args.putInt("CategoryId", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ContentRepository repository =
                ((NihongoApplication) getActivity().getApplication()).getAppComponent().contentRepository();
        view = new PhrasePlaybackView(new PhrasePresenterImpl(repository), new PhraseAdapter(),
                new MediaPlayer(), new Navigator(this), getContext());
        PhraseItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_phrase, container, false);
        binding.setItem(view);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // start comes before load each time the fragment becomes visible, so the list is loaded
        // again on every return to the screen.
        view.start();
        view.load(getArguments().getInt("CategoryId"));
    }

    @Override
    public void onStop() {
        view.stop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // After release the view's player can't be used again; the next onCreateView builds a new
        // view and player.
        view.release();
        super.onDestroyView();
    }
}
