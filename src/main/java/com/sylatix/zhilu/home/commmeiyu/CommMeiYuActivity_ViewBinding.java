/*
 * Connects the community screen's layout views to the activity's fields and routes clicks on eight
 * of them to onViewClicked. Construction looks up each required view by id, casts it and stores it
 * on the activity. For each clickable view it also keeps the view in a field here and installs a
 * debouncing listener. unbind reverses all of this by nulling the activity's fields and removing
 * those listeners; it may run only once.
 */
package com.sylatix.zhilu.home.commmeiyu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;
import com.stx.xhb.androidx.XBanner;

public class CommMeiYuActivity_ViewBinding implements Unbinder {
  private CommMeiYuActivity target;

  /**
   * Clickable views are kept so that unbind can detach their listeners after the activity's own
   * fields are cleared.
   */
  private View cloeImaClickView;
  private View jinengdasaiClickView;
  private View youzhikeClickView;
  private View wenhuaguanClickView;
  private View xianshangClickView;
  private View meiyutuClickView;
  private View jiangshiClickView;
  private View gengduoClickView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set;
   * CommMeiYuActivity calls bind right after setContentView.
   */
  public CommMeiYuActivity_ViewBinding(CommMeiYuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommMeiYuActivity_ViewBinding(final CommMeiYuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and the
    // method so the error says what the binding needed.
    view = Utils.findRequiredView(source, R.id.shequmeiyu_cloeIma, "field 'shequmeiyuCloeIma' and method 'onViewClicked'");
    target.shequmeiyuCloeIma = Utils.castView(view, R.id.shequmeiyu_cloeIma, "field 'shequmeiyuCloeIma'", ImageView.class);
    cloeImaClickView = view;
    // Each debouncing listener ignores rapid repeat clicks and forwards to the same method, whose
    // switch on the view id tells the eight sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shequmeiyu_jinengdasai, "field 'shequmeiyuJinengdasai' and method 'onViewClicked'");
    target.shequmeiyuJinengdasai = Utils.castView(view, R.id.shequmeiyu_jinengdasai, "field 'shequmeiyuJinengdasai'", LinearLayout.class);
    jinengdasaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shequmeiyu_meiyuyouzhike, "field 'shequmeiyuMeiyuyouzhike' and method 'onViewClicked'");
    target.shequmeiyuMeiyuyouzhike = Utils.castView(view, R.id.shequmeiyu_meiyuyouzhike, "field 'shequmeiyuMeiyuyouzhike'", LinearLayout.class);
    youzhikeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shequmeiyu_meiyuwenhuaguan, "field 'shequmeiyuMeiyuwenhuaguan' and method 'onViewClicked'");
    target.shequmeiyuMeiyuwenhuaguan = Utils.castView(view, R.id.shequmeiyu_meiyuwenhuaguan, "field 'shequmeiyuMeiyuwenhuaguan'", LinearLayout.class);
    wenhuaguanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_xianshangmeishuguan, "field 'homeXianshangmeishuguan' and method 'onViewClicked'");
    target.homeXianshangmeishuguan = Utils.castView(view, R.id.home_xianshangmeishuguan, "field 'homeXianshangmeishuguan'", LinearLayout.class);
    xianshangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shequmeiyu_meiyutu, "field 'shequmeiyuMeiyutu' and method 'onViewClicked'");
    target.shequmeiyuMeiyutu = Utils.castView(view, R.id.shequmeiyu_meiyutu, "field 'shequmeiyuMeiyutu'", LinearLayout.class);
    meiyutuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shequmeiyu_meiyujiangshi, "field 'shequmeiyuMeiyujiangshi' and method 'onViewClicked'");
    target.shequmeiyuMeiyujiangshi = Utils.castView(view, R.id.shequmeiyu_meiyujiangshi, "field 'shequmeiyuMeiyujiangshi'", LinearLayout.class);
    jiangshiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two lists, the banner and the title text take no clicks, so they are only looked up and
    // cast, with no listener and no stored view.
    target.shequmeiyuRecycle = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_recycle, "field 'shequmeiyuRecycle'", RecyclerView.class);
    target.shequmeiyuBanner = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_banner, "field 'shequmeiyuBanner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.shequmeiyu_gengduo, "field 'shequmeiyuGengduo' and method 'onViewClicked'");
    target.shequmeiyuGengduo = Utils.castView(view, R.id.shequmeiyu_gengduo, "field 'shequmeiyuGengduo'", LinearLayout.class);
    gengduoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shequmeiyuName = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_name, "field 'shequmeiyuName'", TextView.class);
    target.shequmeiyuRecycleTuihuati = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_recycle_tuihuati, "field 'shequmeiyuRecycleTuihuati'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommMeiYuActivity target = this.target;
    // The target doubles as the bound flag: after the first unbind it is null, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shequmeiyuCloeIma = null;
    target.shequmeiyuJinengdasai = null;
    target.shequmeiyuMeiyuyouzhike = null;
    target.shequmeiyuMeiyuwenhuaguan = null;
    target.homeXianshangmeishuguan = null;
    target.shequmeiyuMeiyutu = null;
    target.shequmeiyuMeiyujiangshi = null;
    target.shequmeiyuRecycle = null;
    target.shequmeiyuBanner = null;
    target.shequmeiyuGengduo = null;
    target.shequmeiyuName = null;
    target.shequmeiyuRecycleTuihuati = null;

    // Each anonymous listener captures the activity, so removing the listeners stops these views
    // from keeping it reachable; the views are then dropped as well.
    cloeImaClickView.setOnClickListener(null);
    cloeImaClickView = null;
    jinengdasaiClickView.setOnClickListener(null);
    jinengdasaiClickView = null;
    youzhikeClickView.setOnClickListener(null);
    youzhikeClickView = null;
    wenhuaguanClickView.setOnClickListener(null);
    wenhuaguanClickView = null;
    xianshangClickView.setOnClickListener(null);
    xianshangClickView = null;
    meiyutuClickView.setOnClickListener(null);
    meiyutuClickView = null;
    jiangshiClickView.setOnClickListener(null);
    jiangshiClickView = null;
    gengduoClickView.setOnClickListener(null);
    gengduoClickView = null;
  }
}
