package cn.garnetro.rongxie.rx99dai.activity;

import cn.garnetro.rongxie.rx99dai.entity.Update;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class MainActivity$2 extends StringCallback {
  final MainActivity activity;

  MainActivity$2(final MainActivity activity) {
    super();
    this.activity = activity;
  }
  
  /**
   * A failed update check is ignored, so no prompt appears.
   */
  @Override
  public void onError(final Call call, final Exception e, final int id) {
  }
  
  @Override
  public void onResponse(final String response, final int id) {
    this.parseResponse(response, id);
  }
  
  /**
   * The reply is mapped to Update, and only its android part is compared with the installed
   * version.
   */
  public void parseResponse(final String json, final int id) {
    final Update.AndroidBean android = new Gson().fromJson(json, Update.class).getAndroid();
    this.activity.checkVersion(android);
  }
}
