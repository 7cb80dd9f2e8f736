/*
 * Shows one car's detail page and lets the user save it to favourites, pick a city and submit a
 * viewing request. onCreate sizes the status-bar filler, looks up the views, then fires two
 * independent requests: a GET that fills the text fields, the image slider and a WebView with
 * HTML, and a POST that records the visit. The favourite toggle relies on isColl, which the detail
 * response sets first and which only a successful add or delete request changes afterwards.
 * Booking needs a city returned from CityActivity (request 10, result 1) and a typed phone number
 * before it posts.
 */
package com.teltevex.luxurycar.jiuquality.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.google.gson.Gson;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.CityActivity;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.bean.UserInfo;
import com.teltevex.luxurycar.jiuclub.bean.HaoCarBean;
import com.teltevex.luxurycar.jiume.activity.PersonalValuationSeeling;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.teltevex.luxurycar.utils.Utils;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Silences lint's check that the activity is declared in the manifest.
 */
@SuppressLint("Registered")
public class CarDetailCD extends BaseActivity implements View.OnClickListener {

    /**
     * Label kept in step with housecar_image; both switch between the two favourite states.
     */
    private TextView shoucang_state;
    private TextView city_name, upload_ti, to_mai_tan, shangpai_time, shangpai_address, car_environment, car_color, car_gongli, cd_detail_name, day_price, cd_md;
    private RelativeLayout back, to_city;
    private EditText phone_kanche;
    private RelativeLayout housecar_image_layout, dialog_gon;
    private LinearLayout to_peizhi, zhanwei;
    private ImageView housecar_image;
    private SliderLayout sliderLayout;
    private WebView car_webview;
    /**
     * Set only in onActivityResult, so it stays null until a city is picked; the booking check
     * relies on that.
     */
    private String city_name_str;
    /**
     * Filled from the detail response and null before it arrives.
     */
    private HaoCarBean haoCarBean;
    private UserInfo userInfo = UserInfo.newInstance();
    /**
     * Mirrors the server's favourite state. It defaults to false, so a tap on the heart before the
     * detail loads sends an add request.
     */
    private boolean isColl;
    /**
     * car_id comes from the "car_id" intent extra and goes into every request; s_c_id_yuyue holds
     * the "a_id" city result and is sent as area_id when booking.
     */
    private String car_id, s_c_id_yuyue, s_c_id_s_yuyue;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true, this);
        setContentView(R.layout.activity_car_cd_detail);
        // Read before initView and initData because both requests need it; getStringExtra gives
        // null if the extra is absent.
        car_id = getIntent().getStringExtra("car_id");
        // 给状态栏设置沉浸式状态
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        // The cast requires the filler's parent to be a LinearLayout, otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // Makes the filler exactly as tall as the status bar, so the content starts below it.
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);

        // initView must run first, since the response callbacks in initData write straight into
        // the views it looks up.
        initView();
        initData();
        // Records a visit each time onCreate runs; only the response is logged and failures are
        // dropped.
        initLiuLan();
    }

    private void initLiuLan() {
        //添加流览记录
        String URL = "https://api.example/web/made.php?m=add_car_ll";
        RequestParams params = new RequestParams();
        // uid and phone are read from a fresh UserInfo.newInstance() call here rather than from
        // the userInfo field.
        params.put("uid", UserInfo.newInstance().getId());
        params.put("user_phone",UserInfo.newInstance().getPhone());
        params.put("car_type", "3");
        params.put("car_id",car_id);
        HttpUtil.post(this, URL, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                Log.e("TAG",response.toString());
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
            }
        });

    }

    private void initData() {
        String URL = "https://api.example/web/hc.php?m=hc_det";
        RequestParams params = new RequestParams();
        params.put("hc_id", car_id);
        params.put("user_phone", userInfo.getPhone());
        // Loads the car detail by hc_id; the user's phone is sent along, and the response's is_sc
        // drives the favourite icon.
        HttpUtil.get(URL, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                try {
                    // getString throws if "data" is missing; the catch below only prints it,
                    // leaving haoCarBean null and the views with their layout text.
                    String data = response.getString("data");
                    Gson gson = new Gson();
                    haoCarBean = gson.fromJson(data, HaoCarBean.class);
                    // Always shows the fixed text 无; no bean field is read for it.
                    shangpai_time.setText("无");
                    shangpai_address.setText(haoCarBean.getArea_name_sp());
                    // Codes other than 1, 2 and 3 leave the view unchanged; a null code throws,
                    // because a String switch calls hashCode.
                    switch (haoCarBean.getCar_environment()) {
                        case "1":
                            car_environment.setText("国V");
                            break;
                        case "2":
                            car_environment.setText("国VI");
                            break;
                        case "3":
                            car_environment.setText("欧V");
                            break;
                    }
                    car_color.setText(haoCarBean.getP_color());
                    // Mileage is a fixed string, not taken from haoCarBean.
                    car_gongli.setText("969公里");
                    // is_sc "1" gives the not-saved state and any other value the saved one; for
                    // example "0" shows 已收藏 and sets isColl true.
                    if (haoCarBean.getIs_sc().equals("1")) {
                        shoucang_state.setText("收藏");
                        housecar_image.setImageResource(R.drawable.shoucang_off);
                        isColl = false;
                    } else {
                        shoucang_state.setText("已收藏");
                        housecar_image.setImageResource(R.drawable.shoucang_on);
                        isColl = true;
                    }
                    cd_detail_name.setText(haoCarBean.getP_allname());
                    // split takes a regex, so the pipe must be escaped; "a.jpg|b.jpg" yields two
                    // slides, and an empty string yields one slide with only the host prefix.
                    String[] picPaths = haoCarBean.getP_pics().split("\\|");
                    for (String picPath : picPaths) {
                        DefaultSliderView ds = new DefaultSliderView(CarDetailCD.this);
                        // Each stored path is relative and is prefixed with the image host.
                        ds.image("http://api.example/" + picPath);
                        // Slides are only added here, never cleared.
                        sliderLayout.addSlider(ds);
                    }
                    sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                    // Sets the auto-cycle step to 3000 ms.
                    sliderLayout.setDuration(3000);
                    // Appends the per-day suffix, so "500" becomes "500/日".
                    day_price.setText(haoCarBean.getDayprice() + "/日");
                    cd_md.setText(haoCarBean.getMd());
                    // All settings are applied before the HTML is loaded, so the first render
                    // already uses them.
                    car_webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    car_webview.getSettings().setLoadWithOverviewMode(true);
                    car_webview.getSettings().setUseWideViewPort(false);
                    car_webview.getSettings().setSupportZoom(false);
                    car_webview.getSettings().setBuiltInZoomControls(false);
                    car_webview.getSettings().setJavaScriptEnabled(true);
                    car_webview.getSettings().setAppCacheEnabled(true);
                    car_webview.getSettings().setDatabaseEnabled(true);
                    car_webview.getSettings().setDomStorageEnabled(true);
                    car_webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//允许js弹出窗口
                    car_webview.getSettings().setDefaultFontSize(18);
                    // Renders the p_details HTML inline with no base URL, so relative links in it
                    // have nothing to resolve against.
                    car_webview.loadDataWithBaseURL(null, haoCarBean.getP_details(), "text/html", "utf-8", null);
                    // Loading is asynchronous, so the client is already attached when
                    // onPageFinished fires for this page.
                    car_webview.setWebViewClient(new MyWebViewClient());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                // Network failures are ignored, and the page keeps its layout defaults.
                super.onFailure(error, content);
            }
        });
    }

    private void initView() {
        shoucang_state = (TextView) findViewById(R.id.shoucang_state);
        housecar_image = (ImageView) findViewById(R.id.housecar_image);
        TextView gouchezhixun_text = (TextView) findViewById(R.id.gouchezhixun_text);
        gouchezhixun_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirmation dialog showing the hotline number, with call and cancel buttons.
                new AlertDialog.Builder(CarDetailCD.this)
                        .setMessage("400-000-0000")
                        .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // ACTION_DIAL only opens the dialer with the number filled in and
                                // places no call, so no call permission is needed.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                String phone = "400-000-0000".trim();
                                Uri data = Uri.parse("tel:" + phone);
                                intent.setData(data);
                                startActivity(intent);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    // Cancel does nothing extra; the dialog closes on any button press.
                    public void onClick(DialogInterface dialog, int id) {
                    }
                }).show();
            }
        });
        RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back simply closes this screen.
                finish();
            }
        });

        to_city = (RelativeLayout) findViewById(R.id.to_city);
        to_city.setOnClickListener(this);

        city_name = (TextView) findViewById(R.id.city_name);
        phone_kanche = (EditText) findViewById(R.id.phone_kanche);
        upload_ti = (TextView) findViewById(R.id.upload_ti);
        // Submits the viewing request; its checks are in onClick.
        upload_ti.setOnClickListener(this);

        to_peizhi = (LinearLayout) findViewById(R.id.to_peizhi);
        to_mai_tan = (TextView) findViewById(R.id.to_mai_tan);
        dialog_gon = (RelativeLayout) findViewById(R.id.dialog_gon);
        zhanwei = (LinearLayout) findViewById(R.id.zhanwei);
        // These views share the activity's onClick, which dispatches on view id.
        to_peizhi.setOnClickListener(this);
        to_mai_tan.setOnClickListener(this);
        dialog_gon.setOnClickListener(this);
        zhanwei.setOnClickListener(this);

        shangpai_time = (TextView) findViewById(R.id.shangpai_time);
        shangpai_address = (TextView) findViewById(R.id.shangpai_address);
        car_environment = (TextView) findViewById(R.id.car_environment);
        car_color = (TextView) findViewById(R.id.car_color);
        car_gongli = (TextView) findViewById(R.id.car_gongli);
        cd_detail_name = (TextView) findViewById(R.id.cd_detail_name);
        // The image slider uses the home_banner id in this layout.
        sliderLayout = (SliderLayout) findViewById(R.id.home_banner);
        day_price = (TextView) findViewById(R.id.day_price);
        cd_md = (TextView) findViewById(R.id.cd_md);
        car_webview = (WebView) findViewById(R.id.car_webview);

        housecar_image_layout = (RelativeLayout) findViewById(R.id.housecar_image_layout);
        housecar_image_layout.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Ids without a case fall through and do nothing.
        switch (view.getId()) {
            // Tapping the overlay itself hides it.
            case R.id.dialog_gon://隐藏蒙版
                dialog_gon.setVisibility(View.GONE);
                break;

            case R.id.housecar_image_layout://收藏
                // The request chosen depends on isColl; the UI only changes after the server
                // answers.
                if (!isColl) {
                    String URL = "https://api.example/web/made.php?m=add_car_sc";
                    RequestParams params = new RequestParams();
                    params.put("uid", userInfo.getId());
                    params.put("user_phone", userInfo.getPhone());
                    params.put("car_type", "3");
                    params.put("car_id", car_id);
                    HttpUtil.post(this, URL, params, new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            super.onSuccess(response);
                            Log.e("TAG", "收藏成功");
                            shoucang_state.setText("已收藏");
                            housecar_image.setImageResource(R.drawable.shoucang_on);
                            // Only success flips the state; on failure the icon and isColl stay as
                            // they were.
                            isColl = true;
                        }

                        @Override
                        public void onFailure(Throwable error, String content) {
                            super.onFailure(error, content);
                        }
                    });
                } else {
                    // Same parameters as the add request, sent to the removal endpoint.
                    String URL = "https://api.example/web/made.php?m=del_car_cs";
                    RequestParams params = new RequestParams();
                    params.put("uid", userInfo.getId());
                    params.put("user_phone", userInfo.getPhone());
                    params.put("car_type", "3");
                    params.put("car_id", car_id);
                    HttpUtil.post(this, URL, params, new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            super.onSuccess(response);
                            Log.e("TAG", "取消收藏");
                            shoucang_state.setText("收藏");
                            housecar_image.setImageResource(R.drawable.shoucang_off);
                            isColl = false;
                        }

                        @Override
                        public void onFailure(Throwable error, String content) {
                            super.onFailure(error, content);
                        }
                    });
                }
                break;

            case R.id.to_city://选择城市
                Intent intents = new Intent(this, CityActivity.class);
                // Request code 10 is the one onActivityResult accepts.
                startActivityForResult(intents, 10);
                break;

            case R.id.upload_ti:
                // A city must be chosen first; city_name_str is only set from CityActivity's
                // result.
                if (city_name_str == null || city_name_str.equals("")) {
                    Toast.makeText(this, "请选择城市", Toast.LENGTH_SHORT).show();
                } else if (phone_kanche.getText().toString().equals("")) {
                    Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show();
                } else {
                    String URLs = "https://api.example/web/made.php?m=allotted";
                    RequestParams paramss = new RequestParams();
                    paramss.put("user_id", userInfo.getId());
                    // user_phone here is the number typed into the form, not the stored account
                    // phone; area_id is the city id returned by CityActivity.
                    paramss.put("user_phone", phone_kanche.getText().toString());
                    paramss.put("area_id", s_c_id_yuyue);
                    paramss.put("car_type", "3");
                    paramss.put("car_id", car_id);
                    HttpUtil.post(this, URLs, paramss, new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            super.onSuccess(response);
                            Log.e("TAG", response.toString());
                            // Any success response opens PersonalValuationSeeling and hides the
                            // overlay; the response body is not checked.
                            startActivity(new Intent(CarDetailCD.this, PersonalValuationSeeling.class));
                            dialog_gon.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFailure(Throwable error, String content) {
                            super.onFailure(error, content);
                        }
                    });
                }
                break;

            case R.id.to_peizhi://详细配置
                // The configuration page receives the same car_id.
                Intent intentdetail = new Intent(this, CarDetailDetailCd.class);
                intentdetail.putExtra("car_id", car_id);
                startActivity(intentdetail);
                break;
            case R.id.to_mai_tan://显示蒙版
                // Shows the overlay; a tap on it or a successful booking hides it again.
                dialog_gon.setVisibility(View.VISIBLE);
                break;
        }
    }


    // 重置webview中img标签的图片大小
    private void imgReset() {
        // Runs JavaScript through a javascript: URL that caps every img at 100% width with auto
        // height, so wide images shrink to the WebView's width and keep their aspect ratio.
        car_webview.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];    " +
                "img.style.maxWidth = '100%';img.style.height='auto';" +
                "}" +
                "})()");
    }


    /**
     * Rescales images after each page load and keeps link navigation inside this WebView.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every finished page, including pages reached through links, so each one
            // gets its images resized.
            imgReset();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps navigation in this WebView instead of
            // handing it to another app.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 for request 10 is applied; anything else, such as a cancelled pick,
        // is ignored, and data is assumed non-null when the code is 1.
        if (requestCode == 10 && resultCode == 1) {
            // "pinpai" carries the name shown in the view, "a_id" the area id sent when booking,
            // and "c_id" is stored in s_c_id_s_yuyue.
            String result_value = data.getStringExtra("pinpai");
            s_c_id_yuyue = data.getStringExtra("a_id");
            s_c_id_s_yuyue = data.getStringExtra("c_id");
            city_name.setText(result_value);
            city_name_str = result_value;
        }
    }

    @Override
    protected void onDestroy() {
        // 轮播的定时器随页面结束
        sliderLayout.stopAutoCycle();
        // Auto-cycle is stopped before super.onDestroy so the slider's timer does not outlive the
        // page.
        super.onDestroy();
    }
}
