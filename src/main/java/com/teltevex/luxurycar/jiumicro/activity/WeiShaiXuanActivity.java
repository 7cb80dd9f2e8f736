/*
 * Runs a car filter screen whose choices go back to the calling activity as string extras.
 * initView finds every chip, grid and slider in activity_screen_layout and wires them together.
 * Single-choice category chips write leibie, toggle chips for car type and colour add or remove
 * quoted labels in chexing_list and ysnse_list, and the price slider writes price_l and price_r.
 * The 重置 button puts all of that state back to its unset values, the 查看 button turns it into the
 * result intent and finishes, and the back row finishes with no result set. onCreate must set the
 * layout before initView looks up any view.
 */
package com.teltevex.luxurycar.jiumicro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.jiume.adapter.RechargeAdapter;
import com.teltevex.luxurycar.jiume.bean.ItemModel;
import com.teltevex.luxurycar.ui.ATDragView;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener, so every category, type and colour chip is handled in the single
 * onClick switch; the reset, confirm and back views get their own anonymous listeners instead.
 */
public class WeiShaiXuanActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Category chips form a single-choice row: onClick highlights one of them with app_colors,
     * dims the other five with bg_colors and stores that chip's label in leibie.
     */
    private TextView top_buxian;
    private TextView top_ling_shoufu;
    private TextView top_chaodiyuegong;
    private TextView top_rexiao;
    private TextView top_quanxinche;
    private TextView top_xinshangjia;

    /**
     * Car type chips toggle independently; each has a matching s_..._b flag below that records
     * whether it is highlighted and whether its quoted label is in chexing_list.
     */
    private TextView s_buxian;
    private TextView s_weixingche;
    private TextView s_xiaoxingche;
    private TextView s_jincouchexing;
    private TextView s_zhgonxingche;
    private TextView s_dazhognxingche;
    private TextView s_haohuache;
    private TextView s_suv;
    private TextView s_mpv;
    private TextView s_paoche;

    /**
     * Colour chips follow the same toggle scheme, each paired with one of the flags from
     * c_buxian_b to qita_b and feeding ysnse_list.
     */
    private TextView c_buxian;//颜色
    private TextView heise;
    private TextView baise;
    private TextView shenhui;
    private TextView yinse;
    private TextView hongse;
    private TextView lanse;
    private TextView lvse;
    private TextView huangse;
    private TextView xiangbin;
    private TextView kafei;
    private TextView qita;

    /**
     * chongzhi resets the form and chakan builds the result; the licheng and pai rows are hidden
     * as soon as initView finds them.
     */
    private TextView chongzhi;
    private LinearLayout licheng;
    private LinearLayout pai;
    private TextView chakan;

    /**
     * Caption and unit labels of the price slider row, set in initView to 车价 and /万.
     */
    private TextView text_temp;
    private TextView text_danwei;

    /**
     * Only atDragView reports into the result; at_dragView_l and at_dragView_p are given stops but
     * are hidden at the end of initView.
     */
    ATDragView atDragView;
    ATDragView at_dragView_l;
    ATDragView at_dragView_p;

    //    筛选
    private RelativeLayout back;//筛选返回

    /**
     * Each of the three grids shows one of the backing lists below through its own
     * RechargeAdapter, and its tap callback reads that list back by position.
     */
    private RecyclerView mRecyclerView;
    private RechargeAdapter adapter;

    private RecyclerView id_recycler_view_car_xing;
    private RechargeAdapter adapter_xing;

    private RecyclerView id_recycler_view_color;
    private RechargeAdapter adapter_color;

    /**
     * Backing lists of the grids, filled by getData, getDataxing and getDataColor. The callbacks
     * call get(id) with the tapped position, so each list must hold the same items in the same
     * order as the adapter was given.
     */
    private ArrayList<ItemModel> list = new ArrayList<ItemModel>();
    private ArrayList<ItemModel> list_xing = new ArrayList<ItemModel>();
    private ArrayList<ItemModel> list_color = new ArrayList<ItemModel>();

    /**
     * Labels of the price slider stops; dragFinished maps thumb indices back to these strings, so
     * index 0 is "0" and index 6 is "不限".
     */
    final List<String> data = new ArrayList<String>();
    /**
     * Current filter values, where "1" means unset and is sent as is. chexing and yanse are
     * recomputed from the chip lists whenever 查看 is tapped.
     */
    private String leibie = "1";
    private String chexing = "1";
    private String yanse = "1";

    /**
     * Price bounds held as slider labels; "1" and "10000" are the unset markers that dragFinished
     * and the reset button write back.
     */
    private String price_l = "1";
    private String price_r = "10000";

    /**
     * Selected labels wrapped in single quotes, such as "'SUV'", so the bracket-stripped toString
     * built at 查看 is a comma-separated list of quoted labels.
     */
    private ArrayList<String> chexing_list = new ArrayList<>();
    private ArrayList<String> ysnse_list = new ArrayList<>();

    /**
     * Each flag records whether its type chip is on. onClick flips it and adds or removes the
     * label in the same step, which keeps a label from being added twice as long as flag and list
     * agree.
     */
    private boolean s_buxian_b = true;
    private boolean s_weixingche_b = false;
    private boolean s_xiaoxingche_b = false;
    private boolean s_jincouchexing_b = false;
    private boolean s_zhgonxingche_b = false;
    private boolean s_dazhognxingche_b = false;
    private boolean s_haohuache_b = false;
    private boolean s_suv_b = false;
    private boolean s_mpv_b = false;
    private boolean s_paoche_b = false;

    /**
     * Colour flags, read and flipped by onClick in the same way as the type flags and reset
     * together with ysnse_list by the reset button.
     */
    private boolean c_buxian_b = true;
    private boolean heise_b = false;
    private boolean baise_b = false;
    private boolean shenhui_b = false;
    private boolean yinse_b = false;
    private boolean hongse_b = false;
    private boolean lanse_b = false;
    private boolean lvse_b = false;
    private boolean huangse_b = false;
    private boolean xiangbin_b = false;
    private boolean kafei_b = false;
    private boolean qita_b = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The status text colour is set before the layout is inflated, and the layout must be in
        // place before any findViewById call.
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true, this);
        setContentView(R.layout.activity_screen_layout);

        // The filler view at the top is stretched to full width and given the height that
        // CommonUtils.getStatusBar returns. The cast needs the view to sit in a LinearLayout;
        // otherwise getLayoutParams returns another type and the cast throws.
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);
        initView();

    }

    /**
     * Looks up every view once and attaches all listeners and data. It is called only from
     * onCreate; a second call would append another copy of the grid items to list, list_xing and
     * list_color.
     */
    private void initView() {


        // Each lookup expects its id in activity_screen_layout; a missing id gives null, and the
        // setOnClickListener call after it would throw.
        top_buxian = (TextView) findViewById(R.id.top_buxian);
        top_ling_shoufu = (TextView) findViewById(R.id.top_ling_shoufu);
        top_chaodiyuegong = (TextView) findViewById(R.id.top_chaodiyuegong);
        top_rexiao = (TextView) findViewById(R.id.top_rexiao);
        top_quanxinche = (TextView) findViewById(R.id.top_quanxinche);
        top_xinshangjia = (TextView) findViewById(R.id.top_xinshangjia);

        // Passing this routes each chip tap to onClick, which picks the branch by view id.
        top_buxian.setOnClickListener(this);
        top_ling_shoufu.setOnClickListener(this);
        top_chaodiyuegong.setOnClickListener(this);
        top_rexiao.setOnClickListener(this);
        top_quanxinche.setOnClickListener(this);
        top_xinshangjia.setOnClickListener(this);


        // Three fields are found by ids spelled differently from them: s_zhgonxingche by
        // s_zhognxingche, s_dazhognxingche by s_dazhongxingche, and yinse below by yinhui.
        // onClick's case labels use the ids.
        s_buxian = (TextView) findViewById(R.id.s_buxian);
        s_weixingche = (TextView) findViewById(R.id.s_weixingche);
        s_xiaoxingche = (TextView) findViewById(R.id.s_xiaoxingche);
        s_jincouchexing = (TextView) findViewById(R.id.s_jincouchexing);
        s_zhgonxingche = (TextView) findViewById(R.id.s_zhognxingche);
        s_dazhognxingche = (TextView) findViewById(R.id.s_dazhongxingche);
        s_haohuache = (TextView) findViewById(R.id.s_haohuache);
        s_suv = (TextView) findViewById(R.id.s_suv);
        s_mpv = (TextView) findViewById(R.id.s_mpv);
        s_paoche = (TextView) findViewById(R.id.s_paoche);

        s_buxian.setOnClickListener(this);
        s_weixingche.setOnClickListener(this);
        s_xiaoxingche.setOnClickListener(this);
        s_jincouchexing.setOnClickListener(this);
        s_zhgonxingche.setOnClickListener(this);
        s_dazhognxingche.setOnClickListener(this);
        s_haohuache.setOnClickListener(this);
        s_suv.setOnClickListener(this);
        s_mpv.setOnClickListener(this);
        s_paoche.setOnClickListener(this);


        c_buxian = (TextView) findViewById(R.id.c_buxian);
        heise = (TextView) findViewById(R.id.heise);
        baise = (TextView) findViewById(R.id.baise);
        shenhui = (TextView) findViewById(R.id.shenhui);
        yinse = (TextView) findViewById(R.id.yinhui);
        hongse = (TextView) findViewById(R.id.hongse);
        lanse = (TextView) findViewById(R.id.lanse);
        lvse = (TextView) findViewById(R.id.lvse);
        huangse = (TextView) findViewById(R.id.huangse);
        xiangbin = (TextView) findViewById(R.id.xiangbin);
        kafei = (TextView) findViewById(R.id.kafei);
        qita = (TextView) findViewById(R.id.qita);


        c_buxian.setOnClickListener(this);
        heise.setOnClickListener(this);
        baise.setOnClickListener(this);
        shenhui.setOnClickListener(this);
        yinse.setOnClickListener(this);
        hongse.setOnClickListener(this);
        lanse.setOnClickListener(this);
        lvse.setOnClickListener(this);
        huangse.setOnClickListener(this);
        xiangbin.setOnClickListener(this);
        kafei.setOnClickListener(this);
        qita.setOnClickListener(this);


        chongzhi = (TextView) findViewById(R.id.chongzhi);
        // Reset puts every chip, flag, list and stored value back to the start-up state, with the
        // two 不限 chips and the 不限 category chip highlighted and all other chips dimmed.
        chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is cleared together with the flags, so the next tap on any type chip
                // adds its label once instead of trying to remove an old one.
                chexing_list.clear();
                s_buxian.setBackgroundResource(R.color.app_colors);
                s_weixingche.setBackgroundResource(R.color.bg_colors);
                s_xiaoxingche.setBackgroundResource(R.color.bg_colors);
                s_jincouchexing.setBackgroundResource(R.color.bg_colors);
                s_zhgonxingche.setBackgroundResource(R.color.bg_colors);
                s_dazhognxingche.setBackgroundResource(R.color.bg_colors);
                s_haohuache.setBackgroundResource(R.color.bg_colors);
                s_suv.setBackgroundResource(R.color.bg_colors);
                s_mpv.setBackgroundResource(R.color.bg_colors);
                s_paoche.setBackgroundResource(R.color.bg_colors);
                s_buxian_b = true;
                s_weixingche_b = false;
                s_xiaoxingche_b = false;
                s_jincouchexing_b = false;
                s_zhgonxingche_b = false;
                s_dazhognxingche_b = false;
                s_haohuache_b = false;
                s_suv_b = false;
                s_mpv_b = false;
                s_paoche_b = false;

                ysnse_list.clear();
                c_buxian_b = true;
                heise_b = false;
                baise_b = false;
                shenhui_b = false;
                yinse_b = false;
                hongse_b = false;
                lanse_b = false;
                lvse_b = false;
                huangse_b = false;
                xiangbin_b = false;
                kafei_b = false;
                qita_b = false;
                c_buxian.setBackgroundResource(R.color.app_colors);
                heise.setBackgroundResource(R.color.bg_colors);
                baise.setBackgroundResource(R.color.bg_colors);
                shenhui.setBackgroundResource(R.color.bg_colors);
                yinse.setBackgroundResource(R.color.bg_colors);
                hongse.setBackgroundResource(R.color.bg_colors);
                lanse.setBackgroundResource(R.color.bg_colors);
                lvse.setBackgroundResource(R.color.bg_colors);
                huangse.setBackgroundResource(R.color.bg_colors);
                xiangbin.setBackgroundResource(R.color.bg_colors);
                kafei.setBackgroundResource(R.color.bg_colors);
                qita.setBackgroundResource(R.color.bg_colors);

                // Restores the unset markers, which 查看 passes through unchanged.
                chexing = "1";
                yanse = "1";
                price_l = "1";
                price_r = "10000";
                leibie = "1";
                top_buxian.setBackgroundResource(R.color.app_colors);
                top_ling_shoufu.setBackgroundResource(R.color.bg_colors);
                top_chaodiyuegong.setBackgroundResource(R.color.bg_colors);
                top_rexiao.setBackgroundResource(R.color.bg_colors);
                top_quanxinche.setBackgroundResource(R.color.bg_colors);
                top_xinshangjia.setBackgroundResource(R.color.bg_colors);
                Log.e("TAG", "重置");
                // Moves the price slider's thumb through ATDragView. price_l and price_r are
                // already reset above, so the stored bounds are unset whatever this call does to
                // the view.
                atDragView.setLeftPosition();
            }
        });
        licheng = (LinearLayout) findViewById(R.id.licheng);
        // Both rows are hidden and none of their views is wired, so they add nothing to the
        // result.
        licheng.setVisibility(View.GONE);
        pai = (LinearLayout) findViewById(R.id.pai);
        pai.setVisibility(View.GONE);

        chakan = (TextView) findViewById(R.id.chakan);
        // Confirm turns the current state into the result intent, returns it with code 100 and
        // closes the screen.
        chakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();

//                    分类
                if (!leibie.equals("1")) {
                    intent.putExtra("leibie", leibie);
                } else {
                    intent.putExtra("leibie", "1");
                }

//                     车型
                if (chexing_list.size() == 0) {
                    chexing = "1";
                } else if (chexing_list.contains("'不限'")) {
                    chexing = "1";
                } else {
                    String str = chexing_list.toString();
                    // substring(1, length - 1) drops only the first and last characters, which
                    // ArrayList.toString makes '[' and ']'; the size check above guarantees the
                    // list is not empty here.
                    chexing = str.substring(1, str.length() - 1);
                }
                // As with leibie, both branches send chexing as computed.
                if (!chexing.equals("1")) {
                    intent.putExtra("chexing", chexing);
                } else {
                    intent.putExtra("chexing", "1");
                }

//                     颜色
                if (ysnse_list.size() == 0) {
                    yanse = "1";
                } else if (ysnse_list.contains("'不限'")) {
                    yanse = "1";
                } else {
                    String str = ysnse_list.toString();
                    yanse = str.substring(1, str.length() - 1);
                }
                if (!yanse.equals("1")) {
                    intent.putExtra("yanse", yanse);
                } else {
                    intent.putExtra("yanse", "1");
                }


//                    左右选择框
                if (!price_l.equals("1")) {
                    intent.putExtra("price_l", price_l);
                    intent.putExtra("price_r", price_r);
                } else {
                    intent.putExtra("price_l", "1");
                    intent.putExtra("price_r", price_r);
                }
                // The caller gets result code 100 with all five extras always present: leibie,
                // chexing, yanse, price_l and price_r. A value of "1" in any of them, or "10000" in
                // price_r, means that filter is unset.
                setResult(100, intent);


                // finish comes after setResult so that the caller receives the extras.
                finish();
            }
        });
        text_temp = (TextView) findViewById(R.id.text_temp);
        // The unit text marks the price stops as counted in 万.
        text_temp.setText("车价");
        text_danwei = (TextView) findViewById(R.id.text_danwei);
        text_danwei.setText("/万");
//        筛选


        mRecyclerView = (RecyclerView) findViewById(R.id.id_recycler_view);
        // The grid has four columns per row; setHasFixedSize tells RecyclerView that the view's
        // size does not change with its contents.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        adapter = new RechargeAdapter();
        mRecyclerView.setAdapter(adapter);
        // getData appends to list and returns that same list, so the adapter and the callback
        // below start from the same order.
        adapter.replaceAll(getData());
        adapter.setOnClickMyTextView(new RechargeAdapter.OnClickMyTextView() {
            @Override
            public void myTextViewClick(int id) {
                // Position 0 is the 不限 item and maps to the unset "1"; any other position stores
                // that item's data text, so position 3, for example, gives 热销.
                Log.e("TAGs", list.get(id).data.toString());
                leibie = id == 0 ? "1" : list.get(id).data.toString();
            }
        });


        id_recycler_view_car_xing = (RecyclerView) findViewById(R.id.id_recycler_view_car_xing);
        id_recycler_view_car_xing.setHasFixedSize(true);
        id_recycler_view_car_xing.setLayoutManager(new GridLayoutManager(this, 4));

        adapter_xing = new RechargeAdapter();
        id_recycler_view_car_xing.setAdapter(adapter_xing);
        // A tap stores one label in chexing, but 查看 rebuilds chexing from chexing_list, so only
        // the toggle chips reach the result.
        adapter_xing.replaceAll(getDataxing());
        adapter_xing.setOnClickMyTextView(new RechargeAdapter.OnClickMyTextView() {
            @Override
            public void myTextViewClick(int id) {
                Log.e("TAGs", list_xing.get(id).data.toString());
                chexing = list_xing.get(id).data.toString();
            }
        });


        id_recycler_view_color = (RecyclerView) findViewById(R.id.id_recycler_view_color);
        id_recycler_view_color.setHasFixedSize(true);
        id_recycler_view_color.setLayoutManager(new GridLayoutManager(this, 4));

        adapter_color = new RechargeAdapter();
        id_recycler_view_color.setAdapter(adapter_color);
        // Works like the type grid: yanse is set here and then recomputed from ysnse_list at 查看.
        adapter_color.replaceAll(getDataColor());
        adapter_color.setOnClickMyTextView(new RechargeAdapter.OnClickMyTextView() {
            @Override
            public void myTextViewClick(int id) {
                Log.e("TAGs", list_color.get(id).data.toString());
                yanse = list_color.get(id).data.toString();
            }
        });


        // Seven stops, indices 0 to 6: a lower end "0", five values, and "不限" as the open upper
        // end.
        data.add("0");
        data.add("20");
        data.add("40");
        data.add("60");
        data.add("80");
        data.add("100");
        data.add("不限");

        // Stops for the two hidden sliders. They are locals, unlike data, because no listener here
        // reads them back.
        List<String> data_l = new ArrayList<String>();

        data_l.add("0");
        data_l.add("2");
        data_l.add("4");
        data_l.add("6");
        data_l.add("8");
        data_l.add("10");
        data_l.add("不限");

        List<String> data_p = new ArrayList<String>();
        data_p.add("0");
        data_p.add("1.0");
        data_p.add("2.0");
        data_p.add("3.0");
        data_p.add("4.0");
        data_p.add("不限");

        atDragView = (ATDragView) findViewById(R.id.at_dragView);
        // setData gives the slider its stops and the listener that receives the thumbs' indices
        // into data after a drag.
        atDragView.setData(data, new ATDragView.OnDragFinishedListener() {
            @Override
            public void dragFinished(int leftPostion, int rightPostion) {
                // A left thumb on "0" stores the unset "1", and a right thumb on "不限" the unset
                // "10000". Dragging to 20 and 80, for example, gives price_l "20" and price_r "80".
                price_l = "1";
                price_r = "10000";
                if (!data.get(leftPostion).equals("0")) {
                    price_l = data.get(leftPostion);
                }
                if (!data.get(rightPostion).equals("不限")) {
                    price_r = data.get(rightPostion);
                }
            }
        });
        at_dragView_l = (ATDragView) findViewById(R.id.at_dragView_l);
        // Drags on this slider are ignored.
        at_dragView_l.setData(data_l, new ATDragView.OnDragFinishedListener() {
            @Override
            public void dragFinished(int leftPostion, int rightPostion) {
            }
        });

        at_dragView_p = (ATDragView) findViewById(R.id.at_dragView_p);
        at_dragView_p.setData(data_p, new ATDragView.OnDragFinishedListener() {
            @Override
            public void dragFinished(int leftPostion, int rightPostion) {
                // Shows the raw thumb indices as a toast; nothing is stored.
                Toast.makeText(WeiShaiXuanActivity.this, "回调数据Left-->" + leftPostion + "--Right-->" + rightPostion, Toast.LENGTH_SHORT).show();
            }
        });
        // Both extra sliders are hidden after setup, so only atDragView can be dragged.
        at_dragView_l.setVisibility(View.GONE);
        at_dragView_p.setVisibility(View.GONE);

//筛选返回
        back = (RelativeLayout) findViewById(R.id.back);
        // Back closes the screen without setResult, so the caller receives RESULT_CANCELED and no
        // extras.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Appends the six category items, 不限 first, and returns list itself. The labels match the top
     * chips, and the grid callback relies on 不限 being at index 0.
     */
    public ArrayList<ItemModel> getData() {
        list.add(new ItemModel(1001, "不限"));
        list.add(new ItemModel(1001, "0-5%首付"));
        list.add(new ItemModel(1001, "超低月供"));
        list.add(new ItemModel(1001, "热销"));
        list.add(new ItemModel(1001, "全新车"));
        list.add(new ItemModel(1001, "新上架"));
        return list;
    }

    /**
     * Appends the ten type items to list_xing, 不限 at index 0, and returns the list.
     */
    public ArrayList<ItemModel> getDataxing() {
        list_xing.add(new ItemModel(1001, "不限"));
        list_xing.add(new ItemModel(1001, "微型车"));
        list_xing.add(new ItemModel(1001, "小型车"));
        list_xing.add(new ItemModel(1001, "紧凑车型"));
        list_xing.add(new ItemModel(1001, "中型车"));
        list_xing.add(new ItemModel(1001, "大中型车"));
        list_xing.add(new ItemModel(1001, "豪华车"));
        list_xing.add(new ItemModel(1001, "SUV"));
        list_xing.add(new ItemModel(1001, "MPV"));
        list_xing.add(new ItemModel(1001, "跑车"));
        return list_xing;
    }

    /**
     * Appends the twelve colour items to list_color, 不限 at index 0, and returns the list.
     */
    public ArrayList<ItemModel> getDataColor() {
        list_color.add(new ItemModel(1001, "不限"));
        list_color.add(new ItemModel(1001, "黑色"));
        list_color.add(new ItemModel(1001, "白色"));
        list_color.add(new ItemModel(1001, "深灰"));
        list_color.add(new ItemModel(1001, "银灰"));
        list_color.add(new ItemModel(1001, "红色"));
        list_color.add(new ItemModel(1001, "蓝色"));
        list_color.add(new ItemModel(1001, "绿色"));
        list_color.add(new ItemModel(1001, "黄色"));
        list_color.add(new ItemModel(1001, "香槟"));
        list_color.add(new ItemModel(1001, "咖啡"));
        list_color.add(new ItemModel(1001, "其他"));
        return list_color;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Each category case sets all six backgrounds, so exactly one category chip stays
            // highlighted whichever one was on before.
            case R.id.top_buxian:
                leibie = "1";
                top_buxian.setBackgroundResource(R.color.app_colors);
                top_ling_shoufu.setBackgroundResource(R.color.bg_colors);
                top_chaodiyuegong.setBackgroundResource(R.color.bg_colors);
                top_rexiao.setBackgroundResource(R.color.bg_colors);
                top_quanxinche.setBackgroundResource(R.color.bg_colors);
                top_xinshangjia.setBackgroundResource(R.color.bg_colors);
                break;
            case R.id.top_ling_shoufu:
                // The chip labels match the items of getData, so tapping the chip or the grid item
                // gives the same leibie string.
                leibie = "0-5%首付";
                top_buxian.setBackgroundResource(R.color.bg_colors);
                top_ling_shoufu.setBackgroundResource(R.color.app_colors);
                top_chaodiyuegong.setBackgroundResource(R.color.bg_colors);
                top_rexiao.setBackgroundResource(R.color.bg_colors);
                top_quanxinche.setBackgroundResource(R.color.bg_colors);
                top_xinshangjia.setBackgroundResource(R.color.bg_colors);
                break;
            case R.id.top_chaodiyuegong:
                leibie = "超低月供";
                top_buxian.setBackgroundResource(R.color.bg_colors);
                top_ling_shoufu.setBackgroundResource(R.color.bg_colors);
                top_chaodiyuegong.setBackgroundResource(R.color.app_colors);
                top_rexiao.setBackgroundResource(R.color.bg_colors);
                top_quanxinche.setBackgroundResource(R.color.bg_colors);
                top_xinshangjia.setBackgroundResource(R.color.bg_colors);
                break;
            case R.id.top_rexiao:
                leibie = "热销";
                top_buxian.setBackgroundResource(R.color.bg_colors);
                top_ling_shoufu.setBackgroundResource(R.color.bg_colors);
                top_chaodiyuegong.setBackgroundResource(R.color.bg_colors);
                top_rexiao.setBackgroundResource(R.color.app_colors);
                top_quanxinche.setBackgroundResource(R.color.bg_colors);
                top_xinshangjia.setBackgroundResource(R.color.bg_colors);
                break;
            case R.id.top_quanxinche:
                leibie = "全新车";
                top_buxian.setBackgroundResource(R.color.bg_colors);
                top_ling_shoufu.setBackgroundResource(R.color.bg_colors);
                top_chaodiyuegong.setBackgroundResource(R.color.bg_colors);
                top_rexiao.setBackgroundResource(R.color.bg_colors);
                top_quanxinche.setBackgroundResource(R.color.app_colors);
                top_xinshangjia.setBackgroundResource(R.color.bg_colors);
                break;
            case R.id.top_xinshangjia:
                leibie = "新上架";
                top_buxian.setBackgroundResource(R.color.bg_colors);
                top_ling_shoufu.setBackgroundResource(R.color.bg_colors);
                top_chaodiyuegong.setBackgroundResource(R.color.bg_colors);
                top_rexiao.setBackgroundResource(R.color.bg_colors);
                top_quanxinche.setBackgroundResource(R.color.bg_colors);
                top_xinshangjia.setBackgroundResource(R.color.app_colors);
                break;
            case R.id.c_buxian:
                if (c_buxian_b) {
                    c_buxian.setBackgroundResource(R.color.bg_colors);
                    c_buxian_b = false;
                    // Only this chip puts the literal "'不限'" into the colour list, and only when
                    // it is switched on; 查看 then sends "1" for the colours. At start-up the flag
                    // is true but the list does not hold this entry, so colours picked then are
                    // sent, and the first tap's remove finds nothing.
                    ysnse_list.remove("'不限'");

                } else {
                    c_buxian.setBackgroundResource(R.color.app_colors);
                    c_buxian_b = true;
                    ysnse_list.add("'不限'");

                }
                break;
            // Toggle pattern for every colour chip. When the chip is on, it is dimmed, its flag
            // cleared and its label removed; when off, it is highlighted, its flag set and its
            // label appended. ArrayList.remove drops the first equal entry and does nothing if the
            // label is absent.
            case R.id.heise:
                if (heise_b) {
                    heise.setBackgroundResource(R.color.bg_colors);
                    heise_b = false;
                    ysnse_list.remove("'黑色'");

                } else {
                    heise.setBackgroundResource(R.color.app_colors);
                    heise_b = true;
                    ysnse_list.add("'黑色'");
                    Log.e("TAG", chexing_list.toString());
                }
                break;
            case R.id.baise:
                if (baise_b) {
                    baise.setBackgroundResource(R.color.bg_colors);
                    baise_b = false;
                    ysnse_list.remove("'白色'");

                } else {
                    baise.setBackgroundResource(R.color.app_colors);
                    baise_b = true;
                    ysnse_list.add("'白色'");

                }
                break;
            case R.id.shenhui:
                if (shenhui_b) {
                    shenhui.setBackgroundResource(R.color.bg_colors);
                    shenhui_b = false;
                    ysnse_list.remove("'深灰'");

                } else {
                    shenhui.setBackgroundResource(R.color.app_colors);
                    shenhui_b = true;
                    ysnse_list.add("'深灰'");
                    Log.e("TAG", chexing_list.toString());
                }
                break;
            case R.id.yinhui:
                // The silver chip's field is yinse, but its case uses R.id.yinhui, the id it was
                // found by.
                if (yinse_b) {
                    yinse.setBackgroundResource(R.color.bg_colors);
                    yinse_b = false;
                    ysnse_list.remove("'银灰'");

                } else {
                    yinse.setBackgroundResource(R.color.app_colors);
                    yinse_b = true;
                    ysnse_list.add("'银灰'");

                }
                break;
            case R.id.hongse:
                if (hongse_b) {
                    hongse.setBackgroundResource(R.color.bg_colors);
                    hongse_b = false;
                    ysnse_list.remove("'红色'");

                } else {
                    hongse.setBackgroundResource(R.color.app_colors);
                    hongse_b = true;
                    ysnse_list.add("'红色'");
                    Log.e("TAG", chexing_list.toString());
                }
                break;
            case R.id.lanse:
                if (lanse_b) {
                    lanse.setBackgroundResource(R.color.bg_colors);
                    lanse_b = false;
                    ysnse_list.remove("'蓝色'");

                } else {
                    lanse.setBackgroundResource(R.color.app_colors);
                    lanse_b = true;
                    ysnse_list.add("'蓝色'");
                    Log.e("TAG", chexing_list.toString());
                }
                break;
            case R.id.lvse:
                if (lvse_b) {
                    lvse.setBackgroundResource(R.color.bg_colors);
                    lvse_b = false;
                    ysnse_list.remove("'绿色'");

                } else {
                    lvse.setBackgroundResource(R.color.app_colors);
                    lvse_b = true;
                    ysnse_list.add("'绿色'");

                }
                break;
            case R.id.huangse:
                if (huangse_b) {
                    huangse.setBackgroundResource(R.color.bg_colors);
                    huangse_b = false;
                    ysnse_list.remove("'黄色'");

                } else {
                    huangse.setBackgroundResource(R.color.app_colors);
                    huangse_b = true;
                    ysnse_list.add("'黄色'");
                    Log.e("TAG", chexing_list.toString());
                }
                break;
            case R.id.xiangbin:
                if (xiangbin_b) {
                    xiangbin.setBackgroundResource(R.color.bg_colors);
                    xiangbin_b = false;
                    ysnse_list.remove("'香槟'");

                } else {
                    xiangbin.setBackgroundResource(R.color.app_colors);
                    xiangbin_b = true;
                    ysnse_list.add("'香槟'");

                }
                break;
            case R.id.kafei:
                if (kafei_b) {
                    kafei.setBackgroundResource(R.color.bg_colors);
                    kafei_b = false;
                    ysnse_list.remove("'咖啡'");

                } else {
                    kafei.setBackgroundResource(R.color.app_colors);
                    kafei_b = true;
                    ysnse_list.add("'咖啡'");

                }
                break;
            case R.id.qita:
                if (qita_b) {
                    qita.setBackgroundResource(R.color.bg_colors);
                    qita_b = false;
                    ysnse_list.remove("'其他'");

                } else {
                    qita.setBackgroundResource(R.color.app_colors);
                    qita_b = true;
                    ysnse_list.add("'其他'");

                }
                break;

            /**
             *  车型
             */
//            不限
            case R.id.s_buxian:
                // As with the colour 不限 chip, switching it on puts "'不限'" into chexing_list, and
                // 查看 then sends "1" for the types. Types chosen earlier stay in the list.
                if (s_buxian_b) {
                    s_buxian.setBackgroundResource(R.color.bg_colors);
                    s_buxian_b = false;
                    chexing_list.remove("'不限'");

                } else {
                    s_buxian.setBackgroundResource(R.color.app_colors);
                    s_buxian_b = true;
                    chexing_list.add("'不限'");

                }
                break;
            // Type chips use the same toggle pattern against chexing_list. Labels are appended in
            // tap order, which is the order they take in the sent chexing string.
            case R.id.s_weixingche:
                if (s_weixingche_b) {
                    s_weixingche.setBackgroundResource(R.color.bg_colors);
                    s_weixingche_b = false;
                    chexing_list.remove("'微型车'");

                } else {
                    s_weixingche.setBackgroundResource(R.color.app_colors);
                    s_weixingche_b = true;
                    chexing_list.add("'微型车'");
                    Log.e("TAG", chexing_list.toString());
                }
                break;
            case R.id.s_xiaoxingche:
                if (s_xiaoxingche_b) {
                    s_xiaoxingche.setBackgroundResource(R.color.bg_colors);
                    s_xiaoxingche_b = false;
                    chexing_list.remove("'小型车'");
                    Log.e("TAG", chexing_list.toString());
                } else {
                    s_xiaoxingche.setBackgroundResource(R.color.app_colors);
                    s_xiaoxingche_b = true;
                    chexing_list.add("'小型车'");
                    Log.e("TAG", chexing_list.toString());
                }
                break;
            case R.id.s_jincouchexing:
                if (s_jincouchexing_b) {
                    s_jincouchexing.setBackgroundResource(R.color.bg_colors);
                    s_jincouchexing_b = false;
                    chexing_list.remove("'紧凑型车'");

                } else {
                    s_jincouchexing.setBackgroundResource(R.color.app_colors);
                    s_jincouchexing_b = true;
                    chexing_list.add("'紧凑型车'");

                }
                break;
            // The case label is R.id.s_zhognxingche, the id the s_zhgonxingche field was found by.
            case R.id.s_zhognxingche:
                if (s_zhgonxingche_b) {
                    s_zhgonxingche.setBackgroundResource(R.color.bg_colors);
                    s_zhgonxingche_b = false;
                    chexing_list.remove("'中型车'");

                } else {
                    s_zhgonxingche.setBackgroundResource(R.color.app_colors);
                    s_zhgonxingche_b = true;
                    chexing_list.add("'中型车'");
                }
                break;
            case R.id.s_dazhongxingche:
                if (s_dazhognxingche_b) {
                    s_dazhognxingche.setBackgroundResource(R.color.bg_colors);
                    s_dazhognxingche_b = false;
                    chexing_list.remove("'大中型车'");

                } else {
                    s_dazhognxingche.setBackgroundResource(R.color.app_colors);
                    s_dazhognxingche_b = true;
                    chexing_list.add("'大中型车'");

                }
                break;
            // Turning 豪华车 on and then 跑车 on, for example, leaves chexing_list as "'豪华车'", "'跑车'",
            // which is sent as "'豪华车', '跑车'".
            case R.id.s_haohuache:
                if (s_haohuache_b) {
                    s_haohuache.setBackgroundResource(R.color.bg_colors);
                    s_haohuache_b = false;
                    chexing_list.remove("'豪华车'");

                } else {
                    s_haohuache.setBackgroundResource(R.color.app_colors);
                    s_haohuache_b = true;
                    chexing_list.add("'豪华车'");

                }
                break;
            case R.id.s_suv:
                if (s_suv_b) {
                    s_suv.setBackgroundResource(R.color.bg_colors);
                    s_suv_b = false;
                    chexing_list.remove("'SUV'");

                } else {
                    s_suv.setBackgroundResource(R.color.app_colors);
                    s_suv_b = true;
                    chexing_list.add("'SUV'");

                }
                break;
            case R.id.s_mpv:
                if (s_mpv_b) {
                    s_mpv.setBackgroundResource(R.color.bg_colors);
                    s_mpv_b = false;
                    chexing_list.remove("'MPV'");

                } else {
                    s_mpv.setBackgroundResource(R.color.app_colors);
                    s_mpv_b = true;
                    chexing_list.add("'MPV'");

                }
                break;
            // A chip switched off and on again moves its label to the end of the list, because
            // remove deletes it and add appends it.
            case R.id.s_paoche:
                if (s_paoche_b) {
                    s_paoche.setBackgroundResource(R.color.bg_colors);
                    s_paoche_b = false;
                    chexing_list.remove("'跑车'");

                } else {
                    s_paoche.setBackgroundResource(R.color.app_colors);
                    s_paoche_b = true;
                    chexing_list.add("'跑车'");

                }
                break;
        }
    }
}
