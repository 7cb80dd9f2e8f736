/*
 * Lists the current user's past queries and can clear them. initData requests the history keyed by
 * the user's phone, decodes "data" as a JSON array of WeiZhangLiShiBean and loads it into the
 * adapter. The delete button sends the same phone to a delete endpoint. On success it empties both
 * the list and the adapter locally without fetching again. onCreate calls initView before initData
 * because initData attaches the adapter to lishi_listview.
 */
package com.teltevex.luxurycar.jiume.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.adapter.BaseAdapterHelper;
import com.teltevex.luxurycar.adapter.QuickAdapter;
import com.teltevex.luxurycar.bean.UserInfo;
import com.teltevex.luxurycar.jiume.bean.WeiZhangLiShiBean;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.teltevex.luxurycar.utils.Utils;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 驾驶人违章查询历史页面
 */
@SuppressLint("Registered")
public class PersonalWeiChaxunLishiActivity extends BaseActivity {
    /**
     * The initial empty list backs the adapter until the first reply is loaded.
     */
    private ArrayList<WeiZhangLiShiBean> list = new ArrayList<>();
    private Context context;
    private ListView lishi_listview;
    private TextView delete_lishi;
    /**
     * Built in initData after the request is issued. The response and delete handlers reach it
     * only once the server replies.
     */
    private QuickAdapter adapter;

    @Override
    protected void onCreate(
            @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true, PersonalWeiChaxunLishiActivity.this);
        setContentView(R.layout.activity_personal_chaxunlishi);
        context=this;
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar
                .getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(PersonalWeiChaxunLishiActivity.this);
        mStatusBar.setLayoutParams(lp);
        initView();
        initData();
    }

    private void initData() {
        String URL = "https://server.example/web/speeding.php?m=speeding_list";
        RequestParams params = new RequestParams();
        params.put("user_phone", UserInfo.newInstance().getPhone());
        HttpUtil.get(URL, params, new
                JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        try {
                            // The history sits under the "data" key as a JSON array string. A
                            // missing key throws JSONException, which is only printed, leaving the
                            // list empty.
                            String data = response.getString("data");
                            Gson gson = new Gson();
                            // The TypeToken keeps the element type, so Gson builds
                            // WeiZhangLiShiBean objects rather than untyped maps.
                            list = gson.fromJson(data, new TypeToken<ArrayList<WeiZhangLiShiBean>>() {
                            }.getType());
                            // Rows are refreshed through the adapter's clear and addAll, which
                            // display the newly parsed entries.
                            adapter.clear();
                            adapter.addAll(list);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onFailure(Throwable error, String content) {
                        // A failed request is passed to the superclass only; the list stays as it
                        // was.
                        super.onFailure(error, content);
                    }
                });
        adapter = new QuickAdapter<WeiZhangLiShiBean>(PersonalWeiChaxunLishiActivity.this, R.layout.item_weizhang_lishi_list,list) {
            @Override
            protected void convert(BaseAdapterHelper helper, WeiZhangLiShiBean item, int position) {
                super.convert(helper, item, position);
                // Each history row shows the hphm, money with a ￥ prefix, fen, act, area and the
                // add time of one entry.
                helper.setText(R.id.chepaihao_detail,item.getHphm());
                helper.setText(R.id.fakuan,"￥"+item.getWz_money());
                helper.setText(R.id.koufen,item.getWz_fen());
                helper.setText(R.id.conten,item.getWz_act());
                helper.setText(R.id.addres,item.getWz_area());
                helper.setText(R.id.time,item.getAdd_time());
            }
        };
        lishi_listview.setAdapter(adapter);
    }

    private void initView() {
        // The back control closes this screen and returns to PersonalViolation.
        RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lishi_listview = (ListView) findViewById(R.id.lishi_listview);
        delete_lishi = (TextView) findViewById(R.id.delete_lishi);
        // Sends a delete request for the user's phone; nothing is removed on screen until the
        // server answers.
        delete_lishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String URL="https://server.example/web/speeding.php?m=del_speeding_list";
                RequestParams params = new RequestParams();
                params.put("user_phone",UserInfo.newInstance().getPhone());
                // Logs the request parameters before sending.
                Log.e("tag",params.toString());
                HttpUtil.get(URL, params, new
                        JsonHttpResponseHandler() {
                            @Override
                            public void onSuccess(JSONObject response) {
                                super.onSuccess(response);
                                Log.e("tag",response.toString());
                                // Any successful reply clears the rows. The body is only logged
                                // and not checked, so the screen empties even if the server
                                // reports a problem in its JSON.
                                list.clear();
                                adapter.clear();
                                adapter.notifyDataSetChanged();
                            }
                            @Override
                            public void onFailure(Throwable error, String content) {
                                // On failure the rows stay visible and no message is shown.
                                super.onFailure(error, content);
                            }
                        });

            }
        });
    }
}
