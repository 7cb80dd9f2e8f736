/*
 * Shows a car filter screen and hands the chosen filters back to the activity that started it.
 * Taps on the category, car-type and colour chips go through onClick, which updates per-chip
 * flags, chip backgrounds and the shared fields leibie, chexing_list and ysnse_list; dragging the
 * price ATDragView writes price_l and price_r. The 查看车辆 button turns that state into Intent
 * extras, with "1" meaning no filter and "10000" an open upper price, then calls setResult with
 * code 100 and finishes. The reset button puts every field and highlight back to its start-up
 * state. initView must run before any listener fires, because the listeners use the views it looks
 * up.
 */
package com.teltevex.luxurycar.jiumicro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
 * 车辆筛选
 */

public class ClubShaiXuanActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Four-column category grid. Its rows come from list, which getData fills, and the grid's tap
     * callback indexes list by row position.
     */
    private RecyclerView mRecyclerView;
    private RechargeAdapter adapter;
    private ArrayList<ItemModel> list = new ArrayList<>();

    /**
     * Car-type grid and the ten items getDataxing puts into list_xing. Tap positions index this
     * list.
     */
    private RechargeAdapter adapter_xing;
    private ArrayList<ItemModel> list_xing = new ArrayList<>();

    /**
     * Colour grid and the twelve items getDataColor puts into list_color. Tap positions index this
     * list.
     */
    private RechargeAdapter adapter_color;
    private ArrayList<ItemModel> list_color = new ArrayList<>();

    /**
     * The six category chips form a single-choice group: each onClick case highlights one chip
     * with app_colors and sets the other five to bg_colors.
     */
    private TextView top_buxian, top_ling_shoufu, top_chaodiyuegong, top_rexiao, top_quanxinche, top_xinshangjia;

    /**
     * "1" is the no-filter value for all three fields. On submit, chexing and yanse are rebuilt
     * from chexing_list and ysnse_list, and leibie is sent unchanged.
     */
    private String leibie = "1";
    private String chexing = "1";
    private String yanse = "1";

    /**
     * Price bounds as text, in the 万 unit shown by text_danwei. "1" and "10000" are the unset
     * ends, written at start-up, by reset and by the price drag callback.
     */
    private String price_l = "1", price_r = "10000";

    private TextView chongzhi;

    //车型
    private TextView s_buxian, s_weixingche, s_xiaoxingche, s_jincouchexing, s_zhgonxingche,
            s_dazhognxingche, s_haohuache, s_suv, s_mpv, s_paoche;

    //颜色
    private TextView c_buxian, heise, baise, shenhui, yinse, hongse,
            lanse, lvse, huangse,
            xiangbin, kafei, qita;


    /**
     * Each selected chip adds its label wrapped in single quotes, for example "'SUV'", and
     * removing it deletes that first match. The submit listener joins these entries into the
     * comma-separated chexing and yanse strings.
     */
    private ArrayList<String> chexing_list = new ArrayList<>();
    private ArrayList<String> ysnse_list = new ArrayList<>();

    /**
     * One flag per chip, true while the chip is highlighted. The flag decides whether the next tap
     * removes the chip's quoted label or adds it. Only the two 不限 flags start true, yet both lists
     * start empty.
     */
    private boolean s_buxian_b = true, s_weixingche_b = false, s_xiaoxingche_b = false, s_jincouchexing_b = false,
            s_zhgonxingche_b = false, s_dazhognxingche_b = false, s_haohuache_b = false, s_suv_b = false,
            s_mpv_b = false, s_paoche_b = false;
    private boolean c_buxian_b = true, heise_b = false, baise_b = false, shenhui_b = false, yinse_b = false, hongse_b = false,
            lanse_b = false, lvse_b = false, huangse_b = false, xiangbin_b = false, kafei_b = false, qita_b = false;


    /**
     * Price range slider. Its drag callback maps handle positions to price_l and price_r, and
     * reset calls its setLeftPosition.
     */
    ATDragView atDragView;

    /**
     * Second slider, fed data_l and hidden in initView. Its drag callback does nothing.
     */
    ATDragView at_dragView_l;

    /**
     * Third slider, fed data_p and hidden in initView. Its callback only shows a toast.
     */
    ATDragView at_dragView_p;

    /**
     * Containers that initView sets to GONE at start-up, so they take no space in the layout.
     */
    private LinearLayout licheng, pai;

    /**
     * Caption and unit labels for the price slider, filled with 车价 and /万.
     */
    private TextView text_temp, text_danwei;

    private RelativeLayout back;

    private TextView chakan;


    /**
     * Grids for car types and colours, each backed by its own RechargeAdapter with a tap callback.
     */
    private RecyclerView id_recycler_view_car_xing;
    private RecyclerView id_recycler_view_color;


    /**
     * Inflates the filter layout, sizes the status-bar filler view, then wires every control
     * through initView.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true, this);
        setContentView(R.layout.activity_screen_layout);
        // The filler view gets the status bar's height from CommonUtils.getStatusBar, so the
        // content starts below the bar. The cast assumes the view's parent in the layout is a
        // LinearLayout; any other parent would throw a ClassCastException.
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);
        // Must come after setContentView, because initView finds every view by id in this layout.
        initView();
    }

    /**
     * Looks up every control, sets chip texts and slider stops, and attaches listeners. Chip taps
     * go to onClick; reset, submit, back, the grids and the sliders get their own callbacks.
     */
    private void initView() {

        //重置
        chongzhi = (TextView) findViewById(R.id.chongzhi);
        // This listener uses chips assigned further down in this method. That works because a
        // click can only arrive after initView has returned.
        chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //车型
                chexing_list.clear();
                // The car-type 不限 chip is highlighted while chexing_list stays empty, which is the
                // same state as at start-up. The first tap on it will switch it off rather than
                // add "'不限'".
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

                //颜色
                ysnse_list.clear();
                // The colour flags go back to their start-up values, with only 不限 on, matching the
                // highlight changes that follow.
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


                //车型
                chexing = "1";

                //颜色
                yanse = "1";

                //价格
                price_l = "1";
                price_r = "10000";

                //类别
                leibie = "1";

                // The category highlight returns to 不限, matching leibie = "1" just above.
                top_buxian.setBackgroundResource(R.color.app_colors);
                top_ling_shoufu.setBackgroundResource(R.color.bg_colors);
                top_chaodiyuegong.setBackgroundResource(R.color.bg_colors);
                top_rexiao.setBackgroundResource(R.color.bg_colors);
                top_quanxinche.setBackgroundResource(R.color.bg_colors);
                top_xinshangjia.setBackgroundResource(R.color.bg_colors);

                Log.e("TAG", "重置");

                // Only the price slider is moved back here. price_l and price_r were already reset
                // to their unset values a few statements earlier.
                atDragView.setLeftPosition();

            }
        });

        //类别
        top_buxian = (TextView) findViewById(R.id.top_buxian);
        top_ling_shoufu = (TextView) findViewById(R.id.top_ling_shoufu);
        top_chaodiyuegong = (TextView) findViewById(R.id.top_chaodiyuegong);
        top_rexiao = (TextView) findViewById(R.id.top_rexiao);
        top_quanxinche = (TextView) findViewById(R.id.top_quanxinche);
        top_xinshangjia = (TextView) findViewById(R.id.top_xinshangjia);
        // These texts are the same strings that onClick stores in leibie for each chip, except 不限,
        // which stores "1". So the category sent back is exactly the text the user saw.
        top_buxian.setText("不限");
        top_ling_shoufu.setText("婚礼车队");
        top_chaodiyuegong.setText("豪华轿车");
        top_rexiao.setText("极速跑车");
        top_quanxinche.setText("商务加长");
        top_xinshangjia.setText("新上架");

        // All six category chips share the activity's onClick, which tells them apart by view id.
        top_buxian.setOnClickListener(this);
        top_ling_shoufu.setOnClickListener(this);
        top_chaodiyuegong.setOnClickListener(this);
        top_rexiao.setOnClickListener(this);
        top_quanxinche.setOnClickListener(this);
        top_xinshangjia.setOnClickListener(this);


        //车型
        s_buxian = (TextView) findViewById(R.id.s_buxian);
        s_weixingche = (TextView) findViewById(R.id.s_weixingche);
        s_xiaoxingche = (TextView) findViewById(R.id.s_xiaoxingche);
        s_jincouchexing = (TextView) findViewById(R.id.s_jincouchexing);
        // Some view ids differ from their field names, for example s_zhognxingche and
        // s_dazhongxingche. onClick switches on these ids, so any rename must change both places.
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

        //颜色
        c_buxian = (TextView) findViewById(R.id.c_buxian);
        heise = (TextView) findViewById(R.id.heise);
        baise = (TextView) findViewById(R.id.baise);
        shenhui = (TextView) findViewById(R.id.shenhui);
        // The yinse field is bound to the id yinhui, and onClick handles it under that id.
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


        //里程
        licheng = (LinearLayout) findViewById(R.id.licheng);
        // These two sections start hidden, so their hidden sliders also take no space.
        licheng.setVisibility(View.GONE);

        //排量
        pai = (LinearLayout) findViewById(R.id.pai);
        pai.setVisibility(View.GONE);

        //查看车辆
        chakan = (TextView) findViewById(R.id.chakan);
        // Builds the result from the current selection state. This is the only path that returns
        // filter data; back finishes without it.
        chakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();

//                类别
                if (!leibie.equals("1")) {
                    intent.putExtra("leibie", leibie);
                } else {
                    intent.putExtra("leibie", "1");
                }


//              车型
                if (chexing_list.size() == 0) {
                    chexing = "1";
                } else if (chexing_list.contains("'不限'")) {
                    chexing = "1";
                } else {
                    String s = chexing_list.toString();
                    // Index 1 skips the "[" that ArrayList.toString adds at the start, and length
                    // - 1 drops the closing "]".
                    chexing = s.substring(1, s.length() - 1);
                }

                // Both branches put the freshly computed chexing under the "chexing" key.
                if (!chexing.equals("1")) {
                    intent.putExtra("chexing", chexing);
                } else {
                    intent.putExtra("chexing", "1");
                }


//                颜色
                if (ysnse_list.size() == 0) {
                    yanse = "1";
                } else if (ysnse_list.contains("'不限'")) {
                    yanse = "1";
                } else {
                    String s = ysnse_list.toString();
                    yanse = s.substring(1, s.length() - 1);
                }

                if (!yanse.equals("1")) {
                    intent.putExtra("yanse", yanse);
                } else {
                    intent.putExtra("yanse", "1");
                }


                // price_l and price_r are sent as given. A left bound of "1" is sent as "1",
                // with the right bound as it is.
                if (!price_l.equals("1")) {
                    intent.putExtra("price_l", price_l);
                    intent.putExtra("price_r", price_r);
                } else {
                    intent.putExtra("price_l", "1");
                    intent.putExtra("price_r", price_r);
                }

                // Result code 100 with these five extras reaches the caller's onActivityResult.
                // setResult must come before finish for the data to be delivered.
                setResult(100, intent);
                finish();
            }
        });

        // The price slider's caption and unit are set in code, so the layout's own text for them
        // is overwritten.
        text_temp = (TextView) findViewById(R.id.text_temp);
        text_temp.setText("车价");

        text_danwei = (TextView) findViewById(R.id.text_danwei);
        text_danwei.setText("/万");


        // A four-column grid whose adapter is created inline and stored in the field within the
        // same expression.
        mRecyclerView = (RecyclerView) findViewById(R.id.id_recycler_view);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setAdapter(adapter = new RechargeAdapter());
        // getData fills the list field and returns it, so the callback below can index list by tap
        // position.
        adapter.replaceAll(getData());

        adapter.setOnClickMyTextView(new RechargeAdapter.OnClickMyTextView() {
            @Override
            public void myTextViewClick(int id) {
                Log.e("TAGs", list.get(id).data.toString());
                // Row 0 is 不限 and maps to "1". Any other row stores its label, for example row 2
                // stores "豪华轿车". A position outside list would throw IndexOutOfBoundsException.
                leibie = id == 0 ? "1" : list.get(id).data.toString();

            }
        });

        //车型
        id_recycler_view_car_xing = (RecyclerView) findViewById(R.id.id_recycler_view_car_xing);
        id_recycler_view_car_xing.setHasFixedSize(true);
        id_recycler_view_car_xing.setLayoutManager(new GridLayoutManager(this, 4));
        id_recycler_view_car_xing.setAdapter(adapter_xing = new RechargeAdapter());
        adapter_xing.replaceAll(getDataxing());

        // A tap stores the row's label in chexing, for example row 7 stores "SUV".
        adapter_xing.setOnClickMyTextView(new RechargeAdapter.OnClickMyTextView() {
            @Override
            public void myTextViewClick(int id) {
                Log.e("TAGs", list_xing.get(id).data.toString());
                chexing = list_xing.get(id).data.toString();

            }
        });

        //颜色
        id_recycler_view_color = (RecyclerView) findViewById(R.id.id_recycler_view_color);
        id_recycler_view_color.setHasFixedSize(true);
        id_recycler_view_color.setLayoutManager(new GridLayoutManager(this, 4));
        id_recycler_view_color.setAdapter(adapter_color = new RechargeAdapter());
        adapter_color.replaceAll(getDataColor());

        // A tap stores the row's label in yanse, for example row 1 stores "黑色".
        adapter_color.setOnClickMyTextView(new RechargeAdapter.OnClickMyTextView() {
            @Override
            public void myTextViewClick(int id) {
                Log.e("TAGs", list_color.get(id).data.toString());
                yanse = list_color.get(id).data.toString();

            }
        });


        // Seven price stops, at positions 0 to 6, in 万. The drag callback receives positions, not
        // values, and maps them back through this list. "0" and "不限" are the open ends.
        List<String> data = new ArrayList<>();
        data.add("0");
        data.add("20");
        data.add("40");
        data.add("60");
        data.add("80");
        data.add("100");
        data.add("不限");


        // Six numeric stops plus 不限 for the second slider.
        List<String> data_l = new ArrayList<>();
        data_l.add("0");
        data_l.add("2");
        data_l.add("4");
        data_l.add("6");
        data_l.add("8");
        data_l.add("10");
        data_l.add("不限");


        // Five numeric stops plus 不限 for the third slider.
        List<String> data_p = new ArrayList<>();
        data_p.add("0");
        data_p.add("1.0");
        data_p.add("2.0");
        data_p.add("3.0");
        data_p.add("4.0");
        data_p.add("不限");


        atDragView = (ATDragView) findViewById(R.id.at_dragView);

        // leftPostion and rightPostion are indexes into data, so each must be in 0..6 for data.get
        // to succeed.
        atDragView.setData(data, new ATDragView.OnDragFinishedListener() {

            @Override
            public void dragFinished(int leftPostion, int rightPostion) {


                // A left handle resting on "0" stores the unset "1", a right one on 不限 the unset
                // "10000". For example, dragging to 20 and 不限 gives price_l "20" and price_r
                // "10000".
                price_l = "1";
                price_r = "10000";
                // Both bounds were reset just above, so a handle dragged back to an end returns to
                // its unset value instead of keeping the previous stop.
                if (!data.get(leftPostion).equals("0")) {
                    price_l = data.get(leftPostion);
                }

                // Any other stop of the right handle stores that stop's label, in units of 万 as
                // shown by text_danwei.
                if (!data.get(rightPostion).equals("不限")) {
                    price_r = data.get(rightPostion);
                }


            }

        });


        // The drag callback is empty and the slider is hidden below, so this slider adds nothing
        // to the result.
        at_dragView_l = (ATDragView) findViewById(R.id.at_dragView_l);
        at_dragView_l.setData(data_l, new ATDragView.OnDragFinishedListener() {

            @Override
            public void dragFinished(int leftPostion, int rightPostion) {

            }

        });


        at_dragView_p = (ATDragView) findViewById(R.id.at_dragView_p);
        // This callback only shows the two handle positions in a toast and changes no field.
        at_dragView_p.setData(data_p, new ATDragView.OnDragFinishedListener() {

            @Override
            public void dragFinished(int leftPostion, int rightPostion) {
                Toast.makeText(ClubShaiXuanActivity.this, "回调数据Left-->" + leftPostion + "--Right-->" + rightPostion, Toast.LENGTH_SHORT).show();
            }

        });


        // Both extra sliders are hidden, leaving only the price slider visible.
        at_dragView_l.setVisibility(View.GONE);
        at_dragView_p.setVisibility(View.GONE);


        // Leaving through back calls finish without setResult, so the caller gets RESULT_CANCELED
        // and no filter extras.
        back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }


    //类别
    public ArrayList<ItemModel> getData() {
        // Appends the six category items to the list field and returns that same list. Each call
        // adds six more, so the grid shows one set only while this runs once, as it does from
        // initView. Every item gets the same first argument, 1001.
        list.add(new ItemModel(1001, "不限"));
        list.add(new ItemModel(1001, "婚礼车队"));
        list.add(new ItemModel(1001, "豪华轿车"));
        list.add(new ItemModel(1001, "急速超跑"));
        list.add(new ItemModel(1001, "商务加长"));
        list.add(new ItemModel(1001, "新上架"));


        return list;
    }

    //车型
    public ArrayList<ItemModel> getDataxing() {
        // Appends ten car types to list_xing and returns it. As with getData, a second call would
        // duplicate every row.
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

    //颜色
    public ArrayList<ItemModel> getDataColor() {
        // Appends twelve colours to list_color and returns it. Calling it twice would double the
        // grid.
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


    /**
     * Handles every chip registered with this in initView, in three groups. Car-type and colour
     * chips toggle independently and keep a list of quoted labels; category chips are
     * single-choice and overwrite leibie.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            //车型
            case R.id.s_buxian:
                // Switching 不限 on puts "'不限'" into chexing_list, as the colour 不限 chip does
                // in ysnse_list. Picks already in the list stay there, but they are ignored on
                // submit while it holds that entry. The 不限 shown at start-up holds none.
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
            // Each car-type case follows one pattern: if the chip's flag is set, the tap clears
            // the highlight and removes its quoted label; otherwise it highlights the chip and
            // adds the label. Because the flag flips on every tap, a chip's label appears in the
            // list at most once.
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

            //车颜色
            case R.id.c_buxian:
                // Switching colour 不限 on adds "'不限'", so submit sends "1" for colour whatever else
                // is picked. The first tap after start-up or reset switches it off and removes
                // nothing.
                if (c_buxian_b) {
                    c_buxian.setBackgroundResource(R.color.bg_colors);
                    c_buxian_b = false;
                    ysnse_list.remove("'不限'");
                } else {
                    c_buxian.setBackgroundResource(R.color.app_colors);
                    c_buxian_b = true;
                    ysnse_list.add("'不限'");
                }
                break;

            // Colour chips toggle like car-type chips but write to ysnse_list. Their quoted labels
            // feed yanse on submit.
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


            //类别

            case R.id.top_buxian:
                // Selecting 不限 stores the no-filter value "1" rather than its text, and only this
                // chip stays highlighted.
                leibie = "1";
                top_buxian.setBackgroundResource(R.color.app_colors);
                top_ling_shoufu.setBackgroundResource(R.color.bg_colors);
                top_chaodiyuegong.setBackgroundResource(R.color.bg_colors);
                top_rexiao.setBackgroundResource(R.color.bg_colors);
                top_quanxinche.setBackgroundResource(R.color.bg_colors);
                top_xinshangjia.setBackgroundResource(R.color.bg_colors);
                break;

            case R.id.top_ling_shoufu:
                // From here on, each category case stores the chip's text, as set in initView, in
                // leibie and highlights only that chip.
                leibie = "婚礼车队";
                top_buxian.setBackgroundResource(R.color.bg_colors);
                top_ling_shoufu.setBackgroundResource(R.color.app_colors);
                top_chaodiyuegong.setBackgroundResource(R.color.bg_colors);
                top_rexiao.setBackgroundResource(R.color.bg_colors);
                top_quanxinche.setBackgroundResource(R.color.bg_colors);
                top_xinshangjia.setBackgroundResource(R.color.bg_colors);
                break;

            case R.id.top_chaodiyuegong:
                leibie = "豪华轿车";
                top_buxian.setBackgroundResource(R.color.bg_colors);
                top_ling_shoufu.setBackgroundResource(R.color.bg_colors);
                top_chaodiyuegong.setBackgroundResource(R.color.app_colors);
                top_rexiao.setBackgroundResource(R.color.bg_colors);
                top_quanxinche.setBackgroundResource(R.color.bg_colors);
                top_xinshangjia.setBackgroundResource(R.color.bg_colors);
                break;

            case R.id.top_rexiao:
                leibie = "极速跑车";
                top_buxian.setBackgroundResource(R.color.bg_colors);
                top_ling_shoufu.setBackgroundResource(R.color.bg_colors);
                top_chaodiyuegong.setBackgroundResource(R.color.bg_colors);
                top_rexiao.setBackgroundResource(R.color.app_colors);
                top_quanxinche.setBackgroundResource(R.color.bg_colors);
                top_xinshangjia.setBackgroundResource(R.color.bg_colors);
                break;

            case R.id.top_quanxinche:
                leibie = "商务加长";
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

            // Views with any other id do nothing here.
            default:
                break;
        }
    }
}
