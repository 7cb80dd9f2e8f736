/*
 * Static confirmation screen whose only action is back. onCreate applies the status bar text
 * setting, inflates the layout, passes the decor view to ViewUtils and makes back finish the
 * activity; as a BaseActivity, App tracks it while it is open.
 */
package com.teltevex.luxurycar.jiume.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.utils.Utils;
import com.teltevex.luxurycar.utils.ViewUtils;

/**
 * 提交成功页面（预约、订单提交后打开）
 */
public class PersonalValuationSeeling extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true, this);
        setContentView(R.layout.activity_personal_valuation_seeling);
        ViewUtils.getView(getWindow().getDecorView(), this);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
