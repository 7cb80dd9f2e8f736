/*
 * Shows a list of AppNews items fetched from the server and opens PersonalMsgDetail for the tapped
 * item. onCreate sets up the status bar spacer, then initView finds the list and wires its click
 * handler. initData sends the GET request and then, later in the same method, builds a
 * QuickAdapter over list_news and attaches it to the list. The success handler replaces list_news
 * with the parsed items and passes them to adapter.addAll. Item clicks read from list_news by
 * position.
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
import com.teltevex.luxurycar.jiume.bean.AppNews;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.teltevex.luxurycar.utils.Utils;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新闻消息列表
 */

@SuppressLint("Registered")
public class PersonalDate extends BaseActivity{
    private ListView me_msg_list;
    private ArrayList<String> list=new ArrayList<>();
    /**
     * Replaced by the parsed response; the click handler reads the current value.
     */
    private ArrayList<AppNews> list_news=new ArrayList<>();
    private QuickAdapter adapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏文字颜色及图标为深色
        Utils.setStatusTextColor(true, this);

        setContentView(R.layout.activity_personal_date);

        //用状态栏高度撑开顶部占位视图
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);

        initView();
        initData();
    }

    private void initData() {
        String URL="http://server.carapp.example/web/brand.php?m=news";
        // The success handler uses adapter, which is assigned further down in this method; it
        // depends on that assignment having happened by the time it runs.
        HttpUtil.get(URL, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                Log.e("tag", response.toString());
                try {
                    String data=response.getString("data");
                    Gson gson=new Gson();
                    // Replaces the field with a new list, so item clicks index the parsed items
                    // while the adapter receives them through addAll.
                    list_news=gson.fromJson(data,new TypeToken<ArrayList<AppNews>>(){}.getType());
                    // The guard only protects the debug log from an empty or null result.
                    if (list_news != null && !list_news.isEmpty()) {
                        Log.e("TAG",list_news.get(0).getN_pic());
                    }
                    adapter.addAll(list_news);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
            }
        });
        adapter=new QuickAdapter<AppNews>(PersonalDate.this, R.layout.item_me_msg_list,list_news) {
            @Override
            protected void convert(BaseAdapterHelper helper, AppNews item,int position) {
                super.convert(helper, item,position);
                // n_pic holds a path that is appended to the server host to form the image
                // address.
                helper.setImageUri(R.id.news_id,"http://server.carapp.example"+item.getN_pic());
            }
        };
        me_msg_list.setAdapter(adapter);
    }

    private void initView() {
        RelativeLayout back=findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        me_msg_list =(ListView)findViewById(R.id.me_msg_list);
        me_msg_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The position indexes list_news directly, so it has to match the order the
                // adapter shows.
                AppNews news=list_news.get(position);
                Intent intent=new Intent(PersonalDate.this,PersonalMsgDetail.class);
                intent.putExtra("id",news.getN_id());
                // The detail screen always receives state "1" from this list.
                intent.putExtra("state","1");
                startActivity(intent);
            }
        });
    }
}
