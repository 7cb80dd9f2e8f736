/*
 * Shows a bare ListView that picks a city in two server rounds. The area list loads on create; a
 * tapped area sets isCity and reloads the same list with that area's cities; a tapped city ends
 * the activity with its name under picked_city. The click listener and the load callback share
 * list and isCity, so a tap indexes whichever rows the latest response put in the adapter.
 */
package com.teltevex.luxurycar.jiuquality.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.adapter.CityAdapter;
import com.teltevex.luxurycar.bean.CityBean;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 城市选择：先选地区，再选城市，以 RESULT_OK 返回 picked_city
 */
public class SelectCity_Activity extends BaseActivity {
    private ListView ltv;
    private List<CityBean> list = new ArrayList<>();
    /**
     * False while areas are listed; the first area tap sets it, and nothing clears it.
     */
    private boolean isCity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ltv = new ListView(this);
        setContentView(ltv);
        ltv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CityBean c = list.get(position);
                if (isCity) {
                    setResult(RESULT_OK, new Intent().putExtra("picked_city", c.getB_name()));
                    finish();
                } else {
                    isCity = true;
                    RequestParams params = new RequestParams();
                    params.put("area_id", c.getB_id());
                    load("area_value", params);
                }
            }
        });
        // The m query value selects the data: arr_area lists the areas, and area_value with an
        // area_id lists one area's cities.
        load("arr_area", new RequestParams());
    }

    private void load(String m, RequestParams params) {
        HttpUtil.get("http://server.example/web/brand.php?m=" + m, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                try {
                    // The data value is read with getString, so Gson parses its JSON text into a
                    // new list; a missing data key lands in the catch and keeps the old rows.
                    list = new Gson().fromJson(response.getString("data"), new TypeToken<List<CityBean>>() {
                    }.getType());
                    ltv.setAdapter(new CityAdapter(SelectCity_Activity.this, list));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
