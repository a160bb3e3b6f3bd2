/*
 * Connects a TopicViewHolder to its views. The constructor looks up the image view and text view
 * by id inside the item's root view and stores them in the holder. unbind clears both fields so
 * the holder no longer refers to the views.
 */
package com.sylatix.zhilu.comm.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class TopicAdapter$TopicViewHolder_ViewBinding implements Unbinder {
  private TopicAdapter.TopicViewHolder target;

  public TopicAdapter$TopicViewHolder_ViewBinding(TopicAdapter.TopicViewHolder target,
      View source) {
    this.target = target;

    target.topicView = Utils.findRequiredViewAsType(source, R.id.topic_view, "field 'topicView'", ImageView.class);
    target.topicTv = Utils.findRequiredViewAsType(source, R.id.topic_tv, "field 'topicTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicAdapter.TopicViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicView = null;
    target.topicTv = null;
  }
}
