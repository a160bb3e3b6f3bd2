/*
 * Single-method callback that receives a URL string through onSucces.
 */
package com.sylatix.zhilu.home.yunjuesai;

public interface OnRtmpListener {
	/**
	 * 判断推流状态的回调函数
	 */
	void onSucces(String rtmpUrl);
}
