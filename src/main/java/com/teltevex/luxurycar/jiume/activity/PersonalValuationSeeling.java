package com.teltevex.luxurycar.jiume.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.Utils;

/**
 * 提交成功页面（预约、订单提交后打开）
 */
public class PersonalValuationSeeling extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true, this);
        setContentView(R.layout.activity_personal_valuation_seeling);
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
