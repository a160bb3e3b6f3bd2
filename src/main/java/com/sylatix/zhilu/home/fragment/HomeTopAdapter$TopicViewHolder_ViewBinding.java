/*
 * Sets the topic holder's image and text fields from the item view by id, checking each view's
 * class, and nulls both on unbind.
 */
package com.sylatix.zhilu.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class HomeTopAdapter$TopicViewHolder_ViewBinding implements Unbinder {
  private HomeTopAdapter.TopicViewHolder target;

  public HomeTopAdapter$TopicViewHolder_ViewBinding(HomeTopAdapter.TopicViewHolder target,
      View source) {
    this.target = target;

    target.topicView = Utils.findRequiredViewAsType(source, R.id.topic_view, "field 'topicView'", ImageView.class);
    target.topicTv = Utils.findRequiredViewAsType(source, R.id.topic_tv, "field 'topicTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeTopAdapter.TopicViewHolder target = this.target;
    // Throws on a second unbind, since the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicView = null;
    target.topicTv = null;
  }
}
