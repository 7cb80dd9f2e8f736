/*
 * Logs a user in with a phone number and an SMS code. The send-code button posts the phone number
 * and keeps the code from the response in code_em. Login compares the typed code with code_em,
 * then posts the phone and code. When the reply's code is "2", it stores user_id and user_phone
 * and fetches the profile by phone. Only when that second call also returns "2" is the filled
 * UserInfo written through UserManger and HomeActivity opened. The single userInfo instance is
 * filled across both calls.
 */
package com.teltevex.luxurycar.jiume.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.HomeActivity;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.bean.UserInfo;
import com.teltevex.luxurycar.manger.UserManger;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.CountDownButton;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.teltevex.luxurycar.utils.Utils;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("Registered")
public class UserLoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled in two stages, ids from the register reply and then profile fields, before it is
     * written.
     */
    private UserInfo userInfo = UserInfo.newInstance();
    private CountDownButton sendCodeButton;
    private UserManger userManager = new UserManger();
    private TextView user_to_login;
    private EditText phone_num,phone_code;
    /**
     * Code from the last successful sendSms reply. It is null until one arrives, so login always
     * shows the wrong-code toast before then, because equals(null) returns false.
     */
    private String code_em;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true,this);
        setContentView(R.layout.activity_user_login);
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar
                .getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);

        sendCodeButton = (CountDownButton) findViewById(R.id.countDownButton);
        // Sends a code only when the phone field is non-empty and no countdown is running.
        sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is rejected here. The number's format is not checked on the
                // device.
                if (phone_num.getText().toString().equals("")){
                    Toast.makeText(UserLoginActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                }else {

                    // While the countdown runs, taps do nothing, so a second SMS cannot be
                    // requested until it ends.
                    if (sendCodeButton.isFinish()) {
                        // The countdown starts before the request, so it still runs for its full
                        // time if the request fails.
                        sendCodeButton.start();
                        //实现发送验证码的具体逻辑
                        String URL="http://server.carapp.example/web/login.php?m=sendSms";
                        RequestParams params=new RequestParams();
                        params.put("phone",phone_num.getText().toString());
                        HttpUtil.post(UserLoginActivity.this, URL, params, new JsonHttpResponseHandler() {
                            @Override
                            public void onSuccess(JSONObject response) {
                                super.onSuccess(response);
                                try {
                                    JSONObject data=response.getJSONObject("data");
                                   // Overwritten on each successful send, so only the most recent
                                   // code matches.
                                   code_em=data.getString("code_phone");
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
                }

            }
        });
        // Runs after the listener above is attached. The listener reads phone_num only on click,
        // and by then it is assigned.
        initView();

    }

    private void initView() {
        user_to_login = (TextView) findViewById(R.id.user_to_login);
        user_to_login.setOnClickListener(this);
        phone_num = (EditText) findViewById(R.id.phone_num);
        phone_code = (EditText) findViewById(R.id.phone_code);
    }


    /**
     * Shared click handler. Only the login text is registered to it, in initView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.user_to_login:
                if (phone_num.getText().toString().equals("")){
                    Toast.makeText(UserLoginActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                }else {
                    // The typed code must equal code_em exactly. An empty or wrong code shows a
                    // toast and sends no request.
                    if (phone_code.getText().toString().equals(code_em)){
                        String URL="http://server.carapp.example/web/login.php?m=register";
                        RequestParams params = new RequestParams();
                        params.put("phone",phone_num.getText().toString());
                        params.put("code",phone_code.getText().toString());
                        HttpUtil.post(this, URL, params, new JsonHttpResponseHandler() {
                            @Override
                            public void onSuccess(JSONObject response) {
                                super.onSuccess(response);
                                Log.e("TAG", response.toString());
                                try {
                                    String code = response.getString("code");
                                    // The server reports success with the string "2". Any other
                                    // value shows the wrong-account toast, and a missing key is
                                    // only printed.
                                    if (code.equals("2")) {
                                        JSONObject user_info=response.getJSONObject("user_info");
                                        String user_id=user_info.getString("user_id");
                                        String user_phone=user_info.getString("user_phone");
                                        userInfo.setId(user_id);
                                        userInfo.setPhone(user_phone);
                                        // The profile is requested by the phone from the register
                                        // reply, not by user_id.
                                        String Url = "http://server.carapp.example/web/user.php?m=user_info";
                                        RequestParams params=new RequestParams();
                                        params.put("phone",userInfo.getPhone());
                                        HttpUtil.get(Url, params, new JsonHttpResponseHandler() {
                                            @Override
                                            public void onSuccess(JSONObject response) {
                                                super.onSuccess(response);
                                                Log.e("TAG", response.toString());
                                                try {
                                                    String code = response.getString("code");
                                                    // Another code here leaves the ids set on userInfo
                                                    // in memory but writes nothing and keeps the user on
                                                    // this screen.
                                                    if (code.equals("2")) {
                                                        JSONObject data = response.getJSONObject("data");
                                                        String username=data.getString("username");
                                                        String userpic=data.getString("userpic");
                                                        String car_sc_count=data.getString("car_sc_count");//收藏数
                                                        String car_yy_count = data.getString("car_yy_count");
                                                        String car_ll_count = data.getString("car_ll_count");
                                                        String usersex=data.getString("sex");

                                                        userInfo.setUsername(username);
                                                        userInfo.setUserpic(userpic);
                                                        userInfo.setCar_sc_count(car_sc_count);
                                                        userInfo.setCar_yy_count(car_yy_count);
                                                        userInfo.setCar_ll_count(car_ll_count);
                                                        userInfo.setSex(usersex);
                                                        // Persisted only after both calls have succeeded.
                                                        userManager.writeData(userInfo);
                                                        Intent intent=new Intent(UserLoginActivity.this,HomeActivity.class);
                                                        startActivity(intent);
                                                        // finish removes the login screen, so Back from
                                                        // HomeActivity does not return here.
                                                        finish();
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

                                    }else {
                                        Toast.makeText(UserLoginActivity.this, "账号或密码错误", Toast.LENGTH_SHORT).show();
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


                    }else {
                        Toast.makeText(UserLoginActivity.this, "请输入正确的验证码", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Cancels a running countdown so it does not keep ticking after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!sendCodeButton.isFinish()) {
            sendCodeButton.cancel();
        }
    }
}
