/*
 * Lets the user pick a car brand and then a sub-brand, and returns the choice to the calling
 * activity. onCreate finds the views in initView, attaches the letter-slider listener in
 * initEvents, and then calls initData, which fetches the brand list and installs a ContactsAdapter
 * on the main list. That order matters because the listeners and the response handler use the
 * fields that initView fills. Tapping a brand opens the sub-brand panel and fetches that brand's
 * sub-list by b_id. Tapping a sub-brand puts its name and id, plus the parent brand's id, into a
 * result with code 1 and finishes. The two lists, their adapters and selectedPinPai are shared
 * between the asynchronous callbacks and the click handlers.
 */
package com.teltevex.luxurycar.jiumicro;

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
public class PinPaiActivity extends BaseActivity {

    private TextView tvDialog;
    private ListView ltv;
    private MyCharView mMyCharView;
    /**
     * Replaced as a whole when the brand response arrives, and the same list is handed to the
     * adapter, so a click position in ltv indexes this list directly.
     */
    private List<PinPai> allContactsList = new ArrayList<PinPai>();
    /**
     * Replaced on each sub-list response and wrapped by adapter_s, so a click position in ltv_s
     * maps straight onto it.
     */
    private List<PinPai> allContactsList_s = new ArrayList<PinPai>();
    private ContactsAdapter adapter;
    private ContactsAdapter adapter_s;

    private TextView tvDialog_s;
    private MyCharView mMyCharView_s;

    /**
     * Set when the sub-list of a brand clicked in the main list arrives, so it is the brand of the
     * sub-list shown. The sub-list click reads its b_id.
     */
    PinPai  selectedPinPai = null;
    private RelativeLayout layout_zi_pinpai;
    private ListView ltv_s;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true, this);
        setContentView(R.layout.activity_pinpai);

        View mStatusBar = findViewById(R.id.fillStatusBarView);
        // The cast assumes the status-bar filler sits in a LinearLayout; any other parent type
        // would throw ClassCastException here.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // Sizes the filler to the device's status-bar height so the content below starts under the
        // status bar.
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);

        // initView must run first, because initEvents dereferences mMyCharView and tvDialog and
        // the initData callback sets an adapter on ltv.
        initView();
        initEvents();
        initData();

        RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PinPaiActivity.this.finish();
            }
        });
    }

    private void initData() {
        String URL = "http://api.carbrands.example/web/brand.php?m=arr_brand";
        HttpUtil.get(URL, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                Log.e("TAG",response.toString());
                try {
                    // Expects a response of the form data.brand_list. A missing key throws
                    // JSONException, which is only printed, so the list stays empty and no adapter
                    // is set.
                    String brand_list = response.getJSONObject("data").getString("brand_list");
                    Gson gson = new Gson();
                    // Gson builds a new list from the brand_list text, and the adapter computes
                    // its letter index once, from this list, in its constructor.
                    allContactsList = gson.fromJson(brand_list, new TypeToken<List<PinPai>>() {}.getType());
                    adapter = new ContactsAdapter(PinPaiActivity.this, allContactsList);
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

    private void initEvents() {
        mMyCharView.setTextView(tvDialog);
        mMyCharView.setOnSlidingListener(new MyCharView.OnSlidingListener() {
            @Override
            public void sliding(String str) {
                // the adapter only exists once the brand list has loaded
                if (adapter != null && adapter.alphaIndexer.get(str) != null) {
                    // alphaIndexer holds the first position recorded for each head letter; for
                    // example, if "B" maps to 4, sliding to "B" scrolls the list to row 4.
                    int position = adapter.alphaIndexer.get(str);
                    ltv.setSelection(position);
                }
                // The letter is shown even when it has no entry in the index; in that case the
                // list simply does not scroll.
                tvDialog.setText(str);
            }
        });
    }

    private void initView() {
        tvDialog = (TextView) findViewById(R.id.tv_dialog);
        ltv = (ListView) findViewById(R.id.ltv);
        mMyCharView = (MyCharView) findViewById(R.id.my_letterview);
        ltv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Captured at tap time, so the response below is paired with the brand actually
                // tapped, even if another brand is tapped before it arrives.
                final PinPai tapped = allContactsList.get(position);
                ltv.setSelection(position);

                // The panel opens before the request returns, so until the response arrives it
                // shows whatever sub-list was loaded before, or nothing.
                layout_zi_pinpai.setVisibility(View.VISIBLE);
                String URL = "http://api.carbrands.example/web/brand.php?m=arr_brand_m";
                RequestParams params = new RequestParams();
                params.put("b_id",tapped.getB_id());
                HttpUtil.get(URL, params, new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        Log.e("TAG",response.toString());
                        try {
                            // Unlike the main list, the sub-list is read as the whole data value
                            // rather than a nested key.
                            String data= response.getString("data");
                            Gson gson = new Gson();
                            allContactsList_s = gson.fromJson(data, new TypeToken<List<PinPai>>() {}.getType());
                            // the parent brand changes together with the sub-list shown
                            selectedPinPai = tapped;
                            adapter_s = new ContactsAdapter(PinPaiActivity.this, allContactsList_s);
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
        ltv_s = (ListView) findViewById(R.id.ltv_s);
        ltv_s.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // selectedPinPai is set in the same response that installs adapter_s, so it is
                // non-null by the time any row of ltv_s can be clicked.
                PinPai pai = allContactsList_s.get(position);
                Intent intent = new Intent();
                intent.putExtra("pinpai", pai.getB_name());
                intent.putExtra("pinpai_id", selectedPinPai.getB_id());
                intent.putExtra("pinpai_id_s", pai.getB_id());
                // The caller receives result code 1 with the extras pinpai (sub-brand name),
                // pinpai_id (parent brand id) and pinpai_id_s (sub-brand id).
                setResult(1, intent);
                PinPaiActivity.this.finish();
            }
        });

    }
}
