// Stand-in for the LRecyclerView library's LRecyclerViewAdapter, written for this project from its
// callers. It wraps the app's adapter: header views first, then the inner items, then the footer
// view if one is set. Changes the inner adapter announces are passed on at the shifted positions.
package com.github.jdsjlzx.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_FOOTER = Integer.MIN_VALUE;
    private static final int TYPE_HEADER = Integer.MIN_VALUE + 1;

    private final RecyclerView.Adapter innerAdapter;
    private final List<View> headerViews = new ArrayList<>();
    private View footerView;

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeaderViewsCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeaderViewsCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    public void addHeaderView(View view) {
        if (!headerViews.contains(view)) {
            headerViews.add(view);
            notifyDataSetChanged();
        }
    }

    public void removeHeaderView(View view) {
        if (headerViews.remove(view)) {
            notifyDataSetChanged();
        }
    }

    public List<View> getHeaderViews() {
        return headerViews;
    }

    public int getHeaderViewsCount() {
        return headerViews.size();
    }

    public View getFooterView() {
        return footerView;
    }

    public void setFooterView(View view) {
        footerView = view;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + innerAdapter.getItemCount() + (footerView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerViews.size()) {
            return TYPE_HEADER + position;
        }
        int innerPosition = position - headerViews.size();
        if (innerPosition < innerAdapter.getItemCount()) {
            return innerAdapter.getItemViewType(innerPosition);
        }
        return TYPE_FOOTER;
    }

    @Override
    public long getItemId(int position) {
        int innerPosition = position - headerViews.size();
        if (innerPosition >= 0 && innerPosition < innerAdapter.getItemCount()) {
            return innerAdapter.getItemId(innerPosition);
        }
        return RecyclerView.NO_ID;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new ViewHolder(footerView);
        }
        if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headerViews.size()) {
            return new ViewHolder(headerViews.get(viewType - TYPE_HEADER));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int innerPosition = position - headerViews.size();
        if (innerPosition >= 0 && innerPosition < innerAdapter.getItemCount()) {
            innerAdapter.onBindViewHolder(holder, innerPosition);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
