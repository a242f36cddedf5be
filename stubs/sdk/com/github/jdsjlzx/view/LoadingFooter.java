// Stand-in for the LRecyclerView library's LoadingFooter, written for this project from its
// callers: the list's footer view, built in code. It shows a progress wheel while Loading and is
// empty otherwise.
package com.github.jdsjlzx.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class LoadingFooter extends FrameLayout {

    public enum State {
        Normal, TheEnd, Loading
    }

    private final ProgressBar progressBar;
    private State state = State.Normal;

    public LoadingFooter(Context context) {
        super(context);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setState(State.Normal);
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
        progressBar.setVisibility(state == State.Loading ? View.VISIBLE : View.GONE);
    }
}
