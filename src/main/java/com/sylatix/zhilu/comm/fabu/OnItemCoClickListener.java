/*
 * Generic item callback receiving parent, view, typed item and position; long-click returns a
 * boolean.
 */
package com.sylatix.zhilu.comm.fabu;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemCoClickListener<T> {
    void onItemClick(ViewGroup parent, View view, T t, int position);

    boolean onItemLongClick(ViewGroup parent, View view, T t, int position);
}
