/*
 * Supplies the Activity that the presenter passes into every network call.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyujiangshi;

import android.app.Activity;

public interface CommMeiYuJiangShiView {
    Activity getActivity();

}
