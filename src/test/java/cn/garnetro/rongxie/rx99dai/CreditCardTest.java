/*
 * Drives the main screen's credit-card fragment under Robolectric and checks what its list shows
 * after filter picks, paging and navigation. Each test sets main first, because label, list and
 * cards all read the fragment's view from it. pick opens a sort bar's popup, records what it
 * offers and taps one entry. cards reads rows back by binding every inner-adapter position into a
 * fresh holder. scrollToEnd scrolls and runs the main looper so a further page can arrive.
 */
package cn.garnetro.rongxie.rx99dai;

import android.graphics.Color;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.garnetro.rongxie.rx99dai.activity.CreditCardApplyActivity;
import cn.garnetro.rongxie.rx99dai.activity.CreditDetailActivity;
import cn.garnetro.rongxie.rx99dai.activity.MainActivity;
import cn.garnetro.rongxie.rx99dai.entity.CreditCardResponse;
import cn.garnetro.rongxie.rx99dai.widget.AdvancedWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 25: the credit-card tab, its filters and paging, a card's detail and its application page. */
public class CreditCardTest extends AppTest {

    /**
     * Holds the activity launched by the current test; the helpers below read creditCardFragment
     * from it, so they fail until a test has assigned it.
     */
    private MainActivity main;

    @Before
    public void locate() {
        // The city property is set before every test and removed after it, so no later test
        // inherits a location.
        System.setProperty(LocationClient.CITY_PROPERTY, "北京");
    }

    @After
    public void unlocate() {
        System.clearProperty(LocationClient.CITY_PROPERTY);
    }

    @Test
    public void cardTabFiltersAndOpensTheCardsApplicationPage() {
        main = launch();
        click(main, R.id.ll_credit_card);
        assertEquals(20, cards().size());

        // pick returns the offered entries before tapping position 2, so one assertion checks the
        // bank list, and the next two check that the third entry took effect.
        assertEquals(Arrays.asList("所有银行", "招商银行", "中信银行", "广发银行", "浦发银行", "交通银行", "平安银行",
                "光大银行", "民生银行"), pick(R.id.rl_bank_sort, 2));
        assertEquals(Arrays.asList("中信银行商旅信用卡金卡", "中信银行航空联名信用卡白金卡", "中信银行车主信用卡普卡",
                "中信银行主题信用卡金卡"), titles());
        assertEquals("中信银行", label(R.id.tv_bank));

        // Position 1 of the four filtered rows is the second title asserted above, which is why
        // the detail and apply screens both show that title.
        list().findViewHolderForAdapterPosition(1).itemView.performClick();
        CreditDetailActivity detail = next(CreditDetailActivity.class);
        assertEquals("中信银行航空联名信用卡白金卡", text(detail, R.id.tv_title));
        click(detail, R.id.btn_shenqing);
        CreditCardApplyActivity apply = next(CreditCardApplyActivity.class);
        AdvancedWebView webView = (AdvancedWebView) apply.findViewById(R.id.webView);
        assertEquals("http://cards.example/card.aspx?id=6", shadowOf(webView).getLastLoadedUrl());
        assertEquals("中信银行航空联名信用卡白金卡", text(apply, R.id.tv_titlebar_title));
    }

    @Test
    public void filtersCombineAndTheCatchAllClearsOne() {
        main = launch();
        click(main, R.id.ll_credit_card);
        // Level position 3 alone leaves 10 cards; adding card type position 2 narrows them to 3
        // cards that match both filters.
        assertEquals(Arrays.asList("全部等级", "普卡", "金卡", "白金卡"), pick(R.id.rl_level_sort, 3));
        assertEquals(10, cards().size());
        assertEquals(Arrays.asList("所有卡种", "酒店/商旅卡", "航空卡", "车主卡", "特色主题卡"), pick(R.id.rl_card_sort, 2));
        for (CreditCardResponse.CreditCardBean card : cards()) {
            assertEquals("航空卡", card.getKazhong());
            assertTrue(card.getTitle().endsWith("白金卡"));
        }
        assertEquals(3, cards().size());
        // Position 0 is the catch-all entry: it clears only the level filter, and the card-type
        // filter still holds, giving 8 cards, not 20.
        pick(R.id.rl_level_sort, 0);
        assertEquals(8, cards().size());
        assertEquals("全部等级", label(R.id.tv_level));
    }

    @Test
    public void pagesFollowUntilAnEmptyPageEndsTheList() {
        main = launch();
        click(main, R.id.ll_credit_card);
        assertEquals(20, cards().size());
        // The first scroll appends a second page of 12 (20 to 32); the next scroll adds nothing
        // and the footer turns to TheEnd.
        scrollToEnd();
        assertEquals(32, cards().size());
        assertEquals("民生银行主题信用卡金卡", titles().get(31));
        scrollToEnd();
        assertEquals(32, cards().size());
        assertEquals(LoadingFooter.State.TheEnd, RecyclerViewStateUtils.getFooterViewState(list()));

        // A filter starts again from the first page; a short first page is the last one.
        pick(R.id.rl_bank_sort, 1);
        assertEquals(4, cards().size());
        assertEquals(LoadingFooter.State.Normal, RecyclerViewStateUtils.getFooterViewState(list()));
        scrollToEnd();
        assertEquals(4, cards().size());
        assertEquals(LoadingFooter.State.TheEnd, RecyclerViewStateUtils.getFooterViewState(list()));
    }

    @Test
    public void homeCardGridOpensTheTabWithItsCardType() {
        main = launch();
        GridView grid = (GridView) main.findViewById(R.id.home_gv_card);
        // Grid position 2 opens the tab with the car-owner card type already chosen, so the label
        // and all 8 rows carry that type.
        grid.performItemClick(null, 2, 2);
        settle();
        assertEquals("车主卡", label(R.id.tv_card));
        assertEquals(8, cards().size());
        for (CreditCardResponse.CreditCardBean card : cards()) {
            assertEquals("车主卡", card.getKazhong());
        }

        // Going home and back through ll_card resets the type label to the catch-all and shows the
        // full first page again.
        click(main, R.id.ll_home);
        click(main, R.id.ll_card);
        assertEquals("所有卡种", label(R.id.tv_card));
        assertEquals(20, cards().size());
    }

    @Test
    public void aFailedRefreshSaysSo() {
        main = launch();
        click(main, R.id.ll_credit_card);
        // With the backend stopped, the refresh that a filter pick starts fails, and the test
        // expects the network-failure toast.
        backend.stop();
        pick(R.id.rl_bank_sort, 1);
        assertEquals("数据请求失败,请检查网络连接", toast());
    }

    @Test
    public void aTapOnASortBarIsNotOutsideTheOpenMenu() {
        main = launch();
        click(main, R.id.ll_credit_card);
        click(main, R.id.rl_bank_sort);
        Rect bar = new Rect();
        assertTrue(main.findViewById(R.id.rl_bank_sort).getGlobalVisibleRect(bar));
        // Sends a touch-down at the bar's centre into the popup's root view; the bank label must
        // then still have yellow text.
        shadowOf(app).getLatestPopupWindow().getContentView().getRootView().dispatchTouchEvent(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.centerX(), bar.centerY(), 0));
        assertEquals(Color.YELLOW, ((TextView) main.findViewById(R.id.tv_bank)).getCurrentTextColor());
    }

    private String label(int id) {
        return ((TextView) main.creditCardFragment.getView().findViewById(id)).getText().toString();
    }

    private LRecyclerView list() {
        return (LRecyclerView) main.creditCardFragment.getView().findViewById(R.id.recyclerView);
    }

    /** The cards the list shows, read back through the app's own adapter rows. */
    private List<CreditCardResponse.CreditCardBean> cards() {
        // Counting only the inner adapter's items keeps any rows the wrapper adds out of the
        // returned list.
        LRecyclerViewAdapter wrapper = (LRecyclerViewAdapter) list().getAdapter();
        List<CreditCardResponse.CreditCardBean> cards = new ArrayList<>();
        RecyclerView.Adapter inner = wrapper.getInnerAdapter();
        for (int i = 0; i < inner.getItemCount(); i++) {
            cards.add(cardAt(inner, i));
        }
        return cards;
    }

    private CreditCardResponse.CreditCardBean cardAt(RecyclerView.Adapter inner, int position) {
        // Binds each position into a newly created holder, so rows that are off screen are read
        // too. Only the title and kazhong texts are copied into the new bean.
        RecyclerView.ViewHolder holder = inner.createViewHolder(list(), inner.getItemViewType(position));
        inner.bindViewHolder(holder, position);
        CreditCardResponse.CreditCardBean card = new CreditCardResponse.CreditCardBean();
        card.setTitle(((TextView) holder.itemView.findViewById(R.id.tv_title)).getText().toString());
        card.setKazhong(((TextView) holder.itemView.findViewById(R.id.tv_kazhong)).getText().toString());
        return card;
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (CreditCardResponse.CreditCardBean card : cards()) {
            titles.add(card.getTitle());
        }
        return titles;
    }

    /** Opens a filter menu, picks the entry at position and returns the entries the menu offered. */
    private List<String> pick(int menuId, int position) {
        click(main, menuId);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ListView listView = (ListView) popup.getContentView().findViewById(R.id.lv_sort);
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            entries.add((String) listView.getAdapter().getItem(i));
        }
        // The position is passed as both the position and the id, with no row view.
        listView.performItemClick(null, position, position);
        settle();
        return entries;
    }

    /** Flings the list to its last row, as a user scrolling down does, and lets the next page arrive. */
    private void scrollToEnd() {
        // Uses the wrapper's item count, so the scroll target is the wrapper's last row.
        list().smoothScrollToPosition(list().getAdapter().getItemCount() - 1);
        // Advances the main looper three seconds so the smooth scroll and any delayed load run
        // before settle.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        settle();
    }
}
