/*
 * Generic RecyclerView adapter that binds a list to one row layout: onCreateViewHolder makes
 * holders from mLayoutId, and onBindViewHolder hands each item and its position to the subclass's
 * convert.
 */
package com.sylatix.zhilu.comm.fabu;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.commonadapter.rv.ViewHolder;

import java.util.List;

/**
 * 功能描述：通用列表适配器，子类在 convert 里填充每一项
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected List<T> mDatas;
    protected int mLayoutId;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        // The caller's list is stored by reference, so later changes to it must be followed by the
        // adapter's notify calls.
        mDatas = datas;
        mLayoutId = layoutId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.get(mContext, parent, mLayoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public abstract void convert(ViewHolder holder, T t, int position);
}
