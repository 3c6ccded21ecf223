/*
 * Binds the search screen to a SearchPresenter. Query text, title, result adapter, loading and ad
 * state drive an app bar, a search field with a clear icon, a result list, a progress bar, an
 * empty-result layout and an ad banner. Edits in the field flow back through searchTextWatcher
 * into setQuery, and taps on the toolbar and clear icon reach the presenter through onItemClick.
 * Property changes set one dirty bit each; executeBindings derives visibilities from them and
 * applies only the views whose masks were hit. Bits from 0x400 upward are set only on the local
 * copy there, and two of them decide whether isLoaded() is read.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdView;

import ludo.app.nihongo.R;
import ludo.app.nihongo.ui.click.ClickHandler;
import ludo.app.nihongo.screen.search.SearchPresenter;
import ludo.app.nihongo.utils.AdStateListener;
import ludo.app.nihongo.utils.ViewBindings;
import ludo.app.nihongo.widget.textview.FontableTextView;

public class SearchBinding extends SearchBindingBase implements ClickHandler.ClickCallback
{
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static
	{
		sViewsWithIds = new SparseIntArray();
		// layout_search carries no data; its index 10 lets the constructor pass that view to the
		// superclass as a CardView.
		sViewsWithIds.put( R.id.layout_search, 10 );
	}

	// pushes the edited search text back into the view model
	private InverseBindingListener searchTextWatcher = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Runs on each text change once a full rebind has attached it; the text is read at
			// that moment, and nothing happens while no presenter is set.
			String search = TextViewBindingAdapter.getTextString( searchEditText );
			SearchPresenter viewModel = SearchBinding.this.viewModel;
			if ( (viewModel != null) )
				viewModel.setQuery( search );
		}
	};
	private final CoordinatorLayout coordinatorLayout;
	private final AppBarLayout appBarLayout;
	private final FontableTextView titleText;
	private final EditText searchEditText;
	private final RecyclerView resultRecycler;
	private final ProgressBar progressBar;
	private final LinearLayout searchLayout;
	private final View.OnClickListener submitClickListener;
	private final View.OnClickListener clearClickListener;
	/**
	 * Bit 1 is a new presenter, 2 to 256 are single properties (id 99 sets 8 for the query) and
	 * 512 is a full rebind.
	 */
	private long dirtyFlags = -1L;

	public SearchBinding( DataBindingComponent bindingComponent, View root )
	{
		this( bindingComponent, root, mapBindings( bindingComponent, root, 11, sIncludes, sViewsWithIds ) );
	}

	private SearchBinding( DataBindingComponent bindingComponent, View root, Object[] bindings )
	{
		// Bindings 9, 5, 10 and 2 become the superclass fields adView, iconView, the search card
		// and toolbar, which is why adView, iconView and toolbar are untagged through those fields
		// below.
		super( bindingComponent, root, 1, (AdView) bindings[ 9 ], (ImageView) bindings[ 5 ], (CardView) bindings[ 10 ], (Toolbar) bindings[ 2 ] );

		this.adView.setTag( null );
		this.iconView.setTag( null );
		this.coordinatorLayout = (CoordinatorLayout) bindings[ 0 ];
		this.coordinatorLayout.setTag( null );
		this.appBarLayout = (AppBarLayout) bindings[ 1 ];
		this.appBarLayout.setTag( null );
		this.titleText = (FontableTextView) bindings[ 3 ];
		this.titleText.setTag( null );
		this.searchEditText = (EditText) bindings[ 4 ];
		this.searchEditText.setTag( null );
		this.resultRecycler = (RecyclerView) bindings[ 6 ];
		this.resultRecycler.setTag( null );
		this.progressBar = (ProgressBar) bindings[ 7 ];
		this.progressBar.setTag( null );
		this.searchLayout = (LinearLayout) bindings[ 8 ];
		this.searchLayout.setTag( null );
		this.toolbar.setTag( null );

		setRootTag( root );
		// listeners
		this.submitClickListener = new ClickHandler( this, 1 );
		this.clearClickListener = new ClickHandler( this, 2 );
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
			// Every mask that applies a view in executeBindings contains 512, so this single bit
			// refreshes all of them.
			this.dirtyFlags = 512L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable( int variableId, Object variable )
	{
		boolean valueSet = true;
		if ( 117 == variableId )
		{
			setViewModel( (SearchPresenter) variable );
		}
		else
		{
			valueSet = false;
		}
		return valueSet;
	}

	@Override
	public void setViewModel( SearchPresenter viewModel )
	{
		updateRegistration( 0, viewModel );
		this.viewModel = viewModel;
		synchronized ( this )
		{
			this.dirtyFlags |= 1L;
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
				return onChangeViewModel( (SearchPresenter) object, fieldId );
			}
		}
		return false;
	}

	// marks the bindings that depend on the changed property as dirty
	private boolean onChangeViewModel( SearchPresenter viewModel, int fieldId )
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
			// Id 113 sets bit 2, which rebinds the app bar from isSearching(); id 129 sets 4 for
			// the title, id 30 sets 32 for the list and progress visibilities, id 124 sets 128 for
			// the empty-result layout, and id 25 sets 64 for the scroll reset.
			case 113:
			{
				synchronized ( this )
				{
					dirtyFlags |= 2L;
				}
				return true;
			}
			case 129:
			{
				synchronized ( this )
				{
					dirtyFlags |= 4L;
				}
				return true;
			}
			case 99:
			{
				synchronized ( this )
				{
					dirtyFlags |= 8L;
				}
				return true;
			}
			case 22:
			{
				synchronized ( this )
				{
					dirtyFlags |= 16L;
				}
				return true;
			}
			case 30:
			{
				synchronized ( this )
				{
					dirtyFlags |= 32L;
				}
				return true;
			}
			case 25:
			{
				synchronized ( this )
				{
					dirtyFlags |= 64L;
				}
				return true;
			}
			case 124:
			{
				synchronized ( this )
				{
					dirtyFlags |= 128L;
				}
				return true;
			}
			case 44:
			{
				synchronized ( this )
				{
					dirtyFlags |= 256L;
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
		synchronized ( this )
		{
			// Snapshot and clear under the lock, so changes arriving during this pass mark bits
			// for the next one.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		SearchPresenter viewModel = this.viewModel;
		boolean searching = false;
		boolean hasQuery = false;
		boolean viewModelLoading = false;
		RecyclerView.Adapter adapter = null;
		AdStateListener adConfig = null;
		String viewModelQuery = null;
		int clearButtonVisibility = 0;
		String viewModelTitle = null;
		int adViewVisibility = 0;
		if ( (dirtyFlags & 0x3ffL) != 0 )
		{
			if ( (dirtyFlags & 0x241L) != 0 )
			{
				if ( viewModel != null )
					viewModelLoading = viewModel.isLoading();
			}
			if ( (dirtyFlags & 0x203L) != 0 )
			{
				if ( viewModel != null )
					searching = viewModel.isSearching();
			}
			if ( (dirtyFlags & 0x211L) != 0 )
			{
				if ( viewModel != null )
					adapter = viewModel.getAdapter();
			}
			if ( (dirtyFlags & 0x201L) != 0 )
			{
				// The ad listener is refreshed only for a new presenter or a full rebind; no
				// property id reaches mask 0x201.
				if ( viewModel != null )
					adConfig = viewModel.observeVoiceInput();
			}
			if ( (dirtyFlags & 0x2a9L) != 0 )
			{
				if ( viewModel != null )
					viewModelQuery = viewModel.getQuery();
				// TextUtils.isEmpty treats null and an empty string alike, so a missing presenter
				// also counts as having no query.
				boolean queryEmpty = TextUtils.isEmpty( viewModelQuery );
				if ( (dirtyFlags & 0x209L) != 0 )
				{
					if ( (queryEmpty) )
						dirtyFlags |= 0x80000L;
					else
						dirtyFlags |= 0x40000L;
				}
				if ( (dirtyFlags & 0x209L) != 0 )
				{
					// The clear icon is GONE (8) for an empty query and VISIBLE (0) otherwise.
					if ( (queryEmpty) )
						clearButtonVisibility = 8;
					else
						clearButtonVisibility = 0;
				}
				hasQuery = !queryEmpty;
				if ( (dirtyFlags & 0x2a9L) != 0 )
				{
					if ( (hasQuery) )
						dirtyFlags |= 0x200000L;
					else
						dirtyFlags |= 0x100000L;
				}
				if ( (dirtyFlags & 0x229L) != 0 )
				{
					if ( (hasQuery) )
						dirtyFlags |= 0x2000000L;
					else
						dirtyFlags |= 0x1000000L;
				}
			}
			if ( (dirtyFlags & 0x205L) != 0 )
			{
				if ( viewModel != null )
					viewModelTitle = viewModel.getTitle();
			}
			if ( (dirtyFlags & 0x301L) != 0 )
			{
				boolean viewModelAdVisible = false;
				if ( viewModel != null )
					viewModelAdVisible = viewModel.isVisible();
				if ( (dirtyFlags & 0x301L) != 0 )
				{
					if ( (viewModelAdVisible) )
						dirtyFlags |= 0x2000L;
					else
						dirtyFlags |= 0x1000L;
				}
				// The ad banner shows when isVisible() is true and is GONE otherwise.
				if ( (viewModelAdVisible) )
					adViewVisibility = 0;
				else
					adViewVisibility = 8;
			}
		}
		boolean busy = false;
		boolean showResults = false;
		// isLoaded (busy) is only read when hasQuery set 0x200000 or 0x2000000, so it is skipped
		// entirely while the query is empty.
		if ( (dirtyFlags & 0x2200000L) != 0 )
		{
			if ( viewModel != null )
				busy = viewModel.isLoaded();
			if ( (dirtyFlags & 0x200000L) != 0 )
			{
				showResults = !busy;
			}
		}
		int resultRecyclerVisibility = 0;
		// The result list is VISIBLE only for a non-empty query with isLoaded() false; for query
		// neko with isLoaded() true it is GONE and the progress bar shows instead.
		if ( (dirtyFlags & 0x2a9L) != 0 )
		{
			if ( (!hasQuery) )
				showResults = false;
			if ( (dirtyFlags & 0x229L) != 0 )
			{
				if ( (showResults) )
					dirtyFlags |= 0x800L;
				else
					dirtyFlags |= 0x400L;
			}
			if ( (dirtyFlags & 0x2a9L) != 0 )
			{
				if ( (showResults) )
					dirtyFlags |= 0x20000L;
				else
					dirtyFlags |= 0x10000L;
			}
			if ( (dirtyFlags & 0x229L) != 0 )
			{
				if ( (showResults) )
				{
					resultRecyclerVisibility = 0;
				}
				else
				{
					resultRecyclerVisibility = 8;
				}
			}
		}
		else
		{
			// No result-area view is applied in this case, so this value goes unused.
			showResults = false;
		}
		int progressBarVisibility = 0;
		if ( (dirtyFlags & 0x229L) != 0 )
		{
			// The progress bar is VISIBLE only for a non-empty query with isLoaded() true; an
			// empty query hides it whatever the loading state.
			if ( (!hasQuery) )
				busy = false;
			if ( (dirtyFlags & 0x229L) != 0 )
			{
				if ( (busy) )
					dirtyFlags |= 0x800000L;
				else
					dirtyFlags |= 0x400000L;
			}
			if ( (busy) )
			{
				progressBarVisibility = 0;
			}
			else
			{
				progressBarVisibility = 8;
			}
		}
		boolean viewModelEmpty = false;
		// isEmpty() is called only when the list would be shown, through bit 0x20000 set above.
		if ( (dirtyFlags & 0x20000L) != 0 )
		{
			if ( viewModel != null )
			{
				viewModelEmpty = viewModel.isEmpty();
			}
		}
		int searchLayoutVisibility = 0;
		if ( (dirtyFlags & 0x2a9L) != 0 )
		{
			if ( (!showResults) )
				viewModelEmpty = false;
			if ( (dirtyFlags & 0x2a9L) != 0 )
			{
				if ( (viewModelEmpty) )
					dirtyFlags |= 0x8000L;
				else
					dirtyFlags |= 0x4000L;
			}
			// The empty-result layout appears only when results would show and isEmpty() is true:
			// query neko, isLoaded() false and isEmpty() true make the list and this layout both
			// VISIBLE, while an empty query hides both.
			if ( (viewModelEmpty) )
			{
				searchLayoutVisibility = 0;
			}
			else
			{
				searchLayoutVisibility = 8;
			}
		}
		if ( (dirtyFlags & 0x301L) != 0 )
		{
			this.adView.setVisibility( adViewVisibility );
		}
		if ( (dirtyFlags & 0x201L) != 0 )
		{
			ViewBindings.setAdStateListener( this.adView, adConfig );
		}
		// The clear icon and the field text share mask 0x209, so both follow every query change.
		if ( (dirtyFlags & 0x209L) != 0 )
		{
			this.iconView.setVisibility( clearButtonVisibility );
			TextViewBindingAdapter.setText( this.searchEditText, viewModelQuery );
		}
		if ( (dirtyFlags & 0x200L) != 0 )
		{
			// One-time setup: listeners, the text watcher, the list layout and its spacing are
			// applied only on a full rebind.
			ViewBindings.setThrottledClickListener( this.iconView, this.clearClickListener );
			TextViewBindingAdapter.setTextWatcher( this.searchEditText, null, null, null, this.searchTextWatcher );
			ViewBindings.setLinearLayoutIf( this.resultRecycler, true );
			ViewBindings.addSpacing( this.resultRecycler, R.dimen.dp_10 );
			ViewBindings.setThrottledClickListener( this.toolbar, this.submitClickListener );
		}
		if ( (dirtyFlags & 0x203L) != 0 )
		{
			ViewBindings.setExpandedIf( this.appBarLayout, searching );
		}
		if ( (dirtyFlags & 0x205L) != 0 )
		{
			TextViewBindingAdapter.setText( this.titleText, viewModelTitle );
		}
		if ( (dirtyFlags & 0x211L) != 0 )
		{
			ViewBindings.bindAdapter( this.resultRecycler, adapter );
		}
		if ( (dirtyFlags & 0x229L) != 0 )
		{
			this.resultRecycler.setVisibility( resultRecyclerVisibility );
			this.progressBar.setVisibility( progressBarVisibility );
		}
		if ( (dirtyFlags & 0x241L) != 0 )
		{
			// scrollToTopIf receives isLoading() directly; bit 64 on its own triggers only this
			// call.
			ViewBindings.scrollToTopIf( this.resultRecycler, viewModelLoading );
		}
		if ( (dirtyFlags & 0x2a9L) != 0 )
		{
			this.searchLayout.setVisibility( searchLayoutVisibility );
		}
	}

	@Override
	public final void onItemClick(int clickType, View view )
	{
		// Type 1 is the toolbar listener and calls onNavigationClick, type 2 is the clear icon and
		// calls resetInput; with no presenter a tap does nothing.
		switch ( clickType )
		{
			case 1:
			{
				SearchPresenter viewModel = this.viewModel;
				boolean boolean0 = false;
				if ( (viewModel != null) )
					boolean0 = true;
				if ( (boolean0) )
					viewModel.onNavigationClick();
				return;
			}
			case 2:
			{
				SearchPresenter viewModel = this.viewModel;
				boolean boolean0 = false;
				if ( (viewModel != null) )
					boolean0 = true;
				if ( (boolean0) )
					viewModel.resetInput();
				return;
			}
		}
	}
}
