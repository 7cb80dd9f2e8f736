/*
 * Launch-flow tests for SplashActivity, steered through what AppManager has stored. With no stored
 * version code, the guide pager shows four pages and its button opens home. Once
 * updateLastVersionCode has run, the splash counts down and opens home exactly once, or at once
 * when skipped. Each test writes the stored state before building the activity, because the splash
 * reads it while starting.
 */
package com.teltevex.luxurycar.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.teltevex.luxurycar.AppDriver;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.bean.AppInfo;
import com.teltevex.luxurycar.manger.AppManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LaunchTest extends AppDriver {

    @Test
    public void firstLaunchShowsFourGuidePagesAndItsButtonOpensHome() throws Exception {
        // a push device token saved before this version's first launch
        new AppManager().writeDataOnlyUmengDeivceToken(RuntimeEnvironment.getApplication(), "token-1");
        // setup runs create, start and resume. The extra pause-to-resume cycle checks that a
        // restart doesn't rebuild or refill the pager, so its count is still 4.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // leaving the guide and coming back keeps its four pages
        controller.pause().stop().restart().start().resume();
        SplashActivity splash = controller.get();
        ViewPager pager = (ViewPager) splash.findViewById(R.id.viewpager_flash);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(View.GONE, splash.findViewById(R.id.tv_flash).getVisibility());

        // Index 3 is the last of the four pages and the only one that makes tv_flash visible. idle
        // lets the page change reach the listener.
        pager.setCurrentItem(3);
        idle(50);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.tv_flash).getVisibility());
        click(splash, R.id.tv_flash);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // storing the version code keeps the saved token
        assertEquals("token-1", new AppManager().readData(splash, new AppInfo()).getUmengDeivceToken());

        // This second launch reads the version code that the guide button stored, so it skips the
        // guide and shows the logo layout instead.
        SplashActivity next = open(SplashActivity.class);
        assertEquals(View.GONE, next.findViewById(R.id.viewpager_flash).getVisibility());
        assertEquals(View.VISIBLE, next.findViewById(R.id.layout_splash_log).getVisibility());
    }

    @Test
    public void laterLaunchCountsThreeTwoOneThenOpensHomeOnce() throws Exception {
        new AppManager().updateLastVersionCode(RuntimeEnvironment.getApplication());
        SplashActivity splash = open(SplashActivity.class);
        List<String> labels = new ArrayList<>();
        // Polls for 4.5 seconds, which is longer than three one-second ticks. A label is recorded
        // only when it differs from the previous one, so the list holds each distinct label once,
        // in order.
        long end = System.currentTimeMillis() + 4500;
        while (System.currentTimeMillis() < end) {
            String label = text(splash, R.id.tv_solash_logtime);
            if (labels.isEmpty() || !labels.get(labels.size() - 1).equals(label)) {
                labels.add(label);
            }
            idle(50);
        }
        assertTrue(labels.toString(), labels.containsAll(java.util.Arrays.asList("3跳过", "2跳过", "1跳过")));
        // getNextStartedActivity removes the intent it returns. A null on the second call
        // therefore proves home was started only once.
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void skipOpensHomeAtOnce() throws Exception {
        new AppManager().updateLastVersionCode(RuntimeEnvironment.getApplication());
        SplashActivity splash = open(SplashActivity.class);
        click(splash, R.id.tv_solash_logtime);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Waits past the end of the countdown. If the skip had not stopped the countdown, a second
        // start of home would show up here.
        idle(4000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
