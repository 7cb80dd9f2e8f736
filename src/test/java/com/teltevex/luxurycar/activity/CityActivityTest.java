/*
 * Follows the city picker from HomeActivity. It checks the area list's letter headers and the A–Z
 * bar's jump, then picks an area and a city and passes the result back to home. Rows are read
 * through the adapters, so they can be checked whether or not they are laid out.
 */
package com.teltevex.luxurycar.activity;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.teltevex.luxurycar.AppDriver;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.ui.MyCharView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CityActivityTest extends AppDriver {

    /** Header text of a row, or null when the row shows none. */
    private static String header(ListView list, int position) {
        // A fresh row with no convert view shows the header state that the adapter sets for that
        // position.
        View row = list.getAdapter().getView(position, null, list);
        View tv = row.findViewById(R.id.tv_char);
        // A hidden or gone tv_char counts as no header.
        return tv.getVisibility() == View.VISIBLE ? text(tv) : null;
    }

    private static String text(View v) {
        return ((android.widget.TextView) v).getText().toString();
    }

    @Test
    public void homeCityPicksAreaThenCityAndShowsIt() throws Exception {
        HomeActivity home = open(HomeActivity.class);
        click(home, R.id.home_ct);
        // The click must start CityActivity for a result; that intent is then opened as the
        // picker.
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CityActivity.class.getName(), asked.intent.getComponent().getClassName());
        CityActivity picker = open(CityActivity.class, asked.intent);
        assertEquals("选择地区", text(picker, R.id.city_title));

        // areas with a header where the letter changes: 安徽 A, 北京 B, ... 广东 G, 广西 none
        ListView areas = (ListView) picker.findViewById(R.id.ltv);
        until(() -> areas.getAdapter() != null);
        assertEquals("安徽", text(areas.getAdapter().getView(0, null, areas).findViewById(R.id.txt_contact_name)));
        assertEquals("A", header(areas, 0));
        assertEquals("G", header(areas, 3));
        assertEquals(null, header(areas, 4));

        // the A–Z bar jumps to the first area of a letter and shows it in the overlay
        MyCharView bar = (MyCharView) picker.findViewById(R.id.my_letterview);
        // The middle of band 18 of the bar's 26 bands, which MyCharView maps to S.
        float y = bar.getHeight() * (18.5f / 26); // S
        long t = SystemClock.uptimeMillis();
        // One ACTION_DOWN is enough to report a letter, since the bar starts with no choice.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        idle(50);
        assertEquals("S", text(picker, R.id.tv_dialog));
        assertEquals(View.VISIBLE, picker.findViewById(R.id.tv_dialog).getVisibility());
        assertEquals("山东", ((com.teltevex.luxurycar.bean.CityBean) areas.getItemAtPosition(areas.getFirstVisiblePosition())).getB_name());
        // ACTION_UP hides the overlay and clears the bar's choice for later touches.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));

        // an area opens its cities; a city returns name and ids with result 1
        clickRow(areas, 0);
        assertEquals(View.VISIBLE, picker.findViewById(R.id.layout_zi_pinpai).getVisibility());
        ListView cities = (ListView) picker.findViewById(R.id.ltv_s);
        until(() -> cities.getAdapter() != null);
        assertEquals("合肥", ((com.teltevex.luxurycar.bean.CityBean) cities.getAdapter().getItem(0)).getB_name());
        // tapping another area takes the first area's cities away until its own arrive
        areas.performItemClick(areas.getChildAt(3 - areas.getFirstVisiblePosition()), 3, 3);
        // Read straight after the tap, before any idling, so the new cities cannot have arrived
        // yet.
        assertTrue(cities.getAdapter() == null || cities.getAdapter().getCount() == 0);
        until(() -> cities.getAdapter() != null);
        assertEquals(3, cities.getAdapter().getCount());
        clickRow(cities, 2);
        assertTrue(picker.isFinishing());
        // The picker sets result code 1 rather than RESULT_OK, with the city name under pinpai and
        // the area and city ids as strings.
        assertEquals(1, shadowOf(picker).getResultCode());
        assertEquals("深圳", shadowOf(picker).getResultIntent().getStringExtra("pinpai"));
        assertEquals("44", shadowOf(picker).getResultIntent().getStringExtra("a_id"));
        assertEquals("4403", shadowOf(picker).getResultIntent().getStringExtra("c_id"));

        // Result delivery is manual here, so home's onActivityResult runs only through
        // receiveResult.
        shadowOf(home).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("深圳", text(home, R.id.city_name));
    }
}
