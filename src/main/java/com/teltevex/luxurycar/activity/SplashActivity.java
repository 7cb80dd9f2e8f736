/*
 * Runs either a four-page swipe guide or a three-second countdown screen, then opens HomeActivity
 * with a "state" extra of "0" and finishes. onCreate finds the views once. Each onResume asks
 * AppManager which branch to take, then fills the pager in initData or starts the countdown in
 * getLogImg. The countdown thread only decrements the shared second field and posts messages. The
 * handler updates the skip label and opens HomeActivity at zero unless the skipped flag is set.
 */
package com.teltevex.luxurycar.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.adapter.ViewPagerAdapter;
import com.teltevex.luxurycar.manger.AppManager;
import com.teltevex.luxurycar.utils.ImageLoaderManager;

import java.util.ArrayList;

@SuppressLint("Registered")
public class SplashActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private ImageView iv_splash;
    private TextView tv_solash_logtime;
    private TextView tv;
    private Context mContext;
    private static final int READ_CODE = 293;
    private ViewPagerAdapter vpAdapter;
    private ArrayList<View> views;
    private LinearLayout ll_point;
    private RelativeLayout layout_splash_log;
    /**
     * Guide images in display order. Its length of four fixes the page count and makes index 3 the
     * last page.
     */
    private static final int[] pics = {R.drawable.yindao1, R.drawable.yindao2, R.drawable.yindao3, R.drawable.yindao4};
    private int currentIndex;
    private static final int SPLASH_HANDLER = 3;
    /**
     * Set only by a tap on the skip label. The handler checks it, so a countdown that reaches zero
     * after that tap does not start HomeActivity a second time.
     */
    private boolean skipped = false;
    private ImageLoaderManager imageLoaderManager = ImageLoaderManager.newInstance();
    private String jumpUrl = "";
    private String imgUrl = "";
    /**
     * Written by the countdown thread and read by the handler when each message is handled, so the
     * label shows the value at handling time, not at sending time.
     */
    private int second;
    private static final String TAG = "SplashActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //实现全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        mContext = SplashActivity.this;
        //无逻辑部分的布局用独立的方法进行设置
        initView();
    }

    void unsafeMethod() {
        throw new UnsupportedOperationException("You shouldn't call this!");
    }

    /**
     * Runs on every resume, so the guide-or-countdown choice and the reset of skipped happen again
     * each time the activity returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        skipped = false;
        // Chooses on each resume between the guide pager and the countdown layout, and shows only
        // one of the two.
        if (new AppManager().isFristLogin(mContext)) {   //判断是否是第一次登录APP
            viewPager.setVisibility(View.VISIBLE);
            layout_splash_log.setVisibility(View.GONE);
            initData();
        } else {
            viewPager.setVisibility(View.GONE);
            layout_splash_log.setVisibility(View.VISIBLE);
            getLogImg();
        }
    }

    private void initView() {
        views = new ArrayList<View>();
        viewPager = (ViewPager) findViewById(R.id.viewpager_flash);
        layout_splash_log = (RelativeLayout) findViewById(R.id.layout_splash_log);
        iv_splash = (ImageView) findViewById(R.id.iv_splash);
        tv_solash_logtime = (TextView) findViewById(R.id.tv_solash_logtime);
        tv_solash_logtime.setOnClickListener(this);
        // The adapter is built over the views list while it is still empty. initData fills that
        // list before the pager is given the adapter.
        vpAdapter = new ViewPagerAdapter(views);
        viewPager.setVisibility(View.GONE);
        tv = (TextView) findViewById(R.id.tv_flash);
        tv.setOnClickListener(this);
        tv.setVisibility(View.GONE);
    }

    private void initData() {
        // 初始化引导图片列表
        views.clear();
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        for (int i = 0; i < pics.length; i++) {
            ImageView iv = new ImageView(this);
            iv.setLayoutParams(mParams);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setImageResource(pics[i]);
            views.add(iv);
        }
        viewPager.setVisibility(View.VISIBLE);
        viewPager.setAdapter(vpAdapter);
        viewPager.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
        // 最后一页显示进入按钮
        tv.setVisibility(arg0 == pics.length - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_flash:
                // Only the guide's enter button calls updateLastVersionCode. Skipping the
                // countdown leaves it untouched.
                new AppManager().updateLastVersionCode(mContext);//更新版本号
                Intent intent = new Intent(mContext, HomeActivity.class);
                intent.putExtra("state", "0");
                startActivity(intent);
                finish();
                break;
            case R.id.tv_solash_logtime:   //点击后直接跳过广告页面
                skipped = true;
                Intent intent1 = new Intent(mContext, HomeActivity.class);
                intent1.putExtra("state", "0");
                startActivity(intent1);
                finish();
                break;
            default:
                // Any other clicked view needs an Integer tag holding a page index. setCurView
                // drops indexes outside 0 to 3.
                int position = (Integer) v.getTag();
                setCurView(position);
                break;
        }
    }

    private void setCurView(int position) {
        if (position < 0 || position >= pics.length) {
            return;
        }
        viewPager.setCurrentItem(position);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SPLASH_HANDLER:
                    tv_solash_logtime.setText(second + "跳过");
                    // Navigation happens on the message posted once second is 0. The thread then
                    // decrements it to -1 and stops posting.
                    if (second <= 0 && !skipped) {
                        Intent intent = new Intent(mContext, HomeActivity.class);
                        intent.putExtra("state", "0");
                        startActivity(intent);
                        finish();
                    }
                    break;
            }
        }
    };

    /**
     * Starts a background countdown that posts one message per second. The handler navigates
     * when it reaches zero.
     */
    private void getLogImg() {
        // Reset on each call, so the loop posts four messages, at 3, 2, 1 and 0, one second apart,
        // and second ends at -1.
        second = 3;
        // 倒计时线程，每秒刷新一次跳过按钮
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (second >= 0) {
                    handler.sendEmptyMessage(SPLASH_HANDLER);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    second--;
                }
            }
        }).start();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
