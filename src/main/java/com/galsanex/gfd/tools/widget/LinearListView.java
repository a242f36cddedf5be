package com.galsanex.gfd.tools.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * Adds one child per adapter item on every rebuild, with no scrolling or view recycling beyond a
 * per-position cache.
 */
public class LinearListView extends LinearLayout {


	private ListAdapter mAdapter;
	private OnItemClickListener mOnItemClickListener;


	private SparseArray<View> cacheView;

	private SparseArray<InternalOnClickListener> cacheClick;

	private View mEmptyView;
	public LinearListView(Context context) {
		super(context);
	}
	public LinearListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public ListAdapter getAdapter() {
		return mAdapter;
	}
	public void setOnItemClickListener(OnItemClickListener listener) {
		mOnItemClickListener = listener;
	}
	public final OnItemClickListener getOnItemClickListener() {
		return mOnItemClickListener;
	}

	/**
	 * Set a view to show if this list is empty.
	 * 
	 * @param emptyView the view to show for an empty list or <code>null</code> for no view.
	 */
	public void setEmptyView(View emptyView) {
		mEmptyView = emptyView;
		final ListAdapter adapter = getAdapter();
		final boolean empty = ((adapter == null) || adapter.isEmpty());
		updateEmptyStatus(empty);
	}

	public void setAdapter(ListAdapter adapter) {
		if (mAdapter != null) {
			mAdapter.unregisterDataSetObserver(mDataObserver);
		}
		mAdapter = adapter;
		if (mAdapter != null) {
			mAdapter.registerDataSetObserver(mDataObserver);
			if (cacheView == null) {
				// Cached views are keyed by position and passed back to getView as the convert
				// view on the next rebuild when the adapter has one view type.
				cacheView = new SparseArray<View>(mAdapter.getCount());
			} else {
				cacheView.clear();
			}
			// Click listeners survive an adapter change. They are reused because setupChildren
			// resets each one's position.
			if (cacheClick == null) {
				cacheClick = new SparseArray<LinearListView.InternalOnClickListener>(mAdapter.getCount());
			}
		}
		setupChildren();
	}

	private DataSetObserver mDataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			setupChildren();
		}

		@Override
		public void onInvalidated() {
			setupChildren();
		}
	};

	final void setupChildren() {
		// Every data change removes all children and builds every row again.
		this.removeAllViews();
		final boolean empty = ((mAdapter == null) || mAdapter.isEmpty());
		updateEmptyStatus(empty);
		if (mAdapter == null) {
			return;
		}
		for (int i = 0; i < mAdapter.getCount(); ++i) {
			// On the first pass, after setAdapter clears the cache, or when the adapter has several
			// view types, the convert view is null.
			View newView = mAdapter.getView(i, mAdapter.getViewTypeCount() == 1 ? cacheView.get(i) : null, this);
			if (mAdapter.isEnabled(i)) {
				newView.setClickable(true);
				InternalOnClickListener onClickListener = cacheClick.get(i);
				if (onClickListener == null) {
					onClickListener = new InternalOnClickListener();
					cacheClick.put(i, onClickListener);
				}
				onClickListener.setPosition(i);
				newView.setOnClickListener(onClickListener);
			} else {
				// A cached view may still carry a listener from when its row was enabled, so it is
				// cleared here.
				newView.setOnClickListener(null);
				newView.setClickable(false);
			}
			cacheView.put(i, newView);
			this.addView(newView);
		}
	}

	private void updateEmptyStatus(boolean empty) {

		if (empty) {
			if (mEmptyView != null) {
				mEmptyView.setVisibility(View.VISIBLE);
				// With an empty view set, the list itself is hidden. Without one it stays visible,
				// showing no rows.
				setVisibility(View.GONE);
			} else {
				// If the caller just removed our empty view, make sure the list view is visible
				setVisibility(View.VISIBLE);
			}
		} else {
			if (mEmptyView != null) mEmptyView.setVisibility(View.GONE);
			setVisibility(View.VISIBLE);
		}
	}

	private class InternalOnClickListener implements OnClickListener {
		int mPosition;

		public void setPosition(int position) {
			this.mPosition = position;
		}

		@Override
		public void onClick(View v) {
			// The position is the one set on the last rebuild, and the id is read from the adapter
			// at click time.
			if (mOnItemClickListener != null && mAdapter != null) mOnItemClickListener.onItemClick(LinearListView.this, v,
					mPosition, mAdapter.getItemId(mPosition));
		}
	}

	public interface OnItemClickListener {
		void onItemClick(LinearListView parent, View view, int position, long id);
	}
}
