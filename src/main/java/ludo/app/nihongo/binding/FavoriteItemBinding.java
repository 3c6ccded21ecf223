/*
 * Binds one favorite row, made of a root layout, a title text, a subtitle text and a star icon,
 * from the item in kanjiCard and the view model in kanjiItemModel. Setters and observer callbacks
 * only set bits in dirtyFlags and request a rebind. executeBindings later takes a copy of those
 * bits, clears them, and updates only the views whose bits are set. The title shows the kanji and
 * the subtitle the kana. The star is outlined when mastery is 0 and filled otherwise, and a tap on
 * it passes the current item to the view model's onKanjiClicked.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.data.model.Chapter;
import ludo.app.nihongo.data.model.Word2;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiViewImpl;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class FavoriteItemBinding extends KanjiCardBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts NO_IDS = null;
    private static final SparseIntArray NO_VIEWS = null;

    /**
     * Each bit marks one pending change: 0x1 item replaced, 0x2 view model replaced, 0x4 kanji,
     * 0x8 kana, 0x10 mastery and 0x20 full refresh. 0x40 and 0x80 are set only on the local copy,
     * to record which star branch a pass took. The field starts at -1 (all bits), and the
     * constructor's invalidateAll then narrows it to 0x20.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final FontableTextView titleText;
    private final FontableTextView subtitleText;
    private final ImageView favoriteIcon;
    private final View.OnClickListener favoriteClickListener;

    public FavoriteItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the layout's four tagged views into an array indexed 0 to 3, in the
        // order the private constructor casts them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, NO_IDS, NO_VIEWS));
    }



    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Routes a variable id to its setter. Any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        switch (variableId) {
            case 153:
                setFavoriteItem((Chapter) variableValue);
                return true;
            case 117:
                setViewModel((AdvancedKanjiViewImpl) variableValue);
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock. A change reported while the views are
        // being updated then sets fresh bits and gets its own pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The item is read once here. A null item leaves both texts null and mastery at 0, which
        // picks the outlined star.
        Word2 favoriteItem = this.kanjiCard;
        String favoriteItemKana = null;
        String favoriteItemKanji = null;
        Drawable favoriteItemMasteryStarDrawable = null;
        int favoriteItemMastery = 0;
        boolean favoriteItemMasteryIsZero = false;

        // 0x3d covers every bit that affects a displayed value: 0x1, 0x4, 0x8, 0x10 and 0x20. It
        // leaves out 0x2 because the view model is read only in onItemClick.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x29 means item replaced, kana changed or full refresh. Each text and the star has
            // its own mask, so a kana-only change (0x8) skips reading the kanji and the mastery.
            if (((dirtyFlags & 0x29L) != 0)) {

                if (favoriteItem != null) {
                    // read item.kana
                    favoriteItemKana = favoriteItem.getKana();
                }
            }
            if (((dirtyFlags & 0x25L) != 0)) {

                if (favoriteItem != null) {
                    // read item.kanji
                    favoriteItemKanji = favoriteItem.getKanji();
                }
            }
            if (((dirtyFlags & 0x31L) != 0)) {

                if (favoriteItem != null) {
                    // read item.mastery
                    favoriteItemMastery = favoriteItem.getMastery();
                }
                // Example: mastery 0 gives ic_star_border, and mastery 3 gives
                // ic_star_filled_yellow.
                favoriteItemMasteryIsZero = favoriteItemMastery == 0;
                if (((dirtyFlags & 0x31L) != 0)) {
                    if (favoriteItemMasteryIsZero) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read item.mastery == 0 ? ic_star_border : ic_star_filled_yellow
                favoriteItemMasteryStarDrawable = ViewDataBinding.getDrawableFromResource(this.favoriteIcon, favoriteItemMasteryIsZero ? R.drawable.ic_star_border : R.drawable.ic_star_filled_yellow);
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, favoriteItemKanji);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, favoriteItemKana);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.favoriteIcon, favoriteItemMasteryStarDrawable);
        }
        // The click listener depends only on the full-refresh bit, so it is attached after
        // invalidateAll and not again when the item changes.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewBindings.setThrottledClickListener(this.favoriteIcon, this.favoriteClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, because 0x20 alone passes every mask in executeBindings
        // and makes older bits redundant.
        synchronized (this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }


    private FavoriteItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 2 is the number of observed slots, matching registration ids 0 (item) and 1 (view model)
        // used by the setters and onFieldChange.
        super(bindingComponent, view, 2
          );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (FontableTextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (FontableTextView) bindings[2];
        this.subtitleText.setTag(null);
        this.favoriteIcon = (ImageView) bindings[3];
        this.favoriteIcon.setTag(null);
        setRootTag(view);

        // Source id 1 comes back as sourceId in onItemClick, which does not branch on it because
        // this layout has one clickable view.
        this.favoriteClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void setFavoriteItem(Chapter FavoriteItem) {
        // Moves observation to the new item, so its property changes arrive through onFieldChange
        // in slot 0. Bit 0x1 then refreshes all three views.
        updateRegistration(0, FavoriteItem);
        this.kanjiCard = FavoriteItem;
        synchronized (this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    public void setViewModel(AdvancedKanjiViewImpl ViewModel) {
        // Bit 0x2 triggers no view update. The new model is used from the next tap, because
        // onItemClick reads the field at that point.
        updateRegistration(1, ViewModel);
        this.kanjiItemModel = ViewModel;
        synchronized (this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFavoriteItem((Chapter) object, fieldId);
            case 1 :
                return onChangeViewModel((AdvancedKanjiViewImpl) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFavoriteItem(Chapter FavoriteItem, int fieldId) {
        // Field 0 means the whole item changed. The other ids mark one property, so only its view
        // is refreshed: 37 the kanji title, 151 the kana subtitle and 36 the mastery star. Unknown
        // ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(AdvancedKanjiViewImpl ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // FavoriteItem
        Chapter FavoriteItem = this.kanjiCard;
        // ViewModel
        AdvancedKanjiViewImpl ViewModel = this.kanjiItemModel;

        boolean ViewModelJavaLangObjectNull = false;



        // The item is passed on even when it is null; only a missing view model stops the click.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {


            ViewModel.onKanjiClicked(FavoriteItem);
        }
    }
}
