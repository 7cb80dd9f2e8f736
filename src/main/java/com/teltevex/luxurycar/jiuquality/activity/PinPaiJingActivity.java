/*
 * Shows a brand picker with two parts: a grid filled from the response's brand_rm array, and a
 * letter-indexed list filled from brand_list, both loaded from the server. Tapping a brand in the
 * list opens a panel with sub-entries fetched for that brand. Every choice closes the screen with
 * result code 2 and an Intent carrying pinpai, pinpai_id, pinpai_s_id and pinpai_s_s_id, with
 * empty strings for any level that was not picked. Click handlers index the same lists that feed
 * their adapters, so a position maps straight to a PinPai.
 */
package com.teltevex.luxurycar.jiuquality.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.adapter.BaseAdapterHelper;
import com.teltevex.luxurycar.adapter.QuickAdapter;
import com.teltevex.luxurycar.jiumicro.PinPai;
import com.teltevex.luxurycar.jiumicro.adapter.ContactsAdapter;
import com.teltevex.luxurycar.jiumicro.adapter.ContactsErAdapter;
import com.teltevex.luxurycar.ui.MyCharView;
import com.teltevex.luxurycar.ui.NoScrollGridView;
import com.teltevex.luxurycar.ui.NoScrollListView;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.teltevex.luxurycar.utils.Utils;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("Registered")
public class PinPaiJingActivity extends BaseActivity {

    private  ScrollView jing_sce ;
    private PinPai Rewmen_pinPai ;
    private NoScrollGridView gridView;
    private QuickAdapter quickAdapter;
    private List<PinPai> grid_list = new ArrayList<>();
    private  LinearLayout pinpai_bux;
    private  LinearLayout pinpai_buxian;

    private List<PinPai> allContactsList = new ArrayList<>();
    private NoScrollListView ltv_s;
    private PinPai pinPai_s_s;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true, PinPaiJingActivity.this);


        setContentView(R.layout.activity_pinpai_jing);
        // Stretches the placeholder view to the status bar height from CommonUtils.getStatusBar.
        // The cast needs the view's parent to be a LinearLayout, otherwise a ClassCastException is
        // thrown here.
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);
        // Order matters: initEvents uses mMyCharView and tvDialog, and initData uses gridView, and
        // all of these are assigned only in initView.
        initView();
        initEvents();
        initData();
    }
    private List<PinPai> allContactsList_s = new ArrayList<>();
    private  RelativeLayout layout_zi_pinpai;
    private     ContactsAdapter adapter_s;
    /**
     * Starts the brand request, then builds the grid adapter around grid_list, which is still
     * empty at that point. On success the adapter's contents are swapped; no new grid adapter is
     * created.
     */
    private  void  initData(){
        String URL = "http://server.example/web/brand.php?m=arr_brand";
        HttpUtil.get(URL, new JsonHttpResponseHandler(){
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                Log.e("TAG", response.toString());
                try {
                    // The response must hold a data object with string fields brand_list and
                    // brand_rm, each the text of a JSON array that Gson turns into a List<PinPai>.
                    // A missing key throws JSONException, which is only printed, so the lists stay
                    // as they were.
                    JSONObject data = response.getJSONObject("data");
                    String brand_list = data.getString("brand_list");
                    String brand_rm = data.getString("brand_rm");
                    Gson gson = new Gson();
                    // allContactsList is replaced, and the list adapter is built from that same
                    // instance, so the position passed to ltv's click handler points at the item
                    // shown.
                    allContactsList = gson.fromJson(brand_list, new TypeToken<List<PinPai>>(){}.getType());
                    Log.e("TAGSS",allContactsList.toString());
                    adapter = new ContactsAdapter(PinPaiJingActivity.this, allContactsList);
                    ltv.setAdapter(adapter);
                    grid_list = gson.fromJson(brand_rm, new TypeToken<List<PinPai>>(){}.getType());
                    Log.e("TAGAAAAAAAA",grid_list.toString());
                    // grid_list is reassigned before the adapter is refilled from it. This keeps
                    // the grid click handler, which reads grid_list.get(i), in the same order as
                    // the grid.
                    quickAdapter.clear();
                    quickAdapter.addAll(grid_list);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
            }
        });

        // Each grid cell shows the brand's b_name and its picture, loaded from the fixed server
        // prefix followed by getPic().
        quickAdapter = new QuickAdapter<PinPai>(PinPaiJingActivity.this,R.layout.item_e_grid,grid_list) {
            @Override protected void convert(BaseAdapterHelper helper, PinPai item,int position) {
                super.convert(helper, item,position);
                helper.setImageUri( R.id.experience_ba_img,"http://server.example/"+item.getPic());
                helper.setText(R.id.experience_ba_name,item.getB_name());
            }
        };
        gridView.setAdapter(quickAdapter);

    }


    private MyCharView mMyCharView;
    private MyCharView mMyCharView_s;
    /**
     * Links the letter bar to tvDialog and scrolls the brand list to a letter when the finger
     * slides over it.
     */
    private void initEvents() {
        mMyCharView.setTextView(tvDialog);
        mMyCharView.setOnSlidingListener(new MyCharView.OnSlidingListener() {

            @Override
            public void sliding(String str) {
                // A letter with no entry in alphaIndexer, or a touch before the brand list has
                // loaded, only updates the dialog text.
                if (adapter != null && adapter.alphaIndexer.get(str) != null) {
                    // For example, if alphaIndexer maps "C" to 12, the outer scroll view moves to
                    // ltv's top plus the top of ltv's child at index 12, bringing the first C
                    // entry into view.
                    int position = adapter.alphaIndexer.get(str);
                    ltv.setSelection(position);
                    // ltv 在 jing_sce 里全部展开，要滚动的是 jing_sce
                    jing_sce.scrollTo(0, ltv.getTop() + ltv.getChildAt(position).getTop());
                }
                tvDialog.setText(str);

            }
        });
    }
    private ContactsAdapter adapter;
    private TextView tvDialog;
    private NoScrollListView ltv;
    private PinPai pinPai;

    /**
     * Looks up every view and installs the click handlers. The handlers read grid_list,
     * allContactsList and pinPai, which initData and the list clicks fill in later.
     */
    private void initView() {

        jing_sce = (ScrollView)findViewById(R.id.jing_sce);
        gridView = (NoScrollGridView) findViewById(R.id.e_grid);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Returns only this grid brand's name and id; both sub-id extras are empty
                // strings.
                Rewmen_pinPai =  grid_list.get(i);
                Intent intent = new Intent();
                intent.putExtra("pinpai" , Rewmen_pinPai.getB_name());
                intent.putExtra("pinpai_id" , Rewmen_pinPai.getB_id());
                intent.putExtra("pinpai_s_id" , "");
                intent.putExtra("pinpai_s_s_id" , "");
                setResult(2,intent); //返回前一个页面
                finish(); //销毁当前页面
            }
        });

        pinpai_bux = (LinearLayout)findViewById(R.id.pinpai_bux);
        pinpai_bux.setOnClickListener(new View.OnClickListener() { //不限
            @Override
            public void onClick(View view) {
                // Returns every extra as an empty string, so no brand is passed back.
                Intent intent = new Intent();
                intent.putExtra("pinpai" , "");
                intent.putExtra("pinpai_id" , "");
                intent.putExtra("pinpai_s_id" , "");
                intent.putExtra("pinpai_s_s_id" , "");
                setResult(2,intent); //返回前一个页面
                finish(); //销毁当前页面

            }
        });

       pinpai_buxian = (LinearLayout)findViewById(R.id.pinpai_buxian);

        pinpai_buxian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Returns the brand last tapped in ltv, which the list's click handler stores in
                // pinPai, with empty sub-ids.
                intent.putExtra("pinpai" , pinPai.getB_name());
                intent.putExtra("pinpai_id" , pinPai.getB_id());
                intent.putExtra("pinpai_s_id" , "");
                intent.putExtra("pinpai_s_s_id" , "");
                setResult(2,intent); //返回前一个页面
                finish(); //销毁当前页面
            }
        });


        RelativeLayout back = (RelativeLayout )findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvDialog = (TextView) findViewById(R.id.tv_dialog);

        ltv = (NoScrollListView) findViewById(R.id.ltv);
        mMyCharView = (MyCharView) findViewById(R.id.my_letterview);

        ltv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
               // Remembers the tapped brand in pinPai, shows layout_zi_pinpai, and requests its
               // sub-entries with the brand's b_id as the parameter. The panel becomes visible
               // before that data arrives.
               pinPai =  allContactsList.get(i);
                ltv.setSelection(i);
                layout_zi_pinpai.setVisibility(View.VISIBLE);
                //获取子品牌信息
                String URLNEW = "http://server.example/web/brand_cory.php?m=arr_brand_m";
                RequestParams params = new RequestParams();
                params.put("b_id", pinPai.getB_id());
                Log.e("TAG", params.toString());
                HttpUtil.get(URLNEW, params, new JsonHttpResponseHandler(){
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        Log.e("TAG", response.toString());
                        try {
                            // Here data is the text of a JSON array, not an object. Each response
                            // replaces allContactsList_s and sets a new ContactsErAdapter, so the
                            // sub-list click indexes the latest list.
                            String data = response.getString("data");
                            Gson gson = new Gson();
                            allContactsList_s = gson.fromJson(data, new TypeToken<List<PinPai>>(){}.getType());
                            Log.e("TAGaaa",allContactsList_s.toString());
                            ContactsErAdapter adapter_s = new ContactsErAdapter(PinPaiJingActivity.this, allContactsList_s);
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

        layout_zi_pinpai = (RelativeLayout)findViewById(R.id.layout_zi_pinpai);

        ltv_s = (NoScrollListView)findViewById(R.id.ltv_s);
        ltv_s.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // For a sub-entry, pinpai carries the sub-entry's name and pinpai_id the parent
                // brand's id from pinPai. Both pinpai_s_id and pinpai_s_s_id carry the sub-entry's
                // own b_id.
                pinPai_s =  allContactsList_s.get(i);
                Intent intent = new Intent();
                intent.putExtra("pinpai" , pinPai_s.getB_name());
                intent.putExtra("pinpai_id" , pinPai.getB_id());
                intent.putExtra("pinpai_s_id" , pinPai_s.getB_id());
                intent.putExtra("pinpai_s_s_id" , pinPai_s.getB_id());
                setResult(2,intent); //返回前一个页面
                finish(); //销毁当前页面

            }
        });

    }
    private TextView tvDialog_s;

    private PinPai pinPai_s;
}
