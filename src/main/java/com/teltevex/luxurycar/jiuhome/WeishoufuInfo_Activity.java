/*
 * Shows a screen with an image slider and two lists. onCreate inflates the layout, binds the
 * annotated views, then fills the slider and the lists, in that order because both fill steps use
 * the bound fields. initDate hides four sections, shows weishoufu_gouche_layout, and puts six
 * copies of one string into carlist, which backs both list adapters. A click on toselectall_peizhi
 * opens CarDetailDetail, and onDestroy stops the slider's automatic cycling.
 */
package com.teltevex.luxurycar.jiuhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.adapter.BaseAdapterHelper;
import com.teltevex.luxurycar.adapter.QuickAdapter;
import com.teltevex.luxurycar.jiuquality.activity.CarDetailDetail;

import java.util.ArrayList;
import java.util.List;

public class WeishoufuInfo_Activity extends BaseActivity {
    /**
     * Each drawable here becomes one slide, in array order, so two entries give two slides.
     */
    int[] sliderImageIds={
            R.drawable.home_yue,
            R.drawable.list_car,
    };
    @BindView(R.id.jingpintuijian_banner)
    SliderLayout jingpintuijian_sliderShow;//图片轮播自定义控件
    @BindView(R.id.thiscar_liangdian)
    ListView thiscar_liangdian;
    private QuickAdapter liangdian_adapter;
    @BindView(R.id.caininxihuan_listview)
    ListView caininxihuan_listview;
    private QuickAdapter like_adapter;
    @BindView(R.id.zhun_newcar)
    TextView zhun_newcar;
    @BindView(R.id.teltevex_renzheng)
    TextView teltevex_renzheng;
    @BindView(R.id.car_price_layout)
    LinearLayout car_price_layout;
    @BindView(R.id.jingpin_carstyle_layout)
    LinearLayout jingpin_carstyle_layout;
    @BindView(R.id.weishoufu_gouche_layout)
    RelativeLayout weishoufu_gouche_layout;
    //上下文
    private Context context;
    //车辆数据
    private List<String> carlist=new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_productsrecommend);
        context=WeishoufuInfo_Activity.this;
        // Must follow setContentView, since binding looks up views in the content just set; the
        // two init calls after it rely on the bound fields.
        ButterKnife.bind(this);
        initImageSlider();//初始化轮播控件
        initDate();//初始化数据
    }

    /**
     * 初始化轮播图
     */
    private void initImageSlider() {
        //设置轮播图片
        for (int imageId : sliderImageIds){
            // A new DefaultSliderView is created for every id, so no slide view is reused between
            // images.
            DefaultSliderView defaultSliderView = new DefaultSliderView(context);
            defaultSliderView.image(imageId);
            jingpintuijian_sliderShow.addSlider(defaultSliderView);
        }
        //设置小块的位置
        jingpintuijian_sliderShow.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        //设置动画持续的时间
        int duration=3000;//3秒
        jingpintuijian_sliderShow.setDuration(duration);
    }

    @Override
    protected void onDestroy() {
        // 轮播的定时器随页面结束
        jingpintuijian_sliderShow.stopAutoCycle();
        // The slider is stopped before super.onDestroy so its cycling ends while the view is still
        // bound.
        super.onDestroy();
    }

    /**
     * 去配置
     * @param view
     */
    @OnClick({R.id.toselectall_peizhi})
    public void onClick(View view) {
        // Only the toselectall_peizhi id is handled; any other id falls through the switch with no
        // action.
        switch (view.getId()){
            case R.id. toselectall_peizhi:
                // The intent carries no extras, so CarDetailDetail receives nothing from this
                // screen.
                Intent intent =new Intent(context, CarDetailDetail.class);
                startActivity(intent);
                break;
        }
    }
    /**
     * 初始化数据
     */
    private void initDate() {
        // Hiding these four views and showing weishoufu_gouche_layout picks which sections of the
        // shared layout appear on this screen.
        zhun_newcar.setVisibility(View.GONE);
        teltevex_renzheng.setVisibility(View.GONE);
        car_price_layout.setVisibility(View.GONE);
        jingpin_carstyle_layout.setVisibility(View.GONE);
        weishoufu_gouche_layout.setVisibility(View.VISIBLE);
        // Six passes add the same string, so each list shows six identical rows.
        for(int i=0;i<6;i++){
            carlist.add("外观时尚动感");
        }
        //车辆亮点adapter
        liangdian_adapter=new QuickAdapter<String>(context,R.layout.jingpincarliangdian_adapter_layout,carlist) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item, int position) {
                // The parent convert runs first, then the row text is set.
                super.convert(helper, item, position);
                // Each row's text view gets the string at that row's position.
                helper.setText(R.id.thiscar_liangdian_itemtext,item);
            }
        };

        //猜你喜欢车辆
        like_adapter=new QuickAdapter<String>(context,R.layout.guesslikecar_layout,carlist) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item, int position) {
                super.convert(helper, item, position);
                helper.setText(R.id.guesslikecar_xinghao_text,item);
            }
        };
        //设置adapter
        thiscar_liangdian.setAdapter(liangdian_adapter);
        // Both list views now draw from carlist, each through its own adapter and row layout.
        caininxihuan_listview.setAdapter(like_adapter);

    }
}
