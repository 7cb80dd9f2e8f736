/*
 * Lets the user replace their phone number, and the "state" extra decides which backend endpoint
 * receives the edit and which in-memory profile changes on success. onCreate reads that extra,
 * sizes the status bar spacer and calls initView to wire the back and submit buttons. The submit
 * click posts the number typed in text_user_phone. For state "1" the request carries the old and
 * new numbers, and the new one is written to UserInfo and saved through UserManger; for state "2"
 * it carries the user id and only BlackUserInfo is updated. The screen closes only after a
 * successful response.
 */
package com.teltevex.luxurycar.jiume.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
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

/**
 * 修改手机号
 */
@SuppressLint("Registered")
public class PersonalPhoneNum extends BaseActivity {

    private TextView update_phone;
    private EditText text_user_phone;
    /**
     * Account kind passed in by the caller as the "state" extra; "1" and "2" are the only values
     * the submit handler acts on, and any other value makes the click do nothing.
     */
    private String state;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true, this);
        setContentView(R.layout.activity_personal_phone);
        state= this.getIntent().getStringExtra("state");
        // The spacer view gets the status bar's height so the content starts below it; the cast
        // needs LinearLayout params, so the spacer's parent must be a LinearLayout.
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar
                .getLayoutParams();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);
        initView();
        initDate();
    }

    /**
     * Empty; all setup happens in initView.
     */
    private void initDate() {

    }

    private void initView() {
        RelativeLayout back=findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        text_user_phone=findViewById(R.id.text_user_phone);
        update_phone=findViewById(R.id.update_phone);
        update_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(state.equals("1")){
                    String URL = "http://backend.example/web/user.php?m=user_edit_phone";
                    RequestParams params = new RequestParams();
                    // The number already stored on UserInfo is sent next to the new one, so the
                    // profile must hold the old phone before this screen is used.
                    params.put("phone", UserInfo.newInstance().getPhone());
                    params.put("edit_phone", text_user_phone.getText().toString());
                    HttpUtil.post(PersonalPhoneNum.this, URL, params, new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            super.onSuccess(response);
                            Log.e("TAG", response.toString());
                            // The new number is read from the field again when the response
                            // arrives, not taken from what was sent, and then the whole profile is
                            // passed to UserManger.writeData.
                            UserInfo.newInstance().setPhone(text_user_phone.getText().toString());
                            new UserManger().writeData(UserInfo.newInstance());
                            // The screen closes on any successful response; the body is only
                            // logged, and its code is never checked.
                            finish();
                        }

                        @Override
                        public void onFailure(Throwable error, String content) {
                            // On failure the screen stays open with the typed number untouched,
                            // and nothing is shown to the user.
                            super.onFailure(error, content);

                        }
                    });

                }else if(state.equals("2")){
                    String URL = "http://backend.example/web/black_user.php?m=black_user_edit_phone";
                    RequestParams params = new RequestParams();
                    // This branch identifies the account by UserInfo's id instead of the old
                    // phone.
                    params.put("user_id", UserInfo.newInstance().getId());
                    params.put("edit_phone", text_user_phone.getText().toString());
                    HttpUtil.post(PersonalPhoneNum.this, URL, params, new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            super.onSuccess(response);
                            Log.e("TAG", response.toString());
                            // Only the in-memory BlackUserInfo changes; unlike state "1", nothing
                            // is written through UserManger.
                            BlackUserInfo.newInstance().setBlack_phone(text_user_phone.getText().toString());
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
