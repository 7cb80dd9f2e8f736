/*
 * Shows a car list fetched from one HTTP list endpoint, and lets the user narrow and reorder it.
 * Filter and sort state lives in string fields that double as query parameters. Search, the sort
 * rows, the price slider and grid, and results from the city, brand and screen activities each
 * change some of these fields. Most of them then call getShouList, which sends only the fields
 * that differ from their defaults and replaces the adapter rows with the parsed response. initView
 * looks up the views and installs listeners, and it must run before initDate, which attaches the
 * adapter to a list view found there. The sort and price overlays are shown and hidden by toggles
 * whose state is mirrored in two boolean flags.
 */
package com.teltevex.luxurycar.jiuquality;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.View.CommonPopupWindow;
import com.teltevex.luxurycar.activity.CityActivity;
import com.teltevex.luxurycar.adapter.BaseAdapterHelper;
import com.teltevex.luxurycar.adapter.QuickAdapter;
import com.teltevex.luxurycar.fragment.base.BaseFragment;
import com.teltevex.luxurycar.jiuhome.MySellCar_Activity;
import com.teltevex.luxurycar.jiume.adapter.RechargeAdapter;
import com.teltevex.luxurycar.jiume.bean.ItemModel;
import com.teltevex.luxurycar.jiuquality.activity.CarDetail;
import com.teltevex.luxurycar.jiuquality.activity.MymadeCar_Activity;
import com.teltevex.luxurycar.jiuquality.activity.PinPaiJingActivity;
import com.teltevex.luxurycar.jiuquality.activity.Screen_Activity;
import com.teltevex.luxurycar.jiuquality.activity.SelectCity_Activity;
import com.teltevex.luxurycar.jiuquality.bean.JingCar;
import com.teltevex.luxurycar.ui.ATDragView;
import com.teltevex.luxurycar.ui.NoScrollListView;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.teltevex.luxurycar.utils.ViewUtils;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JiuQualityHomeFragment extends BaseFragment implements CommonPopupWindow.ViewInterface, View.OnClickListener {
    @BindView(R.id.morenpaixu_layout)
    LinearLayout morenpaixu_layout;
    @BindView(R.id.price_layout)
    LinearLayout price_layout;
    @BindView(R.id.pinpai_layout)
    LinearLayout pinpai_layout;
    @BindView(R.id.saixuan_layout)
    LinearLayout saixuan_layout;
    /**
     * Found in initView rather than bound by ButterKnife. Its row positions are mapped back to
     * cars through the list field.
     */
    private NoScrollListView list_quality;
    private LinearLayout paixu_zhanwei, shoufu_zhanwei;
    private QuickAdapter adapter;
    /**
     * Tab labels along the top. Each filter action paints its own label #feda31 and the other
     * three #333333, so one of them looks selected afterwards.
     */
    private TextView city_name, shaoxuan_text, pinpai_text, jiage_text, tiaojian_text;
    @BindView(R.id.moren_re)
    RelativeLayout moren_re;
    @BindView(R.id.jiage_di_re)
    RelativeLayout jiage_di_re;
    @BindView(R.id.jiage_gao_re)
    RelativeLayout jiage_gao_re;
    @BindView(R.id.cheling_duan_re)
    RelativeLayout cheling_duan_re;
    @BindView(R.id.licheng_shao_re)
    RelativeLayout licheng_shao_re;
    @BindView(R.id.zuixin_re)
    RelativeLayout zuixin_re;
    private TextView moren_text, jiage_di_text, jiage_gao_text, cheling_duan_text, licheng_shao_text, zuixin_text;
    private ImageView moren_img, jiage_di_img, jiage_gao_img, cheling_duan_img, licheng_shao_img, zuixin_img;
    private EditText sousuo;
    private LinearLayout quanguo_layout;
    private RelativeLayout select_layout_paixu, select_layout_shoufu, price_sub;
    /**
     * Used by jump and checked in onActivityResult. The other launches use literal request codes:
     * 3 for the city activity, 20 for brand and 1 for screen, answered with result codes 1, 2 and
     * 100.
     */
    private static final int REQUEST_CODE_PICK_CITY = 233;
    /**
     * Cars currently shown. It is reassigned on every successful parse, and the item click handler
     * reads it to turn a row position into a car id.
     */
    private ArrayList<JingCar> list = new ArrayList<JingCar>();
    private String page = "";// 页数
    /**
     * Ids returned by the city activity as a_id and c_id. An empty string leaves them out of the
     * query.
     */
    private String aid = "", cid = "";
    private String p_brand = "";        //品牌
    private String p_subbrand = "";        //车系列
    /**
     * Keyword from the sousuo box. It stays set across later sorts and filters until the default
     * sort row clears it.
     */
    private String p_allname = "";
    /**
     * Fields that start as "1" treat "1" as not set, and fields that start as "" treat the empty
     * string as not set. getShouList drops a parameter whenever its field equals that default.
     */
    private String p_color = "1";               //颜色
    private String p_qclx = "1";               //车型
    private String car_deal = "1";           //类别
    private String p_pl_m = "1";       //排量大小
    private String p_pl_x = "1";       //排量大小
    private String p_lc_m = "1";                //车辆里程大小
    private String p_lc_x = "1";                //车辆里程大小
    private String p_che_l_m = "1";
    private String p_che_l_x = "1";
    /**
     * One of four sort flags, with p_shoufu, p_yuegong and listtime. Each sort row sets one flag
     * and empties the other three, so at most one is sent.
     */
    private String p_hanshui = "";                //含税价格
    private String p_shoufu = "";                //车辆首付大小
    private String p_yuegong = "";                //月供
    private String listtime = "";                //上架时间；最新发布之小到大
    /**
     * Written by both the price slider and the price grid, so whichever ran last decides the
     * bounds sent when price_sub is tapped. The default sort row does not reset them.
     */
    private String p_price_m = "1";                //价格大小
    private String p_price_x = "1";                //价格大小
    private TextView to_save_car;
    private EditText wei_phone;
    @BindView(R.id.my_dingzhi)
    TextView my_dingzhi;
    private RecyclerView mRecyclerView;
    /**
     * Mirrors whether select_layout_paixu is visible. Every path that shows or hides that overlay
     * updates the flag, which keeps the morenpaixu_layout toggle in step.
     */
    private boolean isPaixu = false;
    /**
     * Labels for the price grid, filled by getData. The grid click handler reads entries by the
     * clicked index, so their order must match the grid's.
     */
    private ArrayList<ItemModel> shoufu_list = new ArrayList<ItemModel>();
    /**
     * Last popup built by showDownPop1 or showDownPop2. It is kept so a second popup is not opened
     * while one is still showing.
     */
    private CommonPopupWindow popupWindow;
    private RechargeAdapter shoufu_adapter;
    private ATDragView at_dragView_shoufu;
    /**
     * Mirrors whether select_layout_shoufu, the price overlay, is visible. It is reset wherever
     * that overlay is hidden.
     */
    private boolean isSelect_shoufu=false;

    /**
     * Attaches an empty argument Bundle. Nothing in this class reads it back.
     */
    public static JiuQualityHomeFragment newInstance() {
        Bundle bundle = new Bundle();
        JiuQualityHomeFragment fragment = new JiuQualityHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent, so the container does not apply the root's layout params.
        // ButterKnife then fills the @BindView fields and routes the @OnClick ids to onClick.
        View view = inflater.inflate(R.layout.fragment_quality_tab, null);
        ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewUtils.getView(getView(),getActivity());
        // Order matters here: initDate calls list_quality.setAdapter, and list_quality is assigned
        // only in initView.
        initView();
        initDate();
    }

    //第一次请求的数据
    private void initDate() {
        String URl = "http://server.example/web/esc.php?m=esc_list";
        HttpUtil.get(URl, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                Log.e("TAG", response.toString());
                try {
                    // Expects the body shape {"data":{"list":[...]}}. The list value is read back
                    // as a string and handed to Gson. A missing data or list key throws
                    // JSONException, which is only printed, and the adapter keeps its rows.
                    String list_str = response.getJSONObject("data").getString("list");
                    Gson gson = new Gson();
                    // Replaces the list field with the parsed cars, so later item clicks index
                    // these cars.
                    list = gson.fromJson(list_str, new TypeToken<ArrayList<JingCar>>() {
                    }.getType());
                    adapter.addAll(list);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                // A failure goes only to the superclass handler. Nothing is shown to the user and
                // the adapter keeps its rows.
                super.onFailure(error, content);
            }
        });
        // Binds each JingCar into item_quality_list_new. Bean strings are shown as they are, with
        // 万 appended to prices and down payments, and 元 to the monthly payment.
        adapter = new QuickAdapter<JingCar>(getActivity(), R.layout.item_quality_list_new, list) {
            @Override
            protected void convert(BaseAdapterHelper helper, JingCar item, int position) {
                super.convert(helper, item, position);
                helper.setText(R.id.textView, item.getBrand_name());
                // Series and sub-series are joined with two spaces, so "X" and "Y" are shown as "X
                // Y".
                helper.setText(R.id.jing_car_xing, item.getSubbrand_name() +"  "+ item.getSubsubbrand_name());
                helper.setText(R.id.textView3, item.getCar_deal());
                helper.setText(R.id.textView4, item.getP_price() + "万");
                helper.setText(R.id.textView6, item.getCar_deal());
                helper.setText(R.id.textView19, item.getP_qclx());
                helper.setText(R.id.textView7, "首付 " + item.getP_shoufu() + "万");
                helper.setText(R.id.textView8, "月供" + item.getP_yuegong() + "元");
                helper.setTexts(R.id.textView5, "新车含税价：" + item.getP_hanshui() + "万");
                // The bean's picture path is appended to the server root to form the image
                // address.
                helper.setImageUri(R.id.jing_car_img, "http://server.example/"+item.getP_mainpic());

            }
        };
        list_quality.setAdapter(adapter);
    }

    /**
     * Looks up every view not bound by ButterKnife and installs all listeners. It calls getView(),
     * so it can run only once the fragment's view exists, as it does from onActivityCreated.
     */
    private void initView() {
        sousuo = (EditText) getView().findViewById(R.id.sousuo);
        sousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard's search action starts a query. Other actions return false, so
                // the editor handles them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    p_allname = sousuo.getText().toString();
                    getShouList();
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard after submitting so the refreshed list is not covered.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    handled = true;
                }
                return handled;
            }
        });
        city_name = (TextView) getView().findViewById(R.id.city_name);
        shaoxuan_text = (TextView) getView().findViewById(R.id.shaoxuan_text);
        pinpai_text = (TextView) getView().findViewById(R.id.pinpai_text);
        jiage_text = (TextView) getView().findViewById(R.id.jiage_text);
        tiaojian_text = (TextView) getView().findViewById(R.id.tiaojian_text);
        moren_text = (TextView) getView().findViewById(R.id.moren_text);
        jiage_di_text = (TextView) getView().findViewById(R.id.jiage_di_text);
        jiage_gao_text = (TextView) getView().findViewById(R.id.jiage_gao_text);
        cheling_duan_text = (TextView) getView().findViewById(R.id.cheling_duan_text);
        licheng_shao_text = (TextView) getView().findViewById(R.id.licheng_shao_text);
        zuixin_text = (TextView) getView().findViewById(R.id.zuixin_text);
        moren_img = (ImageView) getView().findViewById(R.id.moren_img);
        jiage_di_img = (ImageView) getView().findViewById(R.id.jiage_di_img);
        jiage_gao_img = (ImageView) getView().findViewById(R.id.jiage_gao_img);
        cheling_duan_img = (ImageView) getView().findViewById(R.id.cheling_duan_img);
        licheng_shao_img = (ImageView) getView().findViewById(R.id.licheng_shao_img);
        zuixin_img = (ImageView) getView().findViewById(R.id.zuixin_img);
        to_save_car = (TextView) getView().findViewById(R.id.to_save_car);
        to_save_car.setOnClickListener(this);
        wei_phone = (EditText) getView().findViewById(R.id.wei_phone);
        price_sub = (RelativeLayout) getView().findViewById(R.id.price_sub);
        // Confirms the price overlay. It sends the query with whatever p_price_m and p_price_x the
        // slider or grid set last, hides the overlay, resets its flag and highlights the price
        // tab.
        price_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getShouList();
                select_layout_shoufu.setVisibility(View.GONE);
                isSelect_shoufu = false;
                tiaojian_text.setTextColor(Color.parseColor("#333333"));
                pinpai_text.setTextColor(Color.parseColor("#333333"));
                jiage_text.setTextColor(Color.parseColor("#feda31"));
                shaoxuan_text.setTextColor(Color.parseColor("#333333"));
            }
        });
        at_dragView_shoufu = (ATDragView)getView().findViewById(R.id.at_dragView_shoufu);
        // Slider stops at indexes 0 to 6. The labels double as the values sent, except "0" and
        // "不限", which become "1", the not-set marker.
        final List<String> data = new ArrayList<>();
        data.add("0");
        data.add("20");
        data.add("40");
        data.add("60");
        data.add("80");
        data.add("100");
        data.add("不限");
        at_dragView_shoufu.setData(data, new ATDragView.OnDragFinishedListener() {

            @Override
            public void dragFinished(int leftPostion, int rightPostion) {
                // Example: left on index 1 and right on index 4 give p_price_m "20" and p_price_x
                // "80". Left on 0 and right on 6 leave both at "1", so neither is sent. Only the
                // fields change here; price_sub sends the query.
                if(data.get(leftPostion).equals("0")){
                    p_price_m="1";
                }else {
                    p_price_m=data.get(leftPostion);
                }
                // 不限 leaves the maximum unset ("1"), as the default does.
                if(data.get(rightPostion).equals("0")||data.get(rightPostion).equals("不限")){
                    p_price_x="1";
                }else {
                    p_price_x=data.get(rightPostion);
                }

            }
        });
        select_layout_paixu = (RelativeLayout) getView().findViewById(R.id.select_layout_paixu);
        // A tap on the dimmed sort overlay outside its panel reaches onClick, which hides the
        // overlay and resets isPaixu.
        select_layout_paixu.setOnClickListener(this);
        //默认排序弹窗
        paixu_zhanwei = (LinearLayout) getView().findViewById(R.id.paixu_zhanwei);
        // The panel inside the sort overlay takes this class as listener. Its id falls to the
        // default branch of onClick, so a tap on the panel itself does nothing instead of closing
        // the overlay.
        paixu_zhanwei.setOnClickListener(this);
        list_quality = (NoScrollListView) getView().findViewById(R.id.list_quality);
        quanguo_layout = (LinearLayout) getView().findViewById(R.id.quanguo_layout);
        list_quality.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the row position as a direct index into list. This depends on list holding
                // the same cars, in the same order, as the adapter. The car's id is passed to
                // CarDetail as car_id.
                JingCar jingCar = list.get(position);
                Intent intent = new Intent(getActivity(), CarDetail.class);
                intent.putExtra("car_id", jingCar.getP_id());
                startActivity(intent);
            }
        });
        quanguo_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intents = new Intent(getActivity(), CityActivity.class);
                // The city activity answers with result code 1 under request code 3.
                // onActivityResult reads pinpai, a_id and c_id from that result.
                startActivityForResult(intents, 3);
            }
        });
        ///////////////////首付///////////////////
        mRecyclerView = (RecyclerView)getView(). findViewById(R.id.id_recycler_view);
        // Price grid with four columns, showing the nine labels from getData. Tapping a cell only
        // sets the price fields.
        mRecyclerView.setHasFixedSize(true);
        //创建默认的布局管理器
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        //添加适配器
        mRecyclerView.setAdapter(shoufu_adapter = new RechargeAdapter());
        //设置数据
        shoufu_adapter.replaceAll(getData());

        // The id passed in is used as an index into shoufu_list, which holds the labels handed to
        // the adapter, in the same order.
        shoufu_adapter.setOnClickMyTextView(new RechargeAdapter.OnClickMyTextView() {
            @Override
            public void myTextViewClick(int id) {
                Log.e("TAGs",shoufu_list.get(id).data.toString());
                String str = shoufu_list.get(id).data.toString();
                // Index 0 (no limit) maps to 1..100000, 8 (over 100万) to 100..100000, and index 1
                // (under 5万) maps to 1..5.
                if(id == 0||id==8||id==1){
                    if(id==1){
                        p_price_m="1";
                        p_price_x="5";
                    }else {
                        p_price_m=id==8?"100":"1";
                        p_price_x="100000";
                    }

                }else {
                    // Ranged labels are split on the dash, and the last character, 万, is dropped
                    // from the upper part. "10-20万" gives ["10", "20万"], so p_price_m becomes "10"
                    // and p_price_x becomes "20". The unranged labels at indexes 0, 1 and 8 have
                    // no dash, which is why they are handled above.
                    String[] all =str.split("-");
                    p_price_m = all[0];
                    p_price_x = all[1].substring(0,all[1].length()-1);
                    Log.e("tag",p_price_m+"---"+p_price_x);
                }
            }
        });

        select_layout_shoufu=(RelativeLayout)getView(). findViewById(R.id.select_layout_shoufu);
        shoufu_zhanwei = (LinearLayout) getView().findViewById(R.id.shoufu_zhanwei);
        // A tap on the dimmed price overlay outside its panel hides it through onClick.
        select_layout_shoufu.setOnClickListener(this);
        // As with paixu_zhanwei, the price panel's id reaches the default branch, so taps on the
        // panel keep the overlay open.
        shoufu_zhanwei.setOnClickListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 10 is handled. An empty grantResults, which the platform returns when
        // the request is interrupted, counts as a denial and shows the toast.
        switch (requestCode) {
            case 10:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    jump();
                } else {
                    Toast.makeText(getActivity(), "定位需要这个权限", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void jump() {
        // Opens SelectCity_Activity for a result under REQUEST_CODE_PICK_CITY.
        startActivityForResult(new Intent(getActivity(), SelectCity_Activity.class), REQUEST_CODE_PICK_CITY);
    }

    @Override
    @OnClick({R.id.moren_re, R.id.jiage_di_re, R.id.jiage_gao_re, R.id.cheling_duan_re,
            R.id.licheng_shao_re, R.id.zuixin_re, R.id.pinpai_layout, R.id.saixuan_layout, R.id.morenpaixu_layout, R.id.price_layout, R.id.my_dingzhi})
    public void onClick(View v) {
        // The six sort rows each set their own sort flag, clear the other three, rerun the query
        // and hide the sort overlay. Each then marks its own row as chosen and writes its name
        // into the sort tab. The remaining cases toggle overlays or open other activities.
        switch (v.getId()) {
            // Default sort. Clears city, keyword and the type, colour and deal filters, and every
            // sort key. Brand, price and range filters are kept.
            case R.id.moren_re:
                aid = "";          cid = "";          p_allname = "";          p_color = "1";          p_qclx = "1";          car_deal = "1";
                p_hanshui = "";
                p_shoufu = "";
                p_yuegong = "";
                listtime = "";
                getShouList();
                // Hiding the overlay always comes with resetting isPaixu, so the next tap on
                // morenpaixu_layout opens it again. Each sort case below repeats this.
                select_layout_paixu.setVisibility(View.GONE);
                isPaixu = false;
                moren_text.setTextColor(Color.parseColor("#feda31"));
                jiage_di_text.setTextColor(Color.parseColor("#333333"));
                jiage_gao_text.setTextColor(Color.parseColor("#333333"));
                cheling_duan_text.setTextColor(Color.parseColor("#333333"));
                licheng_shao_text.setTextColor(Color.parseColor("#333333"));
                zuixin_text.setTextColor(Color.parseColor("#333333"));
                moren_img.setVisibility(View.VISIBLE);
                jiage_di_img.setVisibility(View.GONE);
                jiage_gao_img.setVisibility(View.GONE);
                cheling_duan_img.setVisibility(View.GONE);
                licheng_shao_img.setVisibility(View.GONE);
                zuixin_img.setVisibility(View.GONE);
                // The sort tab takes the chosen sort's name, so tiaojian_text always shows the
                // sort currently in force.
                tiaojian_text.setText("默认排序");
                tiaojian_text.setTextColor(Color.parseColor("#feda31"));
                pinpai_text.setTextColor(Color.parseColor("#333333"));
                jiage_text.setTextColor(Color.parseColor("#333333"));
                shaoxuan_text.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.jiage_di_re:
                // p_hanshui "1" goes with the label 价格最低 set below, and "2" goes with 价格最高 in the
                // next case.
                p_hanshui = "1";
                p_shoufu = "";
                p_yuegong = "";
                listtime = "";
                getShouList();
                select_layout_paixu.setVisibility(View.GONE);
                isPaixu = false;
                moren_text.setTextColor(Color.parseColor("#333333"));
                jiage_di_text.setTextColor(Color.parseColor("#feda31"));
                jiage_gao_text.setTextColor(Color.parseColor("#333333"));
                cheling_duan_text.setTextColor(Color.parseColor("#333333"));
                licheng_shao_text.setTextColor(Color.parseColor("#333333"));
                zuixin_text.setTextColor(Color.parseColor("#333333"));
                moren_img.setVisibility(View.GONE);
                jiage_di_img.setVisibility(View.VISIBLE);
                jiage_gao_img.setVisibility(View.GONE);
                cheling_duan_img.setVisibility(View.GONE);
                licheng_shao_img.setVisibility(View.GONE);
                zuixin_img.setVisibility(View.GONE);
                tiaojian_text.setText("价格最低");
                tiaojian_text.setTextColor(Color.parseColor("#feda31"));
                pinpai_text.setTextColor(Color.parseColor("#333333"));
                jiage_text.setTextColor(Color.parseColor("#333333"));
                shaoxuan_text.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.jiage_gao_re:
                p_hanshui = "2";
                p_shoufu = "";
                p_yuegong = "";
                listtime = "";
                getShouList();
                select_layout_paixu.setVisibility(View.GONE);
                isPaixu = false;
                moren_text.setTextColor(Color.parseColor("#333333"));
                jiage_di_text.setTextColor(Color.parseColor("#333333"));
                jiage_gao_text.setTextColor(Color.parseColor("#feda31"));
                cheling_duan_text.setTextColor(Color.parseColor("#333333"));
                licheng_shao_text.setTextColor(Color.parseColor("#333333"));
                zuixin_text.setTextColor(Color.parseColor("#333333"));
                moren_img.setVisibility(View.GONE);
                jiage_di_img.setVisibility(View.GONE);
                jiage_gao_img.setVisibility(View.VISIBLE);
                cheling_duan_img.setVisibility(View.GONE);
                licheng_shao_img.setVisibility(View.GONE);
                zuixin_img.setVisibility(View.GONE);
                tiaojian_text.setText("价格最高");
                tiaojian_text.setTextColor(Color.parseColor("#feda31"));
                pinpai_text.setTextColor(Color.parseColor("#333333"));
                jiage_text.setTextColor(Color.parseColor("#333333"));
                shaoxuan_text.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.cheling_duan_re:
                p_hanshui = "";
                // The 首付最低 row is sent as p_shoufu "1".
                p_shoufu = "1";
                p_yuegong = "";
                listtime = "";
                getShouList();
                select_layout_paixu.setVisibility(View.GONE);
                isPaixu = false;
                moren_text.setTextColor(Color.parseColor("#333333"));
                jiage_di_text.setTextColor(Color.parseColor("#333333"));
                jiage_gao_text.setTextColor(Color.parseColor("#333333"));
                cheling_duan_text.setTextColor(Color.parseColor("#feda31"));
                licheng_shao_text.setTextColor(Color.parseColor("#333333"));
                zuixin_text.setTextColor(Color.parseColor("#333333"));
                moren_img.setVisibility(View.GONE);
                jiage_di_img.setVisibility(View.GONE);
                jiage_gao_img.setVisibility(View.GONE);
                cheling_duan_img.setVisibility(View.VISIBLE);
                licheng_shao_img.setVisibility(View.GONE);
                zuixin_img.setVisibility(View.GONE);
                tiaojian_text.setText("首付最低");
                tiaojian_text.setTextColor(Color.parseColor("#feda31"));
                pinpai_text.setTextColor(Color.parseColor("#333333"));
                jiage_text.setTextColor(Color.parseColor("#333333"));
                shaoxuan_text.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.licheng_shao_re:
                p_hanshui = "";
                p_shoufu = "";
                // The 月供最低 row is sent as p_yuegong "1".
                p_yuegong = "1";
                listtime = "";
                getShouList();
                select_layout_paixu.setVisibility(View.GONE);
                isPaixu = false;
                moren_text.setTextColor(Color.parseColor("#333333"));
                jiage_di_text.setTextColor(Color.parseColor("#333333"));
                jiage_gao_text.setTextColor(Color.parseColor("#333333"));
                cheling_duan_text.setTextColor(Color.parseColor("#333333"));
                licheng_shao_text.setTextColor(Color.parseColor("#feda31"));
                zuixin_text.setTextColor(Color.parseColor("#333333"));
                moren_img.setVisibility(View.GONE);
                jiage_di_img.setVisibility(View.GONE);
                jiage_gao_img.setVisibility(View.GONE);
                cheling_duan_img.setVisibility(View.GONE);
                licheng_shao_img.setVisibility(View.VISIBLE);
                zuixin_img.setVisibility(View.GONE);
                tiaojian_text.setText("月供最低");
                tiaojian_text.setTextColor(Color.parseColor("#feda31"));
                pinpai_text.setTextColor(Color.parseColor("#333333"));
                jiage_text.setTextColor(Color.parseColor("#333333"));
                shaoxuan_text.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.zuixin_re:
                p_hanshui = "";
                p_shoufu = "";
                p_yuegong = "";
                // The 发布最新 row is sent as listtime "1", with the three price-based sort flags
                // emptied.
                listtime = "1";
                getShouList();
                select_layout_paixu.setVisibility(View.GONE);
                isPaixu = false;
                moren_text.setTextColor(Color.parseColor("#333333"));
                jiage_di_text.setTextColor(Color.parseColor("#333333"));
                jiage_gao_text.setTextColor(Color.parseColor("#333333"));
                cheling_duan_text.setTextColor(Color.parseColor("#333333"));
                licheng_shao_text.setTextColor(Color.parseColor("#333333"));
                zuixin_text.setTextColor(Color.parseColor("#feda31"));
                moren_img.setVisibility(View.GONE);
                jiage_di_img.setVisibility(View.GONE);
                jiage_gao_img.setVisibility(View.GONE);
                cheling_duan_img.setVisibility(View.GONE);
                licheng_shao_img.setVisibility(View.GONE);
                zuixin_img.setVisibility(View.VISIBLE);
                tiaojian_text.setText("发布最新");
                tiaojian_text.setTextColor(Color.parseColor("#feda31"));
                pinpai_text.setTextColor(Color.parseColor("#333333"));
                jiage_text.setTextColor(Color.parseColor("#333333"));
                shaoxuan_text.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.select_layout_paixu:
                // Background tap on the sort overlay: it closes without changing any filter.
                select_layout_paixu.setVisibility(View.GONE);
                isPaixu = false;
                break;
            case R.id.select_layout_shoufu:
                select_layout_shoufu.setVisibility(View.GONE);
                isSelect_shoufu = false;
                break;
            case R.id.morenpaixu_layout:
                // Toggles the sort overlay, using isPaixu rather than reading the view's
                // visibility.
                if (isPaixu == false) {
                    select_layout_paixu.setVisibility(View.VISIBLE);
                    isPaixu = true;
                } else {
                    select_layout_paixu.setVisibility(View.GONE);
                    isPaixu = false;
                }
                break;
            case R.id.my_dingzhi:
                Intent intent = new Intent(getActivity(), MymadeCar_Activity.class);
                startActivity(intent);
                break;
            case R.id.to_save_car:
                // Only checks that the phone field is non-empty. The number is not put into the
                // Intent for MySellCar_Activity.
                if (wei_phone.getText().toString().equals("")) {
                    Toast.makeText(getActivity(), "请填写手机号", Toast.LENGTH_SHORT).show();
                } else {
                    Intent tocar=new Intent(getActivity(), MySellCar_Activity.class);
                    startActivity(tocar);
                }
                break;
            case R.id.price_layout:
                // Toggles the price overlay the same way, using isSelect_shoufu. Opening it does
                // not hide the sort overlay.
                if (isSelect_shoufu == false) {
                    select_layout_shoufu.setVisibility(View.VISIBLE);
                    isSelect_shoufu = true;
                } else {
                    select_layout_shoufu.setVisibility(View.GONE);
                    isSelect_shoufu = false;
                }
                break;
            case R.id.pinpai_layout:
                Intent pinpaiIntent = new Intent(getActivity(), PinPaiJingActivity.class);
                // The chosen brand comes back under request code 20 with result code 2. The price
                // overlay is hidden before leaving.
                startActivityForResult(pinpaiIntent, 20);
                select_layout_shoufu.setVisibility(View.GONE);
                isSelect_shoufu = false;
                break;
            case R.id.saixuan_layout:
                Intent screenIntent = new Intent(getActivity(), Screen_Activity.class);
                // Screen criteria come back under request code 1 with result code 100.
                startActivityForResult(screenIntent, 1);
                break;
            // The placeholder panels paixu_zhanwei and shoufu_zhanwei land here on purpose, so a
            // tap on them is absorbed.
            default:
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PICK_CITY) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    data.getStringExtra("picked_city");
                }
            }
        }
        if (requestCode == 3 && resultCode == 1) {
            // data is read without a null check, so the city activity must return an Intent
            // whenever it sets result code 1. The city name arrives in the pinpai extra.
            String city = data.getStringExtra("pinpai");
            city_name.setText(city);
            aid = data.getStringExtra("a_id");
            cid = data.getStringExtra("c_id");
            getShouList();
        }
        if (requestCode == 20 && resultCode == 2) {
            String result_value = data.getStringExtra("pinpai");                            //品牌
            p_brand = data.getStringExtra("pinpai_id");
            p_subbrand = data.getStringExtra("pinpai_s_s_id");                                   //车系列
            tiaojian_text.setTextColor(Color.parseColor("#333333"));
            pinpai_text.setTextColor(Color.parseColor("#feda31"));
            jiage_text.setTextColor(Color.parseColor("#333333"));
            shaoxuan_text.setTextColor(Color.parseColor("#333333"));
            // An empty brand name shows 不限 on the tab. The ids are stored even when empty, and
            // getShouList then omits them, which removes the brand filter.
            if (result_value.equals("")) {
                pinpai_text.setText("不限");
            } else {
                pinpai_text.setText(result_value);
            }
            getShouList();
        }
        if (requestCode == 1 && resultCode == 100) {
            // getShouList calls equals on each of these fields, so every extra read here must be
            // present. Any value returned as "1" is left out of the query, just like the defaults.
            car_deal = data.getStringExtra("leibie");                                       //类别
            p_qclx = data.getStringExtra("chexing");                                       //车型
            p_color = data.getStringExtra("yanse");                                      //颜色
            // price_l and price_r feed p_che_l_m and p_che_l_x, not p_price_m and p_price_x, so
            // the price overlay's bounds stay as they were.
            p_che_l_m = data.getStringExtra("price_l");
            p_che_l_x = data.getStringExtra("price_r");
            p_lc_m = data.getStringExtra("licheng_l");
            p_lc_x = data.getStringExtra("licheng_r");
            p_pl_m = data.getStringExtra("pailiang_l");
            p_pl_x = data.getStringExtra("pailiang_r");
            getShouList();
            tiaojian_text.setTextColor(Color.parseColor("#333333"));
            pinpai_text.setTextColor(Color.parseColor("#333333"));
            jiage_text.setTextColor(Color.parseColor("#333333"));
            shaoxuan_text.setTextColor(Color.parseColor("#feda31"));
        }
    }

    public void showDownPop1(View view) {
        // Returns early while a popup from either showDownPop method is still showing. Otherwise
        // it builds a full-width drop-down from the sort layout, anchored under view and closable
        // by an outside touch.
        if (popupWindow != null && popupWindow.isShowing()) return;
        popupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.morenpaixu_popupdown_layout)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAsDropDown(view);
    }

    public void showDownPop2(View view) {
        // Same as showDownPop1, but built from the price layout. It shares the popupWindow field,
        // so only one of the two popups can be open at a time.
        if (popupWindow != null && popupWindow.isShowing()) return;
        popupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.pricepaixu_popupdown_layout)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAsDropDown(view);
    }

    @Override
    public void getChildView(View view, int layoutResId) {
    }

    public ArrayList<ItemModel> getData() {
        // Appends rather than replaces, so every call adds nine more entries. The fixed order
        // matters: indexes 0, 1 and 8 are special-cased in the grid handler.
        shoufu_list.add(new ItemModel(1001, "不限价格"));
        shoufu_list.add(new ItemModel(1001, "5万以下"));
        shoufu_list.add(new ItemModel(1001, "5-10万"));
        shoufu_list.add(new ItemModel(1001, "10-20万"));
        shoufu_list.add(new ItemModel(1001, "20-40万"));
        shoufu_list.add(new ItemModel(1001, "40-60万"));
        shoufu_list.add(new ItemModel(1001, "60-80万"));
        shoufu_list.add(new ItemModel(1001, "80-100万"));
        shoufu_list.add(new ItemModel(1001, "100万以上"));
        return shoufu_list;
    }

    /**
     * Builds the query from the filter fields, adding each one only when it differs from its
     * not-set default, then replaces the list with the response. Example: tap 价格最高 with everything
     * else at its default, and only p_hanshui=2 is sent. Pick the 5万以下 cell and confirm, and
     * p_price_x=5 is sent but p_price_m is not, because it stays "1".
     */
    public void getShouList() {
        RequestParams params = new RequestParams();
        if (!aid.equals("")) {
            params.put("aid", aid);
        }
        if (!cid.equals("")) {
            params.put("cid", cid);
        }
        if (!p_brand.equals("")) {
            params.put("p_brand", p_brand);
            Log.e("TAG_p_brand", p_brand);
        }
        if (!p_subbrand.equals("")) {
            params.put("p_subbrand", p_subbrand);
            Log.e("TAG_p_subsubbrand", p_subbrand);
        }
        if (!p_allname.equals("")) {
            params.put("p_allname", p_allname);
        }
        if (!p_color.equals("1")) {
            params.put("p_color", p_color);
        }
        if (!p_qclx.equals("1")) {
            params.put("p_qclx", p_qclx);
        }
        if (!car_deal.equals("1")) {
            params.put("car_deal", car_deal);
        }
        if (!p_pl_m.equals("1")) {
            params.put("p_pl_m", p_pl_m);
        }
        if (!p_pl_x.equals("1")) {
            params.put("p_pl_x", p_pl_x);
        }
        if (!p_lc_m.equals("1")) {
            params.put("p_lc_m", p_lc_m);
        }
        if (!p_lc_x.equals("1")) {
            params.put("p_lc_x", p_lc_x);
        }
        if (!p_che_l_m.equals("1")) {
            params.put("p_che_l_m", p_che_l_m);
        }
        if (!p_che_l_x.equals("1")) {
            params.put("p_che_l_x", p_che_l_x);
        }
        if (!p_hanshui.equals("")) {
            params.put("p_hanshui", p_hanshui);
        }
        if (!p_shoufu.equals("")) {
            params.put("p_shoufu", p_shoufu);
        }
        if (!p_yuegong.equals("")) {
            params.put("p_yuegong", p_yuegong);
        }
        if (!listtime.equals("")) {
            params.put("listtime", listtime);
        }
        if (!p_price_m.equals("1")) {
            params.put("p_price_m", p_price_m);
        }
        if (!p_price_x.equals("1")) {
            params.put("p_price_x", p_price_x);
        }
        Log.e("TAG", params.toString());
        // Same endpoint as initDate. Only the parameters differ.
        String URLs = "http://server.example/web/esc.php?m=esc_list";
        HttpUtil.get(URLs, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                Log.e("TAG", response.toString());
                try {
                    String list_str = response.getJSONObject("data").getString("list");
                    Gson gson = new Gson();
                    // list is reassigned before the adapter is refilled, so item clicks index the
                    // rows that are about to be shown.
                    list = gson.fromJson(list_str, new TypeToken<ArrayList<JingCar>>() {
                    }.getType());
                    // Clearing first makes each query replace the rows instead of appending to
                    // them.
                    adapter.clear();
                    adapter.addAll(list);
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                // A failed request leaves both list and the adapter as they were. No message is
                // shown to the user.
                super.onFailure(error, content);
            }
        });
    }
}
