/*
 * Lets the user pick one of two purchase methods and returns the choice to the calling screen.
 * Tapping update_sex_n or update_sex_v shows that option's check mark, hides the other, and
 * records "1" or "2" in fangshi. Tapping update_sex confirms the choice: it finishes with result
 * code 5 and the value in the "fangshi" extra, or shows a toast if nothing has been picked yet.
 */
package com.teltevex.luxurycar.jiume.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.Utils;

@SuppressLint("Registered")
public class GoucheFangShiActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout update_sex_n;
    private RelativeLayout update_sex_v;
    private ImageView n_yes;
    private ImageView v_yes;
    private TextView update_sex;
    /**
     * Empty until an option is tapped; the confirm button will not finish the screen while it
     * stays empty.
     */
    private String fangshi = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true, this);
        setContentView(R.layout.activity_gouchefangshi);
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);
        initView();
        initData();
    }

    private void initData() {

    }

    private void initView() {
        RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        update_sex_n = (RelativeLayout) findViewById(R.id.update_sex_n);
        update_sex_v = (RelativeLayout) findViewById(R.id.update_sex_v);
        update_sex_n.setOnClickListener(this);
        update_sex_v.setOnClickListener(this);
        n_yes = (ImageView) findViewById(R.id.n_yes);
        v_yes = (ImageView) findViewById(R.id.v_yes);
        update_sex = (TextView) findViewById(R.id.update_sex);
        update_sex.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.update_sex:
                if(fangshi.equals("")){
                    Toast.makeText(this,"请选择购车方式",Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("fangshi",this.fangshi);
                    // The caller receives result code 5; for example, tapping update_sex_v and
                    // then confirming delivers code 5 with "fangshi" set to "2".
                    setResult(5,intent);
                    finish();
                }
                break;
            case R.id.update_sex_n:
                // Showing one check mark and hiding the other keeps exactly one option marked; a
                // later tap on the other option overwrites the recorded choice.
                n_yes.setVisibility(View.VISIBLE);
                v_yes.setVisibility(View.GONE);
                fangshi = "1";
                break;
            case R.id.update_sex_v:
                n_yes.setVisibility(View.GONE);
                v_yes.setVisibility(View.VISIBLE);
                fangshi = "2";
                break;
        }
    }
}
