/*
 * Shows one car valuation result in the personal center and lets the user book a sale from it.
 * onCreate reads the car's brand, series, model, region ids, mileage and registration year and
 * month from the launching Intent. It then binds the views in initView, and initData posts those
 * values to the server. The reply fills the header texts, and its condition grade drives
 * initState. Booking needs a city, picked through CityActivity and returned in onActivityResult,
 * plus a phone number before onClick submits it; a reply code of "2" opens
 * PersonalValuationSeeling.
 */
package com.teltevex.luxurycar.jiume.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import com.google.gson.Gson;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.CityActivity;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.bean.UserInfo;
import com.teltevex.luxurycar.jiume.bean.ValuationBean;
import com.teltevex.luxurycar.manger.UserManger;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.teltevex.luxurycar.utils.Utils;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心 评估详情页面
 */
@SuppressLint("Registered")
public class PersonalValuationDetail extends BaseActivity implements View.OnClickListener {

    private LinearLayout zhanwei;
    private TextView upload_ti;
    /**
     * Condition grade from the server, "1" to "4"; the initial "3" is never displayed, because
     * initState runs only after initData's reply overwrites it.
     */
    private String state = "3";
    private TextView car_youxiu;
    private TextView car_lianghao;
    private TextView car_yiban;
    private TextView car_jiaocha;
    private TextView car_youxiu_text;
    private TextView car_lianghao_text;
    private TextView car_yiban_text;
    private TextView car_jiaocha_text;
    private TextView waiguan_text;
    private TextView bujian_text;
    private TextView neishi_text;
    private TextView baoyang_text;
    private TextView car_pinggu_price;
    private TextView gujia_name;
    private TextView sahngpai;
    private TextView pinggu_time;
    private LinearLayout car_good;
    private RelativeLayout car_no_good;
    /**
     * Kept so the booking reply handler, an anonymous class, can build its Intent without naming
     * the outer activity.
     */
    private Context context;
    private RelativeLayout dialog_gon;
    private TextView to_see_ling;
    private UserManger userManger = new UserManger();
    /**
     * Shared user record; its phone and id are sent with both the valuation query and the booking.
     */
    private UserInfo userInfo = UserInfo.newInstance();
    private String pin_id = "";
    private String pin_id_s = "";
    private String pin_id_s_s = "";
    /**
     * Region ids from the launching Intent, sent as aid and cid with the valuation query; they are
     * separate from the *_yuyue pair picked for the booking.
     */
    private String s_c_id;
    private String s_c_id_s;
    private String gongli;
    private String p_year;
    private String p_month;
    private EditText yuyue_phone;
    private RelativeLayout yuyeu_city;//选择城市
    private TextView yuyue_city_name;//城市名称
    /**
     * Empty until a city comes back from CityActivity; onClick refuses to submit the booking while
     * it is still empty.
     */
    private String city_name = "";
    /**
     * Ids returned by CityActivity with the chosen city, sent as aid and cid in the booking
     * request; null until a city is picked.
     */
    private String s_c_id_yuyue;
    private String s_c_id_s_yuyue;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true, PersonalValuationDetail.this);
        setContentView(R.layout.activity_personal_valuation_detail);
        //处理标题栏
        View mStatusBar = this.findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Sizes the placeholder view to the status bar height so the title bar starts below the
        // status bar.
        lp.height = CommonUtils.getStatusBar(PersonalValuationDetail.this);
        mStatusBar.setLayoutParams(lp);
        context = this;
        Intent intent = getIntent();
        pin_id = intent.getStringExtra("pin_id");//品牌id
        pin_id_s = intent.getStringExtra("pin_id_s");//车系
        pin_id_s_s = intent.getStringExtra("pin_id_s_s");//车款
        // getStringExtra gives null for any extra the caller did not put; every value read here is
        // forwarded to the server as read.
        s_c_id = intent.getStringExtra("s_c_id");
        s_c_id_s = intent.getStringExtra("s_c_id_s");
        // The header line in initData shows this Intent value, not one from the reply, followed by
        // 万公里.
        gongli = intent.getStringExtra("p_kilometre");
        p_year = intent.getStringExtra("p_year");
        p_month = intent.getStringExtra("p_month");
        // Bound before initData starts the request, like the views in initView, because the reply
        // handler writes to it.
        pinggu_time= (TextView) findViewById(R.id.pinggu_time);
        // initView must run before initData, since the reply handler and initState write to the
        // views it binds.
        initView();
        initData();
    }

    private void initData() {
        // Sends the saved user plus every car attribute from the Intent; the reply is a JSON
        // object whose data field holds the valuation.
        String URL = "https://server.example/web/brand.php?m=gjcx";
        RequestParams params = new RequestParams();
        params.put("user_phone", userInfo.getPhone());
        params.put("uid", userInfo.getId());
        params.put("aid", s_c_id);
        params.put("cid", s_c_id_s);
        params.put("p_brand", pin_id);
        params.put("p_subbrand", pin_id_s);
        params.put("p_subsubbrand", pin_id_s_s);
        params.put("p_year", p_year);
        params.put("p_month", p_month);
        params.put("p_kilometre", gongli);
        HttpUtil.post(this, URL, params, new JsonHttpResponseHandler() {


            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                Log.e("TAG", response.toString());
                try {
                    // The data field is read as a string and handed to Gson, which maps it onto
                    // ValuationBean; if the field is missing, JSONException is caught below and
                    // the page keeps its empty texts.
                    String data = response.getString("data");
                    Gson gson = new Gson();
                    ValuationBean bean = gson.fromJson(data, ValuationBean.class);//评估数据
                    Log.e("TAG", bean.toString());
                    // p_car_ck selects the grade block and must be stored before initState runs.
                    state = bean.getP_car_ck();
                    gujia_name.setText(bean.getP_brand() + "·" + bean.getP_subbrand() + "·" + bean.getP_subsubbrand());
                    // Example: with area name A and gongli "5" the line reads "<date>  |  A上牌  |
                    // 5万公里", the date coming from Utils.times_live applied to p_addtime.
                    sahngpai.setText(Utils.times_live(bean.getP_addtime()) + "  |  " + bean.getArea_name() + "上牌  |  " + gongli + "万公里");
                    pinggu_time.setText("评估时间："+Utils.times_live(bean.getP_addtime()));
                    // The price is shown as returned, with 万 appended.
                    car_pinggu_price.setText(bean.getPrice() + "万");
                    initState();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                // Network failures get only the default handling, so the page stays unfilled and
                // the user sees no message.
                super.onFailure(error, content);
            }
        });

    }

    /**
     * 根据评估的车辆状态进行界面更改
     */
    private void initState() {
        // Each case highlights exactly one of the four grade tiles with app_colors and darkens its
        // label to #333333, while the other three get bg_colors and #999999. A value outside "1"
        // to "4" matches no case and leaves every view as it was.
        switch (state) {
            case "1":
                car_youxiu.setBackgroundResource(R.color.app_colors);
                car_lianghao.setBackgroundResource(R.color.bg_colors);
                car_yiban.setBackgroundResource(R.color.bg_colors);
                car_jiaocha.setBackgroundResource(R.color.bg_colors);

                car_youxiu_text.setTextColor(Color.parseColor("#333333"));
                car_lianghao_text.setTextColor(Color.parseColor("#999999"));
                car_yiban_text.setTextColor(Color.parseColor("#999999"));
                car_jiaocha_text.setTextColor(Color.parseColor("#999999"));

                // Grades 1 to 3 show car_good, hide car_no_good and fill the four description
                // lines with that grade's texts.
                car_good.setVisibility(View.VISIBLE);
                car_no_good.setVisibility(View.GONE);

                waiguan_text.setText("无剐蹭/无补漆");
                bujian_text.setText("发动机/变速箱正常");
                neishi_text.setText("无异味/无磨损");
                baoyang_text.setText("无事故/4S店按时保养");

                break;
            case "2":
                car_youxiu.setBackgroundResource(R.color.bg_colors);
                car_lianghao.setBackgroundResource(R.color.app_colors);
                car_yiban.setBackgroundResource(R.color.bg_colors);
                car_jiaocha.setBackgroundResource(R.color.bg_colors);

                car_youxiu_text.setTextColor(Color.parseColor("#999999"));
                car_lianghao_text.setTextColor(Color.parseColor("#333333"));
                car_yiban_text.setTextColor(Color.parseColor("#999999"));
                car_jiaocha_text.setTextColor(Color.parseColor("#999999"));

                car_good.setVisibility(View.VISIBLE);
                car_no_good.setVisibility(View.GONE);

                waiguan_text.setText("有剐蹭/有补漆");
                bujian_text.setText("发动机/变速箱正常");
                neishi_text.setText("无异味/正常磨损");
                baoyang_text.setText("无事故/按时保养");

                break;
            case "3":
                car_youxiu.setBackgroundResource(R.color.bg_colors);
                car_lianghao.setBackgroundResource(R.color.bg_colors);
                car_yiban.setBackgroundResource(R.color.app_colors);
                car_jiaocha.setBackgroundResource(R.color.bg_colors);

                car_youxiu_text.setTextColor(Color.parseColor("#999999"));
                car_lianghao_text.setTextColor(Color.parseColor("#999999"));
                car_yiban_text.setTextColor(Color.parseColor("#333333"));
                car_jiaocha_text.setTextColor(Color.parseColor("#999999"));

                car_good.setVisibility(View.VISIBLE);
                car_no_good.setVisibility(View.GONE);

                waiguan_text.setText("有剐蹭/有补漆");
                bujian_text.setText("发动机/变速箱正常");
                neishi_text.setText("无异味/有磨损");
                baoyang_text.setText("有轻微事故/未按时保养");
                break;
            case "4":
                car_youxiu.setBackgroundResource(R.color.bg_colors);
                car_lianghao.setBackgroundResource(R.color.bg_colors);
                car_yiban.setBackgroundResource(R.color.bg_colors);
                car_jiaocha.setBackgroundResource(R.color.app_colors);

                car_youxiu_text.setTextColor(Color.parseColor("#999999"));
                car_lianghao_text.setTextColor(Color.parseColor("#999999"));
                car_yiban_text.setTextColor(Color.parseColor("#999999"));
                car_jiaocha_text.setTextColor(Color.parseColor("#333333"));

                // Grade 4 shows car_no_good instead and leaves the four description texts
                // untouched.
                car_good.setVisibility(View.GONE);
                car_no_good.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void initView() {
        RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonalValuationDetail.this.finish();
            }
        });
        to_see_ling = (TextView) findViewById(R.id.to_see_ling);
        // This listener reads dialog_gon only when tapped; the field is assigned a few lines
        // below, so it is bound before any tap can happen.
        to_see_ling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_gon.setVisibility(View.VISIBLE);
            }
        });

        dialog_gon = (RelativeLayout) findViewById(R.id.dialog_gon);
        // The activity's onClick hides the overlay when the overlay itself is tapped.
        dialog_gon.setOnClickListener(this);

        zhanwei = (LinearLayout) findViewById(R.id.zhanwei);

        upload_ti = (TextView) findViewById(R.id.upload_ti);

        car_youxiu = (TextView) findViewById(R.id.car_youxiu);
        car_lianghao = (TextView) findViewById(R.id.car_lianghao);
        car_yiban = (TextView) findViewById(R.id.car_yiban);
        car_jiaocha = (TextView) findViewById(R.id.car_jiaocha);

        car_youxiu_text = (TextView) findViewById(R.id.car_youxiu_text);
        car_lianghao_text = (TextView) findViewById(R.id.car_lianghao_text);
        car_yiban_text = (TextView) findViewById(R.id.car_yiban_text);
        car_jiaocha_text = (TextView) findViewById(R.id.car_jiaocha_text);

        car_good = (LinearLayout) findViewById(R.id.car_good);
        car_no_good = (RelativeLayout) findViewById(R.id.car_no_good);

        waiguan_text = (TextView) findViewById(R.id.waiguan_text);
        bujian_text = (TextView) findViewById(R.id.bujian_text);
        neishi_text = (TextView) findViewById(R.id.neishi_text);
        baoyang_text = (TextView) findViewById(R.id.baoyang_text);
        gujia_name = (TextView) findViewById(R.id.gujia_name);
        sahngpai = (TextView) findViewById(R.id.sahngpai);
        car_pinggu_price = (TextView) findViewById(R.id.car_pinggu_price);

        yuyeu_city = (RelativeLayout) findViewById(R.id.yuyeu_city);
        // Opens CityActivity through onClick; the chosen city arrives in onActivityResult.
        yuyeu_city.setOnClickListener(this);
        yuyue_phone = (EditText) findViewById(R.id.yuyue_phone);
        yuyue_city_name = (TextView) findViewById(R.id.yuyue_city_name);
        setOnClick();
    }

    private void setOnClick() {
        // zhanwei has no case in onClick, so tapping it runs no action there.
        zhanwei.setOnClickListener(this);
        upload_ti.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_gon:
                dialog_gon.setVisibility(View.GONE);
                break;
            case R.id.upload_ti:

                // The checks run in order, city first and then phone, and only one toast shows per
                // tap. The request is sent only when both are non-empty, and the phone text gets
                // no other check.
                if (city_name.equals("")){
                    Toast.makeText(this, "请选择城市", Toast.LENGTH_SHORT).show();
                }else {
                    if (yuyue_phone.getText().toString().equals("")){
                        Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show();
                    }else {
                        // Sends the saved user id, the typed phone and the ids returned by
                        // CityActivity; the reply's code field decides the outcome.
                        String URL= "https://server.example/web/made.php?m=buy_cars";
                        RequestParams params=new RequestParams();
                        params.put("user_id",userInfo.getId());
                        params.put("user_phone",yuyue_phone.getText().toString());
                        params.put("aid",s_c_id_yuyue);
                        params.put("cid",s_c_id_s_yuyue);
                        Log.e("TAG",params.toString());
                        HttpUtil.post(this, URL, params, new JsonHttpResponseHandler() {
                            @Override
                            public void onSuccess(JSONObject response) {
                                super.onSuccess(response);
                                Log.e("TAG",response.toString());
                                try {
                                    String code=response.getString("code");
                                    // Only code "2" counts as success: it opens
                                    // PersonalValuationSeeling and closes the booking overlay. Any
                                    // other code keeps the overlay open and shows a failure toast.
                                    if (code.equals("2")){
                                        startActivity(new Intent(context,PersonalValuationSeeling.class));
                                        dialog_gon.setVisibility(View.GONE);
                                    }else {
                                        Toast.makeText(PersonalValuationDetail.this, "提交失败", Toast.LENGTH_SHORT).show();
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Throwable e, JSONArray errorResponse) {
                                super.onFailure(e, errorResponse);
                            }
                        });
                    }
                }
                break;
            case R.id.yuyeu_city:
                //选择城市
                Intent intent1=new Intent(this,CityActivity.class);
                // Request code 10 must match the check in onActivityResult, or the chosen city is
                // ignored.
                startActivityForResult(intent1, 10);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply to request 10 with result code 1 is used; any other result leaves the
        // earlier city, if any, in place.
        if (requestCode==10&&resultCode==1){
            // CityActivity returns the city name under "pinpai" and its ids under "a_id" and
            // "c_id".
            String result_value=data.getStringExtra("pinpai");
            s_c_id_yuyue = data.getStringExtra("a_id");
            s_c_id_s_yuyue = data.getStringExtra("c_id");
            yuyue_city_name.setText(result_value);
            // Setting city_name is what lets the next submit tap pass the city check.
            city_name=result_value;
        }
    }
}
