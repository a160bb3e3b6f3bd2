/*
 * Callback that receives the chosen sex label as a string.
 */
package com.sylatix.zhilu.me.ziliao;

public interface MeSexListener {
    void onSexSelected(String sex);
}
