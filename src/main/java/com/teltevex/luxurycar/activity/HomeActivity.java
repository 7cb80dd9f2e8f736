/*
 * Hosts five tab fragments under a bottom navigation bar and picks the starting tab from the
 * "car_state" intent extra. onCreate reads the extra, then initView builds the bar, creates the
 * fragment list, loads every fragment into one container with the chosen one shown, and only
 * afterwards attaches the tab listener. Tab positions and indexes into mFragments match one to
 * one, so onTabSelected shows the fragment at the tapped position. Back events from fragments run
 * a two-press exit guarded by a static flag that a timer clears. Reflection is used to resize the
 * bar's tab views and to set a status-bar flag.
 */
package com.teltevex.luxurycar.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.teltevex.luxurycar.App;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.fragment.JiuClubFragment;
import com.teltevex.luxurycar.fragment.JiuHomeFragment;
import com.teltevex.luxurycar.fragment.JiuMeFragment;
import com.teltevex.luxurycar.fragment.JiuMicroFragment;
import com.teltevex.luxurycar.fragment.JiuQualityFragment;
import com.teltevex.luxurycar.fragment.base.BaseFragment;
import com.teltevex.luxurycar.utils.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import me.yokeyword.fragmentation.SupportFragment;

@SuppressLint("Registered")
public class HomeActivity extends BaseActivity implements BottomNavigationBar.OnTabSelectedListener, BaseFragment.OnBackToFirstListener {

    private BottomNavigationBar mBottomNavigationBar;
    private ArrayList<SupportFragment> mFragments;
    private Context mContext;
    /**
     * Static, so it is shared across instances; true during the two-second window after the first
     * back press.
     */
    private static Boolean isExit = false;
    /**
     * Raw "car_state" extra; it is null when the intent lacks it, which every comparison below
     * allows for.
     */
    private String car_state;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        car_state = getIntent().getStringExtra("car_state");
        mContext = this;
        initView();
    }

    private void initView() {
        mBottomNavigationBar = (BottomNavigationBar) findViewById(R.id.bottom_navigation_bar);
        mBottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        mBottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);  /*统一背景色  模式*/
        // All four branches add the same five items in the same order and differ only in the first
        // selected position: "0" selects 1, "1" selects 2, "2" selects 3, and null or any other
        // value selects 0.
        if (car_state != null && car_state.equals("0")) {
            mBottomNavigationBar
                    .addItem(new BottomNavigationItem(R.mipmap.bottom_home_on, getString(R.string.icon_home)).setInactiveIconResource(R.mipmap.bottom_home_off).setActiveColorResource(R.color.bottom_test_color).setInActiveColorResource(R.color.app_icon_off))
                    .addItem(new BottomNavigationItem(R.mipmap.bottom_jing_on, getString(R.string.icon_quality)).setInactiveIconResource(R.mipmap.bottom_jing_off).setActiveColorResource(R.color.bottom_test_color).setInActiveColorResource(R.color.app_icon_off))
                    .addItem(new BottomNavigationItem(R.mipmap.bottom_we_on, getString(R.string.icon_micro)).setInactiveIconResource(R.mipmap.bottom_we_off).setActiveColorResource(R.color.bottom_test_color).setInActiveColorResource(R.color.app_icon_off))
                    .addItem(new BottomNavigationItem(R.mipmap.bottom_club_on, getString(R.string.icon_club)).setInactiveIconResource(R.mipmap.bottom_club_off).setActiveColorResource(R.color.bottom_test_color).setInActiveColorResource(R.color.app_icon_off))
                    .addItem(new BottomNavigationItem(R.mipmap.bottom_me_on, getString(R.string.icon_me)).setInactiveIconResource(R.mipmap.bottom_me_off).setActiveColorResource(R.color.bottom_test_color).setInActiveColorResource(R.color.app_icon_off))
                    .setFirstSelectedPosition(1)
                    .initialise();                           //第一次默认的选中

        } else if (car_state != null && car_state.equals("1")) {
            mBottomNavigationBar
                    .addItem(new BottomNavigationItem(R.mipmap.bottom_home_on, getString(R.string.icon_home)).setInactiveIconResource(R.mipmap.bottom_home_off).setActiveColorResource(R.color.bottom_test_color).setInActiveColorResource(R.color.app_icon_off))
                    .addItem(new BottomNavigationItem(R.mipmap.bottom_jing_on, getString(R.string.icon_quality)).setInactiveIconResource(R.mipmap.bottom_jing_off).setActiveColorResource(R.color.bottom_test_color).setInActiveColorResource(R.color.app_icon_off))
                    .addItem(new BottomNavigationItem(R.mipmap.bottom_we_on, getString(R.string.icon_micro)).setInactiveIconResource(R.mipmap.bottom_we_off).setActiveColorResource(R.color.bottom_test_color).setInActiveColorResource(R.color.app_icon_off))
                    .addItem(new BottomNavigationItem(R.mipmap.bottom_club_on, getString(R.string.icon_club)).setInactiveIconResource(R.mipmap.bottom_club_off).setActiveColorResource(R.color.bottom_test_color).setInActiveColorResource(R.color.app_icon_off))
                    .addItem(new BottomNavigationItem(R.mipmap.bottom_me_on, getString(R.string.icon_me)).setInactiveIconResource(R.mipmap.bottom_me_off).setActiveColorResource(R.color.bottom_test_color).setInActiveColorResource(R.color.app_icon_off))
                    .setFirstSelectedPosition(2)
                    .initialise();                           //第一次默认的选中

        } else if (car_state != null && car_state.equals("2")) {
            mBottomNavigationBar
                    .addItem(new BottomNavigationItem(R.mipmap.bottom_home_on, getString(R.string.icon_home)).setInactiveIconResource(R.mipmap.bottom_home_off).setActiveColorResource(R.color.bottom_test_color).setInActiveColorResource(R.color.app_icon_off))
                    .addItem(new BottomNavigationItem(R.mipmap.bottom_jing_on, getString(R.string.icon_quality)).setInactiveIconResource(R.mipmap.bottom_jing_off).setActiveColorResource(R.color.bottom_test_color).setInActiveColorResource(R.color.app_icon_off))
                    .addItem(new BottomNavigationItem(R.mipmap.bottom_we_on, getString(R.string.icon_micro)).setInactiveIconResource(R.mipmap.bottom_we_off).setActiveColorResource(R.color.bottom_test_color).setInActiveColorResource(R.color.app_icon_off))
                    .addItem(new BottomNavigationItem(R.mipmap.bottom_club_on, getString(R.string.icon_club)).setInactiveIconResource(R.mipmap.bottom_club_off).setActiveColorResource(R.color.bottom_test_color).setInActiveColorResource(R.color.app_icon_off))
                    .addItem(new BottomNavigationItem(R.mipmap.bottom_me_on, getString(R.string.icon_me)).setInactiveIconResource(R.mipmap.bottom_me_off).setActiveColorResource(R.color.bottom_test_color).setInActiveColorResource(R.color.app_icon_off))
                    .setFirstSelectedPosition(3)
                    .initialise();                           //第一次默认的选中

        } else {
            mBottomNavigationBar
                    .addItem(new BottomNavigationItem(R.mipmap.bottom_home_on, getString(R.string.icon_home)).setInactiveIconResource(R.mipmap.bottom_home_off).setActiveColorResource(R.color.bottom_test_color).setInActiveColorResource(R.color.app_icon_off))
                    .addItem(new BottomNavigationItem(R.mipmap.bottom_jing_on, getString(R.string.icon_quality)).setInactiveIconResource(R.mipmap.bottom_jing_off).setActiveColorResource(R.color.bottom_test_color).setInActiveColorResource(R.color.app_icon_off))
                    .addItem(new BottomNavigationItem(R.mipmap.bottom_we_on, getString(R.string.icon_micro)).setInactiveIconResource(R.mipmap.bottom_we_off).setActiveColorResource(R.color.bottom_test_color).setInActiveColorResource(R.color.app_icon_off))
                    .addItem(new BottomNavigationItem(R.mipmap.bottom_club_on, getString(R.string.icon_club)).setInactiveIconResource(R.mipmap.bottom_club_off).setActiveColorResource(R.color.bottom_test_color).setInActiveColorResource(R.color.app_icon_off))
                    .addItem(new BottomNavigationItem(R.mipmap.bottom_me_on, getString(R.string.icon_me)).setInactiveIconResource(R.mipmap.bottom_me_off).setActiveColorResource(R.color.bottom_test_color).setInActiveColorResource(R.color.app_icon_off))
                    .setFirstSelectedPosition(0)
                    .initialise();                           //第一次默认的选中
        }



        // Must be filled before the tab listener is attached, since onTabSelected indexes into
        // this list.
        mFragments = getFragments();

        // Shows the initial fragment matching the tab chosen above.
        setDefaultFragment();
        // Attached only after initialise and setDefaultFragment, so the starting content comes
        // from setDefaultFragment and not from a tab callback.
        mBottomNavigationBar.setTabSelectedListener(this);   //设置监听

        // Arguments are 6 dp spacing, a 20 dp icon and 10 dp label text; the method below turns
        // them into paddings and margins.
        setBottomNavigationItem(mBottomNavigationBar, 6, 20, 10);
    }

    /**
     * The order fixes the tab mapping: indexes 0 to 4 here match bar positions 0 to 4, which
     * onTabSelected and setDefaultFragment rely on.
     */
    private ArrayList<SupportFragment> getFragments() {
        ArrayList<SupportFragment> fragments = new ArrayList<>();
        fragments.add(JiuHomeFragment.newInstance());
        fragments.add(JiuQualityFragment.newInstance());
        fragments.add(JiuMicroFragment.newInstance());
        fragments.add(JiuClubFragment.newInstance());
        fragments.add(JiuMeFragment.newInstance());
        return fragments;
    }

    /**
     * Index 0 makes the first fragment passed the visible one, so each branch passes the fragment
     * for the tab initView selected, followed by the remaining four. Example: car_state "1"
     * selected tab 2, so mFragments.get(2) leads.
     */
    private void setDefaultFragment() {
        if (car_state != null && car_state.equals("0")) {
            loadMultipleRootFragment(R.id.sub_content, 0, mFragments.get(1), mFragments.get(0), mFragments.get(2), mFragments.get(3), mFragments.get(4));
        } else if (car_state != null && car_state.equals("1")) {
            loadMultipleRootFragment(R.id.sub_content, 0, mFragments.get(2), mFragments.get(0), mFragments.get(1), mFragments.get(3), mFragments.get(4));
        } else if (car_state != null && car_state.equals("2")) {
            loadMultipleRootFragment(R.id.sub_content, 0, mFragments.get(3), mFragments.get(0), mFragments.get(1), mFragments.get(2), mFragments.get(4));
        } else {
            loadMultipleRootFragment(R.id.sub_content, 0, mFragments.get(0), mFragments.get(1), mFragments.get(2), mFragments.get(3), mFragments.get(4));
        }
    }


    @Override
    public void onTabSelected(int position) {
        if (mFragments != null) {
            showHideFragment(mFragments.get(position));
            switch (position) {
                case 0:
                    Utils.setStatusTextColor(false,this);
                    break;
                case 1:
                    Utils.setStatusTextColor(true,this);
                    break;
                case 2:
                    Utils.setStatusTextColor(true,this);
                    break;
                case 3:
                    Utils.setStatusTextColor(false,this);
                    break;
                case 4:
                    Utils.setStatusTextColor(true,this);
                    break;
            }
        }
    }

    @Override
    public void onTabUnselected(int position) {

    }

    /**
     * Tapping the current tab again does nothing.
     */
    @Override
    public void onTabReselected(int position) {

    }

    @Override
    public void onBackToFirstFragment() {
        exitBy2Click();
    }

    /**
     * 双击返回退出程序
     */
    private void exitBy2Click() {
        // A new toast is made on every call; the show and cancel calls below act on this call's
        // toast.
        Toast toast = Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT);
        {
            // The first press sets the flag, shows the toast and schedules a reset after 2000 ms;
            // a press while the flag is set finishes this activity and calls exitApp. Example:
            // presses at 0 ms and 1500 ms exit; presses at 0 ms and 2500 ms show the toast twice,
            // because the flag was cleared in between.
            if (!isExit) {
                isExit = true;
                if (toast != null) {
                    toast.show();
                }
                Timer tExit = new Timer();
                tExit.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        isExit = false; // 重置
                        // Cancelling the timer after its single run lets its thread end.
                        tExit.cancel();
                    }
                }, 2000);
            } else {
                if (toast != null) {
                    toast.cancel();
                }
                finish();
                App.getInstance().exitApp();
            }
        }
    }


    /**
     * Reaches the bar's private mTabContainer field by reflection and restyles every tab view in
     * it. getDeclaredFields lists only fields declared by the runtime class itself, so a subclass
     * of BottomNavigationBar would find no match and nothing would change. Only
     * IllegalAccessException is caught, and each tab view must hold the three ids looked up below.
     */
    private void setBottomNavigationItem(BottomNavigationBar bottomNavigationBar, int space, int imgLen, int textSize) {
        Class barClass = bottomNavigationBar.getClass();
        Field[] fields = barClass.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            field.setAccessible(true);
            if (field.getName().equals("mTabContainer")) {
                try {
                    LinearLayout mTabContainer = (LinearLayout) field.get(bottomNavigationBar);
                    for (int j = 0; j < mTabContainer.getChildCount(); j++) {

                        View view = mTabContainer.getChildAt(j);
                        // Each tab's container gets a 56 dp height and 12 dp side padding.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dip2px(56));
                        FrameLayout container = (FrameLayout) view.findViewById(R.id.fixed_bottom_navigation_container);
                        container.setLayoutParams(params);
                        container.setPadding(dip2px(12), dip2px(0), dip2px(12), dip2px(0));
                        TextView labelView = (TextView) view.findViewById(R.id.fixed_bottom_navigation_title);
                        labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
                        labelView.setIncludeFontPadding(false);
                        // Bottom padding is 20 - textSize - space / 2 dp, using integer division:
                        // with 10 and 6 that is 20 - 10 - 3 = 7 dp. It goes negative once textSize
                        // + space / 2 exceeds 20.
                        labelView.setPadding(0, 0, 0, dip2px(20 - textSize - space / 2));
                        ImageView iconView = (ImageView) view.findViewById(R.id.fixed_bottom_navigation_icon);

                        // The icon is imgLen dp square, anchored to the bottom center.
                        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(dip2px(imgLen), dip2px(imgLen));
                        // This margin is space / 2 in raw pixels, not passed through dip2px: 6
                        // gives 3 px.
                        iconParams.setMargins(0, 0, 0, space / 2);
                        iconParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                        iconView.setLayoutParams(iconParams);

                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Multiplies by the display density and adds 0.5 before truncating, which rounds positive
     * values to the nearest pixel. Example: at density 2.75, 56 dp gives 154.0 + 0.5, so 154 px,
     * and 7 dp gives 19.25 + 0.5, so 19 px.
     */
    public int dip2px(float dpValue) {
        final float scale = getApplication().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 设置MIUI状态栏图标及文字为深色
     *
     * @param darkmode 是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean darkmode) {
        // Stays true unless a step below throws.
        boolean result = true;
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            // The class and the field are both looked up by name, so where they do not exist a
            // ClassNotFoundException or NoSuchFieldException lands in the catch and the method
            // returns false.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is ignored.
            int darkModeFlag = field.getInt(layoutParams);
            Method setExtraFlagsMethod = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The flag is always the second argument; the first is the flag when darkmode is true
            // and 0 otherwise.
            setExtraFlagsMethod.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }
        return result;
    }
}
