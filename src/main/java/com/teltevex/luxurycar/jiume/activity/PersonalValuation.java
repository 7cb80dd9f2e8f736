/*
 * Collects a used car's city, brand, first registration year and month, and mileage, then asks the
 * backend for a valuation. City and brand come back through onActivityResult, from CityActivity
 * (request 10) and PinPaiGuJiaActivity (request 20). The year and month arrive from YearDialog
 * through getState, and mileage is read from edit_gongli. The to_va button checks the inputs in
 * order and posts them with the user's phone and id. On code "2" it forwards the same values to
 * PersonalValuationDetail, and on code "1001" it shows the server's message instead; a separate
 * entry opens the valuation history.
 */
package com.teltevex.luxurycar.jiume.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.CityActivity;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.bean.UserInfo;
import com.teltevex.luxurycar.jiuclub.ui.YearDialog;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.teltevex.luxurycar.utils.Utils;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 二手车评估
 */
@SuppressLint("Registered")
public class PersonalValuation extends BaseActivity implements View.OnClickListener, YearDialog.CallBack {
    private RelativeLayout shangpai_time_re, sahngpai_pinggu, to_gujia_pinpai;
    private TextView sahngpai_time_text, shangpai_name, pinpao_gujia_name, pinggu_lishi, to_va;
    private EditText edit_gongli;
    /**
     * Area and city ids from CityActivity, sent as aid and cid; null until a city has been picked.
     */
    private String s_c_id;
    private String s_c_id_s;

    /**
     * Display names of the chosen city and brand; the empty default marks the choice as missing
     * for the submit check.
     */
    private String city_str = "";
    private String pinpai_str = "";
    /**
     * Brand, sub-brand and sub-sub-brand ids plus the chosen year and month; only years is
     * validated, and getState always sets months together with it.
     */
    private String pin_id = "", pin_id_s = "", pin_id_s_s = "", years = "", months = "";
    /**
     * Set to the activity in onCreate so the response callback can build the detail Intent.
     */
    private Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true, this);

        setContentView(R.layout.activity_personal_valuation);
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar
                .getLayoutParams();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);
        context = this;
        initView();
    }

    private void initView() {
        RelativeLayout back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        shangpai_time_re = findViewById(R.id.shangpai_time_re);
        shangpai_time_re.setOnClickListener(this);
        to_va = findViewById(R.id.to_va);
        to_va.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks stop at the first missing input, in the order city, brand, mileage, year,
                // so one tap shows at most one toast; mileage is only tested for being empty, not
                // for being a number.
                if (city_str.equals("")) {
                    Toast.makeText(PersonalValuation.this, "请选择城市", Toast.LENGTH_SHORT).show();
                } else if (pinpai_str.equals("")) {
                    Toast.makeText(PersonalValuation.this, "请选择品牌", Toast.LENGTH_SHORT).show();
                } else if (edit_gongli.getText().toString().equals("")) {
                    Toast.makeText(PersonalValuation.this, "请输入公里数", Toast.LENGTH_SHORT).show();
                } else if (years.equals("")) {
                    Toast.makeText(PersonalValuation.this, "请选择年份", Toast.LENGTH_SHORT).show();
                } else {
                    String URL = "https://backend.example/web/brand.php?m=gjcx";
                    RequestParams params = new RequestParams();
                    // Besides the form fields, the user's stored phone and id are sent so the
                    // valuation is tied to the account.
                    params.put("user_phone", UserInfo.newInstance().getPhone());
                    params.put("uid", UserInfo.newInstance().getId());
                    params.put("aid", s_c_id);
                    params.put("cid", s_c_id_s);
                    params.put("p_brand", pin_id);
                    params.put("p_subbrand", pin_id_s);
                    params.put("p_subsubbrand", pin_id_s_s);
                    params.put("p_year", years);
                    params.put("p_month", months);
                    params.put("p_kilometre", edit_gongli.getText().toString());
                    Log.e("TAG", params.toString());
                    HttpUtil.post(PersonalValuation.this, URL, params, new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            super.onSuccess(response);

                            Log.e("TAG", response.toString());
                            try {
                                String code = response.getString("code");
                                // Code "2" opens the detail screen, which gets every input again
                                // under its own extra names, with mileage re-read from the field.
                                if (code.equals("2")) {
                                    Intent intent = new Intent(context, PersonalValuationDetail.class);
                                    intent.putExtra("s_c_id", s_c_id);
                                    intent.putExtra("s_c_id_s", s_c_id_s);
                                    intent.putExtra("pin_id", pin_id);
                                    intent.putExtra("pin_id_s", pin_id_s);
                                    intent.putExtra("pin_id_s_s", pin_id_s_s);
                                    intent.putExtra("p_year", years);
                                    intent.putExtra("p_month", months);
                                    intent.putExtra("p_kilometre", edit_gongli.getText().toString());
                                    startActivity(intent);
                                } else if (code.equals("1001")) {
                                    String msg = response.getString("msg");
                                    Toast.makeText(PersonalValuation.this, msg, Toast.LENGTH_SHORT).show();


                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        }

                        @Override
                        public void onFailure(Throwable error, String content) {
                            // Network failures leave the form as it is and show no message.
                            super.onFailure(error, content);
                        }
                    });
                }
            }
        });
        sahngpai_pinggu = findViewById(R.id.sahngpai_pinggu);
        sahngpai_pinggu.setOnClickListener(this);
        shangpai_name = findViewById(R.id.shangpai_name);
        to_gujia_pinpai = findViewById(R.id.to_gujia_pinpai);
        to_gujia_pinpai.setOnClickListener(this);
        pinpao_gujia_name = findViewById(R.id.pinpao_gujia_name);
        edit_gongli = findViewById(R.id.edit_gongli);
        pinggu_lishi = findViewById(R.id.pinggu_lishi);
        pinggu_lishi.setOnClickListener(this);
        sahngpai_time_text = findViewById(R.id.sahngpai_time_text);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sahngpai_pinggu:
                Intent intent = new Intent(this, CityActivity.class);
                // Request code 10 is matched with result code 1 in onActivityResult.
                startActivityForResult(intent, 10);
                break;
            case R.id.shangpai_time_re:
                // The chosen year and month come back through getState, the YearDialog.CallBack
                // this activity implements.
                YearDialog dialogLogin = YearDialog.getInstance();
                dialogLogin.show(getSupportFragmentManager(), "DialogLogin");
                break;
            case R.id.to_gujia_pinpai:
                Intent intentp = new Intent(this, PinPaiGuJiaActivity.class);
                // Request code 20 is matched with result code 2 in onActivityResult.
                startActivityForResult(intentp, 20);
                break;
            case R.id.pinggu_lishi:
                Intent intentpg = new Intent(this, PersonalValuationLishi.class);
                startActivity(intentpg);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Each picker is accepted only with its own result code, so a cancel or any other result
        // keeps the earlier choice; these result codes are expected to come with an Intent holding
        // the extras.
        if (requestCode == 10 && resultCode == 1) {
            // The city picker returns its display name under the "pinpai" key, the same key the
            // brand picker uses.
            String result_value = data.getStringExtra("pinpai");
            s_c_id = data.getStringExtra("a_id");
            s_c_id_s = data.getStringExtra("c_id");
            shangpai_name.setText(result_value);
            city_str = result_value;
        } else if (requestCode == 20 && resultCode == 2) {
            String pinpai_name = data.getStringExtra("pinpai");
            pinpao_gujia_name.setText(pinpai_name);
            pinpai_str = pinpai_name;
            pin_id = data.getStringExtra("pinpai_id");
            this.pin_id_s = data.getStringExtra("pinpai_s_id");
            this.pin_id_s_s = data.getStringExtra("pinpai_s_s_id");
        }


    }


    @Override
    public void getState(String year, String month) {
        years = year;
        months = month;
        // The label joins the values as year, 年, month, 月, and setting years here is what lets the
        // submit check pass.
        sahngpai_time_text.setText(years + "年" + months + "月");
    }
}
