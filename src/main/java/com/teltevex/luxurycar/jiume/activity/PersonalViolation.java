/*
 * Collects a city choice and three typed entries, checks them in a fixed order, and opens
 * PersonalViolationDetail with them as extras. The city comes back from WeiCityActivity through
 * onActivityResult under request code 20, which fills city_name, city_abbr_str and city_code. The
 * to_detail handler will not proceed while city_name is still empty. The two header images open
 * the same CommonPopupWindow dropdown, select_city launches the picker, and to_chaxunlishi opens
 * PersonalWeiChaxunLishiActivity through the shared onClick.
 */
package com.teltevex.luxurycar.jiume.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.View.CommonPopupWindow;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.Utils;

/**
 * 驾驶人违章查询页面
 */
@SuppressLint("Registered")
public class PersonalViolation extends BaseActivity implements View.OnClickListener, CommonPopupWindow.ViewInterface {
    /**
     * context and mContext both hold this activity once onCreate runs; context is used for the
     * toasts and mContext for building the detail Intent.
     */
    private Context context;
    private TextView select_city;
    private EditText chepaihao;
    private EditText fadognjihao;
    private EditText chejiahao;
    private ImageView img_head_temp1;
    private TextView city_abbr;
    private CommonPopupWindow popupWindow;
    private Context mContext;
    private TextView to_chaxunlishi;
    private ImageView img_head_temp2;
    private TextView to_detail;
    /**
     * These start as empty strings, so the equals("") test in the to_detail handler works on a
     * first click before any city has been picked.
     */
    private String city_name="";
    private String city_abbr_str="";
    private String city_code="";

    @Override
    protected void onCreate(
            @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true, PersonalViolation.this);

        setContentView(R.layout.activity_personal_violation);
        context = this;
        // Sizes the placeholder view to the status bar height so the content starts below it. The
        // cast requires the placeholder's parent to be a LinearLayout.
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar
                .getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(PersonalViolation.this);
        mStatusBar.setLayoutParams(lp);
        mContext=this;
        // initView must run before any click can arrive, because the handlers it installs use the
        // fields it assigns.
        initView();
        initData();
    }

    private void initData() {

        RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initView() {
        to_detail = (TextView) findViewById(R.id.to_detail);
        to_detail.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View view) {
                // Only the first missing item is reported. For example, with a city chosen and
                // both chepaihao and chejiahao empty, only the chepaihao prompt appears, and the
                // other prompt shows on the next click.
                if (city_name.equals("")){
                    Toast.makeText(context,"请选择城市",Toast.LENGTH_SHORT).show();
                }else if (chepaihao.getText().toString().equals("")){
                    Toast.makeText(context,"请填写车牌号",Toast.LENGTH_SHORT).show();
                }else if (fadognjihao.getText().toString().equals("")){
                    Toast.makeText(context,"请填写发动机号",Toast.LENGTH_SHORT).show();
                }else if (chejiahao.getText().toString().equals("")){
                    Toast.makeText(context,"请填写车架号",Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent(mContext, PersonalViolationDetail.class);
                    intent.putExtra("city",city_code);
                    // carno is the abbreviation from the city picker followed by the typed text,
                    // so "A" plus "12345" is sent as "A12345".
                    intent.putExtra("carno",city_abbr_str+chepaihao.getText().toString());
                    intent.putExtra("engineno",fadognjihao.getText().toString());
                    intent.putExtra("classno",chejiahao.getText().toString());
                    startActivity(intent);
                }

            }
        });
        // The to_detail listener above reads chepaihao, fadognjihao and chejiahao, which are only
        // assigned below. This works because the listener runs only on a click, after initView has
        // finished.
        select_city = (TextView) findViewById(R.id.select_city);
        select_city.setOnClickListener(this);
        city_abbr = (TextView) findViewById(R.id.city_abbr);
        chepaihao = (EditText) findViewById(R.id.chepaihao);
        fadognjihao = (EditText) findViewById(R.id.fadognjihao);
        chejiahao = (EditText) findViewById(R.id.chejiahao);
        to_chaxunlishi = (TextView) findViewById(R.id.to_chaxunlishi);
        to_chaxunlishi.setOnClickListener(this);
        img_head_temp1 = (ImageView) findViewById(R.id.img_head_temp1);
        img_head_temp1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built only when none exists or the current one is closed, so
                // tapping while it is open does nothing. Each popup is anchored under whichever
                // image was tapped.
                if (popupWindow == null || !popupWindow.isShowing()) {
                    popupWindow = new CommonPopupWindow.Builder(PersonalViolation.this)
                            .setView(R.layout.weizhangchaxun)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setViewOnclickListener(PersonalViolation.this)
                            .setOutsideTouchable(true)
                            .create();
                    popupWindow.showAsDropDown(view);
                }
            }
        });
        img_head_temp2 = (ImageView) findViewById(R.id.img_head_temp2);
        img_head_temp2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow == null || !popupWindow.isShowing()) {
                    popupWindow = new CommonPopupWindow.Builder(PersonalViolation.this)
                            .setView(R.layout.weizhangchaxun)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setViewOnclickListener(PersonalViolation.this)
                            .setOutsideTouchable(true)
                            .create();
                    popupWindow.showAsDropDown(view);
                }
            }
        });
    }

    /**
     * Callback of CommonPopupWindow.ViewInterface, registered through setViewOnclickListener. It
     * does nothing with the view it receives.
     */
    @Override
    public void getChildView(View view, int layoutResId) {

    }

    @Override
    public void onClick(View view) {
        // Serves only the views that registered this activity as their listener, select_city and
        // to_chaxunlishi. Any other id falls through without action.
        switch (view.getId()){
            case R.id.select_city:
                Intent intent = new Intent(PersonalViolation.this, WeiCityActivity.class);
                // Request code 20 is what onActivityResult matches to recognise the city picker's
                // reply.
                startActivityForResult(intent, 20);
                break;
            case R.id.to_chaxunlishi:
                Intent intent_lishi = new Intent(PersonalViolation.this, PersonalWeiChaxunLishiActivity.class);
                startActivity(intent_lishi);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 under request code 20 is accepted. Any other reply, such as a
        // cancelled picker, keeps the previous city, abbreviation and code.
        if (requestCode==20&&resultCode==1){
            city_name = data.getStringExtra("city_name");
            // Three separate extras supply the display name, the abbreviation later prefixed to
            // carno, and the code sent as "city".
            city_abbr_str = data.getStringExtra("city_name_s");
            city_code = data.getStringExtra("city");
            select_city.setText(city_name);
            city_abbr.setText(city_abbr_str);
        }
    }
}
