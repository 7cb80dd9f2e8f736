/*
 * Shows one used car's detail page, chosen by the "car_id" extra, and handles the actions offered
 * on it. onCreate sizes a status-bar placeholder and binds views and listeners in initView.
 * initData then fetches the detail JSON and fills the text fields, photo slider, HTML description
 * and a list of related cars, while initLiuLan posts a separate record for the same car. The
 * price, down payment and monthly payment strings built from the response are kept in fields, so
 * the select_jiu_jin click can forward them. isColl holds the favorite state, which the load sets
 * and the toggle requests flip, and the upload_ti request needs a city from CityActivity plus a
 * typed phone number before it is sent.
 */
package com.teltevex.luxurycar.jiuquality.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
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
import com.teltevex.luxurycar.adapter.BaseAdapterHelper;
import com.teltevex.luxurycar.adapter.QuickAdapter;
import com.teltevex.luxurycar.bean.UserInfo;
import com.teltevex.luxurycar.jiuhome.activity.TelteVexFangActivity;
import com.teltevex.luxurycar.jiume.activity.PersonalValuationSeeling;
import com.teltevex.luxurycar.jiuquality.bean.CarDetailBean;
import com.teltevex.luxurycar.ui.NoScrollListView;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.teltevex.luxurycar.utils.Utils;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("Registered")
public class CarDetail extends BaseActivity implements View.OnClickListener {
    private RelativeLayout back;
    private RelativeLayout to_city;
    private EditText phone_kanche;
    private TextView upload_ti;
    private LinearLayout to_peizhi;
    private TextView to_mai_tan;
    private RelativeLayout dialog_gon;
    private LinearLayout zhanwei;
    private LinearLayout select_jiu_jin;
    private NoScrollListView car_detail_list;
    private QuickAdapter adapter;
    /**
     * Starts as an empty list handed to the adapter, and the detail response replaces it with the
     * server's related-car list. Item clicks index into it by position, so it must stay in the
     * same order as the adapter's contents.
     */
    private List<CarDetailBean.CainixihuanBean> cainixihuanBeans = new ArrayList<>();
    private TextView jinpincar_name;
    private TextView zhun_newcar;
    private TextView jingpin_carprice;
    private TextView jingpin_oldcarprice;
    private TextView shangpai_time;
    private TextView shangpai_address;
    private TextView car_environment;
    private TextView car_color;
    private TextView car_gongli;
    private SliderLayout sliderLayout;
    private WebView car_webview;
    private String car_id;
    /**
     * price, to_shoufu and ti_yuegong hold the display strings built in the detail callback with
     * their unit suffixes, for example "12.5万". They stay null until that response is parsed.
     */
    private String price;
    private String to_shoufu;
    private String ti_yuegong;
    private TextView shoufu;
    private TextView yuegong;
    /**
     * Set only from the city picker result; upload_ti refuses to submit while it is null or empty.
     */
    private String city_name_str;
    private String s_c_id_s_yuyue;
    /**
     * Area id from the picker's "a_id" extra, sent as area_id by the upload_ti request.
     */
    private String s_c_id_yuyue;
    private TextView city_name;
    private RelativeLayout housecar_image_layout;
    /**
     * True means the car is shown as a favorite, so the next tap on housecar_image_layout sends
     * the removal request. It is set from the detail response and changes afterwards only when a
     * toggle request succeeds.
     */
    private boolean isColl;
    private ImageView housecar_image;
    private TextView shoucang_state;
    /**
     * Source of the user id and phone sent by the record, favorite and upload_ti requests.
     */
    private UserInfo userInfo = UserInfo.newInstance();
    private TextView gouchezhixun_text;
    /**
     * Holds the last parsed detail and stays null until the detail response arrives.
     */
    private CarDetailBean carDetailBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true, this);
        setContentView(R.layout.activity_car_detail);
        // Every request on this page sends this id, including the record, favorite and upload_ti
        // requests.
        car_id = getIntent().getStringExtra("car_id");
        // The layout reserves a view at the top, and giving it the status bar's height keeps the
        // page content from sitting under the status bar.
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);
        // initView must run first, because initData sets the adapter on car_detail_list and its
        // callback writes into the views that initView finds.
        initView();
        initData();
        initLiuLan();
    }

    /**
     * Posts the user id and phone with this car's id and car_type "1", the type value every
     * request here uses. The response is only logged and failures are ignored, so nothing on the
     * page depends on it.
     */
    private void initLiuLan() {
        String URL = "https://server.carshop.example/web/made.php?m=add_car_ll";  //请求地址
        RequestParams params = new RequestParams();
        params.put("uid", userInfo.getId());
        params.put("user_phone", userInfo.getPhone());
        params.put("car_type", "1");
        params.put("car_id", car_id);
        HttpUtil.post(CarDetail.this, URL, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                Log.e("TAG", response.toString());
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
            }
        });
    }

    /**
     * Requests the detail by esc_id, maps the response's "data" object through Gson into
     * carDetailBean and then fills the page. The adapter for the related-car list is built below,
     * right after the request is sent, and the callback clears and refills it.
     */
    private void initData() {
        String URL = "https://server.carshop.example/web/esc.php?m=esc_det";  //请求地址
        RequestParams params = new RequestParams();
        params.put("esc_id", car_id);
        params.put("user_phone", UserInfo.newInstance().getPhone());
        HttpUtil.get(URL, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                Log.e("TAG", response.toString());
                try {
                    // If the response has no "data" key, getString throws a JSONException, which
                    // is caught below, and nothing on the page is filled.
                    String data = response.getString("data");
                    Gson gson = new Gson();
                    carDetailBean = gson.fromJson(data, CarDetailBean.class);
                    jinpincar_name.setText(carDetailBean.getP_allname());
                    zhun_newcar.setText(carDetailBean.getP_qclx());
                    // Each money value is both shown and kept: a server price of "12.5" becomes
                    // "12.5万" for the forwarded extra and "￥12.5万" for the label.
                    price = carDetailBean.getP_price() + "万";
                    jingpin_carprice.setText("￥" + carDetailBean.getP_price() + "万");
                    to_shoufu = carDetailBean.getP_shoufu() + "万";
                    shoufu.setText(carDetailBean.getP_shoufu() + "万");
                    ti_yuegong = carDetailBean.getP_yuegong() + "元";
                    yuegong.setText(carDetailBean.getP_yuegong() + "元");
                    jingpin_oldcarprice.setText("新车含税价：" + carDetailBean.getP_hanshui() + "万");
                    // The new-car taxed price is drawn struck through by adding the strike-through
                    // flag to the existing paint flags rather than replacing them.
                    jingpin_oldcarprice.setPaintFlags(jingpin_oldcarprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // The registration date joins year and month, so 2019 and 6 give "2019年6月".
                    shangpai_time.setText(carDetailBean.getP_year() + "年" + carDetailBean.getP_month() + "月");
                    shangpai_address.setText(carDetailBean.getArea_name_sp());
                    // Maps the emission code "1" to 国V, "2" to 国VI and "3" to 欧V. Any other code
                    // leaves the label as the layout set it.
                    switch (carDetailBean.getCar_environment()) {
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
                    // An is_sc of "1" shows the unfavorited 收藏 state and sets isColl false. Any
                    // other value shows 已收藏 with the filled icon.
                    if (carDetailBean.getIs_sc().equals("1")) {
                        isColl = false;
                        shoucang_state.setText("收藏");
                        housecar_image.setImageResource(R.drawable.shoucang_off);
                    } else {
                        isColl = true;
                        shoucang_state.setText("已收藏");
                        housecar_image.setImageResource(R.drawable.shoucang_on);
                    }
                    car_color.setText(carDetailBean.getP_color());
                    car_gongli.setText(carDetailBean.getP_lc());
                    // Picture paths arrive as one string separated by "|", which is escaped
                    // because split takes a regex. "a.jpg|b.jpg" yields two slides, each loaded
                    // with the image host prefixed.
                    String[] pics = carDetailBean.getP_pics().split("\\|");
                    for (String pic : pics) {
                        DefaultSliderView ds = new DefaultSliderView(CarDetail.this);
                        ds.image("http://server.carshop.example/" + pic);
                        sliderLayout.addSlider(ds);
                    }
                    sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                    // The slider advances every 3000 ms until onDestroy stops the cycle.
                    sliderLayout.setDuration(3000);
                    // The field now points at the server list, while clear and addAll refill the
                    // adapter's own data in the same order, so positions in the item click handler
                    // match the rows.
                    cainixihuanBeans = carDetailBean.getCainixihuan();
                    adapter.clear();
                    adapter.addAll(cainixihuanBeans);
                    car_webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    car_webview.getSettings().setLoadWithOverviewMode(true);
                    car_webview.getSettings().setUseWideViewPort(false);
                    car_webview.getSettings().setSupportZoom(false);
                    car_webview.getSettings().setBuiltInZoomControls(false);
                    // JavaScript must be on for the script that imgReset injects once the page
                    // finishes loading.
                    car_webview.getSettings().setJavaScriptEnabled(true);
                    car_webview.getSettings().setAppCacheEnabled(true);
                    car_webview.getSettings().setDatabaseEnabled(true);
                    car_webview.getSettings().setDomStorageEnabled(true);
                    car_webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    car_webview.getSettings().setDefaultFontSize(18);
                    // The description is HTML text, not a URL, so it is loaded as data with no
                    // base URL.
                    car_webview.loadDataWithBaseURL(null, carDetailBean.getP_details(), "text/html", "utf-8", null);
                    car_webview.setWebViewClient(new MyWebViewClient());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
            }
        });
        // Each row shows the related car's name, type, deal text (in both textView3 and
        // textView6), price in 万, down payment, monthly payment, struck new-car price and main
        // picture from the image host.
        adapter = new QuickAdapter<CarDetailBean.CainixihuanBean>(CarDetail.this, R.layout.item_quality_list_new, cainixihuanBeans) {
            @Override
            protected void convert(BaseAdapterHelper helper, CarDetailBean.CainixihuanBean item, int position) {
                super.convert(helper, item, position);
                helper.setText(R.id.textView, item.getP_allname());
                helper.setText(R.id.jing_car_xing, item.getP_qclx());
                helper.setText(R.id.textView3, item.getCar_deal());
                helper.setText(R.id.textView4, item.getP_price() + "万");
                helper.setText(R.id.textView6, item.getCar_deal());
                helper.setText(R.id.textView7, "首付 " + item.getP_shoufu() + "万");
                helper.setText(R.id.textView8, "月供" + item.getP_yuegong() + "元");
                helper.setText(R.id.textView5, "新车含税价：" + item.getP_hanshui() + "万");
                helper.setImageUri(R.id.jing_car_img, "http://server.carshop.example/" + item.getP_mainpic());
            }
        };
        car_detail_list.setAdapter(adapter);
    }

    private void initView() {
        housecar_image = ((ImageView) findViewById(R.id.housecar_image));
        gouchezhixun_text = (TextView) findViewById(R.id.gouchezhixun_text);
        // Opens a confirmation dialog with the hotline number. The positive button uses
        // ACTION_DIAL, which only opens the dialer with the number filled in and places no call,
        // and the negative button just closes the dialog.
        gouchezhixun_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(CarDetail.this)
                        .setMessage("400-000-0000")
                        .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                            @SuppressLint("MissingPermission")
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + "400-000-0000".trim());
                                intent.setData(data);
                                startActivity(intent);
                            }

                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })
                        .show();
            }
        });
        back = ((RelativeLayout) findViewById(R.id.back));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        to_city = ((RelativeLayout) findViewById(R.id.to_city));
        to_city.setOnClickListener(this);
        city_name = ((TextView) findViewById(R.id.city_name));
        phone_kanche = ((EditText) findViewById(R.id.phone_kanche));
        upload_ti = ((TextView) findViewById(R.id.upload_ti));
        upload_ti.setOnClickListener(this);
        to_peizhi = ((LinearLayout) findViewById(R.id.to_peizhi));
        to_mai_tan = ((TextView) findViewById(R.id.to_mai_tan));
        dialog_gon = ((RelativeLayout) findViewById(R.id.dialog_gon));
        zhanwei = ((LinearLayout) findViewById(R.id.zhanwei));
        to_peizhi.setOnClickListener(this);
        to_mai_tan.setOnClickListener(this);
        dialog_gon.setOnClickListener(this);
        zhanwei.setOnClickListener(this);
        select_jiu_jin = ((LinearLayout) findViewById(R.id.select_jiu_jin));
        select_jiu_jin.setOnClickListener(this);
        car_detail_list = ((NoScrollListView) findViewById(R.id.car_detail_list));
        // Tapping a related car opens another CarDetail for that car's p_id on top of this one, so
        // back returns here.
        car_detail_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                CarDetailBean.CainixihuanBean bean = cainixihuanBeans.get(position);
                Intent intent = new Intent(CarDetail.this, CarDetail.class);
                intent.putExtra("car_id", bean.getP_id());
                startActivity(intent);
            }
        });
        jinpincar_name = ((TextView) findViewById(R.id.jinpincar_name));
        zhun_newcar = ((TextView) findViewById(R.id.zhun_newcar));
        jingpin_carprice = ((TextView) findViewById(R.id.jingpin_carprice));
        shoufu = ((TextView) findViewById(R.id.shoufu));
        yuegong = ((TextView) findViewById(R.id.yuegong));
        jingpin_oldcarprice = ((TextView) findViewById(R.id.jingpin_oldcarprice));
        shangpai_time = ((TextView) findViewById(R.id.shangpai_time));
        shangpai_address = ((TextView) findViewById(R.id.shangpai_address));
        car_environment = ((TextView) findViewById(R.id.car_environment));
        car_color = ((TextView) findViewById(R.id.car_color));
        car_gongli = ((TextView) findViewById(R.id.car_gongli));
        sliderLayout = ((SliderLayout) findViewById(R.id.home_banner));
        car_webview = ((WebView) findViewById(R.id.car_webview));
        housecar_image_layout = ((RelativeLayout) findViewById(R.id.housecar_image_layout));
        housecar_image_layout.setOnClickListener(this);
        shoucang_state = ((TextView) findViewById(R.id.shoucang_state));
    }

    @Override
    public void onClick(View view) {
        // Clicks from every view that registered this activity as its listener are routed here by
        // view id.
        switch (view.getId()) {
            case R.id.to_peizhi:
                Intent intentdetail = new Intent(CarDetail.this, CarDetailDetail.class);
                intentdetail.putExtra("car_id", car_id);
                startActivity(intentdetail);
                break;
            case R.id.to_mai_tan:
                // to_mai_tan makes the dialog_gon layout visible, and a tap on dialog_gon itself
                // hides it again.
                dialog_gon.setVisibility(View.VISIBLE);
                break;
            case R.id.dialog_gon:
                dialog_gon.setVisibility(View.GONE);
                break;
            // Forwards the stored price, down payment and monthly payment strings. If the detail
            // response has not arrived yet, these extras are null.
            case R.id.select_jiu_jin:
                Intent intent = new Intent(CarDetail.this, TelteVexFangActivity.class);
                intent.putExtra("price", price);
                intent.putExtra("shoufu", to_shoufu);
                intent.putExtra("yuegong", ti_yuegong);
                startActivity(intent);
                break;
            case R.id.to_city:
                Intent intents = new Intent(CarDetail.this, CityActivity.class);
                // onActivityResult matches request code 10 to read the chosen city.
                startActivityForResult(intents, 10);
                break;
            case R.id.upload_ti:
                // The checks run in order: a city must be chosen first, then the phone field must
                // be non-empty, and only then is the request sent.
                if (city_name_str == null || city_name_str.equals("")) {
                    Toast.makeText(CarDetail.this, "请选择城市", Toast.LENGTH_SHORT).show();
                } else if (phone_kanche.getText().toString().equals("")) {
                    Toast.makeText(CarDetail.this, "请填写手机号", Toast.LENGTH_SHORT).show();
                } else {
                    String URLs = "https://server.carshop.example/web/made.php?m=allotted";  //请求地址
                    RequestParams paramss = new RequestParams();
                    paramss.put("user_id", userInfo.getId());
                    // The phone sent is the one typed into phone_kanche, not the logged-in user's,
                    // while user_id still comes from userInfo.
                    paramss.put("user_phone", phone_kanche.getText().toString());
                    paramss.put("area_id", s_c_id_yuyue);
                    paramss.put("car_type", "1");
                    paramss.put("car_id", car_id);
                    HttpUtil.post(CarDetail.this, URLs, paramss, new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            super.onSuccess(response);
                            Log.e("TAG", response.toString());
                            // Only a successful response opens PersonalValuationSeeling and hides
                            // dialog_gon; a failure leaves dialog_gon shown with no message.
                            startActivity(new Intent(CarDetail.this, PersonalValuationSeeling.class));
                            dialog_gon.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFailure(Throwable error, String content) {
                            super.onFailure(error, content);
                        }
                    });
                }
                break;
            case R.id.housecar_image_layout:
                // isColl picks the endpoint: add when the car is not a favorite, delete when it
                // is. The label, icon and isColl change only inside the success callbacks, so a
                // failed request leaves the shown state as it was.
                if (!isColl) {
                    String URL = "https://server.carshop.example/web/made.php?m=add_car_sc";  //请求地址
                    RequestParams params = new RequestParams();
                    params.put("uid", userInfo.getId());
                    params.put("user_phone", userInfo.getPhone());
                    params.put("car_type", "1");
                    params.put("car_id", car_id);
                    HttpUtil.post(CarDetail.this, URL, params, new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            super.onSuccess(response);
                            Log.e("TAG", "收藏成功");
                            shoucang_state.setText("已收藏");
                            housecar_image.setImageResource(R.drawable.shoucang_on);
                            isColl = true;
                        }

                        @Override
                        public void onFailure(Throwable error, String content) {
                            super.onFailure(error, content);
                        }
                    });
                } else {
                    String URL = "https://server.carshop.example/web/made.php?m=del_car_cs";  //请求地址
                    RequestParams params = new RequestParams();
                    params.put("uid", userInfo.getId());
                    params.put("user_phone", userInfo.getPhone());
                    params.put("car_type", "1");
                    params.put("car_id", car_id);
                    HttpUtil.post(CarDetail.this, URL, params, new JsonHttpResponseHandler() {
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
        }
    }

    // 处理图片大小，使图片适应屏幕
    private void imgReset() {
        // Injects a script into the loaded page that caps every img at the WebView width and keeps
        // its aspect ratio by setting its height to auto.
        car_webview.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName('img'); "
                + "for(var i=0;i<objs.length;i++)  " + "{"
                + "var img = objs[i];   "
                + " img.style.maxWidth = '100%';img.style.height='auto';" + "}"
                + "})()");
    }

    /**
     * Rescales images after each page load and keeps link navigation inside this WebView rather
     * than handing it to another app.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the url here and returning true means the WebView handles the link itself.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the city picker's request code 10 with result code 1 is accepted; other results
        // leave the city unchanged. The "pinpai" extra becomes both the shown city name and the
        // value that unlocks upload_ti.
        if (requestCode == 10 && resultCode == 1) {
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
        super.onDestroy();
    }
}
