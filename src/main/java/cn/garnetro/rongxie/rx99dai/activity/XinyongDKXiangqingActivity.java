/*
 * Shows the detail records for one item. initData reads the "id" extra, and loadDetail posts it
 * with the stored user token, showing the progress wheel while the request runs. The returned JSON
 * array becomes response objects through parseList, and showDetails flattens their rows into three
 * parallel string lists for the list adapter. ButterKnife binds the views in bindViews and
 * releases them in unbindViews, and the back arrow closes the screen with a custom animation.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.XinyongDkXiangqingAdater;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.entity.ShenpiXiangqingResponse;
import cn.garnetro.rongxie.rx99dai.widget.ProgressWheel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class XinyongDKXiangqingActivity extends BaseActivity {
    /**
     * These three lists are fields and are only appended to, so each call of showDetails adds to
     * whatever earlier calls left.
     */
    private List<String> titles = new ArrayList<>();//贷款记录标题
    private List<String> columnInfos = new ArrayList<>();//二级标题
    private List<String> values = new ArrayList<>();//二级标题数据

    private XinyongDkXiangqingAdater adapter;
    private List<ShenpiXiangqingResponse.RowsBean> rows = new ArrayList<>();
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @Bind(R.id.listView1)
    ListView listView1;
    @Bind(R.id.progress_wheel)
    ProgressWheel progressWheel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dongtai_xinyong_xiangqing;
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this);

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

        tvTitlebarTitle.setText("详细信息");
        // If the launching intent has no "id" extra this is null, and string concatenation puts
        // the text null into the query.
        String id = getIntent().getStringExtra("id");
        loadDetail(id);
    }


    /**
     * 加载详细数据
     */
    private void loadDetail(String id) {

        String username = RxApplication.getInstance().getProperty("user.token_user");
        String url = "https://api.lending.example/zizhi.aspx?type=getxdjlmdxx&token=" + username +"&id="+id;

        OkHttpUtils.post()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        handleResponse((String) response,id);

                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        // The null checks are there because these callbacks run after the request
                        // returns, and by then unbindViews may have cleared the bound fields.
                        if (progressWheel != null) {
                            progressWheel.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        if (progressWheel != null) {
                            progressWheel.setVisibility(View.GONE);
                        }
                    }

                    public void handleResponse(String response, int id) {

                        showDetails(response);


                    }
                });

    }

    final void showDetails(String response) {
        List<ShenpiXiangqingResponse> list = parseList(response, ShenpiXiangqingResponse.class);
        for (ShenpiXiangqingResponse responseNew : list) {
            List<ShenpiXiangqingResponse.RowsBean> rows = responseNew.getRows();

            for (ShenpiXiangqingResponse.RowsBean rowsBean : rows) {

                String columnInfo;
                String title;
                String value;
                title = rowsBean.getTitle();
                columnInfo = rowsBean.getColumnInfo();
                value = rowsBean.getValue();

                titles.add(title);
                // Example: columnInfo "a,b,c" with value "1,2" adds a, b and c to columnInfos and
                // 1, 2 and an empty string to values, so the two lists stay the same length.
                // Values beyond the number of columns are dropped. A row with either string empty
                // adds only its title.
                if (!TextUtils.equals(columnInfo, "") && !TextUtils.equals(value,"")){
                    String[] columns = columnInfo.split(",");
                    String[] s = value.split(",");
                    for (int i = 0; i < columns.length; i++) {
                        columnInfos.add(columns[i]);
                        values.add(i < s.length ? s[i] : "");
                    }
                }

            }
        }
        // titles grows by one per row while the other two lists grow by one per column, so the
        // adapter gets lists of different lengths.
        adapter = new XinyongDkXiangqingAdater(titles,columnInfos,values);
        listView1.setAdapter(adapter);
    }

    /**
     * The JSON is first read as a list of generic objects, using a TypeToken because ArrayList's
     * element type is erased at run time. Each object is then converted to klass, so the input
     * must be a JSON array of objects.
     */
    public static <T> ArrayList<T> parseList(String jsonData, Class<T> klass) {
        Type type = new TypeToken<ArrayList<JsonObject>>() {
        }.getType();
        ArrayList<JsonObject> jsonObjects = new Gson().fromJson(jsonData, type);

        ArrayList<T> arrayList = new ArrayList<>();
        for (JsonObject jsonObject : jsonObjects) {
            arrayList.add(new Gson().fromJson(jsonObject, klass));
        }
        return arrayList;
    }


    @Override
    protected void unbindViews() {
        ButterKnife.unbind(this);

    }


    @OnClick(R.id.iv_back)
    public void onClick() {
        this.finish();
        // Called right after finish, this replaces the default animation for the closing
        // transition.
        overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
    }
}
