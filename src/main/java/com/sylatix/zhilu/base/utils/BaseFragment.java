/*
 * Tab pages extend this, and MainActivity calls fetchData after each commit that shows one.
 */
package com.sylatix.zhilu.base.utils;

import androidx.fragment.app.Fragment;

/**
 * 功能描述：标签页碎片基类，切换到该标签时加载数据
 */
public abstract class BaseFragment extends Fragment {

    public abstract void fetchData();
}
