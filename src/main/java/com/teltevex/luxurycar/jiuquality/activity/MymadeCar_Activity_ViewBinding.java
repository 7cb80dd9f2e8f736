/*
 * Connects MymadeCar_Activity's view fields to the views in its layout and sends their clicks to
 * its Onclick method. The constructor looks up each view by id, checks its type and stores it in
 * the activity's field. For twelve of those views it also installs a debouncing listener that
 * passes the clicked view to target.Onclick, and keeps the view in this object's own fields.
 * unbind undoes all of this exactly once: it nulls the activity's fields, detaches the listeners
 * and drops its own references, so it must come after the constructor and run only one time.
 */
package com.teltevex.luxurycar.jiuquality.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltevex.luxurycar.R;

public class MymadeCar_Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private MymadeCar_Activity target;

  /**
   * These twelve fields each hold one view that received a click listener, so unbind can detach
   * exactly those listeners. Views bound without a listener are not kept in this object.
   */
  private View view2131231043;

  private View view2131231191;

  private View view2131231674;

  private View view2131230976;

  private View view2131231515;

  private View view2131231488;

  private View view2131231468;

  private View view2131231048;

  private View view2131231476;

  private View view2131231703;

  private View view2131231270;

  private View view2131231392;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's whole view tree. Call it only after the activity's content view is set, or the
   * lookups fail.
   */
  @UiThread
  public MymadeCar_Activity_ViewBinding(MymadeCar_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view. Utils.findRequiredView throws IllegalStateException naming
   * the field when an id is missing from source, and castView and findRequiredViewAsType throw
   * when the view has another class. So a layout that lacks any of these 25 ids, or uses a
   * different widget type, fails here instead of leaving a null field.
   */
  @UiThread
  public MymadeCar_Activity_ViewBinding(final MymadeCar_Activity target, View source) {
    this.target = target;

    // Reused for each clickable entry: the view is found once, cast into the activity field, saved
    // in the matching field of this object, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'Onclick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view2131231043 = view;
    // DebouncingOnClickListener drops further clicks on any debounced view that arrive before the
    // first click has finished on the main thread, so a fast double tap reaches Onclick once.
    // Every listener here passes the clicked view p0 straight to target.Onclick, so that one
    // method must tell all twelve views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // Bound with a type check only. It gets no listener and so has no field in this object.
    target.center_content = Utils.findRequiredViewAsType(source, R.id.center_content, "field 'center_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jingpincar_text, "field 'jingpincar_text' and method 'Onclick'");
    target.jingpincar_text = Utils.castView(view, R.id.jingpincar_text, "field 'jingpincar_text'", TextView.class);
    view2131231191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weishoufucar_text, "field 'weishoufucar_text' and method 'Onclick'");
    target.weishoufucar_text = Utils.castView(view, R.id.weishoufucar_text, "field 'weishoufucar_text'", TextView.class);
    view2131231674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dingzhicar_text, "field 'dingzhicar_text' and method 'Onclick'");
    target.dingzhicar_text = Utils.castView(view, R.id.dingzhicar_text, "field 'dingzhicar_text'", TextView.class);
    view2131230976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.suozaicity_layout, "field 'suozaicity_layout' and method 'Onclick'");
    target.suozaicity_layout = Utils.castView(view, R.id.suozaicity_layout, "field 'suozaicity_layout'", RelativeLayout.class);
    view2131231515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // Bound without a click listener, unlike the neighbouring layouts; carprice_layout below is
    // handled the same way.
    target.pinpaiandchexi_layout = Utils.findRequiredViewAsType(source, R.id.pinpaiandchexi_layout, "field 'pinpaiandchexi_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.shuliangnum_layout, "field 'shuliangnum_layout' and method 'Onclick'");
    target.shuliangnum_layout = Utils.castView(view, R.id.shuliangnum_layout, "field 'shuliangnum_layout'", RelativeLayout.class);
    view2131231488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shichangtime_layout, "field 'shichangtime_layout' and method 'Onclick'");
    target.shichangtime_layout = Utils.castView(view, R.id.shichangtime_layout, "field 'shichangtime_layout'", RelativeLayout.class);
    view2131231468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.carprice_layout = Utils.findRequiredViewAsType(source, R.id.carprice_layout, "field 'carprice_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.gouchefangshi_layout, "field 'gouchefangshi_layout' and method 'Onclick'");
    target.gouchefangshi_layout = Utils.castView(view, R.id.gouchefangshi_layout, "field 'gouchefangshi_layout'", RelativeLayout.class);
    view2131231048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoufu_layout, "field 'shoufu_layout' and method 'Onclick'");
    target.shoufu_layout = Utils.castView(view, R.id.shoufu_layout, "field 'shoufu_layout'", RelativeLayout.class);
    view2131231476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yuegong_layout, "field 'yuegong_layout' and method 'Onclick'");
    target.yuegong_layout = Utils.castView(view, R.id.yuegong_layout, "field 'yuegong_layout'", RelativeLayout.class);
    view2131231703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.show_shuoming_text = Utils.findRequiredViewAsType(source, R.id.show_shuoming_text, "field 'show_shuoming_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.made_car_price, "field 'made_car_price' and method 'Onclick'");
    target.made_car_price = Utils.castView(view, R.id.made_car_price, "field 'made_car_price'", TextView.class);
    view2131231270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.made_mun_shuliang = Utils.findRequiredViewAsType(source, R.id.made_mun_shuliang, "field 'made_mun_shuliang'", RelativeLayout.class);
    target.dingzhi_city = Utils.findRequiredViewAsType(source, R.id.dingzhi_city, "field 'dingzhi_city'", TextView.class);
    // The field pinpai_names is looked up under the id pinpai_name. Renaming either side changes
    // which view this line finds, or makes the lookup throw.
    target.pinpai_names = Utils.findRequiredViewAsType(source, R.id.pinpai_name, "field 'pinpai_names'", TextView.class);
    target.fangshi_text = Utils.findRequiredViewAsType(source, R.id.fangshi_text, "field 'fangshi_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.queren_submit, "field 'queren_submit' and method 'Onclick'");
    target.queren_submit = Utils.castView(view, R.id.queren_submit, "field 'queren_submit'", Button.class);
    view2131231392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // The only EditText bound. This and the next four bindings are plain type-checked lookups
    // without listeners.
    target.input_beizhu_text = Utils.findRequiredViewAsType(source, R.id.input_beizhu_text, "field 'input_beizhu_text'", EditText.class);
    target.shoufu_text = Utils.findRequiredViewAsType(source, R.id.shoufu_text, "field 'shoufu_text'", TextView.class);
    target.yuegoong_text = Utils.findRequiredViewAsType(source, R.id.yuegoong_text, "field 'yuegoong_text'", TextView.class);
    target.shuliang_text = Utils.findRequiredViewAsType(source, R.id.shuliang_text, "field 'shuliang_text'", TextView.class);
    target.shichang_text = Utils.findRequiredViewAsType(source, R.id.shichang_text, "field 'shichang_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MymadeCar_Activity target = this.target;
    // The field is copied to a local and nulled before anything is cleared, so a second unbind
    // throws here instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 25 activity fields. Any later use of these fields inside the activity sees null.
    target.go_back = null;
    target.center_content = null;
    target.jingpincar_text = null;
    target.weishoufucar_text = null;
    target.dingzhicar_text = null;
    target.suozaicity_layout = null;
    target.pinpaiandchexi_layout = null;
    target.shuliangnum_layout = null;
    target.shichangtime_layout = null;
    target.carprice_layout = null;
    target.gouchefangshi_layout = null;
    target.shoufu_layout = null;
    target.yuegong_layout = null;
    target.show_shuoming_text = null;
    target.made_car_price = null;
    target.made_mun_shuliang = null;
    target.dingzhi_city = null;
    target.pinpai_names = null;
    target.fangshi_text = null;
    target.queren_submit = null;
    target.input_beizhu_text = null;
    target.shoufu_text = null;
    target.yuegoong_text = null;
    target.shuliang_text = null;
    target.shichang_text = null;

    // Each saved view loses its listener before its reference is dropped. The listeners reach the
    // activity through target, so leaving them attached would keep the activity reachable from the
    // views.
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
    view2131231191.setOnClickListener(null);
    view2131231191 = null;
    view2131231674.setOnClickListener(null);
    view2131231674 = null;
    view2131230976.setOnClickListener(null);
    view2131230976 = null;
    view2131231515.setOnClickListener(null);
    view2131231515 = null;
    view2131231488.setOnClickListener(null);
    view2131231488 = null;
    view2131231468.setOnClickListener(null);
    view2131231468 = null;
    view2131231048.setOnClickListener(null);
    view2131231048 = null;
    view2131231476.setOnClickListener(null);
    view2131231476 = null;
    view2131231703.setOnClickListener(null);
    view2131231703 = null;
    view2131231270.setOnClickListener(null);
    view2131231270 = null;
    view2131231392.setOnClickListener(null);
    view2131231392 = null;
  }
}
