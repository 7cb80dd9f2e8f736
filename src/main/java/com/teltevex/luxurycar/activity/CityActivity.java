/*
 * Lets the user pick an area and then a city within it, and hands both back to the calling
 * activity. onCreate sizes a status-bar spacer, then wires the views, the letter sidebar and the
 * first HTTP request, in that order. The area list comes from one GET, is parsed with Gson from
 * the reply's "data" field and fills the first ListView. Tapping an area shows the second panel
 * and requests that area's cities by its id. The tapped area is kept in tappedArea, which both
 * drops late replies for older taps and supplies a_id when a city is picked and the activity
 * finishes with result code 1.
 */
package com.teltevex.luxurycar.activity;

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
import com.teltevex.luxurycar.adapter.CityAdapter;
import com.teltevex.luxurycar.bean.CityBean;
import com.teltevex.luxurycar.ui.MyCharView;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.teltevex.luxurycar.utils.Utils;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The lint warning about activities not registered in the manifest is turned off for this class.
 */
@SuppressLint("Registered")
public class CityActivity extends BaseActivity {

    private RelativeLayout back;
    private TextView city_title;
    private MyCharView mMyCharView,  mMyCharView_s;
    private TextView tvDialog, tvDialog_s;
    private ListView ltv, ltv_s;
    private RelativeLayout layout_zi_pinpai;
    /**
     * Area the user tapped last; it is replaced on every tap of the first list and read again both
     * by the reply filter and when a city is chosen.
     */
    private CityBean tappedArea;



    /**
     * Starts empty and is replaced wholesale by the parsed area list; first-list item clicks index
     * into it, so it must stay the list the current adapter was built from.
     */
    private List<CityBean> allContactsList = new ArrayList<>();
    private List<CityBean> allContactsList_s = new ArrayList<>();
    /**
     * Null until the area reply arrives, which is why the sidebar listener checks it before
     * reading alphaIndexer.
     */
    private CityAdapter adapter;
    private CityAdapter adapter_s;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true,this);
        setContentView(R.layout.activity_pinpai);
        // The spacer's height is set to the status bar height so content starts below it; the cast
        // requires the spacer's parent to be a LinearLayout, otherwise a ClassCastException is
        // thrown.
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        // MATCH_PARENT is the same inherited constant whichever LayoutParams class names it.
        lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);
        // initView must run first, since initEvents and the request callback both use the views it
        // looks up.
        initView();
        initEvents();
        initData();
    }

    private void initData() {

        String URL = "http://server.example/web/brand.php?m=arr_area";
        HttpUtil.get(URL, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                Log.e("TAG", response.toString());
                try {
                    // A reply without a "data" field throws JSONException here, which is only
                    // logged, leaving the previous list and adapter in place.
                    String data = response.getString("data");
                    Gson gson = new Gson();
                    allContactsList = gson.fromJson(data, new TypeToken<List<CityBean>>() {
                    }.getType());
                    Log.e("TAG", allContactsList.toString());
                    // A fresh adapter is built on each reply from the same list object that item
                    // clicks read, so row positions and list indexes stay aligned.
                    adapter = new CityAdapter(CityActivity.this, allContactsList);
                    ltv.setAdapter(adapter);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                // A failed request leaves the list empty and the adapter null; nothing is retried.
                super.onFailure(error, content);
            }
        });

    }

    private void initEvents() {

        mMyCharView.setTextView(tvDialog);
        // 滚动字符的监听
        mMyCharView.setOnSlidingListener(new MyCharView.OnSlidingListener() {
            public void sliding(String s1) {
                // 数据尚未加载时 adapter 为空
                if (adapter != null && adapter.alphaIndexer.get(s1) != null) {
                    int positon = adapter.alphaIndexer.get(s1);
                    ltv.setSelection(positon);
                }
                tvDialog.setText(s1);
            }
        });

    }

    private void initView() {
        back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CityActivity.this.finish();
            }
        });
        city_title = (TextView) findViewById(R.id.city_title);
        city_title.setText("选择地区");
        tvDialog = (TextView) findViewById(R.id.tv_dialog);
        ltv = (ListView) findViewById(R.id.ltv);
        mMyCharView = (MyCharView) findViewById(R.id.my_letterview);


        // This listener uses layout_zi_pinpai and ltv_s, which are looked up further down in
        // initView; that works because clicks can only arrive after initView has returned.
        ltv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes allContactsList, the list the adapter was built from, so it
                // names the row the user tapped.
                tappedArea = allContactsList.get(position);
                // Snapshot of this tap, kept so the reply below can tell whether a newer tap has
                // since replaced tappedArea.
                final CityBean area = tappedArea;
                ltv.setSelection(position);
                // The second-level panel appears at once, before its data arrives.
                layout_zi_pinpai.setVisibility(View.VISIBLE);
                // 先撤下上一个地区的城市，免得选到旧城市却带上新地区的id
                ltv_s.setAdapter(null);

                String URL = "http://server.example/web/brand.php?m=area_value";
                RequestParams params = new RequestParams();
                // The second-level list is requested for the area just tapped. A reply for an
                // area tapped earlier is dropped.
                params.put("area_id", tappedArea.getB_id());
                HttpUtil.get(URL, params, new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        Log.e("TAG", response.toString());
                        // Identity check: tap area A, then area B before A's reply arrives; A's
                        // reply sees area == A but tappedArea == B and returns. Tapping the same
                        // row twice yields the same object from the list, so both replies pass.
                        if (area != tappedArea) {
                            return;
                        }
                        try {

                            String data = response.getString("data");
                            Gson gson = new Gson();
                            // City clicks on the second list index into this list, so it is
                            // replaced together with adapter_s.
                            allContactsList_s = gson.fromJson(data, new TypeToken<List<CityBean>>() {
                            }.getType());

                            adapter_s = new CityAdapter(CityActivity.this, allContactsList_s);

                            ltv_s.setAdapter(adapter_s);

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
        });

        layout_zi_pinpai = (RelativeLayout) findViewById(R.id.layout_zi_pinpai);
        ltv_s = (ListView)findViewById(R.id.ltv_s);
        ltv_s.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes allContactsList_s, which matches adapter_s.
                CityBean pai = allContactsList_s.get(position);
                Intent intent = new Intent();
                intent.putExtra("pinpai", pai.getB_name());
                // a_id comes from tappedArea; since the second list is cleared on each tap and
                // only filled by the reply for the current tappedArea, the shown cities belong to
                // that area.
                intent.putExtra("a_id", tappedArea.getB_id());
                intent.putExtra("c_id", pai.getB_id());

                // Result code 1, with extras "pinpai", "a_id" and "c_id", is what the caller
                // receives when this activity finishes.
                setResult(1, intent);
                finish();
            }
        });

    }
}
