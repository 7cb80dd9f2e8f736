/*
 * Shows the app's label and version name. onCreate applies the status bar text setting, inflates
 * the layout, passes the decor view to ViewUtils, wires back to finish, and fills the two text
 * views from the package manager.
 */
package com.teltevex.luxurycar.jiume.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.utils.Utils;
import com.teltevex.luxurycar.utils.ViewUtils;

/**
 * 关于我们：应用名称和版本号
 */
public class PersonalAboutMe extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true, this);
        setContentView(R.layout.activity_personal_about_me);
        ViewUtils.getView(getWindow().getDecorView(), this);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.about_name)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        // If looking up this app's own package fails, the exception is only logged and the version
        // text keeps whatever the layout shows.
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.about_version)).setText("版本号：" + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
