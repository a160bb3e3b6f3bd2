/*
 * Shows the current user's posts in a RecyclerView and turns taps on a row into actions.
 * onBindViewHolder fills each row from one DongTaiBean.DataBean: author, time, circle name,
 * counts, title, text and an image grid. It also wires the like, delete and open-post clicks.
 * Like, unlike and delete go through MyTieZiPresenter, and their callbacks change the shared
 * dataBeanList and call notifyDataSetChanged so that every row is rebound from the changed data.
 * Opening a post or tapping an image is handed to onStickItemListener, which must be set before
 * the user can tap a row.
 */
package com.sylatix.zhilu.comm.metiezi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class MyTieZiAdapter extends RecyclerView.Adapter<MyTieZiAdapter.CommtieziViewHolder> {

    private Activity mContext;
    private MyTieZiPresenter myTieZiPresenter;
    /**
     * After shuaxinValues this is the caller's own list object, so loaderMoreValues, ClearValues
     * and deletes also change that list.
     */
    private List<DongTaiBean.DataBean> dataBeanList;
    private CommTpAdapter commTpAdapter;
    private onStickItemListener onStickItemListener;

    public MyTieZiAdapter(Activity mContext, List<DongTaiBean.DataBean> dataBeanList,MyTieZiPresenter myTieZiPresenter) {
        this.mContext = mContext;
        this.dataBeanList=dataBeanList;
        this.myTieZiPresenter=myTieZiPresenter;
    }

    public void setOnStickItemListener(MyTieZiAdapter.onStickItemListener onStickItemListener) {
        this.onStickItemListener = onStickItemListener;
    }

    /**
     * Replaces the list wholesale, as for a first page or a refresh, then redraws all rows.
     */
    public void shuaxinValues(List<DongTaiBean.DataBean> dataBeanList) {
        this.dataBeanList=dataBeanList;
        notifyDataSetChanged();
    }
    public List<DongTaiBean.DataBean> getDataBeanList() {
        return dataBeanList;
    }

    /**
     * Appends a further page to the end of the current list; passing null makes addAll throw.
     */
    public void loaderMoreValues(List<DongTaiBean.DataBean>  list) {
        dataBeanList.addAll(list);
        notifyDataSetChanged();
    }

    public void ClearValues() {
        dataBeanList.clear();
        notifyDataSetChanged();
    }

    @Override
    public CommtieziViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_retie_item, parent, false);
        return new CommtieziViewHolder(view);
    }

    boolean isLike=false;
    @Override
    public void onBindViewHolder(final CommtieziViewHolder holder, final int position) {
        // position indexes dataBeanList directly, so the list must never change without a notify
        // call in between.
        final DongTaiBean.DataBean dataBean = dataBeanList.get(position);
        DongTaiData postInfoDTO = dataBean.getPostInfoDTO();
        UserData userInfoDTO = dataBean.getUserInfoDTO();
        DongTaiBean.CircleBean circleDTO = dataBean.getCircleDTO();
        if (userInfoDTO!=null){
            // Glide shows the app_name mipmap while the avatar loads and when loading fails, and
            // center-crops the image into the round view.
            Glide.with(mContext)
                    .load(userInfoDTO.getAvatar())
                    .placeholder(R.mipmap.app_name)
                    .error(R.mipmap.app_name)
                    .centerCrop()
                    .into(holder.commToutiaoTouxiang);
            holder.commToutiaoName.setText(userInfoDTO.getNickname());
            if (postInfoDTO!=null){
                holder.commToutiaoTime.setText(postInfoDTO.getCreateTime());
            }
        }
        if (circleDTO!=null){
            holder.comm_huati.setText(circleDTO.getCircleName());
        }
        if (dataBean!=null){
            // Concatenating with an empty string turns the count into text; for example, 12
            // becomes "12".
            holder.commTiezipinglun.setText(""+dataBean.getCommentNum());
            holder.commTiezidianzanTv.setText(""+dataBean.getClickNum());
            // Without a like state the row gets no like handler; setting null also drops a handler
            // left over from a recycled row.
            if (dataBean.getIsUserClick()!=null){
                final String state=dataBean.getIsUserClick();
                // State "0" tints the icon grey and "1" tints it red; any other value leaves the
                // tint as it is, and a logged-in user's tap then does nothing.
                if (state.equals("0")){
                    isLike=false;
                    holder.commTiezidianzan.setColorFilter(Color.parseColor("#aaaaaa"));
                }else if (state.equals("1")){
                    isLike=true;
                    holder.commTiezidianzan.setColorFilter(Color.parseColor("#FF5C5C"));
                }
                // The handler captures state as it was at bind time; the notifyDataSetChanged in
                // each callback rebinds the row, so the next tap reads the updated isUserClick.
                holder.commTiezidianzanLin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A logged-out user is sent to LoginActivity and no request is made.
                        if (WindowUtils.isLogin(mContext)){
                            if(state.equals("0")){//当前需要点赞
                                myTieZiPresenter.TijiaoDianZan(dataBean.getPostInfoDTO().getPid(), new OnDianZanLinstenerr() {
                                    @Override
                                    public void dianZanLunLister() {
                                        // Runs only after the server accepts the like, so the
                                        // stored state, the shown count and the row change without
                                        // reloading the list.
                                        dataBean.setIsUserClick("1");
                                        isLike=false;
                                        holder.commTiezidianzan.setColorFilter(Color.parseColor("#aaaaaa"));
                                        dataBean.setClickNum(dataBean.getClickNum()+1);
                                        // The shown count is parsed back and raised by one, so
                                        // "12" becomes "13"; the rebind below then sets the same
                                        // text from clickNum.
                                        holder.commTiezidianzanTv.setText(""+(Integer.parseInt(holder.commTiezidianzanTv.getText().toString())+1));
                                        notifyDataSetChanged();
                                    }
                                });
                            }else if (state.equals("1")){//当前要取消点赞
                                myTieZiPresenter.QuXiaoDianZan(dataBean.getPostInfoDTO().getPid(),new OnDianZanLinstenerr() {
                                    @Override
                                    public void dianZanLunLister() {
                                        // Mirrors the like path after a successful unlike: the
                                        // state becomes "0" and both the stored and the shown
                                        // counts drop by one, so "13" becomes "12".
                                        dataBean.setIsUserClick("0");
                                        isLike=true;
                                        holder.commTiezidianzan.setColorFilter(Color.parseColor("#FF5C5C"));
                                        dataBean.setClickNum(dataBean.getClickNum()-1);
                                        holder.commTiezidianzanTv.setText(""+(Integer.parseInt(holder.commTiezidianzanTv.getText().toString())-1));
                                        notifyDataSetChanged();
                                    }
                                });
                            }
                        }else {
                            Intent intent=new Intent(mContext, LoginActivity.class);
                            mContext.startActivity(intent);
                        }

                    }
                });
            }else {
                holder.commTiezidianzanLin.setOnClickListener(null);
            }
            // The title, text, share count and images appear only when post data exists.
            if (postInfoDTO!=null){
                holder.commTiezititle.setText(postInfoDTO.getTitle());
                holder.commTieziconn.setText(postInfoDTO.getDesc());
                holder.commTiezifenxiang.setText(""+postInfoDTO.getShareNum());
                //图片
                List<SrcsBean> srcs = postInfoDTO.getSrcs();
                if(srcs!=null&&!srcs.isEmpty()){
                    // Images are laid out three per row, and a new layout manager is set on every
                    // bind.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                    holder.commToutiaoRecy.setLayoutManager(gridLayoutManager);
                    // recycled holders already carry the spacing decoration
                    if (holder.commToutiaoRecy.getItemDecorationCount() == 0) {
                        holder.commToutiaoRecy.addItemDecoration(new SpacesReItemDecoration(20));
                    }
                    // This field keeps only the image adapter of the row bound last; each row's
                    // grid holds its own adapter.
                    commTpAdapter = new CommTpAdapter(mContext,srcs);
                    commTpAdapter.setHasStableIds(true);
                    holder.commToutiaoRecy.setAdapter(commTpAdapter);
                    // Tapping any image opens the post, just as tapping the row does.
                    commTpAdapter.setOnSuItemListener(new CommTpAdapter.onSuItemListener() {
                        @Override
                        public void itemSu() {
                            onStickItemListener.itemStick(postInfoDTO.getPid(),userInfoDTO!=null?userInfoDTO.getNickname():null);
                        }
                    });
                }else {
                    // Clearing the adapter removes images a recycled row may still show when this
                    // post has none.
                    holder.commToutiaoRecy.setAdapter(null);
                }
            }
        }
      // 帖子点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows without post data ignore taps; the nickname passed on is null when the row
                // has no author data.
                if (postInfoDTO!=null){
                    onStickItemListener.itemStick(postInfoDTO.getPid(),userInfoDTO!=null?userInfoDTO.getNickname():null);
                }
            }
        });

        holder.commShanchuLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting takes two steps: the user confirms in a dialog, then the server call
                // runs, and only its success removes the post locally.
                WindowUtils.showDeleteFabuDialog(mContext, new OnSuccesListener() {
                    @Override
                    public void onSucces() {
                        // 删除帖子
                        myTieZiPresenter.deleteValues(dataBean.getPostInfoDTO().getPid(), new OnSuccesListener() {
                            @Override
                            public void onSucces() {
                                // Removing by object rather than by position still finds the right
                                // entry if other rows were removed after this one was bound.
                                dataBeanList.remove(dataBean);
                                notifyDataSetChanged();
                            }
                        });
                    }
                });

            }
        });




    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields through
     * MyTieZiAdapter$CommtieziViewHolder_ViewBinding.
     */
    class CommtieziViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comm_huati)
        TextView comm_huati;
        @BindView(R.id.comm_toutiao_touxiang)
        CircleImageView commToutiaoTouxiang;
        @BindView(R.id.comm_toutiao_name)
        TextView commToutiaoName;
        @BindView(R.id.comm_toutiao_time)
        TextView commToutiaoTime;
        @BindView(R.id.comm_shanchu_lin)
        RelativeLayout commShanchuLin;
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

        public CommtieziViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //定义一个接口，接口做的事情让主类去实现，用接口回调实现RecyclerView的点击事件
    public interface onStickItemListener {
        /**
         * pid identifies the post to open; nickname is the author's name, or null when the row has
         * no author data.
         */
        public void itemStick(String pid,String nickname);
    }
    /**
     * Adds space only to the right of and below each image cell; for example, a space of 20 gives
     * every cell a 20-pixel gap on its right and below it.
     */
    public class SpacesReItemDecoration extends RecyclerView.ItemDecoration {
        private int space;
        public SpacesReItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            outRect.bottom = space;
            outRect.right = space;
        }
    }
}
