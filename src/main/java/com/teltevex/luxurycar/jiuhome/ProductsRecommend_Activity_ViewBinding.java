/*
 * Connects a ProductsRecommend_Activity to its layout. The constructor looks up three required
 * views into the activity's fields and sends clicks on the toselectall_peizhi view to the
 * activity's onClick. unbind undoes each of these steps. The one-argument constructor searches the
 * window's decor view, while the two-argument form accepts any root view. Bind once, then call
 * unbind once; a second unbind throws.
 */
package com.teltevex.luxurycar.jiuhome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;
import com.teltevex.luxurycar.R;

public class ProductsRecommend_Activity_ViewBinding implements Unbinder {
  private ProductsRecommend_Activity target;

  /**
   * Keeps the clickable view so unbind can detach its listener.
   */
  private View view2131231611;

  @UiThread
  public ProductsRecommend_Activity_ViewBinding(ProductsRecommend_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductsRecommend_Activity_ViewBinding(final ProductsRecommend_Activity target,
      View source) {
    this.target = target;

    View view;
    target.jingpintuijian_sliderShow = Utils.findRequiredViewAsType(source, R.id.jingpintuijian_banner, "field 'jingpintuijian_sliderShow'", SliderLayout.class);
    target.thiscar_liangdian = Utils.findRequiredViewAsType(source, R.id.thiscar_liangdian, "field 'thiscar_liangdian'", ListView.class);
    target.caininxihuan_listview = Utils.findRequiredViewAsType(source, R.id.caininxihuan_listview, "field 'caininxihuan_listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.toselectall_peizhi, "method 'onClick'");
    view2131231611 = view;
    // DebouncingOnClickListener hands each accepted click to doClick, which passes the view on
    // unchanged to target.onClick.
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
    ProductsRecommend_Activity target = this.target;
    // target is nulled on the first unbind, so this check makes any later call fail instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jingpintuijian_sliderShow = null;
    target.thiscar_liangdian = null;
    target.caininxihuan_listview = null;

    view2131231611.setOnClickListener(null);
    view2131231611 = null;
  }
}
