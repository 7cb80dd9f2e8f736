/*
 * Shows the user's instalment plan as a grid of periods coloured by repayment status. onCreate
 * builds the views, then initData requests the plan for the stored phone and creates the grid
 * adapter. A response with code "2" is parsed by Gson into Staging items, counted into unpaid
 * (fq_type "1") and repaid ("2") totals, and loaded into the adapter; any other code hides the
 * grid layout and shows the empty-state text. For each cell, convert colours it by type, reveals
 * the summary or overdue label, and rewrites the summary from the counters.
 */
package com.teltevex.luxurycar.jiume.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.adapter.BaseAdapterHelper;
import com.teltevex.luxurycar.adapter.QuickAdapter;
import com.teltevex.luxurycar.bean.UserInfo;
import com.teltevex.luxurycar.jiume.Staging;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.teltevex.luxurycar.utils.Utils;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分期
 */
@SuppressLint("Registered")
public class PersonalStaging extends BaseActivity {
    private GridView stag_grid;
    private QuickAdapter adapter;
    private TextView statre,yuqi,zanwufenqi;
    private LinearLayout fenqi_layout;
    /**
     * Replaced wholesale by the parsed response; the adapter is built on the initial empty list
     * and gets the parsed items through clear and addAll.
     */
    private ArrayList<Staging> list=new ArrayList<>();
    /**
     * Counts of items with fq_type "1" and "2", filled while parsing; items of type "3" add to
     * neither count.
     */
    private int weihuan = 0;
    private int yihuan = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true, this);

        setContentView(R.layout.activity_personal_staging);
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar
                .getLayoutParams();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);
        initView();
        initData();



    }

    private void initData() {
        String URL= "http://backend.example/web/made.php?m=fq_car";
        RequestParams params=new RequestParams();
        params.put("user_phone",UserInfo.newInstance().getPhone());
        HttpUtil.get(URL, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                Log.e("TAG",response.toString());
                try {
                    // Code "2" is the only response that fills the grid; a missing code or data
                    // field throws JSONException, which is only printed, so the views stay as the
                    // layout defines them.
                    if (response.getString("code").equals("2")){
                    String list_data=response.getJSONObject("data").getString("list");
                    fenqi_layout.setVisibility(View.VISIBLE);
                    zanwufenqi.setVisibility(View.GONE);
                    Gson gson = new Gson();
                    list = gson.fromJson(list_data, new TypeToken<ArrayList<Staging>>() {}.getType());
                    // For items typed 1, 2, 2 this loop yields weihuan 1 and yihuan 2.
                    for (Staging s : list) {
                        if (s.getFq_type().equals("1")) weihuan++;
                        if (s.getFq_type().equals("2")) yihuan++;
                    }
                    // With an empty list both labels are hidden; otherwise they become visible
                    // only when convert draws a cell of type "1" or "3".
                    if (list.size()==0){
                        statre.setVisibility(View.GONE);
                        yuqi.setVisibility(View.GONE);
                    }
                    // The callback uses adapter, which is assigned only after the request call
                    // below, so it depends on the response arriving after initData has returned.
                    adapter.clear();
                    adapter.addAll(list);
                    }else {
                        fenqi_layout.setVisibility(View.GONE);
                        zanwufenqi.setVisibility(View.VISIBLE);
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

        // Each cell uses item_staging_grid and shows the item's fq_time as its text.
        adapter=new QuickAdapter<Staging>(this,R.layout.item_staging_grid,list) {
            @Override
            protected void convert(BaseAdapterHelper helper, Staging item, int position) {
                super.convert(helper, item, position);
                helper.setText(R.id.item_stag_name,item.getFq_time());
                switch (item.getFq_type()) {
                    case "1":
                        // Unpaid period: yellow cell, dark text, and the summary label is made
                        // visible.
                        statre.setVisibility(View.VISIBLE);
                        Log.e("TAG",weihuan+"");
                        helper.setBackgroundColor(R.id.item_stag_layout,Color.parseColor("#feda31"));
                        helper.setTextColor(R.id.item_stag_name,Color.parseColor("#333333"));
                        break;
                    case "2":
                        Log.e("TAG",weihuan+"----");

                        // Repaid period: light grey cell with grey text.
                        helper.setBackgroundColor(R.id.item_stag_layout,Color.parseColor("#F5F5F5"));
                       helper.setTextColor(R.id.item_stag_name,Color.parseColor("#999999"));

                        break;
                    case "3":
                        // Overdue period: red cell, white text, and the overdue label appears.
                        yuqi.setVisibility(View.VISIBLE);
                        helper.setBackgroundColor(R.id.item_stag_layout,Color.RED);
                        helper.setTextColor(R.id.item_stag_name,Color.parseColor("#ffffff"));

                        break;
                }
                // Runs for every cell drawn and writes the same text each time; with three items
                // typed 1, 2, 2 it reads 您的账单共3期，已还2期，还剩1期未还.
                statre.setText("您的账单共"+list.size()+"期，已还"+yihuan+"期，还剩"+weihuan+"期未还");

            }
        };
        stag_grid.setAdapter(adapter);


    }

    /**
     * Only looks up views; initData uses stag_grid, statre, yuqi and both layouts, so this must
     * run first.
     */
    private void initView() {
        fenqi_layout=findViewById(R.id.fenqi_layout);
        zanwufenqi=findViewById(R.id.zanwufenqi);

        RelativeLayout back=findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        stag_grid=findViewById(R.id.stag_grid);
        statre=findViewById(R.id.statre);
        yuqi=findViewById(R.id.yuqi);
    }
}
