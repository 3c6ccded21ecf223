/*
 * Binds an ExampleSentence and a KotobaHolder to a row with three texts, a divider, an extra
 * section with a note and an example line, a star icon and a volume icon. Each observed item field
 * has its own dirty bit, so executeBindings refreshes only the views fed by that field. The
 * holder's two ObservableBoolean states set the visibility of the romaji, meaning and example
 * texts. Clicks on the star and volume icons are reported back to the holder with the current
 * item.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.ExampleSentence;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaAdapter.KotobaHolder;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class VocabItemBinding extends MinnaDetailBinding6 implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout container;

    private final FontableTextView wordText;

    private final FontableTextView romajiText;

    private final FontableTextView meaningText;

    private final View divider;

    private final LinearLayout extraContainer;

    private final FontableTextView noteText;

    private final FontableTextView exampleText;

    private final ImageView starIcon;

    private final ImageView volumeIcon;

    // values
    private long dirtyFlags = -1L;

    private final View.OnClickListener starClickListener;

    private final View.OnClickListener volumeClickListener;

    public VocabItemBinding(DataBindingComponent bindingComponent, View root) {
        // Ten views, slots 0 to 9, are located from the root, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 116 sets the sentence item and 117 the holder; any other id returns false.
        boolean variableSet = true;
        if (116 == variableId) {
            setItem((ExampleSentence) variable);
        } else if (117 == variableId) {
            setDetailItem((KotobaHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ExampleSentence item) {
        // Slot 0 routes the item's field changes to onChangeItem; bit 0x1 marks every view that
        // reads the item.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is part of every mask in executeBindings, so a full refresh recomputes every
            // view and also attaches the two click listeners.
            this.dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    private VocabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 gives slot 0 for the item and slots 1 and 2 for the holder's furigana and
        // romaji states.
        super(bindingComponent, root, 3);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.wordText = (FontableTextView) bindings[1];
        this.wordText.setTag(null);
        this.romajiText = (FontableTextView) bindings[2];
        this.romajiText.setTag(null);
        this.meaningText = (FontableTextView) bindings[3];
        this.meaningText.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.extraContainer = (LinearLayout) bindings[5];
        this.extraContainer.setTag(null);
        this.noteText = (FontableTextView) bindings[6];
        this.noteText.setTag(null);
        this.exampleText = (FontableTextView) bindings[7];
        this.exampleText.setTag(null);
        this.starIcon = (ImageView) bindings[8];
        this.starIcon.setTag(null);
        this.volumeIcon = (ImageView) bindings[9];
        this.volumeIcon.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 given here are the sourceId values tested in onItemClick.
        this.starClickListener = new ClickHandler(this, 1);
        this.volumeClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void setDetailItem(KotobaHolder detailItem) {
        // The holder itself is not registered; its two ObservableBoolean fields are registered in
        // executeBindings, which bit 0x8 reaches through masks 0x80a and 0x80c.
        this.mDetailItem = detailItem;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps changes that arrive during the update for the
        // next pass; the extra bits set below act only on this local copy.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ExampleSentence item = this.mItem;
        final KotobaHolder holder = this.mDetailItem;

        // fields
        java.lang.String itemSentenceString = null;
        int itemTranslationVisibility = 0;
        android.graphics.drawable.Drawable itemIsFavoriteStarIc = null;
        int itemIsFavoriteImageTextView = 0;
        android.graphics.drawable.Drawable itemIsFavoriteVolumIc = null;
        java.lang.String itemSourceString = null;
        boolean itemIsFavorite = false;
        int itemPriority = 0;
        boolean itemIsFavorite1 = false;
        boolean itemHasTranslation = false;
        int holderRomajiStateGetVisibility = 0;
        int holderFuriganaStateGetVisibility = 0;
        boolean holderIsStateFurigana1 = false;
        boolean holderRomajiState1 = false;
        java.lang.String itemHeadwordString = null;
        boolean itemPriority1 = false;
        java.lang.String itemHiraganaString = null;

        // getters
        java.lang.String itemTranslation = null;

        // 0xff1 is the union of 0x800, 0x1 and the seven per-field bits 0x10 to 0x400, so item
        // values are read only when one of them is set. Each inner mask adds one field bit to
        // 0x801: a change of field 6 sets 0x10, which matches only 0x811 and refreshes just the
        // word text.
        if ((dirtyFlags & 0xff1L) != 0) {
            if ((dirtyFlags & 0x881L) != 0) {
                itemHiraganaString = (item != null) ? item.getHiragana() : null;
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                itemHeadwordString = (item != null) ? item.getHeadword() : null;
            }
            if ((dirtyFlags & 0x841L) != 0) {
                itemSourceString = (item != null) ? item.getSource() : null;
            }
            if ((dirtyFlags & 0x811L) != 0) {
                itemSentenceString = (item != null) ? item.getSentence() : null;
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                // A null item gives priority 0; only a priority of exactly 1 picks the filled
                // yellow star, and any other value picks the bordered star.
                itemPriority = (item != null) ? item.getPriority() : 0;
                itemPriority1 = itemPriority == 1;
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (itemPriority1) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // The drawable is resolved through the given view, here starIcon, and the volume
                // drawable and text color below go through their own views.
                itemIsFavoriteStarIc = getDrawableFromResource(this.starIcon, itemPriority1 ? R.drawable.ic_star_filled_yellow : R.drawable.ic_star_border);
            }
            if ((dirtyFlags & 0x821L) != 0) {
                // The flag is inverted: a favorite item gets the yellow volume icon and yellow
                // text, while a non-favorite or null item gets the plain volume icon and orange
                // text. For example, field 120 fires, sets 0x20, mask 0x821 matches, and only the
                // color and the volume icon change.
                itemIsFavorite = (item != null) ? item.isFavorite() : false;
                itemIsFavorite1 = !itemIsFavorite;
                if ((dirtyFlags & 0x821L) != 0) {
                    if (itemIsFavorite1) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                itemIsFavoriteVolumIc = getDrawableFromResource(this.volumeIcon, itemIsFavorite1 ? R.drawable.ic_volume : R.drawable.ic_volume_yellow);
                itemIsFavoriteImageTextView = getColorFromResource(this.wordText, itemIsFavorite1 ? R.color.orange : R.color.yellow);
            }
            if ((dirtyFlags & 0x901L) != 0) {
                itemTranslation = (item != null) ? item.getTranslation() : null;
                // When the translation has text, divider, extra container and note are shown, and an
                // empty or null translation hides them.
                itemHasTranslation = !TextUtils.isEmpty(itemTranslation);
                if ((dirtyFlags & 0x901L) != 0) {
                    if (itemHasTranslation) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                itemTranslationVisibility = itemHasTranslation ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x80eL) != 0) {
            if ((dirtyFlags & 0x80aL) != 0) {
                // Re-registering slot 1 on each pass moves the listener to the current holder's
                // state, so after the holder is replaced (0x8) events come from the new one.
                ObservableBoolean holderFuriganaState = (holder != null) ? holder.furiganaState : null;
                updateRegistration(1, holderFuriganaState);
                // A false or missing furigana state gives VISIBLE and true gives GONE; this value
                // drives the romaji text.
                holderIsStateFurigana1 = !(holderFuriganaState != null ? holderFuriganaState.get() : false);
                if ((dirtyFlags & 0x80aL) != 0) {
                    if (holderIsStateFurigana1) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                holderRomajiStateGetVisibility = holderIsStateFurigana1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x80cL) != 0) {
                ObservableBoolean holderRomajiState = (holder != null) ? holder.romajiState : null;
                updateRegistration(2, holderRomajiState);
                // The same inversion applies to the romaji state, which drives the meaning and
                // example texts; a null holder leaves all three texts visible.
                holderRomajiState1 = !(holderRomajiState != null ? holderRomajiState.get() : false);
                if ((dirtyFlags & 0x80cL) != 0) {
                    if (holderRomajiState1) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                holderFuriganaStateGetVisibility = holderRomajiState1 ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x811L) != 0) {
            // wordText shows the sentence, romajiText the source, meaningText the hiragana,
            // exampleText the headword and noteText the translation.
            TextViewBindingAdapter.setText(this.wordText, itemSentenceString);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            this.wordText.setTextColor(itemIsFavoriteImageTextView);
            ImageViewBindingAdapter.setImageDrawable(this.volumeIcon, itemIsFavoriteVolumIc);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            TextViewBindingAdapter.setText(this.romajiText, itemSourceString);
        }
        if ((dirtyFlags & 0x80aL) != 0) {
            this.romajiText.setVisibility(holderRomajiStateGetVisibility);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.meaningText, itemHiraganaString);
        }
        if ((dirtyFlags & 0x80cL) != 0) {
            this.meaningText.setVisibility(holderFuriganaStateGetVisibility);
            this.exampleText.setVisibility(holderFuriganaStateGetVisibility);
        }
        // The divider and the extra container share one visibility, while the note text is set
        // even when the translation is empty.
        if ((dirtyFlags & 0x901L) != 0) {
            this.divider.setVisibility(itemTranslationVisibility);
            this.extraContainer.setVisibility(itemTranslationVisibility);
            TextViewBindingAdapter.setText(this.noteText, itemTranslation);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.exampleText, itemHeadwordString);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.starIcon, itemIsFavoriteStarIc);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // These listeners are attached only on a full refresh; they are built once in the
            // constructor and reused.
            ViewBindings.setThrottledClickListener(this.starIcon, this.starClickListener);
            ViewBindings.setThrottledClickListener(this.volumeIcon, this.volumeClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item, slot 1 the holder's furigana state and slot 2 its romaji state,
        // matching the registrations in setItem and executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeItem((ExampleSentence) object, fieldId);
            case 1:
                return onChangeObservable2((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeObservable((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(ExampleSentence item, int fieldId) {
        // Field id 0 sets 0x1 and refreshes every item view. Ids 6, 120, 40, 154, 7, 151 and 36
        // each set one bit, for the sentence, favorite, source, hiragana, translation, headword
        // and priority, and any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 120) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 154) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 151) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 36) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable2(ObservableBoolean KotobaHolder, int fieldId) {
        // A change of the furigana state sets 0x2, which only mask 0x80a reads, for the romaji
        // text's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable(ObservableBoolean KotobaHolder, int fieldId) {
        // A change of the romaji state sets 0x4, which only mask 0x80c reads, for the meaning and
        // example texts.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Both branches read item and holder at click time: a star click calls notifyRemove and a
        // volume click calls notifyPlay, each with the current item, which may be null, and
        // nothing happens without a holder.
        if (sourceId == 1) {
            final ExampleSentence item = this.mItem;
            final KotobaHolder holder = this.mDetailItem;
            boolean listenerNotNull = holder != null;
            if (listenerNotNull) {
                holder.notifyRemove(item);
            }
        } else if (sourceId == 2) {
            final ExampleSentence item = this.mItem;
            final KotobaHolder holder = this.mDetailItem;
            boolean listenerNotNull = holder != null;
            if (listenerNotNull) {
                holder.notifyPlay(item);
            }
        }
    }
}
