/*
 * Lets the user pick one of two options and submit the choice. The "state" extra chooses the
 * request on submit. With "1", the request is keyed by phone and goes to the user endpoint, and on
 * success UserInfo is updated and written through UserManger. With "2", the request is keyed by
 * user id and goes to the black_user endpoint, and on success only BlackUserInfo is updated in
 * memory. The field sex carries the selection from the option clicks to the submit click, and the
 * screen closes only after a successful response.
 */
package com.teltevex.luxurycar.jiume.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.bean.BlackUserInfo;
import com.teltevex.luxurycar.bean.UserInfo;
import com.teltevex.luxurycar.manger.UserManger;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.teltevex.luxurycar.utils.Utils;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.json.JSONObject;

@SuppressLint("Registered")
public class PersonalGander extends BaseActivity implements View.OnClickListener {
    private RelativeLayout update_sex_n, update_sex_v;
    /**
     * Read from the launching intent; only "1" and "2" lead to a request, and any other value
     * makes submit do nothing.
     */
    private String state;
    private ImageView n_yes, v_yes;
    private TextView update_sex;

    //记录性别："1"为男（update_sex_n），"2"为女（update_sex_v）
    private String sex = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏文字颜色及图标为深色
        Utils.setStatusTextColor(true, this);

        setContentView(R.layout.activity_personal_gander);
        state = getIntent().getStringExtra("state");

        //用状态栏高度撑开顶部占位视图
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);

        initView();
        initData();
    }

    /**
     * Despite its name this method only wires the back button and makes no request.
     */
    private void initData() {
        RelativeLayout back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initView() {
        update_sex_n = findViewById(R.id.update_sex_n);
        update_sex_v = findViewById(R.id.update_sex_v);
        update_sex_n.setOnClickListener(this);
        update_sex_v.setOnClickListener(this);
        n_yes = findViewById(R.id.n_yes);
        v_yes = findViewById(R.id.v_yes);
        update_sex = findViewById(R.id.update_sex);
        // All three clickable views share this activity's onClick, which tells them apart by view
        // id.
        update_sex.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.update_sex:
                // An empty sex means neither option has been tapped yet, so the user gets a prompt
                // instead of a request.
                if (sex.equals("")) {
                    Toast.makeText(this, "请选择性别", Toast.LENGTH_SHORT).show();
                } else if (state.equals("1")) {
                    String URL = "http://server.carapp.example/web/user.php?m=user_edit_sex";
                    RequestParams params = new RequestParams();
                    params.put("phone", UserInfo.newInstance().getPhone());
                    params.put("edit_sex", sex);
                    HttpUtil.post(PersonalGander.this, URL, params, new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            super.onSuccess(response);
                            Log.e("TAG", response.toString());
                            // The local value changes only on a success callback, without checking
                            // the response body, and is then written through UserManger.
                            UserInfo.newInstance().setSex(sex);
                            new UserManger().writeData(UserInfo.newInstance());
                            // The screen closes only on success; after a failure it stays open
                            // with the choice kept, so the user can submit again.
                            finish();
                        }

                        @Override
                        public void onFailure(Throwable error, String content) {
                            super.onFailure(error, content);
                        }
                    });
                } else if (state.equals("2")) {
                    String URL = "http://server.carapp.example/web/black_user.php?m=black_user_edit_sex";
                    RequestParams params = new RequestParams();
                    params.put("user_id", UserInfo.newInstance().getId());
                    params.put("edit_sex", sex);
                    HttpUtil.post(PersonalGander.this, URL, params, new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            super.onSuccess(response);
                            Log.e("TAG", response.toString());
                            // This branch updates BlackUserInfo in memory only; nothing is written
                            // out.
                            BlackUserInfo.newInstance().setSex(sex);
                            finish();
                        }

                        @Override
                        public void onFailure(Throwable error, String content) {
                            super.onFailure(error, content);
                        }
                    });
                }
                break;
            case R.id.update_sex_n:
                // Showing one check mark and hiding the other keeps exactly one marked after a
                // pick, matching the value stored in sex.
                n_yes.setVisibility(View.VISIBLE);
                v_yes.setVisibility(View.GONE);
                sex = "1";
                break;
            case R.id.update_sex_v:
                n_yes.setVisibility(View.GONE);
                v_yes.setVisibility(View.VISIBLE);
                sex = "2";
                break;
        }
    }
}
