/*
 * Shows a swipeable guide of three full-screen images, with a row of dots, a highlight dot that
 * slides as the pages move, and a button on the last page that opens MainActivity. onCreate binds
 * the views, then loadImages emits the drawable id array through RxJava: onNext builds one page
 * view and one dot per id, and onCompleted hands the page views to the ViewPager. The highlight is
 * moved by pointOffset, which is measured from the first two dots shortly after they are added.
 * Clicks on the button are throttled, start MainActivity and finish this screen.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.GuideAdapter;
import cn.garnetro.rongxie.rx99dai.utils.DensityUtils;
import cn.garnetro.rongxie.rx99dai.widget.DepthPageTransformer;

import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GuideActivity extends RxAppCompatActivity
{
    @Bind(R.id.fl_vp)
    ViewPager mViewPager;
    @Bind(R.id.btn_gomain)
    AppCompatButton mBtnGomain;
    @Bind(R.id.iv_point_focus)
    ImageView mIvPointFocus;
    @Bind(R.id.ll_all_points)
    LinearLayout mLlAllPoints;


    /**
     * The order of these ids is the page order, and their count sets how many pages and dots are
     * built.
     */
    int[] imageResIds = new int[]{R.drawable.shishi, R.drawable.bangzhu, R.drawable.zhizhu};
    /**
     * Filled in onNext with one view per id, then passed to GuideAdapter in setupViewPager.
     */
    List<ImageView> imageViews = new ArrayList<>();
    /**
     * Pixel distance between the left edges of two neighbouring dots; it stays 0 until the delayed
     * measurement runs, so a scroll before that leaves the highlight in place.
     */
    int pointOffset;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        // Loading is asynchronous, so the pages and dots appear after onCreate has returned.
        loadImages();
        bindGoMainButton();
    }

    private void loadImages()
    {
        // The array is emitted once and then completes. subscribeOn only moves that emission to an
        // IO thread, while observeOn brings the callbacks back to the main thread, where views may
        // be created.
        Observable.create(new Observable.OnSubscribe<int[]>()
        {
            @Override
            public void call(Subscriber<? super int[]> subscriber)
            {
                emitImages(subscriber);
            }

            public void emitImages(Subscriber<? super int[]> subscriber)
            {
                subscriber.onNext(imageResIds);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<int[]>()
                {
                    @Override
                    public void onCompleted()
                    {
                        // onCompleted always comes after onNext here, so imageViews is full before
                        // the adapter is built from it.
                        setupViewPager();
                    }

                    @Override
                    public void onError(Throwable e)
                    {

                    }

                    @Override
                    public void onNext(int[] resIds)
                    {
                        addImageViews(resIds);
                    }

                    public void addImageViews(int[] resIds)
                    {
                        for (int resId : resIds)
                        {
                            ImageView imageView = new ImageView(GuideActivity.this);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            imageView.setBackgroundResource(resId);
                            imageViews.add(imageView);

                        }
                        addPointViews(resIds);
                    }
                });


    }

    //添加底部的轮播点们
    final void addPointViews(int[] resIds)
    {
        // Builds one 10 dp square dot per image and gives every dot but the first a 10 dp left
        // margin, so their left edges are 20 dp apart; if dp2px turns 10 dp into 30 px, the edges
        // are 60 px apart.
        for (int i = 0; i < resIds.length; i++)
        {
            ImageView point = new ImageView(this);
            LinearLayout.LayoutParams params
                    = new LinearLayout.LayoutParams(
                    DensityUtils.dp2px(GuideActivity.this, 10),
                    DensityUtils.dp2px(GuideActivity.this, 10));
            if (i != 0)
                params.leftMargin = DensityUtils.dp2px(GuideActivity.this, 10);
            point.setLayoutParams(params);
            point.setImageResource(R.drawable.dot_normal);
            mLlAllPoints.addView(point);
        }
        //由于动画调用的早  还没有addview  所以要用post或者提前计算
        mIvPointFocus.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                pointOffset = mLlAllPoints.getChildAt(1).getLeft()
                        - mLlAllPoints.getChildAt(0).getLeft();
            }
        }, 20);
    }

    //设置轮播view的设置
    final void setupViewPager()
    {
        GuideAdapter mGuideAdapter = new GuideAdapter(imageViews);
        mViewPager.setAdapter(mGuideAdapter);
        mViewPager.setPageTransformer(true, new DepthPageTransformer());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
                //需要蓝点移动的距离 = 屏幕滑动的百分比 * 两个轮播点间的距离
                float distance = (position + positionOffset) * pointOffset;//位置正好*距离 移动正好距离
                mIvPointFocus.setTranslationX(distance);
            }

            @Override
            public void onPageSelected(int position)
            {
                // With three images the last index is 2, so the button is shown only on the third
                // page and hidden again when the user swipes back.
                if (position == imageViews.size() - 1) //最后一张显示
                    mBtnGomain.setVisibility(View.VISIBLE);
                else
                    mBtnGomain.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
    }

    //最后一张出现的跳转主页的按钮绑定
    private void bindGoMainButton()
    {
        // throttleFirst lets the first click through and drops any further clicks within 100 ms,
        // so MainActivity is not started twice by a quick double tap.
        RxView.clicks(mBtnGomain)
                .throttleFirst(100, TimeUnit.MILLISECONDS)//防止重复点击
                .subscribe(new Action1<Void>()
                {
                    @Override
                    public void call(Void aVoid)
                    {
                        goToMain(aVoid);
                    }

                    public void goToMain(Void aVoid)
                    {
                        Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                        startActivity(intent);
                        GuideActivity.this.finish();
                        // Called after finish so the switch to MainActivity uses these animations.
                        GuideActivity.this.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                    }
                });
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Clears the view fields set by the binder once the activity is destroyed.
        ButterKnife.unbind(this);
    }

}
