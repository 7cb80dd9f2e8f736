/*
 * Drives the three car detail screens and their spec sheets against the in-process backend,
 * checking what each screen shows and what each action writes. Helpers open a screen by car id and
 * wait for its name. They join view texts with "|" for one-line comparisons and read or count
 * backend records under the Backend.class lock. sharedActions runs the collect, hotline, booking
 * and spec-sheet flow common to all three kinds, with the type code each kind stores passed in.
 * Each test logs in first because the browse, collect and booking records are counted against the
 * logged-in phone.
 */
package com.teltevex.luxurycar.jiuquality;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.teltevex.luxurycar.AppDriver;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.jiuhome.activity.TelteVexFangActivity;
import com.teltevex.luxurycar.jiume.activity.PersonalValuationSeeling;
import com.teltevex.luxurycar.jiuquality.activity.CarDetail;
import com.teltevex.luxurycar.jiuquality.activity.CarDetailCD;
import com.teltevex.luxurycar.jiuquality.activity.CarDetailDetail;
import com.teltevex.luxurycar.jiuquality.activity.CarDetailDetailCd;
import com.teltevex.luxurycar.jiuquality.activity.CarDetailDetailWei;
import com.teltevex.luxurycar.jiuquality.activity.CarDetailWei;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CarDetailTest extends AppDriver {
    /**
     * ME is the logged-in user whose browse and collect records are counted; VISITOR is a
     * different phone typed into the booking form, so the booking record can be told apart from
     * ME's.
     */
    private static final String ME = "13700006001", VISITOR = "13700006002";

    private static <T extends Activity> T detail(Class<T> cls, String id, int nameId) throws Exception {
        // Waiting until the name view has text, not just until the activity exists, means the
        // car's reply has been bound before any assertion reads the screen; nameId differs per
        // screen kind.
        T d = open(cls, new Intent().putExtra("car_id", id));
        until(() -> text(d, nameId).length() > 0);
        return d;
    }

    private static String texts(Activity a, int... ids) {
        StringBuilder s = new StringBuilder();
        // The separator goes only between entries, so three views read as "a|b|c" and no ids give
        // "".
        for (int id : ids) s.append(s.length() > 0 ? "|" : "").append(text(a, id));
        return s.toString();
    }

    /** The car's field as the backend holds it. */
    private static String field(String kind, String id, String key) {
        // Matches on p_id as a string and returns the first match's key, or null when no record of
        // that kind has the id; the loop runs under the same Backend.class lock the other helpers
        // take.
        synchronized (Backend.class) {
            for (JsonElement c : Backend.db.getAsJsonArray(kind))
                if (c.getAsJsonObject().get("p_id").getAsString().equals(id)) return c.getAsJsonObject().get(key).getAsString();
        }
        return null;
    }

    /** How many records of the list match all the key, value pairs. */
    static int count(String list, String... kv) {
        // kv must alternate key and value; an odd length throws on the last key. With no pairs
        // every record counts, which is how count("orders") totals a list, and a record lacking a
        // key never matches instead of throwing.
        int n = 0;
        synchronized (Backend.class) {
            // A list the backend has not created yet counts as 0.
            if (!Backend.db.has(list)) return 0;
            for (JsonElement e : Backend.db.getAsJsonArray(list)) {
                JsonObject o = e.getAsJsonObject();
                boolean all = true;
                for (int i = 0; i < kv.length; i += 2) all &= o.has(kv[i]) && o.get(kv[i]).getAsString().equals(kv[i + 1]);
                if (all) n++;
            }
        }
        return n;
    }

    /** Taps the view and returns the next screen it opens. */
    static Intent opens(Activity a, View view) throws Exception {
        // Clearing first makes sure the intent returned is the one this tap started, not one left
        // over from an earlier step.
        shadowOf(a).clearNextStartedActivities();
        click(view);
        // The one-slot array lets the polling lambda keep the intent it found, since a lambda can
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        until(() -> (next[0] = nextStarted(a)) != null);
        return next[0];
    }

    private static void icon(Activity d, String state, int res) {
        // Checks both the label and the resource id the heart drawable was created from, so label
        // and icon must agree.
        assertEquals(state, text(d, R.id.shoucang_state));
        assertEquals(res, shadowOf(((ImageView) d.findViewById(R.id.housecar_image)).getDrawable()).getCreatedFromResId());
    }

    /** What the three detail screens share: browse record, collect, hotline, booking, spec sheet. */
    private static void sharedActions(Activity d, String type, String id, Class<?> sheet, String hotline) throws Exception {
        // Opening the screen alone must have written exactly one browse record for this user, kind
        // and car.
        assertEquals(1, count("ll", "user_phone", ME, "car_type", type, "car_id", id));
        icon(d, "收藏", R.drawable.shoucang_off);
        // The first tap collects and the second uncollects; each time the label, icon and sc
        // record count must agree, so the method hands the car back uncollected.
        click(d, R.id.housecar_image_layout);
        until(() -> text(d, R.id.shoucang_state).equals("已收藏"));
        icon(d, "已收藏", R.drawable.shoucang_on);
        assertEquals(1, count("sc", "user_phone", ME, "car_type", type, "car_id", id));
        click(d, R.id.housecar_image_layout);
        until(() -> text(d, R.id.shoucang_state).equals("收藏"));
        icon(d, "收藏", R.drawable.shoucang_off);
        assertEquals(0, count("sc", "user_phone", ME, "car_type", type, "car_id", id));

        click(d, R.id.gouchezhixun_text);
        // The dialog shows the hotline passed in; confirming must start a dial intent with a tel:
        // URI, not place the call.
        AlertDialog call = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(hotline, shadowOf(call).getMessage().toString());
        shadowOf(d).clearNextStartedActivities();
        click(call.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent dial = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + hotline, dial.getDataString());

        // book a viewing: each empty field shows its toast and posts nothing
        int booked = count("yy", "car_type", type, "car_id", id);
        click(d, R.id.to_mai_tan);
        assertEquals(View.VISIBLE, d.findViewById(R.id.dialog_gon).getVisibility());
        // City is checked before phone, so a submit with both empty shows the city toast.
        click(d, R.id.upload_ti);
        assertEquals("请选择城市", toast());
        click(d, R.id.to_city);
        chooseCity(d, "广东", "深圳");
        assertEquals("深圳", text(d, R.id.city_name));
        click(d, R.id.upload_ti);
        assertEquals("请填写手机号", toast());
        type(d, R.id.phone_kanche, VISITOR);
        // A complete form opens PersonalValuationSeeling, hides the booking panel and posts one
        // record carrying the typed phone and, for the province chosen above, area_id "44".
        assertEquals(PersonalValuationSeeling.class.getName(), opens(d, d.findViewById(R.id.upload_ti)).getComponent().getClassName());
        assertEquals(View.GONE, d.findViewById(R.id.dialog_gon).getVisibility());
        assertEquals(booked + 1, count("yy", "car_type", type, "car_id", id));
        assertEquals(1, count("yy", "user_phone", VISITOR, "area_id", "44", "car_type", type, "car_id", id));

        // Each kind has its own spec sheet class, and it receives the same car_id.
        Intent spec = opens(d, d.findViewById(R.id.to_peizhi));
        assertEquals(sheet.getName(), spec.getComponent().getClassName());
        assertEquals(id, spec.getStringExtra("car_id"));
    }

    @Test
    public void boutiqueDetailShowsTheCarAndItsActionsWork() throws Exception {
        login(ME);
        CarDetail d = detail(CarDetail.class, "105", R.id.jinpincar_name);
        // The name is read from the backend; the other fields are literal and follow the view
        // order listed below.
        assertEquals(field("esc", "105", "p_allname") + "|SUV|￥68.0万|20.4万|12500元|新车含税价：102.0万|2020年5月|深圳|国VI|白色|3.8万公里",
                texts(d, R.id.jinpincar_name, R.id.zhun_newcar, R.id.jingpin_carprice, R.id.shoufu, R.id.yuegong, R.id.jingpin_oldcarprice,
                        R.id.shangpai_time, R.id.shangpai_address, R.id.car_environment, R.id.car_color, R.id.car_gongli));
        SliderLayout pics = d.findViewById(R.id.home_banner);
        // The slider holds three pictures; the first URL has no suffix and the next two add _2 and
        // _3.
        for (int i = 0; i < 3; i++) {
            pics.setCurrentPosition(i);
            assertEquals("http://server.carshop.example/upload/car/105" + new String[]{"", "_2", "_3"}[i] + ".jpg", pics.getCurrentSlider().getUrl());
        }
        // Boutique cars are stored with type "1".
        sharedActions(d, "1", "105", CarDetailDetail.class, "400-000-0000");

        Intent finance = opens(d, d.findViewById(R.id.select_jiu_jin));
        assertEquals(TelteVexFangActivity.class.getName(), finance.getComponent().getClassName());
        // The finance screen receives the values as shown minus the currency sign: "￥68.0万"
        // arrives as "68.0万".
        assertEquals("68.0万|20.4万|12500元", finance.getStringExtra("price") + "|" + finance.getStringExtra("shoufu") + "|" + finance.getStringExtra("yuegong"));

        ListView like = d.findViewById(R.id.car_detail_list);
        // The idle lets the list lay out its rows, so getChildAt returns views.
        idle(100);
        // Row 1 of the similar-cars list is car 102, and tapping it opens another CarDetail for
        // 102.
        assertEquals(field("esc", "102", "p_allname"), ((TextView) like.getChildAt(1).findViewById(R.id.textView)).getText().toString());
        shadowOf(d).clearNextStartedActivities();
        clickRow(like, 1);
        Intent next = nextStarted(d);
        assertEquals(CarDetail.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("car_id"));

        // a collected car opens as collected
        click(d, R.id.housecar_image_layout);
        until(() -> text(d, R.id.shoucang_state).equals("已收藏"));
        // sharedActions left the car uncollected, so the tap above collects it; a fresh screen for
        // the same car must start collected, which it can only learn from the backend.
        CarDetail again = detail(CarDetail.class, "105", R.id.jinpincar_name);
        icon(again, "已收藏", R.drawable.shoucang_on);
    }

    @Test
    public void lowDownPaymentAndClubDetailsDoTheSameOnTheirKind() throws Exception {
        login(ME);
        // The low-down-payment kind is stored as type "2" and has its own hotline.
        CarDetailWei wei = detail(CarDetailWei.class, "201", R.id.car_detail_wei_name);
        assertEquals(field("zc", "201", "p_allname") + "|首付1.6万开回家|厂商指导价：32.5(含税)|1.6万|5980元|2000元|1200元|北京|白色",
                texts(wei, R.id.car_detail_wei_name, R.id.car_detail_wei_carders, R.id.car_detail_shui, R.id.wei_shoufu, R.id.wei_yuegong,
                        R.id.fuwufei_price, R.id.gps_price, R.id.shangpai_address, R.id.car_color));
        sharedActions(wei, "2", "201", CarDetailDetailWei.class, "400-555-0100");
        ListView like = wei.findViewById(R.id.car_detail_list);
        idle(100);
        // Row 0 is car 202 and row 1 car 203; each row's hot badge shows only when that car's
        // ishot is "1".
        for (int i = 0; i < 2; i++) {
            String car = new String[]{"202", "203"}[i];
            assertEquals(field("zc", car, "ishot").equals("1") ? View.VISIBLE : View.GONE, like.getChildAt(i).findViewById(R.id.jing_car_hot).getVisibility());
        }
        shadowOf(wei).clearNextStartedActivities();
        clickRow(like, 1);
        Intent next = nextStarted(wei);
        assertEquals(CarDetailWei.class.getName(), next.getComponent().getClassName());
        assertEquals("203", next.getStringExtra("car_id"));

        // The third kind is stored as type "3" and shares the boutique hotline.
        CarDetailCD cd = detail(CarDetailCD.class, "301", R.id.cd_detail_name);
        assertEquals(field("hc", "301", "p_allname") + "|2800/日|北京朝阳店|北京|黑色",
                texts(cd, R.id.cd_detail_name, R.id.day_price, R.id.cd_md, R.id.shangpai_address, R.id.car_color));
        sharedActions(cd, "3", "301", CarDetailDetailCd.class, "400-000-0000");
    }

    @Test
    public void specSheetsShowTheCarsConfig() throws Exception {
        // structure, displacement and seats follow the car
        Object[][] sheets = {{CarDetailDetail.class, "105", "SUV|3.0|5"}, {CarDetailDetailWei.class, "203", "三厢车|2.0|5"}, {CarDetailDetailCd.class, "302", "跑车|2.0|4"}};
        // Keeps the CarDetailDetailWei sheet so its car name can be checked after the loop; only
        // that sheet is checked for the name.
        Activity wei = null;
        for (Object[] s : sheets) {
            @SuppressWarnings("unchecked")
            Class<Activity> cls = (Class<Activity>) s[0];
            // Waits on the wheelbase view because the sheets share no name view.
            Activity sheet = detail(cls, (String) s[1], R.id.zhouju);
            if (sheet instanceof CarDetailDetailWei) wei = sheet;
            // 轴距 is the wheelbase, and 方向盘调节 the steering-wheel flag
            assertEquals("4858*1847*1439|2908|" + s[2] + "|●|-|●",
                    texts(sheet, R.id.car_detail_changkuangao, R.id.zhouju, R.id.cheshenjiegou, R.id.pailaing, R.id.zuoweishu, R.id.absfangbaosi, R.id.doupohuanjiang,
                            R.id.fangxiangpantiaojie));
        }
        assertEquals(field("zc", "203", "p_allname"), text(wei, R.id.car_name));
        // a reply without one coded field leaves that row blank and fills the rest
        JsonElement wheel;
        synchronized (Backend.class) {
            // Removing car_wheel under the lock makes the next config reply lack that one field.
            wheel = Backend.db.getAsJsonObject("config").remove("car_wheel");
        }
        // The finally puts the field back even when an assertion fails, so later tests see the
        // full config.
        try {
            Activity sheet = detail(CarDetailDetail.class, "105", R.id.zhouju);
            idle(100);
            // The wheelbase still shows 2908, the steering row is empty, and the row after it
            // still shows "-".
            assertEquals("2908||-", texts(sheet, R.id.zhouju, R.id.fangxiangpantiaojie, R.id.quanjingshexiangtou));
        } finally {
            synchronized (Backend.class) {
                Backend.db.getAsJsonObject("config").add("car_wheel", wheel);
            }
        }
    }
}
