/*
 * Shows a car listing screen: a banner carousel, a brand image grid and a vertical car list, all
 * filled from one server endpoint, plus a search box and city, brand, sort, daily-price and
 * multi-filter controls. Each control writes one or more filter fields, then getShouList builds a
 * query from every field that differs from its default sentinel and replaces the contents of both
 * adapters with the response. Brand, multi-filter and city choices come back through
 * onActivityResult under request codes 20, 1 and 3. The two drop-down panels each have a boolean
 * that mirrors their visibility, and every path that hides a panel clears its flag. Of the four
 * tab labels, the active one is drawn in #feda31 and the others in #333333.
 */
package com.teltevex.luxurycar.jiuclub.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.CityActivity;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.adapter.BaseAdapterHelper;
import com.teltevex.luxurycar.adapter.QuickAdapter;
import com.teltevex.luxurycar.jiuclub.bean.ExperienceBrand;
import com.teltevex.luxurycar.jiuclub.bean.ExperienceList;
import com.teltevex.luxurycar.jiumicro.activity.ClubShaiXuanActivity;
import com.teltevex.luxurycar.jiuquality.activity.CarDetailCD;
import com.teltevex.luxurycar.jiuquality.activity.MymadeCar_Activity;
import com.teltevex.luxurycar.jiuquality.activity.PinPaiJingActivity;
import com.teltevex.luxurycar.ui.ATDragView;
import com.teltevex.luxurycar.ui.NoScrollListView;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.teltevex.luxurycar.utils.Utils;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 俱经验主界面
 */
@SuppressLint("Registered")
public class ClubExperience extends BaseActivity implements View.OnClickListener {

    /**
     * Backs the bottom car list. Its item click handler indexes this field by position, so it must
     * hold the same elements, in the same order, as the adapter shows; each response replaces it
     * wholesale.
     */
    private ArrayList<ExperienceList> list = new ArrayList<>();
    /**
     * Brand entries for the top grid, replaced by each response together with list.
     */
    private ArrayList<ExperienceBrand> list_g = new ArrayList<>();
    /**
     * adapter drives list_we and adapter_g drives gridView; both are created in getTenCar, and the
     * response handlers there and in getShouList fill them.
     */
    private QuickAdapter adapter, adapter_g;
    private EditText club_sousuo;//搜索框
    /**
     * Mirrors whether the daily-price panel is showing, so the price button knows whether to open
     * or close it. Every path that hides the panel also resets this flag.
     */
    private boolean isSelect = false;
    private RelativeLayout select_layout_paixu, select_layout_yuegong; //下拉显示的帅选条件
    private RelativeLayout yuegong_sub; //日均价格确定按钮
    private LinearLayout to_city;
    private TextView city_name;
    private LinearLayout club_jiage, club_paixu, club_pinpai, club_shaixuan;//四个大按钮
    private TextView pinpai_name, jiage_text, shaoxuan_text;//四个按钮显示的文字
    private TextView tiaojian_text;
    private RelativeLayout moren_re, jiage_di_re, jiage_gao_re, cheling_duan_re, licheng_shao_re, zuixin_re;//6个帅选按钮
    private TextView dingzhi;//定制
    private TextView moren_text, jiage_di_text, jiage_gao_text, cheling_duan_text, licheng_shao_text, zuixin_text;//6个帅选按钮的文本
    private ImageView moren_img, jiage_di_img, jiage_gao_img, cheling_duan_img, licheng_shao_img, zuixin_img;//6个帅选按钮的图片
    private SliderLayout sliderShow;//轮播图
    private GridView gridView;
    private NoScrollListView list_we;
    private String page = "";
    /**
     * This field and the next three use "" as their unset value: getShouList leaves a field out of
     * the query while it is empty.
     */
    private String aid = "";//区域市
    private String cid = "";//区域市
    private String p_brand = "";//品牌
    private String p_subbrand = "";//车型
    private String p_allname = "";//搜索框字段
    /**
     * This field and the next four use "1" as their unset value: getShouList sends each one only
     * when it differs from "1", and the default-sort row puts all five back to "1".
     */
    private String p_color = "1";//颜色
    private String p_qclx = "1";//6大类型
    private String car_deal = "1";//归属地可交易区域
    private String dayprice_m = "1";//日租金额 开始
    private String dayprice_x = "1";//日租终止金额
    /**
     * The sort rows set dayprice and p_addtime as a pair, so at most one of them is non-empty
     * after any sort choice and the query never carries both sort keys.
     */
    private String dayprice = "";//默认排序下面的三个文字：1为价格从低到高，2 为价格从高到低
    private String p_addtime = "";//默认排序下面的文字：2为发布最新
    private ATDragView at_dragView_yurgong;
    private LinearLayout paixu_zhanwei, yuegong_zhanwei;//排序展位和日租展位
    /**
     * Mirrors the visibility of the sort panel in the same way isSelect does for the price panel;
     * the sort button reads it to decide whether to open or close.
     */
    private boolean isPaixu = false;//排序选型判断

    /**
     * Drawable ids for the carousel; initView adds one slide for each id, in array order.
     */
    int[] bannerImages = new int[]{//轮播图的数据
            R.drawable.haoche_banner_1,
            R.drawable.haoche_banner_2,
            R.drawable.haoche_banner_3
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(false, this);
        setContentView(R.layout.activity_club_experience);

        //设置状态栏占位视图高度
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        // Sizes the placeholder view to the status bar height so that the content below starts
        // under the bar. The cast assumes the placeholder's parent is a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);

        // initView must run first, because getTenCar, called through initData, attaches adapters
        // to gridView and list_we, and those views are only looked up in initView.
        initView();
        initData();
    }

    private void initData() {//请求数据
        getTenCar();
        getListCar();

    }

    private void initView() {
        club_sousuo = (EditText) findViewById(R.id.club_sousuo);//搜索框
        club_sousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action runs a query; returning false for other
                // actions leaves them to the default handling.
                if(i == EditorInfo.IME_ACTION_SEARCH){
                    // The box text becomes the name filter. An empty box sets p_allname to "", so
                    // getShouList drops the name parameter.
                    p_allname = club_sousuo.getText().toString();
                    getShouList();
                    InputMethodManager imm = (InputMethodManager) textView.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden only when the input method reports itself active.
                    if (imm.isActive()) {
                        //隐藏软键盘
                        imm.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        });

        pinpai_name = (TextView) findViewById(R.id.pinpai_name);//按钮显示的文字
        jiage_text = (TextView) findViewById(R.id.jiage_text);
        shaoxuan_text = (TextView) findViewById(R.id.shaoxuan_text);
        tiaojian_text = (TextView) findViewById(R.id.tiaojian_text);
        moren_text = (TextView) findViewById(R.id.moren_text);
        jiage_di_text = (TextView) findViewById(R.id.jiage_di_text);
        jiage_gao_text = (TextView) findViewById(R.id.jiage_gao_text);
        cheling_duan_text = (TextView) findViewById(R.id.cheling_duan_text);
        licheng_shao_text = (TextView) findViewById(R.id.licheng_shao_text);
        zuixin_text = (TextView) findViewById(R.id.zuixin_text);
        moren_img = (ImageView) findViewById(R.id.moren_img);//显示的小图标
        jiage_di_img = (ImageView) findViewById(R.id.jiage_di_img);
        jiage_gao_img = (ImageView) findViewById(R.id.jiage_gao_img);
        cheling_duan_img = (ImageView) findViewById(R.id.cheling_duan_img);
        licheng_shao_img = (ImageView) findViewById(R.id.licheng_shao_img);
        zuixin_img = (ImageView) findViewById(R.id.zuixin_img);
        //轮播图
        sliderShow = (SliderLayout) findViewById(R.id.shouyehome_banner);
        // One DefaultSliderView per drawable. The indicator sits at the bottom centre, and
        // setDuration(3000) gives a 3000 ms auto-cycle interval.
        for (int bannerImage : bannerImages) {
            DefaultSliderView ds = new DefaultSliderView(this);
            ds.image(bannerImage);
            sliderShow.addSlider(ds);
        }
        sliderShow.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        sliderShow.setDuration(3000);


        dingzhi = (TextView) findViewById(R.id.dingzhi);//定制按钮
        dingzhi.setOnClickListener(this);

        city_name = (TextView) findViewById(R.id.city_name);//选择到的城市名称
        RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        list_we = (NoScrollListView) findViewById(R.id.list_wei);//最底下的纵向listview
        // Opens the detail screen for the tapped car and passes its p_id as the car_id extra.
        // Position i indexes list, which matches the adapter rows because both are refilled
        // together in getShouList.
        list_we.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ExperienceList e = list.get(i);
                Intent intent = new Intent(ClubExperience.this, CarDetailCD.class);
                intent.putExtra("car_id", e.getP_id());
                startActivity(intent);
            }
        });

        gridView = (GridView) findViewById(R.id.e_grid);// 顶上的grid品牌列表

        club_jiage = (LinearLayout) findViewById(R.id.club_jiage);//4个大按钮

        // The four tab buttons, the six sort rows, both panel backgrounds and the city row all
        // share onClick, which dispatches on the view id.
        club_jiage.setOnClickListener(this);
        club_paixu = (LinearLayout) findViewById(R.id.club_paixu);
        club_paixu.setOnClickListener(this);
        club_pinpai = (LinearLayout) findViewById(R.id.club_pinpai);
        club_pinpai.setOnClickListener(this);
        club_shaixuan = (LinearLayout) findViewById(R.id.club_shaixuan);
        club_shaixuan.setOnClickListener(this);

        jiage_gao_re = (RelativeLayout) findViewById(R.id.jiage_gao_re);//6个帅选按钮
        jiage_di_re = (RelativeLayout) findViewById(R.id.jiage_di_re);
        cheling_duan_re = (RelativeLayout) findViewById(R.id.cheling_duan_re);
        licheng_shao_re = (RelativeLayout) findViewById(R.id.licheng_shao_re);
        zuixin_re = (RelativeLayout) findViewById(R.id.zuixin_re);
        moren_re = (RelativeLayout) findViewById(R.id.moren_re);

        jiage_gao_re.setOnClickListener(this);
        jiage_di_re.setOnClickListener(this);
        cheling_duan_re.setOnClickListener(this);
        licheng_shao_re.setOnClickListener(this);
        zuixin_re.setOnClickListener(this);
        moren_re.setOnClickListener(this);


        select_layout_paixu = (RelativeLayout) findViewById(R.id.select_layout_paixu);//两个帅选后出现的面板
        // A tap on the dimmed background closes the sort panel. The placeholder child also gets
        // this listener, but its id falls into the default branch, so taps on it are consumed and
        // do not close the panel.
        select_layout_paixu.setOnClickListener(this);
        paixu_zhanwei = (LinearLayout) findViewById(R.id.paixu_zhanwei);
        paixu_zhanwei.setOnClickListener(this);


        select_layout_yuegong = (RelativeLayout) findViewById(R.id.select_layout_yuegong);
        yuegong_zhanwei = (LinearLayout) findViewById(R.id.yuegong_zhanwei);
        select_layout_yuegong.setOnClickListener(this);//点击面板外区域时隐藏
        yuegong_zhanwei.setOnClickListener(this);//让空白区域不可点

        at_dragView_yurgong = (ATDragView) findViewById(R.id.at_dragView_yurgong);//日均拱开的控键
        // Labels for the range slider. The positions that dragFinished reports index this list, so
        // position 2 maps to "40" and position 6 maps to "不限".
        List<String> data = new ArrayList<>();
        data.add("0");
        data.add("20");
        data.add("40");
        data.add("60");
        data.add("80");
        data.add("100");
        data.add("不限");
        // A drag only records the range, and no query runs until the confirm button is pressed.
        // Example: left 1 and right 3 give dayprice_m "20" and dayprice_x "60". No label equals
        // "1", so after any completed drag both bounds differ from the unset value and are sent,
        // including "0" and "不限" as plain text.
        at_dragView_yurgong.setData(data, new ATDragView.OnDragFinishedListener() {
            @Override
            public void dragFinished(int leftPostion, int rightPostion) {
                dayprice_m = data.get(leftPostion);
                dayprice_x = data.get(rightPostion);
            }
        });

        yuegong_sub = (RelativeLayout) findViewById(R.id.yuegong_sub);
        // Confirm runs the query with the recorded range, closes the price panel, clears isSelect
        // and highlights the price tab while greying the other three.
        yuegong_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getShouList();
                select_layout_yuegong.setVisibility(View.GONE);
                isSelect = false;
                tiaojian_text.setTextColor(Color.parseColor("#333333"));
                pinpai_name.setTextColor(Color.parseColor("#333333"));
                jiage_text.setTextColor(Color.parseColor("#feda31"));
                shaoxuan_text.setTextColor(Color.parseColor("#333333"));

            }
        });

        to_city = (LinearLayout) findViewById(R.id.to_city);//city
        to_city.setOnClickListener(this);


    }

    /**
     * Sends the first request with no parameters, then creates both adapters over the current list
     * fields and attaches them to the grid and the list.
     */
    public void getTenCar() {//主界面品牌列表等等数据请求
        String URL = "http://server.example/web/hc.php?m=hc_list";
        HttpUtil.get(URL, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);

                try {
                    Log.e("TAG", response.toString());
                    // getString throws JSONException if "code" is absent, so a response without it
                    // skips the parsing below. Its value is not otherwise checked.
                    response.getString("code");

                    // data.brand and data.list are arrays read as strings, then parsed by Gson
                    // into the two bean lists. A missing key ends up in the catch block, where the
                    // exception is only printed.
                    JSONObject data = response.getJSONObject("data");
                    String brand = data.getString("brand");
                    String lists = data.getString("list");
                    Gson gson = new Gson();

                    list_g = gson.fromJson(brand, new TypeToken<ArrayList<ExperienceBrand>>() {
                    }.getType());
                    list = gson.fromJson(lists, new TypeToken<ArrayList<ExperienceList>>() {
                    }.getType());

                    // No clear here: this is the first fill of adapters that were created over the
                    // initial empty lists.
                    adapter.addAll(list);
                    adapter_g.addAll(list_g);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
            }
        });
        // The adapters are created after the request has been sent. The success handler above
        // depends on the response arriving after this method has assigned them.
        adapter_g = new QuickAdapter<ExperienceBrand>(this, R.layout.item_e_grid, this.list_g) {
            @Override
            protected void convert(BaseAdapterHelper helper, ExperienceBrand item, int position) {
                super.convert(helper, item, position);
                // getPic() is appended directly to the host with no separator, so it has to begin
                // with a slash to form a valid URL.
                helper.setImageUri(R.id.experience_ba_img, "http://server.example" + item.getPic());
            }
        };
        gridView.setAdapter(adapter_g);

        adapter = new QuickAdapter<ExperienceList>(this, R.layout.item_haocar_list_new, this.list) {
            @Override
            protected void convert(BaseAdapterHelper helper, ExperienceList item, int position) {
                super.convert(helper, item, position);

                // Fills one row: the seat count with 座, the brand and sub-brand separated by
                // spaces, the model name and the daily price. For example, a price of 350 shows as
                // "￥350元/日". getP_mainpic() is joined to the host after a slash.
                helper.setText(R.id.textView3, item.getCar_seatnum() + "座");
                helper.setText(R.id.textView, item.getBrand_name() + "   " + item.getSubbrand_name());
                helper.setText(R.id.jing_car_xing, item.getSubsubbrand_name());
                helper.setText(R.id.textView4, "￥" + item.getDayprice() + "元/日");
                helper.setImageUri(R.id.jing_car_img, "http://server.example/" + item.getP_mainpic());
            }
        };

        list_we.setAdapter(adapter);
    }

    public void getListCar() {//列表刷新数据请求

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Brand picker (request 20, result 2). An empty name is displayed as 不限. The returned ids
        // become p_brand and p_subbrand, and empty ids drop those parameters from the query. The
        // query then re-runs and the brand tab is highlighted.
        if (requestCode == 20 && resultCode == 2) {//品牌选型
            String result_value = data.getStringExtra("pinpai");
            if (result_value.equals("")) {
                pinpai_name.setText("不限");
            } else {
                pinpai_name.setText(result_value);
            }

            String pinpai_id_str = data.getStringExtra("pinpai_id");
            String pinpai_id_s_str = data.getStringExtra("pinpai_s_s_id");
            p_brand = pinpai_id_str;
            p_subbrand = pinpai_id_s_str;
            getShouList();
            tiaojian_text.setTextColor(Color.parseColor("#333333"));
            pinpai_name.setTextColor(Color.parseColor("#feda31"));
            jiage_text.setTextColor(Color.parseColor("#333333"));
            shaoxuan_text.setTextColor(Color.parseColor("#333333"));
        }
        // Multi-filter screen (request 1, result 100). It overwrites the trade area, the car type,
        // the colour and both price bounds, so any range picked on the price slider is replaced by
        // this screen's price_l and price_r.
        if (requestCode == 1 && resultCode == 100) {//帅选选项
            car_deal = data.getStringExtra("leibie");
            p_qclx = data.getStringExtra("chexing");
            p_color = data.getStringExtra("yanse");
            dayprice_m = data.getStringExtra("price_l");
            dayprice_x = data.getStringExtra("price_r");
            getShouList();
            tiaojian_text.setTextColor(Color.parseColor("#333333"));
            pinpai_name.setTextColor(Color.parseColor("#333333"));
            jiage_text.setTextColor(Color.parseColor("#333333"));
            shaoxuan_text.setTextColor(Color.parseColor("#feda31"));

        }
        // City picker (request 3, result 1). The city name arrives in the "pinpai" extra, while
        // a_id and c_id fill aid and cid. The tab colours are left unchanged.
        if (requestCode == 3 && resultCode == 1) {//城市选型
            String city = data.getStringExtra("pinpai");
            aid = data.getStringExtra("a_id");
            cid = data.getStringExtra("c_id");
            city_name.setText(city);
            getShouList();

        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.club_jiage://日均价格选型
                // Toggles the price panel, using isSelect as its current state.
                if (!isSelect) {
                    select_layout_yuegong.setVisibility(View.VISIBLE);
                    isSelect = true;
                } else {
                    select_layout_yuegong.setVisibility(View.GONE);
                    isSelect = false;
                }
                break;
            case R.id.club_pinpai://品牌选型
                // The brand and multi-filter screens open for a result. The price panel is closed
                // at the same time so it is not left open underneath them.
                Intent intent1 = new Intent(ClubExperience.this, PinPaiJingActivity.class);
                startActivityForResult(intent1, 20);
                select_layout_yuegong.setVisibility(View.GONE);
                isSelect = false;
                break;
            case R.id.club_paixu://排序
                // Toggles the sort panel and always closes the price panel. The price button does
                // not close the sort panel in return, so both panels can be open at once.
                if (!isPaixu) {
                    select_layout_paixu.setVisibility(View.VISIBLE);
                    isPaixu = true;

                } else {
                    select_layout_paixu.setVisibility(View.GONE);
                    isPaixu = false;
                }
                select_layout_yuegong.setVisibility(View.GONE);
                isSelect = false;
                break;
            case R.id.club_shaixuan://多级帅选
                Intent intent4 = new Intent(ClubExperience.this, ClubShaiXuanActivity.class);
                startActivityForResult(intent4, 1);
                select_layout_yuegong.setVisibility(View.GONE);
                isSelect = false;
                break;
            case R.id.jiage_gao_re://帅选
                // Price high-to-low: dayprice "2", with p_addtime cleared so that only one sort
                // key is sent. Then the panel closes, this row alone gets the highlight colour and
                // the check icon, and the tab label reads 价格最高.
                dayprice = "2";
                p_addtime = "";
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
                pinpai_name.setTextColor(Color.parseColor("#333333"));
                jiage_text.setTextColor(Color.parseColor("#333333"));
                shaoxuan_text.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.jiage_di_re:
                // Price low-to-high: dayprice "1", with p_addtime cleared. The highlight and icon
                // are set the same way as for the high-to-low row.
                dayprice = "1";
                p_addtime = "";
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
                pinpai_name.setTextColor(Color.parseColor("#333333"));
                jiage_text.setTextColor(Color.parseColor("#333333"));
                shaoxuan_text.setTextColor(Color.parseColor("#333333"));

                break;
            case R.id.cheling_duan_re:
                // These two rows leave every sort field as it is. They re-run the current query
                // and close the panel without changing any highlight.
                getShouList();
                select_layout_paixu.setVisibility(View.GONE);
                isPaixu = false;
                break;
            case R.id.licheng_shao_re:
                getShouList();
                select_layout_paixu.setVisibility(View.GONE);
                isPaixu = false;
                break;
            case R.id.zuixin_re:
                // Newest first: p_addtime "2", with dayprice cleared so that only one sort key is
                // sent.
                dayprice = "";
                p_addtime = "2";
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
                pinpai_name.setTextColor(Color.parseColor("#333333"));
                jiage_text.setTextColor(Color.parseColor("#333333"));
                shaoxuan_text.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.moren_re:
                // Default sort resets every filter field to its unset value, so the following
                // getShouList sends no parameters at all. For example, after a brand pick and a
                // price sort, this still requests the unfiltered list. The city and brand labels
                // return to 城市 and 品牌 and the search box is emptied; setText does not fire the
                // search action.
                aid = "";
                cid = "";
                p_brand = "";
                p_subbrand = "";
                p_allname = "";
                p_color = "1";
                p_qclx = "1";
                car_deal = "1";
                dayprice_m = "1";
                dayprice_x = "1";
                dayprice = "";
                p_addtime = "";
                city_name.setText("城市");
                pinpai_name.setText("品牌");
                club_sousuo.setText("");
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
                tiaojian_text.setTextColor(Color.parseColor("#feda31"));
                pinpai_name.setTextColor(Color.parseColor("#333333"));
                jiage_text.setTextColor(Color.parseColor("#333333"));
                shaoxuan_text.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.dingzhi:
                // Opens the custom-order screen without waiting for a result.
                Intent intentd = new Intent(ClubExperience.this, MymadeCar_Activity.class);
                startActivity(intentd);
                break;
            case R.id.select_layout_yuegong:
                // A tap on the dimmed background hides the price panel. The placeholder child
                // consumes its own taps through the default branch.
                select_layout_yuegong.setVisibility(View.GONE);
                isSelect = false;
                break;
            case R.id.select_layout_paixu:
                select_layout_paixu.setVisibility(View.GONE);
                isPaixu = false;
                break;
            case R.id.to_city:
                Intent intents = new Intent(ClubExperience.this, CityActivity.class);
                startActivityForResult(intents, 3);
                break;
            default:
                break;
        }

    }

    /**
     * Rebuilds the query from all filter fields on every call, so choices made in different
     * controls combine. Example: with aid set and dayprice "2" and everything else unset, the
     * request carries only aid and dayprice.
     */
    public void getShouList() {//快速帅选

        RequestParams params = new RequestParams();

        // Text filters: a field is added only when it is non-empty.
        if (!aid.equals("")) {
            params.put("aid", aid);
        }
        if (!cid.equals("")) {
            params.put("cid", cid);
        }
        if (!p_brand.equals("")) {
            params.put("p_brand", p_brand);
        }
        if (!p_subbrand.equals("")) {
            params.put("p_subbrand", p_subbrand);
        }
        if (!p_allname.equals("")) {
            params.put("p_allname", p_allname);
        }

        // Code filters: a field is added only when it differs from the "1" sentinel.
        if (!p_color.equals("1")) {
            params.put("p_color", p_color);
        }
        if (!p_qclx.equals("1")) {
            params.put("p_qclx", p_qclx);
        }
        if (!car_deal.equals("1")) {
            params.put("car_deal", car_deal);
        }
        if (!dayprice_m.equals("1")) {
            params.put("dayprice_m", dayprice_m);
        }
        if (!dayprice_x.equals("1")) {
            params.put("dayprice_x", dayprice_x);
        }
        if (!dayprice.equals("")) {
            params.put("dayprice", dayprice);
        }
        if (!p_addtime.equals("")) {
            params.put("p_addtime", p_addtime);
        }
        Log.e("TAG", params.toString());
        String URL = "http://server.example/web/hc.php?m=hc_list";
        // Uses the same endpoint as the first load, so both the brand grid and the car list are
        // refreshed from the filtered response.
        HttpUtil.get(URL, params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);

                try {
                    // If code, data, brand or list is missing, the JSONException is thrown before
                    // the clears below, so the previously shown rows stay on screen.
                    response.getString("code");

                    JSONObject data = response.getJSONObject("data");
                    String brand = data.getString("brand");
                    String lists = data.getString("list");
                    Gson gson = new Gson();

                    list_g = gson.fromJson(brand, new TypeToken<ArrayList<ExperienceBrand>>() {
                    }.getType());
                    list = gson.fromJson(lists, new TypeToken<ArrayList<ExperienceList>>() {
                    }.getType());
                    // Clear, then addAll, then notify keeps each adapter equal to the newly parsed
                    // list, which the list item click handler relies on for position lookups.
                    adapter.clear();
                    adapter_g.clear();
                    adapter.addAll(list);
                    adapter.notifyDataSetChanged();
                    adapter_g.addAll(list_g);
                    adapter_g.notifyDataSetChanged();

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

    @Override
    protected void onDestroy() {
        // 轮播的定时器随页面结束
        sliderShow.stopAutoCycle();
        super.onDestroy();
    }
}
