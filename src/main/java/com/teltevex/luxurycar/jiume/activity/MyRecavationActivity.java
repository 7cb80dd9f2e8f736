/*
 * Loads the current user's list of MyColl records from the server, shows it in a list, opens a car
 * detail screen on tap, and clears the list when the clear control is pressed. onCreate darkens
 * the status bar icons, sizes the top spacer view, and calls initView and then initData. initView
 * finds the views and wires the back, item and clear listeners. initData sends the GET request,
 * and its success handler replaces list and builds the adapter. The field list is shared by three
 * handlers: the load handler replaces it, the item-click handler reads it, and the clear handler
 * empties it. adapter stays null until a load succeeds.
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

/**
 * 我的预约
 */
@SuppressLint("Registered")
public class MyRecavationActivity extends BaseActivity {
    private ListView list_coll;
    /**
     * Replaced as a whole by each successful load; item clicks index into whatever list currently
     * holds.
     */
    private ArrayList<MyColl> list = new ArrayList<>();
    private TextView qingkong;
    /**
     * Stays null until the first load succeeds, so the clear handler checks it before notifying.
     */
    private CollAdapter adapter = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏文字颜色及图标为深色
        Utils.setStatusTextColor(true, this);

        setContentView(R.layout.activity_my_recavation);

        //用状态栏高度撑开顶部占位视图
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        // The cast requires the spacer's parent to be a LinearLayout; any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);

        // initView must run first so that list_coll is assigned before the response handler calls
        // setAdapter on it.
        initView();
        initData();
    }

    private void initData() {
        String URL = "http://server.carapp.example/web/made.php?m=allotted_list_w";
        AsyncHttpClient client = new AsyncHttpClient();
        // A 5000 ms timeout sends a slow server to onFailure instead of leaving the request
        // waiting.
        client.setTimeout(5000);
        RequestParams params = new RequestParams();
        params.put("user_id", UserInfo.newInstance().getId());
        client.get(MyRecavationActivity.this, URL, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                Log.e("TAG", response.toString());
                try {
                    // If the response has no "data" key, getString throws JSONException, which is
                    // caught below; list then keeps its old contents and no adapter is set.
                    String data = response.getString("data");
                    Gson gson = new Gson();
                    // Parses "data" as a JSON array into a new ArrayList that replaces the field,
                    // so earlier references to the old list no longer match it.
                    list = gson.fromJson(data, new TypeToken<ArrayList<MyColl>>() {
                    }.getType());
                    Log.e("TAG", list.toString());
                    // Each successful load creates a new adapter over the freshly parsed list.
                    adapter = new CollAdapter(MyRecavationActivity.this, list);
                    list_coll.setAdapter(adapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                // Failure only calls the superclass handler, so the screen keeps whatever it
                // already showed and gives no message.
                super.onFailure(error, content);
            }
        });
    }

    private void initView() {
        RelativeLayout back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        list_coll = findViewById(R.id.list_coll);
        qingkong = findViewById(R.id.qingkong);
        //list详情处理
        list_coll.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The position is used directly as an index into list, so list must hold the same
                // items, in the same order, as the adapter shows.
                MyColl m = list.get(position);
                //根据车的类型来跳转不同的详情页面
                if (m.getCar_type().equals("1")) {
                    Log.e("TAG", "1");
                }
                // Routes by type: "1" opens CarDetail, "2" opens CarDetailWei and "3" opens
                // CarDetailCD, each with the car_id extra; any other value does nothing.
                switch (m.getCar_type()) {
                    case "1":
                        Log.e("TAG", "精品车");
                        Intent intentdetail = new Intent(MyRecavationActivity.this, CarDetail.class);
                        intentdetail.putExtra("car_id", m.getCar_id());
                        startActivity(intentdetail);
                        break;
                    case "2":
                        Log.e("TAG", "微首付");
                        Intent intentdetaiw = new Intent(MyRecavationActivity.this, CarDetailWei.class);
                        intentdetaiw.putExtra("car_id", m.getCar_id());
                        startActivity(intentdetaiw);
                        break;
                    case "3":
                        Log.e("TAG", "豪车");
                        Intent intentdetaic = new Intent(MyRecavationActivity.this, CarDetailCD.class);
                        intentdetaic.putExtra("car_id", m.getCar_id());
                        startActivity(intentdetaic);
                        break;
                }
            }
        });

        qingkong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete request sends both the stored phone number and the user id.
                String URL = "http://server.carapp.example/web/user.php?m=del_yy";
                RequestParams params = new RequestParams();
                params.put("user_phone", UserInfo.newInstance().getPhone());
                params.put("user_id", UserInfo.newInstance().getId());
                HttpUtil.post(MyRecavationActivity.this, URL, params, new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        Log.e("TAG", response.toString());
                        // The local list is emptied on any success callback, without checking the
                        // response body.
                        list.clear();
                        //列表可能尚未加载成功，此时还没有adapter
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        // Resets the stored count to "0" and writes UserInfo out through
                        // UserManger, so the cleared state outlasts this screen.
                        UserInfo.newInstance().setCar_yy_count("0");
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
