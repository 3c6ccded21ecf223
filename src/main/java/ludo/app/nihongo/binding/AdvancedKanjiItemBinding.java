/*
 * Binds one word row of the advanced kanji list. A Chapter supplies the kanji, kana, example text
 * and a mastery value shown as a star icon, and a view model receives row and star taps. Setters
 * and observed property changes only set bits in dirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits and updates just the views whose masks they hit. Both objects
 * sit in observable slots 0 and 1, so their property changes come back through onFieldChange.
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
import ludo.app.nihongo.data.model.Chapter;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.advancedkanji.detail.AdvancedKanjiViewImpl;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class AdvancedKanjiItemBinding extends AdvancedKanjiItemBindingBase implements ClickHandler.ClickCallback
{
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;

	private final LinearLayout rootLayout;
	private final FontableTextView titleText;
	private final FontableTextView subtitleText;
	private final FontableTextView detailText;
	private final ImageView starIcon;
	private final View.OnClickListener starClickListener;
	private final View.OnClickListener itemClickListener;
	/**
	 * Bit 1 marks a new wordItem, 2 a new viewModel, 4 to 32 single wordItem properties and 64 a
	 * full rebind; the constructor replaces the -1 start value through invalidateAll.
	 */
	private long dirtyFlags = -1L;

	public AdvancedKanjiItemBinding( DataBindingComponent bindingComponent, View root )
	{
		// mapBindings collects the five tagged views into an array indexed 0 to 4, which the
		// private constructor unpacks.
		this( bindingComponent, root, mapBindings( bindingComponent, root, 5, sIncludes, sViewsWithIds ) );
	}

	private AdvancedKanjiItemBinding( DataBindingComponent bindingComponent, View root, Object[] bindings )
	{
		// The count 2 matches the two observable slots used by updateRegistration: 0 for wordItem
		// and 1 for viewModel.
		super( bindingComponent, root, 2 );

		this.rootLayout = (LinearLayout) bindings[ 0 ];
		this.rootLayout.setTag( null );
		this.titleText = (FontableTextView) bindings[ 1 ];
		this.titleText.setTag( null );
		this.subtitleText = (FontableTextView) bindings[ 2 ];
		this.subtitleText.setTag( null );
		this.detailText = (FontableTextView) bindings[ 3 ];
		this.detailText.setTag( null );
		this.starIcon = (ImageView) bindings[ 4 ];
		this.starIcon.setTag( null );

		setRootTag( root );
		// listeners
		this.starClickListener = new ClickHandler( this, 2 );
		this.itemClickListener = new ClickHandler( this, 1 );
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized ( this )
		{
			if ( (this.dirtyFlags != 0) )
				return true;
		}
		return false;
	}

	@Override
	public void invalidateAll()
	{
		synchronized ( this )
		{
			// Bit 64 alone is enough for a full pass, because every mask tested in executeBindings
			// includes it.
			this.dirtyFlags = 64L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable( int variableId, Object variable )
	{
		boolean valueSet = true;
		if ( 153 == variableId )
		{
			setWordItem( (Chapter) variable );
		}
		else if ( 117 == variableId )
		{
			setViewModel( (AdvancedKanjiViewImpl) variable );
		}
		else
		{
			valueSet = false;
		}
		return valueSet;
	}

	public void setWordItem( Chapter wordItem )
	{
		// Registering slot 0 makes later property changes on this Chapter arrive as
		// onFieldChange(0, ...); bit 1 then rebinds every wordItem-based view.
		updateRegistration( 0, wordItem );
		this.wordItem = wordItem;
		synchronized ( this )
		{
			this.dirtyFlags |= 1L;
		}
		notifyPropertyChanged( 153 );
		super.requestRebind();
	}

	public void setViewModel( AdvancedKanjiViewImpl viewModel )
	{
		// Bit 2 is in no mask of executeBindings, so a new view model updates no view; onItemClick
		// reads this.viewModel at tap time instead.
		updateRegistration( 1, viewModel );
		this.viewModel = viewModel;
		synchronized ( this )
		{
			this.dirtyFlags |= 2L;
		}
		notifyPropertyChanged( 117 );
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange( int localFieldId, Object object, int fieldId )
	{
		switch ( localFieldId )
		{
			case 0:
			{
				return onChangeWordItem( (Chapter) object, fieldId );
			}
			case 1:
			{
				return onChangeViewModel( (AdvancedKanjiViewImpl) object, fieldId );
			}
		}
		return false;
	}

	// marks the bindings that depend on the changed property as dirty
	private boolean onChangeWordItem( Chapter wordItem, int fieldId )
	{
		switch ( fieldId )
		{
			case 0:
			{
				synchronized ( this )
				{
					dirtyFlags |= 1L;
				}
				return true;
			}
			// Each property id sets its own bit so only its view is refreshed: id 37 sets 4, which
			// hits mask 0x45 and rebinds only titleText from getKanji(); id 36 sets 32, which hits
			// 0x61 and redraws the star. Unknown ids return false.
			case 37:
			{
				synchronized ( this )
				{
					dirtyFlags |= 4L;
				}
				return true;
			}
			case 151:
			{
				synchronized ( this )
				{
					dirtyFlags |= 8L;
				}
				return true;
			}
			case 50:
			{
				synchronized ( this )
				{
					dirtyFlags |= 16L;
				}
				return true;
			}
			case 36:
			{
				synchronized ( this )
				{
					dirtyFlags |= 32L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onChangeViewModel( AdvancedKanjiViewImpl viewModel, int fieldId )
	{
		switch ( fieldId )
		{
			case 0:
			{
				synchronized ( this )
				{
					dirtyFlags |= 2L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings()
	{
		long dirtyFlags;
		// Flags are copied and cleared under the lock, so a change arriving during binding sets
		// fresh bits for the next pass instead of being lost.
		synchronized ( this )
		{
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		Chapter wordItem = this.wordItem;
		String wordItemKanji = null;
		String wordItemKana = null;
		String wordItemExample = null;
		int wordItemMastery = 0;
		Drawable starIconDrawable = null;
		int starIconRes;
		if ( ( dirtyFlags & 0x7dL ) != 0 )
		{
			if ( ( dirtyFlags & 0x61L ) != 0 )
			{
				// A null wordItem leaves mastery 0 and every string null, so the row shows empty
				// texts and an empty star.
				if ( wordItem != null )
					wordItemMastery = wordItem.getMastery();
				boolean noMastery = ( wordItemMastery == 0 );
				if ( ( dirtyFlags & 0x61L ) != 0 )
				{
					if ( ( noMastery ) )
						dirtyFlags |= 0x100L;
					else
						dirtyFlags |= 0x80L;
				}

				// Only exactly 0 counts as no mastery: 0 gives ic_star_border, while 1, 5 or a
				// negative value give ic_star_filled_yellow.
				if ( ( noMastery ) )
					starIconRes = R.drawable.ic_star_border;
				else
					starIconRes = R.drawable.ic_star_filled_yellow;
				starIconDrawable = getDrawableFromResource( this.starIcon, starIconRes );
			}
			if ( ( dirtyFlags & 0x51L ) != 0 )
			{
				if ( wordItem != null )
					wordItemExample = wordItem.getExample();
			}
			if ( ( dirtyFlags & 0x49L ) != 0 )
			{
				if ( wordItem != null )
					wordItemKana = wordItem.getKana();
			}
			if ( ( dirtyFlags & 0x45L ) != 0 )
			{
				if ( wordItem != null )
					wordItemKanji = wordItem.getKanji();
			}
		}
		// Listeners are attached only on a full rebind, since they never change after
		// construction.
		if ( ( dirtyFlags & 0x40L ) != 0 )
		{
			ViewBindings.setThrottledClickListener( this.rootLayout, this.itemClickListener );
			ViewBindings.setThrottledClickListener( this.starIcon, this.starClickListener );
		}
		if ( ( dirtyFlags & 0x45L ) != 0 )
		{
			TextViewBindingAdapter.setText( this.titleText, wordItemKanji );
		}
		if ( ( dirtyFlags & 0x49L ) != 0 )
		{
			TextViewBindingAdapter.setText( this.subtitleText, wordItemKana );
		}
		if ( ( dirtyFlags & 0x51L ) != 0 )
		{
			TextViewBindingAdapter.setText( this.detailText, wordItemExample );
		}
		if ( ( dirtyFlags & 0x61L ) != 0 )
		{
			ImageViewBindingAdapter.setImageDrawable( this.starIcon, starIconDrawable );
		}
	}

	@Override
	public final void onItemClick(int clickType, View view )
	{
		// Type 1 comes from the row and opens the detail for the bound Chapter; type 2 comes from
		// the star. Both do nothing while no view model is set, and pass wordItem along even if it
		// is null.
		switch ( clickType )
		{
			case 1:
			{
				Chapter wordItem = this.wordItem;
				AdvancedKanjiViewImpl viewModel = this.viewModel;
				boolean boolean0 = false;
				if ( ( viewModel != null ) )
					boolean0 = true;
				if ( ( boolean0 ) )
					viewModel.openKanjiDetail( wordItem );
				return;
			}
			case 2:
			{
				Chapter wordItem = this.wordItem;
				AdvancedKanjiViewImpl viewModel = this.viewModel;
				boolean boolean0 = false;
				if ( ( viewModel != null ) )
					boolean0 = true;
				if ( ( boolean0 ) )
					viewModel.onKanjiClicked( wordItem );
				return;
			}
		}
	}
}
