/*
 * Feedback form: the user picks one of six categories in a three-column grid and enters text.
 * submit posts the phone from UserInfo, the category number and the text, and closes the screen
 * when the reply's code is "2". The chosen category lives in the type field, which the grid's
 * click callback updates; the history button opens FeedLishiActivity.
 */
package com.teltevex.luxurycar.jiume.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.bean.UserInfo;
import com.teltevex.luxurycar.jiume.adapter.RechargeAdapter;
import com.teltevex.luxurycar.jiume.bean.ItemModel;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.teltevex.luxurycar.utils.Utils;
import com.teltevex.luxurycar.utils.ViewUtils;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户反馈：选择类型（1-6，与 FeedLishiActivity 一致），填写内容后提交
 */
public class PersonalFeedBack extends BaseActivity {
    /**
     * Read both when validating and when building the request, so the text sent is whatever the
     * box holds at submit time.
     */
    private EditText feed_content;
    //第一项默认选中
    private String type = "1";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true, this);
        setContentView(R.layout.activity_personal_feed_back);
        ViewUtils.getView(getWindow().getDecorView(), this);
        initView();
    }

    private void initView() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.to_fk_lishi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PersonalFeedBack.this, FeedLishiActivity.class));
            }
        });
        ArrayList<ItemModel> list = new ArrayList<>();
        // The labels' order matters: each label's position determines the type number sent, so
        // reordering them changes what the server receives.
        for (String name : new String[]{"功能体验", "体验优化", "性能问题", "问题投诉", "信息错误", "其他"}) {
            list.add(new ItemModel(1001, name));
        }
        RecyclerView feed_recycler = findViewById(R.id.feed_recycler);
        feed_recycler.setLayoutManager(new GridLayoutManager(this, 3));
        RechargeAdapter adapter = new RechargeAdapter();
        feed_recycler.setAdapter(adapter);
        adapter.replaceAll(list);
        adapter.setOnClickMyTextView(new RechargeAdapter.OnClickMyTextView() {
            @Override
            public void myTextViewClick(int position) {
                // Converts the zero-based grid position to the one-based type: tapping the third
                // label, position 2, sends "3". Until a tap, type stays "1".
                type = String.valueOf(position + 1);
            }
        });
        feed_content = findViewById(R.id.feed_content);
        findViewById(R.id.feed_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a completely empty box is rejected; text made only of spaces still passes.
                if (feed_content.getText().toString().equals("")) {
                    Toast.makeText(PersonalFeedBack.this, "请填写反馈内容", Toast.LENGTH_SHORT).show();
                } else {
                    submit();
                }
            }
        });
    }

    private void submit() {
        String URL = "http://api.carapp.example/web/user.php?m=user_fk_add";
        RequestParams params = new RequestParams();
        params.put("fk_phone", UserInfo.newInstance().getPhone());
        params.put("type", type);
        params.put("content", feed_content.getText().toString());
        HttpUtil.post(this, URL, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                Log.e("TAG", response.toString());
                try {
                    // Only code "2" counts as success, and any other code shows the failure toast.
                    // A reply without a code throws JSONException, which is only logged, so no
                    // toast appears.
                    if (response.getString("code").equals("2")) {
                        Toast.makeText(PersonalFeedBack.this, "提交成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(PersonalFeedBack.this, "提交失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Network failures go only to the library's default handling, and the user sees no
            // message.
            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
            }
        });
    }
}
