// Stand-in for the LRecyclerView library's RecyclerViewStateUtils, written for this project from its
// callers: the state of the LoadingFooter at the end of a list whose adapter is an
// LRecyclerViewAdapter. The footer is added on first use. The activity and page size are accepted
// as callers pass them; the footer is shown whatever the list's length.
package com.github.jdsjlzx.util;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.view.LoadingFooter;

public class RecyclerViewStateUtils {

    public static void setFooterViewState(RecyclerView recyclerView, LoadingFooter.State state) {
        setFooterViewState(null, recyclerView, 0, state, null);
    }

    public static void setFooterViewState(Activity activity, RecyclerView recyclerView, int pageSize,
                                          LoadingFooter.State state, View.OnClickListener errorListener) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (!(adapter instanceof LRecyclerViewAdapter)) {
            return;
        }
        LRecyclerViewAdapter wrapper = (LRecyclerViewAdapter) adapter;
        LoadingFooter footer;
        if (wrapper.getFooterView() instanceof LoadingFooter) {
            footer = (LoadingFooter) wrapper.getFooterView();
        } else {
            footer = new LoadingFooter(recyclerView.getContext());
            wrapper.setFooterView(footer);
        }
        footer.setState(state);
        if (errorListener != null) {
            footer.setOnClickListener(errorListener);
        }
    }

    /** Normal when the list has no footer yet. */
    public static LoadingFooter.State getFooterViewState(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof LRecyclerViewAdapter
                && ((LRecyclerViewAdapter) adapter).getFooterView() instanceof LoadingFooter) {
            return ((LoadingFooter) ((LRecyclerViewAdapter) adapter).getFooterView()).getState();
        }
        return LoadingFooter.State.Normal;
    }
}
