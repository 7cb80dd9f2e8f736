/*
 * Drives the custom-order screen, reached from the quality tab, through its three tabs. It checks
 * that each missing field blocks submission with its toast and that a full form posts one matching
 * order. missing, pick, wheels and number each probe or fill one field. pick opens a second
 * activity from the intent the tap started and hands its result back, since the test drives both
 * activities itself. Fields set on one tab carry into the next, so the steps must run in this
 * order.
 */
package com.teltevex.luxurycar.jiuquality;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.teltevex.luxurycar.AppDriver;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.HomeActivity;
import com.teltevex.luxurycar.fragment.JiuQualityFragment;
import com.teltevex.luxurycar.jiume.activity.GoucheFangShiActivity;
import com.teltevex.luxurycar.jiume.activity.PersonalValuationSeeling;
import com.teltevex.luxurycar.jiume.activity.PinPaiGuJiaActivity;
import com.teltevex.luxurycar.jiumicro.PinPai;
import com.teltevex.luxurycar.jiuquality.activity.MymadeCar_Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static com.teltevex.luxurycar.jiuquality.CarDetailTest.count;
import static com.teltevex.luxurycar.jiuquality.CarDetailTest.opens;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MymadeCarTest extends AppDriver {
    /**
     * Set once the custom-order screen is open; every helper acts on it, so they work only after
     * that point.
     */
    private MymadeCar_Activity made;

    /** Submits; with a field missing, its toast shows and nothing is posted. */
    private void missing(String toast) {
        // Comparing before and after, rather than expecting zero, tolerates orders from earlier
        // steps; the idle gives a request sent by mistake time to land.
        int orders = count("orders");
        click(made, R.id.queren_submit);
        assertEquals(toast, toast());
        idle(100);
        assertEquals(orders, count("orders"));
    }

    /** Opens the picker the view starts for result and lets it answer. */
    private <T extends Activity> void pick(int id, Class<T> cls, PickerUse<T> use) throws Exception {
        // The tap's intent is opened by hand, and the picker's result code and data are then
        // delivered to made as if it had returned.
        Intent asked = opens(made, made.findViewById(id));
        T picker = open(cls, asked);
        use.on(picker);
        shadowOf(made).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle(50);
    }

    /**
     * Lets the picker lambdas throw checked exceptions.
     */
    interface PickerUse<T> {
        void on(T picker) throws Exception;
    }

    private static void row(Activity a, int listId, String name) throws Exception {
        ListView list = (ListView) a.findViewById(listId);
        // Taps the first row whose brand name matches, or row 0 when name is null; when nothing
        // matches it taps nothing and the assertion after pick fails.
        until(() -> list.getAdapter() != null && list.getCount() > 0);
        for (int i = 0; i < list.getCount(); i++)
            if (name == null || ((PinPai) list.getItemAtPosition(i)).getB_name().equals(name)) {
                clickRow(list, i);
                return;
            }
    }

    /** Turns a wheel of the dialog the view opens by some items, both wheels, then confirms. */
    private void wheels(int id, int left, int right) {
        click(made, id);
        // The wheels live in a DialogFragment found by its tag.
        View dialog = ((DialogFragment) made.getSupportFragmentManager().findFragmentByTag("DialogLogin")).getView();
        // h is 40 dp in pixels; moving the touch up by n times h turns a wheel by n items, so
        // turns of 2 and 3 in the boutique price step give "20-400万".
        float h = 40 * made.getResources().getDisplayMetrics().density;
        for (int[] w : new int[][]{{R.id.loopView, left}, {R.id.loopViews, right}}) {
            View wheel = dialog.findViewById(w[0]);
            // Each wheel gets a down, a move and an up at the same x, starting at y 300 and ending
            // w[1] * h higher.
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 300, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, 10, 300 - w[1] * h, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 9000, MotionEvent.ACTION_UP, 10, 300 - w[1] * h, 0));
        }
        click(dialog.findViewById(R.id.tv_sure));
    }

    private void number(int id, int n) {
        click(made, id);
        // The dialog's content root holds the NumberPicker first and a row of buttons second; the
        // second button of that row confirms.
        ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((NumberPicker) root.getChildAt(0)).setValue(n);
        click(((ViewGroup) root.getChildAt(1)).getChildAt(1));
    }

    private void submitted(String... kv) throws Exception {
        assertEquals(PersonalValuationSeeling.class.getName(), opens(made, made.findViewById(R.id.queren_submit)).getComponent().getClassName());
        // Only the listed pairs are matched, so fields the order carries beyond them are not
        // checked.
        assertEquals(1, count("orders", kv));
    }

    @Test
    public void customOrderTakesEachFieldAndPostsFromEachTab() throws Exception {
        HomeActivity home = open(HomeActivity.class, new Intent().putExtra("car_state", "0"));
        View tab = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof JiuQualityFragment) tab = f.getChildFragmentManager().getFragments().get(0).getView();
        // The custom-order screen is opened from the intent the tab's button starts, and its title
        // is checked before any field.
        made = (MymadeCar_Activity) open(MymadeCar_Activity.class, opens(home, tab.findViewById(R.id.my_dingzhi)));
        assertEquals("定制车型", text(made, R.id.center_content));

        // 精品: city, brand, price, purchase method
        missing("请选择城市");
        shadowOf(made).clearNextStartedActivities();
        click(made, R.id.suozaicity_layout);
        chooseCity(made, "广东", "深圳");
        assertEquals("深圳", text(made, R.id.dingzhi_city));
        missing("请选择品牌");
        // The brand picker goes brand, then series, then the first model, and the model's name
        // lands in pinpai_name.
        pick(R.id.pinpaiandchexi_layout, PinPaiGuJiaActivity.class, p -> {
            row(p, R.id.ltv, "宝马");
            row(p, R.id.ltv_s, "宝马3系");
            row(p, R.id.ltv_s_s, null);
        });
        assertEquals("2019款 325Li M运动套装", text(made, R.id.pinpai_name));
        missing("请选择价格");
        wheels(R.id.made_car_price, 2, 3);
        assertEquals("20-400万", text(made, R.id.made_car_price));
        missing("请选择购车方式");
        pick(R.id.gouchefangshi_layout, GoucheFangShiActivity.class, g -> {
            click(g, R.id.update_sex_v);
            click(g, R.id.update_sex);
        });
        assertEquals("星河金融", text(made, R.id.fangshi_text));
        type(made, R.id.input_beizhu_text, "q6 jpc");
        // City 深圳 is posted as prov 44 and city 4403, and the chosen purchase method as mode 2.
        submitted("m", "jpc_made", "brand", "2", "brand_s", "104", "price", "20-400", "mode", "2", "prov", "44", "city", "4403", "note", "q6 jpc");

        // 微首付: down payment and monthly payment too
        click(made, R.id.weishoufucar_text);
        // The purchase-method row hides on this tab; brand and price carry over from the first tab
        // and are posted again.
        assertEquals(View.GONE, made.findViewById(R.id.gouchefangshi_layout).getVisibility());
        missing("请选择首付");
        wheels(R.id.shoufu_layout, 1, 2);
        assertEquals("1-3万", text(made, R.id.shoufu_text));
        missing("请选择月供");
        // Both wheels turned by one give the 5000-10000 monthly range.
        wheels(R.id.yuegong_layout, 1, 1);
        assertEquals("5000-10000元", text(made, R.id.yuegoong_text));
        type(made, R.id.input_beizhu_text, "q6 wsf");
        submitted("m", "wsf_made", "brand", "2", "price", "20-400", "payment", "1-3", "payments", "5000-10000", "prov", "44", "note", "q6 wsf");

        // 定制: a price in 元, the number of cars and the days
        click(made, R.id.dingzhicar_text);
        // The down-payment row hides on this tab and the price wheels switch to 元 ranges, so a 1,1
        // turn gives 5000-30000.
        assertEquals(View.GONE, made.findViewById(R.id.shoufu_layout).getVisibility());
        wheels(R.id.made_car_price, 1, 1);
        assertEquals("5000-30000元", text(made, R.id.made_car_price));
        missing("请选择数量");
        number(R.id.shuliangnum_layout, 3);
        // The picked 3 shows as "3辆" and is posted as car_num 3.
        assertEquals("3辆", text(made, R.id.shuliang_text));
        missing("请选择时长");
        number(R.id.shichangtime_layout, 7);
        assertEquals("7天", text(made, R.id.shichang_text));
        type(made, R.id.input_beizhu_text, "q6 hc");
        submitted("m", "hc_made", "brand", "2", "price", "5000-30000", "car_num", "3", "time_length", "7", "prov", "44", "note", "q6 hc");

        // back on 精品 the range in 元 is dropped: it asks for a price in 万 again
        click(made, R.id.jingpincar_text);
        // Switching back clears the 元 range, so submitting fails on price again.
        assertEquals("", text(made, R.id.made_car_price));
        missing("请选择价格");
    }
}
