/*
 * Base for the app's activities: it registers each one with App in onCreate and unregisters it in
 * onDestroy, which lets App.exitApp finish every open activity.
 */
package com.teltevex.luxurycar.activity.base;

import android.os.Bundle;

import com.teltevex.luxurycar.App;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 所有Activity的基类：登记到App，以便退出时一并关闭
 */
public class BaseActivity extends SupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        App.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
