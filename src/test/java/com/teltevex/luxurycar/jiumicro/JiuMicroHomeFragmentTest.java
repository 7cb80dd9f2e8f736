/*
 * Robolectric tests for the micro-car list tab inside HomeActivity. openTab() finds the tab's view
 * through JiuMicroFragment's first child fragment. Every check compares the list's adapter items,
 * as p_id values, with an expected order of eight cars. Sort, city, brand, down-payment,
 * monthly-payment and search controls are tapped in the tab. The full filter screen opens through
 * filterScreen() and its result returns by receiveResult. reset() brings back the default sort
 * between cases. A last test checks the logo on recycled rows of two brand adapters.
 */
package com.teltevex.luxurycar.jiumicro;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teltevex.luxurycar.AppDriver;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.HomeActivity;
import com.teltevex.luxurycar.fragment.JiuMicroFragment;
import com.teltevex.luxurycar.jiumicro.activity.WeiShaiXuanActivity;
import com.teltevex.luxurycar.jiumicro.adapter.ContactsAdapter;
import com.teltevex.luxurycar.jiumicro.adapter.ContactsErAdapter;
import com.teltevex.luxurycar.jiumicro.bean.Micro;
import com.teltevex.luxurycar.jiuquality.activity.CarDetailWei;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class JiuMicroHomeFragmentTest extends AppDriver {

    /**
     * The default order of the full list; openTab(), reset() and the clear-all cases expect
     * exactly this.
     */
    private static final String[] ALL = {"201", "202", "203", "204", "205", "206", "207", "208"};
    private HomeActivity home;
    /**
     * The tab fragment's root view, set by openTab(); v() and every tab helper need it.
     */
    private View tab;

    private void openTab() throws Exception {
        home = open(HomeActivity.class, new Intent().putExtra("car_state", "1"));
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof JiuMicroFragment) {
                // The tab's content is the first child of JiuMicroFragment's own fragment manager.
                tab = f.getChildFragmentManager().getFragments().get(0).getView();
            }
        }
        // Waits for the first load, so each test starts from the full list.
        expect(ALL);
    }

    /**
     * The generic return lets callers assign any view type without a cast.
     */
    private <V extends View> V v(int id) {
        return tab.findViewById(id);
    }

    private String label(int id) {
        return ((TextView) v(id)).getText().toString();
    }

    private void tap(int... ids) {
        for (int id : ids) {
            click(v(id));
        }
    }

    /**
     * Reads adapter items through getItemAtPosition, so every row counts, including rows not laid
     * out on screen.
     */
    private List<String> rows() {
        ListView list = v(R.id.list_wei);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            ids.add(((Micro) list.getItemAtPosition(i)).getP_id());
        }
        return ids;
    }

    private void expect(String... ids) throws Exception {
        try {
            // until() retries the comparison while the list reloads.
            until(() -> rows().equals(Arrays.asList(ids)));
        } catch (AssertionError e) {
            // When until() gives up, this repeats the comparison so the failure shows the expected
            // and the actual lists.
            assertEquals(Arrays.asList(ids), rows());
        }
    }

    private void reset() throws Exception {
        // Opens the sort panel and picks the default sort, which clears the other filters as far
        // as expect(ALL) shows.
        tap(R.id.morenpaixu_layout, R.id.moren_re);
        expect(ALL);
    }

    private void shoufuChip(int position) {
        // The chip must already be laid out; findViewHolderForAdapterPosition gives null for a
        // position without a bound view.
        click(((RecyclerView) v(R.id.id_recycler_view)).findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * The intent that opened the filter screen; receiveResult needs it to match the result to the
     * request.
     */
    private Intent asked;

    private WeiShaiXuanActivity filterScreen() {
        tap(R.id.saixuan_layout);
        asked = nextStarted(home);
        return open(WeiShaiXuanActivity.class, asked);
    }

    /** Taps 查看 and hands the result back to the tab. */
    private static Intent see(WeiShaiXuanActivity screen) {
        click(screen, R.id.chakan);
        // 100 is the result code the tab reacts to; the tests pass it to receiveResult with the
        // result intent.
        assertEquals(100, shadowOf(screen).getResultCode());
        return shadowOf(screen).getResultIntent();
    }

    private static void tap(WeiShaiXuanActivity screen, int... ids) {
        for (int id : ids) {
            click(screen, id);
        }
    }

    private static String extras(Intent result) {
        // Joins five extras with "|"; a missing extra shows as "null".
        return result.getStringExtra("leibie") + "|" + result.getStringExtra("chexing") + "|" + result.getStringExtra("yanse")
                + "|" + result.getStringExtra("price_l") + "|" + result.getStringExtra("price_r");
    }

    @Test
    public void listLoadsSearchesAndOpensACar() throws Exception {
        openTab();
        TextView search = v(R.id.sousuo);
        search.setText("宝马");
        // The search runs on the keyboard's search action, not on text change.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        expect("202");
        // Drops earlier starts, so nextStarted returns the intent of the row click.
        shadowOf(home).clearNextStartedActivities();
        clickRow(v(R.id.list_wei), 0);
        Intent next = nextStarted(home);
        assertEquals(CarDetailWei.class.getName(), next.getComponent().getClassName());
        assertEquals("202", next.getStringExtra("car_id"));
    }

    @Test
    public void filtersReloadTheListWithTheirChoice() throws Exception {
        openTab();
        // Each entry is {option id, label shown in the header, expected order}. The last entry
        // restores the default, so later steps start from ALL.
        Object[][] sorts = {
                {R.id.jiage_di_re, "价格最低", new String[]{"203", "205", "204", "206", "208", "201", "202", "207"}},
                {R.id.jiage_gao_re, "价格最高", new String[]{"207", "202", "201", "208", "206", "204", "205", "203"}},
                {R.id.cheling_duan_re, "首付最低", new String[]{"208", "201", "202", "205", "206", "207", "203", "204"}},
                {R.id.licheng_shao_re, "月供最低", new String[]{"203", "204", "205", "206", "208", "207", "201", "202"}},
                {R.id.zuixin_re, "发布最新", new String[]{"207", "206", "204", "203", "202", "201", "205", "208"}},
                {R.id.moren_re, "默认排序", ALL}};
        for (Object[] sort : sorts) {
            // Each sort is chosen by opening the sort panel, then tapping the option.
            tap(R.id.morenpaixu_layout, (Integer) sort[0]);
            expect((String[]) sort[2]);
            assertEquals(sort[1], label(R.id.tiaojian_text));
        }

        tap(R.id.quanguo_layout);
        chooseCity(home, "广东", "广州");
        expect("207");
        assertEquals("广州", label(R.id.city_name));

        reset();
        tap(R.id.pinpai_layout);
        chooseBrand(home, "丰田", "汉兰达");
        expect("208");
        assertEquals("汉兰达", label(R.id.text_pinpai));

        // 首付 2-4万 and a car price of 20-40万
        reset();
        tap(R.id.price_layout);
        shoufuChip(3);
        drag(v(R.id.at_dragView_shoufu), 7, 1, 2);
        tap(R.id.shoufu_sub);
        // Only cars inside both ranges remain.
        expect("204", "206", "207");

        // 月供 4000-6000元
        reset();
        tap(R.id.wei_yuegong_select);
        drag(v(R.id.at_dragView_yurgong), 7, 2, 3);
        tap(R.id.yuegong_sub);
        expect("201", "206", "207", "208");

        reset();
        WeiShaiXuanActivity screen = filterScreen();
        tap(screen, R.id.top_chaodiyuegong, R.id.s_buxian, R.id.s_zhognxingche, R.id.c_buxian, R.id.baise);
        drag(screen.findViewById(R.id.at_dragView), 7, 1, 6);
        Intent chosen = see(screen);
        // Both 不限 chips are tapped before the picks, so only the chosen type and colour are sent,
        // each wrapped in single quotes; the drag leaves price bounds 20 and 10000.
        assertEquals("超低月供|'中型车'|'白色'|20|10000", extras(chosen));
        shadowOf(home).receiveResult(asked, 100, chosen);
        expect("204");
        screen = filterScreen();
        tap(screen, R.id.top_rexiao, R.id.s_buxian, R.id.s_suv, R.id.chongzhi);
        Intent reset = see(screen);
        // 重置 sends 1 for category, type, colour and the lower price, and 10000 for the upper
        // price, which the tab treats as no filter.
        assertEquals("1|1|1|1|10000", extras(reset));
        shadowOf(home).receiveResult(asked, 100, reset);
        expect(ALL);
    }

    @Test
    public void panelsReopenAndEdgeChoicesFilterTheList() throws Exception {
        openTab();
        tap(R.id.price_layout);
        shoufuChip(7); // 10万以上, the last chip: the open range 10-100000
        tap(R.id.shoufu_sub);
        // No ids, so the list must be empty.
        expect();
        // 不限价格 sends no down-payment bound, so 208 (0.9万) is listed too
        tap(R.id.price_layout);
        shoufuChip(0);
        tap(R.id.shoufu_sub);
        expect(ALL);

        // a panel hidden by tapping its backdrop opens again on the next header tap
        int[][] panels = {{R.id.price_layout, R.id.select_layout_shoufu}, {R.id.wei_yuegong_select, R.id.select_layout_yuegong},
                {R.id.morenpaixu_layout, R.id.select_layout_paixu}};
        for (int[] panel : panels) {
            tap(panel[0], panel[1], panel[0]);
            assertEquals(View.VISIBLE, v(panel[1]).getVisibility());
            // Tapping the backdrop closes the panel again before the next one is tried.
            tap(panel[1]);
        }

        // the category grid's first cell means no category, as its chip does
        WeiShaiXuanActivity screen = filterScreen();
        RecyclerView grid = screen.findViewById(R.id.id_recycler_view);
        // Selects a real category first, so that tapping cell 0 has a choice to clear.
        click(grid.findViewHolderForAdapterPosition(1).itemView);
        click(grid.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("1", see(screen).getStringExtra("leibie"));

        // 中型车 0–20万 keeps its upper bound; a thumb dragged back to 0 or 不限 drops the earlier bound
        int[][][] drags = {{{1, 2}, {0, 1}}, {{1, 1}, {1, 6}}};
        // The ids the list must hold after each case's drags.
        String[][] shown = {{"203"}, {"201", "202", "204"}};
        for (int i = 0; i < drags.length; i++) {
            screen = filterScreen();
            tap(screen, R.id.s_buxian, R.id.s_zhognxingche);
            for (int[] d : drags[i]) {
                drag(screen.findViewById(R.id.at_dragView), 7, d[0], d[1]);
            }
            shadowOf(home).receiveResult(asked, 100, see(screen));
            expect(shown[i]);
        }

        // a type and a colour picked while both 不限 chips still show from the start are sent
        screen = filterScreen();
        tap(screen, R.id.s_suv, R.id.heise);
        Intent picked = see(screen);
        assertEquals("1|'SUV'|'黑色'|1|10000", extras(picked));
        shadowOf(home).receiveResult(asked, 100, picked);
        expect("207");
    }

    @Test
    public void brandRowsShowTheLogoAgainWhenRecycled() {
        // Gson reads leniently here, so unquoted keys and single quotes parse. Row 0 must hide the
        // logo and row 1 must show it.
        List<PinPai> brands = new Gson().fromJson("[{b_id:'200',b_name:'甲',mark:'A',lz:'A'},{b_id:'1',b_name:'奥迪',mark:'A',lz:'A'}]",
                new TypeToken<List<PinPai>>() {}.getType());
        Context context = RuntimeEnvironment.getApplication();
        for (BaseAdapter adapter : new BaseAdapter[]{new ContactsAdapter(context, brands), new ContactsErAdapter(context, brands)}) {
            View row = adapter.getView(0, null, null);
            assertEquals(View.GONE, row.findViewById(R.id.pinpai_img).getVisibility());
            // Row 1 is drawn into the view used for row 0, so the adapter must set the logo
            // visible again and not keep the GONE left by row 0.
            adapter.getView(1, row, null);
            assertEquals(View.VISIBLE, row.findViewById(R.id.pinpai_img).getVisibility());
        }
    }
}
