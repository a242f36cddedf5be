/*
 * Fetches the material types for the stored user id with a getZiLiaoType request and shows their
 * names in a list. initData starts the request. showTypes runs on the main thread with the reply
 * and refills two parallel lists, names and ids. onItemClick reads both lists at the tapped
 * position to open the details screen.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.StringAdapter;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.entity.DetailMaterialResponse;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Lists the application material types, opened from MineFragment. The types come from the
 * backend as ziliaos rows (ziliaosulue is the name, id the type id); a tap opens
 * MaterialDetailsActivity with the two extras it reads.
 */
public class ApplyMaterialActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private ListView mLvMaterial;
    /**
     * names and ids are parallel: index i in both comes from the same ziliaos row, and onItemClick
     * depends on that.
     */
    private List<String> names = new ArrayList<>();
    private List<String> ids = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_material;
    }

    @Override
    protected void bindViews() {
        mLvMaterial = (ListView) findViewById(R.id.lv_material);
    }

    @Override
    protected void initData() {
        String userId = RxApplication.getInstance().getProperty("user.userId");
        retrofit.create(RXNetService.class)
                .getMaterialDetails("getZiLiaoType", userId, "")
                .subscribeOn(Schedulers.io())
                .compose(this.<DetailMaterialResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DetailMaterialResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(DetailMaterialResponse response) {
                        showTypes(response.getZiliaos());
                    }
                });
    }

    /**
     * Clears both lists before refilling, so a second reply replaces the first instead of adding
     * to it; a null list gives an empty adapter. Example: rows A with id 3 and B with id 7 give
     * names [A, B] and ids [3, 7], and a tap on position 1 opens B with id 7.
     */
    final void showTypes(List<DetailMaterialResponse.ZiliaosBean> types) {
        names.clear();
        ids.clear();
        if (types != null) {
            for (DetailMaterialResponse.ZiliaosBean type : types) {
                names.add(type.getZiliaosulue());
                ids.add(type.getId());
            }
        }
        mLvMaterial.setAdapter(new StringAdapter(names));
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        mLvMaterial.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener, so any click that reaches here
        // closes the screen.
        finish();
        overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, MaterialDetailsActivity.class);
        // MaterialDetailsActivity reads the title under "name" and the type id under its
        // (empty) id key.
        intent.putExtra("name", names.get(position));
        intent.putExtra("", ids.get(position));
        startActivity(intent);
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
    }
}
