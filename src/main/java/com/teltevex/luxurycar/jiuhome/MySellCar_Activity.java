/*
 * Sell-car screen with three parts: five collapsible sections toggled by their header rows, four
 * service-step icons that swap a shared description, and an appointment panel (dialog_gon) for
 * submitting a city and phone number. The city comes from CityActivity, started with request code
 * 10. onActivityResult stores the city name and two ids in fields, and the submit button reads
 * those fields together with the phone text and user id to post them. A response code of "2" opens
 * PersonalValuationSeeling and hides the panel; anything else shows a failure toast.
 */
package com.teltevex.luxurycar.jiuhome;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.CityActivity;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.bean.UserInfo;
import com.teltevex.luxurycar.jiume.activity.PersonalValuation;
import com.teltevex.luxurycar.jiume.activity.PersonalValuationSeeling;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.teltevex.luxurycar.utils.Utils;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我要卖车页面
 */

public class MySellCar_Activity extends BaseActivity implements View.OnClickListener{

    /**
     * Header rows: tapping row N toggles linear_zhi_detail_N and swaps the arrow in img_up_do_N.
     */
    private LinearLayout linear_zhi_1;
    private LinearLayout linear_zhi_2;
    private LinearLayout linear_zhi_3;
    private LinearLayout linear_zhi_4;
    private LinearLayout linear_zhi_5;

    private LinearLayout linear_zhi_detail_1;
    private LinearLayout linear_zhi_detail_2;
    private LinearLayout linear_zhi_detail_3;
    private LinearLayout linear_zhi_detail_4;
    private LinearLayout linear_zhi_detail_5;

    private ImageView img_up_do_1;
    private ImageView img_up_do_2;
    private ImageView img_up_do_3;
    private ImageView img_up_do_4;
    private ImageView img_up_do_5;

    /**
     * At most one step icon shows its "_s" drawable, with its text in #333333; each onClick case
     * resets the other three to the plain drawable and #999999.
     */
    private ImageView img_fuwu_1;
    private ImageView img_fuwu_2;
    private ImageView img_fuwu_3;
    private ImageView img_fuwu_4;

    private TextView text_fuwu_1;
    private TextView text_fuwu_2;
    private TextView text_fuwu_3;
    private TextView text_fuwu_4;

    private TextView fu_main_text;

    /**
     * Appointment overlay: shown by yuyue_sellcar_textview or yuyue_maiche, hidden by tapping it
     * or after a successful submit. zhanwei has a listener but no case in onClick, so it only
     * makes that view clickable and keeps the taps it receives from reaching parent views.
     */
    private RelativeLayout dialog_gon;
    private LinearLayout zhanwei;

    private TextView yuyue_sellcar_textview;
    private TextView mianfei_pinggu_textview;
    private TextView upload_ti;//上传提交
    private TextView yuyue_maiche;
    /**
     * Empty until onActivityResult stores a chosen city; submit refuses to post while it is still
     * "".
     */
    private String city_name="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true, this);
        setContentView(R.layout.activity_mysellcar);
        //填充状态栏view高度和状态栏高度一样
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        // The cast requires the status-bar filler's parent to be a LinearLayout. Its height is set
        // to the measured status-bar height so content starts below the bar.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);
        //监听返回按钮点击事件
        RelativeLayout back= (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        // Runs after setContentView because every findViewById in initView needs the inflated
        // layout.
        initView();
    }

    private RelativeLayout yuyeu_city;
    private EditText yuyue_phone;
    private TextView yuyue_city_name;

    private void initView(){
        yuyeu_city = (RelativeLayout) findViewById(R.id.yuyeu_city);
        // The city row gets its listener here rather than in setOnClick; its click starts
        // CityActivity.
        yuyeu_city.setOnClickListener(this);
        yuyue_phone = (EditText) findViewById(R.id.yuyue_phone);
        yuyue_city_name = (TextView) findViewById(R.id.yuyue_city_name);

        linear_zhi_1 = (LinearLayout) findViewById(R.id.linear_zhi_1);
        linear_zhi_2 = (LinearLayout) findViewById(R.id.linear_zhi_2);
        linear_zhi_3 = (LinearLayout) findViewById(R.id.linear_zhi_3);
        linear_zhi_4 = (LinearLayout) findViewById(R.id.linear_zhi_4);
        linear_zhi_5 = (LinearLayout) findViewById(R.id.linear_zhi_5);

        linear_zhi_detail_1 = (LinearLayout) findViewById(R.id.linear_zhi_detail_1);
        linear_zhi_detail_2 = (LinearLayout) findViewById(R.id.linear_zhi_detail_2);
        linear_zhi_detail_3 = (LinearLayout) findViewById(R.id.linear_zhi_detail_3);
        linear_zhi_detail_4 = (LinearLayout) findViewById(R.id.linear_zhi_detail_4);
        linear_zhi_detail_5 = (LinearLayout) findViewById(R.id.linear_zhi_detail_5);

        img_up_do_1 = (ImageView) findViewById(R.id.img_up_do_1);
        img_up_do_2 = (ImageView) findViewById(R.id.img_up_do_2);
        img_up_do_3 = (ImageView) findViewById(R.id.img_up_do_3);
        img_up_do_4 = (ImageView) findViewById(R.id.img_up_do_4);
        img_up_do_5 = (ImageView) findViewById(R.id.img_up_do_5);

        img_fuwu_1 = (ImageView) findViewById(R.id.img_fuwu_1);
        img_fuwu_2 = (ImageView) findViewById(R.id.img_fuwu_2);
        img_fuwu_3 = (ImageView) findViewById(R.id.img_fuwu_3);
        img_fuwu_4 = (ImageView) findViewById(R.id.img_fuwu_4);

        text_fuwu_1 = (TextView) findViewById(R.id.text_fuwu_1);
        text_fuwu_2 = (TextView) findViewById(R.id.text_fuwu_2);
        text_fuwu_3 = (TextView) findViewById(R.id.text_fuwu_3);
        text_fuwu_4 = (TextView) findViewById(R.id.text_fuwu_4);

        fu_main_text = (TextView) findViewById(R.id.fu_main_text);

        dialog_gon = (RelativeLayout) findViewById(R.id.dialog_gon);
        zhanwei = (LinearLayout) findViewById(R.id.zhanwei);

        yuyue_maiche = (TextView) findViewById(R.id.yuyue_maiche);
        upload_ti = (TextView) findViewById(R.id.upload_ti);
        mianfei_pinggu_textview = (TextView) findViewById(R.id.mianfei_pinggu_textview);
        yuyue_sellcar_textview = (TextView) findViewById(R.id.yuyue_sellcar_textview);
        // Must run after all fields are bound, because setOnClick dereferences each of them.
        setOnClick();
    }

    private void setOnClick(){
        linear_zhi_1.setOnClickListener(this);
        linear_zhi_2.setOnClickListener(this);
        linear_zhi_3.setOnClickListener(this);
        linear_zhi_4.setOnClickListener(this);
        linear_zhi_5.setOnClickListener(this);
        img_fuwu_1.setOnClickListener(this);
        img_fuwu_2.setOnClickListener(this);
        img_fuwu_3.setOnClickListener(this);
        img_fuwu_4.setOnClickListener(this);

        dialog_gon.setOnClickListener(this);
        zhanwei.setOnClickListener(this);
        yuyue_maiche.setOnClickListener(this);
        upload_ti.setOnClickListener(this);
        mianfei_pinggu_textview.setOnClickListener(this);
        yuyue_sellcar_textview.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Declared once and reused by the cases that navigate.
        Intent intent;
        switch (view.getId()){
            case R.id.dialog_gon:
                dialog_gon.setVisibility(View.GONE);
                break;
            case R.id.mianfei_pinggu_textview:
                intent = new Intent(MySellCar_Activity.this,PersonalValuation.class);
                startActivity(intent);
                break;
            case R.id.yuyeu_city:
                intent = new Intent(MySellCar_Activity.this, CityActivity.class);
                // Request code 10 must match the check in onActivityResult, or the chosen city is
                // ignored.
                startActivityForResult(intent, 10);
                break;
            case R.id.yuyue_sellcar_textview:
                dialog_gon.setVisibility(View.VISIBLE);
                break;
            case R.id.yuyue_maiche:
                dialog_gon.setVisibility(View.VISIBLE);
                break;
            case R.id.upload_ti:
                // The city is checked first, so only the first missing field is reported. The
                // phone check is emptiness only, and any non-empty text passes.
                if (city_name.equals("")){
                    Toast.makeText(this,"请选择城市",Toast.LENGTH_SHORT).show();
                } else if (yuyue_phone.getText().toString().equals("")){
                    Toast.makeText(this,"请填写手机号",Toast.LENGTH_SHORT).show();
                } else {
                    String URL = "https://server.zhenche.example/web/made.php?m=buy_cars";
                    RequestParams params = new RequestParams();
                    // aid and cid are the ids stored by onActivityResult together with the city
                    // name.
                    params.put("user_id", UserInfo.newInstance().getId());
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
                                // Only a "code" of "2" counts as success; any other value, such as
                                // "1", shows the failure toast. A missing "code" key throws
                                // JSONException, which is only printed, so the user sees no
                                // message.
                                if (response.getString("code").equals("2")){
                                    startActivity(new Intent(MySellCar_Activity.this,PersonalValuationSeeling.class));
                                    // The panel is hidden after starting the next screen, so it is
                                    // already closed when the user comes back.
                                    dialog_gon.setVisibility(View.GONE);

                                }else {
                                    Toast.makeText(MySellCar_Activity.this,"提交失败",Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            super.onFailure(e);
                            // A transport failure shows the same toast as a rejected submission.
                            Toast.makeText(MySellCar_Activity.this,"提交失败",Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                break;
            case R.id.img_fuwu_1:
                // Each step case sets all four icons and colours, not only the tapped one. That
                // clears the previous selection without tracking it in a field.
                img_fuwu_1.setImageResource(R.drawable.jp_sell_yy_s);
                img_fuwu_2.setImageResource(R.drawable.jp_sell_mf);
                img_fuwu_3.setImageResource(R.drawable.jp_sell_pg);
                img_fuwu_4.setImageResource(R.drawable.jp_sell_jy);

                text_fuwu_1.setTextColor(Color.parseColor("#333333"));
                text_fuwu_2.setTextColor(Color.parseColor("#999999"));
                text_fuwu_3.setTextColor(Color.parseColor("#999999"));
                text_fuwu_4.setTextColor(Color.parseColor("#999999"));

                fu_main_text.setText("登录臻车APP或臻车官网www.zhenche.example预约卖车(支持到店或者打电话预约服务)");
                break;
            case R.id.img_fuwu_2:
                img_fuwu_1.setImageResource(R.drawable.jp_sell_yy);
                img_fuwu_2.setImageResource(R.drawable.jp_sell_mf_s);
                img_fuwu_3.setImageResource(R.drawable.jp_sell_pg);
                img_fuwu_4.setImageResource(R.drawable.jp_sell_jy);

                text_fuwu_1.setTextColor(Color.parseColor("#999999"));
                text_fuwu_2.setTextColor(Color.parseColor("#333333"));
                text_fuwu_3.setTextColor(Color.parseColor("#999999"));
                text_fuwu_4.setTextColor(Color.parseColor("#999999"));

                fu_main_text.setText("臻车将为您提供免费检测");
                break;
            case R.id.img_fuwu_3:
                img_fuwu_1.setImageResource(R.drawable.jp_sell_yy);
                img_fuwu_2.setImageResource(R.drawable.jp_sell_mf);
                img_fuwu_3.setImageResource(R.drawable.jp_sell_pg_s);
                img_fuwu_4.setImageResource(R.drawable.jp_sell_jy);

                text_fuwu_1.setTextColor(Color.parseColor("#999999"));
                text_fuwu_2.setTextColor(Color.parseColor("#999999"));
                text_fuwu_3.setTextColor(Color.parseColor("#333333"));
                text_fuwu_4.setTextColor(Color.parseColor("#999999"));

                fu_main_text.setText("我们的工作人员会尽快将评估结果给您，如果您对评估结果满意即可签约成交，获得车辆首款");
                break;
            case R.id.img_fuwu_4:
                img_fuwu_1.setImageResource(R.drawable.jp_sell_yy);
                img_fuwu_2.setImageResource(R.drawable.jp_sell_mf);
                img_fuwu_3.setImageResource(R.drawable.jp_sell_pg);
                img_fuwu_4.setImageResource(R.drawable.jp_sell_jy_s);

                text_fuwu_1.setTextColor(Color.parseColor("#999999"));
                text_fuwu_2.setTextColor(Color.parseColor("#999999"));
                text_fuwu_3.setTextColor(Color.parseColor("#999999"));
                text_fuwu_4.setTextColor(Color.parseColor("#333333"));

                fu_main_text.setText("签约完成后，臻车将为您提供全程管家式车辆过户协办服务，待车辆合法完成过户后将向您支付剩余应付尾款");
                break;

            case R.id.linear_zhi_1:
                // Only GONE counts as collapsed: a GONE section opens with the jc_jt_s_gray arrow,
                // and any other state, including INVISIBLE, collapses to GONE with jc_jt_x_gray.
                // The starting state comes from the layout.
                if(linear_zhi_detail_1.getVisibility() == View.GONE){
                    linear_zhi_detail_1.setVisibility(View.VISIBLE);
                    img_up_do_1.setImageResource(R.drawable.jc_jt_s_gray);
                }else{
                    linear_zhi_detail_1.setVisibility(View.GONE);
                    img_up_do_1.setImageResource(R.drawable.jc_jt_x_gray);
                }
                break;
            case R.id.linear_zhi_2:
                if(linear_zhi_detail_2.getVisibility() == View.GONE){
                    linear_zhi_detail_2.setVisibility(View.VISIBLE);
                    img_up_do_2.setImageResource(R.drawable.jc_jt_s_gray);
                }else{
                    linear_zhi_detail_2.setVisibility(View.GONE);
                    img_up_do_2.setImageResource(R.drawable.jc_jt_x_gray);
                }
                break;
            case R.id.linear_zhi_3:
                if(linear_zhi_detail_3.getVisibility() == View.GONE){
                    linear_zhi_detail_3.setVisibility(View.VISIBLE);
                    img_up_do_3.setImageResource(R.drawable.jc_jt_s_gray);
                }else{
                    linear_zhi_detail_3.setVisibility(View.GONE);
                    img_up_do_3.setImageResource(R.drawable.jc_jt_x_gray);
                }
                break;
            case R.id.linear_zhi_4:
                if(linear_zhi_detail_4.getVisibility() == View.GONE){
                    linear_zhi_detail_4.setVisibility(View.VISIBLE);
                    img_up_do_4.setImageResource(R.drawable.jc_jt_s_gray);
                }else{
                    linear_zhi_detail_4.setVisibility(View.GONE);
                    img_up_do_4.setImageResource(R.drawable.jc_jt_x_gray);
                }
                break;
            // The fifth section uses the same toggle as the first four.
            case R.id.linear_zhi_5:
                if(linear_zhi_detail_5.getVisibility() == View.GONE){
                    linear_zhi_detail_5.setVisibility(View.VISIBLE);
                    img_up_do_5.setImageResource(R.drawable.jc_jt_s_gray);
                }else{
                    linear_zhi_detail_5.setVisibility(View.GONE);
                    img_up_do_5.setImageResource(R.drawable.jc_jt_x_gray);
                }
                break;
        }
    }

    /**
     * These ids are null until onActivityResult receives a city and are sent as aid and cid on
     * submit.
     */
    private String s_c_id_yuyue;
    private String s_c_id_s_yuyue;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CityActivity must return result code 1; the standard RESULT_OK is -1 and would be
        // ignored here. The extras keys "pinpai", "a_id" and "c_id" must match what CityActivity
        // puts.
        if (requestCode==10&&resultCode==1){
            String result_value = data.getStringExtra("pinpai");//城市名
            s_c_id_yuyue = data.getStringExtra("a_id");
            s_c_id_s_yuyue = data.getStringExtra("c_id");
            yuyue_city_name.setText(result_value);
            // Set last. The submit check relies on city_name alone to know that a city and its ids
            // were chosen.
            city_name = result_value;

        }
    }

}
