/*
 * Drives a screen listing favourite vocabulary. It wires the injected KotobaAdapter to the list
 * presenter, and to itself as the completion callback. It keeps a bindable loading flag and starts
 * flash-card or test activities through the Navigator. The adapter callbacks are attached in the
 * constructor and in onResume, and detached in onPause, so the adapter calls back only while the
 * screen is resumed. Each study action first checks that the adapter holds at least one item; when
 * it holds none, a toast appears and nothing is opened.
 */
package ludo.app.nihongo.screen.markedkotoba;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import java.util.Arrays;
import java.util.List;

import ludo.app.nihongo.R;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.model.ExampleSentence;
import ludo.app.nihongo.screen.flashcard.FlashCardActivity;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaAdapter;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaPresenter;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaPresenter2;
import ludo.app.nihongo.screen.test.TestActivity;
import ludo.app.nihongo.utils.AdStateListener;
import ludo.app.nihongo.utils.VoidCallback;
import ludo.app.nihongo.utils.audio.AppPreferences;
import rx.functions.Action1;

public class MarkedKotobaPresenter extends BasePresenter {

    private Context context;
    private Navigator navigator;
    private AppPreferences loader;
    private KotobaAdapter repository;
    private KotobaPresenter kotobaListView;

    /**
     * Stays true until the first non-empty favourites list arrives; after that
     * presenter.onFirstLoad() is not called again.
     */
    private boolean firstLoad = true;
    private boolean loading;

    public MarkedKotobaPresenter(final MarkedKotobaView view,
                                 Navigator navigator,
                                 KotobaAdapter repository,
                                 KotobaPresenter kotobaListView,
                                 Context context,
                                 AppPreferences loader) {
        super(view);

        this.context = context;
        this.navigator = navigator;
        this.loader = loader;
        // The preferences object is initialised once here, before onBackPressed or
        // observeFavorites can query it.
        this.loader.init();
        this.repository = repository;
        this.kotobaListView = kotobaListView;
        this.repository.setListener(this.kotobaListView);
        this.repository.setCompletionListener(this);
        ((KotobaPresenter2) kotobaListView).setFavoriteOnly(true);
    }

    private void startTest(final int which) {
        Bundle bundle = new Bundle();
        // Maps the dialog choice to a test type: index 0 gives 2 and any other index gives 13,
        // sent with lesson id -1.
        int type = which == 0 ? 2 : 13;
        bundle.putInt("TestType", type);
        bundle.putInt("LessonId", -1);
        navigator.setTransition(3);
        navigator.startActivityWithExtras(TestActivity.class, bundle);
    }

    /**
     * Has a side effect: when the adapter is empty it shows a toast itself, so callers only need
     * to return on true.
     */
    private boolean isFavoritesEmpty() {
        if (repository.getItemCount() == 0) {
            Toast.makeText(context, R.string.no_favorite_kotoba, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    private void showTestTypeDialog() {
        navigator.showSelectionDialog(Arrays.asList(context.getResources()
                .getStringArray(R.array.kotoba_test_type)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                startTest(which);
            }
        });
    }

    public void setLoading(final boolean loading) {
        this.loading = loading;
        // Raises a data-binding change with id 145 so bound views read isLoading() again.
        notifyPropertyChanged(145);
    }

    @Override
    public void onResume() {
        super.onResume();
        repository.setListener(kotobaListView);
        repository.setCompletionListener(this);
        presenter.onResumed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing both callbacks stops the adapter from reaching the list view or this presenter
        // while paused; onResume restores them.
        repository.setListener((KotobaAdapter.KotobaListener) null);
        repository.setCompletionListener((VoidCallback) null);
    }

    @Override
    public void onBackPressed() {
        // When the preferences object reports ready, back shows it instead of leaving; otherwise
        // the screen finishes with transition 3.
        if (loader.isReady()) {
            loader.show();
        } else {
            navigator.setTransition(3);
            navigator.finish();
        }
    }

    @Override
    public void onDestroy() {
        kotobaListView.release();
    }

    public KotobaAdapter getRepository() {
        return repository;
    }

    /**
     * The returned listener's callback sets this presenter's visibility to the Boolean it
     * receives.
     */
    public AdStateListener observeFavorites() {
        return loader.createListener(new Action1<Boolean>() {
            @Override
            public void call(Boolean enabled) {
                MarkedKotobaPresenter.this.setVisible(enabled);
            }
        });
    }

    public boolean isLoading() {
        return loading;
    }

    public void openFlashCards() {
        if (isFavoritesEmpty()) return;
        Bundle bundle = new Bundle();
        bundle.putInt("FlashCardType;", 2);
        bundle.putInt("LessonID", -1);
        navigator.setTransition(3);
        navigator.startActivityWithExtras(FlashCardActivity.class, bundle);
    }

    public void startRandomTest() {
        if (isFavoritesEmpty()) return;
        Bundle bundle = new Bundle();
        bundle.putInt("TestType", 7);
        bundle.putInt("LessonId", -1);
        navigator.setTransition(3);
        navigator.startActivityWithExtras(TestActivity.class, bundle);
    }

    public void onTestButtonClicked() {
        if (isFavoritesEmpty()) return;
        showTestTypeDialog();
    }

    @Override
    void onFavoritesLoaded(final List<ExampleSentence> favorites) {
        // Items are stored before the flag is set, so isLoading() and the list agree. A null or
        // empty list sets loading to true. A non-empty list sets it to false and, on the first
        // such load only, calls onFirstLoad.
        repository.setItems(favorites);
        if (favorites == null || favorites.isEmpty()) {
            setLoading(true);
        } else {
            setLoading(false);
            if (firstLoad) {
                presenter.onFirstLoad();
                firstLoad = false;
            }
        }
    }

    @Override
    public void onInvoke() {
        // Completion callback from the adapter: loading becomes true exactly when the adapter
        // holds no items, so 0 items gives true and 3 gives false.
        setLoading(repository.getItems().isEmpty());
    }
}
