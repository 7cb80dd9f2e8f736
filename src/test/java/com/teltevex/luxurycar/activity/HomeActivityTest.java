/*
 * Robolectric tests of the home screen. They check which bottom-tab fragment shows at launch for
 * each car_state extra, that tapping a bar tab swaps the visible fragment, and that pressing back
 * twice exits. shownTab finds the single visible BaseFragment and home builds the launch intent.
 * Both rely on AppDriver's open, idle and toast helpers.
 */
package com.teltevex.luxurycar.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.teltevex.luxurycar.AppDriver;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.fragment.JiuClubFragment;
import com.teltevex.luxurycar.fragment.JiuHomeFragment;
import com.teltevex.luxurycar.fragment.JiuMeFragment;
import com.teltevex.luxurycar.fragment.JiuMicroFragment;
import com.teltevex.luxurycar.fragment.JiuQualityFragment;
import com.teltevex.luxurycar.fragment.base.BaseFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HomeActivityTest extends AppDriver {

    /**
     * The assert inside the loop fails as soon as a second visible BaseFragment appears. A null
     * return therefore means no tab fragment is showing, and a non-null return is the only one
     * shown. Fragments that are not BaseFragment are ignored.
     */
    private static Class<?> shownTab(HomeActivity home) {
        Class<?> shown = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseFragment && !f.isHidden()) {
                assertEquals("one tab shown", null, shown);

                shown = f.getClass();
            }
        }
        return shown;
    }

    private static HomeActivity home(String carState) {
        return open(HomeActivity.class, new Intent().putExtra("car_state", carState));
    }

    @Test
    public void carStateNamesTheOpeningTab() {
        // Only "0", "1" and "2" choose a specific tab. An unknown value such as "x" and a missing
        // extra both fall back to JiuHomeFragment.
        assertEquals(JiuQualityFragment.class, shownTab(home("0")));
        assertEquals(JiuMicroFragment.class, shownTab(home("1")));
        assertEquals(JiuClubFragment.class, shownTab(home("2")));
        assertEquals(JiuHomeFragment.class, shownTab(home("x")));
        assertEquals(JiuHomeFragment.class, shownTab(open(HomeActivity.class)));
    }

    @Test
    public void tappingATabShowsItsFragment() {
        HomeActivity home = open(HomeActivity.class);
        BottomNavigationBar bar = (BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar);
        Class<?>[] tabs = {JiuHomeFragment.class, JiuQualityFragment.class, JiuMicroFragment.class, JiuClubFragment.class, JiuMeFragment.class};
        // The tabs are visited out of order so that each selection leaves a different tab. tabs[i]
        // maps a bar index to its fragment class, and idle lets the fragment transaction run
        // before the check.
        for (int i : new int[]{4, 1, 3, 2, 0}) {
            bar.selectTab(i);
            idle(50);
            assertEquals(tabs[i], shownTab(home));
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsClosesTheApp() {
        HomeActivity home = open(HomeActivity.class);
        // The first press only shows the toast and keeps the activity. The second press comes at
        // once, inside the window, so it finishes the activity and kills the process, which
        // ShadowProcess records against the current pid.
        home.onBackPressed();
        assertEquals("再按一次退出程序", toast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
