/*
 * Shows posts as rows with the author's avatar and nickname, post time, circle name, title,
 * description, comment, like and share counts, and a three-column grid of pictures shown by
 * CommTpAdapter. A like tap goes through HomeFragmentPresenter, whose callback updates the bean
 * and then redraws every row, so the icon and count come from the bean again; a logged-out user is
 * sent to LoginActivity instead. Taps on the row or on a picture pass the post's pid and the
 * author's nickname to onStickItemListener. shuaxinValues, loaderMoreValues and ClearValues
 * replace, append to or empty the held list, each with a full redraw.
 */
package com.sylatix.zhilu.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.utils.WindowUtils;
import com.sylatix.zhilu.beans.DongTaiBean;
import com.sylatix.zhilu.beans.DongTaiData;
import com.sylatix.zhilu.beans.SrcsBean;
import com.sylatix.zhilu.beans.UserData;
import com.sylatix.zhilu.comm.details.OnDianZanLinstenerr;
import com.sylatix.zhilu.comm.top.CommTpAdapter;
import com.sylatix.zhilu.me.login.LoginActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HometieziAdapter extends RecyclerView.Adapter<HometieziAdapter.CommtieziViewHolder> {
    private List<DongTaiBean.DataBean> dataBeanList;
    private Activity mContext;
    /**
     * Used only in the like tap handler, to send like and unlike requests for a post's pid.
     */
    private HomeFragmentPresenter communityPresenter;
    /**
     * Holds just the picture adapter built by the latest bind; each bind with pictures makes a new
     * one.
     */
    private CommTpAdapter commTpAdapter;
    /**
     * Called on row and picture taps without a null check, so set it before the list is shown.
     */
    private onStickItemListener onStickItemListener;

    public HometieziAdapter(Activity activity, List<DongTaiBean.DataBean> dataBeanList, HomeFragmentPresenter communityPresenter) {
        this.mContext = activity;
        this.dataBeanList = dataBeanList;
        this.communityPresenter = communityPresenter;
    }

    public void setOnStickItemListener(HometieziAdapter.onStickItemListener onStickItemListener) {
        this.onStickItemListener = onStickItemListener;

    }

    public void shuaxinValues(List<DongTaiBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    public List<DongTaiBean.DataBean> getImageUrlList() {
        return this.dataBeanList;
    }

    /**
     * Appends to the list the adapter already holds, so that list must be mutable; every row is
     * redrawn, not just the new ones.
     */
    public void loaderMoreValues(List<DongTaiBean.DataBean> dataBeanList) {
        this.dataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    public void ClearValues() {
        this.dataBeanList.clear();
        notifyDataSetChanged();
    }

    @Override
    public CommtieziViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(mContext).inflate(R.layout.home_retie_item, parent, false);
        return new CommtieziViewHolder(viewItem);
    }

    /**
     * One flag for the whole adapter: each bind and each like callback overwrites it, so it
     * reflects the last row touched, not any one row.
     */
    boolean isLike = false;

    @Override
    public void onBindViewHolder(CommtieziViewHolder holder, int position) {
        DongTaiBean.DataBean dataBean = dataBeanList.get(position);
        DongTaiData postInfoDTO = dataBean.getPostInfoDTO();
        UserData userInfoDTO = dataBean.getUserInfoDTO();
        DongTaiBean.CircleBean circleDTO = dataBean.getCircleDTO();
        // Avatar and name need user info, with the app mipmap shown while loading and on error;
        // the time needs post info as well.
        if (userInfoDTO != null) {
            Glide.with(mContext).load(userInfoDTO.getAvatar()).placeholder(R.mipmap.app_name).error(R.mipmap.app_name)
                    .centerCrop().into(holder.commToutiaoTouxiang);
            holder.commToutiaoName.setText(userInfoDTO.getNickname());
            if (postInfoDTO != null) {
                holder.commToutiaoTime.setText(postInfoDTO.getCreateTime());
            }
        }
        // Without circle info the name is cleared, so a recycled row shows no earlier post's circle.
        if (circleDTO!=null){
            holder.comm_huati.setText(circleDTO.getCircleName());
        }else {
            holder.comm_huati.setText("");
        }
        if (dataBean != null) {
            // String concatenation turns each count into text, so a count of 5 shows as 5.
            holder.commTiezipinglun.setText("" + dataBean.getCommentNum());
            holder.commTiezidianzanTv.setText("" + dataBean.getClickNum());
            // The like icon and click handler are set only when the state is non-null; without a
            // state the row takes no like taps, so a recycled row does not act for an earlier post.
            if (dataBean.getIsUserClick() != null) {
                // The state is captured when the row is bound; the tap handler branches on this
                // copy, not on the bean's current value, until the next bind installs a new
                // handler.
                String state = dataBean.getIsUserClick();
                // A state other than 0 or 1 leaves the icon tint as it was and installs a handler
                // that sends nothing when the user is logged in.
                if (state.equals("0")) {
                    isLike = false;
                    holder.commTiezidianzan.setColorFilter(Color.parseColor("#aaaaaa"));
                } else if (state.equals("1")) {
                    isLike = true;
                    holder.commTiezidianzan.setColorFilter(Color.parseColor("#FF5C5C"));
                }
                holder.commTiezidianzanLin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Login is checked at tap time; a logged-out user is sent to LoginActivity
                        // and no request goes out.
                        if (WindowUtils.isLogin(mContext)) {
                            if (state.equals("0")) {
                                // State 0 means not yet liked, so the tap sends a like request for
                                // the post's pid; the callback passed here updates the bean and
                                // the row.
                                communityPresenter.TijiaoDianZan(dataBean.getPostInfoDTO().getPid(), new OnDianZanLinstenerr() {
                                    @Override
                                    public void dianZanLunLister() {
                                        dataBean.setIsUserClick("1");
                                        isLike = false;
                                        holder.commTiezidianzan.setColorFilter(Color.parseColor("#aaaaaa"));
                                        dataBean.setClickNum(dataBean.getClickNum() + 1);
                                        // Adds one to the number already shown, which bind set
                                        // from the same bean count.
                                        holder.commTiezidianzanTv.setText("" + (Integer.parseInt(holder.commTiezidianzanTv.getText().toString()) + 1));
                                        // Redrawing every row rebinds this one from the bean: for
                                        // a count of 7 the callback stores 8 with state 1, so the
                                        // row shows 8, the red tint and a handler that will
                                        // unlike.
                                        notifyDataSetChanged();
                                    }
                                });
                            } else if (state.equals("1")) {
                                // State 1 means liked, so the tap sends an unlike request for the
                                // post's pid.
                                communityPresenter.QuXiaoDianZan(dataBean.getPostInfoDTO().getPid(), new OnDianZanLinstenerr() {
                                    @Override
                                    public void dianZanLunLister() {
                                        dataBean.setIsUserClick("0");
                                        isLike = true;
                                        holder.commTiezidianzan.setColorFilter(Color.parseColor("#FF5C5C"));
                                        dataBean.setClickNum(dataBean.getClickNum() - 1);
                                        holder.commTiezidianzanTv.setText("" + (Integer.parseInt(holder.commTiezidianzanTv.getText().toString()) - 1));
                                        // After the redraw a count of 8 becomes 7 with state 0, so
                                        // the row shows 7, the grey tint and a handler that will
                                        // like again.
                                        notifyDataSetChanged();
                                    }
                                });
                            }
                        } else {
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            mContext.startActivity(intent);
                        }
                    }
                });
            } else {
                holder.commTiezidianzanLin.setOnClickListener(null);
            }
            if (postInfoDTO != null) {
                holder.commTiezititle.setText(postInfoDTO.getTitle());
                holder.commTieziconn.setText(postInfoDTO.getDesc());
                holder.commTiezifenxiang.setText("" + postInfoDTO.getShareNum());
                List<SrcsBean> srcs = postInfoDTO.getSrcs();
                if (srcs != null && !srcs.isEmpty()) {
                    // A fresh three-column grid layout manager is set on every bind with pictures.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                    holder.commToutiaoRecy.setLayoutManager(gridLayoutManager);
                    // recycled holders keep their decoration; add it only once
                    if (holder.commToutiaoRecy.getItemDecorationCount() == 0) {
                        holder.commToutiaoRecy.addItemDecoration(new SpacesReItemDecoration(20));
                    }
                    commTpAdapter = new CommTpAdapter(mContext, srcs);
                    // Stable ids must be switched on before setAdapter, since RecyclerView rejects
                    // the change once the adapter has an observer.
                    commTpAdapter.setHasStableIds(true);
                    holder.commToutiaoRecy.setAdapter(commTpAdapter);
                    // A picture tap reports the same pid and nickname as a tap on the row.
                    commTpAdapter.setOnSuItemListener(new CommTpAdapter.onSuItemListener() {
                        @Override
                        public void itemSu() {
                            // Needs onStickItemListener set.
                            onStickItemListener.itemStick(postInfoDTO.getPid(), userInfoDTO == null ? null : userInfoDTO.getNickname());
                        }
                    });
                } else {
                    // A post without pictures: no grid from a recycled row's earlier post.
                    holder.commToutiaoRecy.setAdapter(null);
                }
            }
        }
        // A row tap passes the pid and author nickname; without post info there is nothing to open,
        // and it throws if no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (postInfoDTO != null) {
                    onStickItemListener.itemStick(postInfoDTO.getPid(), userInfoDTO == null ? null : userInfoDTO.getNickname());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    class CommtieziViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comm_toutiao_touxiang)
        CircleImageView commToutiaoTouxiang;
        @BindView(R.id.comm_toutiao_name)
        TextView commToutiaoName;
        @BindView(R.id.comm_toutiao_time)
        TextView commToutiaoTime;
        @BindView(R.id.comm_tiezititle)
        TextView commTiezititle;
        @BindView(R.id.comm_tieziconn)
        TextView commTieziconn;
        @BindView(R.id.comm_toutiao_recy)
        RecyclerView commToutiaoRecy;
        @BindView(R.id.comm_tiezipinglun)
        TextView commTiezipinglun;
        @BindView(R.id.comm_tiezidianzan)
        ImageView commTiezidianzan;
        @BindView(R.id.comm_tiezidianzan_tv)
        TextView commTiezidianzanTv;

        @BindView(R.id.comm_tiezidianzan_lin)
        LinearLayout commTiezidianzanLin;
        @BindView(R.id.comm_tiezifenxiang)
        TextView commTiezifenxiang;
        @BindView(R.id.comm_tiezifenxiang_lin)
        LinearLayout commTiezifenxiangLin;
        @BindView(R.id.comm_huati)
        TextView comm_huati;

        public CommtieziViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Adds space pixels to the right and bottom of every cell and none to the left or top, so with
     * 20 each picture has a 20 px gap after it, including in the last column and last row.
     */
    public class SpacesReItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesReItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = space;
            outRect.right = space;
        }
    }

    /**
     * Receives the post pid and the author's nickname, which is null when the post has no user
     * info.
     */
    public interface onStickItemListener {
        void itemStick(String pid, String name);
    }
}
