/*
 * Queries and shows records for the four values passed by PersonalViolation. onCreate reads the
 * extras, initView binds the views, and initData posts the values with the user's phone and fills
 * a list from the reply. The adapter is assigned in initData right after the request is issued.
 * The response handler uses it when the reply arrives later on the main thread.
 */
package com.teltevex.luxurycar.jiume.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.adapter.BaseAdapterHelper;
import com.teltevex.luxurycar.adapter.QuickAdapter;
import com.teltevex.luxurycar.bean.UserInfo;
import com.teltevex.luxurycar.jiume.bean.WeiZhangDetailBean;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.teltevex.luxurycar.utils.Utils;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 违章查询详情页面
 */
@SuppressLint("Registered")
public class PersonalViolationDetail extends BaseActivity {
    /**
     * Starts empty, so the adapter built in initData shows no rows until a successful reply loads
     * data.
     */
    private ArrayList<WeiZhangDetailBean.ListBean> list = new ArrayList<>();
    private TextView chepaihao_detail;
    private ListView weizhang_detail_list;
    private RelativeLayout back;
    private QuickAdapter adapter;
    /**
     * The "" defaults are overwritten in onCreate; an absent extra leaves null instead.
     */
    private String city="";
    private String carno="";
    private String engineno="";
    private String classno="";

    @Override
    protected void onCreate(
            @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true, PersonalViolationDetail.this);
        setContentView(R.layout.activity_personal_violation_detail);
        // Read before initData, which sends these values unchanged as the request fields of the
        // same names.
        city=getIntent().getStringExtra("city");
        carno=getIntent().getStringExtra("carno");
        engineno=getIntent().getStringExtra("engineno");
        classno=getIntent().getStringExtra("classno");
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar
                .getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(PersonalViolationDetail.this);
        mStatusBar.setLayoutParams(lp);
        initView();
        initData();
    }

    private void initData() {
        String URL="https://server.example/web/speeding.php?m=speeding_add";
        RequestParams params = new RequestParams();
        // The user's phone from UserInfo goes alongside the four values.
        params.put("user_phone",UserInfo.newInstance().getPhone());
        params.put("city",city);
        params.put("carno",carno);
        params.put("engineno",engineno);
        params.put("classno",classno);
        HttpUtil.post(PersonalViolationDetail.this, URL, params, new JsonHttpResponseHandler() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                Log.e("tag",response.toString());
                try {
                    // A code of "2" means "res" holds a JSON string, which Gson turns into
                    // WeiZhangDetailBean. Any other code shows a fixed toast and leaves the screen
                    // unchanged.
                    if (response.getString("code").equals("2")){
                        String res = response.getString("res");
                        Gson gson = new Gson();
                        WeiZhangDetailBean weiZhangDetailBean = gson.fromJson(res, WeiZhangDetailBean.class);
                        // The heading takes getHphm from getCar_wz. The rows are replaced through
                        // the adapter's clear followed by addAll.
                        chepaihao_detail.setText(weiZhangDetailBean.getCar_wz().getHphm());
                        list = weiZhangDetailBean.getList();
                        adapter.clear();
                        adapter.addAll(list);
                    }else {
                        Toast.makeText(PersonalViolationDetail.this,"您今天已经查过了",Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                // Failures are passed to the superclass only, so the list stays empty with no
                // message.
                super.onFailure(error, content);
            }
        });

        // Each row shows one ListBean: money with a ￥ prefix, then fen, act, area and date.
        adapter = new QuickAdapter<WeiZhangDetailBean.ListBean>(PersonalViolationDetail.this,R.layout.item_weizhang_detail_list,list) {
            @Override
            protected void convert(BaseAdapterHelper helper, WeiZhangDetailBean.ListBean item, int position) {
                super.convert(helper, item, position);
                helper.setText(R.id.fakuan,"￥"+item.getMoney());
                helper.setText(R.id.koufen,item.getFen());
                helper.setText(R.id.conten,item.getAct());
                helper.setText(R.id.addres,item.getArea());
                helper.setText(R.id.time,item.getDate());
            }
        };
        // weizhang_detail_list must already be bound by initView, which onCreate calls first.
        weizhang_detail_list.setAdapter(adapter);
    }

    private void initView() {
        chepaihao_detail = (TextView) findViewById(R.id.chepaihao_detail);
        weizhang_detail_list = (ListView) findViewById(R.id.weizhang_detail_list);

        back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
