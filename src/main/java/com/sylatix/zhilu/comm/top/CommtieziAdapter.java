/*
 * Lists community posts, each a DongTaiBean.DataBean whose user, post and circle parts may each be
 * null and are checked separately. A row shows the author, time, circle name, comment, like and
 * share counts, the like state, the title and the description, and an inner three-column image
 * grid built with CommTpAdapter. Like taps first check login and then go through TopPresenter; the
 * callback updates the bean and the row and then redraws the whole list. A tap on a row or on one
 * of its images reports the post's pid and the author's nickname to onStickItemListener, which
 * must be set before any tap.
 */
package com.sylatix.zhilu.comm.top;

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
import com.sylatix.zhilu.base.utils.TextUitls;
import com.sylatix.zhilu.base.utils.WindowUtils;
import com.sylatix.zhilu.beans.DongTaiBean;
import com.sylatix.zhilu.beans.DongTaiData;
import com.sylatix.zhilu.beans.SrcsBean;
import com.sylatix.zhilu.beans.UserData;
import com.sylatix.zhilu.comm.details.OnDianZanLinstenerr;
import com.sylatix.zhilu.me.login.LoginActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommtieziAdapter extends RecyclerView.Adapter<CommtieziAdapter.CommtieziViewHolder> {
    private Activity mContext;
    private List<DongTaiBean.DataBean> dataBeanList;
    /**
     * This field is overwritten on every bind that has images, so it only holds the inner adapter
     * of the most recently bound row.
     */
    private CommTpAdapter commTpAdapter;
    /**
     * One flag shared by the whole adapter, not one per row; each bind and each like callback
     * overwrites it.
     */
    boolean isLike = false;
    private TopPresenter topPresenter;

    public void setOnStickItemListener(CommtieziAdapter.onStickItemListener onStickItemListener) {
        this.onStickItemListener = onStickItemListener;
    }

    private CommtieziAdapter.onStickItemListener onStickItemListener;

    public CommtieziAdapter(Activity mContext, List<DongTaiBean.DataBean> dataBeanList, TopPresenter topPresenter) {
        this.mContext = mContext;
        this.dataBeanList = dataBeanList;
        this.topPresenter = topPresenter;
    }

    /**
     * The list reference is replaced, so later loaderMoreValues and ClearValues calls change the
     * caller's list object in place.
     */
    public void shuaxinValues(List<DongTaiBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    public List<DongTaiBean.DataBean> getDataBeanList() {
        return dataBeanList;
    }

    /**
     * The new items are appended to the held list, and the whole data set is marked changed, so
     * every visible row is bound again.
     */
    public void loaderMoreValues(List<DongTaiBean.DataBean> dataBeanList) {
        this.dataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    public void ClearValues() {
        // This empties the held list object itself, which may be a list the caller still uses.
        this.dataBeanList.clear();
        notifyDataSetChanged();
    }

    @Override
    public CommtieziViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row the RecyclerView's layout params without
        // adding it to the parent yet.
        View view = LayoutInflater.from(mContext).inflate(R.layout.comm_retie_item, parent, false);
        return new CommtieziViewHolder(view);
    }

    public interface onStickItemListener {
        /**
         * pid is the post's id; nickname is null when the post has no user info.
         */
        void itemStick(String pid, String nickname);
    }

    @Override
    public void onBindViewHolder(CommtieziViewHolder holder, int position) {
        final DongTaiBean.DataBean dataBean = dataBeanList.get(position);
        final DongTaiData postInfoDTO = dataBean.getPostInfoDTO();
        final UserData userInfoDTO = dataBean.getUserInfoDTO();
        final DongTaiBean.CircleBean circleDTO = dataBean.getCircleDTO();
        if (userInfoDTO != null) {
            // The app_name mipmap is shown while the avatar loads and also when loading fails.
            Glide.with(mContext).load(userInfoDTO.getAvatar()).placeholder(R.mipmap.app_name).error(R.mipmap.app_name).centerCrop().into(holder.commToutiaoTouxiang);
            holder.commToutiaoName.setText(userInfoDTO.getNickname());
            if (postInfoDTO != null) {
                // The time is only set when both the user info and the post info are present.
                holder.commToutiaoTime.setText(postInfoDTO.getCreateTime());
            }
        }
        if (circleDTO != null) {
            holder.comm_huati.setText(circleDTO.getCircleName());
        }
        if (dataBean != null) {
            // Appending "" turns the count into text; setText(int) would treat the number as a
            // string resource id.
            holder.commTiezipinglun.setText(dataBean.getCommentNum() + "");
            holder.commTiezidianzanTv.setText(dataBean.getClickNum() + "");
            holder.commTiezidianzanLin.setOnClickListener(null);
            if (dataBean.getIsUserClick() != null) {
                // The state is captured when the row is bound, so the click handler acts on this
                // value and not on the bean's current one. After a like callback,
                // notifyDataSetChanged binds the row again, and the new handler captures the
                // updated state.
                final String state = dataBean.getIsUserClick();
                if (!TextUitls.isEmpty(state)) {
                    // "0" turns the heart grey (#aaaaaa) and "1" turns it red (#FF5C5C). Any other
                    // non-empty value leaves the filter as it was and gets a handler that matches
                    // neither branch, so tapping it does nothing.
                    if (state.equals("0")) {
                        isLike = false;
                        holder.commTiezidianzan.setColorFilter(Color.parseColor("#aaaaaa"));
                    } else if (state.equals("1")) {
                        isLike = true;
                        holder.commTiezidianzan.setColorFilter(Color.parseColor("#FF5C5C"));
                    }
                    // The listener is set only when the state is non-empty; a row without one keeps
                    // the null set above, not a recycled row's earlier handler.
                    holder.commTiezidianzanLin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A user who is not logged in is sent to LoginActivity, and no request
                            // is made.
                            if (WindowUtils.isLogin(mContext)) {
                                if (state.equals("0")) {
                                    // After the like succeeds, the bean becomes "1" and its count
                                    // goes up by one. The visible counter is read back from its
                                    // text and raised by one, e.g. "12" becomes "13". The full
                                    // redraw then shows the row again from the updated bean.
                                    topPresenter.TijiaoDianZan(dataBean.getPostInfoDTO().getPid(), new OnDianZanLinstenerr() {
                                        @Override
                                        public void dianZanLunLister() {
                                            dataBean.setIsUserClick("1");
                                            isLike = false;
                                            holder.commTiezidianzan.setColorFilter(Color.parseColor("#aaaaaa"));
                                            dataBean.setClickNum(dataBean.getClickNum() + 1);
                                            holder.commTiezidianzanTv.setText(Integer.parseInt(holder.commTiezidianzanTv.getText().toString()) + 1 + "");
                                            notifyDataSetChanged();
                                        }
                                    });
                                } else if (state.equals("1")) {
                                    // Undoing a like is the reverse: the bean becomes "0", and
                                    // both the bean's count and the counter text drop by one, e.g.
                                    // "13" becomes "12".
                                    topPresenter.QuXiaoDianZan(dataBean.getPostInfoDTO().getPid(), new OnDianZanLinstenerr() {
                                        @Override
                                        public void dianZanLunLister() {
                                            dataBean.setIsUserClick("0");
                                            isLike = true;
                                            holder.commTiezidianzan.setColorFilter(Color.parseColor("#FF5C5C"));
                                            dataBean.setClickNum(dataBean.getClickNum() - 1);
                                            holder.commTiezidianzanTv.setText(Integer.parseInt(holder.commTiezidianzanTv.getText().toString()) - 1 + "");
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
                }
            }
            if (postInfoDTO != null) {
                holder.commTiezititle.setText(postInfoDTO.getTitle());
                holder.commTieziconn.setText(postInfoDTO.getDesc());
                holder.commTiezifenxiang.setText(postInfoDTO.getShareNum() + "");
                List<SrcsBean> srcs = postInfoDTO.getSrcs();
                // The grid is only built for a non-empty image list; otherwise the adapter is set
                // to null, so a recycled holder drops the images of its previous post.
                if (srcs != null && !srcs.isEmpty()) {
                    // Three images per row.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                    holder.commToutiaoRecy.setLayoutManager(gridLayoutManager);
                    // recycled holders already carry the spacing decoration
                    if (holder.commToutiaoRecy.getItemDecorationCount() == 0) {
                        // Adds 20 px to the right of and below each image.
                        SpacesReItemDecoration spacesReItemDecoration = new SpacesReItemDecoration(20);
                        holder.commToutiaoRecy.addItemDecoration(spacesReItemDecoration);
                    }
                    // A new CommTpAdapter is made on every bind. Stable ids are switched on before
                    // setAdapter, because RecyclerView refuses to change that setting once the
                    // adapter has observers.
                    commTpAdapter = new CommTpAdapter(mContext, srcs);
                    commTpAdapter.setHasStableIds(true);
                    holder.commToutiaoRecy.setAdapter(commTpAdapter);
                    commTpAdapter.setOnSuItemListener(new CommTpAdapter.onSuItemListener() {
                        @Override
                        public void itemSu() {
                            // A tap on an image reports the same pid and nickname as a tap on the
                            // row itself.
                            onStickItemListener.itemStick(postInfoDTO.getPid(), userInfoDTO != null ? userInfoDTO.getNickname() : null);
                        }
                    });
                } else {
                    holder.commToutiaoRecy.setAdapter(null);
                }
            }
        }
        // Every row gets this handler, but a row with no post info ignores taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (postInfoDTO != null) {
                    onStickItemListener.itemStick(postInfoDTO.getPid(), userInfoDTO != null ? userInfoDTO.getNickname() : null);
                }
            }
        });
    }

    /**
     * Gives each item a fixed offset of space pixels on its right and bottom only, with none on
     * the top or left. With 20, every image has a 20 px gap after it and below it.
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

    @Override
    public int getItemCount() {

        // The count follows whatever list is currently held, including one changed through
        // loaderMoreValues or ClearValues.
        return dataBeanList.size();
    }

    /**
     * Holds one post row's views, which ButterKnife fills from the item view in the constructor.
     */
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
}
