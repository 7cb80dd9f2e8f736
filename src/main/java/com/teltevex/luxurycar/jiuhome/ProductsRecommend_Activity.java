/*
 * A product-recommendation screen. It sizes the status-bar filler, binds the banner and two lists
 * with ButterKnife, and loads two local drawables into the banner with a 3000 ms duration. Both
 * lists show the same six copies of one fixed string through separate QuickAdapters with different
 * row layouts. The config button opens CarDetailDetail, and onDestroy stops the banner's auto
 * cycle before the activity is torn down.
 */
package com.teltevex.luxurycar.jiuhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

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
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品推荐的主页面
 */

public class ProductsRecommend_Activity extends BaseActivity {


    @BindView(R.id.jingpintuijian_banner)
    SliderLayout jingpintuijian_sliderShow;
    @BindView(R.id.thiscar_liangdian)
    ListView thiscar_liangdian;
    @BindView(R.id.caininxihuan_listview)
    ListView caininxihuan_listview;

    private Context context;
    /**
     * Banner slides are added in this array order.
     */
    int sliderImageIds[] = new int[]{R.drawable.home_yue, R.drawable.list_car};
    /**
     * Both adapters share this list, so a change to it affects both lists once they are notified.
     */
    private List<String> carlist = new ArrayList<>();

    private QuickAdapter liangdian_adapter;
    private QuickAdapter like_adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true, this);
        setContentView(R.layout.activity_productsrecommend);
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);
        // Stored before the slider views and adapters are created, since they are all built with
        // this context.
        context=this;

        // Must follow setContentView and come before initImageSlider and initDate, which use the
        // bound views.
        ButterKnife.bind(this);
        initImageSlider();
        initDate();



    }

    private void initImageSlider() {
        for (int i : sliderImageIds) {
            DefaultSliderView sliderView = new DefaultSliderView(context);
            sliderView.image(i);
            jingpintuijian_sliderShow.addSlider(sliderView);
        }

        jingpintuijian_sliderShow.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        jingpintuijian_sliderShow.setDuration(3000);
    }

    @Override
    protected void onDestroy() {
        // The banner's cycle timer outlives the screen unless it is stopped here.
        jingpintuijian_sliderShow.stopAutoCycle();
        super.onDestroy();
    }

    /**
     * ButterKnife attaches this handler at bind time, and toselectall_peizhi is the only id it
     * handles.
     */
    @OnClick({R.id.toselectall_peizhi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toselectall_peizhi:
                Intent intent = new Intent(context, CarDetailDetail.class);
                startActivity(intent);
                break;
        }
    }

    private void initDate() {


        // Six identical entries, so each list shows six rows with the same text.
        for (int i=0;i<6;i++)
        {
            carlist.add("外观时尚动感");
        }

        // convert writes each item into the row's text view. The second adapter does the same with
        // its own layout and text id.
        liangdian_adapter = new QuickAdapter<String>(context, R.layout.jingpincarliangdian_adapter_layout, carlist) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item, int position) {
                super.convert(helper, item, position);
                helper.setText(R.id.thiscar_liangdian_itemtext, item);
            }
        };
        like_adapter = new QuickAdapter<String>(context, R.layout.guesslikecar_layout, carlist) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item, int position) {
                super.convert(helper, item, position);
                helper.setText(R.id.guesslikecar_xinghao_text, item);
            }
        };
        thiscar_liangdian.setAdapter(liangdian_adapter);
        caininxihuan_listview.setAdapter(like_adapter);
    }

}
