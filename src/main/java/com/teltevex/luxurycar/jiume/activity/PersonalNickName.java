/*
 * Lets the user type a new display name and submit it. The button posts the EditText text to one
 * of two endpoints chosen by the "state" extra. State "1" identifies the account by the stored
 * phone and, on success, writes the name into UserInfo and saves it through UserManger. State "2"
 * identifies it by UserInfo's id and only sets the name on BlackUserInfo. The screen closes on
 * success and stays open otherwise.
 */
package com.teltevex.luxurycar.jiume.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
public class PersonalNickName extends BaseActivity {

    private EditText name;
    private TextView update_name;
    private String state;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true,this);
        setContentView(R.layout.activity_personal_nick_name);
        // Passed in by the profile screen; it chooses the endpoint and which user object gets the
        // new name.
        state = getIntent().getStringExtra("state");
        //状态栏
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);
        initView();
        initDate();
    }

    private void initDate() {

    }

    private void initView() {
        RelativeLayout back=(RelativeLayout)findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        name=(EditText)findViewById(R.id.name);
        update_name=(TextView)findViewById(R.id.update_name);
        update_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               //监听按钮单击事件
                if (state.equals("1")){
                    String URL="http://api.example/web/user.php?m=user_edit_name";
                    RequestParams params=new RequestParams();
                    params.put("phone", UserInfo.newInstance().getPhone());
                    params.put("edit_name", name.getText().toString());
                    HttpUtil.post(PersonalNickName.this, URL,params, new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            super.onSuccess(response);
                            // Any successful HTTP reply counts as success, because the body is not
                            // inspected. The name is read again from the EditText at this point,
                            // so text typed while the request was pending is what gets stored.
                            UserInfo.newInstance().setUsername(name.getText().toString());
                            // Saved through UserManger so the new name persists; the profile
                            // screen's onResume shows it after this finishes.
                            new UserManger().writeData(UserInfo.newInstance());
                            finish();
                        }

                        @Override
                        public void onFailure(Throwable error, String content) {
                            super.onFailure(error, content);
                        }
                    });
        }else  if (state.equals("2")){
            String URL="http://api.example/web/black_user.php?m=black_user_edit_name";
            RequestParams params=new RequestParams();
            // This branch also identifies the account with UserInfo's id.
            params.put("user_id", UserInfo.newInstance().getId());
            params.put("edit_name", name.getText().toString());
            HttpUtil.post(PersonalNickName.this, URL,params, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(JSONObject response) {
                    super.onSuccess(response);
                    // Only the BlackUserInfo object is updated; nothing is written through
                    // UserManger in this branch.
                    BlackUserInfo.newInstance().setBlack_name(name.getText().toString());
                    finish();
                    }

                @Override
                public void onFailure(Throwable error, String content) {
                    super.onFailure(error, content);
                }
            });
        }

            }
        });
    }
}
