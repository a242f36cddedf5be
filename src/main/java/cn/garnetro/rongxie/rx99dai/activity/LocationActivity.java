/*
 * Lets the user pick a city and returns it to the caller. A grid of hot cities sits as a header
 * above the full city list, which comes from the application. A letter index bar jumps the list to
 * the first city whose pinyin starts with the touched letter. A pick from either the grid or the
 * list goes through `returnCityResult`, which puts the name under "result", saves it when a stored
 * flag is set, sets `RESULT_OK` and finishes. A shared `Handler` hides the letter indicator after
 * a delay, and its pending callbacks are removed on unbind.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.CityAdapter;
import cn.garnetro.rongxie.rx99dai.adapter.LocationGvAdapter;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.entity.Cheese;
import cn.garnetro.rongxie.rx99dai.entity.City;
import cn.garnetro.rongxie.rx99dai.utils.SharedPreferensUtils;
import cn.garnetro.rongxie.rx99dai.widget.QuickIndexBar;

import java.util.ArrayList;
import java.util.List;

public class LocationActivity extends BaseActivity implements
        AdapterView.OnItemClickListener,
        LocationGvAdapter.OnBtnClickListener,
        QuickIndexBar.OnLetterUpdateListener {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;

    @Bind(R.id.lv_location)
    ListView mLvLocation;
    @Bind(R.id.qib_letter)
    QuickIndexBar mQib;

    private GridView hotCityGrid;
    /**
     * Replaced in `initView` by the application's list. Row p of the `ListView` shows city p - 1,
     * because of the header.
     */
    private List<City> cities = new ArrayList<>();
    private LocationGvAdapter hotCityAdapter;
    @Bind(R.id.tv_current_indeax)
    TextView currentIndex;
    private CityAdapter cityAdapter;
    /**
     * Created on the main thread, so posted runnables run on the UI thread and may touch views.
     */
    private Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this);
        // The hot-city grid goes in as a list header. It is added here, before initView sets the
        // adapter, because older ListView versions reject a header added after setAdapter. The
        // header is not selectable, so only its grid buttons pick a city.
        View view = View.inflate(this, R.layout.item_citylist_headview, null);
        hotCityGrid = (GridView) view.findViewById(R.id.gv_hotcity);
        mLvLocation.addHeaderView(view, null, false);
    }

    @Override
    protected void initView() {
        mTvTitlebarTitle.setText("城市列表");
        // This same list instance is passed to `CityAdapter`, so `onItemClick` and
        // `onLetterUpdate` index the rows the adapter shows.
        cities = RxApplication.getInstance().getCities();
        hotCityAdapter = new LocationGvAdapter(Cheese.HOT_CITY);
        hotCityGrid.setAdapter(hotCityAdapter);
        cityAdapter = new CityAdapter(cities);
        mLvLocation.setAdapter(cityAdapter);
    }

    @Override
    protected void initListeners() {
        mQib.setOnLetterUpdateListener(this);
        mLvLocation.setOnItemClickListener(this);
        // `hotCityAdapter` must already have been created by `initView` before this call.
        hotCityAdapter.setOnBtnClickListener(this);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
        overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
    }

    @Override
    protected void unbindViews() {
        ButterKnife.unbind(this);
        // Pending hide callbacks are dropped so none runs after `currentIndex` has been nulled by
        // unbinding.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onLetterUpdate(String letter) {
        showLetterIndicator(letter);
        // A linear scan that stops at the first match in list order. For example, with cities
        // whose pinyin is "anqing" and "beijing" and letter "b", the match is i = 1 and the
        // selection is 2. With zero cities, the selection does not change.
        int count = cities.size();
        for (int i = 0; i < count; i++) {
            // The list jumps to the top first, so if no city matches the letter, the view is left
            // at the header.
            if (i == 0) {
                mLvLocation.setSelection(0);
            }
            // Each city's pinyin must be non-empty, or `charAt(0)` throws.
            char pinyin = cities.get(i).getPinyin().charAt(0);
            // The comparison is case-sensitive, so the bar's letters must match the case of the
            // pinyin's first character.
            if (TextUtils.equals("" + pinyin, letter)) {
                // the list has a header view, so city i sits at position i + 1
                mLvLocation.setSelection(i + 1);

                break;
            }

        }
    }

    private void showLetterIndicator(String letter) {
        currentIndex.setVisibility(View.VISIBLE);
        currentIndex.setText(letter);
        // Clearing earlier callbacks restarts the 500 ms timer on each update, so the label stays
        // visible while the letter keeps changing and hides 500 ms after the last one.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                currentIndex.setVisibility(View.GONE);
            }
        }, 500);
    }

    @Override
    public void onBtnClick(View view, int position, String city) {
        // Only the city name from the grid is used; the view and position are ignored.
        returnCityResult(city);

    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the header view, which is not selectable, so list position p maps to city p - 1.
        String name = cities.get(position - 1).getName();
        returnCityResult(name);

    }

    /**
     * Both the grid path and the list path finish here, so each one returns its result the same
     * way.
     */
    private void returnCityResult(String city) {
        Intent intent = new Intent();
        intent.putExtra("result", city);
        // The city is saved to preferences only when the "isLocation" flag is true; the flag
        // defaults to false when it is absent.
        boolean isLocation = SharedPreferensUtils.getBoolean(this, "isLocation", false);
        if (isLocation) {
            SharedPreferensUtils.saveString(this, "city", city);
        }
        // The result is set before `finish()` so the caller receives it in `onActivityResult`.
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
    }
}
