/*
 * Binds the grammar list screen to a GrammarPresenterImpl. The presenter supplies the list adapter
 * and a loading flag; executeBindings sets up the RecyclerView with that adapter and shows the
 * progress bar only while loading. The presenter is observed in slot 0, so its property changes
 * set dirty bits that a later rebind reads.
 */
package ludo.app.nihongo.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import ludo.app.nihongo.R;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarAdapter;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarPresenterImpl;
import ludo.app.nihongo.utils.ViewBindings;

public class MinnaDetailBinding3 extends FragmentMinnaGrammarBinding
{
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * view_dummy carries no data; its mapped index 3 lets the constructor hand that view to the
	 * superclass.
	 */
	private static final SparseIntArray sViewsWithIds;

	static
	{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put( R.id.view_dummy, 3 );
	}

	private final ProgressBar progressBar;
	private final RecyclerView itemList;
	private final RelativeLayout rootLayout;
	/**
	 * Bit 1 marks a new view model, 2 an adapter change, 4 a loading change and 8 a full rebind.
	 */
	private long dirtyFlags = -1L;

	public MinnaDetailBinding3( DataBindingComponent bindingComponent, View root )
	{
		this( bindingComponent, root, mapBindings( bindingComponent, root, 4, sIncludes, sViewsWithIds ) );
	}

	private MinnaDetailBinding3( DataBindingComponent bindingComponent, View root, Object[] bindings )
	{
		super( bindingComponent, root, 1, (View) bindings[ 3 ] );

		this.rootLayout = (RelativeLayout) bindings[ 0 ];
		this.rootLayout.setTag( null );
		this.itemList = (RecyclerView) bindings[ 1 ];
		this.itemList.setTag( null );
		this.progressBar = (ProgressBar) bindings[ 2 ];
		this.progressBar.setTag( null );

		setRootTag( root );
		invalidateAll();
	}


	@Override
	public boolean setVariable( int variableId, Object variable )
	{
		boolean valueSet = true;
		if ( 117 == variableId )
		{
			setViewModel( (GrammarPresenterImpl) variable );
		}
		else
		{
			valueSet = false;
		}
		return valueSet;
	}

	@Override
	protected void executeBindings()
	{
		long dirtyFlags;
		synchronized ( this )
		{
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		GrammarAdapter adapter = null;
		GrammarPresenterImpl viewModel = this.viewModel;
		int progressBarVisibility = 0;
		// 0xb (8, 2, 1) gates the adapter and 0xd (8, 4, 1) gates the loading state, so a loading
		// change alone leaves the list untouched.
		if ( (dirtyFlags & 0xfL) != 0 )
		{
			if ( (dirtyFlags & 0xbL) != 0 )
			{
				// A null view model yields a null adapter and counts as not loading, which hides
				// the progress bar.
				if ( viewModel != null )
					adapter = viewModel.getAdapter();
			}
			if ( (dirtyFlags & 0xdL) != 0 )
			{
				boolean viewModelLoading = false;
				if ( viewModel != null )
					viewModelLoading = viewModel.isLoading();
				if ( (dirtyFlags & 0xdL) != 0 )
				{
					if ( (viewModelLoading) )
						dirtyFlags |= 32L;
					else
						dirtyFlags |= 16L;
				}
				// 8 is View.GONE and 0 is View.VISIBLE: isLoading() true shows the bar, false
				// removes it from layout.
				if ( (!viewModelLoading) )
					progressBarVisibility = 8;
				else
					progressBarVisibility = 0;
			}
		}
		if ( (dirtyFlags & 0xbL) != 0 )
		{
			// setupRecyclerView runs again on every adapter change or full rebind, not only once.
			ViewBindings.setupRecyclerView( this.itemList, adapter, 0, true, R.dimen.dp_10 );
		}
		if ( (dirtyFlags & 0xdL) != 0 )
		{
			this.progressBar.setVisibility( progressBarVisibility );
		}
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
			// Bit 8 belongs to both masks, so it alone forces the adapter and the visibility to be
			// rebound.
			this.dirtyFlags = 8L;
		}
		requestRebind();
	}

	@Override
	public void setViewModel( GrammarPresenterImpl viewModel )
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
				return onChangeViewModel( (GrammarPresenterImpl) object, fieldId );
			}
		}
		return false;
	}

	// marks the bindings that depend on the changed property as dirty
	private boolean onChangeViewModel( GrammarPresenterImpl viewModel, int fieldId )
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
			// Id 22 sets bit 2 for the adapter and id 92 sets bit 4 for the loading flag; any
			// other id returns false and marks nothing.
			case 22:
			{
				synchronized ( this )
				{
					dirtyFlags |= 2L;
				}
				return true;
			}
			case 92:
			{
				synchronized ( this )
				{
					dirtyFlags |= 4L;
				}
				return true;
			}
		}
		return false;
	}
}
