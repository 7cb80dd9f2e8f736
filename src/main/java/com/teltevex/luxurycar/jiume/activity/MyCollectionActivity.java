/*
 * Shows the user's collected cars loaded from the server, opens the matching detail screen when a
 * row is tapped, and clears the collection on request. onCreate sizes the status-bar placeholder,
 * then initView wires the back button, row clicks and the clear button, and initData sends a GET
 * keyed by the user's phone. The list field is shared: a successful load replaces it and builds a
 * new adapter over it, row taps index it by position, and a clear answered with code "2" empties
 * it. The adapter stays null until the first load succeeds.
 */
package com.teltevex.luxurycar.jiume.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.bean.UserInfo;
import com.teltevex.luxurycar.jiume.CollAdapter;
import com.teltevex.luxurycar.jiume.bean.MyColl;
import com.teltevex.luxurycar.jiuquality.activity.CarDetail;
import com.teltevex.luxurycar.jiuquality.activity.CarDetailCD;
import com.teltevex.luxurycar.jiuquality.activity.CarDetailWei;
import com.teltevex.luxurycar.manger.UserManger;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.teltevex.luxurycar.utils.Utils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("Registered")
public class MyCollectionActivity extends BaseActivity {
    private RelativeLayout back;
    private ListView list_coll;
    private TextView qingkong;
    /**
     * Replaced wholesale on each successful load; the row-click handler indexes it by position, so
     * it must match the order the adapter shows.
     */
    private  ArrayList<MyColl> list = new ArrayList<MyColl>();
    /**
     * Null until the first successful load creates it and attaches it to list_coll.
     */
    private CollAdapter adapter = null;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true, this);
        setContentView(R.layout.activity_my_collection);
        // Sizes the placeholder view to the status-bar height so the content starts below it; the
        // cast requires the placeholder's parent to be a LinearLayout.
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);
        // initView must run first, because the load callback sets its adapter on list_coll, which
        // initView looks up.
        initView();
        initData();
    }

    private void initData() {
        String URL = "http://api.carapp.example/web/made.php?m=car_sc_list_w";
        AsyncHttpClient client = new AsyncHttpClient();
        // Five-second timeout, in milliseconds, for this client instance only.
        client.setTimeout(5000);
        RequestParams params = new RequestParams();
        params.put("user_phone", UserInfo.newInstance().getPhone());
        client.get(this, URL, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                Log.e("TAG",response.toString());
                try {
                    // A response without a "data" key throws JSONException, which is only logged;
                    // the list and adapter then keep their previous values.
                    String data = response.getString("data");
                    Gson gson = new Gson();
                    list = gson.fromJson(data,new TypeToken<ArrayList<MyColl>>(){}.getType());
                    Log.e("TAG",list.toString());
                    // A new adapter is built over the freshly parsed list on every success instead
                    // of refreshing an earlier one.
                    adapter = new CollAdapter(MyCollectionActivity.this,list);
                    list_coll.setAdapter(adapter);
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
        back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        list_coll = (ListView) findViewById(R.id.list_coll);
        list_coll.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                MyColl m =  list.get(i);
                // This check only logs; which screen opens is decided by the switch below.
                if(m.getCar_type().equals("1")){
                    Log.e("TAG","1");
                }
                // car_type picks the detail screen: "1" opens CarDetail, "2" CarDetailWei and "3"
                // CarDetailCD, each given the row's car_id as the "car_id" extra; any other value
                // does nothing.
                switch (m.getCar_type()){
                    case "1":
                        Log.e("TAG","精品车");
                        Intent intentdetail = new Intent(MyCollectionActivity.this,CarDetail.class);
                        intentdetail.putExtra("car_id",m.getCar_id());
                        startActivity(intentdetail);
                        break;
                    case "2":
                        Log.e("TAG","微首付");
                        Intent intentdetaiw = new Intent(MyCollectionActivity.this,CarDetailWei.class);
                        intentdetaiw.putExtra("car_id",m.getCar_id());
                        startActivity(intentdetaiw);
                        break;
                    case "3":
                        Log.e("TAG","豪车");
                        Intent intentdetaic = new Intent(MyCollectionActivity.this,CarDetailCD.class);
                        intentdetaic.putExtra("car_id",m.getCar_id());
                        startActivity(intentdetaic);
                        break;
                }
            }
        });
        qingkong = (TextView) findViewById(R.id.qingkong);
        qingkong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String URL = "http://api.carapp.example/web/user.php?m=del_sc";
                RequestParams params = new RequestParams();
                params.put("user_phone",UserInfo.newInstance().getPhone());
                HttpUtil.post(MyCollectionActivity.this, URL, params, new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        Log.e("TAG",response.toString());
                        // A missing code fails this comparison instead of throwing, so anything
                        // but code "2" leaves both the list and the stored count untouched.
                        if (!response.optString("code").equals("2")) {
                            return;
                        }
                        list.clear();
                        // the adapter exists only once the list has been loaded
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        // Resets the user's collection count to "0" and hands the user info to
                        // UserManger.writeData so the new count is written out.
                        UserInfo.newInstance().setCar_sc_count("0");
                        new UserManger().writeData(UserInfo.newInstance());
                    }

                    @Override
                    public void onFailure(Throwable error, String content) {
                        super.onFailure(error, content);
                    }
                });
            }
        });
    }
}
