/*
 * Binds a kanji detail layout to a Word2 item and a KanjiDetailViewImpl handler, filling texts,
 * visibilities, an asset image and a stroke view from the item's properties. Each item property
 * has its own dirty bit, set by onKanjiItemChanged. executeBindings reads only the properties
 * whose bit is pending, or all of them when the whole-item bit 0x1 or the refresh bit 0x400 is
 * set, and then updates only the views those values feed. The handler is not read while binding:
 * the next button's click looks it up when the click happens and passes it the current item.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.model.Word2;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.kanjidetail.KanjiDetailViewImpl;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.strokeview.KanjiStrokeView;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class KanjiDetailBinding3 extends KanjiDetailBinding2 implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 14 is reached through the view id R.id.layoutKanjiParentView and is passed to the
        // superclass as a RelativeLayout.
        sViewsWithIds.put(R.id.layoutKanjiParentView, 14);
    }

    // views
    @NonNull
    private final FontableTextView audioText;
    @NonNull
    private final LinearLayout detailLayout;
    @NonNull
    private final FontableTextView exampleText;
    @NonNull
    private final FontableTextView hintText;
    @NonNull
    private final ImageView kanjiImage;
    @NonNull
    private final LinearLayout strokeLayout;
    @NonNull
    private final FontableTextView noteText;
    @NonNull
    private final LinearLayout nextButton;
    @NonNull
    private final LinearLayout readingLayout;
    @NonNull
    private final FontableTextView readingText;
    @NonNull
    private final FontableTextView subtitleText;
    @NonNull
    private final FontableTextView titleText;
    @NonNull
    private final LinearLayout rootLayout2;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Bit layout: 0x1 is the whole item, 0x2 the handler, 0x4 to 0x200 one item property each, and
     * 0x400 a full refresh from invalidateAll.
     */
    private long dirtyFlags = -1;

    public KanjiDetailBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private KanjiDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: 0 for the item and 1 for the handler. Slot 2, the stroke
        // view, is kept by the superclass and read here as strokeView.
        super(bindingComponent, root, 2
                , (RelativeLayout) bindings[14]
                , (KanjiStrokeView) bindings[2]
        );
        this.audioText = (FontableTextView) bindings[7];
        this.audioText.setTag(null);
        this.detailLayout = (LinearLayout) bindings[11];
        this.detailLayout.setTag(null);
        this.exampleText = (FontableTextView) bindings[13];
        this.exampleText.setTag(null);
        this.hintText = (FontableTextView) bindings[3];
        this.hintText.setTag(null);
        this.kanjiImage = (ImageView) bindings[6];
        this.kanjiImage.setTag(null);
        this.strokeLayout = (LinearLayout) bindings[5];
        this.strokeLayout.setTag(null);
        this.noteText = (FontableTextView) bindings[12];
        this.noteText.setTag(null);
        this.nextButton = (LinearLayout) bindings[4];
        this.nextButton.setTag(null);
        this.readingLayout = (LinearLayout) bindings[8];
        this.readingLayout.setTag(null);
        this.readingText = (FontableTextView) bindings[9];
        this.readingText.setTag(null);
        this.subtitleText = (FontableTextView) bindings[10];
        this.subtitleText.setTag(null);
        this.titleText = (FontableTextView) bindings[1];
        this.titleText.setTag(null);
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.strokeView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 153 sets the item and 117 the handler; other ids return false.
        if (153 == variableId) {
            setKanjiItem((Word2) variable);
        } else if (117 == variableId) {
            setKanjiDetailHandler((KanjiDetailViewImpl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Word2 item = this.item;
        int itemSuffixVisibility = 0;
        String itemExample;
        int itemSynonymVisibility;
        String kanjiAssetPath;
        String itemAntonym;
        String itemPrefix;
        String itemKanji;
        String itemSentence;
        String itemHint;
        String itemSuffix;
        int itemPrefixVisibility;
        // 0x7fd is every bit except the handler's 0x2, so a handler change on its own skips all
        // item reads.
        if ((dirtyFlags & 0x7fdL) != 0L) {
            // Example: a change to property 106 sets 0x40. 0x40 & 0x441 is non-zero, so the prefix
            // is read, while 0x40 & 0x405 is zero, so the example stays null and is not applied.
            long prefixDirtyFlags = dirtyFlags & 0x441L;
            if (prefixDirtyFlags != 0L) {
                if (item != null) {
                    itemPrefix = item.getPrefix();
                } else {
                    itemPrefix = null;
                }
                // TextUtils.isEmpty treats null and the empty string alike, so a missing prefix
                // hides the reading layout with GONE.
                boolean hasPrefix = !TextUtils.isEmpty(itemPrefix);
                if (prefixDirtyFlags != 0L) {
                    dirtyFlags |= hasPrefix ? 0x10000L : 0x8000L;
                }
                itemPrefixVisibility = hasPrefix ? View.VISIBLE : View.GONE;
            } else {
                itemPrefix = null;
                itemPrefixVisibility = 0;
            }
            // Each single-view property is read only when its own bit, 0x1 or 0x400 is set. It is
            // null when the item is null, and the null then goes to the matching setter.
            itemExample = (dirtyFlags & 0x405L) != 0L && item != null ? item.getExample() : null;
            itemKanji = (dirtyFlags & 0x409L) != 0L && item != null ? item.getKanji() : null;
            itemSentence = (dirtyFlags & 0x601L) != 0L && item != null ? item.getSentence() : null;
            itemHint = (dirtyFlags & 0x481L) != 0L && item != null ? item.getHint() : null;
            long synonymDirtyFlags = dirtyFlags & 0x411L;
            if (synonymDirtyFlags != 0L) {
                String itemSynonym;
                if (item != null) {
                    itemSynonym = item.getSynonym();
                } else {
                    itemSynonym = null;
                }
                // The asset path comes from formatting the basic_kanji_asset_path string with the
                // synonym, even when the synonym is empty or null.
                kanjiAssetPath = kanjiImage.getResources().getString(R.string.basic_kanji_asset_path, itemSynonym);
                boolean hasSynonym = !TextUtils.isEmpty(itemSynonym);
                if (synonymDirtyFlags != 0L) {
                    dirtyFlags |= hasSynonym ? 0x4000L : 0x2000L;
                }
                itemSynonymVisibility = hasSynonym ? View.VISIBLE : View.GONE;
            } else {
                kanjiAssetPath = null;
                itemSynonymVisibility = 0;
            }
            long suffixDirtyFlags = dirtyFlags & 0x501L;
            if (suffixDirtyFlags != 0L) {
                if (item != null) {
                    itemSuffix = item.getSuffix();
                } else {
                    itemSuffix = null;
                }
                boolean hasSuffix = !TextUtils.isEmpty(itemSuffix);
                if (suffixDirtyFlags != 0L) {
                    dirtyFlags |= hasSuffix ? 0x1000L : 0x800L;
                }
                // itemSuffixVisibility starts at 0, which is View.VISIBLE, so only an empty suffix
                // needs a value here.
                if (!hasSuffix) {
                    itemSuffixVisibility = View.GONE;
                }
            } else {
                itemSuffix = null;
            }
            itemAntonym = (dirtyFlags & 0x421L) != 0L && item != null ? item.getAntonym() : null;
        } else {
            // When no item-related bit is pending, none of the view updates below run, so these
            // defaults are never applied.
            itemHint = null;
            itemSuffix = null;
            itemExample = null;
            itemSentence = null;
            kanjiAssetPath = null;
            itemAntonym = null;
            itemPrefix = null;
            itemKanji = null;
            itemSynonymVisibility = 0;
            itemPrefixVisibility = 0;
        }
        // titleText shows the item's example and subtitleText its hint; each setter runs only when
        // its own mask matched, so unchanged views are not touched.
        if ((dirtyFlags & 0x405L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, itemExample);
        }
        if ((dirtyFlags & 0x481L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, itemHint);
        }
        // The suffix drives both the note text and whether detailLayout is shown.
        if ((dirtyFlags & 0x501L) != 0L) {
            this.detailLayout.setVisibility(itemSuffixVisibility);
            TextViewBindingAdapter.setText(this.noteText, itemSuffix);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            TextViewBindingAdapter.setText(this.exampleText, itemSentence);
        }
        // 0x400 comes only from invalidateAll, so the hint fade (argument 1800) and the throttled
        // click listener are applied once per full refresh and not on item changes.
        if ((dirtyFlags & 0x400L) != 0L) {
            ViewBindings.fadeOutIf(this.hintText, true, 1800);
            ViewBindings.setThrottledClickListener(this.nextButton, clickListener);
        }
        // Visibility and image both come from the synonym; the image loads from the formatted
        // asset path.
        if ((dirtyFlags & 0x411L) != 0L) {
            this.strokeLayout.setVisibility(itemSynonymVisibility);
            ViewBindings.loadImage(this.kanjiImage, kanjiAssetPath);
        }
        if ((dirtyFlags & 0x421L) != 0L) {
            // The antonym goes through setHtmlText rather than plain setText.
            ViewBindings.setHtmlText(this.audioText, itemAntonym);
        }
        if ((dirtyFlags & 0x441L) != 0L) {
            this.readingLayout.setVisibility(itemPrefixVisibility);
            TextViewBindingAdapter.setText(this.readingText, itemPrefix);
        }
        if ((dirtyFlags & 0x409L) != 0L) {
            // The stroke view gets the kanji together with the superclass's rootLayout.
            ViewBindings.loadKanjiStroke(this.strokeView, itemKanji, this.rootLayout);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits are checked; it has no included bindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x400, which every view mask contains, so the next
            // pass rewrites all views.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    public void setKanjiItem(@Nullable Word2 kanjiItem) {
        // Observing the item at local field 0 sends its property changes to onKanjiItemChanged.
        updateRegistration(0, kanjiItem);
        this.item = kanjiItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    public void setKanjiDetailHandler(@Nullable KanjiDetailViewImpl kanjiDetailHandler) {
        // Local field 1 sends handler changes to onDetailHandlerChanged. Its bit 0x2 is in no view
        // mask, so the rebind this schedules updates no view.
        updateRegistration(1, kanjiDetailHandler);
        this.viewModel = kanjiDetailHandler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onKanjiItemChanged((Word2) object, fieldId);
            case 1:
                return onDetailHandlerChanged((KanjiDetailViewImpl) object, fieldId);
        }
        return false;
    }

    private boolean onKanjiItemChanged(Word2 KanjiItem, int fieldId) {
        // fieldId 0 marks the whole item, and each other known property id marks one bit; for
        // example 50 sets 0x4, which refreshes titleText through mask 0x405. Unknown ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 50) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 102) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 106) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 83) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 126) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 107) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onDetailHandlerChanged(KanjiDetailViewImpl KanjiDetailHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * sourceId is not checked; the only listener is the one built with id 1 in the constructor.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Item and handler are read at click time, so openWriting gets the item as it is then,
        // which may be null. Nothing happens if no handler is set.
        final Word2 item = this.item;
        // viewModel != null
        final KanjiDetailViewImpl viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.openWriting(item);
        }
    }
}
