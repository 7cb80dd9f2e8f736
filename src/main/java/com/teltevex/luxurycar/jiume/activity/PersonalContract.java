/*
 * Fetches the user's contract as HTML and shows it in a WebView. initView finds the back button
 * and the WebView. initData then sends a GET keyed by user id, and only a response whose "code" is
 * "2" is parsed into a Contract. For that response the code configures the WebView and loads
 * getHet() as an HTML string. MyWebViewClient runs imgReset after every page finishes, so images
 * shrink to fit, and it keeps link navigation inside the same WebView.
 */
package com.teltevex.luxurycar.jiume.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.bean.UserInfo;
import com.teltevex.luxurycar.jiume.bean.Contract;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.teltevex.luxurycar.utils.Utils;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 电子合同
 */

@SuppressLint("Registered")
public class PersonalContract extends BaseActivity{
    /**
     * Assigned in initView; used later by the response handler and by imgReset.
     */
    private WebView contract_webview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏文字颜色及图标为深色
        Utils.setStatusTextColor(true, this);

        setContentView(R.layout.activity_personal_contract);

        //用状态栏高度撑开顶部占位视图
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);

        // initView must come first so that contract_webview exists before the response arrives.
        initView();
        initData();
    }

    private void initData() {
        String URL="https://server.carapp.example/web/user.php?m=user_ht";
        RequestParams params=new RequestParams();
        params.put("user_id",UserInfo.newInstance().getId());
        HttpUtil.get(URL, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                Log.e("TAG", response.toString());
                try {
                    // "data" is read before "code" is checked, so a response without "data" throws
                    // JSONException even when the code is not "2"; nothing is displayed in that
                    // case.
                    String data=response.getString("data");
                    // Any code other than "2" leaves the WebView empty, with no message to the
                    // user.
                    if(response.getString("code").equals("2")){
                        Gson gson=new Gson();
                        Contract contract=gson.fromJson(data,Contract.class);
                        // Single-column layout, no wide viewport and no zoom together make the
                        // text reflow to the screen width instead of needing pinch or pan.
                        contract_webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                        contract_webview.getSettings().setLoadWithOverviewMode(true);
                        contract_webview.getSettings().setUseWideViewPort(false);
                        contract_webview.getSettings().setSupportZoom(false);//设置缩放
                        contract_webview.getSettings().setBuiltInZoomControls(false);
                        // JavaScript must stay enabled, because imgReset runs its image-sizing
                        // script through a javascript: URL.
                        contract_webview.getSettings().setJavaScriptEnabled(true);
                        contract_webview.getSettings().setAppCacheEnabled(true);
                        contract_webview.getSettings().setDatabaseEnabled(true);
                        contract_webview.getSettings().setDomStorageEnabled(true);
                        contract_webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                        contract_webview.getSettings().setDefaultFontSize(18);
                        // The HTML string is loaded with a null base URL and utf-8 encoding, so
                        // relative links in it have no base to resolve against.
                        contract_webview.loadDataWithBaseURL(null, contract.getHet(), "text/html", "utf-8", null);
                        contract_webview.setWebViewClient(new MyWebViewClient());
                    }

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

    private void initView() {
        RelativeLayout back=findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        contract_webview=findViewById(R.id.contract_webview);
    }

    /**
     * Runs a script over every img element, capping its width at 100% and setting height to auto,
     * so wide images keep their aspect ratio inside the single-column layout.
     */
    private void imgReset() {
        contract_webview.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];    " +
                "img.style.maxWidth = '100%';img.style.height='auto';" +
                "}" +
                "})()");
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Resizing images after every finished page also covers pages reached through links.
            imgReset();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the link in this same WebView and returns true, so navigation never leaves the
            // app for an external browser.
            view.loadUrl(url);
            return true;
        }
    }

}
