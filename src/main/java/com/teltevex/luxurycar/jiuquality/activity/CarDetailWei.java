/*
 * Shows one car's detail page, loaded from the server for the "car_id" intent extra, and handles
 * the viewer's follow-up actions. onCreate sizes the status-bar filler, then calls initView to
 * bind views and listeners, initData to fetch and render the detail, and initLiuLan to post a
 * browse record. Several fields are shared across the async callbacks and click handlers:
 * microDetailBean, the favourite flag isColl, and the city ids that onActivityResult stores for
 * the booking submit. Tapping a recommended car opens another instance of this same activity for
 * that car's id.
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
import android.view.WindowManager;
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
import com.teltevex.luxurycar.jiume.activity.PersonalValuationSeeling;
import com.teltevex.luxurycar.jiumicro.bean.MicroDetailBean;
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
public class CarDetailWei extends BaseActivity implements View.OnClickListener {

    private NoScrollListView car_detail_list;
    /**
     * Starts empty and is handed to the adapter; initData later points it at the server's
     * recommendation list, and item clicks index into it by list position.
     */
    private List<MicroDetailBean.CainixihuanBean> cainixihuanBeans = new ArrayList<>();
    private QuickAdapter adapter;
    private LinearLayout to_peizhi, zhanwei;
    private TextView to_mai_tan;
    private TextView city_name, shoucang_state;
    private EditText phone_kanche;
    private TextView upload_ti;
    private RelativeLayout dialog_gon, to_city;
    private SliderLayout sliderLayout;
    private TextView car_detail_wei_name, car_detail_wei_carder, car_detail_wei_carders, car_detail_shui, shangpai_time, car_environment, car_color, car_gongli,
            wei_zhidaojia, wei_shoufu;
    private TextView textView5, textView12, shangpai_address;
    private WebView car_webview;
    /**
     * Stays null until a city comes back from CityActivity; the submit branch refuses to send
     * while it is null or empty.
     */
    private String city_name_str;
    /**
     * s_c_id_yuyue is sent as area_id in the booking request; both values come from the city
     * picker result.
     */
    private String s_c_id_yuyue, s_c_id_s_yuyue;
    /**
     * Read once in onCreate and reused as the car id in every request and intent this screen
     * makes.
     */
    private String car_id;
    private UserInfo userInfo = UserInfo.newInstance();
    private TextView fuwufei_price, wei_yueong, gps_price;
    private RelativeLayout housecar_image_layout;
    private ImageView housecar_image;
    private MicroDetailBean microDetailBean;
    /**
     * Mirrors the server's favourite state for this car and decides whether a tap on the heart
     * sends an add or a delete request; it is set from is_sc on load and after each successful
     * toggle.
     */
    private boolean isColl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true, this);
        setContentView(R.layout.activity_car_wei_detail);
        car_id = getIntent().getStringExtra("car_id");
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The filler view's height is set to the status bar height so that content starts below
        // the status bar.
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);
        // initView must run first, because initData's adapter and response callback write into the
        // views it binds.
        initView();
        initData();
        // Posts a browse record every time the page is created, including each new instance opened
        // from the recommendation list.
        initLiuLan();
        RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    private void initLiuLan() {
        String URL = "https://server.example/web/made.php?m=add_car_ll";
        RequestParams params = new RequestParams();
        params.put("uid", UserInfo.newInstance().getId());
        params.put("user_phone", UserInfo.newInstance().getPhone());
        // car_type "2" is sent by every request on this screen, alongside car_id.
        params.put("car_type", "2");
        params.put("car_id", car_id);
        HttpUtil.post(this, URL, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                // The reply is only logged; nothing on screen depends on it, and failures are
                // ignored.
                Log.e("TAG", response.toString());
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
            }
        });

    }

    /**
     * Requests the car detail, then fills the banner, spec texts, price fields, favourite state,
     * recommendation list and HTML description from the response. The adapter is built further
     * down this same method, and the success callback relies on it being assigned by the time the
     * response is delivered.
     */
    private void initData() {
        String URL = "https://server.example/web/zc.php?m=zc_det";
        RequestParams params = new RequestParams();
        params.put("zc_id", car_id);
        params.put("user_phone", userInfo.getPhone());
        HttpUtil.get(URL, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                try {
                    // If "data" is missing, getString throws JSONException, the catch below only
                    // prints it, and the page keeps its layout defaults.
                    String data = response.getString("data");
                    Gson gson = new Gson();
                    microDetailBean = gson.fromJson(data, MicroDetailBean.class);
                    // split takes a regex, so the bar is escaped; for example "a.jpg|b.jpg" gives
                    // two slides, and each one is prefixed with the image host.
                    String[] pics = microDetailBean.getP_pics().split("\\|");
                    for (String pic : pics) {
                        DefaultSliderView ds = new DefaultSliderView(CarDetailWei.this);
                        ds.image("http://server.example/" + pic);
                        sliderLayout.addSlider(ds);
                    }

                    sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                    // Sets the banner's auto-cycle interval to 3000 ms; onDestroy stops the
                    // cycling.
                    sliderLayout.setDuration(3000);
                    car_detail_wei_name.setText(microDetailBean.getP_allname());
                    car_detail_wei_carder.setText(microDetailBean.getCar_deal());
                    car_detail_wei_carders.setText(microDetailBean.getP_title());
                    car_detail_shui.setText("厂商指导价：" + microDetailBean.getP_cj_price() + "(含税)");
                    textView5.setText(microDetailBean.getP_shoufu());
                    textView12.setText(microDetailBean.getP_yuegong());
                    // The registration time is always shown as the fixed text "无" rather than a
                    // server value.
                    shangpai_time.setText("无");
                    shangpai_address.setText(microDetailBean.getArea_name_sp());
                    // Maps the emission code to a standard label; any code other than 1, 2 or 3
                    // leaves the view's existing text unchanged.
                    switch (microDetailBean.getCar_environment()) {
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
                    // An is_sc of "1" is rendered as not yet collected and anything else as
                    // collected, and isColl is kept in step with the icon and label.
                    if (microDetailBean.getIs_sc().equals("1")) {
                        shoucang_state.setText("收藏");
                        housecar_image.setImageResource(R.drawable.shoucang_off);
                        isColl = false;
                    } else {
                        shoucang_state.setText("已收藏");
                        housecar_image.setImageResource(R.drawable.shoucang_on);
                        isColl = true;
                    }
                    car_color.setText(microDetailBean.getP_color());
                    // The mileage is a fixed text and does not come from the response.
                    car_gongli.setText("986公里");
                    // The guide price and down payment get the 万 unit and the fees get 元; for
                    // example, a p_cj_price of "25.8" displays as "25.8万".
                    wei_zhidaojia.setText(microDetailBean.getP_cj_price() + "万");
                    wei_shoufu.setText(microDetailBean.getP_shoufu() + "万");
                    wei_yueong.setText(microDetailBean.getP_yuegong() + "元");
                    fuwufei_price.setText(microDetailBean.getP_fuwuf() + "元");
                    gps_price.setText(microDetailBean.getP_gps_price() + "元");
                    cainixihuanBeans = microDetailBean.getCainixihuan();
                    // Clearing before addAll keeps the list from doubling up if the detail is ever
                    // rendered again into the same adapter.
                    adapter.clear();
                    adapter.addAll(cainixihuanBeans);
                    // Single-column layout with no wide viewport or zoom makes the description
                    // reflow to the screen width.
                    car_webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    car_webview.getSettings().setLoadWithOverviewMode(true);
                    car_webview.getSettings().setUseWideViewPort(false);
                    car_webview.getSettings().setSupportZoom(false);
                    car_webview.getSettings().setBuiltInZoomControls(false);
                    car_webview.getSettings().setJavaScriptEnabled(true);
                    car_webview.getSettings().setAppCacheEnabled(true);
                    car_webview.getSettings().setDatabaseEnabled(true);
                    car_webview.getSettings().setDomStorageEnabled(true);
                    car_webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    car_webview.getSettings().setDefaultFontSize(18);
                    // The description is an HTML fragment loaded with no base URL, so any relative
                    // links in it cannot resolve against a server address.
                    car_webview.loadDataWithBaseURL(null, microDetailBean.getP_details(), "text/html", "utf-8", null);
                    // The custom client resizes images once the page finishes and keeps link
                    // clicks inside this WebView.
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

        // Binds each recommended car's name, type, down payment, monthly payment, deal text,
        // title, guide price and main image into one row.
        adapter = new QuickAdapter<MicroDetailBean.CainixihuanBean>(this, R.layout.item_wei_list_new, cainixihuanBeans) {
            @Override
            protected void convert(BaseAdapterHelper helper, MicroDetailBean.CainixihuanBean item, int position) {
                super.convert(helper, item, position);
                helper.setText(R.id.textView, item.getP_allname());
                helper.setText(R.id.jing_car_xing, item.getP_qclx());
                helper.setText(R.id.textView5, item.getP_shoufu());
                helper.setText(R.id.textView12, item.getP_yuegong());
                helper.setText(R.id.textView6, item.getCar_deal());
                helper.setText(R.id.textView7, item.getP_title());
                helper.setText(R.id.textView3, "厂商指导价：" + item.getP_cj_price() + "万元  (含税)");
                helper.setImageUri(R.id.jing_car_img, "http://server.example/" + item.getP_mainpic());
                // The hot badge is shown only when ishot is exactly "1"; because rows are
                // recycled, it must be hidden explicitly in the else branch.
                if (item.getIshot().equals("1")) {
                    helper.setVisible(R.id.jing_car_hot, true);
                } else {
                    helper.setVisible(R.id.jing_car_hot, false);
                }
            }
        };
        car_detail_list.setAdapter(adapter);
    }


    /**
     * Looks up every view by id and attaches click handlers; this activity itself handles most of
     * the clicks through onClick.
     */
    private void initView() {
        fuwufei_price = (TextView) findViewById(R.id.fuwufei_price);
        gps_price = (TextView) findViewById(R.id.gps_price);
        shoucang_state = (TextView) findViewById(R.id.shoucang_state);
        housecar_image = (ImageView) findViewById(R.id.housecar_image);
        TextView gouchezhixun_text = (TextView) findViewById(R.id.gouchezhixun_text);
        gouchezhixun_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(CarDetailWei.this)
                        .setMessage("400-555-0100")
                        .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                            @SuppressLint("MissingPermission")
                            public void onClick(DialogInterface dialog, int id) {
                                // ACTION_DIAL only opens the dialer with the number filled in and
                                // does not place the call, so the user still confirms the call
                                // there.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                String phone = "400-555-0100".trim();
                                Uri data = Uri.parse("tel:" + phone);
                                intent.setData(data);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        }).show();
            }
        });
        to_city = (RelativeLayout) findViewById(R.id.to_city);
        to_city.setOnClickListener(this);
        city_name = (TextView) findViewById(R.id.city_name);
        phone_kanche = (EditText) findViewById(R.id.phone_kanche);
        upload_ti = (TextView) findViewById(R.id.upload_ti);
        upload_ti.setOnClickListener(this);
        to_peizhi = (LinearLayout) findViewById(R.id.to_peizhi);
        to_mai_tan = (TextView) findViewById(R.id.to_mai_tan);
        dialog_gon = (RelativeLayout) findViewById(R.id.dialog_gon);
        zhanwei = (LinearLayout) findViewById(R.id.zhanwei);
        to_peizhi.setOnClickListener(this);
        to_mai_tan.setOnClickListener(this);
        dialog_gon.setOnClickListener(this);
        zhanwei.setOnClickListener(this);
        car_detail_list = (NoScrollListView) findViewById(R.id.car_detail_list);
        car_detail_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position is used directly as an index into cainixihuanBeans, which
                // matches the adapter rows because both are filled from the same server list.
                MicroDetailBean.CainixihuanBean bean = cainixihuanBeans.get(i);
                // Opens a new instance of this screen for the chosen car, so the back button
                // returns to the previous car.
                Intent intent = new Intent(CarDetailWei.this, CarDetailWei.class);
                intent.putExtra("car_id", bean.getP_id());
                startActivity(intent);
            }
        });
        sliderLayout = (SliderLayout) findViewById(R.id.home_banner);
        car_detail_wei_name = (TextView) findViewById(R.id.car_detail_wei_name);
        car_detail_wei_carder = (TextView) findViewById(R.id.car_detail_wei_carder);
        car_detail_wei_carders = (TextView) findViewById(R.id.car_detail_wei_carders);
        car_detail_shui = (TextView) findViewById(R.id.car_detail_shui);
        textView5 = (TextView) findViewById(R.id.textView5);
        textView12 = (TextView) findViewById(R.id.textView12);
        shangpai_time = (TextView) findViewById(R.id.shangpai_time);
        shangpai_address = (TextView) findViewById(R.id.shangpai_address);
        car_environment = (TextView) findViewById(R.id.car_environment);
        car_color = (TextView) findViewById(R.id.car_color);
        car_gongli = (TextView) findViewById(R.id.car_gongli);
        wei_zhidaojia = (TextView) findViewById(R.id.wei_zhidaojia);
        wei_shoufu = (TextView) findViewById(R.id.wei_shoufu);
        wei_yueong = (TextView) findViewById(R.id.wei_yuegong);
        car_webview = (WebView) findViewById(R.id.car_webview);
        housecar_image_layout = (RelativeLayout) findViewById(R.id.housecar_image_layout);
        housecar_image_layout.setOnClickListener(this);
    }


    /**
     * Dispatches clicks from the views registered in initView: opening the configuration page,
     * showing or hiding the booking overlay, picking a city, submitting a booking, and toggling
     * the favourite.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.to_peizhi:
                // The configuration page receives the same car_id that this screen was opened
                // with.
                Intent intentdetail = new Intent(this, CarDetailDetailWei.class);
                intentdetail.putExtra("car_id", car_id);
                startActivity(intentdetail);
                break;
            case R.id.to_mai_tan:
                // dialog_gon works as an in-layout overlay; to_mai_tan shows it and tapping the
                // overlay itself hides it.
                dialog_gon.setVisibility(View.VISIBLE);
                break;
            case R.id.dialog_gon:
                dialog_gon.setVisibility(View.GONE);
                break;
            case R.id.to_city:
                Intent intents = new Intent(this, CityActivity.class);
                // Request code 10 is the code that onActivityResult checks to recognise the city
                // picker's reply.
                startActivityForResult(intents, 10);
                break;
            case R.id.upload_ti:
                // A city must be chosen first, because area_id comes from that result.
                if (city_name_str == null || city_name_str.equals("")) {
                    Toast.makeText(this, "请选择城市", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The phone number is only checked for being non-empty, and the text is sent
                // exactly as typed.
                if (phone_kanche.getText().toString().equals("")) {
                    Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                String URLs = "https://server.example/web/made.php?m=allotted";
                RequestParams paramss = new RequestParams();
                paramss.put("user_id", userInfo.getId());
                paramss.put("user_phone", phone_kanche.getText().toString());
                paramss.put("area_id", s_c_id_yuyue);
                paramss.put("car_type", "2");
                paramss.put("car_id", car_id);
                HttpUtil.post(this, URLs, paramss, new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        Log.e("TAG", response.toString());
                        // Any success response opens PersonalValuationSeeling and closes the
                        // overlay, without inspecting the response body.
                        startActivity(new Intent(CarDetailWei.this, PersonalValuationSeeling.class));
                        dialog_gon.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Throwable error, String content) {
                        super.onFailure(error, content);
                    }
                });
                break;
            case R.id.housecar_image_layout:
                // Chooses the request from the current flag: add when not collected, delete when
                // collected.
                if (!isColl) {
                    String URL = "https://server.example/web/made.php?m=add_car_sc";
                    RequestParams params = new RequestParams();
                    params.put("uid", userInfo.getId());
                    params.put("user_phone", userInfo.getPhone());
                    params.put("car_type", "2");
                    params.put("car_id", car_id);
                    HttpUtil.post(this, URL, params, new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            super.onSuccess(response);
                            shoucang_state.setText("已收藏");
                            housecar_image.setImageResource(R.drawable.shoucang_on);
                            // The flag, label and icon change only after the server reports
                            // success, so a failed request leaves the displayed state as it was.
                            isColl = true;
                        }

                        @Override
                        public void onFailure(Throwable error, String content) {
                            super.onFailure(error, content);
                        }
                    });
                } else {
                    // The delete call sends the same parameters as the add call; only the endpoint
                    // differs.
                    String URL = "https://server.example/web/made.php?m=del_car_cs";
                    RequestParams params = new RequestParams();
                    params.put("uid", userInfo.getId());
                    params.put("user_phone", userInfo.getPhone());
                    params.put("car_type", "2");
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
        }
    }

    /**
     * Runs the image-resize script after each page load and keeps navigation inside this WebView.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps tapped links in this WebView instead
            // of handing them to another app.
            view.loadUrl(url);
            return true;
        }
    }

    // 调整图片的大小，以适应webview
    private void imgReset() {
        // Injects a script that caps every img element at 100% of the page width and sets its
        // height to auto, so that images keep their aspect ratio.
        car_webview.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName('img'); "
                + "for(var i=0;i<objs.length;i++)  " + "{" + "var img = objs[i];    " + "img.style.maxWidth = '100%';img.style.height='auto';" + "}" + "})()");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only reacts to request code 10 with result code 1; for any other result, including a
        // cancelled picker, the previously chosen city is kept.
        if (requestCode == 10 && resultCode == 1) {
            // The "pinpai" extra holds the display name, which is shown on screen and also stored
            // in city_name_str to pass the submit check.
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
        // Stopping the slider first ensures that its timer cannot advance pages after the activity
        // is torn down.
        super.onDestroy();
    }
}
