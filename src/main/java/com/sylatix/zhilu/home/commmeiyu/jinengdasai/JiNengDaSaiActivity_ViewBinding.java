/*
 * Connects the activity's annotated fields and click handlers to views found under a root view,
 * and later detaches them. The constructor looks up each required id, casts it to the field's type
 * and stores it in the target. For the five clickable ids it also keeps the view and installs a
 * listener that forwards to onViewClicked. unbind clears the target's fields and removes those
 * listeners, and it may run only once.
 */
package com.sylatix.zhilu.home.commmeiyu.jinengdasai;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;
import com.stx.xhb.androidx.XBanner;

public class JiNengDaSaiActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private JiNengDaSaiActivity target;

  /**
   * Kept so unbind can remove this listener after the target's fields have been nulled.
   */
  private View cloeImaView;

  private View gongbiLinView;

  private View zuireLinView;

  private View tuijianLinView;

  private View sousuoView;

  public JiNengDaSaiActivity_ViewBinding(JiNengDaSaiActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public JiNengDaSaiActivity_ViewBinding(final JiNengDaSaiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method so the error points at them.
    view = Utils.findRequiredView(source, R.id.jinengdasai_cloeIma, "field 'jinengdasaiCloeIma' and method 'onViewClicked'");
    target.jinengdasaiCloeIma = Utils.castView(view, R.id.jinengdasai_cloeIma, "field 'jinengdasaiCloeIma'", ImageView.class);
    cloeImaView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a second
    // click on any bound view is dropped until the posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jinengdasaiGongbiIma = Utils.findRequiredViewAsType(source, R.id.jinengdasai_gongbi_ima, "field 'jinengdasaiGongbiIma'", ImageView.class);
    target.jinengdasaiGongbiTv = Utils.findRequiredViewAsType(source, R.id.jinengdasai_gongbi_tv, "field 'jinengdasaiGongbiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jinengdasai_gongbi_Lin, "field 'jinengdasaiGongbiLin' and method 'onViewClicked'");
    target.jinengdasaiGongbiLin = Utils.castView(view, R.id.jinengdasai_gongbi_Lin, "field 'jinengdasaiGongbiLin'", LinearLayout.class);
    gongbiLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jinengdasaiZuireIma = Utils.findRequiredViewAsType(source, R.id.jinengdasai_zuire_ima, "field 'jinengdasaiZuireIma'", ImageView.class);
    target.jinengdasaiZuireTv = Utils.findRequiredViewAsType(source, R.id.jinengdasai_zuire_tv, "field 'jinengdasaiZuireTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jinengdasai_zuire_Lin, "field 'jinengdasaiZuireLin' and method 'onViewClicked'");
    target.jinengdasaiZuireLin = Utils.castView(view, R.id.jinengdasai_zuire_Lin, "field 'jinengdasaiZuireLin'", LinearLayout.class);
    zuireLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jinengdasaiTuijianIma = Utils.findRequiredViewAsType(source, R.id.jinengdasai_tuijian_ima, "field 'jinengdasaiTuijianIma'", ImageView.class);
    target.jinengdasaiTuijianTv = Utils.findRequiredViewAsType(source, R.id.jinengdasai_tuijian_tv, "field 'jinengdasaiTuijianTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jinengdasai_tuijian_Lin, "field 'jinengdasaiTuijianLin' and method 'onViewClicked'");
    target.jinengdasaiTuijianLin = Utils.castView(view, R.id.jinengdasai_tuijian_Lin, "field 'jinengdasaiTuijianLin'", LinearLayout.class);
    tuijianLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jinengdasaiRecycle = Utils.findRequiredViewAsType(source, R.id.jinengdasai_recycle, "field 'jinengdasaiRecycle'", RecyclerView.class);
    target.jinengdasaiBanner = Utils.findRequiredViewAsType(source, R.id.jinengdasai_banner, "field 'jinengdasaiBanner'", XBanner.class);
    // The search view carries both onViewClicked overloads, so its one listener calls each in
    // turn.
    view = Utils.findRequiredView(source, R.id.jinengdasai_sousuo, "field 'jinengdasaiSousuo', method 'onViewClicked', and method 'onViewClicked'");
    target.jinengdasaiSousuo = Utils.castView(view, R.id.jinengdasai_sousuo, "field 'jinengdasaiSousuo'", RelativeLayout.class);
    sousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The View overload runs first and starts SouSuoActivity; the no-argument overload
        // follows.
        target.onViewClicked(v);
        target.onViewClicked();
      }
    });
    target.jinengdasaiBannerCard = Utils.findRequiredViewAsType(source, R.id.jinengdasai_banner_Card, "field 'jinengdasaiBannerCard'", CardView.class);
  }

  @Override
  public void unbind() {
    JiNengDaSaiActivity target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views from a layout that is being
    // discarded.
    target.jinengdasaiCloeIma = null;
    target.jinengdasaiGongbiIma = null;
    target.jinengdasaiGongbiTv = null;
    target.jinengdasaiGongbiLin = null;
    target.jinengdasaiZuireIma = null;
    target.jinengdasaiZuireTv = null;
    target.jinengdasaiZuireLin = null;
    target.jinengdasaiTuijianIma = null;
    target.jinengdasaiTuijianTv = null;
    target.jinengdasaiTuijianLin = null;
    target.jinengdasaiRecycle = null;
    target.jinengdasaiBanner = null;
    target.jinengdasaiSousuo = null;
    target.jinengdasaiBannerCard = null;

    // Listeners are removed through the views stored at bind time, since the target's fields were
    // already nulled above.
    cloeImaView.setOnClickListener(null);
    cloeImaView = null;
    gongbiLinView.setOnClickListener(null);
    gongbiLinView = null;
    zuireLinView.setOnClickListener(null);
    zuireLinView = null;
    tuijianLinView.setOnClickListener(null);
    tuijianLinView = null;
    sousuoView.setOnClickListener(null);
    sousuoView = null;
  }
}
