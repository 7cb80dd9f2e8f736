/*
 * Shows one piece of HTML content in a WebView, chosen by the "state" and "id" extras. State "1"
 * fetches a news item and parses its data object into AppNews with Gson; state "0" fetches an
 * activity record and takes its b_info field. Both branches configure the WebView the same way,
 * load the HTML string, and install MyWebViewClient, whose page-finished hook injects script that
 * fits images to the view width. Any other state leaves the page empty.
 */
package com.teltevex.luxurycar.jiume.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.jiume.bean.AppNews;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.teltevex.luxurycar.utils.Utils;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("Registered")
public class PersonalMsgDetail extends BaseActivity{

    /**
     * Id from the launching intent, sent as "n_id" for news and as "id" for activities.
     */
    private String n_id;
    private String state;
    private WebView mp_webview;
    private TextView title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true,this);
        setContentView(R.layout.activity_personal_msg_detail);
        //状态栏
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);
        // Both extras are read before initData, which needs them to pick the endpoint and build
        // the request.
        state= getIntent().getStringExtra("state");
        n_id=getIntent().getStringExtra("id");
        initView();
        initData();
    }

    private void initView() {
        RelativeLayout back=(RelativeLayout)findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mp_webview=(WebView)findViewById(R.id.mp_webview);
        title=(TextView)findViewById(R.id.title);
    }
    private void initData() {


        // State "1" keeps whatever title the layout sets; only the "0" branch replaces it.
        if (state.equals("1")) {
            // 获取新闻详情
            String URL = "https://api.example/web/brand.php?m=news_res";
            RequestParams params = new RequestParams();
            params.put("n_id", n_id);
            HttpUtil.get(URL, params, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(JSONObject response) {
                    super.onSuccess(response);
                    Log.e("TAG", response.toString());
                    try {
                        // data is taken as a raw JSON string and parsed by Gson into AppNews,
                        // whose n_info holds the HTML body.
                        String data = response.getString("data");
                        Gson gson = new Gson();
                        AppNews appNews = gson.fromJson(data, AppNews.class);
                        // JavaScript must stay enabled, because imgReset works by running a
                        // javascript: URL in this view.
                        mp_webview.getSettings()
                                .setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                        //自适应屏幕
                        mp_webview.getSettings().setLoadWithOverviewMode(true);
                        mp_webview.getSettings().setUseWideViewPort(false);
                        mp_webview.getSettings().setSupportZoom(false);
                        mp_webview.getSettings().setBuiltInZoomControls(false);
                        mp_webview.getSettings().setJavaScriptEnabled(true);
                        mp_webview.getSettings().setAppCacheEnabled(true);
                        mp_webview.getSettings().setDatabaseEnabled(true);
                        mp_webview.getSettings().setDomStorageEnabled(true);
                        mp_webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                        //设置显示的文字尺寸
                        mp_webview.getSettings().setDefaultFontSize(18);
                        // With a null base URL the content loads as about:blank, so relative URLs
                        // inside the HTML have no origin to resolve against.
                        mp_webview.loadDataWithBaseURL(null,appNews.getN_info(), "text/html", "utf-8", null);
                        //当打开网页时不调用系统浏览器， 而是在本WebView中显示：
                        mp_webview.setWebViewClient(new MyWebViewClient());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Throwable error, String content) {
                    super.onFailure(error, content);
                }
            });
        }else if (state.equals("0")){
            title.setText("活动详情");
            String URL="https://api.example/web/black_user.php?m=black_hd_info";
            RequestParams params = new RequestParams();
            params.put("id", n_id);
            HttpUtil.get(URL, params, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(JSONObject response) {
                    super.onSuccess(response);
                    Log.e("TAG", response.toString());
                    try {
                        // The activity branch reads b_info straight from the data object without
                        // Gson.
                        JSONObject  json =response.getJSONObject("data");
                       String  b_info=json.getString("b_info");
                        mp_webview.getSettings()
                                .setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                        //自适应屏幕
                        mp_webview.getSettings().setLoadWithOverviewMode(true);
                        mp_webview.getSettings().setUseWideViewPort(false);
                        mp_webview.getSettings().setSupportZoom(false);
                        mp_webview.getSettings().setBuiltInZoomControls(false);
                        mp_webview.getSettings().setJavaScriptEnabled(true);
                        mp_webview.getSettings().setAppCacheEnabled(true);
                        mp_webview.getSettings().setDatabaseEnabled(true);
                        mp_webview.getSettings().setDomStorageEnabled(true);
                        mp_webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                        //设置显示的文字尺寸
                        mp_webview.getSettings().setDefaultFontSize(18);
                        mp_webview.loadDataWithBaseURL(null,b_info, "text/html", "utf-8", null);
                        //当打开网页时不调用系统浏览器， 而是在本WebView中显示：
                        mp_webview.setWebViewClient(new MyWebViewClient());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Throwable error, String content) {
                    super.onFailure(error, content);
                }
            });
        }
    }

    /**
     * 解决webview中图片过大的问题
     */
    private void imgReset() {
        mp_webview.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];    " +
                "img.style.maxWidth = '100%';img.style.height='auto';" +
                "}" +
                "})()");
    }



    /**
     *  WebVIewClient就是辅助WebView处理各种通知、请求事件
     */
    private class MyWebViewClient extends WebViewClient{
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            //页面加载完成
            imgReset();//限制图片宽度，让图片适应webview

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }


    }


}
