/*
 * Shared base for the detail-screen tabs. It injects the subclass through the hosting activity's
 * component, keeps three menu toggle flags, and routes menu and visibility events to empty hooks
 * that subclasses override. On attach, injectInto runs before loadToggleState so a subclass can
 * query injected objects when filling the flags. onPrepareOptionsMenu labels each toggle from its
 * flag. onOptionsItemSelected flips the flag before calling the matching hook, so the next menu
 * preparation shows the opposite label.
 */
package ludo.app.nihongo.screen.minnadetail.base;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import javax.inject.Inject;

import ludo.app.nihongo.R;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.screen.minnadetail.MinnaDetailActivity;
import ludo.app.nihongo.screen.minnadetail.MinnaDetailComponent;

public abstract class MinnaDetailBaseFragment extends Fragment {

    @Inject Navigator dataManager;

    /**
     * Not touched by the base class; BunkeiFragment uses it to skip restart work on the first
     * onResume.
     */
    protected boolean firstResumeDone;
    protected boolean meaningHidden;
    protected boolean romajiHidden;
    protected boolean favoriteOnly;

    @Override public void onAttach(Context context) {
        // Injection must precede loadToggleState, which subclasses use to query injected
        // presenters; the cast in getMinnaDetailActivity throws if the host is another activity
        // type.
        injectInto(getMinnaDetailActivity().getComponent());
        loadToggleState();
        super.onAttach(context);
    }

    @Override public void onPrepareOptionsMenu(Menu menu) {
        // findItem returns null when the inflated menu lacks the item, so each toggle is
        // relabelled only if present; a false flag shows the hide or favorite label, and true
        // shows the show or all label.
        MenuItem romaji = menu.findItem(R.id.action_hide_romaji);
        if (romaji != null) {
            romaji.setTitle(!romajiHidden ? R.string.hide_roumaji : R.string.show_roumaji);
        }
        MenuItem meaning = menu.findItem(R.id.action_hide_meaning);
        if (meaning != null) {
            meaning.setTitle(!meaningHidden ? R.string.hide_meaning : R.string.show_meaning);
        }
        MenuItem favorite = menu.findItem(R.id.action_favorite_vocabulary);
        if (favorite != null) {
            favorite.setTitle(!favoriteOnly ? R.string.favorite_vocabulary : R.string.all_vocabulary);
        }
        super.onPrepareOptionsMenu(menu);
    }

    protected abstract void injectInto(MinnaDetailComponent component);

    protected MinnaDetailActivity getMinnaDetailActivity() {
        return (MinnaDetailActivity) getActivity();
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the fragment is attached; returning here keeps the hooks from
        // touching injected fields that are still null.
        if(!isAdded()){
            return;
        }
        if (isVisibleToUser) {
            onFragmentVisible();
        } else {
            onFragmentHidden();
        }
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(getMenuResId(), menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.minna_detail_action_search:
                onSearchClicked();
                break;
            case R.id.action_hide_romaji:
                // The flag is flipped first, so the hook receives the new state: romajiHidden
                // false becomes true and onRomajiToggled(true) is called.
                romajiHidden = !romajiHidden;
                onRomajiToggled(romajiHidden);
                break;
            case R.id.action_hide_meaning:
                meaningHidden = !meaningHidden;
                onMeaningToggled(meaningHidden);
                break;
            case R.id.action_favorite_vocabulary:
                favoriteOnly = !favoriteOnly;
                onFavoriteToggled(favoriteOnly);
                break;
        }
        // Handled items still fall through to the superclass result rather than returning true.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Empty by default; leaving the flags false means the menu starts with the hide and favorite
     * labels.
     */
    protected void loadToggleState() {

    }

    protected void onSearchClicked() {
    }

    protected void onFragmentVisible() {
    }

    protected void onFragmentHidden() {
    }

    protected void onFavoriteToggled(boolean favoriteOnly) {
    }

    protected void onMeaningToggled(boolean meaningHidden) {
    }

    protected void onRomajiToggled(boolean romajiHidden) {
    }

    /**
     * Used by onCreateOptionsMenu for every subclass that does not override it.
     */
    protected int getMenuResId() {
        return R.menu.kaiwa_menu;
    }
}
