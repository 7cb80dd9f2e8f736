/*
 * Shows a detail screen with an auto-cycling image banner built from three bundled images, plus a
 * back button that closes it. onCreate sizes the status bar filler, then finds the slider in
 * initView and fills it in initData. onDestroy stops the slider's cycling.
 */
package com.teltevex.luxurycar.jiuclub.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.Utils;

/**
 * 酒车详情
 */
@SuppressLint("Registered")
public class ClubDetailActivity extends BaseActivity {
    //轮播图布局
    private SliderLayout sliderShow;
    /**
     * Slides appear in the order of this array, so adding an id here adds a slide with no other
     * change.
     */
    int[] bannerImageResIds = {R.mipmap.hc_hc_sc1, R.mipmap.hc_hc_sc2, R.mipmap.hc_hc_sc3};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true, this);
        setContentView(R.layout.activity_club_detail);
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);
        // initView must come before initData, because imageSlider uses sliderShow, which would
        // still be null otherwise.
        initView();
        initData();
        RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClubDetailActivity.this.finish();
            }
        });

    }

    private void initData() {
        imageSlider();

    }

    private void imageSlider() {
        //        初始化banner
        for (int imageResId : bannerImageResIds) {
            DefaultSliderView sliderView = new DefaultSliderView(this);
            sliderView.image(imageResId);
            sliderShow.addSlider(sliderView);
        }
        sliderShow.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        // Each slide stays on screen for 3000 ms before the slider moves on.
        sliderShow.setDuration(3000);
    }


    private void initView() {
        sliderShow = (SliderLayout) findViewById(R.id.club_banner);

    }

    /**
     * This relies on initView having set sliderShow during onCreate.
     */
    @Override
    protected void onDestroy() {
        // 轮播的定时器随页面结束
        sliderShow.stopAutoCycle();
        super.onDestroy();
    }

}
