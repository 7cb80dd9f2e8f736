/*
 * Settings screen offering logout, an about page and a cache entry. initView finds the views and
 * shows the logout entry only when UserManger reports the current UserInfo as logged in. It routes
 * the logout and about clicks to the activity's own onClick. Logging out calls
 * clearDataExceptPhone and restarts at UserLoginActivity in a fresh task.
 */
package com.teltevex.luxurycar.jiume.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.bean.UserInfo;
import com.teltevex.luxurycar.manger.UserManger;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.Utils;

/**
 * 设置页面
 */
@SuppressLint("Registered")
public class PersonalSetting extends BaseActivity implements View.OnClickListener {
    private TextView out_user;
    private RelativeLayout to_about,qingchuhuancun;
    /**
     * Used only for the login check; logout creates its own UserManger instance.
     */
    private UserManger userManger=new UserManger();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true, this);

        setContentView(R.layout.activity_personal_setting);
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar
                .getLayoutParams();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);
        initView();
    }

    private void initView() {
        out_user = findViewById(R.id.out_user);
        to_about=findViewById(R.id.to_about);
        RelativeLayout back=findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        qingchuhuancun=findViewById(R.id.qingchuhuancun);
        qingchuhuancun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cache entry only shows a toast; nothing is removed here.
                Toast.makeText(PersonalSetting.this,"清除缓存",Toast.LENGTH_SHORT).show();
            }
        });
        // Checked once when the screen is built, so the logout entry does not change if the login
        // state changes while the screen is open.
        if (userManger.isLogined(UserInfo.newInstance())){
            out_user.setVisibility(View.VISIBLE);
        }else {
            out_user.setVisibility(View.GONE);

        }
        setOnclick();
    }

    private void setOnclick() {
        to_about.setOnClickListener(this);
        out_user.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.out_user:
                new UserManger().clearDataExceptPhone();
                Intent intent = new Intent(this, UserLoginActivity.class);
                // NEW_TASK together with CLEAR_TASK empties the existing back stack, so pressing
                // back on the login screen cannot return to pages of the logged-out session.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
            case R.id.to_about:
                startActivity(new Intent(this,PersonalAboutMe.class));
        }
    }
}
