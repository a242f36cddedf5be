/*
 * Shows one image in a PhotoView: the URL comes from the intent's "imageUrl" extra, and Glide
 * loads it, showing a placeholder drawable until it arrives.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.content.Intent;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.garnetro.rongxie.rx99dai.R;

import com.bumptech.glide.Glide;

import uk.co.senab.photoview.PhotoView;

public class ShowImageActivity extends BaseActivity {

    @Bind(R.id.iv_datu)
    PhotoView mIvDatu;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_image;
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        String imageUrl = intent.getStringExtra("imageUrl");

        // with(this) ties the load to this activity's lifecycle, so the request stops when the
        // activity is destroyed.
        Glide.with(this).load(imageUrl).placeholder(R.drawable.beijingtu).into(mIvDatu);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void unbindViews() {
        ButterKnife.unbind(this);
    }
}
