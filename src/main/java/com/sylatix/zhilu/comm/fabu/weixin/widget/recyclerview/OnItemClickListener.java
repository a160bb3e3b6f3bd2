/*
 * Callback that receives the adapter position of a clicked list item.
 */
package com.sylatix.zhilu.comm.fabu.weixin.widget.recyclerview;

public interface OnItemClickListener {
    //position 点击条目的position
    void onItemClick(int position);
}
