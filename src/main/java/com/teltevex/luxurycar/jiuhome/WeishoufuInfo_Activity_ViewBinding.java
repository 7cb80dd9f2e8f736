/*
 * Connects a WeishoufuInfo_Activity to its layout. The constructor looks up eight required views
 * into the activity's fields and sends clicks on the toselectall_peizhi view to the activity's
 * onClick. unbind clears each field and detaches that listener. The one-argument constructor uses
 * the window's decor view as root, so it only finds views once the activity's content is set.
 * unbind may run once; a second call throws IllegalStateException.
 */
package com.teltevex.luxurycar.jiuhome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;
import com.teltevex.luxurycar.R;

public class WeishoufuInfo_Activity_ViewBinding implements Unbinder {
  private WeishoufuInfo_Activity target;

  /**
   * Holds the clickable view so unbind can remove its listener; it is set only in the constructor.
   */
  private View view2131231611;

  @UiThread
  public WeishoufuInfo_Activity_ViewBinding(WeishoufuInfo_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeishoufuInfo_Activity_ViewBinding(final WeishoufuInfo_Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the root view; the quoted text names the field
    // in that error.
    target.jingpintuijian_sliderShow = Utils.findRequiredViewAsType(source, R.id.jingpintuijian_banner, "field 'jingpintuijian_sliderShow'", SliderLayout.class);
    target.thiscar_liangdian = Utils.findRequiredViewAsType(source, R.id.thiscar_liangdian, "field 'thiscar_liangdian'", ListView.class);
    target.caininxihuan_listview = Utils.findRequiredViewAsType(source, R.id.caininxihuan_listview, "field 'caininxihuan_listview'", ListView.class);
    target.zhun_newcar = Utils.findRequiredViewAsType(source, R.id.zhun_newcar, "field 'zhun_newcar'", TextView.class);
    target.teltevex_renzheng = Utils.findRequiredViewAsType(source, R.id.teltevex_renzheng, "field 'teltevex_renzheng'", TextView.class);
    target.car_price_layout = Utils.findRequiredViewAsType(source, R.id.car_price_layout, "field 'car_price_layout'", LinearLayout.class);
    target.jingpin_carstyle_layout = Utils.findRequiredViewAsType(source, R.id.jingpin_carstyle_layout, "field 'jingpin_carstyle_layout'", LinearLayout.class);
    target.weishoufu_gouche_layout = Utils.findRequiredViewAsType(source, R.id.weishoufu_gouche_layout, "field 'weishoufu_gouche_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.toselectall_peizhi, "method 'onClick'");
    view2131231611 = view;
    // Accepted clicks arrive through DebouncingOnClickListener's doClick and are passed unchanged
    // to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeishoufuInfo_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes a repeat unbind hit the check above.
    this.target = null;

    target.jingpintuijian_sliderShow = null;
    target.thiscar_liangdian = null;
    target.caininxihuan_listview = null;
    target.zhun_newcar = null;
    target.teltevex_renzheng = null;
    target.car_price_layout = null;
    target.jingpin_carstyle_layout = null;
    target.weishoufu_gouche_layout = null;

    view2131231611.setOnClickListener(null);
    view2131231611 = null;
  }
}
