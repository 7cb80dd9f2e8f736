/*
 * Collects a VIP membership application: the user picks one of three card levels, a gender, a
 * marital status and an industry, fills in text fields, and submits everything as one POST. The
 * form's state lives in activity fields: radio listeners write the sex and marriage codes, the
 * JobDialog callback writes congshihangye_str, and the incoming "states" extra and the level
 * buttons set state. onClick checks the fields in a fixed order and stops at the first missing
 * value with a toast; only then does it build the request. The code in the server's reply decides
 * whether the screen closes.
 */
package com.teltevex.luxurycar.jiuclub.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.bean.UserInfo;
import com.teltevex.luxurycar.jiuclub.ui.JobDialog;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.teltevex.luxurycar.utils.Utils;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 酒车vip申请
 */
@SuppressLint("Registered")
public class ClubAppLiVIPActivity extends BaseActivity implements View.OnClickListener, JobDialog.CallBack {
    //state 状态
    private String states;
    // btn_hei_car 黑卡, btn_jin_car 金卡, btn_zuanshi_car 钻石卡
    private TextView btn_hei_car, btn_jin_car, btn_zuanshi_car;

    //    姓名
    private EditText et_name;
    //    酒客手机号
    private EditText ed_hk_phone;

    //联系人
    private EditText lianxiren;
    //    联系人手机号
    private EditText lianxirendianhua;

    //身份证号
    private EditText id_card;
    //从事行业
    private TextView congshihangye;
    //公司地址
    private EditText gognsidizhi;
    //家庭地址
    private EditText jiatingdizhi;
    //备注
    private EditText beizhu;

    //申请按钮
    private TextView vip_up;

    /**
     * Empty means not chosen yet; the submit checks compare these with "" rather than null, so
     * they must start as empty strings.
     */
    private String sex = "";
    private String marriage = "";
    private String congshihangye_str = "";

    /**
     * Card level sent as b_jb: 1, 2 or 3, one per level button; it stays 1 until initView or a
     * button press changes it.
     */
    private int state = 1;

    //    性别
    private RadioGroup rg_gender;
    private RadioButton rb_male;
    private RadioButton rb_female;

    //    婚姻
    private RadioGroup hunyin;
    private RadioButton radio_yihun;
    private RadioButton radio_weihun;
    private RadioButton radio_liyi;
    private RadioButton radio_qita;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(false, this);
        // The layout must be set first, because the status bar filler lookup and initView both
        // search this content view.
        setContentView(R.layout.activity_club_to_vip);
        Intent intent = getIntent();
        //接受传过来的state, 选中对应等级
        states = intent.getStringExtra("states");
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        // The cast assumes the status bar filler sits inside a LinearLayout; its height is set to
        // the status bar height so the content starts below it.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);
        initView();
    }

    private void initView() {
        //        等级按钮相关
        btn_hei_car = (TextView) findViewById(R.id.btn_hei_car);
        // The three level buttons, the industry view and the submit view all route to this
        // activity's onClick; back uses its own listener.
        btn_hei_car.setOnClickListener(ClubAppLiVIPActivity.this);
        btn_jin_car = (TextView) findViewById(R.id.btn_jin_car);
        btn_jin_car.setOnClickListener(ClubAppLiVIPActivity.this);
        btn_zuanshi_car = (TextView) findViewById(R.id.btn_zuanshi_car);
        btn_zuanshi_car.setOnClickListener(ClubAppLiVIPActivity.this);

        RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back closes the screen without submitting, and the entered values are not kept.
                ClubAppLiVIPActivity.this.finish();
            }
        });
        //        性别
        rg_gender = (RadioGroup) findViewById(R.id.radio_xingbie);
        rb_male = (RadioButton) findViewById(R.id.radio_nan);
        rb_female = (RadioButton) findViewById(R.id.radio_nv);

        rg_gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Reads the group's checked id instead of the i argument; both name the same
                // button. radio_nan maps to "1" and radio_nv to "2".
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.radio_nan:
                        sex = "1";
                        break;

                    case R.id.radio_nv:
                        sex = "2";
                        break;
                }
            }
        });
        hunyin = (RadioGroup) findViewById(R.id.hunyin);
        radio_yihun = (RadioButton) findViewById(R.id.radio_yihun);
        radio_weihun = (RadioButton) findViewById(R.id.radio_weihun);
        radio_liyi = (RadioButton) findViewById(R.id.radio_liyi);
        radio_qita = (RadioButton) findViewById(R.id.radio_qita);
        hunyin.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Marriage codes follow button order: radio_yihun "1", radio_weihun "2",
                // radio_liyi "3", radio_qita "4".
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.radio_yihun:
                        marriage = "1";
                        break;

                    case R.id.radio_weihun:
                        marriage = "2";
                        break;
                    case R.id.radio_liyi:
                        marriage = "3";
                        break;
                    case R.id.radio_qita:
                        marriage = "4";
                        break;
                }

            }
        });

        et_name = (EditText) findViewById(R.id.et_name);
        ed_hk_phone = (EditText) findViewById(R.id.ed_hk_phone);
        lianxiren = (EditText) findViewById(R.id.lianxiren);
        lianxirendianhua = (EditText) findViewById(R.id.lianxirendianhua);
        id_card = (EditText) findViewById(R.id.id_card);
        congshihangye = (TextView) findViewById(R.id.congshihangye);
        // The industry is picked from a dialog rather than typed, so this view is clickable and
        // gets its text from getState.
        congshihangye.setOnClickListener(this);
        gognsidizhi = (EditText) findViewById(R.id.gognsidizhi);
        jiatingdizhi = (EditText) findViewById(R.id.jiatingdizhi);
        beizhu = (EditText) findViewById(R.id.beizhu);
        vip_up = (TextView) findViewById(R.id.vip_up);
        vip_up.setOnClickListener(this);
        // Preselects the level from the extra. The chosen button gets #fdda31 and the other two
        // get white, the same scheme onClick uses, so state and highlight match.
        switch (states) {
//            黑卡
            case "1":
                state = 1;
                btn_hei_car.setBackgroundColor(Color.parseColor("#fdda31"));
                btn_jin_car.setBackgroundColor(Color.parseColor("#ffffff"));
                btn_zuanshi_car.setBackgroundColor(Color.parseColor("#ffffff"));

                break;
//            金卡
            case "2":
                state = 2;
                btn_hei_car.setBackgroundColor(Color.parseColor("#ffffff"));
                btn_jin_car.setBackgroundColor(Color.parseColor("#fdda31"));
                btn_zuanshi_car.setBackgroundColor(Color.parseColor("#ffffff"));
                break;
//            钻石卡
            case "3":
                state = 3;
                btn_hei_car.setBackgroundColor(Color.parseColor("#ffffff"));
                btn_jin_car.setBackgroundColor(Color.parseColor("#ffffff"));
                btn_zuanshi_car.setBackgroundColor(Color.parseColor("#fdda31"));
                break;
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Choosing a level only updates state and the colours; nothing is sent until vip_up is
            // pressed.
            case R.id.btn_hei_car:
                state = 1;
                btn_hei_car.setBackgroundColor(Color.parseColor("#fdda31"));
                btn_jin_car.setBackgroundColor(Color.parseColor("#ffffff"));
                btn_zuanshi_car.setBackgroundColor(Color.parseColor("#ffffff"));

                break;
            case R.id.btn_jin_car:
                state = 2;
                btn_hei_car.setBackgroundColor(Color.parseColor("#ffffff"));
                btn_jin_car.setBackgroundColor(Color.parseColor("#fdda31"));
                btn_zuanshi_car.setBackgroundColor(Color.parseColor("#ffffff"));

                break;
            case R.id.btn_zuanshi_car:
                state = 3;
                btn_hei_car.setBackgroundColor(Color.parseColor("#ffffff"));
                btn_jin_car.setBackgroundColor(Color.parseColor("#ffffff"));
                btn_zuanshi_car.setBackgroundColor(Color.parseColor("#fdda31"));
                break;
//            从事行业
            case R.id.congshihangye:
                // The dialog reports the chosen industry back through getState, which fills
                // congshihangye_str; until that happens, submitting stops at the industry check.
                JobDialog jobDialog = JobDialog.getInstance();
                jobDialog.show(getSupportFragmentManager(), "DialogLogin");
                break;
            case R.id.vip_up:
                // Checks run top to bottom and stop at the first empty value, so only one toast
                // appears. For example, with the name filled in but no gender chosen, only the
                // gender toast shows, even if every later field is empty. beizhu is optional and
                // is never checked.
                if (et_name.getText().toString().equals("")) {
                    Toast.makeText(this, "请填写名称", Toast.LENGTH_LONG).show();
                } else if (sex.equals("")) {
                    Toast.makeText(this, "请选择性别", Toast.LENGTH_LONG).show();
                } else if (marriage.equals("")) {
                    Toast.makeText(this, "请选择婚否", Toast.LENGTH_LONG).show();
                } else if (ed_hk_phone.getText().toString().equals("")) {
                    Toast.makeText(this, "请填写手机号", Toast.LENGTH_LONG).show();
                } else if (lianxiren.getText().toString().equals("")) {
                    Toast.makeText(this, "请填写联系人", Toast.LENGTH_LONG).show();
                } else if (lianxirendianhua.getText().toString().equals("")) {
                    Toast.makeText(this, "请填写联系人电话", Toast.LENGTH_LONG).show();
                } else if (id_card.getText().toString().equals("")) {
                    Toast.makeText(this, "请填写身份证号", Toast.LENGTH_LONG).show();
                } else if (congshihangye_str.equals("")) {
                    Toast.makeText(this, "请选择从事行业", Toast.LENGTH_LONG).show();
                } else if (gognsidizhi.getText().toString().equals("")) {
                    Toast.makeText(this, "请填写公司地址", Toast.LENGTH_LONG).show();
                } else if (jiatingdizhi.getText().toString().equals("")) {
                    Toast.makeText(this, "请填写家庭地址", Toast.LENGTH_LONG).show();
                } else {
                    String URL = "https://api.carclub.example/web/made.php?m=add_black_user";
                    RequestParams params = new RequestParams();
                    params.put("user_id", UserInfo.newInstance().getId());
                    params.put("sex", sex);
                    params.put("marriage", marriage);
                    // The black_ keys carry the applicant's name, phone, contact, contact phone
                    // and ID number, each read from the matching view above.
                    params.put("black_name", et_name.getText().toString());
                    params.put("black_phone", ed_hk_phone.getText().toString());
                    params.put("black_lxr", lianxiren.getText().toString());
                    params.put("black_lxr_phone", lianxirendianhua.getText().toString());
                    params.put("black_carded", id_card.getText().toString());
                    params.put("company_address", gognsidizhi.getText().toString());
                    params.put("family_address", jiatingdizhi.getText().toString());
                    params.put("remarks", beizhu.getText().toString());
                    params.put("industry", congshihangye_str);
                    // state becomes text by concatenation; for example 2 is sent as "2".
                    params.put("b_jb", state + "");
                    // HttpUtil.post sends the params and reports back through this handler, whose
                    // onSuccess receives the parsed JSON body.
                    HttpUtil.post(this, URL, params, new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            super.onSuccess(response);
                            Log.e("TAG", response.toString());

                            try {
                                // code is read as a string and turned into a local result: "2"
                                // gives 0, "300" gives 1 and "400" gives 2. Any other code leaves
                                // result at -1, which no case handles, so no toast is shown.
                                String code = response.getString("code");
                                int result = -1;
                                switch (code) {
                                    case "2":
                                        result = 0;
                                        break;
                                    case "400":
                                        result = 2;
                                        break;
                                    case "300":
                                        result = 1;
                                        break;
                                }
                                switch (result) {
                                    // Only the success result closes the screen; the other two
                                    // results leave the form open so it can be sent again.
                                    case 0:
                                        // The activity is named explicitly because inside the
                                        // anonymous handler, this refers to the handler and not to
                                        // the Context that Toast needs.
                                        Toast.makeText(ClubAppLiVIPActivity.this, "提交成功,正在审核", Toast.LENGTH_LONG).show();
                                        finish();
                                        break;
                                    case 1:
                                        Toast.makeText(ClubAppLiVIPActivity.this, "正在审核中", Toast.LENGTH_SHORT).show();
                                        break;
                                    case 2:
                                        Toast.makeText(ClubAppLiVIPActivity.this, "您的申请已驳回，请联系客服", Toast.LENGTH_SHORT).show();
                                        break;
                                }
                            } catch (JSONException e) {
                                // A reply with no code key makes getString throw JSONException,
                                // and the request ends here with only a stack trace.
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailure(Throwable e, String response) {
                            super.onFailure(e, response);
                        }
                    });

                }

                break;
        }
    }

    @Override
    public void getState(String job) {
        // Stores the chosen industry for the request and shows it in the view; this is the only
        // place congshihangye_str is set.
        congshihangye_str = job;
        congshihangye.setText(job);
    }
}
