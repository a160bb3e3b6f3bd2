/*
 * Connects ShenFenActivity's nine view fields to the layout and sends clicks from five of them to
 * its single onViewClicked, which switches on the view id. The five are the two option rows,
 * cancel, confirm and the jizhu image. unbind nulls every field, removes the five listeners and
 * clears target, so each binder can be unbound only once.
 */
package com.sylatix.zhilu.me.shenfen;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class ShenFenActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target here marks the bindings as already released.
   */
  private ShenFenActivity target;

  /**
   * Each clickable view is held here so unbind can detach its listener. The name and title views,
   * which get no listener, need no such field.
   */
  private View shenfenLaoshiView;

  private View shenfenXueshengView;

  private View shenfenQuxiaoView;

  private View shenfenQurenView;

  private View shenfenJizhuView;

  @UiThread
  public ShenFenActivity_ViewBinding(ShenFenActivity target) {
    // Uses the window's decor view as the search root, so it finds the views only after
    // setContentView has run, as ShenFenActivity does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenFenActivity_ViewBinding(final ShenFenActivity target, View source) {
    this.target = target;

    View view;
    // Views that only display are fetched and typed in one call. Views that also get a listener
    // are fetched first and cast separately, so the same view object can be stored for unbind.
    target.shenfenLaoshiName = Utils.findRequiredViewAsType(source, R.id.shenfen_laoshi_name, "field 'shenfenLaoshiName'", ImageView.class);
    target.shenfenLaoshiTitle = Utils.findRequiredViewAsType(source, R.id.shenfen_laoshi_title, "field 'shenfenLaoshiTitle'", TextView.class);
    // The description string names both the field and the method, so a missing id reports which
    // binding needs it.
    view = Utils.findRequiredView(source, R.id.shenfen_laoshi, "field 'shenfenLaoshi' and method 'onViewClicked'");
    target.shenfenLaoshi = Utils.castView(view, R.id.shenfen_laoshi, "field 'shenfenLaoshi'", RelativeLayout.class);
    shenfenLaoshiView = view;
    // Each clickable view gets its own debouncing listener, and all of them forward the clicked
    // view to the same onViewClicked. Rapid repeat clicks are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shenfenXueshengName = Utils.findRequiredViewAsType(source, R.id.shenfen_xuesheng_name, "field 'shenfenXueshengName'", ImageView.class);
    target.shenfenXueshengTitle = Utils.findRequiredViewAsType(source, R.id.shenfen_xuesheng_title, "field 'shenfenXueshengTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shenfen_xuesheng, "field 'shenfenXuesheng' and method 'onViewClicked'");
    target.shenfenXuesheng = Utils.castView(view, R.id.shenfen_xuesheng, "field 'shenfenXuesheng'", RelativeLayout.class);
    shenfenXueshengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shenfen_quxiao, "field 'shenfenQuxiao' and method 'onViewClicked'");
    target.shenfenQuxiao = Utils.castView(view, R.id.shenfen_quxiao, "field 'shenfenQuxiao'", RelativeLayout.class);
    shenfenQuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shenfen_quren, "field 'shenfenQuren' and method 'onViewClicked'");
    target.shenfenQuren = Utils.castView(view, R.id.shenfen_quren, "field 'shenfenQuren'", RelativeLayout.class);
    shenfenQurenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shenfen_jizhu, "field 'shenfenJizhu' and method 'onViewClicked'");
    target.shenfenJizhu = Utils.castView(view, R.id.shenfen_jizhu, "field 'shenfenJizhu'", ImageView.class);
    shenfenJizhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenFenActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shenfenLaoshiName = null;
    target.shenfenLaoshiTitle = null;
    target.shenfenLaoshi = null;
    target.shenfenXueshengName = null;
    target.shenfenXueshengTitle = null;
    target.shenfenXuesheng = null;
    target.shenfenQuxiao = null;
    target.shenfenQuren = null;
    target.shenfenJizhu = null;

    // Listeners are removed as well as fields, so the views no longer call into the released
    // activity.
    shenfenLaoshiView.setOnClickListener(null);
    shenfenLaoshiView = null;
    shenfenXueshengView.setOnClickListener(null);
    shenfenXueshengView = null;
    shenfenQuxiaoView.setOnClickListener(null);
    shenfenQuxiaoView = null;
    shenfenQurenView.setOnClickListener(null);
    shenfenQurenView = null;
    shenfenJizhuView.setOnClickListener(null);
    shenfenJizhuView = null;
  }
}
