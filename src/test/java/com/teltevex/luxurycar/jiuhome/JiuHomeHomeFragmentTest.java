/*
 * Tests of the home tab inside HomeActivity, run against the Backend db. They cover the index
 * count, the hot-brand tiles, the three horizontal car lists, the banner, and the category, brand,
 * sell, valuation and news entries. home() waits until the first list has children, which shows
 * the index answer has been applied. next() reduces the next started intent to its simple class
 * name plus one extra, so each check is one string compared against values computed from the db
 * arrays the backend serves.
 */
package com.teltevex.luxurycar.jiuhome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.teltevex.luxurycar.AppDriver;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.HomeActivity;
import com.teltevex.luxurycar.jiume.activity.PersonalDate;
import com.teltevex.luxurycar.jiume.activity.PersonalValuation;
import com.teltevex.luxurycar.ui.HorizontalListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class JiuHomeHomeFragmentTest extends AppDriver {

    /**
     * Tiles and name views are paired by index: NAMES[i] is looked up inside TILES[i].
     */
    private static final int[] TILES = {R.id.aodi_car_layout, R.id.baoma_car_layout, R.id.benchi_car_layout, R.id.luhu_car_layout,
            R.id.mashaladi_car_layout, R.id.labojini_car_layout, R.id.falali_car_layout, R.id.binli_car_layout,
            R.id.baoshijie_car_layout, R.id.laoshilaishi_car_layout};
    private static final int[] NAMES = {R.id.textview_view1, R.id.textview_view2, R.id.textview_view3, R.id.textview_view4,
            R.id.textview_view5, R.id.textview_view6, R.id.textview_view7, R.id.textview_view8, R.id.textview_view9, R.id.textview_view10};

    /** The home tab, once the index has filled it. */
    private static HomeActivity home() throws Exception {
        HomeActivity home = open(HomeActivity.class);
        until(() -> ((HorizontalListView) home.findViewById(R.id.qual_h_list)).getChildCount() > 0);
        return home;
    }

    /** The class and extra of the next screen the home tab started. */
    private static String next(Activity from, String extra) {
        Intent i = nextStarted(from);
        // The regex strips everything through the last dot, leaving the simple class name. A
        // missing extra prints as "null", which sellCarNeedsAPhone relies on.
        return i.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + i.getStringExtra(extra);
    }

    private static List<JsonObject> cars(String kind, String key, String value) {
        List<JsonObject> a = new ArrayList<>();
        for (JsonElement e : Backend.db.getAsJsonArray(kind)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) a.add(e.getAsJsonObject());
        }
        return a;
    }

    private static String name(HorizontalListView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void homeTabShowsTheIndexAndOpensWhatItShows() throws Exception {
        HomeActivity home = home();
        // The count label sums the sizes of the esc and zc arrays.
        assertEquals("查看全部" + (Backend.db.getAsJsonArray("esc").size() + Backend.db.getAsJsonArray("zc").size()) + "辆车源",
                text(home, R.id.looksallcar_text));
        List<String> hot = new ArrayList<>();
        for (JsonElement b : Backend.db.getAsJsonArray("brands")) {
            if (b.getAsJsonObject().has("hot")) hot.add(b.getAsJsonObject().get("b_name").getAsString());
        }
        // The first ten brands carrying a hot key, in db order, fill the tiles, so the db must
        // hold at least ten of them.
        for (int i = 0; i < 10; i++) {
            assertEquals(hot.get(i), ((TextView) home.findViewById(TILES[i]).findViewById(NAMES[i])).getText().toString());
        }

        // the three lists: 精品 opens CarDetail, 0-5%首付 and 超低月供 open CarDetailWei, each with its car_id
        Object[][] lists = {{R.id.qual_h_list, cars("esc", "isrecom", "1"), R.id.home_top_name, "CarDetail"},
                {R.id.list_center, cars("zc", "car_deal", "0-5%首付"), R.id.home_item_cen_name, "CarDetailWei"},
                {R.id.list_bottom, cars("zc", "car_deal", "超低月供"), R.id.home_item_cen_name, "CarDetailWei"}};
        // Each row holds a list view, the cars it should show, the name view inside an item, and
        // the screen its items open. Checking the last child covers both the count and the end of
        // the list.
        for (Object[] l : lists) {
            HorizontalListView list = (HorizontalListView) home.findViewById((int) l[0]);
            @SuppressWarnings("unchecked") List<JsonObject> want = (List<JsonObject>) l[1];
            assertEquals(want.size(), list.getChildCount());
            int last = want.size() - 1;
            assertEquals(want.get(last).get("p_allname").getAsString(), name(list, last, (int) l[2]));
            // The click goes through the list's item listener at the last position, so car_id must
            // be that car's p_id.
            list.performItemClick(list.getChildAt(last), last, last);
            assertEquals(l[3] + " " + want.get(last).get("p_id").getAsString(), next(home, "car_id"));
        }

        // each banner opens HomeActivity on the tab its car_type_num names
        SliderLayout banner = (SliderLayout) home.findViewById(R.id.shouyehome_banner);
        // car_type_num indexes this array. 0 gives no car_state (printed as null), and 1 to 3 give
        // "0" to "2".
        String[] tab = {null, "0", "1", "2"};
        for (int i = 0; i < Backend.db.getAsJsonArray("banner").size(); i++) {
            JsonElement b = Backend.db.getAsJsonArray("banner").get(i);
            // Passing false turns off the animation, so the current slider changes at once.
            banner.setCurrentPosition(i, false);
            assertEquals("http://api.carshop.example/" + b.getAsJsonObject().get("n_pic").getAsString(), banner.getCurrentSlider().getUrl());
            click(banner.getCurrentSlider().getView());
            assertEquals("HomeActivity " + tab[b.getAsJsonObject().get("car_type_num").getAsInt()], next(home, "car_state"));
        }

        // the category entries open HomeActivity on 精品 / 微首付 / 俱乐部
        int[][] entries = {{R.id.homejingpin_buysell, R.id.home_jingpin_layout, R.id.home_jingpincar_image},
                {R.id.monthpayment_layout, R.id.weipay_buycar, R.id.home_weishoufu_layout, R.id.hire_buy_layout},
                {R.id.haocartiyan_text, R.id.home_haocar_layout, R.id.haocar_class}};
        // The outer index is the car_state each group of views must send: 0, 1, then 2.
        for (int state = 0; state < 3; state++) {
            for (int id : entries[state]) {
                click(home, id);
                assertEquals("HomeActivity " + state, next(home, "car_state"));
            }
        }
        // These entries finish the home activity when they reopen HomeActivity.
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeTabWithFewerThanTenHotBrandsKeepsItsTilesAndShowsTheRest() throws Exception {
        // nothing in the app changes the brands, so three hot brands are taken off in the backend's state for this case
        List<JsonObject> cooled = new ArrayList<>();
        for (JsonElement b : Backend.db.getAsJsonArray("brands")) {
            if (b.getAsJsonObject().has("hot")) cooled.add(b.getAsJsonObject());
        }
        // Keeps the first seven hot brands and strips the hot key from the rest. The removed
        // values are held so that finally can put them back and leave the db unchanged for other
        // tests.
        cooled = cooled.subList(7, cooled.size());
        List<JsonElement> hot = new ArrayList<>();
        try {
            for (JsonObject b : cooled) hot.add(b.remove("hot"));
            HomeActivity home = home();
            // With fewer than ten hot brands, the tiles keep these fixed names in this order
            // instead of taking names from the db.
            String[] tiles = {"奥迪", "宝马", "奔驰", "路虎", "玛莎拉蒂", "兰博基尼", "法拉利", "宾利", "保时捷", "劳斯莱斯"};
            for (int i = 0; i < 10; i++) {
                assertEquals(tiles[i], ((TextView) home.findViewById(TILES[i]).findViewById(NAMES[i])).getText().toString());
            }
            // the rest of the index still shows: the count and the banner after the tiles
            assertEquals("查看全部" + (Backend.db.getAsJsonArray("esc").size() + Backend.db.getAsJsonArray("zc").size()) + "辆车源",
                    text(home, R.id.looksallcar_text));
            SliderLayout banner = (SliderLayout) home.findViewById(R.id.shouyehome_banner);
            banner.setCurrentPosition(0, false);
            assertEquals("http://api.carshop.example/" + Backend.db.getAsJsonArray("banner").get(0).getAsJsonObject().get("n_pic").getAsString(),
                    banner.getCurrentSlider().getUrl());
        } finally {
            // Puts each removed value back on the brand it came from, in the order it was taken.
            for (int i = 0; i < hot.size(); i++) cooled.get(i).add("hot", hot.get(i));
        }
    }

    @Test
    public void homeTabLeftBeforeTheIndexComesTakesItQuietly() throws Exception {
        ActivityController<HomeActivity> controller;
        // the backend answers under its class lock, so holding it keeps the index back until the tab is gone
        synchronized (Backend.class) {
            controller = Robolectric.buildActivity(HomeActivity.class).setup();
            click(controller.get(), R.id.homejingpin_buysell);
            assertEquals("HomeActivity 0", next(controller.get(), "car_state"));
            assertTrue(controller.get().isFinishing());
            controller.pause().stop().destroy();
        }
        idle(1500);
    }

    @Test
    public void brandTilesAndAllCarsAskTheCarType() throws Exception {
        HomeActivity home = home();
        // A brand tile asks for the car type in a dialog. Its 精品 choice opens HomeActivity with
        // car_state 0, while the all-cars link's 微首付 choice gives 1.
        click(home, R.id.benchi_car_layout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.jingpin_car_layout));
        assertEquals("HomeActivity 0", next(home, "car_state"));

        click(home, R.id.looksallcar_text);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.weishoufu_car_layout));
        assertEquals("HomeActivity 1", next(home, "car_state"));
    }

    @Test
    public void sellCarNeedsAPhone() throws Exception {
        HomeActivity home = home();
        // With no phone typed, the button only toasts and starts nothing. Once a phone is typed it
        // opens the sell screen, whose absent extra prints null, and home stays open.
        click(home, R.id.mysellcar_text);
        assertEquals("请填写手机号", toast());
        assertNull(nextStarted(home));
        type(home, R.id.home_ed_phone, "13700005001");
        click(home, R.id.mysellcar_text);
        assertEquals("MySellCar_Activity null", next(home, "x"));
        assertFalse(home.isFinishing());
    }

    @Test
    public void freeValuationAndNewsOpenTheirScreens() throws Exception {
        HomeActivity home = home();
        click(home, R.id.free_pinggu);
        // follow comes from AppDriver; only the class of what it returns is checked.
        assertEquals(PersonalValuation.class, follow(home).getClass());
        click(home, R.id.to_news);
        assertEquals(PersonalDate.class, follow(home).getClass());
    }
}
