/*
 * Shows a flat list of cities taken from groups returned by one GET, and returns the tapped city's
 * code, abbreviation and name with result code 1. The adapter is built over list_city just after
 * the request is sent. The response later flattens each group's citys into list_city and refills
 * the adapter.
 */
package com.teltevex.luxurycar.jiume.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.adapter.BaseAdapterHelper;
import com.teltevex.luxurycar.adapter.QuickAdapter;
import com.teltevex.luxurycar.jiume.bean.WeiZhangBean;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.teltevex.luxurycar.utils.Utils;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("Registered")
public class WeiCityActivity extends BaseActivity {

    private ListView city_list;
    /**
     * Groups as parsed from the response, replaced on each successful load.
     */
    private ArrayList<WeiZhangBean> list=new ArrayList<>();
    /**
     * Flattened cities. Tap positions index into it, so it must match the adapter rows.
     */
    private ArrayList<WeiZhangBean.CitysBean> list_city=new ArrayList<>();
    private QuickAdapter adapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true,this);
        setContentView(R.layout.activity_weizhang_city);
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar
                .getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);
        initView();
        initData();

    }

    /**
     * The request is sent before the adapter is assigned below, and the callback uses adapter. So
     * this relies on the response arriving after this method has returned.
     */
    private void initData() {
        String URL ="http://server.carapp.example/web/speeding.php?m=speeding_index";
        HttpUtil.get(URL,new JsonHttpResponseHandler(){
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                Log.e("TAG", response.toString());
                try {
                    String data=response.getString("data");
                    Gson gson=new Gson();
                    list=gson.fromJson(data,new TypeToken<ArrayList<WeiZhangBean>>(){}.getType());

                   // Flattens the groups in order. For example, groups of 3 and 2 cities give 5
                   // rows, with the first group's cities first.
                   for (int i=0;i<list.size();i++) {
                       // Appends without clearing list_city. It stays correct because initData
                       // runs only once, from onCreate.
                       list_city.addAll(list.get(i).getCitys());
                   }
                    // Clearing and then adding makes the rows show exactly the flattened cities.
                    adapter.clear();
                    adapter.addAll(list_city);
                    Log.e("TAG", list.toString());
                } catch (JSONException e) {
                    // malformed response is ignored
                }

            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
            }
        });

        adapter=new QuickAdapter<WeiZhangBean.CitysBean>(this,R.layout.item_wei_city_list,list_city) {
            @Override
            protected void convert(BaseAdapterHelper helper, WeiZhangBean.CitysBean item, int position) {
                super.convert(helper, item, position);
                helper.setText(R.id.city_name,item.getCity_name());
            }
        };
        city_list.setAdapter(adapter);
    }

    private void initView() {
        RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        city_list=(ListView)findViewById(R.id.city_list);
        city_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps to list_city because the rows come from it in the same order.
                WeiZhangBean.CitysBean citysBean=list_city.get(position);
                Intent intent=new Intent();
                intent.putExtra("city",citysBean.getCity_code());
                intent.putExtra("city_name_s",citysBean.getAbbr());
                intent.putExtra("city_name",citysBean.getCity_name());
                // The caller reads result code 1 and the extras city (the city code), city_name_s
                // (the abbreviation) and city_name.
                setResult(1,intent);
                finish();
            }
        });
    }
}
