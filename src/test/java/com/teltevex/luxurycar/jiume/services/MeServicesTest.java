/*
 * Robolectric tests that drive the me-tab service screens from login to stored data. Each test
 * opens activities, clicks and types through the AppDriver helpers, then checks views, toasts,
 * started intents and the rows kept in Backend.db. Picker screens are never really finished:
 * answer() hands a picker's result code and intent to the caller through receiveResult, so the
 * caller reacts as it would to a real result. Tests that read stored rows log in with their own
 * phone number, so rows() matches only that test's records. Several tests end by deleting a
 * history and confirming the rows are gone.
 */
package com.teltevex.luxurycar.jiume.services;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.gson.JsonElement;
import com.teltevex.luxurycar.AppDriver;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.HomeActivity;
import com.teltevex.luxurycar.jiuhome.MySellCar_Activity;
import com.teltevex.luxurycar.jiume.activity.FeedLishiActivity;
import com.teltevex.luxurycar.jiume.activity.GoucheFangShiActivity;
import com.teltevex.luxurycar.jiume.activity.PersonalContract;
import com.teltevex.luxurycar.jiume.activity.PersonalDate;
import com.teltevex.luxurycar.jiume.activity.PersonalFeedBack;
import com.teltevex.luxurycar.jiume.activity.PersonalMsgDetail;
import com.teltevex.luxurycar.jiume.activity.PersonalStaging;
import com.teltevex.luxurycar.jiume.activity.PersonalValuation;
import com.teltevex.luxurycar.jiume.activity.PersonalValuationDetail;
import com.teltevex.luxurycar.jiume.activity.PersonalValuationLishi;
import com.teltevex.luxurycar.jiume.activity.PersonalValuationSeeling;
import com.teltevex.luxurycar.jiume.activity.PersonalViolation;
import com.teltevex.luxurycar.jiume.activity.PersonalViolationDetail;
import com.teltevex.luxurycar.jiume.activity.PersonalWeiChaxunLishiActivity;
import com.teltevex.luxurycar.jiume.activity.PinPaiGuJiaActivity;
import com.teltevex.luxurycar.jiume.activity.WeiCityActivity;
import com.teltevex.luxurycar.jiuquality.activity.MymadeCar_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The me tab's services (contract, instalments, violations, valuation, purchase method, feedback, news). */
public class MeServicesTest extends AppDriver {

    /**
     * Uses the same yyyy-MM-dd pattern that the valuation screens are expected to show after the
     * date label. It is computed once, in the default time zone.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @Test
    public void contractShowsTheUsersHtml() throws Exception {
        login("13800138000");
        WebView web = open(PersonalContract.class).findViewById(R.id.contract_webview);
        // html() only sees content passed to loadDataWithBaseURL, so this waits until the rendered
        // contract names the logged-in user's party.
        until(() -> html(web).contains("乙方：王先生（13800138000）"));
    }

    @Test
    public void stagingColoursPeriodsAndCountsThemOnce() throws Exception {
        login("13800138000");
        PersonalStaging staging = open(PersonalStaging.class);
        GridView grid = staging.findViewById(R.id.stag_grid);
        until(() -> grid.getChildCount() == 12);
        // seeded: 2024-01..06 paid, 07 overdue, 08..12 unpaid
        int[][] cells = {{0, 0xFFF5F5F5, 0xFF999999}, {6, Color.RED, Color.WHITE}, {7, 0xFFFEDA31, 0xFF333333}};
        for (int[] c : cells) {
            View cell = grid.getChildAt(c[0]);
            assertEquals(c[1], ((ColorDrawable) cell.getBackground()).getColor());
            assertEquals(c[2], ((TextView) cell.findViewById(R.id.item_stag_name)).getCurrentTextColor());
        }
        // Position 7 holds the eighth month, which shows that cells run in month order from
        // position 0.
        assertEquals("2024-08", ((TextView) grid.getChildAt(7).findViewById(R.id.item_stag_name)).getText().toString());
        // Twelve periods with 6 paid would leave 6, but the overdue one is not counted among the
        // unpaid, so 12 − 6 − 1 gives 5 left.
        String summary = "您的账单共12期，已还6期，还剩5期未还";
        assertEquals(summary, text(staging, R.id.statre));
        assertEquals(View.VISIBLE, staging.findViewById(R.id.yuqi).getVisibility());
        assertEquals(View.GONE, staging.findViewById(R.id.zanwufenqi).getVisibility());
        // redrawing the grid must not count the periods again
        ((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
        // Lets the redraw run before the summary is read again.
        idle(100);
        assertEquals(summary, text(staging, R.id.statre));

        // A second account with no plan must show the empty notice and hide the plan layout.
        login("13900139000");
        PersonalStaging none = open(PersonalStaging.class);
        until(() -> none.findViewById(R.id.zanwufenqi).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.fenqi_layout).getVisibility());
    }

    @Test
    public void violationQueryShowsTheCarsViolationsOnceADayAndKeepsAHistory() throws Exception {
        String phone = "13700090001";
        login(phone);
        PersonalViolation form = open(PersonalViolation.class);
        click(form, R.id.select_city);
        // The city list is opened from the intent the form recorded, and its result goes back
        // through answer(), as if the picker had finished.
        Intent pick = nextStarted(form);
        WeiCityActivity cities = open(WeiCityActivity.class, pick);
        ListView list = cities.findViewById(R.id.city_list);
        // Six cities are expected in the seeded list.
        until(() -> list.getChildCount() == 6);
        clickRow(list, 0);
        answer(form, pick, cities);
        assertEquals("北京", text(form, R.id.select_city));
        assertEquals("京", text(form, R.id.city_abbr));
        type(form, R.id.chepaihao, "A12345");
        type(form, R.id.fadognjihao, "E0001");
        type(form, R.id.chejiahao, "V0001");
        click(form, R.id.to_detail);
        Intent query = nextStarted(form);
        // The query carries the city's code, not its name, and a plate joined from the
        // abbreviation and the typed part: 京 plus A12345 gives 京A12345.
        assertEquals("BJ", query.getStringExtra("city"));
        assertEquals("京A12345", query.getStringExtra("carno"));

        PersonalViolationDetail detail = open(PersonalViolationDetail.class, query);
        ListView found = detail.findViewById(R.id.weizhang_detail_list);
        // Two violations are expected for this plate.
        until(() -> found.getChildCount() == 2);
        assertEquals("京A12345", text(detail, R.id.chepaihao_detail));
        assertEquals("￥200", cell(found, 0, R.id.fakuan));
        assertEquals("机动车违反禁令标志指示", cell(found, 0, R.id.conten));
        assertEquals("北京市朝阳区建国路", cell(found, 0, R.id.addres));

        // The same query opened again on the same day must be refused with a toast and leave the
        // list empty.
        PersonalViolationDetail again = open(PersonalViolationDetail.class, query);
        until(() -> "您今天已经查过了".equals(toast()));
        assertEquals(0, ((ListView) again.findViewById(R.id.weizhang_detail_list)).getCount());

        click(form, R.id.to_chaxunlishi);
        PersonalWeiChaxunLishiActivity history = follow(form);
        ListView past = history.findViewById(R.id.lishi_listview);
        // The history holds the two violations from the first query, because the refused second
        // query added nothing.
        until(() -> past.getChildCount() == 2);
        assertEquals("京A12345", cell(past, 1, R.id.chepaihao_detail));
        assertEquals("机动车违反规定停放", cell(past, 0, R.id.conten));
        click(history, R.id.delete_lishi);
        until(() -> past.getCount() == 0);
        // Deleting clears the on-screen list and also every wzq row stored under this phone.
        assertEquals(0, rows("wzq", "user_phone", phone).size());
    }

    @Test
    public void violationQueryWantsEveryField() throws Exception {
        PersonalViolation form = open(PersonalViolation.class);
        // Checks come in a fixed order, with the city first.
        click(form, R.id.to_detail);
        assertEquals("请选择城市", toast());
        click(form, R.id.select_city);
        // Fakes the city picker's answer with code 1 and the three extras the form reads (code,
        // abbreviation, name), instead of opening the picker.
        answer(form, nextStarted(form), 1, new Intent().putExtra("city", "SH").putExtra("city_name_s", "沪").putExtra("city_name", "上海"));
        int[] fields = {R.id.chepaihao, R.id.fadognjihao, R.id.chejiahao};
        String[] wanted = {"请填写车牌号", "请填写发动机号", "请填写车架号"};
        // Each pass taps submit, expects the toast for the first empty field, then fills that
        // field so the next pass moves on.
        for (int i = 0; i < fields.length; i++) {
            click(form, R.id.to_detail);
            assertEquals(wanted[i], toast());
            type(form, fields[i], "X1");
        }
        // The last field is filled after the last tap, so every tap was refused and none of them
        // may have started the detail screen.
        assertNull(nextStarted(form));
    }

    @Test
    public void valuationEstimatesBooksASaleAndKeepsAHistory() throws Exception {
        String phone = "13700090002";
        login(phone);
        PersonalValuation form = open(PersonalValuation.class);
        click(form, R.id.sahngpai_pinggu);
        chooseCity(form, "北京", "北京");
        assertEquals("北京", text(form, R.id.shangpai_name));

        click(form, R.id.shangpai_time_re);
        // The date picker is a dialog fragment tagged DialogLogin with a year wheel and a month
        // wheel.
        View wheels = form.getSupportFragmentManager().findFragmentByTag("DialogLogin").getView();
        // Two rows on the year wheel and four on the month wheel are expected to land on two years
        // back and month 5.
        drag(wheels.findViewById(R.id.loopView), 2);
        drag(wheels.findViewById(R.id.loopViews), 4);
        click(wheels.findViewById(R.id.tv_sure));
        int year = Calendar.getInstance().get(Calendar.YEAR) - 2;
        assertEquals(year + "年5月", text(form, R.id.sahngpai_time_text));

        click(form, R.id.to_gujia_pinpai);
        Intent pick = nextStarted(form);
        PinPaiGuJiaActivity brands;
        synchronized (Backend.class) { // the stand-in answers after this: the letter bar is touched before the brands come
            // The activity is built while the Backend class lock is held, so the letter bar is
            // touched before any brand has arrived and must still show its letter.
            brands = Robolectric.buildActivity(PinPaiGuJiaActivity.class, pick).setup().get();
            View early = brands.findViewById(R.id.my_letterview);
            // A touch at 0.5/26 of the bar's height lands in the middle of the first of 26 letter
            // slots.
            early.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, early.getHeight() * 0.5f / 26, 0));
            early.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, early.getHeight() * 0.5f / 26, 0));
            assertEquals("A", text(brands, R.id.tv_dialog));
        }
        ListView brand = brands.findViewById(R.id.ltv), series = brands.findViewById(R.id.ltv_s), model = brands.findViewById(R.id.ltv_s_s);
        until(() -> brand.getCount() == 17);
        View bar = brands.findViewById(R.id.my_letterview);
        // The bar has 26 equal slots. 'L' − 'A' is 11, so y lies at 11.5/26 of the height, the
        // middle of the L slot.
        float y = bar.getHeight() * ('L' - 'A' + 0.5f) / 26;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        idle(100);
        assertEquals("L", text(brands, R.id.tv_dialog));
        assertEquals(10, brand.getFirstVisiblePosition()); // 雷克萨斯, the first L brand
        // Picking a brand opens the sub-brand panel; the series list (3 rows) and then the model
        // list (2 rows) load in turn.
        clickRow(brand, 0);
        assertEquals(View.VISIBLE, brands.findViewById(R.id.layout_zi_pinpai).getVisibility());
        until(() -> series.getCount() == 3);
        clickRow(series, 0);
        until(() -> model.getCount() == 2);
        clickRow(model, 0);
        // Result code 2 is the code the form takes as a brand answer; the next test fakes the same
        // code.
        assertEquals(2, shadowOf(brands).getResultCode());
        answer(form, pick, brands);
        assertEquals("2019款 40 TFSI 时尚型", text(form, R.id.pinpao_gujia_name));

        // The form takes the distance in units of 万 km, so 4 shows later as 4万公里.
        type(form, R.id.edit_gongli, "4");
        click(form, R.id.to_va);
        // started() skips the picker intents started earlier and returns only the detail screen's
        // intent.
        PersonalValuationDetail detail = open(PersonalValuationDetail.class, started(form, PersonalValuationDetail.class));
        until(() -> !text(detail, R.id.car_pinggu_price).isEmpty());
        List<JsonElement> mine = rows("gjcx", "p_contact_tel", phone);
        assertEquals(1, mine.size()); // asked twice (form and detail), kept once
        // The price is read from the stored row, so the checks on the screen do not depend on how
        // it was computed.
        String price = mine.get(0).getAsJsonObject().get("price").getAsString();
        assertEquals(year + "", mine.get(0).getAsJsonObject().get("p_year").getAsString());
        assertEquals("奥迪·奥迪A4L·2019款 40 TFSI 时尚型", text(detail, R.id.gujia_name));
        assertEquals(price + "万", text(detail, R.id.car_pinggu_price));
        assertEquals("评估时间：" + TODAY, text(detail, R.id.pinggu_time));
        assertTrue(text(detail, R.id.sahngpai).endsWith("北京上牌  |  4万公里"));

        click(detail, R.id.to_see_ling);
        // Tapping sell opens the booking panel in place, with no new screen.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.dialog_gon).getVisibility());
        click(detail, R.id.yuyeu_city);
        chooseCity(detail, "上海", "上海");
        assertEquals("上海", text(detail, R.id.yuyue_city_name));
        type(detail, R.id.yuyue_phone, "13700090099");
        click(detail, R.id.upload_ti);
        started(detail, PersonalValuationSeeling.class);
        // The order is stored under the booking phone and carries the c_id of the city chosen
        // while booking, not the city used for the estimate.
        assertEquals("3101", rows("orders", "user_phone", "13700090099").get(0).getAsJsonObject().get("cid").getAsString());

        click(form, R.id.pinggu_lishi);
        PersonalValuationLishi history = follow(form);
        ListView past = history.findViewById(R.id.car_pinggu_lishi_list);
        // The history shows the single stored estimate, with the same price and date as the detail
        // screen.
        until(() -> past.getChildCount() == 1);
        assertEquals(price + "万", cell(past, 0, R.id.pingg_lishi_price));
        assertEquals("评估时间：" + TODAY, cell(past, 0, R.id.lishi_time));
        click(history, R.id.delete_lishi);
        until(() -> past.getCount() == 0);
        assertEquals(0, rows("gjcx", "p_contact_tel", phone).size());
    }

    @Test
    public void valuationAndBookingWantEveryField() throws Exception {
        login("13700090005");
        PersonalValuation form = open(PersonalValuation.class);
        // Drops anything started while the form opened, so each nextStarted below returns a picker
        // intent from this test.
        shadowOf(form).clearNextStartedActivities();
        // The form checks, in order, city, brand, kilometres and year, stopping at the first one
        // missing.
        click(form, R.id.to_va);
        assertEquals("请选择城市", toast());
        click(form, R.id.sahngpai_pinggu);
        // Result code 1 carries a city: its name in pinpai plus its area and city ids.
        answer(form, nextStarted(form), 1, new Intent().putExtra("pinpai", "北京").putExtra("a_id", "11").putExtra("c_id", "1101"));
        click(form, R.id.to_va);
        assertEquals("请选择品牌", toast());
        click(form, R.id.to_gujia_pinpai);
        // Result code 2 carries a brand: its name plus brand, series and model ids.
        answer(form, nextStarted(form), 2, new Intent().putExtra("pinpai", "欧陆").putExtra("pinpai_id", "5")
                .putExtra("pinpai_s_id", "110").putExtra("pinpai_s_s_id", "1101"));
        click(form, R.id.to_va);
        assertEquals("请输入公里数", toast());
        type(form, R.id.edit_gongli, "2");
        click(form, R.id.to_va);
        assertEquals("请选择年份", toast());
        idle(200);
        // Both picker intents were already taken, so any intent left here would come from a
        // valuation tap that should have been refused, since no year was picked.
        assertNull(nextStarted(form));

        // The detail screen is opened directly with the extras a completed form would send.
        PersonalValuationDetail detail = open(PersonalValuationDetail.class, new Intent().putExtra("s_c_id", "11").putExtra("s_c_id_s", "1101")
                .putExtra("pin_id", "5").putExtra("pin_id_s", "110").putExtra("pin_id_s_s", "1101").putExtra("p_year", "2020")
                .putExtra("p_month", "1").putExtra("p_kilometre", "2"));
        // The booking checks the city first, then the phone number.
        click(detail, R.id.upload_ti);
        assertEquals("请选择城市", toast());
        click(detail, R.id.yuyeu_city);
        answer(detail, nextStarted(detail), 1, new Intent().putExtra("pinpai", "上海").putExtra("a_id", "31").putExtra("c_id", "3101"));
        click(detail, R.id.upload_ti);
        assertEquals("请填写手机号", toast());
        idle(200);
        assertNull(nextStarted(detail));
    }

    @Test
    public void purchaseMethodComesBackToTheMadeCarOrder() throws Exception {
        MymadeCar_Activity order = open(MymadeCar_Activity.class);
        click(order, R.id.jingpincar_text);
        click(order, R.id.gouchefangshi_layout);
        Intent pick = nextStarted(order);
        GoucheFangShiActivity way = open(GoucheFangShiActivity.class, pick);
        click(way, R.id.update_sex);
        // Confirming with nothing picked shows a toast and keeps the screen open.
        assertEquals("请选择购车方式", toast());
        assertFalse(way.isFinishing());
        click(way, R.id.update_sex_v);
        assertEquals(View.VISIBLE, way.findViewById(R.id.v_yes).getVisibility());
        click(way, R.id.update_sex);
        assertTrue(way.isFinishing());
        // Result code 5 with fangshi "2" is what the order screen turns into the finance option's
        // name below.
        assertEquals(5, shadowOf(way).getResultCode());
        assertEquals("2", shadowOf(way).getResultIntent().getStringExtra("fangshi"));
        answer(order, pick, way);
        assertEquals("星河金融", text(order, R.id.fangshi_text));
    }

    @Test
    public void feedbackIsSentAndListedByTypeName() throws Exception {
        String phone = "13700090003";
        login(phone);
        PersonalFeedBack form = open(PersonalFeedBack.class);
        // Child 2 of the type list is the third type; its name comes back in the history row.
        click(((RecyclerView) form.findViewById(R.id.feed_recycler)).getChildAt(2));
        type(form, R.id.feed_content, "列表加载慢");
        click(form, R.id.feed_submit);
        // The form closes itself once the server accepts the feedback.
        until(form::isFinishing);
        assertEquals("提交成功", toast());

        // The history is reached from a fresh form, so it is read from storage and not from the
        // closed screen.
        PersonalFeedBack again = open(PersonalFeedBack.class);
        click(again, R.id.to_fk_lishi);
        FeedLishiActivity history = follow(again);
        ListView past = history.findViewById(R.id.fk_lishi_list);
        until(() -> past.getChildCount() == 1);
        assertEquals("性能问题", cell(past, 0, R.id.type));
        assertEquals("列表加载慢", cell(past, 0, R.id.ite_fk_lishi_text));
        click(history, R.id.fk_del);
        until(() -> past.getCount() == 0);
        assertEquals(0, rows("fk", "fk_phone", phone).size());
    }

    @Test
    public void feedbackWantsTextAndStartsOnTheFirstType() throws Exception {
        String phone = "13700090004";
        login(phone);
        PersonalFeedBack form = open(PersonalFeedBack.class);
        // An empty text is refused before anything is sent.
        click(form, R.id.feed_submit);
        assertEquals("请填写反馈内容", toast());
        idle(200);
        // The wait gives a wrongly sent request time to land before the table is checked.
        assertEquals(0, rows("fk", "fk_phone", phone).size());
        type(form, R.id.feed_content, "建议");
        click(form, R.id.feed_submit);
        until(form::isFinishing);
        // With no type tapped, the stored type is "1", the first type.
        assertEquals("1", rows("fk", "fk_phone", phone).get(0).getAsJsonObject().get("type").getAsString());
    }

    @Test
    public void newsItemOpensItsHtml() throws Exception {
        PersonalDate news = open(PersonalDate.class);
        ListView list = news.findViewById(R.id.me_msg_list);
        until(() -> list.getChildCount() == 3);
        clickRow(list, 1);
        Intent item = nextStarted(news);
        // Row 1 starts the detail with its id and state as string extras.
        assertEquals("2", item.getStringExtra("id"));
        assertEquals("1", item.getStringExtra("state"));
        WebView web = open(PersonalMsgDetail.class, item).findViewById(R.id.mp_webview);
        // The detail screen loads the news item's HTML, with the title waited for.
        until(() -> html(web).contains("俱乐部自驾活动报名"));
    }

    @Test
    public void servicesOpenFromTheMeTabTheHomeTabAndTheSellCarScreen() throws Exception {
        // The home tab's shortcuts are checked before switching tabs.
        HomeActivity home = open(HomeActivity.class);
        opens(home, R.id.free_pinggu, PersonalValuation.class);
        opens(home, R.id.to_news, PersonalDate.class);
        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar)).selectTab(4);
        // Bottom bar tab 4 is the me tab; the idle lets its views attach before their rows are
        // clicked.
        idle(50);
        opens(home, R.id.person_re_contract, PersonalContract.class);
        opens(home, R.id.person_re_staging, PersonalStaging.class);
        opens(home, R.id.person_re_vio, PersonalViolation.class);
        opens(home, R.id.person_re_val, PersonalValuation.class);
        opens(home, R.id.person_re_feed, PersonalFeedBack.class);
        opens(home, R.id.me_data, PersonalDate.class);
        opens(open(MySellCar_Activity.class), R.id.mianfei_pinggu_textview, PersonalValuation.class);
    }

    /**
     * Clicks the view and checks that the next started intent targets the given screen class by
     * name.
     */
    private static void opens(Activity from, int id, Class<?> screen) {
        click(from, id);
        assertEquals(screen.getName(), nextStarted(from).getComponent().getClassName());
    }

    private static String html(WebView web) {
        // Empty when nothing has been loaded with loadDataWithBaseURL yet, so until() can keep
        // polling without meeting null.
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    private static String cell(ListView list, int row, int id) {
        // row is a child index of the laid-out list, so it counts only rows on screen, not adapter
        // positions.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Hands the picker's result back to the caller, as the system does when the picker finishes. */
    private static void answer(Activity caller, Intent request, Activity picker) {
        answer(caller, request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static void answer(Activity caller, Intent request, int code, Intent result) {
        // Delivers the result as onActivityResult would receive it, then idles so the caller's
        // handling settles before the next assertion.
        shadowOf(caller).receiveResult(request, code, result);
        idle(50);
    }

    /** Drags a wheel up by the given number of rows and lets go. */
    private static void drag(View wheel, int rows) {
        // A wheel row is taken as 40dp. The press starts 4.5 rows down, mid fifth row, and moves
        // up by rows × row. At density 1 with rows 2 this gives from 180 and to 100.
        float row = 40 * wheel.getResources().getDisplayMetrics().density, from = row * 4.5f, to = from - rows * row;
        // The move and the release come 500 ms apart, on one shared downTime, so the wheel sees a
        // single gesture.
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, from, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 10, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, to, 0));
        idle(50);
    }

    /** Waits until the activity starts the screen; what it started before is passed over. */
    private static Intent started(Activity from, Class<?> screen) throws Exception {
        // A one-element array lets the lambda keep the intent it took, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        until(() -> (next[0] = nextStarted(from)) != null && next[0].getComponent().getClassName().equals(screen.getName()));
        return next[0];
    }

    private static List<JsonElement> rows(String list, String key, String value) {
        List<JsonElement> found = new ArrayList<>();
        // A missing array gives an empty result instead of an error, so a table that has not been
        // created reads as having no rows.
        if (Backend.db.has(list)) {
            for (JsonElement e : Backend.db.getAsJsonArray(list)) {
                JsonElement v = e.getAsJsonObject().get(key);
                // Objects that lack the key are skipped; a value matches by its string form, so a
                // numeric field compares as text.
                if (v != null && value.equals(v.getAsString())) found.add(e);
            }
        }
        return found;
    }
}
