/*
 * Lists the user's past feedback entries, each with a type label, its text and a grid of attached
 * pictures, and lets the user delete them all. onCreate sizes the status-bar placeholder, initView
 * wires the back and delete buttons and looks up the list view, and initData sends the GET and
 * builds the row adapter. Rows reach the screen through adapter.clear and addAll only when the
 * server answers with code "2". On the same code, the delete handler empties both the list field
 * and the adapter.
 */
package com.teltevex.luxurycar.jiume.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.teltevex.luxurycar.jiume.bean.FKLishiBean;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.teltevex.luxurycar.utils.Utils;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("Registered")
public class FeedLishiActivity extends BaseActivity {
    private RelativeLayout back;
    private ListView fk_lishi_list;
    private TextView fk_del;
    private ArrayList<FKLishiBean> list = new ArrayList<>();
    private ArrayList<FKLishiBean.PicsBean> list_grid = new ArrayList<>();
    private QuickAdapter<FKLishiBean> adapter;
    /**
     * Reassigned every time a row is converted, so it always refers to the picture adapter of the
     * most recently rendered row.
     */
    private QuickAdapter<FKLishiBean.PicsBean> adapter_grid;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true, this);
        setContentView(R.layout.activity_feed_lishi);
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);
        // initView must run first, because initData calls setAdapter on fk_lishi_list, which
        // initView looks up.
        initView();
        initData();
    }

    private void initData() {
        String URL = "http://api.carapp.example/web/user.php?m=user_fk_list";
        RequestParams params = new RequestParams();
        params.put("fk_phone",UserInfo.newInstance().getPhone());
        // The request goes out before the adapter below is created; the success handler calls
        // adapter, so that field must be assigned before the handler runs.
        HttpUtil.get(URL, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                Log.e("tag",response.toString());
                try {
                    // Only code "2" counts as success, and any other code leaves the shown rows
                    // unchanged; a missing "code" or "data" key throws JSONException, which is
                    // only logged.
                    if(response.getString("code").equals("2")){
                        String data = response.getString("data");
                        Gson gson = new Gson();
                        list = gson.fromJson(data,new TypeToken<ArrayList<FKLishiBean>>(){}.getType());
                        // Clearing before adding replaces the rows rather than appending to them,
                        // so repeated loads never duplicate entries.
                        adapter.clear();
                        adapter.addAll(list);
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
        // Built over the initial empty list; the rows arrive later through addAll in the success
        // handler.
        adapter = new QuickAdapter<FKLishiBean>(this,R.layout.item_fk_lishi_list,list) {
            @Override
            protected void convert(BaseAdapterHelper helper, FKLishiBean item, int position) {
                super.convert(helper, item, position);
                // Maps the numeric type code to a label; codes "1" to "6" each have one, and any
                // other code sets no text here.
                switch (item.getType()){
                    case "1":
                        helper.setText(R.id.type,"功能体验");
                        break;
                    case "2":
                        helper.setText(R.id.type,"体验优化");
                        break;
                    case "3":
                        helper.setText(R.id.type,"性能问题");
                        break;
                    case "4":
                        helper.setText(R.id.type,"问题投诉");
                        break;
                    case "5":
                        helper.setText(R.id.type,"信息错误");
                        break;
                    case "6":
                        helper.setText(R.id.type,"其他");
                        break;
                }
                helper.setText(R.id.ite_fk_lishi_text,item.getContent());
                // Each row gets its own picture adapter so that its grid shows only that entry's
                // pictures; for example, an entry with three pics yields a three-cell grid.
                adapter_grid = new QuickAdapter<FKLishiBean.PicsBean>(FeedLishiActivity.this,R.layout.item__feed_grid) {
                    @Override
                    protected void convert(BaseAdapterHelper helper, FKLishiBean.PicsBean item, int position) {
                        super.convert(helper, item, position);
                        helper.setImageUri(R.id.grid_feed_img,item.getPic_url());
                    }
                };
                adapter_grid.addAll(item.getPics());
                helper.setAdapter(R.id.item_item_grid,adapter_grid);
            }
        };
        fk_lishi_list.setAdapter(adapter);
    }

    private void initView() {
        back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        fk_lishi_list = (ListView) findViewById(R.id.fk_lishi_list);
        fk_del = (TextView) findViewById(R.id.fk_del);
        fk_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String URL = "http://api.carapp.example/web/user.php?m=user_fk_list_del";
                RequestParams params = new RequestParams();
                params.put("fk_phone",UserInfo.newInstance().getPhone());
                HttpUtil.post(FeedLishiActivity.this, URL, params, new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        Log.e("TAG",response.toString());
                        // optString means a missing code simply fails the comparison instead of
                        // throwing, so anything but code "2" returns early with the rows
                        // untouched.
                        if (!response.optString("code").equals("2")) {
                            return;
                        }
                        // Both the list field and the adapter's own rows are cleared before the
                        // list view is told to redraw.
                        list.clear();
                        adapter.clear();
                        adapter.notifyDataSetChanged();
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
