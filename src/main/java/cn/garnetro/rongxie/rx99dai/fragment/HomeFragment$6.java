package cn.garnetro.rongxie.rx99dai.fragment;

import android.content.Intent;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.DetailsActivity;
import cn.garnetro.rongxie.rx99dai.adapter.HomeViewPagerAdapter;

/**
 * Opens the detail screen for the tapped banner.
 */
class HomeFragment$6 implements HomeViewPagerAdapter.OnImageClickListener {
  final HomeFragment fragment;

  HomeFragment$6(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onImageClick(View view, int position, String ahref) {
    //点击跳转到详情页面，把对应的链接地址传递过去
    Intent intent=new Intent(this.fragment.activity, DetailsActivity.class);
    // The address passed in comes from the links entry at the tapped index; the detail screen
    // reads the key "ahrefs".
    intent.putExtra("ahrefs", ahref);
    this.fragment.startActivity(intent);
    // Must follow startActivity so the transition applies to that launch.
    this.fragment.getActivity().overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
  }
}
