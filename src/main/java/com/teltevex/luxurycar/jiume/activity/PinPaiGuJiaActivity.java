/*
 * Lets the user pick a vehicle through three nested lists: top-level brands loaded at start, a
 * second list fetched for the tapped brand, and a third fetched for the tapped second-level entry.
 * Each tap stores the chosen PinPai in a field and sends a GET with its b_id, and the response
 * replaces that level's list and adapter. The side letter bar scrolls the first list to the first
 * row of a letter through the adapter's alphaIndexer. A tap in the third list returns its name and
 * the ids from all three levels with result code 2, then closes the screen.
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
import com.teltevex.luxurycar.jiumicro.PinPai;
import com.teltevex.luxurycar.jiumicro.adapter.ContactsAdapter;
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

@SuppressLint("Registered")
public class PinPaiGuJiaActivity extends BaseActivity {

    private MyCharView mMyCharView;
    private TextView tvDialog;
    private ListView ltv;
    /**
     * Top-level brands, replaced whole by the parsed response; tap positions index into it, so it
     * must hold the same rows, in the same order, as the adapter built from it.
     */
    private List<PinPai> allContactsList = new ArrayList<>();
    private ContactsAdapter adapter;
    /**
     * Brand tapped in the first list; read again by the level-two stale-response check and when
     * the final result is built.
     */
    private PinPai pinPai;
    private RelativeLayout layout_zi_pinpai;
    private ListView ltv_s;
    private RelativeLayout layout_zi_pinpai_s;
    private ListView ltv_s_s;
    /**
     * Second-level entries for the current brand, replaced on every level-two response.
     */
    private List<PinPai> allContactsList_s = new ArrayList<>();
    private ContactsAdapter adapter_s;
    /**
     * Entry tapped in the second list; its b_id is sent for level three and returned in the
     * result.
     */
    private PinPai pinPai_s;

    private MyCharView mMyCharView_s;
    private TextView tvDialog_s;
    private MyCharView mMyCharView_s_s;
    private TextView tvDialog_s_s;
    /**
     * Third-level entries for the current second-level entry.
     */
    private List<PinPai> allContactsList_s_s = new ArrayList<>();
    private ContactsAdapter adapter_s_s;
    private PinPai pinPai_s_s;
    /**
     * Sizes the status bar filler to the real status bar height, then finds the views, wires
     * events and only then starts loading.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true,this);
        setContentView(R.layout.activity_pinpai_gujia);
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar
                .getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);
        initView();
        // initView must run first because initEvents uses mMyCharView and tvDialog, which initView
        // finds.
        initEvents();
        initData();

    }

    /**
     * Fetches every brand. Until this response arrives, adapter stays null, which is why the
     * letter-bar listener checks it before use.
     */
    private void initData() {
        String URL = "http://server.carapp.example/web/brand.php?m=arr_brand";
        HttpUtil.get(URL, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                Log.e("TAG", response.toString());
                try {
                    // A missing data object or brand_list key throws JSONException, which is only
                    // printed, so the first list stays empty and has no adapter.
                    String brand_list = response.getJSONObject("data").getString("brand_list");
                    Gson gson = new Gson();
                   allContactsList = gson.fromJson(brand_list, new TypeToken<List<PinPai>>() {
                   }.getType());
                  Log.e("TAGSS", allContactsList.toString());

                    // A new adapter is built for each load, so its alphaIndexer always matches the
                    // list that was just parsed.
                    adapter = new ContactsAdapter(PinPaiGuJiaActivity.this, allContactsList);
                    // 设置适配器
                    ltv.setAdapter(adapter);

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

    /**
     * Links the letter bar to its popup text and makes dragging over a letter scroll the first
     * list.
     */
    private void initEvents() {
        mMyCharView.setTextView(tvDialog);
        // 设置右侧触摸监听
        mMyCharView.setOnSlidingListener(new MyCharView.OnSlidingListener() {
            @Override
            public void sliding(String str) {

                // 该字母首次出现的位置
                if (adapter != null && adapter.alphaIndexer.get(str) != null) {
                    // For example, if brands starting with B begin at row 7, dragging onto B
                    // selects row 7. A letter with no entry leaves the list where it is but still
                    // shows in the popup.
                    int position = adapter.alphaIndexer.get(str);
                    ltv.setSelection(position);
                }
                tvDialog.setText(str);
            }
        });
    }

    private void initView() {
        RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvDialog = (TextView) findViewById(R.id.tv_dialog);
        ltv = (ListView) findViewById(R.id.ltv);


        mMyCharView = (MyCharView) findViewById(R.id.my_letterview);

        // A tap in the first list opens the second panel and loads the entries for that brand.
        ltv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The index i is valid for allContactsList only because the adapter was built from
                // this same list.
                pinPai = allContactsList.get(i);
                // Captured so the callback can tell whether a newer tap has replaced pinPai. For
                // example, tap A then B: A's response arrives with asked=A and pinPai=B, so it is
                // dropped.
                final PinPai asked = pinPai;
                ltv.setSelection(i);
                layout_zi_pinpai.setVisibility(View.VISIBLE);
                // Hiding the third panel when a new brand is chosen keeps a third-level list from
                // the previous brand off screen.
                layout_zi_pinpai_s.setVisibility(View.GONE);

                String URL = "http://server.carapp.example/web/brand.php?m=arr_brand_m";
                RequestParams params=new RequestParams();
                params.put("b_id",pinPai.getB_id());
                HttpUtil.get(URL, params, new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        if (asked != pinPai) return; // the answer to an earlier tap
                        Log.e("TAG", response.toString());
                        try {
                            // Here data is itself the array, unlike the brand response, where data
                            // is an object holding brand_list.
                            String data = response.getString("data");
                            Gson gson = new Gson();
                                allContactsList_s=gson.fromJson(data, new TypeToken<List<PinPai>>() {}.getType());
                            Log.e("TAGaaa", allContactsList_s.toString());

                                adapter_s=new ContactsAdapter(PinPaiGuJiaActivity.this,allContactsList_s);
                                // 设置适配器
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

        // These lookups come after the listener above, which reads layout_zi_pinpai and
        // layout_zi_pinpai_s only when tapped. By then both are assigned.
        layout_zi_pinpai = (RelativeLayout) findViewById(R.id.layout_zi_pinpai);
        ltv_s = (ListView)findViewById(R.id.ltv_s);

        ltv_s.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i matches allContactsList_s, the list behind adapter_s.
                pinPai_s = allContactsList_s.get(i);
                final PinPai asked = pinPai_s;
                // Shows the third panel on top, leaving the second panel visible.
                layout_zi_pinpai_s.setVisibility(View.VISIBLE);
                String URL = "http://server.carapp.example/web/brand.php?m=arr_brand_m_s";
                RequestParams params=new RequestParams();
                params.put("b_id",pinPai_s.getB_id());
                HttpUtil.get(URL, params, new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        if (asked != pinPai_s) return; // the answer to an earlier tap
                        Log.e("TAG", response.toString());
                        try {
                            String data = response.getString("data");
                            Gson gson = new Gson();
                            // A missing data key is only printed, so the third list keeps its
                            // previous entries.
                            allContactsList_s_s=gson.fromJson(data, new TypeToken<List<PinPai>>() {}.getType());

                            adapter_s_s=new ContactsAdapter(PinPaiGuJiaActivity.this,allContactsList_s_s);
                            // 设置适配器
                            ltv_s_s.setAdapter(adapter_s_s);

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
        layout_zi_pinpai_s = (RelativeLayout) findViewById(R.id.layout_zi_pinpai_s);
        ltv_s_s = (ListView) findViewById(R.id.ltv_s_s);
        ltv_s_s.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The result mixes the third-level name with ids from all three levels, so pinPai
                // and pinPai_s must still be the taps that led to this list.
                pinPai_s_s = allContactsList_s_s.get(i);

                Intent intent=new Intent();
                intent.putExtra("pinpai",pinPai_s_s.getB_name());
                intent.putExtra("pinpai_id",pinPai.getB_id());
                intent.putExtra("pinpai_s_id",pinPai_s.getB_id());
                intent.putExtra("pinpai_s_s_id",pinPai_s_s.getB_id());
                // The caller reads result code 2 and the extras pinpai, pinpai_id, pinpai_s_id and
                // pinpai_s_s_id.
                setResult(2,intent);
                finish();
            }
        });
    }
}
