/*
 * Declares two loads, questions by type and cid and works by phone, each reported through the
 * listener.
 */
package com.sylatix.zhilu.tuiliu;

import android.app.Activity;

public interface XiaoHuaPushModel {
    void loadTikuTopic(Activity activity, String type, String cid, OnXiaoHuaPushListener onXiaoHuaPushListener);

    void loadZuopingTopic(Activity activity, String phone, OnXiaoHuaPushListener onXiaoHuaPushListener);
}
