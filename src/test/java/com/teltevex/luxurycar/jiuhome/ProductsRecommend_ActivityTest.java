/*
 * Checks that the recommended-products screen and the low down-payment info screen carry the same
 * demo content and config link and differ only in which blocks are shown. The shared helper checks
 * both highlight lists, the banner and the start of CarDetailDetail. Each test then checks its own
 * visibility set. The last test only checks that the monthly payment screen opens without
 * finishing.
 */
package com.teltevex.luxurycar.jiuhome;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.teltevex.luxurycar.AppDriver;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.jiuquality.activity.CarDetailDetail;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class ProductsRecommend_ActivityTest extends AppDriver {

    /** Both demo lists hold six highlights, the banner its two pictures; the config button opens CarDetailDetail. */
    private static void showsTheDemoAndOpensTheConfig(Activity screen) {
        // Each pair holds a ListView id and the id of the text view inside a row. Six children
        // means all six rows were laid out, and the sixth (index 5) must carry the last highlight
        // text.
        for (int[] list : new int[][]{{R.id.thiscar_liangdian, R.id.thiscar_liangdian_itemtext}, {R.id.caininxihuan_listview, R.id.guesslikecar_xinghao_text}}) {
            ListView rows = (ListView) screen.findViewById(list[0]);
            assertEquals(6, rows.getChildCount());
            assertEquals("外观时尚动感", ((TextView) rows.getChildAt(5).findViewById(list[1])).getText().toString());
        }
        SliderLayout banner = (SliderLayout) screen.findViewById(R.id.jingpintuijian_banner);
        // The banner is moved to position 1 without animation and read back, which shows it holds
        // at least two slides.
        banner.setCurrentPosition(1, false);
        assertEquals(1, banner.getCurrentPosition());
        click(screen, R.id.toselectall_peizhi);
        assertEquals(CarDetailDetail.class.getName(), nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void productsRecommendShowsItsDemo() {
        ProductsRecommend_Activity screen = open(ProductsRecommend_Activity.class);
        showsTheDemoAndOpensTheConfig(screen);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.car_price_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.weishoufu_gouche_layout).getVisibility());
    }

    @Test
    public void weishoufuInfoShowsTheLowDownPaymentBlockInstead() {
        WeishoufuInfo_Activity screen = open(WeishoufuInfo_Activity.class);
        showsTheDemoAndOpensTheConfig(screen);
        // On the info screen these four blocks must all be hidden, while the low down-payment
        // block that the plain screen hides must be shown.
        for (int id : new int[]{R.id.zhun_newcar, R.id.teltevex_renzheng, R.id.car_price_layout, R.id.jingpin_carstyle_layout}) {
            assertEquals(View.GONE, screen.findViewById(id).getVisibility());
        }
        assertEquals(View.VISIBLE, screen.findViewById(R.id.weishoufu_gouche_layout).getVisibility());
    }

    @Test
    public void monthPaymentOpens() {
        assertFalse(open(MonthPayment_Activity.class).isFinishing());
    }
}
