/*
 * Shows a list of cars fetched from a listing endpoint and lets the user narrow it by search text,
 * city, brand, price and payment ranges, a separate filter screen, and one sort order. Each filter
 * lives in a string field whose "no filter" value is either "" or "1". Click handlers, slider and
 * grid callbacks, and activity results only change these fields and panel visibility, and
 * getShouList turns the non-default fields into request parameters and refills the shared adapter
 * from the JSON reply. initView must build the views before initDate attaches the adapter, and
 * boolean flags track three drop-down panels so that at most one of the first-payment and monthly
 * panels is open.
 */
package com.teltevex.luxurycar.jiumicro;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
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
import com.teltevex.luxurycar.jiume.adapter.RechargeAdapter;
import com.teltevex.luxurycar.jiume.bean.ItemModel;
import com.teltevex.luxurycar.jiumicro.activity.WeiShaiXuanActivity;
import com.teltevex.luxurycar.jiumicro.bean.Micro;
import com.teltevex.luxurycar.jiuquality.activity.CarDetailWei;
import com.teltevex.luxurycar.jiuquality.activity.MymadeCar_Activity;
import com.teltevex.luxurycar.jiuquality.activity.PinPaiJingActivity;
import com.teltevex.luxurycar.jiuquality.activity.SelectCity_Activity;
import com.teltevex.luxurycar.ui.ATDragView;
import com.teltevex.luxurycar.ui.NoScrollListView;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CommonPopupWindow.ViewInterface for the popups and View.OnClickListener, so one
 * onClick switch serves both the ButterKnife-bound ids and the views registered by hand in
 * initView.
 */
public class JiuMicroHomeFragment extends BaseFragment implements CommonPopupWindow.ViewInterface, View.OnClickListener {
    /**
     * City label; only the city-picker result writes to it.
     */
    private TextView city_name;
    /**
     * Request code passed by jump when it opens SelectCity_Activity; the other screens are started
     * with the literal codes 20, 1 and 3.
     */
    private static final int REQUEST_CODE_PICK_CITY = 233;
    private TextView dingzhi;
    /**
     * Last popup built by showDownPop1 or showDownPop2; a new one is built only when this is null
     * or not showing.
     */
    private CommonPopupWindow popupWindow;

    @BindView(R.id.cheling_duan_re)
    RelativeLayout cheling_duan_re;
    @BindView(R.id.jiage_di_re)
    RelativeLayout jiage_di_re;
    @BindView(R.id.jiage_gao_re)
    RelativeLayout jiage_gao_re;
    @BindView(R.id.licheng_shao_re)
    RelativeLayout licheng_shao_re;
    @BindView(R.id.moren_re)
    RelativeLayout moren_re;
    @BindView(R.id.morenpaixu_layout)
    LinearLayout morenpaixu_layout;
    @BindView(R.id.pinpai_layout)
    LinearLayout pinpai_layout;
    @BindView(R.id.price_layout)
    LinearLayout price_layout;
    @BindView(R.id.quanguo_layout)
    LinearLayout quanguo_layout;
    @BindView(R.id.saixuan_layout)
    LinearLayout saixuan_layout;
    @BindView(R.id.zuixin_re)
    RelativeLayout zuixin_re;

    /**
     * Factory that attaches an empty argument bundle; no code here reads any arguments back.
     */
    public static JiuMicroHomeFragment newInstance() {
        Bundle bundle = new Bundle();
        JiuMicroHomeFragment fragment = new JiuMicroHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so root layout attributes that need a parent are not
        // applied; ButterKnife.bind then fills the @BindView fields and wires the @OnClick
        // handler.
        View view =inflater.inflate(R.layout.fragment_micro_tab,null);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so getView() returns the inflated view inside initView.
        // initView must come first because initDate hands the adapter to list_we, which initView
        // looks up.
        super.onActivityCreated(savedInstanceState);
        initView();
        initDate();
    }
    /**
     * Rows shown by the adapter and read by the row click handler. Both request callbacks replace
     * this reference with the freshly parsed list, so a row position always indexes the most
     * recent reply.
     */
    private ArrayList<Micro> list = new ArrayList<>();
    /**
     * Shared by initDate, which creates it, and getShouList, which refills it on every filter
     * change.
     */
    private QuickAdapter adapter;
    /**
     * Loads the unfiltered list once at startup and creates the adapter. The request is issued
     * first and the adapter assigned afterwards; the callback touches adapter only when the reply
     * arrives.
     */
    private void initDate(){
        // Empties the shared list so the adapter starts with no rows until the reply is parsed.
        list.clear();
        String URL="http://server.example/web/zc.php?m=zc_list";
        HttpUtil.get(URL,new JsonHttpResponseHandler(){
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                Log.e("TAG",response.toString());
                try {
                    // Expects a reply shaped like {"data": {"list": [...]}}, with the array read
                    // back as a JSON string for Gson. A missing key throws JSONException, which is
                    // only printed, so the rows stay as they were.
                    String list_str = response.getJSONObject("data").getString("list");
                    Gson gson = new Gson();
                    // Gson builds an ArrayList<Micro> by matching each element's JSON keys to
                    // Micro fields.
                    list = gson.fromJson(list_str, new TypeToken<ArrayList<Micro>>(){}.getType());
                    // Clearing before adding replaces the rows instead of appending them to a
                    // previous reply.
                    adapter.clear();
                    adapter.addAll(list);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
            }
        });
        // Each Micro is rendered with item_wei_list_new, starting from the empty list and filled
        // when the reply arrives.
        adapter = new QuickAdapter<Micro>(getActivity(), R.layout.item_wei_list_new, list) {
            @Override
            protected void convert(BaseAdapterHelper helper, Micro item, int position) {
                super.convert(helper, item, position);
                helper.setText(R.id.textView,item.getP_allname());
                helper.setText(R.id.jing_car_xing,item.getP_qclx());
                helper.setText(R.id.textView5,item.getP_shoufu());
                helper.setText(R.id.textView12,item.getP_yuegong());
                helper.setText(R.id.textView6,item.getCar_deal());
                helper.setText(R.id.textView7,item.getP_title());
                // Example: a p_cj_price of "25.8" is shown as "厂商指导价：25.8万元  (含税)".
                helper.setText(R.id.textView3,"厂商指导价："+item.getP_cj_price()+"万元  (含税)");
                // Image paths in the reply are relative and get the server root prepended before
                // loading.
                helper.setImageUri(R.id.jing_car_img,"http://server.example/"+item.getP_mainpic());
                // The hot badge shows only when ishot is exactly "1". The else branch is needed so
                // that a row view reused for another car does not keep an old badge.
                if (item.getIshot().equals("1")){
                    helper.setVisible(R.id.jing_car_hot,true);
                }else {
                    helper.setVisible(R.id.jing_car_hot,false);
                }
                Log.e("TAG",item.getP_id());
            }
        };
        list_we.setAdapter(adapter);
    }
    /**
     * Car list view, found in initView and given its adapter in initDate; row taps open the detail
     * screen.
     */
    private NoScrollListView list_we;
    /**
     * Looks up every view by id, attaches the listeners that write the filter fields, and fills
     * the first-payment grid. The listeners only change fields or visibility; requests go out
     * through getShouList.
     */
    private void initView(){
         sousuo = (EditText) getView().findViewById(R.id.sousuo);
        sousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                //判断是否是“搜索”键
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    // The search text becomes the p_allname filter and is combined with every
                    // other active filter. An empty box sends no name, because getShouList skips
                    // "".
                    p_allname = sousuo.getText().toString();
                    getShouList();
//                    搜车
                    InputMethodManager imm = (InputMethodManager)textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard only when the input method is active. Returning true
                    // consumes the search action so the editor's default handling does not run.
                    if (imm.isActive()){
                        imm.hideSoftInputFromWindow( textView.getApplicationWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        });
        // Header labels. Each handler that applies a filter colors one of them #feda31 and the
        // others #333333, which marks the filter applied last.
        shoufu_to_text = (TextView) getView().findViewById(R.id.shoufu_to_text);
        yuegong_to_text = (TextView) getView().findViewById(R.id.yuegong_to_text);
        shaixuan_to_text = (TextView) getView().findViewById(R.id.shaixuan_to_text);
        tiaojian_text = (TextView) getView().findViewById(R.id.tiaojian_text);
        moren_text = (TextView) getView().findViewById(R.id.moren_text);
        jiage_di_text = (TextView) getView().findViewById(R.id.jiage_di_text);
        jiage_gao_text = (TextView) getView().findViewById(R.id.jiage_gao_text);
        cheling_duan_text = (TextView) getView().findViewById(R.id.cheling_duan_text);
        licheng_shao_text = (TextView) getView().findViewById(R.id.licheng_shao_text);
        zuixin_text = (TextView) getView().findViewById(R.id.zuixin_text);

        // Check marks beside the six sort choices; each sort case in onClick makes only its own
        // mark visible.
        moren_img = (ImageView) getView().findViewById(R.id.moren_img);
        jiage_di_img = (ImageView) getView().findViewById(R.id.jiage_di_img);
        jiage_gao_img = (ImageView) getView().findViewById(R.id.jiage_gao_img);
        cheling_duan_img = (ImageView) getView().findViewById(R.id.cheling_duan_img);
        licheng_shao_img = (ImageView) getView().findViewById(R.id.licheng_shao_img);
        zuixin_img = (ImageView) getView().findViewById(R.id.zuixin_img);

        // This label goes through the shared onClick by manual registration rather than
        // ButterKnife; its case opens MymadeCar_Activity.
        dingzhi = (TextView) getView().findViewById(R.id.dingzhi);
        dingzhi.setOnClickListener(this);
        city_name = (TextView) getView().findViewById(R.id.city_name);

        // The sort panel and its placeholder are also routed to onClick. Tapping the panel closes
        // it, while paixu_zhanwei has no case and falls through to default.
        select_layout_paixu = (RelativeLayout) getView().findViewById(R.id.select_layout_paixu);
        select_layout_paixu.setOnClickListener(this);
        paixu_zhanwei = (LinearLayout) getView().findViewById(R.id.paixu_zhanwei);
        paixu_zhanwei.setOnClickListener(this);
        yuegong_sub = (RelativeLayout) getView().findViewById(R.id.yuegong_sub);
        // Confirm button of the monthly panel. It sends the request with the current fields,
        // closes the panel and clears isSelect so the next tap on wei_yuegong_select opens it
        // again.
        yuegong_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getShouList();
                select_layout_yuegong.setVisibility(View.GONE);
                isSelect = false;

                text_pinpai.setTextColor(Color.parseColor("#333333"));
                tiaojian_text.setTextColor(Color.parseColor("#333333"));
                shoufu_to_text.setTextColor(Color.parseColor("#333333"));
                yuegong_to_text.setTextColor(Color.parseColor("#feda31"));
                shaixuan_to_text.setTextColor(Color.parseColor("#333333"));
            }
        });
        shoufu_sub = (RelativeLayout) getView().findViewById(R.id.shoufu_sub);
        // Confirm button of the first-payment panel. The bounds come from the grid callback below,
        // so confirming without a new pick sends whatever p_shoufu_m and p_shoufu_x already hold.
        shoufu_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getShouList();
                select_layout_shoufu.setVisibility(View.GONE);
                isSelect_shoufu = false;

                text_pinpai.setTextColor(Color.parseColor("#333333"));
                tiaojian_text.setTextColor(Color.parseColor("#333333"));
                shoufu_to_text.setTextColor(Color.parseColor("#feda31"));
                yuegong_to_text.setTextColor(Color.parseColor("#333333"));
                shaixuan_to_text.setTextColor(Color.parseColor("#333333"));
            }
        });
        at_dragView_shoufu = (ATDragView) getView().findViewById(R.id.at_dragView_shoufu);
        at_dragView_yurgong = (ATDragView) getView().findViewById(R.id.at_dragView_yurgong);
        // Both sliders share this one label list, so the positions passed to dragFinished index
        // into it. Index 0 is "0" and index 6 is "不限", meaning no upper limit.
        List<String> data = new ArrayList<>();
        data.add("0");
        data.add("20");
        data.add("40");
        data.add("60");
        data.add("80");
        data.add("100");
        data.add("不限");

        // The lowest slider stop "0", and "不限" on the right, are stored as "1", the "no bound"
        // sentinel, so they are never sent. Dragging 0 to 60 gives p_cj_price_m = "1", which is
        // omitted, and p_cj_price_x = "60". Any other stop is stored as its label text.
        at_dragView_shoufu.setData(data, new ATDragView.OnDragFinishedListener() {
            // Objects.equals needs API 19, hence the KITKAT annotation on both slider callbacks.
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void dragFinished(int leftPostion, int rightPostion) {
                // This slider writes the factory-price bounds p_cj_price_m and p_cj_price_x, the
                // same fields the filter-screen result overwrites, so whichever runs last is what
                // getShouList sends.
                if (Objects.equals(data.get(leftPostion), "0")){
                    p_cj_price_m = "1";
                }else {
                    p_cj_price_m = data.get(leftPostion);
                }
                if (Objects.equals(data.get(rightPostion), "0") || Objects.equals(data.get(rightPostion), "不限")){
                    p_cj_price_x = "1";
                }else {
                    p_cj_price_x = data.get(rightPostion);
                }
            }
        });

        // The monthly slider uses "" as its no-bound value, which matches getShouList's "" test
        // for the p_yuegong bounds. Example: dragging from 20 to 不限 sets p_yuegong_m to "20" and
        // p_yuegong_x to "", so only a lower bound is sent.
        at_dragView_yurgong.setData(data, new ATDragView.OnDragFinishedListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void dragFinished(int leftPostion, int rightPostion) {
                if (Objects.equals(data.get(leftPostion), "0")){
                    p_yuegong_m = "";
                }else {
                    p_yuegong_m = data.get(leftPostion);
                }
                if (Objects.equals(data.get(rightPostion), "0") || Objects.equals(data.get(rightPostion), "不限")){
                    p_yuegong_x = "";
                }else {
                    p_yuegong_x = data.get(rightPostion);
                }
            }
        });
        list_we = (NoScrollListView) getView().findViewById(R.id.list_wei);
        list_we.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the current list, which matches the adapter's rows because
                // both callbacks refill the adapter from that same list; the detail screen gets
                // p_id as "car_id".
                Micro m = list.get(i);
                Intent intent = new Intent(getActivity(), CarDetailWei.class);
                intent.putExtra("car_id",m.getP_id());
                startActivity(intent);
            }
        });

        // The monthly panel, its toggle and its placeholder all route to onClick. Tapping the
        // panel closes it, the toggle opens or closes it, and yuegong_zhanwei has no case.
        select_layout_yuegong = (RelativeLayout) getView().findViewById(R.id.select_layout_yuegong);
        wei_yuegong_select = (LinearLayout) getView().findViewById(R.id.wei_yuegong_select);
        yuegong_zhanwei = (LinearLayout) getView().findViewById(R.id.yuegong_zhanwei);
        wei_yuegong_select.setOnClickListener(this);
        select_layout_yuegong.setOnClickListener(this);
        yuegong_zhanwei.setOnClickListener(this);

        // As with the monthly panel, tapping the first-payment panel closes it and shoufu_zhanwei
        // falls to default.
        select_layout_shoufu = (RelativeLayout) getView().findViewById(R.id.select_layout_shoufu);
        shoufu_zhanwei = (LinearLayout) getView().findViewById(R.id.shoufu_zhanwei);
        select_layout_shoufu.setOnClickListener(this);
        shoufu_zhanwei.setOnClickListener(this);

        mRecyclerView = (RecyclerView) getView().findViewById(R.id.id_recycler_view);
        mRecyclerView.setHasFixedSize(true);
        // The grid shows four choices per row, so the eight entries from getData take two rows;
        // setHasFixedSize tells the RecyclerView that content changes don't alter its own size.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerView.setAdapter(shoufu_adapter = new RechargeAdapter());
        // getData appends to shoufu_list, so it runs once here. A second call would add another
        // eight entries at positions 8 to 15.
        shoufu_adapter.replaceAll(getData());
        shoufu_adapter.setOnClickMyTextView(new RechargeAdapter.OnClickMyTextView() {
            @Override
            public void myTextViewClick(int id) {
                // id is used as an index into shoufu_list, so the branches below depend on
                // getData's order.
                Log.e("TAGs",shoufu_list.get(id).data.toString());
                String str = shoufu_list.get(id).data.toString();
                // Positions 0, 1 and 7 have labels without a dash and get fixed bounds: 一万以下 gives
                // 0 to 1, and 10万以上 gives 10 to 100000.
                if (id==0||id==7||id ==1){
                    if (id==1){
                        p_shoufu_m = "0";
                        p_shoufu_x = "1";
                    }else if (id==7){
                        p_shoufu_m = "10";
                        p_shoufu_x = "100000";
                    }else {
                        // 不限价格 sends no down-payment bounds
                        p_shoufu_m = "";
                        p_shoufu_x = "";
                    }
                }else {
                    // Labels look like "2-4万": take the lower bound and the upper bound without the unit
                    String[] all = str.split("-");
                    // Example: "6-8万" splits into "6" and "8万", and dropping the last character
                    // leaves "8", so the bounds are 6 and 8.
                    p_shoufu_m = all[0];
                    p_shoufu_x = all[1].substring(0,all[1].length()-1);
                }
            }
        });

        // Brand label, set by the brand-picker result and recolored by every handler that applies
        // a filter.
        text_pinpai = (TextView) getView().findViewById(R.id.text_pinpai);
    }

    /**
     * ButterKnife routes these ids to onClick. The views registered with setOnClickListener(this)
     * in initView reach the same switch.
     */
    @OnClick({
            R.id.moren_re,R.id.morenpaixu_layout,R.id.pinpai_layout,R.id.price_layout,R.id.quanguo_layout,
            R.id.saixuan_layout,R.id.jiage_di_re,R.id.jiage_gao_re,R.id.licheng_shao_re,
            R.id.cheling_duan_re,R.id.zuixin_re

    })
    @Override
    public void onClick(View v) {
        // Each sort case sets exactly one of p_cj_price, p_shoufu, p_yuegong and listtime and
        // blanks the other three, so at most one sort parameter is sent. Brand, city, range and
        // search filters stay as they were. The case then closes the sort panel, highlights its
        // row and check mark, and puts its name in tiaojian_text.
        switch (v.getId()){
            case R.id.zuixin_re:

                p_cj_price = "";
                p_shoufu = "";
                p_yuegong = "";
                // 发布最新 is requested through listtime "1".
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

                text_pinpai.setTextColor(Color.parseColor("#333333"));
                tiaojian_text.setTextColor(Color.parseColor("#feda31"));
                shoufu_to_text.setTextColor(Color.parseColor("#333333"));
                yuegong_to_text.setTextColor(Color.parseColor("#333333"));
                shaixuan_to_text.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.cheling_duan_re:
                p_cj_price = "";
                // The 首付最低 choice, on the cheling_duan row, is requested through p_shoufu "1".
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

                text_pinpai.setTextColor(Color.parseColor("#333333"));
                tiaojian_text.setTextColor(Color.parseColor("#feda31"));
                shoufu_to_text.setTextColor(Color.parseColor("#333333"));
                yuegong_to_text.setTextColor(Color.parseColor("#333333"));
                shaixuan_to_text.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.licheng_shao_re:
                p_cj_price = "";
                p_shoufu = "";
                // The 月供最低 choice, on the licheng_shao row, is requested through p_yuegong "1".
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

                text_pinpai.setTextColor(Color.parseColor("#333333"));
                tiaojian_text.setTextColor(Color.parseColor("#feda31"));
                shoufu_to_text.setTextColor(Color.parseColor("#333333"));
                yuegong_to_text.setTextColor(Color.parseColor("#333333"));
                shaixuan_to_text.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.jiage_di_re:
                // Both price orders use p_cj_price and differ only in the value sent: "1" here and
                // "2" for 价格最高.
                p_cj_price = "1";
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

                text_pinpai.setTextColor(Color.parseColor("#333333"));
                tiaojian_text.setTextColor(Color.parseColor("#feda31"));
                shoufu_to_text.setTextColor(Color.parseColor("#333333"));
                yuegong_to_text.setTextColor(Color.parseColor("#333333"));
                shaixuan_to_text.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.jiage_gao_re:
                p_cj_price = "2";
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

                text_pinpai.setTextColor(Color.parseColor("#333333"));
                tiaojian_text.setTextColor(Color.parseColor("#feda31"));
                shoufu_to_text.setTextColor(Color.parseColor("#333333"));
                yuegong_to_text.setTextColor(Color.parseColor("#333333"));
                shaixuan_to_text.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.quanguo_layout:
                // The city picker answers with request code 3 and result code 1, handled in
                // onActivityResult.
                Intent intents = new Intent(getActivity(), CityActivity.class);
                startActivityForResult(intents, 3);
                break;
            case R.id.pinpai_layout:
                Intent intent1 = new Intent(getActivity(), PinPaiJingActivity.class);
                // The brand picker answers with code 2. Opening it also closes both payment panels
                // so none is left open on return.
                startActivityForResult(intent1, 20);

                select_layout_shoufu.setVisibility(View.GONE);
                isSelect_shoufu = false;
                select_layout_yuegong.setVisibility(View.GONE);
                isSelect = false;

                break;
            case R.id.saixuan_layout:
                Intent intent4 = new Intent(getActivity(), WeiShaiXuanActivity.class);
                // The filter screen answers with code 100.
                startActivityForResult(intent4, 1);

                select_layout_shoufu.setVisibility(View.GONE);
                isSelect_shoufu = false;
                select_layout_yuegong.setVisibility(View.GONE);
                isSelect = false;
                break;
            case R.id.price_layout:
                // Toggles the first-payment panel. Opening it closes the monthly panel; closing it
                // leaves the monthly panel as it is.
                if (!isSelect_shoufu){
                    select_layout_shoufu.setVisibility(View.VISIBLE);
                    isSelect_shoufu = true;
                    select_layout_yuegong.setVisibility(View.GONE);
                    isSelect = false;
                }else {
                    select_layout_shoufu.setVisibility(View.GONE);
                    isSelect_shoufu = false;
                }
                break;
            case R.id.moren_re:

                // Resets every filter field to the value getShouList skips, so the request goes
                // out with no added query parameters, in the same way as the startup load.
                aid = "";
                cid = "";
                pinpai_id="";
                pinpai_id_s="";
                p_allname="";
                p_color = "1";
                p_qclx = "1";
                car_deal = "1";
                p_cj_price_m="1";
                p_cj_price_x="1";
                p_shoufu_m="";
                p_shoufu_x="";
                p_yuegong_m="";
                p_yuegong_x="";
                p_cj_price="";
                p_shoufu="";
                p_yuegong="";
                listtime="";
                getShouList();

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

                tiaojian_text.setText("默认排序");

                text_pinpai.setTextColor(Color.parseColor("#333333"));
                tiaojian_text.setTextColor(Color.parseColor("#feda31"));
                shoufu_to_text.setTextColor(Color.parseColor("#333333"));
                yuegong_to_text.setTextColor(Color.parseColor("#333333"));
                shaixuan_to_text.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.select_layout_paixu:
                // Tapping the open sort panel itself closes it.
                select_layout_paixu.setVisibility(View.GONE);
                isPaixu = false;
                break;
            case R.id.morenpaixu_layout:
                // Toggles the sort panel and always closes both payment panels with their flags.
                if (!isPaixu){
                    select_layout_paixu.setVisibility(View.VISIBLE);
                    isPaixu = true;
                }else {
                    select_layout_paixu.setVisibility(View.GONE);
                    isPaixu = false;
                }
                select_layout_shoufu.setVisibility(View.GONE);
                isSelect_shoufu = false;
                select_layout_yuegong.setVisibility(View.GONE);
                isSelect = false;
                break;
            case R.id.select_layout_shoufu:
                select_layout_shoufu.setVisibility(View.GONE);
                isSelect_shoufu = false;
                break;
            case R.id.wei_yuegong_select:
                // The same as the price_layout toggle, for the monthly panel: opening it closes
                // the first-payment panel.
                if (!isSelect){
                    select_layout_yuegong.setVisibility(View.VISIBLE);
                    select_layout_shoufu.setVisibility(View.GONE);
                    isSelect = true;
                    isSelect_shoufu = false;
                }else {
                    select_layout_yuegong.setVisibility(View.GONE);
                    isSelect = false;
                }

                break;
            case R.id.select_layout_yuegong:
                select_layout_yuegong.setVisibility(View.GONE);
                isSelect = false;
                break;
            case R.id.dingzhi:
                // Opens MymadeCar_Activity without waiting for a result.
                Intent intentd = new Intent(getActivity(), MymadeCar_Activity.class);
                startActivity(intentd);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the sort popup below the given view unless one is already showing. Taps inside it go
     * to this fragment through setViewOnclickListener, and a touch outside dismisses it.
     */
    public void showDownPop1(View view) {
        if (popupWindow == null || !popupWindow.isShowing()) {
            popupWindow = new CommonPopupWindow.Builder(getActivity())
                    .setView(R.layout.morenpaixu_popupdown_layout)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.AnimDown)
                    .setViewOnclickListener(this)
                    .setOutsideTouchable(true)
                    .create();
            popupWindow.showAsDropDown(view);
        }
    }

    /**
     * The same as showDownPop1, with the price layout; both share the popupWindow field, so only
     * one of the two can be open at a time.
     */
    public void showDownPop2(View view) {
        if (popupWindow == null || !popupWindow.isShowing()) {
            popupWindow = new CommonPopupWindow.Builder(getActivity())
                    .setView(R.layout.pricepaixu_popupdown_layout)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.AnimDown)
                    .setViewOnclickListener(this)
                    .setOutsideTouchable(true)
                    .create();
            popupWindow.showAsDropDown(view);
        }
    }

    /**
     * Opens the city selection screen with REQUEST_CODE_PICK_CITY.
     */
    private void jump() {
        startActivityForResult(new Intent(getActivity(), SelectCity_Activity.class), REQUEST_CODE_PICK_CITY);
    }

    /**
     * Does nothing, so popup views are wired only through setViewOnclickListener.
     */
    @Override
    public void getChildView(View view, int layoutResId) {

    }

    /**
     * Grid entries, in the order that myTextViewClick's position checks rely on.
     */
    private ArrayList<ItemModel> shoufu_list = new ArrayList<>();
    private RechargeAdapter shoufu_adapter;
    /**
     * Every entry carries the same number, 1001; the label text is what the click handler parses
     * into bounds.
     */
    public ArrayList<ItemModel> getData() {
        shoufu_list.add(new ItemModel(1001,"不限价格"));
        shoufu_list.add(new ItemModel(1001,"一万以下"));
        shoufu_list.add(new ItemModel(1001,"1-2万"));
        shoufu_list.add(new ItemModel(1001,"2-4万"));
        shoufu_list.add(new ItemModel(1001,"4-6万"));
        shoufu_list.add(new ItemModel(1001,"6-8万"));
        shoufu_list.add(new ItemModel(1001,"8-10万"));
        shoufu_list.add(new ItemModel(1001,"10万以上"));
        return shoufu_list;
    }

    private RecyclerView mRecyclerView;
    /**
     * isSelect tracks the monthly panel, isSelect_shoufu the first-payment panel and isPaixu the
     * sort panel. Each must change together with its panel's visibility, or the next toggle tap
     * does the opposite of what is on screen.
     */
    private boolean isSelect = false;
    private boolean isSelect_shoufu = false;
    private boolean isPaixu = false;
    private TextView tiaojian_text,moren_text,jiage_di_text,jiage_gao_text,cheling_duan_text,licheng_shao_text,zuixin_text;
    private ImageView moren_img,jiage_di_img,jiage_gao_img,cheling_duan_img,licheng_shao_img,zuixin_img;
    private EditText sousuo;
    private ATDragView at_dragView_shoufu;
    private ATDragView at_dragView_yurgong;

    private RelativeLayout select_layout_shoufu,select_layout_yuegong,select_layout_paixu;
    private LinearLayout wei_yuegong_select,shoufu_zhanwei,yuegong_zhanwei,paixu_zhanwei;

    private RelativeLayout shoufu_sub,yuegong_sub;
    private TextView shoufu_to_text,shaixuan_to_text,yuegong_to_text;

    private TextView text_pinpai;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Brand result: an empty name is shown as "不限". The brand and sub-brand ids come from the
        // "pinpai_id" and "pinpai_s_s_id" extras, and the list is reloaded with them added to the
        // other filters.
        if (requestCode == 20 && resultCode == 2) {
            String result_value = data.getStringExtra("pinpai");
            if (result_value.equals("")){
                text_pinpai.setText("不限");
            }else {
                text_pinpai.setText(result_value);
            }
            text_pinpai.setTextColor(Color.parseColor("#feda31"));
            tiaojian_text.setTextColor(Color.parseColor("#333333"));
            shoufu_to_text.setTextColor(Color.parseColor("#333333"));
            yuegong_to_text.setTextColor(Color.parseColor("#333333"));
            shaixuan_to_text.setTextColor(Color.parseColor("#333333"));
            pinpai_id = data.getStringExtra("pinpai_id");
            pinpai_id_s = data.getStringExtra("pinpai_s_s_id");
            getShouList();
        }
        // Filter-screen result: it overwrites car type, body type, color and both factory-price
        // bounds. A screen that wants to clear one of these must return "1", their unset value in
        // getShouList.
        if (requestCode==1&&resultCode==100){
            car_deal = data.getStringExtra("leibie");
            p_qclx = data.getStringExtra("chexing");
            p_color = data.getStringExtra("yanse");
            p_cj_price_m = data.getStringExtra("price_l");
            p_cj_price_x = data.getStringExtra("price_r");
            getShouList();
            text_pinpai.setTextColor(Color.parseColor("#333333"));
            tiaojian_text.setTextColor(Color.parseColor("#333333"));
            shoufu_to_text.setTextColor(Color.parseColor("#333333"));
            yuegong_to_text.setTextColor(Color.parseColor("#333333"));
            shaixuan_to_text.setTextColor(Color.parseColor("#feda31"));
        }
        // City result: the label text comes from the "pinpai" extra and the region ids from "a_id"
        // and "c_id".
        if (requestCode == 3 && resultCode == 1) {
            String city = data.getStringExtra("pinpai");
            city_name.setText(city);
            aid = data.getStringExtra("a_id");
            cid = data.getStringExtra("c_id");
            getShouList();
        }
    }

    private String page="";
    /**
     * Current filter state, kept between requests so that filters combine. p_color, p_qclx,
     * car_deal and the two p_cj_price bounds default to "1" and the rest to "". getShouList sends
     * a field only when it differs from its default.
     */
    private String aid="",cid="",pinpai_id="",pinpai_id_s="",p_allname="",p_color="1",p_qclx="1",car_deal="1",p_cj_price_m="1",p_cj_price_x="1",p_shoufu_m="",p_shoufu_x="",p_yuegong_m="",p_yuegong_x="",
    p_cj_price="",p_shoufu="",p_yuegong="",listtime="";

    /**
     * Builds the request from the filter fields and reloads the list. Example: after picking brand
     * id "5" and then 价格最低, the params are p_brand=5 and p_cj_price=1. Unlike initDate, it also
     * calls notifyDataSetChanged after refilling.
     */
    public void getShouList(){
        String URL="http://server.example/web/zc.php?m=zc_list";
        RequestParams params = new RequestParams();
        if (!aid.equals("")){
            params.put("aid",aid);
        }
        if (!cid.equals("")){
            params.put("cid",cid);
        }
        if (!pinpai_id.equals("")){
            params.put("p_brand",pinpai_id);
        }
        if (!pinpai_id_s.equals("")){
            params.put("p_subbrand",pinpai_id_s);
        }
        if (!p_allname.equals("")){
            params.put("p_allname",p_allname);
        }
        // These three fields and the two factory-price bounds below use "1" as their unset value.
        if (!p_color.equals("1")){
            params.put("p_color",p_color);
        }
        if (!p_qclx.equals("1")){
            params.put("p_qclx",p_qclx);
        }
        if (!car_deal.equals("1")){
            params.put("car_deal",car_deal);
        }
        if (!p_cj_price_m.equals("1")){
            params.put("p_cj_price_m",p_cj_price_m);
        }
        if (!p_cj_price_x.equals("1")){
            params.put("p_cj_price_x",p_cj_price_x);
        }
        // The first-payment bounds use "" as unset; 不限价格 in the grid sets both to "".
        if (!p_shoufu_m.equals("")){
            params.put("p_shoufu_m",p_shoufu_m);
        }
        if (!p_shoufu_x.equals("")){
            params.put("p_shoufu_x",p_shoufu_x);
        }
        if (!p_yuegong_m.equals("")){
            params.put("p_yuegong_m",p_yuegong_m);
        }
        if (!p_yuegong_x.equals("")){
            params.put("p_yuegong_x",p_yuegong_x);
        }
        // At most one of these four sort fields is non-empty, because every sort case blanks the
        // other three.
        if (!p_cj_price.equals("")){
            params.put("p_cj_price",p_cj_price);
        }
        if (!p_shoufu.equals("")){
            params.put("p_shoufu",p_shoufu);
        }
        if (!p_yuegong.equals("")){
            params.put("p_yuegong",p_yuegong);
        }
        if (!listtime.equals("")){
            params.put("listtime",listtime);
        }
        // Same endpoint and reply handling as initDate, so a reply without data.list leaves the
        // current rows in place.
        HttpUtil.get(URL,params, new JsonHttpResponseHandler(){
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                Log.e("TAGttt",response.toString());
                try {
                    String list_str = response.getJSONObject("data").getString("list");
                    Gson gson = new Gson();
                    // Replaces the field the row click handler reads, keeping row positions in
                    // step with the adapter's rows.
                    list = gson.fromJson(list_str, new TypeToken<ArrayList<Micro>>(){}.getType());
                    adapter.clear();
                    adapter.addAll(list);
                    adapter.notifyDataSetChanged();
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
            }
        });
    }
}
