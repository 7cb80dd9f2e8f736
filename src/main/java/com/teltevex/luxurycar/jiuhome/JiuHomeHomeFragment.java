/*
 * Shows the home tab. It binds the layout's views, sends one request for the home data, and fills
 * a banner slider, ten brand tiles, a car-count label and three horizontal car lists from the
 * parsed HomeBean. onCreateView binds views before initView and initDate run. initDate builds the
 * three adapters right after sending the request, and the success handler appends into them, so
 * the handler has to run after initDate returns. Most taps, whether on a tile, a brand dialog
 * button or a banner, open HomeActivity with a car_state extra of "0", "1" or "2" and finish the
 * host activity. List items open a detail screen, and the city label takes the city picker's
 * result.
 */
package com.teltevex.luxurycar.jiuhome;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.CityActivity;
import com.teltevex.luxurycar.activity.HomeActivity;
import com.teltevex.luxurycar.adapter.BaseAdapterHelper;
import com.teltevex.luxurycar.adapter.QuickAdapter;
import com.teltevex.luxurycar.bean.HomeBean;
import com.teltevex.luxurycar.bean.UserInfo;
import com.teltevex.luxurycar.dialog.SelectCarType_Dialog;
import com.teltevex.luxurycar.fragment.base.BaseFragment;
import com.teltevex.luxurycar.jiume.activity.PersonalDate;
import com.teltevex.luxurycar.jiume.activity.PersonalValuation;
import com.teltevex.luxurycar.jiuquality.activity.CarDetail;
import com.teltevex.luxurycar.jiuquality.activity.CarDetailWei;
import com.teltevex.luxurycar.manger.UserManger;
import com.teltevex.luxurycar.ui.HorizontalListView;
import com.teltevex.luxurycar.ui.MyScrollView;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.DialogUtils;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Fragment for the home tab; ButterKnife fills the annotated view fields in onCreateView, so none
 * of them can be used before that bind call.
 */
public class JiuHomeHomeFragment extends BaseFragment {
    /**
     * Banner carousel; imageSlider adds one slide per banner in the response and never removes
     * slides.
     */
    @BindView(R.id.shouyehome_banner)
    SliderLayout sliderShow;
    /**
     * Top horizontal list, backed by adapterTop and the home_jpc items; its item taps open
     * CarDetail.
     */
    @BindView(R.id.qual_h_list)
    HorizontalListView list_view_top;
    /**
     * Middle horizontal list, backed by adapterCen and the home_0_5 items; its item taps open
     * CarDetailWei.
     */
    @BindView(R.id.list_center)
    HorizontalListView list_center;
    /**
     * Bottom horizontal list, backed by adapterBot and the home_cd items; its item taps also open
     * CarDetailWei.
     */
    @BindView(R.id.list_bottom)
    HorizontalListView list_bottom;
    /**
     * Phone field; the sell button only opens the sell screen when this field is not empty.
     */
    @BindView(R.id.home_ed_phone)
    EditText home_ed_phone;
    /**
     * Scroll container whose offset drives the title bar colour set up in initView.
     */
    @BindView(R.id.home_scroll)
    MyScrollView home_scroll;
    /**
     * Title bar whose background switches between transparent and black as the page scrolls.
     */
    @BindView(R.id.home_title)
    RelativeLayout home_title;
    /**
     * First of ten image/text pairs that initgetData fills from brands 0 to 9 of the response;
     * pair n shows brand index n - 1.
     */
    @BindView(R.id.imageview_view1)
    ImageView imageview_view1;
    @BindView(R.id.textview_view1)
    TextView textview_view1;
    @BindView(R.id.imageview_view2)
    ImageView imageview_view2;
    @BindView(R.id.textview_view2)
    TextView textview_view2;
    @BindView(R.id.imageview_view3)
    ImageView imageview_view3;
    @BindView(R.id.textview_view3)
    TextView textview_view3;
    @BindView(R.id.imageview_view4)
    ImageView imageview_view4;
    @BindView(R.id.textview_view4)
    TextView textview_view4;
    @BindView(R.id.imageview_view5)
    ImageView imageview_view5;
    @BindView(R.id.textview_view5)
    TextView textview_view5;
    @BindView(R.id.imageview_view6)
    ImageView imageview_view6;
    @BindView(R.id.textview_view6)
    TextView textview_view6;
    @BindView(R.id.imageview_view7)
    ImageView imageview_view7;
    @BindView(R.id.textview_view7)
    TextView textview_view7;
    @BindView(R.id.imageview_view8)
    ImageView imageview_view8;
    @BindView(R.id.textview_view8)
    TextView textview_view8;
    @BindView(R.id.imageview_view9)
    ImageView imageview_view9;
    @BindView(R.id.textview_view9)
    TextView textview_view9;
    @BindView(R.id.imageview_view10)
    ImageView imageview_view10;
    @BindView(R.id.textview_view10)
    TextView textview_view10;
    /**
     * City label, rewritten only by onActivityResult when the city picker returns result code 1.
     */
    @BindView(R.id.city_name)
    TextView city_name;
    /**
     * Tapping this row opens CityActivity with request code 10.
     */
    @BindView(R.id.home_ct)
    LinearLayout home_ct;
    /**
     * Shows the total car count from the response, and also opens the listing-type dialog when
     * tapped.
     */
    @BindView(R.id.looksallcar_text)
    TextView looksallcar_text;
    @BindView(R.id.to_news)
    ImageView to_news;
    /**
     * Host activity, captured in onCreateView and used as the Context for the intents, the dialogs
     * and the click handlers.
     */
    private Context context;
    private ArrayList<String> listTop = new ArrayList<>();
    int[] homebanner = {R.drawable.banner_home_temp, R.drawable.banner_home_temp};
    /**
     * The three adapters are created in initDate after the request is sent, and are appended to in
     * its success handler.
     */
    private QuickAdapter adapterCen;
    private QuickAdapter adapterBot;
    private QuickAdapter adapterTop;
    /**
     * Each list field starts empty and is handed to its adapter's constructor. The success handler
     * then points the field at the server's list and passes that list to addAll, and the
     * item-click listeners index the field, so a tapped position reads from the server list.
     */
    private List<HomeBean.Homepp> homepp = new ArrayList<>();//品牌
    private List<HomeBean.Homejpc> home_jpc = new ArrayList<>();//精品车
    private List<HomeBean.Homewsf_0_5> home_0_5 = new ArrayList<>();
    private List<HomeBean.Homewsf_cd> home_cd = new ArrayList<>();
    private List<HomeBean.Homebeanner> home_banner = new ArrayList<>();//banner
    /**
     * Factory with an empty argument Bundle; nothing in this fragment reads any argument.
     */
    public static JiuHomeHomeFragment newInstance() {

        Bundle bundle = new Bundle();
        JiuHomeHomeFragment fragment = new JiuHomeHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View view = inflater.inflate(R.layout.fragment_home_tab, null);
        // Binding has to happen before initView and initDate, since both dereference bound fields
        // at once.
        ButterKnife.bind(this, view);
        View mStatusBar = view.findViewById(R.id.fillStatusBarView);
        // The cast requires fillStatusBarView's parent in fragment_home_tab to be a
        // RelativeLayout; any other parent would throw ClassCastException here.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Sets the spacer to the status bar height reported by CommonUtils, so the title below it
        // starts under the system bar.
        lp.height = CommonUtils.getStatusBar(getActivity());
        mStatusBar.setLayoutParams(lp);
        initView();//设置滑动的时候导航栏的颜色
        // Fills the UserInfo instance with data read by UserManger before the home request is
        // sent.
        UserManger userManger = new UserManger();
        UserInfo userInfo = UserInfo.newInstance();
        userManger.readData(userInfo);
        initDate();

        // Storage access is requested with the fragment as host, so EasyPermissions sends its
        // answer to this fragment under request code 0x125.
        if (!EasyPermissions.hasPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            EasyPermissions.requestPermissions(this, "需要存储权限", 0x125, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        }
        // Camera access is requested with the activity as host, so its answer goes to the
        // activity, under the same request code 0x125 as the storage request.
        if (!EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CAMERA)){
            EasyPermissions.requestPermissions(getActivity(), "需要相机权限", 0x125, Manifest.permission.CAMERA);
        }


        if (!EasyPermissions.hasPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            EasyPermissions.requestPermissions(this, "需要存储权限", 0x125, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return view;
    }



    /**
     * Ties the title bar colour to the scroll offset MyScrollView reports: an offset of 301 gives
     * solid black, and 300 or less gives "#00000000", a colour with zero alpha, so the bar is
     * fully clear. The colour is set again on every scroll change, not only when the offset
     * crosses 300.
     */
    private void initView() {
        home_scroll.setOnScrollChangeListener(new MyScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int t) {
                if (t > 300) {
                    home_title.setBackgroundColor(Color.parseColor("#000000"));
                } else {
                    home_title.setBackgroundColor(Color.parseColor("#00000000"));
                }
            }
        });
    }

    @OnClick({R.id.home_ct, R.id.mysellcar_text, R.id.looksallcar_text, R.id.hire_buy_layout, R.id.home_jingpin_layout, R.id.home_weishoufu_layout, R.id.weipay_buycar,
            R.id.home_jingpincar_image, R.id.home_haocar_layout,R.id.home_jingpincarsall_image,R.id.aodi_car_layout, R.id.baoma_car_layout, R.id.benchi_car_layout, R.id.luhu_car_layout, R.id.mashaladi_car_layout,
            R.id.labojini_car_layout, R.id.falali_car_layout, R.id.baoshijie_car_layout,R.id.haocar_class, R.id.homejingpin_buysell, R.id.binli_car_layout, R.id.laoshilaishi_car_layout, R.id.haocartiyan_text,
            R.id.monthpayment_layout, R.id.free_pinggu, R.id.to_news})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.home_ct:
                intent = new Intent(getActivity(), CityActivity.class);
                // Request code 10 has to match the check in onActivityResult, or the chosen city
                // is never shown.
                startActivityForResult(intent, 10);
                break;
            case R.id.homejingpin_buysell:
                // Opens HomeActivity with state "0"; the host activity is then finished, so the
                // new activity takes its place.
                intent = new Intent(context, HomeActivity.class);
                intent.putExtra("car_state", "0");
                startActivity(intent);
                getActivity().finish();
                break;
            case R.id.free_pinggu://免费评估
                // Opens the valuation screen without finishing the host, so Back returns to the
                // home tab.
                intent = new Intent(context, PersonalValuation.class);
                startActivity(intent);
                break;
            case R.id.monthpayment_layout://月供购车
                intent = new Intent(context, HomeActivity.class);
                intent.putExtra("car_state", "1");
                startActivity(intent);
                getActivity().finish();
                break;
            case R.id.haocartiyan_text://更多好车
                intent = new Intent(context, HomeActivity.class);
                intent.putExtra("car_state", "2");
                startActivity(intent);
                getActivity().finish();
                break;
            // Every brand tile from here through the last brand case shows the same two-button
            // dialog. The left button opens HomeActivity with state "0" and the right button with
            // state "1", each finishing the host. No brand value goes into the intent, so the
            // screen opened depends only on which button is pressed.
            case R.id.aodi_car_layout:
                //奥迪
                DialogUtils.showSelectCarType_Dialog(context, new SelectCarType_Dialog.OnClickLeftListener() {
                    @Override
                    public void onLeftListener(SelectCarType_Dialog dialog) {
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.putExtra("car_state", "0");
                        startActivity(intent);
                        getActivity().finish();
                    }
                }, new SelectCarType_Dialog.OnClickRightListener() {
                    @Override
                    public void onRightListener(SelectCarType_Dialog dialog) {
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.putExtra("car_state", "1");
                        startActivity(intent);
                        getActivity().finish();
                    }
                });
                break;
            case R.id.baoma_car_layout:
                //宝马
                DialogUtils.showSelectCarType_Dialog(context, new SelectCarType_Dialog.OnClickLeftListener() {
                    @Override
                    public void onLeftListener(SelectCarType_Dialog dialog) {
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.putExtra("car_state", "0");
                        startActivity(intent);
                        getActivity().finish();
                    }
                }, new SelectCarType_Dialog.OnClickRightListener() {
                    @Override
                    public void onRightListener(SelectCarType_Dialog dialog) {
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.putExtra("car_state", "1");
                        startActivity(intent);
                        getActivity().finish();
                    }
                });
                break;
            case R.id.benchi_car_layout:
                //奔驰
                DialogUtils.showSelectCarType_Dialog(context, new SelectCarType_Dialog.OnClickLeftListener() {
                    @Override
                    public void onLeftListener(SelectCarType_Dialog dialog) {
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.putExtra("car_state", "0");
                        startActivity(intent);
                        getActivity().finish();
                    }
                }, new SelectCarType_Dialog.OnClickRightListener() {
                    @Override
                    public void onRightListener(SelectCarType_Dialog dialog) {
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.putExtra("car_state", "1");
                        startActivity(intent);
                        getActivity().finish();
                    }
                });
                break;
            case R.id.luhu_car_layout:
                //路虎
                DialogUtils.showSelectCarType_Dialog(context, new SelectCarType_Dialog.OnClickLeftListener() {
                    @Override
                    public void onLeftListener(SelectCarType_Dialog dialog) {
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.putExtra("car_state", "0");
                        startActivity(intent);
                        getActivity().finish();
                    }
                }, new SelectCarType_Dialog.OnClickRightListener() {
                    @Override
                    public void onRightListener(SelectCarType_Dialog dialog) {
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.putExtra("car_state", "1");
                        startActivity(intent);
                        getActivity().finish();
                    }
                });
                break;
            case R.id.mashaladi_car_layout:
                //玛莎拉蒂
                DialogUtils.showSelectCarType_Dialog(context, new SelectCarType_Dialog.OnClickLeftListener() {
                    @Override
                    public void onLeftListener(SelectCarType_Dialog dialog) {
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.putExtra("car_state", "0");
                        startActivity(intent);
                        getActivity().finish();
                    }
                }, new SelectCarType_Dialog.OnClickRightListener() {
                    @Override
                    public void onRightListener(SelectCarType_Dialog dialog) {
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.putExtra("car_state", "1");
                        startActivity(intent);
                        getActivity().finish();
                    }
                });

                break;
            case R.id.labojini_car_layout:
                //兰博基尼
                DialogUtils.showSelectCarType_Dialog(context, new SelectCarType_Dialog.OnClickLeftListener() {
                    @Override
                    public void onLeftListener(SelectCarType_Dialog dialog) {
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.putExtra("car_state", "0");
                        startActivity(intent);
                        getActivity().finish();
                    }
                }, new SelectCarType_Dialog.OnClickRightListener() {
                    @Override
                    public void onRightListener(SelectCarType_Dialog dialog) {
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.putExtra("car_state", "1");
                        startActivity(intent);
                        getActivity().finish();
                    }
                });
                break;
            case R.id.falali_car_layout:
                //法拉利
                DialogUtils.showSelectCarType_Dialog(context, new SelectCarType_Dialog.OnClickLeftListener() {
                    @Override
                    public void onLeftListener(SelectCarType_Dialog dialog) {
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.putExtra("car_state", "0");
                        startActivity(intent);
                        getActivity().finish();
                    }
                }, new SelectCarType_Dialog.OnClickRightListener() {
                    @Override
                    public void onRightListener(SelectCarType_Dialog dialog) {
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.putExtra("car_state", "1");
                        startActivity(intent);
                        getActivity().finish();
                    }
                });
                break;
            case R.id.binli_car_layout:
                //宾利
                DialogUtils.showSelectCarType_Dialog(context, new SelectCarType_Dialog.OnClickLeftListener() {
                    @Override
                    public void onLeftListener(SelectCarType_Dialog dialog) {
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.putExtra("car_state", "0");
                        startActivity(intent);
                        getActivity().finish();
                    }
                }, new SelectCarType_Dialog.OnClickRightListener() {
                    @Override
                    public void onRightListener(SelectCarType_Dialog dialog) {
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.putExtra("car_state", "1");
                        startActivity(intent);
                        getActivity().finish();
                    }
                });
                break;
            case R.id.baoshijie_car_layout:
                //保时捷
                DialogUtils.showSelectCarType_Dialog(context, new SelectCarType_Dialog.OnClickLeftListener() {
                    @Override
                    public void onLeftListener(SelectCarType_Dialog dialog) {
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.putExtra("car_state", "0");
                        startActivity(intent);
                        getActivity().finish();
                    }
                }, new SelectCarType_Dialog.OnClickRightListener() {
                    @Override
                    public void onRightListener(SelectCarType_Dialog dialog) {
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.putExtra("car_state", "1");
                        startActivity(intent);
                        getActivity().finish();
                    }
                });
                break;

            case R.id.laoshilaishi_car_layout:
                //劳斯莱斯
                DialogUtils.showSelectCarType_Dialog(context, new SelectCarType_Dialog.OnClickLeftListener() {
                    @Override
                    public void onLeftListener(SelectCarType_Dialog dialog) {
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.putExtra("car_state", "0");
                        startActivity(intent);
                        getActivity().finish();
                    }
                }, new SelectCarType_Dialog.OnClickRightListener() {
                    @Override
                    public void onRightListener(SelectCarType_Dialog dialog) {
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.putExtra("car_state", "1");
                        startActivity(intent);
                        getActivity().finish();
                    }
                });
                break;

            // Two ids share one branch through case fall-through; both open state "0".
            case R.id.home_jingpin_layout:
            case R.id.home_jingpincar_image:
                intent = new Intent(context, HomeActivity.class);
                intent.putExtra("car_state", "0");
                startActivity(intent);
                getActivity().finish();
                break;
            case R.id.home_jingpincarsall_image:
                //卖精品车
                intent = new Intent(context, MySellCar_Activity.class);
                startActivity(intent);
                getActivity().finish();
                break;
            // Fall-through again: weipay_buycar and home_weishoufu_layout both open state "1".
            case R.id.weipay_buycar:
            case R.id.home_weishoufu_layout:
                intent = new Intent(context, HomeActivity.class);
                intent.putExtra("car_state", "1");
                startActivity(intent);
                getActivity().finish();
                break;
            // home_haocar_layout and haocar_class both open state "2".
            case R.id.home_haocar_layout:
            case R.id.haocar_class://好车
                intent = new Intent(context, HomeActivity.class);
                intent.putExtra("car_state", "2");
                startActivity(intent);
                getActivity().finish();
                break;
            case R.id.hire_buy_layout://租赁购车
                intent = new Intent(context, HomeActivity.class);
                intent.putExtra("car_state", "1");
                startActivity(intent);
                getActivity().finish();
                break;
            case R.id.mysellcar_text://我想卖车
                // Only an exactly empty field is rejected: the text is compared without trimming,
                // so a single space passes. The number typed is not put into the intent.
                if (home_ed_phone.getText().toString().equals("")) {
                    Toast.makeText(getActivity(), "请填写手机号", Toast.LENGTH_SHORT).show();
                } else {
                    // The host is not finished here, so Back returns to the home tab.
                    intent = new Intent(context, MySellCar_Activity.class);
                    startActivity(intent);

                }

                break;
            case R.id.looksallcar_text://查看车源
                // Shows the same left "0" / right "1" dialog that the brand tiles use.
                DialogUtils.showSelectCarType_Dialog(context, new SelectCarType_Dialog.OnClickLeftListener() {
                    @Override
                    public void onLeftListener(SelectCarType_Dialog dialog) {
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.putExtra("car_state", "0");
                        startActivity(intent);
                        getActivity().finish();
                    }
                }, new SelectCarType_Dialog.OnClickRightListener() {
                    @Override
                    public void onRightListener(SelectCarType_Dialog dialog) {
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.putExtra("car_state", "1");
                        startActivity(intent);
                        getActivity().finish();
                    }
                });
                break;
            // The braces give intent_date its own scope inside the switch. The host stays open, so
            // Back returns here.
            case R.id.to_news:{
                Intent intent_date = new Intent(getActivity(), PersonalDate.class);
                startActivity(intent_date);
             } break;
            default:
                break;
        }
    }


    /**
     * Sends the home-data request, then builds and attaches the three adapters and their
     * item-click listeners. This order works only because the success handler, which calls addAll
     * on the adapters, runs after this method has returned. On failure the handler only calls
     * super, so the lists stay empty and the tiles keep their layout defaults.
     */
    private void initDate() {
        String url = "http://api.carshop.example/web/index.php?m=index";
        HttpUtil.get(url, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                // A screen closed before the answer came has no activity left to show it in.
                if (!isAdded()) return;
                Log.e("TAG", response.toString());
                // fastjson maps the response's JSON into HomeBean, and every screen section below
                // reads from this one object.
                HomeBean homeBean = JSON.parseObject(response.toString(), HomeBean.class);
                // The count is put between a fixed prefix and suffix. A count of 128 gives the
                // prefix, then 128, then the suffix, and a null count would print as the text
                // "null".
                looksallcar_text.setText("查看全部" + homeBean.getCar_count() + "辆车源");
                //品牌
                homepp = homeBean.getPp();

                //精品车
                home_jpc = homeBean.getJpc();
                // adapterTop already exists here, because initDate creates it straight after
                // sending the request.
                adapterTop.addAll(home_jpc);
                home_0_5 = homeBean.getWsf_0_5();
                adapterCen.addAll(home_0_5);
                home_cd = homeBean.getWsf_cd();
                adapterBot.addAll(home_cd);
                Log.e("tag", home_jpc.toString());
                // Only the brand list is checked here, for null and for the ten tiles it fills. The
                // three car lists go straight into addAll, and the banner list is sized in imageSlider.
                if (homepp != null && homepp.size() >= 10) {
                    // With fewer than ten brands, the tiles keep whatever the layout gives them.
                    initgetData();
                }

                //banner
                home_banner = homeBean.getBanner();
                // home_banner has to be assigned before this call, since imageSlider reads the
                // field. Each successful response adds its banners to the slides already there.
                imageSlider();//首页轮播图
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
            }
        });
        // Top list item: the image URL is the host prefix joined with the relative p_mainpic path,
        // and the price gets a 万元 suffix, so "35.8" shows as "35.8万元".
        adapterTop = new QuickAdapter<HomeBean.Homejpc>(getActivity(), R.layout.item_home_quali_list_h, home_jpc) {

            @Override
            protected void convert(BaseAdapterHelper helper, HomeBean.Homejpc item, int position) {
                super.convert(helper, item, position);
                Log.e("TAG", item.getCar_deal());
                helper.setImageUri(R.id.home_top_img, "http://api.carshop.example/" + item.getP_mainpic());
                helper.setText(R.id.home_top_name, item.getP_allname());
                helper.setText(R.id.money, item.getP_hanshui() + "万元");
            }
        };
        // Middle list item: the down payment p_shoufu is shown as received, and the monthly
        // payment is wrapped in a fixed prefix and suffix, so "3200" shows as "￥月供3200元".
        adapterCen = new QuickAdapter<HomeBean.Homewsf_0_5>(getActivity(), R.layout.item_home_center_0_5, home_0_5) {

            @Override
            protected void convert(BaseAdapterHelper helper, HomeBean.Homewsf_0_5 item, int position) {
                super.convert(helper, item, position);
                helper.setImageUri(R.id.home_item_cen_img, "http://api.carshop.example/" + item.getP_mainpic());
                helper.setText(R.id.home_item_cen_name, item.getP_allname());
                helper.setText(R.id.home_item_cen_price_s, item.getP_shoufu());
                helper.setText(R.id.home_item_cen_price_y, "￥月供" + item.getP_yuegong() + "元");
                helper.setText(R.id.home_item_cen_car, item.getCar_deal());
            }
        };
        // Bottom list item, bound exactly as the middle one but inflated from
        // item_home_bottom_cd_new, so that layout must define the same five view ids as
        // item_home_center_0_5.
        adapterBot = new QuickAdapter<HomeBean.Homewsf_cd>(getActivity(), R.layout.item_home_bottom_cd_new, home_cd) {

            @Override
            protected void convert(BaseAdapterHelper helper, HomeBean.Homewsf_cd item, int position) {
                super.convert(helper, item, position);
                helper.setImageUri(R.id.home_item_cen_img, "http://api.carshop.example/" + item.getP_mainpic());
                helper.setText(R.id.home_item_cen_name, item.getP_allname());
                helper.setText(R.id.home_item_cen_price_s, item.getP_shoufu());
                helper.setText(R.id.home_item_cen_price_y, "￥月供" + item.getP_yuegong() + "元");
                helper.setText(R.id.home_item_cen_car, item.getCar_deal());
            }
        };
        // Adapters are attached while still empty; the rows appear once the success handler
        // appends items.
        list_view_top.setAdapter(adapterTop);
        list_center.setAdapter(adapterCen);
        list_bottom.setAdapter(adapterBot);
        // Top items open CarDetail and pass the car's p_id as "car_id". The position indexes
        // home_jpc, which lines up with the adapter rows because the same list was appended to the
        // empty adapter.
        list_view_top.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HomeBean.Homejpc car = home_jpc.get(position);
                Intent intent = new Intent(context, CarDetail.class);
                intent.putExtra("car_id", car.getP_id());
                startActivity(intent);
            }
        });
        // Middle and bottom items both open CarDetailWei with "car_id", each reading from its own
        // list field.
        list_center.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HomeBean.Homewsf_0_5 car = home_0_5.get(position);
                Intent intent = new Intent(getActivity(), CarDetailWei.class);
                intent.putExtra("car_id", car.getP_id());
                startActivity(intent);
            }
        });
        list_bottom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HomeBean.Homewsf_cd car = home_cd.get(position);
                Intent intent = new Intent(context, CarDetailWei.class);
                intent.putExtra("car_id", car.getP_id());
                startActivity(intent);
            }
        });
    }

    /**
     * Adds one slide per banner: the image URL is the host prefix plus n_pic, and the slide's
     * Bundle carries car_type_num under "id". A tap reads that id back: "1" opens HomeActivity
     * with state "0", "2" with state "1", and "3" with state "2", each finishing the host. Any
     * other id does nothing, so a banner with car_type_num "2" leads to state "1". After the loop
     * the indicator is centred at the bottom and the slide interval is set to 3000 ms.
     */
    private void imageSlider() {
        Log.e("TAG", home_banner.toString());
        for (int i = 0; i < home_banner.size(); i++) {
            DefaultSliderView textSliderView = new DefaultSliderView(getActivity());
            textSliderView.image("http://api.carshop.example/" + home_banner.get(i).getN_pic());
            Bundle b = new Bundle();
            // The id is stored per slide because one listener class serves every slide and can
            // only tell them apart through the Bundle.
            b.putString("id", home_banner.get(i).getCar_type_num());
            textSliderView.bundle(b);
            sliderShow.addSlider(textSliderView);
            textSliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                @Override
                public void onSliderClick(BaseSliderView slider) {
                    Bundle bundle = slider.getBundle();
                    if(bundle.get("id").toString().equals("315")){

                    }
                    switch (bundle.get("id").toString()) {
                        case "1":
                            Intent intent = new Intent(context, HomeActivity.class);
                            intent.putExtra("car_state", "0");
                            startActivity(intent);
                            getActivity().finish();
                            break;
                        case "2":
                            Intent intents = new Intent(context, HomeActivity.class);
                            intents.putExtra("car_state", "1");
                            startActivity(intents);
                            getActivity().finish();
                            break;
                        case "3":
                            Intent intenth = new Intent(context, HomeActivity.class);
                            intenth.putExtra("car_state", "2");
                            startActivity(intenth);
                            getActivity().finish();
                            break;
                    }
                }
            });
        }
        //设置指示器
        sliderShow.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        //设置间隔时间
        sliderShow.setDuration(3000);

    }

    /**
     * This needs at least ten brands in homepp, because indexes 0 to 9 are read; the caller checks
     * that, and with fewer the tiles keep the names the layout gives them. Any brand past the tenth
     * is ignored.
     */
    private void initgetData() {
        // Glide.with(this) ties each image load to this fragment's lifecycle. Every tile uses the
        // same host prefix as the list items, plus that brand's pic path.
        Glide.with(this).load("http://api.carshop.example/" + homepp.get(0).getPic()).into(imageview_view1);
        textview_view1.setText(homepp.get(0).getB_name());
        Glide.with(this).load("http://api.carshop.example/" + homepp.get(1).getPic()).into(imageview_view2);
        textview_view2.setText(homepp.get(1).getB_name());
        Glide.with(this).load("http://api.carshop.example/" + homepp.get(2).getPic()).into(imageview_view3);
        textview_view3.setText(homepp.get(2).getB_name());
        Glide.with(this).load("http://api.carshop.example/" + homepp.get(3).getPic()).into(imageview_view4);
        textview_view4.setText(homepp.get(3).getB_name());
        Glide.with(this).load("http://api.carshop.example/" + homepp.get(4).getPic()).into(imageview_view5);
        textview_view5.setText(homepp.get(4).getB_name());
        Glide.with(this).load("http://api.carshop.example/" + homepp.get(5).getPic()).into(imageview_view6);
        textview_view6.setText(homepp.get(5).getB_name());
        Glide.with(this).load("http://api.carshop.example/" + homepp.get(6).getPic()).into(imageview_view7);
        textview_view7.setText(homepp.get(6).getB_name());
        Glide.with(this).load("http://api.carshop.example/" + homepp.get(7).getPic()).into(imageview_view8);
        textview_view8.setText(homepp.get(7).getB_name());
        Glide.with(this).load("http://api.carshop.example/" + homepp.get(8).getPic()).into(imageview_view9);
        textview_view9.setText(homepp.get(8).getB_name());
        Glide.with(this).load("http://api.carshop.example/" + homepp.get(9).getPic()).into(imageview_view10);
        textview_view10.setText(homepp.get(9).getB_name());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == 1) {
            // The picked city name comes back under the "pinpai" extra, and is shown as returned.
            String city = data.getStringExtra("pinpai");
            Log.e("TAG", city);
            city_name.setText(city);
        }
    }
}
