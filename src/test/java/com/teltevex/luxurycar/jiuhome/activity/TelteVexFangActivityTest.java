/*
 * Opens the car detail for car 101 and waits for its backend price to arrive before tapping the
 * financing button. It then follows the started TelteVexFangActivity and checks that it shows the
 * price, down payment and monthly payment matching that car, and that its back button finishes it.
 */
package com.teltevex.luxurycar.jiuhome.activity;

import android.content.Intent;

import com.teltevex.luxurycar.AppDriver;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.jiuquality.activity.CarDetail;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TelteVexFangActivityTest extends AppDriver {

    @Test
    public void financingPlanShowsWhatTheCarDetailGaveIt() throws Exception {
        CarDetail detail = open(CarDetail.class, new Intent().putExtra("car_id", "101"));
        until(() -> text(detail, R.id.jingpin_carprice).contains("22.8"));
        click(detail, R.id.select_jiu_jin);
        TelteVexFangActivity fang = follow(detail);
        assertEquals("22.8万", text(fang, R.id.price));
        assertEquals("6.8万", text(fang, R.id.lay_shoufu));
        assertEquals("4200元", text(fang, R.id.lay_yuegong));
        click(fang, R.id.back);
        assertTrue(fang.isFinishing());
    }
}
