/*
 * Base for fragments that builds its view through createView, loads data once the view exists, and
 * frees view references through releaseViews when the view is destroyed. Each instance takes the
 * application's shared Retrofit client when it is constructed, and keeps its host activity as a
 * Context from onCreate on.
 */
package cn.garnetro.rongxie.rx99dai.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.garnetro.rongxie.rx99dai.config.RxApplication;

import com.trello.rxlifecycle.components.support.RxFragment;

import retrofit2.Retrofit;

public abstract class BaseFragment extends RxFragment {

    public Retrofit retrofit;
    public Context activity;

    public BaseFragment() {
        // Read from the application singleton, so that singleton must be set up before any
        // fragment is constructed.
        retrofit = RxApplication.getInstance().getRetrofit();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after super so that the view returned by createView is already in place when
        // subclasses fill it.
        loadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this.getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    protected abstract void loadData();

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super on every view teardown, so subclasses drop view references each time
        // the view goes away.
        releaseViews();
    }

    protected abstract void releaseViews();
}
