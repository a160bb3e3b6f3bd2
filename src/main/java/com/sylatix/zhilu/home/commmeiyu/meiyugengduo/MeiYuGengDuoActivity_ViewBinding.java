/*
 * Connects MeiYuGengDuoActivity's annotated fields and click method to the views of its layout,
 * and undoes that on unbind. The constructor looks up both required views by id and wires the
 * close image to onViewClicked through a debouncing click listener. It keeps that view so that
 * unbind can detach it.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyugengduo;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class MeiYuGengDuoActivity_ViewBinding implements Unbinder {
  private MeiYuGengDuoActivity target;

  private View cloeImaView;

  public MeiYuGengDuoActivity_ViewBinding(MeiYuGengDuoActivity target) {
    // The one-argument form searches the whole window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MeiYuGengDuoActivity_ViewBinding(final MeiYuGengDuoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.meiyugengduo_cloeIma, "field 'meiyugengduoCloeIma' and method 'onViewClicked'");
    target.meiyugengduoCloeIma = Utils.castView(view, R.id.meiyugengduo_cloeIma, "field 'meiyugengduoCloeIma'", ImageView.class);
    cloeImaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.meiyugengduoRecycle = Utils.findRequiredViewAsType(source, R.id.meiyugengduo_recycle, "field 'meiyugengduoRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MeiYuGengDuoActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meiyugengduoCloeIma = null;
    target.meiyugengduoRecycle = null;

    cloeImaView.setOnClickListener(null);
    cloeImaView = null;
  }
}
