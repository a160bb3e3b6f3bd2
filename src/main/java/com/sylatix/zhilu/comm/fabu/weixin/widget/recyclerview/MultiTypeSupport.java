/*
 * Picks an item layout resource for each data item in mixed-type lists.
 */
package com.sylatix.zhilu.comm.fabu.weixin.widget.recyclerview;

public interface MultiTypeSupport<T> {
    int getLayoutId(T item);
}
