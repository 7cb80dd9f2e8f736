/*
 * Builds a car-search filter screen and returns the chosen filters to the calling activity as
 * string extras. initView finds the views and wires three kinds of input: tap-toggle TextViews for
 * category, body type and color, three four-column RecyclerView grids filled by getData,
 * getDataxing and getDataColor, and three ATDragView range sliders for price, mileage and
 * displacement. Each input only writes activity fields, and nothing leaves the screen until 查看 is
 * tapped. That handler turns the fields and the two selection lists into an Intent, sets result
 * code 100 and finishes. 重置 puts every field, flag and highlight back to its starting value, and
 * back finishes without setting a result.
 */
package com.teltevex.luxurycar.jiuquality.activity;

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
 * Implementing View.OnClickListener lets one onClick switch serve every category, body-type and
 * color tile; reset, 查看 and back use their own anonymous listeners instead.
 */
public class Screen_Activity extends BaseActivity implements View.OnClickListener{
    /**
     * The six category tiles, whose labels are set in code in initView, plus the reset (chongzhi)
     * and submit (chakan) views.
     */
    private TextView top_buxian,top_ling_shoufu,top_chaodiyuegong,top_rexiao,top_quanxinche,top_xinshangjia,chongzhi,chakan;
    /**
     * Body-type tiles; each is paired with the boolean flag of the same name plus _b, which
     * records whether it is highlighted.
     */
    private TextView s_buxian,//不限
            s_weixingche,
            s_xiaoxingche,
            s_jincouchexing,
            s_zhgonxingche,
            s_dazhognxingche,
            s_haohuache,
            s_suv,
            s_mpv,
            s_paoche;
    /**
     * Color tiles, each paired with the flag of the same name plus _b; yinse is bound to
     * R.id.yinhui.
     */
    private TextView c_buxian,//颜色不限
             heise,
             baise,
             shenhui,
             yinse,
             hongse,
             lanse,
             lvse,
             huangse,
             xiangbin,
             kafei,
             qita;
    /**
     * One RechargeAdapter per grid, in the order category, body type, color.
     */
    private RechargeAdapter adapter,adapter_xing,adapter_color;
    private RecyclerView mRecyclerView,id_recycler_view_car_xing,id_recycler_view_color;
    private RelativeLayout back;
    /**
     * Rows of the category grid; its click callback reads list.get(id), so a position reported by
     * the adapter must index this list in the order getData adds rows.
     */
    private ArrayList<ItemModel> list=new ArrayList<>();
    /**
     * Rows of the body-type grid, indexed by that grid's callback in the same way.
     */
    private ArrayList<ItemModel> list_xing=new ArrayList<>();
    /**
     * Rows of the color grid, indexed by that grid's callback in the same way.
     */
    private ArrayList<ItemModel> list_color=new ArrayList<>();
    /**
     * Each filter defaults to the sentinel "1". The "查看" handler compares these strings literally
     * to decide what to send.
     */
    private String leibie="1",
    chexing="1",
    yanse="1",
    price_l="1",
    price_r="10000",

    licheng_l="1",
    licheng_r="10000",
    pailiang_l="1",
    pailiang_r="10000";

    /**
     * Price, mileage and displacement sliders; the reset handler calls setLeftPosition on all
     * three.
     */
    ATDragView atDragView,at_dragView_l,at_dragView_p;
    /**
     * Selected body types, each stored wrapped in single quotes, such as "'SUV'"; 查看 joins them
     * into the chexing extra.
     */
    private ArrayList<String>chexing_list=new ArrayList<>();
    /**
     * Selected colors in the same quoted form, joined by 查看 into the yanse extra.
     */
    private ArrayList<String>ysnse_list=new ArrayList<>();
    /**
     * Highlight state of each toggle tile; true means the tile shows app_colors. Only the two 不限
     * flags start true, and they override their list at submit time: while s_buxian_b or
     * c_buxian_b is true the matching extra is "1" however many entries the list holds.
     */
    private boolean s_buxian_b=true,
            s_weixingche_b=false,
            s_xiaoxingche_b=false,
            s_jincouchexing_b=false,
            s_zhgonxingche_b=false,
            s_dazhognxingche_b=false,
            s_haohuache_b=false,
            s_suv_b=false,
            s_mpv_b=false,
            s_paoche_b=false,
            c_buxian_b=true,
            heise_b=false,
             baise_b=false,
             shenhui_b=false,
             yinse_b=false,
             hongse_b=false,
             lanse_b=false,
             lvse_b=false,
             huangse_b=false,
            xiangbin_b=false,
            kafei_b=false,
            qita_b=false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true, this);
        setContentView(R.layout.activity_screen_layout);
        View mStatusBar = findViewById(R.id.fillStatusBarView);//沉浸式状态栏
        // The cast requires the status-bar filler's parent in activity_screen_layout to be a
        // LinearLayout; any other parent type throws ClassCastException here.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The filler is sized by CommonUtils.getStatusBar so the content below it starts under the
        // status bar.
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);
        // initView runs after setContentView because every findViewById in it needs the inflated
        // layout.
        initView();
    }

    /**
     * 初始化
     */
    private  void  initView()
    {
        // This listener touches views that are only assigned further down in initView; that works
        // because onClick runs on a later tap, after initView has returned and every field is set.
        chongzhi=(TextView)findViewById(R.id.chongzhi);
        chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset restores the starting state: both selection lists emptied, both 不限 tiles
                // highlighted with their flags true, every other tile cleared to bg_colors with
                // its flag false.
                chexing_list.clear();//重置车型集合
                //重置所有背景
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
                //重置所有标志位
                s_buxian_b=true;
                s_weixingche_b=false;
                s_xiaoxingche_b=false;
                s_jincouchexing_b=false;
                s_zhgonxingche_b=false;
                s_dazhognxingche_b=false;
                s_haohuache_b=false;
                s_suv_b=false;
                s_mpv_b=false;
                s_paoche_b=false;
                //重置颜色集合
                ysnse_list.clear();
                //重置所有颜色标志位
                c_buxian_b=true;
                heise_b=false;
                baise_b=false;
                shenhui_b=false;
                yinse_b=false;
                hongse_b=false;
                lanse_b=false;
                lvse_b=false;
                huangse_b=false;
                xiangbin_b=false;
                kafei_b=false;
                qita_b=false;
                //重置所有背景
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
                // The strings go back to the same values as the field initialisers, so a submit
                // right after reset sends "1" for category, body type and color, and "1" with
                // "10000" for each range.
                chexing="1";
                yanse="1";
                price_l="1";
                price_r="10000";
                leibie="1";
                licheng_l="1";licheng_r="10000";
                pailiang_l="1";pailiang_r="10000";
                // Category highlight returns to the 不限 tile only, matching leibie "1".
                top_buxian.setBackgroundResource(R.color.app_colors);
                top_ling_shoufu.setBackgroundResource(R.color.bg_colors);
                top_chaodiyuegong.setBackgroundResource(R.color.bg_colors);
                top_rexiao.setBackgroundResource(R.color.bg_colors);
                top_quanxinche.setBackgroundResource(R.color.bg_colors);
                top_xinshangjia.setBackgroundResource(R.color.bg_colors);
                Log.e("TAG","重置");
                // The range fields were reset directly above; setLeftPosition is called on each
                // slider so the sliders are reset as well.
                atDragView.setLeftPosition();
                at_dragView_l.setLeftPosition();
                at_dragView_p.setLeftPosition();

            }
        });
        //////榜单/////////////////////////////////
        top_buxian=(TextView)findViewById(R.id.top_buxian);
        top_ling_shoufu=(TextView)findViewById(R.id.top_ling_shoufu);
        top_chaodiyuegong=(TextView)findViewById(R.id.top_chaodiyuegong);
        top_rexiao=(TextView)findViewById(R.id.top_rexiao);
        top_quanxinche=(TextView)findViewById(R.id.top_quanxinche);
        top_xinshangjia=(TextView)findViewById(R.id.top_xinshangjia);
        // leibie later takes exactly these label strings in onClick; for example tapping
        // top_rexiao stores "准新车", because each tile's label does not follow its id name.
        top_buxian.setText("不限");
        top_ling_shoufu.setText("热卖车型");
        top_chaodiyuegong.setText("久臣认证");
        top_rexiao.setText("准新车");
        top_quanxinche.setText("超值");
        top_xinshangjia.setText("新上架");
        // All six category tiles route to the shared onClick, where they act as a single choice.
        top_buxian.setOnClickListener(this);
        top_ling_shoufu.setOnClickListener(this);
        top_chaodiyuegong.setOnClickListener(this);
        top_rexiao.setOnClickListener(this);
        top_quanxinche.setOnClickListener(this);
        top_xinshangjia.setOnClickListener(this);

        //////车型/////////////////////////////////
        s_buxian=(TextView)findViewById(R.id.s_buxian);
        s_weixingche=(TextView)findViewById(R.id.s_weixingche);
        s_xiaoxingche=(TextView)findViewById(R.id.s_xiaoxingche);
        s_jincouchexing=(TextView)findViewById(R.id.s_jincouchexing);
        s_zhgonxingche=(TextView)findViewById(R.id.s_zhognxingche);
        s_dazhognxingche=(TextView)findViewById(R.id.s_dazhongxingche);
        s_haohuache=(TextView)findViewById(R.id.s_haohuache);
        s_suv=(TextView)findViewById(R.id.s_suv);
        s_mpv=(TextView)findViewById(R.id.s_mpv);
        s_paoche=(TextView)findViewById(R.id.s_paoche);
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
        //////颜色/////////////////////////////////
        c_buxian=(TextView)findViewById(R.id.c_buxian);
        heise=(TextView)findViewById(R.id.heise);
        baise=(TextView)findViewById(R.id.baise);
        shenhui=(TextView)findViewById(R.id.shenhui);
        yinse=(TextView)findViewById(R.id.yinhui);
        hongse=(TextView)findViewById(R.id.hongse);
        lanse=(TextView)findViewById(R.id.lanse);
        lvse=(TextView)findViewById(R.id.lvse);
        huangse=(TextView)findViewById(R.id.huangse);
        xiangbin=(TextView)findViewById(R.id.xiangbin);
        kafei=(TextView)findViewById(R.id.kafei);
        qita=(TextView)findViewById(R.id.qita);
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
        chakan=(TextView)findViewById(R.id.chakan);
        // Submit handler: builds the result Intent from the current fields and lists, then closes
        // the screen.
        chakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                //榜单
                if (!leibie.equals("1"))
                {
                    // Both branches send the current leibie: "1" when 不限 was chosen or nothing was
                    // tapped, otherwise a category label such as "超值".
                    intent.putExtra("leibie",leibie);
                }else
                    {
                        intent.putExtra("leibie","1");
                    }

                //车型
                if (chexing_list.size()==0)
                {
                    // chexing is rebuilt from chexing_list and s_buxian_b on every submit, so the
                    // value written by the body-type grid callback is replaced here and the toggle
                    // tiles decide what is sent.
                    chexing="1";
                }else if (s_buxian_b)
                        {
                            chexing="1";
                        }else
                            {
                                // ArrayList.toString joins entries with ", " inside square
                                // brackets, and the substring drops the two brackets; for
                                // ["'SUV'", "'MPV'"] that gives "['SUV', 'MPV']" and then "'SUV',
                                // 'MPV'".
                                String str=chexing_list.toString();
                                chexing=str.substring(1,str.length()-1);
                            }
                // Both branches send chexing's current value; the first also logs it.
                if (!chexing.equals("1"))
                {
                    Log.e("TAG",chexing);
                    intent.putExtra("chexing",chexing);
                }else
                    {
                        intent.putExtra("chexing","1");
                    }
                //颜色

                if (ysnse_list.size()==0)
                {
                    yanse="1";
                }else if (c_buxian_b)
                        {
                            yanse="1";
                        }else
                            {
                                String str=ysnse_list.toString();
                                yanse=str.substring(1,str.length()-1);
                            }
                if (!yanse.equals("1"))
                {
                    Log.e("TAG",yanse);
                    intent.putExtra("yanse",yanse);
                }else
                    {
                        intent.putExtra("yanse","1");
                    }

                //价格
                if (!price_l.equals("1"))
                {
                    // A left price of "1", whether the default or the slider's second step, takes
                    // the else branch, which sends "1" and price_r.
                    intent.putExtra("price_l",price_l);
                    // price_r goes out unchanged in both branches: a label from "0" to "6", "不限"
                    // when the right thumb sits on the last stop, or "10000" until a drag has
                    // finished. A left value of "0" is not the sentinel, so it takes this branch
                    // and is sent as "0".
                    intent.putExtra("price_r",price_r);
                }else
                    {
                        // A range like 1..5 arrives as "1","5".
                        intent.putExtra("price_l","1");
                        intent.putExtra("price_r",price_r);
                    }
                //里程
                if (!licheng_l.equals("1"))
                {
                    // The mileage callback stores a left stop of "0" as "1", so "1" covers both
                    // the zero stop and the untouched default; a drag from 4 to 不限 sends "4" and
                    // "不限", one from 0 to 6 reaches the next branch and sends "1" and "6".
                    intent.putExtra("licheng_l",licheng_l);
                    intent.putExtra("licheng_r",licheng_r);
                }else if (!licheng_r.equals("1"))
                    {
                        intent.putExtra("licheng_l","1");
                        intent.putExtra("licheng_r",licheng_r);
                    }else
                        {
                            intent.putExtra("licheng_l","1");
                            intent.putExtra("licheng_r","1");
                        }
                //排量
                if (!pailiang_l.equals("1"))
                {
                    // Displacement uses the same zero-to-"1" mapping; "1.0" is not equal to "1",
                    // so a drag from 1.0 to 3.0 takes this branch and sends "1.0" and "3.0".
                    intent.putExtra("pailiang_l",pailiang_l);
                    intent.putExtra("pailiang_r",pailiang_r);
                }else
                    {
                        intent.putExtra("pailiang_l","1");
                        intent.putExtra("pailiang_r",pailiang_r);
                    }

                // Every path above puts all nine keys, so the caller always receives leibie,
                // chexing, yanse and the three pairs of range bounds with result code 100.
                setResult(100,intent);
                finish();
            }
        });
        //车辆类别//////////////////////////////////////////////
        mRecyclerView = (RecyclerView) findViewById(R.id.id_recycler_view);
        // Category grid, four columns; it offers the same six labels as the top tiles and its
        // callback writes leibie directly, so the last tap on either control decides the category
        // sent.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setAdapter(adapter = new RechargeAdapter());
        // getData appends to the list field, so it runs once here; a second call would add six
        // more rows and shift nothing the callback already indexes.
        adapter.replaceAll(getData());
        adapter.setOnClickMyTextView(new RechargeAdapter.OnClickMyTextView() {
            @Override
            public void myTextViewClick(int id) {
                Log.e("TAGs",list.get(id).data.toString());
                // The row's data is stored as a string, so picking position 2 sets leibie to
                // "久臣认证" and picking 不限 sets the literal label rather than "1".
                leibie=list.get(id).data.toString();
            }
        });
        //车型//////////////////////////////////////////////
        id_recycler_view_car_xing = (RecyclerView) findViewById(R.id.id_recycler_view_car_xing);
        id_recycler_view_car_xing.setHasFixedSize(true);
        id_recycler_view_car_xing.setLayoutManager(new GridLayoutManager(this, 4));
        id_recycler_view_car_xing.setAdapter(adapter_xing = new RechargeAdapter());
        adapter_xing.replaceAll(getDataxing());
        adapter_xing.setOnClickMyTextView(new RechargeAdapter.OnClickMyTextView() {
            @Override
            public void myTextViewClick(int id) {
                Log.e("TAGs",list_xing.get(id).data.toString());
                // This assignment lasts only until submit, because 查看 rebuilds chexing from
                // chexing_list and s_buxian_b.
                chexing=list_xing.get(id).data.toString();
            }
        });

        //颜色//////////////////////////////////////////////
        id_recycler_view_color = (RecyclerView) findViewById(R.id.id_recycler_view_color);
        id_recycler_view_color.setHasFixedSize(true);
        id_recycler_view_color.setLayoutManager(new GridLayoutManager(this, 4));
        id_recycler_view_color.setAdapter(adapter_color = new RechargeAdapter());
        adapter_color.replaceAll(getDataColor());
        adapter_color.setOnClickMyTextView(new RechargeAdapter.OnClickMyTextView() {
            @Override
            public void myTextViewClick(int id) {
                Log.e("TAGs",list_color.get(id).data.toString());
                // Likewise replaced at submit, where yanse is rebuilt from ysnse_list and
                // c_buxian_b.
                yanse=list_color.get(id).data.toString();
            }
        });


        //价格///////////////////////////////////////////////////////////////
        final List<String> data = new ArrayList<>();
        data.add("0");
        data.add("1");
        data.add("2");
        data.add("3");
        data.add("4");
        data.add("5");
        data.add("6");
        data.add("不限");
        // Mileage stops in steps of two, seven in all; index 3 maps to "6".
        final List<String> data_l = new ArrayList<>();
        data_l.add("0");
        data_l.add("2");
        data_l.add("4");
        data_l.add("6");
        data_l.add("8");
        data_l.add("10");
        data_l.add("不限");

        // These are the displacement slider labels. A left value of "0" is stored as the sentinel
        // "1" in the drag callback.
        final List<String> data_p = new ArrayList<>();
        data_p.add("0");
        data_p.add("1.0");
        data_p.add("2.0");
        data_p.add("3.0");
        data_p.add("4.0");
        data_p.add("不限");
        atDragView = (ATDragView) findViewById(R.id.at_dragView);
        atDragView.setData(data, new ATDragView.OnDragFinishedListener() {
            @Override
            public void dragFinished(int leftPostion, int rightPostion) {
                // Price labels are stored unmapped, so a left stop of "0" stays "0" and is sent as
                // such.
                price_l=data.get(leftPostion);
                price_r=data.get(rightPostion);

            }
        });
        //公里/////////////////////////////////////////////////////////////////////////
        at_dragView_l=(ATDragView)findViewById(R.id.at_dragView_l);
        at_dragView_l.setData(data_l, new ATDragView.OnDragFinishedListener() {
            @Override
            public void dragFinished(int leftPostion, int rightPostion) {

                licheng_l=data_l.get(leftPostion);
                // A left stop of "0" is replaced by the sentinel "1"; any other stop keeps its
                // label, such as "4".
                if (data_l.get(leftPostion).equals("0"))
                licheng_l="1";
                else
                licheng_l=data_l.get(leftPostion);
                // The right bound is the raw label and may be "不限".
                licheng_r=data_l.get(rightPostion);
            }
        });
        //排量///////////////////////////////////////////////////////
        at_dragView_p=(ATDragView)findViewById(R.id.at_dragView_p);
        at_dragView_p.setData(data_p, new ATDragView.OnDragFinishedListener() {
            @Override
            public void dragFinished(int leftPostion, int rightPostion) {
                // A zero lower displacement becomes the sentinel "1", as in the mileage callback.
                if (data_p.get(leftPostion).equals("0")){
                    pailiang_l="1";
                }else {
                    pailiang_l=data_p.get(leftPostion);
                }
                // As with mileage, the right bound is the raw label, "1.0" through "4.0" or "不限".
                pailiang_r=data_p.get(rightPostion);
            }
        });



        back=(RelativeLayout)findViewById(R.id.back);
        // Back closes the screen without calling setResult, so no filter Intent is returned.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds the six category rows with the same labels as the top tiles and returns the list
     * field itself; each call appends to it, so repeated calls would duplicate the rows.
     */
    public ArrayList<ItemModel>getData()
    {

        list.add(new ItemModel(1001, "不限"));
        list.add(new ItemModel(1001, "热卖车型"));
        list.add(new ItemModel(1001, "久臣认证"));
        list.add(new ItemModel(1001, "准新车"));
        list.add(new ItemModel(1001, "超值"));
        list.add(new ItemModel(1001, "新上架"));
        return list;
    }
    /**
     * Builds the ten body-type rows for the body-type grid, appending to list_xing and returning
     * it; the same one-call rule applies.
     */
    public ArrayList<ItemModel>getDataxing()
    {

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
     * Builds the twelve color rows for the color grid, appending to list_color and returning it;
     * the same one-call rule applies.
     */
    public ArrayList<ItemModel>getDataColor()
    {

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
     * Category cases act as a single choice: each sets leibie and highlights exactly one of the
     * six tiles. Body-type and color cases are independent toggles that flip their flag, their
     * background and their entry in the matching selection list.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.top_buxian:
                // The 不限 tile stores the sentinel "1" rather than its label, so submit treats it
                // as no category.
                leibie="1";
                top_buxian.setBackgroundResource(R.color.app_colors);
                top_ling_shoufu.setBackgroundResource(R.color.bg_colors);
                top_chaodiyuegong.setBackgroundResource(R.color.bg_colors);
                top_rexiao.setBackgroundResource(R.color.bg_colors);
                top_quanxinche.setBackgroundResource(R.color.bg_colors);
                top_xinshangjia.setBackgroundResource(R.color.bg_colors);
                break;
            case R.id.top_ling_shoufu:
                leibie="热卖车型";
                top_buxian.setBackgroundResource(R.color.bg_colors);
                top_ling_shoufu.setBackgroundResource(R.color.app_colors);
                top_chaodiyuegong.setBackgroundResource(R.color.bg_colors);
                top_rexiao.setBackgroundResource(R.color.bg_colors);
                top_quanxinche.setBackgroundResource(R.color.bg_colors);
                top_xinshangjia.setBackgroundResource(R.color.bg_colors);
                break;
            case R.id.top_chaodiyuegong:
                leibie="久臣认证";
                top_buxian.setBackgroundResource(R.color.bg_colors);
                top_ling_shoufu.setBackgroundResource(R.color.bg_colors);
                top_chaodiyuegong.setBackgroundResource(R.color.app_colors);
                top_rexiao.setBackgroundResource(R.color.bg_colors);
                top_quanxinche.setBackgroundResource(R.color.bg_colors);
                top_xinshangjia.setBackgroundResource(R.color.bg_colors);
                break;
            case R.id.top_rexiao:
                leibie="准新车";
                top_buxian.setBackgroundResource(R.color.bg_colors);
                top_ling_shoufu.setBackgroundResource(R.color.bg_colors);
                top_chaodiyuegong.setBackgroundResource(R.color.bg_colors);
                top_rexiao.setBackgroundResource(R.color.app_colors);
                top_quanxinche.setBackgroundResource(R.color.bg_colors);
                top_xinshangjia.setBackgroundResource(R.color.bg_colors);
                break;
            case R.id.top_quanxinche:
                leibie="超值";
                top_buxian.setBackgroundResource(R.color.bg_colors);
                top_ling_shoufu.setBackgroundResource(R.color.bg_colors);
                top_chaodiyuegong.setBackgroundResource(R.color.bg_colors);
                top_rexiao.setBackgroundResource(R.color.bg_colors);
                top_quanxinche.setBackgroundResource(R.color.app_colors);
                top_xinshangjia.setBackgroundResource(R.color.bg_colors);
                break;
            case R.id.top_xinshangjia:
                leibie="新上架";
                top_buxian.setBackgroundResource(R.color.bg_colors);
                top_ling_shoufu.setBackgroundResource(R.color.bg_colors);
                top_chaodiyuegong.setBackgroundResource(R.color.bg_colors);
                top_rexiao.setBackgroundResource(R.color.bg_colors);
                top_quanxinche.setBackgroundResource(R.color.bg_colors);
                top_xinshangjia.setBackgroundResource(R.color.app_colors);
                break;
            case R.id.s_buxian:
                // s_buxian flips only its own flag and highlight; it leaves the other body-type
                // tiles and chexing_list untouched, and at submit its flag alone decides whether
                // the list is ignored.
                if (s_buxian_b){
                    s_buxian.setBackgroundResource(R.color.bg_colors);
                    s_buxian_b=false;
                }else
                    {
                        s_buxian.setBackgroundResource(R.color.app_colors);
                        s_buxian_b=true;
                    }
                break;
            case R.id.s_weixingche:
                // Toggle pattern used by every tile below: a set flag means un-highlight, clear
                // and remove the quoted label; otherwise highlight, set and add it. The flag makes
                // add and remove alternate, so each label sits in the list at most once, and
                // ArrayList.remove drops that one entry.
                if (s_weixingche_b){
                    s_weixingche.setBackgroundResource(R.color.bg_colors);
                    s_weixingche_b=false;
                    chexing_list.remove("'微型车'");
                }else
                    {
                        s_weixingche.setBackgroundResource(R.color.app_colors);
                        s_weixingche_b=true;
                        chexing_list.add("'微型车'");
                        Log.e("TAG",chexing_list.toString());
                    }
                break;
            case R.id.s_xiaoxingche:
                if (s_xiaoxingche_b){
                    s_xiaoxingche.setBackgroundResource(R.color.bg_colors);
                    s_xiaoxingche_b=false;
                    chexing_list.remove("'小型车'");
                    Log.e("TAG",chexing_list.toString());
                }else
                    {
                        s_xiaoxingche.setBackgroundResource(R.color.app_colors);
                        s_xiaoxingche_b=true;
                        chexing_list.add("'小型车'");
                        Log.e("TAG",chexing_list.toString());

                    }
                break;
            case R.id.s_jincouchexing:
                if (s_jincouchexing_b){
                    s_jincouchexing.setBackgroundResource(R.color.bg_colors);
                    s_jincouchexing_b=false;
                    chexing_list.remove("'紧凑型车'");
                }else
                    {
                        s_jincouchexing.setBackgroundResource(R.color.app_colors);
                        s_jincouchexing_b=true;
                        chexing_list.add("'紧凑型车'");
                    }
                break;
            case R.id.s_zhognxingche:
                if (s_zhgonxingche_b){
                    s_zhgonxingche.setBackgroundResource(R.color.bg_colors);
                    s_zhgonxingche_b=false;
                    chexing_list.remove("'中型车'");
                }else
                    {
                        s_zhgonxingche.setBackgroundResource(R.color.app_colors);
                        s_zhgonxingche_b=true;
                        chexing_list.add("'中型车'");
                    }
                break;
            case R.id.s_dazhongxingche:
                if (s_dazhognxingche_b){
                    s_dazhognxingche.setBackgroundResource(R.color.bg_colors);
                    s_dazhognxingche_b=false;
                    chexing_list.remove("'大中型车'");
                }else
                    {
                        s_dazhognxingche.setBackgroundResource(R.color.app_colors);
                        s_dazhognxingche_b=true;
                        chexing_list.add("'大中型车'");
                    }
                break;
            case R.id.s_haohuache:
                if (s_haohuache_b){
                    s_haohuache.setBackgroundResource(R.color.bg_colors);
                    s_haohuache_b=false;
                    chexing_list.remove("'豪华车'");
                }else
                    {
                        s_haohuache.setBackgroundResource(R.color.app_colors);
                        s_haohuache_b=true;
                        chexing_list.add("'豪华车'");
                    }
                break;
            case R.id.s_suv:
                if (s_suv_b){
                    s_suv.setBackgroundResource(R.color.bg_colors);
                    s_suv_b=false;
                    chexing_list.remove("'SUV'");
                }else
                    {
                        s_suv.setBackgroundResource(R.color.app_colors);
                        s_suv_b=true;
                        chexing_list.add("'SUV'");
                    }
                break;
            case R.id.s_mpv:
                if (s_mpv_b){
                    s_mpv.setBackgroundResource(R.color.bg_colors);
                    s_mpv_b=false;
                    chexing_list.remove("'MPV'");
                }else
                    {
                        s_mpv.setBackgroundResource(R.color.app_colors);
                        s_mpv_b=true;
                        chexing_list.add("'MPV'");
                    }
                break;
            case R.id.s_paoche:
                if (s_paoche_b){
                    s_paoche.setBackgroundResource(R.color.bg_colors);
                    s_paoche_b=false;
                    chexing_list.remove("'跑车'");
                }else
                    {
                        s_paoche.setBackgroundResource(R.color.app_colors);
                        s_paoche_b=true;
                        chexing_list.add("'跑车'");
                    }
                break;
            case R.id.c_buxian:
                 // The flag starts true while ysnse_list starts without "'不限'", so the first tap
                 // removes nothing; after that "'不限'" is in the list only while c_buxian_b is
                 // true, which makes submit send "1", so it never reaches the yanse extra.
                 if (c_buxian_b){
                     c_buxian.setBackgroundResource(R.color.bg_colors);
                     c_buxian_b=false;
                     ysnse_list.remove("'不限'");
                 }else
                     {
                         c_buxian.setBackgroundResource(R.color.app_colors);
                         c_buxian_b=true;
                         ysnse_list.add("'不限'");
                     }
                 break;
            case R.id.heise:
                // Color tiles from here on follow the same toggle pattern, against ysnse_list.
                if (heise_b){
                    heise.setBackgroundResource(R.color.bg_colors);
                    heise_b=false;
                    ysnse_list.remove("'黑色'");
                }else
                    {
                        heise.setBackgroundResource(R.color.app_colors);
                        heise_b=true;
                        ysnse_list.add("'黑色'");
                        Log.e("TAG",chexing_list.toString());
                    }
                break;
            case R.id.baise:
                if (baise_b){
                    baise.setBackgroundResource(R.color.bg_colors);
                    baise_b=false;
                    ysnse_list.remove("'白色'");
                }else
                    {
                        baise.setBackgroundResource(R.color.app_colors);
                        baise_b=true;
                        ysnse_list.add("'白色'");
                    }
                break;
            case R.id.shenhui:
                if (shenhui_b){
                    shenhui.setBackgroundResource(R.color.bg_colors);
                    shenhui_b=false;
                    ysnse_list.remove("'深灰'");
                }else
                    {
                        shenhui.setBackgroundResource(R.color.app_colors);
                        shenhui_b=true;
                        ysnse_list.add("'深灰'");
                        Log.e("TAG",chexing_list.toString());
                    }
                break;
            case R.id.yinhui:
                if (yinse_b){

                    yinse.setBackgroundResource(R.color.bg_colors);
                    yinse_b=false;
                    ysnse_list.remove("'银灰'");


                }else
                    {
                        yinse.setBackgroundResource(R.color.app_colors);
                        yinse_b=true;
                        ysnse_list.add("'银灰'");

                    }
                break;
            case R.id.hongse:
                if (hongse_b){
                    hongse.setBackgroundResource(R.color.bg_colors);
                    hongse_b=false;
                    ysnse_list.remove("'红色'");
                }else
                    {
                        hongse.setBackgroundResource(R.color.app_colors);
                        hongse_b=true;
                        ysnse_list.add("'红色'");
                        Log.e("TAG",chexing_list.toString());
                    }
                break;
            case R.id.lanse:
                if (lanse_b){
                    lanse.setBackgroundResource(R.color.bg_colors);
                    lanse_b=false;
                    ysnse_list.remove("'蓝色'");
                }else
                    {
                        lanse.setBackgroundResource(R.color.app_colors);
                        lanse_b=true;
                        ysnse_list.add("'蓝色'");
                        Log.e("TAG",chexing_list.toString());
                    }
                break;
            case R.id.lvse:
                if (lvse_b){
                    lvse.setBackgroundResource(R.color.bg_colors);
                    lvse_b=false;
                    ysnse_list.remove("'绿色'");
                }else
                {
                    lvse.setBackgroundResource(R.color.app_colors);
                    lvse_b=true;
                    ysnse_list.add("'绿色'");
                }
                break;
            case R.id.huangse:
                if (huangse_b){
                    huangse.setBackgroundResource(R.color.bg_colors);
                    huangse_b=false;
                    ysnse_list.remove("'黄色'");
                }else
                    {
                        huangse.setBackgroundResource(R.color.app_colors);
                        huangse_b=true;
                        ysnse_list.add("'黄色'");
                        Log.e("TAG",chexing_list.toString());
                    }
                break;
            case R.id.xiangbin:
                if (xiangbin_b){
                    xiangbin.setBackgroundResource(R.color.bg_colors);
                    xiangbin_b=false;
                    ysnse_list.remove("'香槟'");
                }else
                    {
                        xiangbin.setBackgroundResource(R.color.app_colors);
                        xiangbin_b=true;
                        ysnse_list.add("'香槟'");
                    }
                break;
            case R.id.kafei:
                if (kafei_b){
                    kafei.setBackgroundResource(R.color.bg_colors);
                    kafei_b=false;
                    ysnse_list.remove("'咖啡'");
                }else
                    {
                        kafei.setBackgroundResource(R.color.app_colors);
                        kafei_b=true;
                        ysnse_list.add("'咖啡'");
                    }
                break;
            case R.id.qita:
                if (qita_b){
                    qita.setBackgroundResource(R.color.bg_colors);
                    qita_b=false;
                    ysnse_list.remove("'其他'");
                }else
                    {
                        qita.setBackgroundResource(R.color.app_colors);
                        qita_b=true;
                        ysnse_list.add("'其他'");
                    }

                break;
            // Clicks from any other view are ignored.
            default:
                break;
        }
    }
}
