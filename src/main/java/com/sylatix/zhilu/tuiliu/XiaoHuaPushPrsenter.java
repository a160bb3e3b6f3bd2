/*
 * Forwards both loads to a XiaoHuaPushModelImple that it creates itself, adding the view's
 * activity at call time. Results reach the caller's listener, not the view.
 */
package com.sylatix.zhilu.tuiliu;

public class XiaoHuaPushPrsenter {
    private XiaoHuaPushModel xiaoHuaPushModel;
    private XiaoHuaPushView xiaoHuaPushView;

    public XiaoHuaPushPrsenter(XiaoHuaPushView xiaoHuaPushView) {
        this.xiaoHuaPushView = xiaoHuaPushView;
        xiaoHuaPushModel = new XiaoHuaPushModelImple();
    }

    public void loadTikuTopic(String type, String cid, OnXiaoHuaPushListener onXiaoHuaPushListener) {
        xiaoHuaPushModel.loadTikuTopic(xiaoHuaPushView.getActivity(), type, cid, onXiaoHuaPushListener);
    }

    public void loadZuopingTopic(String phone, OnXiaoHuaPushListener onXiaoHuaPushListener) {
        xiaoHuaPushModel.loadZuopingTopic(xiaoHuaPushView.getActivity(), phone, onXiaoHuaPushListener);
    }
}
