// Stand-in for the LRecyclerView library's RecyclerViewUtils, written for this project from its
// callers: header views on a RecyclerView whose adapter is an LRecyclerViewAdapter.
package com.github.jdsjlzx.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

public class RecyclerViewUtils {

    public static void setHeaderView(RecyclerView recyclerView, View view) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof LRecyclerViewAdapter) {
            ((LRecyclerViewAdapter) adapter).addHeaderView(view);
        }
    }

    /** Removes the first header view, if there is one. */
    public static void removeHeaderView(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof LRecyclerViewAdapter) {
            LRecyclerViewAdapter wrapper = (LRecyclerViewAdapter) adapter;
            if (wrapper.getHeaderViewsCount() > 0) {
                wrapper.removeHeaderView(wrapper.getHeaderViews().get(0));
            }
        }
    }
}
