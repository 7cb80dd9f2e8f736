/*
 * Drives the sell-car screen through the AppDriver helpers and checks its UI and booking flow
 * against the in-process Backend's JSON db. The FAQ test opens and closes each question's detail
 * panel. It then walks the four service steps, checking that only the chosen label is highlighted
 * and that each step shows different main text, and that the free valuation link starts
 * PersonalValuation. The booking tests open the overlay, fill in city and phone, and compare the
 * count of "orders" rows before and after submitting. A complete booking adds one buy_cars row,
 * hides the overlay and starts PersonalValuationSeeling. A missing city or phone only shows a
 * toast.
 */
package com.teltevex.luxurycar.jiuhome;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.teltevex.luxurycar.AppDriver;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.jiume.activity.PersonalValuation;
import com.teltevex.luxurycar.jiume.activity.PersonalValuationSeeling;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class MySellCar_ActivityTest extends AppDriver {

    /**
     * Counts the rows in the backend's "orders" array, and treats a db without that key as zero,
     * so a test can take a count before the first order exists.
     */
    private static int orders() {
        return Backend.db.has("orders") ? Backend.db.getAsJsonArray("orders").size() : 0;
    }

    @Test
    public void faqRowsOpenAndCloseAndServiceStepsSwitchTheirText() {
        MySellCar_Activity sell = open(MySellCar_Activity.class);
        int[][] faq = {{R.id.linear_zhi_1, R.id.linear_zhi_detail_1}, {R.id.linear_zhi_2, R.id.linear_zhi_detail_2},
                {R.id.linear_zhi_3, R.id.linear_zhi_detail_3}, {R.id.linear_zhi_4, R.id.linear_zhi_detail_4},
                {R.id.linear_zhi_5, R.id.linear_zhi_detail_5}};
        // Each pair holds a row id and then its detail id. The detail starts hidden, and two
        // clicks must show it and hide it again, so the row toggles rather than only opening.
        for (int[] row : faq) {
            assertEquals(View.GONE, sell.findViewById(row[1]).getVisibility());
            click(sell, row[0]);
            assertEquals(View.VISIBLE, sell.findViewById(row[1]).getVisibility());
            click(sell, row[0]);
            assertEquals(View.GONE, sell.findViewById(row[1]).getVisibility());
        }

        int[] steps = {R.id.img_fuwu_1, R.id.img_fuwu_2, R.id.img_fuwu_3, R.id.img_fuwu_4};
        int[] labels = {R.id.text_fuwu_1, R.id.text_fuwu_2, R.id.text_fuwu_3, R.id.text_fuwu_4};
        Set<String> texts = new HashSet<>();
        // The steps are visited from last to first, so the first click already moves the selection
        // away from the first step. After each click only label i may be the dark #333333, and the
        // other three must be the grey #999999.
        for (int i = 3; i >= 0; i--) {
            click(sell, steps[i]);
            texts.add(text(sell, R.id.fu_main_text));
            for (int j = 0; j < 4; j++) {
                assertEquals(Color.parseColor(i == j ? "#333333" : "#999999"), ((TextView) sell.findViewById(labels[j])).getCurrentTextColor());
            }
        }
        // Each main text goes into a set, so if two steps shared a text the set would hold fewer
        // than 4 entries.
        assertEquals(4, texts.size());

        click(sell, R.id.mianfei_pinggu_textview);
        assertEquals(PersonalValuation.class.getName(), nextStarted(sell).getComponent().getClassName());
    }

    @Test
    public void bookingTakesCityAndPhoneAndPostsBuyCars() throws Exception {
        MySellCar_Activity sell = open(MySellCar_Activity.class);
        click(sell, R.id.yuyue_maiche);
        assertEquals(View.VISIBLE, sell.findViewById(R.id.dialog_gon).getVisibility());
        click(sell, R.id.yuyeu_city);
        chooseCity(sell, "江苏", "苏州");
        assertEquals("苏州", text(sell, R.id.yuyue_city_name));
        type(sell, R.id.yuyue_phone, "13700005002");
        // The submit posts asynchronously, so the test takes the count first and then waits with
        // until for exactly one new row instead of asserting at once.
        int before = orders();
        click(sell, R.id.upload_ti);
        until(() -> orders() == before + 1);
        JsonArray all = Backend.db.getAsJsonArray("orders");
        // The newest order is read from the end of the array, so this relies on the backend
        // appending new rows.
        JsonObject order = all.get(all.size() - 1).getAsJsonObject();
        assertEquals("buy_cars", order.get("m").getAsString());
        assertEquals("13700005002", order.get("user_phone").getAsString());
        // The province and city picked above must reach the order as these aid and cid values.
        assertEquals("32", order.get("aid").getAsString());
        assertEquals("3205", order.get("cid").getAsString());
        // The overlay is waited on rather than asserted at once, and the next started screen is
        // checked only after it has closed.
        until(() -> sell.findViewById(R.id.dialog_gon).getVisibility() == View.GONE);
        assertEquals(PersonalValuationSeeling.class.getName(), nextStarted(sell).getComponent().getClassName());
    }

    @Test
    public void bookingWithoutCityOrPhoneShowsItsToastAndPostsNothing() throws Exception {
        MySellCar_Activity sell = open(MySellCar_Activity.class);
        // This is the second entry to the same overlay. With a phone typed but no city chosen, the
        // city toast is the one expected.
        click(sell, R.id.yuyue_sellcar_textview);
        type(sell, R.id.yuyue_phone, "13700005003");
        int before = orders();
        click(sell, R.id.upload_ti);
        assertEquals("请选择城市", toast());

        // The phone is cleared and a city is chosen, so this time only the phone is missing and
        // its own toast must appear.
        type(sell, R.id.yuyue_phone, "");
        click(sell, R.id.yuyeu_city);
        chooseCity(sell, "北京", "北京");
        click(sell, R.id.upload_ti);
        assertEquals("请填写手机号", toast());
        // The pause gives any stray post time to arrive, so an unchanged count means nothing was
        // sent, not that the post was still in flight.
        idle(300);
        assertEquals(before, orders());
        assertNull(nextStarted(sell));
        assertEquals(View.VISIBLE, sell.findViewById(R.id.dialog_gon).getVisibility());

        // a tap on the backdrop closes the overlay, one on its card does not
        click(sell, R.id.zhanwei);
        assertEquals(View.VISIBLE, sell.findViewById(R.id.dialog_gon).getVisibility());
        click(sell, R.id.dialog_gon);
        assertEquals(View.GONE, sell.findViewById(R.id.dialog_gon).getVisibility());
    }
}
