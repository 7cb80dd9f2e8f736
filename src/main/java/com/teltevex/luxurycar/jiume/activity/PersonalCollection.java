/*
 * Shows a static screen: it darkens the status bar icons, inflates the layout, and stretches the
 * top spacer view to the status bar height, without loading data or wiring any listeners.
 */
package com.teltevex.luxurycar.jiume.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.Utils;

/**
 * 我的收藏
 */

@SuppressLint("Registered")
public class PersonalCollection extends BaseActivity{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏文字颜色及图标为深色
        Utils.setStatusTextColor(true, this);

        setContentView(R.layout.activity_personal_collection);

        //用状态栏高度撑开顶部占位视图
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        // The cast requires the spacer's parent to be a LinearLayout, otherwise
        // ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);
    }
}
