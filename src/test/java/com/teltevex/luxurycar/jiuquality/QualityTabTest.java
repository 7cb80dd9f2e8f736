/*
 * Drives the quality tab of the home screen: the car list, keyword search, the sort and price
 * panels, the city and brand pickers, the advanced filter screen and the sell-my-car button. Each
 * test opens the tab and waits for the full list. expect then polls the listed car ids, joined by
 * spaces, until they equal an expected order. Pickers the tab starts for result are opened by hand
 * from the recorded intent, and answer hands their result back. The id constants are the orders
 * the backend's data gives for each sort or range.
 */
package com.teltevex.luxurycar.jiuquality;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.teltevex.luxurycar.AppDriver;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.HomeActivity;
import com.teltevex.luxurycar.fragment.JiuQualityFragment;
import com.teltevex.luxurycar.jiuhome.MySellCar_Activity;
import com.teltevex.luxurycar.jiuquality.activity.CarDetail;
import com.teltevex.luxurycar.jiuquality.activity.PinPaiJingActivity;
import com.teltevex.luxurycar.jiuquality.activity.Screen_Activity;
import com.teltevex.luxurycar.jiuquality.bean.JingCar;
import com.teltevex.luxurycar.jiumicro.PinPai;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class QualityTabTest extends AppDriver {
    /**
     * ALL is the default order, CHEAP, DEAR and NEWEST the orders their sorts give, and MID the
     * cars the 20-40万 range returns.
     */
    private static final String ALL = "101 102 103 104 105 106 107 108 109 110", CHEAP = "106 107 110 101 102 109 104 103 105 108",
            DEAR = "108 105 103 104 109 102 101 110 107 106", NEWEST = "110 107 105 103 108 102 101 104 106 109", MID = "101 102 103 104 109 110";
    private HomeActivity home;
    /**
     * Set by openTab; v and t search under it, so every test must call openTab first.
     */
    private View tab;

    private void openTab() throws Exception {
        home = open(HomeActivity.class, new Intent().putExtra("car_state", "0"));
        // The tab view is the first child fragment's view inside JiuQualityFragment.
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof JiuQualityFragment) tab = f.getChildFragmentManager().getFragments().get(0).getView();
        expect(ALL);
    }

    private String rows() {
        ListView list = v(R.id.list_quality);
        StringBuilder ids = new StringBuilder();
        // An empty list gives "", which is how a range with no cars is expected.
        for (int i = 0; i < list.getCount(); i++) ids.append(i > 0 ? " " : "").append(((JingCar) list.getItemAtPosition(i)).getP_id());
        return ids.toString();
    }

    private void expect(String ids) throws Exception {
        try {
            // When polling gives up, the assertion repeats the comparison so the failure shows
            // expected against actual ids.
            until(() -> rows().equals(ids));
        } catch (AssertionError e) {
            assertEquals(ids, rows());
        }
    }

    /**
     * The unchecked cast lets callers assign to any view type; a wrong type fails where it is
     * assigned.
     */
    @SuppressWarnings("unchecked")
    private <T extends View> T v(int id) {
        return (T) tab.findViewById(id);
    }

    private static String t(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Hands the result of the picker the tab started for result back to the tab. */
    private void answer(IntentForResult asked, android.app.Activity picker) {
        // Delivers the picker's own result code and data to home, the activity that started it.
        shadowOf(home).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void listShowsTheCarsAndOpensTheTappedOne() throws Exception {
        openTab();
        ListView list = v(R.id.list_quality);
        // The idle lets the list lay out its rows as child views.
        idle(100);
        // Row 1 is car 102: brand, then series and model joined by two spaces, price in 万, new-car
        // price, down payment and monthly payment.
        View row = list.getChildAt(1);
        assertEquals("宝马", t(row, R.id.textView));
        assertEquals("宝马3系  2019款 325Li M运动套装", t(row, R.id.jing_car_xing));
        assertEquals("25.5万", t(row, R.id.textView4));
        assertEquals("新车含税价：38.9万", t(row, R.id.textView5));
        assertEquals("首付 7.6万", t(row, R.id.textView7));
        assertEquals("月供4680元", t(row, R.id.textView8));
        clickRow(list, 1);
        Intent next = nextStarted(home);
        assertEquals(CarDetail.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("car_id"));
    }

    @Test
    public void searchReloadsWithTheKeyword() throws Exception {
        openTab();
        EditText box = v(R.id.sousuo);
        // A keyword reload keeps only matching cars, and an empty keyword brings all of them back.
        box.setText("奥迪");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        expect("101 104");
        box.setText("");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        expect(ALL);
    }

    @Test
    public void eachSortRowReloadsMarksAndNamesItself() throws Exception {
        openTab();
        int[] rows = {R.id.cheling_duan_re, R.id.zuixin_re, R.id.licheng_shao_re, R.id.jiage_gao_re, R.id.jiage_di_re, R.id.moren_re};
        int[] texts = {R.id.cheling_duan_text, R.id.zuixin_text, R.id.licheng_shao_text, R.id.jiage_gao_text, R.id.jiage_di_text, R.id.moren_text};
        int[] ticks = {R.id.cheling_duan_img, R.id.zuixin_img, R.id.licheng_shao_img, R.id.jiage_gao_img, R.id.jiage_di_img, R.id.moren_img};
        String[] names = {"首付最低", "发布最新", "月供最低", "价格最高", "价格最低", "默认排序"};
        // 默认排序 comes after 价格最低, so a price sort it leaves set shows
        String[] orders = {CHEAP, NEWEST, CHEAP, DEAR, CHEAP, ALL};
        // The panel is reopened each pass because choosing a row closes it.
        for (int i = 0; i < rows.length; i++) {
            click(v(R.id.morenpaixu_layout));
            assertEquals(View.VISIBLE, v(R.id.select_layout_paixu).getVisibility());
            // After the choice the list reloads in that order, the panel hides, the tab label
            // takes the row's name, the row's text takes the highlight colour and only its tick
            // shows.
            click(v(rows[i]));
            expect(orders[i]);
            assertEquals(View.GONE, v(R.id.select_layout_paixu).getVisibility());
            assertEquals(names[i], t(tab, R.id.tiaojian_text));
            assertEquals(0xFFFEDA31, ((TextView) v(texts[i])).getCurrentTextColor());
            for (int j = 0; j < ticks.length; j++) assertEquals(i == j ? View.VISIBLE : View.GONE, v(ticks[j]).getVisibility());
        }
        // a tap on the backdrop closes the panel; one tap on the tab opens it again
        click(v(R.id.morenpaixu_layout));
        // A tap on the panel area itself hides it.
        click(v(R.id.select_layout_paixu));
        assertEquals(View.GONE, v(R.id.select_layout_paixu).getVisibility());
        click(v(R.id.morenpaixu_layout));
        assertEquals(View.VISIBLE, v(R.id.select_layout_paixu).getVisibility());
    }

    @Test
    public void priceSliderAndChipsSetTheRange() throws Exception {
        openTab();
        click(v(R.id.price_layout));
        assertEquals(View.VISIBLE, v(R.id.select_layout_shoufu).getVisibility());
        drag(v(R.id.at_dragView_shoufu), 7, 1, 3);
        // The dragged range takes effect only on this confirm tap, which reloads, closes the panel
        // and colours the price label.
        click(v(R.id.price_sub));
        expect(MID);
        assertEquals(View.GONE, v(R.id.select_layout_shoufu).getVisibility());
        assertEquals(0xFFFEDA31, ((TextView) v(R.id.jiage_text)).getCurrentTextColor());
        // 20–不限 asks for a minimum only: 不限 is no maximum to send
        click(v(R.id.price_layout));
        drag(v(R.id.at_dragView_shoufu), 7, 1, 6);
        // Clearing the log first means only lines from this request can match; the last matching
        // line under tag "TAG" is kept.
        ShadowLog.clear();
        click(v(R.id.price_sub));
        expect("101 102 103 104 105 108 109 110");
        String query = null;
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("TAG")) if (l.msg.contains("p_price_m=")) query = l.msg;
        // The whole logged query is only the minimum, so no maximum was sent.
        assertEquals("p_price_m=20", query);
        // 不限价格, 5万以下, 5-10万, 10-20万, 20-40万, 40-60万, 60-80万, 80-100万, 100万以上
        String[] chips = {ALL, "", "", "106 107", MID, "", "105", "", "108"};
        RecyclerView grid = v(R.id.id_recycler_view);
        // Chips are tapped out of order so each follows a different earlier choice, and the last,
        // position 0, restores the full list; each expected result is looked up by chip position.
        for (int i : new int[]{1, 8, 3, 2, 4, 5, 6, 7, 0}) {
            click(v(R.id.price_layout));
            // The idle lets the grid bind its holders, so findViewHolderForAdapterPosition returns
            // one.
            idle(50);
            click(grid.findViewHolderForAdapterPosition(i).itemView);
            click(v(R.id.price_sub));
            expect(chips[i]);
        }
        click(v(R.id.price_layout));
        // The price panel closes on a tap of its own area and reopens on one tap of the price tab.
        click(v(R.id.select_layout_shoufu));
        assertEquals(View.GONE, v(R.id.select_layout_shoufu).getVisibility());
        click(v(R.id.price_layout));
        assertEquals(View.VISIBLE, v(R.id.select_layout_shoufu).getVisibility());
    }

    @Test
    public void cityAndBrandPickersReloadWithTheirChoice() throws Exception {
        openTab();
        click(v(R.id.quanguo_layout));
        chooseCity(home, "广东", "广州");
        // A city reloads to its cars, the brand then narrows within that city, and each label
        // shows the choice.
        expect("103 110");
        assertEquals("广州", t(tab, R.id.city_name));
        click(v(R.id.pinpai_layout));
        chooseBrand(home, "奔驰", "奔驰C级");
        expect("103");
        assertEquals("奔驰C级", t(tab, R.id.pinpai_text));
        click(v(R.id.pinpai_layout));
        IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        PinPaiJingActivity picker = open(PinPaiJingActivity.class, asked.intent);
        ListView brands = (ListView) picker.findViewById(R.id.ltv);
        until(() -> brands.getCount() > 0);
        // the letter bar scrolls the first B brand to the top
        View bar = picker.findViewById(R.id.my_letterview), sce = picker.findViewById(R.id.jing_sce);
        // a touch before the brand list has come (the backend waits for the lock) shows the letter
        PinPaiJingActivity early;
        // Holding Backend.class keeps the backend from answering, so this second picker's brand
        // list is still empty when its bar is touched.
        synchronized (Backend.class) {
            early = Robolectric.buildActivity(PinPaiJingActivity.class, asked.intent).setup().get();
            View earlyBar = early.findViewById(R.id.my_letterview);
            // y is 1.5/26 of the bar's height, the middle of the second of 26 equal slots, which
            // must show B.
            earlyBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, earlyBar.getHeight() * 1.5f / 26, 0));
        }
        assertEquals("B", ((TextView) early.findViewById(R.id.tv_dialog)).getText().toString());
        // On the loaded picker the same touch scrolls so row 1, the first B brand, has the same
        // window y as the top of jing_sce.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, bar.getHeight() * 1.5f / 26, 0));
        idle(50);
        int[] top = new int[2], row = new int[2];
        sce.getLocationInWindow(top);
        brands.getChildAt(1).getLocationInWindow(row);
        assertEquals("宝马", ((PinPai) brands.getItemAtPosition(1)).getB_name());
        assertEquals(top[1], row[1]);
        // 不限 clears the brand, so the list returns to the city-only result.
        click(picker, R.id.pinpai_bux);
        answer(asked, picker);
        expect("103 110");
        assertEquals("不限", t(tab, R.id.pinpai_text));
    }

    @Test
    public void advancedFilterComesBackAsNineExtrasAndResets() throws Exception {
        openTab();
        click(v(R.id.saixuan_layout));
        IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        Screen_Activity screen = open(Screen_Activity.class, asked.intent);
        click(screen, R.id.top_chaodiyuegong);
        click(screen, R.id.s_buxian);
        click(screen, R.id.s_suv);
        drag(screen.findViewById(R.id.at_dragView), 8, 0, 6);
        drag(screen.findViewById(R.id.at_dragView_l), 7, 0, 2);
        drag(screen.findViewById(R.id.at_dragView_p), 6, 2, 5);
        click(screen, R.id.chakan);
        // The nine extras come back in a fixed key order, and the body type is sent quoted.
        assertEquals("久臣认证 'SUV' 1 0 6 1 4 2.0 不限", extras(screen));
        answer(asked, screen);
        // Only car 108 passes all of these choices together.
        expect("108");
        assertEquals(0xFFFEDA31, ((TextView) v(R.id.shaoxuan_text)).getCurrentTextColor());
        // untouched, it filters nothing: the electric car 110 (displacement 0) shows too
        click(v(R.id.saixuan_layout));
        asked = shadowOf(home).getNextStartedActivityForResult();
        screen = open(Screen_Activity.class, asked.intent);
        click(screen, R.id.chakan);
        answer(asked, screen);
        expect(ALL);
        // Taken from an untouched screen; after every control is changed, chongzhi must bring the
        // extras back to exactly these.
        String defaults = extras(screen);
        click(v(R.id.saixuan_layout));
        screen = open(Screen_Activity.class, shadowOf(home).getNextStartedActivityForResult().intent);
        click(screen, R.id.top_xinshangjia);
        click(screen, R.id.c_buxian);
        click(screen, R.id.heise);
        drag(screen.findViewById(R.id.at_dragView), 8, 2, 4);
        drag(screen.findViewById(R.id.at_dragView_l), 7, 1, 3);
        drag(screen.findViewById(R.id.at_dragView_p), 6, 1, 2);
        click(screen, R.id.chongzhi);
        click(screen, R.id.chakan);
        assertEquals(defaults, extras(screen));
        // 0–2.0 排量 keeps the 0-litre car, 1–3 年 车龄 keeps its right bound
        click(v(R.id.saixuan_layout));
        asked = shadowOf(home).getNextStartedActivityForResult();
        screen = open(Screen_Activity.class, asked.intent);
        // A displacement range from 0 to 2.0 keeps car 110, whose displacement is 0.
        drag(screen.findViewById(R.id.at_dragView_p), 6, 0, 2);
        click(screen, R.id.chakan);
        answer(asked, screen);
        expect("101 102 103 104 106 110");
        click(v(R.id.saixuan_layout));
        asked = shadowOf(home).getNextStartedActivityForResult();
        screen = open(Screen_Activity.class, asked.intent);
        // This slider's range comes back in price_l and price_r, here 1 and 3; the expected ids
        // are the backend cars with p_che_l at most 3, so cars at exactly 3 must stay.
        drag(screen.findViewById(R.id.at_dragView), 8, 1, 3);
        click(screen, R.id.chakan);
        assertEquals("1 1 1 1 3 1 10000 1 10000", extras(screen));
        answer(asked, screen);
        StringBuilder young = new StringBuilder();
        for (JsonElement car : Backend.db.getAsJsonArray("esc"))
            if (car.getAsJsonObject().get("p_che_l").getAsInt() <= 3) young.append(young.length() > 0 ? " " : "").append(car.getAsJsonObject().get("p_id").getAsString());
        expect(young.toString());
    }

    private static String extras(Screen_Activity screen) {
        // The values are read in a fixed key order and joined by spaces; a key the screen did not
        // set shows as null.
        Intent data = shadowOf(screen).getResultIntent();
        StringBuilder s = new StringBuilder();
        for (String k : "leibie chexing yanse price_l price_r licheng_l licheng_r pailiang_l pailiang_r".split(" ")) s.append(s.length() > 0 ? " " : "").append(data.getStringExtra(k));
        return s.toString();
    }

    @Test
    public void sellMyCarNeedsAPhone() throws Exception {
        openTab();
        // Cleared so the null check below concerns only this tap.
        shadowOf(home).clearNextStartedActivities();
        click(v(R.id.to_save_car));
        assertEquals("请填写手机号", toast());
        assertNull(nextStarted(home));
        ((EditText) v(R.id.wei_phone)).setText("13700006011");
        // With a phone typed, the same button opens MySellCar_Activity.
        click(v(R.id.to_save_car));
        assertEquals(MySellCar_Activity.class.getName(), nextStarted(home).getComponent().getClassName());
    }
}
