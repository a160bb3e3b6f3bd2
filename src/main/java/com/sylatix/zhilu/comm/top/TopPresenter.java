/*
 * Forwards each request to a TopModelImple it creates itself and supplies the view's activity as
 * the context, so callers pass only the request data. The listener is passed straight through, so
 * replies go directly to the caller's object without passing through the presenter.
 */
package com.sylatix.zhilu.comm.top;

import com.sylatix.zhilu.comm.details.OnDianZanLinstenerr;
import com.sylatix.zhilu.comm.fragment.OnCommunityListener;

public class TopPresenter {

    private TopView topView;
    private TopModel topModel;

    /**
     * The activity is fetched on each call rather than stored here, so the presenter can be built
     * before the view has one.
     */
    public TopPresenter(TopView topView) {
        this.topView = topView;
        topModel = new TopModelImple();
    }


    public void loaderDongTai(int index, String circleId, OnTipTabListener onTipTabListener) {
        // For a fragment view, getActivity is null while the fragment is detached, and that null
        // would reach the model as the context.
        topModel.loaderMorendtShuju(topView.getActivity(), index, circleId, onTipTabListener);
    }

    public void TijiaoDianZan(String postId, OnDianZanLinstenerr onDianZanLinstenerr) {
        topModel.loaderDianZan(topView.getActivity(), postId, onDianZanLinstenerr);
    }

    public void QuXiaoDianZan(String postId,OnDianZanLinstenerr onDianZanLinstenerr)
    {
        topModel.loaderQuXiao(topView.getActivity(),postId,onDianZanLinstenerr);

    }
    public void loaderMeiYuSousu(int index, String desc, OnCommunityListener onCommunityListener) {
        topModel.loaderSouSu(topView.getActivity(), index, desc, onCommunityListener);
    }
}
