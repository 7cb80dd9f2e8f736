/*
 * Shows three strings passed in the starting Intent under the keys price, shoufu and yuegong, each
 * in its own text view, and closes when the back view is tapped. onCreate sets the status-bar text
 * color before inflating the layout. It then sizes a placeholder view at the top to the status
 * bar's height before filling the text views.
 */
package com.teltevex.luxurycar.jiuhome.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.Utils;

@SuppressLint("Registered")
public class TelteVexFangActivity extends BaseActivity {

    private TextView price_lay;

    private TextView lay_shoufu;

    private TextView lay_yuegong;

    private String price;

    private String shoufu;

    private String yuegong;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true,this);
        setContentView(R.layout.activity_jiu_chen_fang);
        // getStringExtra returns null for a missing key, and setText then shows empty text for
        // that field.
        price = getIntent().getStringExtra("price");
        shoufu = getIntent().getStringExtra("shoufu");
        yuegong = getIntent().getStringExtra("yuegong");

        // 设置占位的状态栏高度
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        // The cast requires fillStatusBarView's parent to be a LinearLayout; any other parent type
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // The height comes from CommonUtils.getStatusBar for this activity, so the placeholder
        // matches the status bar's height.
        layoutParams.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(layoutParams);

        price_lay = (TextView) findViewById(R.id.price);
        lay_shoufu = (TextView) findViewById(R.id.lay_shoufu);
        lay_yuegong = (TextView) findViewById(R.id.lay_yuegong);
        price_lay.setText(price);
        lay_shoufu.setText(shoufu);
        lay_yuegong.setText(yuegong);
        RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish closes only this activity, returning to whatever lies below it in the
                // task.
                finish();
            }
        });
    }
}
