/*
 * The four main tabs implement this, and MainActivity hides, shows and refreshes them through
 * getFragment.
 */
package com.sylatix.zhilu.base.utils;

/**
 * 功能描述：底部标签页的回调
 */
public interface TabClickListener {

    void onMenuItemClick();

    BaseFragment getFragment();
}
