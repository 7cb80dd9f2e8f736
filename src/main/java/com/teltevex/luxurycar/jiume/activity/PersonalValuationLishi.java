/*
 * Lists the signed-in user's past valuations and lets them clear the whole history. onCreate binds
 * the back button, the list and the delete button in initView. initData then requests the history
 * by phone number and attaches a QuickAdapter that renders each PingGuLishi row. A tap on
 * delete_lishi asks the server to remove the history and empties the list on any successful reply.
 */
package com.teltevex.luxurycar.jiume.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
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
import com.teltevex.luxurycar.jiume.bean.PingGuLishi;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.teltevex.luxurycar.utils.Utils;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心 评估历史
 */
@SuppressLint("Registered")
public class PersonalValuationLishi extends BaseActivity implements View.OnClickListener {

    private ListView car_pinggu_lishi_list;
    /**
     * Starts empty so the adapter has a list before the reply arrives; initData replaces the field
     * with the parsed result.
     */
    private ArrayList<PingGuLishi> list = new ArrayList<>();
    private QuickAdapter adapter;
    private TextView delete_lishi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true, PersonalValuationLishi.this);
        setContentView(R.layout.activity_pinggu_lishi);
        //处理标题栏
        View mStatusBar = this.findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(PersonalValuationLishi.this);
        mStatusBar.setLayoutParams(lp);
        initView();
        initData();
    }

    private void initData() {
        // Uses GET with only the user's phone; the reply's data field holds the array of history
        // entries.
        String URL= "https://server.example/web/brand.php?m=gjcx_list";
        RequestParams params=new RequestParams();
        params.put("phone", UserInfo.newInstance().getPhone());
        HttpUtil.get(URL,params,new JsonHttpResponseHandler(){
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                Log.e("TAG",response.toString());
                try {
                    String data=response.getString("data");
                    Gson gson = new Gson();
                    // The TypeToken keeps the ArrayList<PingGuLishi> element type, so Gson builds
                    // typed entries rather than generic maps.
                    list = gson.fromJson(data, new TypeToken<ArrayList<PingGuLishi>>(){}.getType());
                    // The callback uses adapter, which is assigned only after HttpUtil.get
                    // returns, so it relies on the reply being delivered after initData finishes.
                    // Calling clear and then addAll replaces the old rows with the new ones.
                    adapter.clear();
                    adapter.addAll(list);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
            }
        });
        adapter=new QuickAdapter<PingGuLishi>(this, R.layout.item_pinggu_lishi,list) {
            @Override
            protected void convert(BaseAdapterHelper helper, PingGuLishi item, int position) {
                super.convert(helper, item, position);
                helper.setText(R.id.gujia_name,item.getP_brand()+"·"+ item.getP_subbrand()+"·"+item.getP_subsubbrand());
                // p_addtime is shown as received, without the Utils.times_live formatting the
                // detail page applies; the same value also fills lishi_time below.
                helper.setText(R.id.pinggu_lishi_shangpai,item.getP_addtime()+"  |  "+item.getArea_name()+"上牌  |  "+item.getP_kilometre()+"万公里");
                // The price comes from gsjg, with 万 appended.
                helper.setText(R.id.pingg_lishi_price,item.getGsjg()+"万");
                helper.setText(R.id.lishi_time,"评估时间："+item.getP_addtime());
            }
        };
        car_pinggu_lishi_list.setAdapter(adapter);
    }

    private void initView() {
        RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonalValuationLishi.this.finish();
            }
        });

        car_pinggu_lishi_list = (ListView) findViewById(R.id.car_pinggu_lishi_list);

        delete_lishi= (TextView) findViewById(R.id.delete_lishi);
        delete_lishi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.delete_lishi:
                String URL= "https://server.example/web/brand.php?m=del_gjcx_list";
                RequestParams params=new RequestParams();
                params.put("user_phone",UserInfo.newInstance().getPhone());
                // Sends only the phone, so the target is the whole history for that phone, not a
                // selected row.
                HttpUtil.post(this,URL,params,new JsonHttpResponseHandler(){
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        // Any successful reply empties both the field list and the adapter; the
                        // reply body is not read.
                        list.clear();
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable error, String content) {
                        // On failure nothing changes and the rows stay on screen.
                        super.onFailure(error, content);
                    }
                });
                break;
        }
    }
}
