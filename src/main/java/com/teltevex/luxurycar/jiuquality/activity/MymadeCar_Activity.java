/*
 * Lets the user file a car request in one of three modes held in state, gathering each field from
 * a picker screen, a dialog or a number picker, then posting the set that mode needs. The mode
 * buttons call selectButtonShowView before updating state, so it can tell whether the old price
 * still fits the new mode; it then shows only the rows that mode uses. Screens opened with
 * startActivityForResult answer through onActivityResult by request code, dialogs answer through
 * getState, getStateSHOU and getStateYUE, and every answer lands in the String fields declared
 * after selectButtonShowView. On submit the fields for the current state are checked in a fixed
 * order, the first empty one raises a toast, and otherwise a POST is sent whose reply code "2"
 * opens PersonalValuationSeeling.
 */
package com.teltevex.luxurycar.jiuquality.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.CityActivity;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.bean.UserInfo;
import com.teltevex.luxurycar.jiuclub.ui.PriceDialog;
import com.teltevex.luxurycar.jiuclub.ui.PriceShouDialog;
import com.teltevex.luxurycar.jiuclub.ui.PriceWeiDialog;
import com.teltevex.luxurycar.jiuclub.ui.PriceYueDialog;
import com.teltevex.luxurycar.jiume.activity.GoucheFangShiActivity;
import com.teltevex.luxurycar.jiume.activity.PersonalValuationSeeling;
import com.teltevex.luxurycar.jiume.activity.PinPaiGuJiaActivity;
import com.teltevex.luxurycar.ui.NumPicker;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.teltevex.luxurycar.utils.Utils;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class MymadeCar_Activity extends BaseActivity implements View.OnClickListener, PriceDialog.CallBack, PriceWeiDialog.CallBack, PriceShouDialog.CallBackShou, PriceYueDialog.CallBackYue {
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.center_content)
    TextView center_content;
    @BindView(R.id.dingzhicar_text)
    TextView dingzhicar_text;
    @BindView(R.id.jingpincar_text)
    TextView jingpincar_text;
    @BindView(R.id.weishoufucar_text)
    TextView weishoufucar_text;
    @BindView(R.id.queren_submit)
    Button queren_submit;
    @BindView(R.id.dingzhi_city)
    TextView dingzhi_city;
    @BindView(R.id.pinpaiandchexi_layout)
    RelativeLayout pinpaiandchexi_layout;
    @BindView(R.id.pinpai_name)
    TextView pinpai_names;
    @BindView(R.id.carprice_layout)
    RelativeLayout carprice_layout;
    @BindView(R.id.made_car_price)
    TextView made_car_price;
    @BindView(R.id.gouchefangshi_layout)
    RelativeLayout gouchefangshi_layout;
    @BindView(R.id.fangshi_text)
    TextView fangshi_text;
    @BindView(R.id.suozaicity_layout)
    RelativeLayout suozaicity_layout;
    @BindView(R.id.input_beizhu_text)
    EditText input_beizhu_text;
    @BindView(R.id.shoufu_layout)
    RelativeLayout shoufu_layout;

    @BindView(R.id.yuegong_layout)
    RelativeLayout yuegong_layout;
    @BindView(R.id.show_shuoming_text)
    TextView show_shuoming_text;
    @BindView(R.id.shoufu_text)
    TextView shoufu_text;
    @BindView(R.id.yuegoong_text)
    TextView yuegoong_text;
    @BindView(R.id.shuliangnum_layout)
    RelativeLayout shuliangnum_layout;
    @BindView(R.id.shichangtime_layout)
    RelativeLayout shichangtime_layout;
    @BindView(R.id.shuliang_text)
    TextView shuliang_text;
    @BindView(R.id.shichang_text)
    TextView shichang_text;

    Context context;
    /**
     * Mode of the form, 1, 2 or 3. It picks the submit branch, the price dialog and the unit
     * suffix in getState; it changes only in Onclick, after selectButtonShowView has read the old
     * value.
     */
    private int state = 1;//1精品，2微首付，3定制

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mymadecar);
        context = this;
        // setContentView must already have run so findViewById finds the placeholder. The
        // placeholder is sized to full width and to the status bar height from CommonUtils, so the
        // content starts below the bar; the cast requires the view's parent to be a LinearLayout.
        Utils.setStatusTextColor(true,this);
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);
        // Binding has to come before the lines below, which use the bound views; any bound view
        // used earlier would still be null.
        ButterKnife.bind(this);
        go_back.setVisibility(View.VISIBLE);
        center_content.setVisibility(View.VISIBLE);
        center_content.setText("定制车型");
        // The brand row is not in the @OnClick list; it is routed to this class's onClick, which
        // opens the brand screen with request code 20.
        pinpaiandchexi_layout.setOnClickListener(this);
    }

    /**
     * Handles every other tap. ButterKnife looks up each listed id when bind runs, so each must
     * exist in activity_mymadecar. Screens that answer later use request codes 10 and 50, matched
     * in onActivityResult.
     */
    @OnClick({R.id.dingzhicar_text, R.id.jingpincar_text, R.id.weishoufucar_text, R.id.queren_submit, R.id.suozaicity_layout, R.id.made_car_price, R.id.gouchefangshi_layout, R.id.go_back, R.id.shoufu_layout, R.id.yuegong_layout, R.id.shichangtime_layout, R.id.shuliangnum_layout})
    public void Onclick(View view) {
        switch (view.getId()) {
            // Each mode button first calls selectButtonShowView with the new mode while state
            // still holds the old one, then marks itself with the highlight color and sets the
            // other two to white. Example: from state 1, tapping this button passes 3, so the old
            // price is cleared, and only then does state become 3.
            case R.id.dingzhicar_text:
                selectButtonShowView(3);
                dingzhicar_text.setBackgroundColor(this.getResources().getColor(R.color.shenyellow_colors));
                jingpincar_text.setBackgroundColor(this.getResources().getColor(R.color.white));
                weishoufucar_text.setBackgroundColor(this.getResources().getColor(R.color.white));
                state = 3;//定制
                break;
            case R.id.jingpincar_text:
                selectButtonShowView(1);
                jingpincar_text.setBackgroundColor(this.getResources().getColor(R.color.shenyellow_colors));
                weishoufucar_text.setBackgroundColor(this.getResources().getColor(R.color.white));
                dingzhicar_text.setBackgroundColor(this.getResources().getColor(R.color.white));
                state = 1;//精品
                break;
            case R.id.weishoufucar_text:
                selectButtonShowView(2);
                weishoufucar_text.setBackgroundColor(this.getResources().getColor(R.color.shenyellow_colors));
                jingpincar_text.setBackgroundColor(this.getResources().getColor(R.color.white));
                dingzhicar_text.setBackgroundColor(this.getResources().getColor(R.color.white));
                state = 2;//微首付
                break;
            // Submit runs only the branch for the current state. In every branch the checks run in
            // the order shown and stop at the first empty field, so at most one toast shows per
            // tap.
            case R.id.queren_submit://确认提交
                switch (state) {
                    case 1://精品
                        // city_str, pinpai_str and the price fields start as "" and are filled
                        // only by the result and dialog callbacks, so an untouched field fails its
                        // check here instead of throwing.
                        if (city_str.equals("")) {
                            Toast.makeText(MymadeCar_Activity.this, "请选择城市", Toast.LENGTH_SHORT).show();
                        } else if (pinpai_str.equals("")) {
                            Toast.makeText(MymadeCar_Activity.this, "请选择品牌", Toast.LENGTH_SHORT).show();
                        } else if (price_l_s.equals("")) {
                            Toast.makeText(MymadeCar_Activity.this, "请选择价格", Toast.LENGTH_SHORT).show();
                        } else if (gouche.equals("")) {
                            Toast.makeText(MymadeCar_Activity.this, "请选择购车方式", Toast.LENGTH_SHORT).show();

                        } else {
                            // All checks passed, so the request carries the user id, the brand and
                            // series ids from the brand screen, the price range, the buying mode,
                            // the province and city ids, and the free-text note.
                            String URL = "http://server.carshop.example/web/made.php?m=jpc_made";
                            RequestParams params = new RequestParams();
                            params.put("user_id", UserInfo.newInstance().getId());
                            params.put("brand", pin_id);
                            params.put("brand_s", pin_id_s);
                            // The range is sent as left bound, dash, right bound with no unit:
                            // picking 10 and 20 sends "10-20", while the label reads "10-20万".
                            params.put("price", price_l_s + "-" + price_r_s);
                            params.put("mode", gouche);
                            params.put("prov", s_c_id);
                            params.put("city", s_c_id_s);
                            params.put("note", input_beizhu_text.getText().toString());
                            // The POST is asynchronous, so Onclick returns at once and the reply
                            // is handled in the callbacks below; nothing disables the button, so
                            // each tap sends its own request.
                            HttpUtil.post(MymadeCar_Activity.this, URL, params, new JsonHttpResponseHandler() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    super.onSuccess(response);
                                    Log.e("TAG", response.toString());
                                    try {
                                        // Only a "code" of "2" counts as success and opens
                                        // PersonalValuationSeeling, leaving this activity on the
                                        // stack. Any other code shows the failure toast. If "code"
                                        // is absent, getString throws JSONException, which is only
                                        // printed, so neither toast nor navigation happens.
                                        if (response.getString("code").equals("2")) {
                                            startActivity(new Intent(MymadeCar_Activity.this, PersonalValuationSeeling.class));
                                        } else {
                                            Toast.makeText(MymadeCar_Activity.this, "提交失败", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Transport failures go only to the base handler; the screen stays
                                // as it is.
                                @Override
                                public void onFailure(Throwable error, String content) {
                                    super.onFailure(error, content);
                                }
                            });

                        }
                        break;
                    case 2://微首付
                        // The 微首付 branch skips the buying-mode check and instead requires a 首付
                        // range and a 月供 range, each filled by its own dialog callback.
                        if (city_str.equals("")) {
                            Toast.makeText(MymadeCar_Activity.this, "请选择城市", Toast.LENGTH_SHORT).show();
                        } else if (pinpai_str.equals("")) {
                            Toast.makeText(MymadeCar_Activity.this, "请选择品牌", Toast.LENGTH_SHORT).show();
                        } else if (price_l_s.equals("")) {
                            Toast.makeText(MymadeCar_Activity.this, "请选择价格", Toast.LENGTH_SHORT).show();
                        } else if (price_shoufu_l_s.equals("")) {
                            Toast.makeText(MymadeCar_Activity.this, "请选择首付", Toast.LENGTH_SHORT).show();
                        } else if (price_yuegogn_l_s.equals("")) {
                            Toast.makeText(MymadeCar_Activity.this, "请选择月供", Toast.LENGTH_SHORT).show();
                        } else {
                            String URLwe = "http://server.carshop.example/web/made.php?m=wsf_made";
                            RequestParams paramswe = new RequestParams();
                            paramswe.put("user_id", UserInfo.newInstance().getId());
                            paramswe.put("brand", pin_id);
                            paramswe.put("brand_s", pin_id_s);
                            paramswe.put("price", price_l_s + "-" + price_r_s);
                            // Both ranges use the same left-dash-right form as price, e.g. 首付
                            // bounds 2 and 5 become "2-5"; the labels show 首付 in 万 and 月供 in 元.
                            paramswe.put("payment", price_shoufu_l_s + "-" + price_shoufu_r_s);
                            paramswe.put("payments", price_yuegogn_l_s + "-" + price_yuegong_r_s);
                            paramswe.put("prov", s_c_id);
                            paramswe.put("city", s_c_id_s);
                            paramswe.put("note", input_beizhu_text.getText().toString());
                            HttpUtil.post(MymadeCar_Activity.this, URLwe, paramswe, new JsonHttpResponseHandler() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    super.onSuccess(response);
                                    try {
                                        if (response.getString("code").equals("2")) {
                                            startActivity(new Intent(MymadeCar_Activity.this, PersonalValuationSeeling.class));
                                        } else {
                                            Toast.makeText(MymadeCar_Activity.this, "提交失败", Toast.LENGTH_SHORT).show();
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
                        }
                        break;
                    case 3://定制
                        // The 定制 branch needs a car count and a day length from the two NumPickers
                        // in place of a buying mode.
                        if (city_str.equals("")) {
                            Toast.makeText(MymadeCar_Activity.this, "请选择城市", Toast.LENGTH_SHORT).show();
                        } else if (pinpai_str.equals("")) {
                            Toast.makeText(MymadeCar_Activity.this, "请选择品牌", Toast.LENGTH_SHORT).show();
                        } else if (price_l_s.equals("")) {
                            Toast.makeText(MymadeCar_Activity.this, "请选择价格", Toast.LENGTH_SHORT).show();
                        } else if (shuliang.equals("")) {
                            Toast.makeText(MymadeCar_Activity.this, "请选择数量", Toast.LENGTH_SHORT).show();
                        } else if (tianshu.equals("")) {
                            Toast.makeText(MymadeCar_Activity.this, "请选择时长", Toast.LENGTH_SHORT).show();
                        } else {
                            String URLHAO = "http://server.carshop.example/web/made.php?m=hc_made";
                            RequestParams paramshao = new RequestParams();
                            paramshao.put("user_id", UserInfo.newInstance().getId());
                            paramshao.put("brand", pin_id);
                            paramshao.put("brand_s", pin_id_s);
                            paramshao.put("price", price_l_s + "-" + price_r_s);
                            // car_num and time_length are the decimal strings the NumPickers
                            // stored, e.g. "3" after choosing 3.
                            paramshao.put("car_num", shuliang);
                            paramshao.put("time_length", tianshu);
                            paramshao.put("prov", s_c_id);
                            paramshao.put("city", s_c_id_s);
                            paramshao.put("note", input_beizhu_text.getText().toString());
                            HttpUtil.post(MymadeCar_Activity.this, URLHAO, paramshao, new JsonHttpResponseHandler() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    super.onSuccess(response);
                                    Log.e("TAG", response.toString());
                                    try {
                                        if (response.getString("code").equals("2")) {
                                            startActivity(new Intent(MymadeCar_Activity.this, PersonalValuationSeeling.class));
                                        } else {
                                            Toast.makeText(MymadeCar_Activity.this, "提交失败", Toast.LENGTH_SHORT).show();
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
                        }

                        break;
                }
                break;
            case R.id.go_back:
                finish();
                break;
            // Opens CityActivity with request code 10; only a reply with result code 1 is read
            // back in onActivityResult.
            case R.id.suozaicity_layout://定制车型选择城市
                Intent intent = new Intent(MymadeCar_Activity.this, CityActivity.class);
                startActivityForResult(intent, 10);
                break;

            // The listener sits on the price text itself. States 1 and 2 both open PriceWeiDialog
            // and state 3 opens PriceDialog; the answer arrives in getState, which stores the
            // range and picks the unit from state.
            case R.id.made_car_price://弹出价格
                switch (state) {
                    case 1:
                        PriceWeiDialog priceDialog1 = PriceWeiDialog.getInstance();
                        priceDialog1.show(getSupportFragmentManager(), "DialogLogin");
                        break;
                    case 2:
                        PriceWeiDialog priceDialog2 = PriceWeiDialog.getInstance();
                        priceDialog2.show(getSupportFragmentManager(), "DialogLogin");
                        break;
                    case 3:
                        PriceDialog priceDialog = PriceDialog.getInstance();
                        priceDialog.show(getSupportFragmentManager(), "DialogLogin");
                        break;
                }
                break;
            // A reply from GoucheFangShiActivity with result code 5 carries "fangshi", which
            // onActivityResult stores in gouche.
            case R.id.gouchefangshi_layout://弹出购车方式
                Intent intentf = new Intent(MymadeCar_Activity.this, GoucheFangShiActivity.class);
                startActivityForResult(intentf, 50);
                break;
            // Its answer comes back through getStateSHOU; this row is visible only in mode 2.
            case R.id.shoufu_layout://弹出首付
                PriceShouDialog shouDialog = PriceShouDialog.getInstance();
                shouDialog.show(getSupportFragmentManager(), "DialogLogin");
                break;
            // Its answer comes back through getStateYUE; this row is visible only in mode 2.
            case R.id.yuegong_layout://弹出月供
                PriceYueDialog yueDialog = PriceYueDialog.getInstance();
                yueDialog.show(getSupportFragmentManager(), "DialogLogin");
                break;
            // A new NumPicker is made on each tap. Cancel only closes it; confirm stores the
            // number as a string in tianshu, labels it with 天 and closes it. Example: choosing 7
            // sets tianshu to "7" and the label to "7天".
            case R.id.shichangtime_layout://选择时长
                final NumPicker np = new NumPicker(this);
                np.show();
                np.setOnCancelListener(new NumPicker.OnCancelClickListener() {
                    @Override
                    public void onClick() {
                        np.dismiss();
                    }
                });
                np.setOnComfirmListener(new NumPicker.onComfirmClickListener() {
                    @Override
                    public void onClick(int num) {
                        tianshu = num + "";
                        shichang_text.setText(num + "天");
                        np.dismiss();
                    }
                });

                break;
            // Same pattern as the duration picker, but the number goes to shuliang with the 辆
            // suffix; submit in mode 3 needs both values.
            case R.id.shuliangnum_layout://选择数量
                final NumPicker nps = new NumPicker(this);
                nps.show();
                nps.setOnCancelListener(new NumPicker.OnCancelClickListener() {
                    @Override
                    public void onClick() {
                        nps.dismiss();
                    }
                });
                nps.setOnComfirmListener(new NumPicker.onComfirmClickListener() {
                    @Override
                    public void onClick(int num) {
                        shuliang = num + "";
                        shuliang_text.setText(num + "辆");
                        nps.dismiss();
                    }
                });


                break;
            default:


                break;
        }
    }

    /**
     * Shows the rows of the chosen mode and hides the others. It must run before state is updated,
     * because the unit check compares viewTag with the old state. Example: going from 1 to 2 keeps
     * the price, since neither side is 3; going from 2 to 3 clears it.
     */
    private void selectButtonShowView(int viewTag) {
        // 定制 prices are in 元, 精品 and 微首付 ones in 万: a price picked in the other unit is dropped
        if ((viewTag == 3) != (state == 3)) {
            price_l_s = "";
            price_r_s = "";
            made_car_price.setText("");
        }
        // Mode 1 shows the buying-mode row as its only extra row; show_shuoming_text is hidden
        // here and shown in modes 2 and 3.
        if (viewTag == 1) {
            gouchefangshi_layout.setVisibility(View.VISIBLE);
            shuliangnum_layout.setVisibility(View.GONE);
            shichangtime_layout.setVisibility(View.GONE);
            shoufu_layout.setVisibility(View.GONE);
            yuegong_layout.setVisibility(View.GONE);
            show_shuoming_text.setVisibility(View.GONE);
        } else if (viewTag == 2) {
            gouchefangshi_layout.setVisibility(View.GONE);
            shuliangnum_layout.setVisibility(View.GONE);
            shichangtime_layout.setVisibility(View.GONE);
            shoufu_layout.setVisibility(View.VISIBLE);
            yuegong_layout.setVisibility(View.VISIBLE);
            show_shuoming_text.setVisibility(View.VISIBLE);

        } else if (viewTag == 3) {
            gouchefangshi_layout.setVisibility(View.GONE);
            shoufu_layout.setVisibility(View.GONE);
            yuegong_layout.setVisibility(View.GONE);
            shuliangnum_layout.setVisibility(View.VISIBLE);
            shichangtime_layout.setVisibility(View.VISIBLE);
            show_shuoming_text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Answers from the picker screens and dialogs, read by submit. Most start as "" so the submit
     * checks can call equals on them. s_c_id and s_c_id_s start as null and are assigned in the
     * same step as city_str in onActivityResult, so once the city check passes they have been set.
     */
    private String s_c_id, s_c_id_s, city_str = "";
    private String pinpai_str = "", pin_id = "", pin_id_s = "", pin_id_s_s = "";
    /**
     * Price bounds as the dialog passed them. selectButtonShowView resets them to "" when
     * switching into or out of mode 3, so submit then asks for a price again.
     */
    private String price_l_s = "", price_r_s = "";
    private String price_shoufu_l_s = "", price_shoufu_r_s = "";
    private String price_yuegogn_l_s = "", price_yuegong_r_s = "";
    private String gouche = "";


    /**
     * Set by the NumPicker confirm callbacks; only mode 3 checks and sends them.
     */
    private String shuliang = "";
    private String tianshu = "";

    /**
     * Routes each returned screen by its request code and result code pair: 10 with 1 is the city,
     * 20 with 2 the brand and series, 50 with 5 the buying mode. Any other pair, including a
     * cancelled screen, leaves the fields as they were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The city name arrives in the "pinpai" extra, the same key the brand screen uses; a_id
        // and c_id become the prov and city ids sent on submit.
        if (requestCode == 10 && resultCode == 1) {
            /**
             * 定制选择城市
             */
            String result_value = data.getStringExtra("pinpai");
            s_c_id = data.getStringExtra("a_id");
            s_c_id_s = data.getStringExtra("c_id");
            dingzhi_city.setText(result_value);
            city_str = result_value;
        } else if (requestCode == 20 && resultCode == 2) {
            // Three ids come back here; pin_id and pin_id_s are sent as brand and brand_s, while
            // pinpai_str only gates the submit check.
            String pinpai_name = data.getStringExtra("pinpai");
            pinpai_names.setText(pinpai_name);
            pinpai_str = pinpai_name;
            pin_id = data.getStringExtra("pinpai_id");
            pin_id_s = data.getStringExtra("pinpai_s_id");
            pin_id_s_s = data.getStringExtra("pinpai_s_s_id");
        } else if (requestCode == 50 && resultCode == 5) {
            /**
             * 购车方式
             */
            gouche = data.getStringExtra("fangshi");
            // Only "1" gets the first label; any other value takes the second. gouche keeps the
            // raw value and is sent as mode in state 1.
            if (gouche.equals("1")) {
                fangshi_text.setText("全款购车");
            } else {
                fangshi_text.setText("星河金融");
            }
        }

    }

    /**
     * Only the brand row is wired to this listener, from onCreate; any other id falls through the
     * switch.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pinpaiandchexi_layout://品牌和车系的选择
                Intent intentp = new Intent(MymadeCar_Activity.this, PinPaiGuJiaActivity.class);
                startActivityForResult(intentp, 20);
                break;
        }
    }

    /**
     * The price callback. The range is stored raw and the label's unit follows the state at the
     * moment of the call: 50 and 80 in state 1 read "50-80万", in state 3 "50-80元".
     */
    @Override
    public void getState(String price_l, String price_r) {
        price_l_s = price_l;
        price_r_s = price_r;
        switch (state) {
            case 1:
                made_car_price.setText(price_l_s + "-" + price_r_s + "万");
                break;
            case 2:
                made_car_price.setText(price_l_s + "-" + price_r_s + "万");
                break;
            case 3:
                made_car_price.setText(price_l_s + "-" + price_r_s + "元");
                break;
        }

    }

    /**
     * Stores the 首付 bounds sent as payment in mode 2 and labels them in 万; changing mode does not
     * clear them.
     */
    @Override
    public void getStateSHOU(String price_l, String price_r) {
        price_shoufu_l_s = price_l;
        price_shoufu_r_s = price_r;
        shoufu_text.setText(price_l + "-" + price_r + "万");
    }

    /**
     * Stores the 月供 bounds sent as payments in mode 2 and labels them in 元; changing mode does not
     * clear them.
     */
    @Override
    public void getStateYUE(String price_l, String price_r) {
        price_yuegogn_l_s = price_l;
        price_yuegong_r_s = price_r;
        yuegoong_text.setText(price_l + "-" + price_r + "元");
    }
}
