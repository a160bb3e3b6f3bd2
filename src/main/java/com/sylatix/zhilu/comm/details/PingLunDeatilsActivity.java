/*
 * Shows one post with its images, counts and comment thread, and lets the user comment on it, like
 * or unlike it and share it. onCreate asks PingLunDeatilsPresenter for the post and for its
 * comments, both keyed by the "postId" intent extra. The results come back through the two
 * OnDtaLister overloads: one fills the header views and the image grid, the other builds the
 * expandable comment list. Tapping a comment stores its commentId and opens the keyboard, so the
 * next send goes out with that id; pingLunLunLister then clears the input and the id and reloads
 * the comments. Like and unlike change dataBean and the like views from a Runnable posted to
 * handler.
 */
package com.sylatix.zhilu.comm.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.main.BaseActitity;
import com.sylatix.zhilu.base.utils.OnShareLinstenerr;
import com.sylatix.zhilu.base.utils.TextUitls;
import com.sylatix.zhilu.base.utils.ToastUtils;
import com.sylatix.zhilu.base.utils.WindowUtils;
import com.sylatix.zhilu.beans.CommentDetailData;
import com.sylatix.zhilu.beans.DongTaiDetailsBean;
import com.sylatix.zhilu.beans.PingLunData;
import com.sylatix.zhilu.me.login.LoginActivity;
import com.sylatix.zhilu.me.register.ClearEditText;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity passes itself to the presenter as the listener for both loads and for sent
 * comments, and to WindowUtils.showWindow as the share target.
 */
public class PingLunDeatilsActivity extends BaseActitity implements PingLunDeatilsView, OnDataDealLinstenerr, OnDataPingLunLinstener, OnShareLinstenerr, OnPingLunLinstenerr {

    @BindView(R.id.pinglun_cloeIma)
    ImageView pinglunCloeIma;
    @BindView(R.id.pinglun_toutiao_touxiang)
    CircleImageView pinglunToutiaoTouxiang;
    @BindView(R.id.pinglun_toutiao_name)
    TextView pinglunToutiaoName;
    @BindView(R.id.comm_toutiao_time)
    TextView commToutiaoTime;
    @BindView(R.id.pinglun_toutiao_title)
    TextView pinglunToutiaoTitle;
    @BindView(R.id.pinglun_toutiao_recy)
    RecyclerView pinglunToutiaoRecy;
    /**
     * Grid adapter for the post's images; it starts with the empty postImage list and gets the
     * real paths through shuaxinValues in OnDtaLister(DongTaiDetailsBean).
     */
    private PingLunTpAdapter pingLunTpAdapter;
    private List<String> postImage = new ArrayList<>();
    @BindView(R.id.pinglun_list_reply)
    ExpandableListView pinglunListReply;
    @BindView(R.id.detail_page_comment_container)
    LinearLayout detailPageCommentContainer;
    @BindView(R.id.pinglun_Ed)
    ClearEditText pinglunEd;
    @BindView(R.id.pinglun_pinlun)
    ImageView pinglunPinlun;
    @BindView(R.id.pinglun_lin)
    RelativeLayout pinglunLin;
    @BindView(R.id.pinglun_pinglun)
    TextView pinglunPinglun;
    @BindView(R.id.pinglun_dianzan)
    TextView pinglunDianzan;
    @BindView(R.id.pinglun_toutiao_conn)
    TextView pinglunToutiaoConn;
    @BindView(R.id.pinglun_huati)
    TextView pinglunHuati;
    @BindView(R.id.pinglun_fenxiang)
    ImageView pinglunFenxiang;
    @BindView(R.id.pinglun_tiezidianzan)
    ImageView pinglunTiezidianzan;
    @BindView(R.id.pinglun_tiezidianzan_lin)
    LinearLayout pinglunTiezidianzanLin;
    @BindView(R.id.community_real)
    RelativeLayout communityReal;

    private PingLunDeatilsPresenter pingLunDeatilsPresenter;
    /**
     * name and imgUrl are the title and picture passed to the share window; both stay null until
     * the post data arrives.
     */
    private String name;
    private String imgUrl;
    /**
     * Id of the last tapped comment group; it goes out with the next comment and is reset to null
     * in pingLunLunLister.
     */
    private String commentId;
    private CommentExpandAdapter adapter;
    /**
     * productionId is the loaded post's id; state holds the last like flag read from dataBean.
     */
    private String productionId, state;
    private DongTaiDetailsBean.DataBean dataBean;
    /**
     * The same list the comment adapter was built from, so group positions index into it.
     */
    private List<CommentDetailData> comments;
    private String comment;
    /**
     * Created with the activity, so the like updates posted to it run on the thread that created
     * the activity, not on the presenter's callback thread.
     */
    private Handler handler = new Handler();
    /**
     * Passed to ShareAction in shareLister; onStart does nothing, and the other three outcomes
     * each show a long toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(PingLunDeatilsActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            // The toast text ends with the Throwable's message.
            Toast.makeText(PingLunDeatilsActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(PingLunDeatilsActivity.this, "取消了", Toast.LENGTH_LONG).show();

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //状态栏设为白色
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            //字体变为黑色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }


        // ButterKnife.bind has to follow setContentView, because it looks the bound views up in
        // the content that call installs.
        setContentView(R.layout.activity_ping_lun_deatils);
        ButterKnife.bind(this);
        pingLunDeatilsPresenter = new PingLunDeatilsPresenter(this);
        // Both loads start before the RecyclerView and its adapter are set up. If
        // OnDtaLister(DongTaiDetailsBean) ran before that, pingLunTpAdapter would still be
        // null, so this order only holds while the presenter delivers its results later.
        pingLunDeatilsPresenter.LoadDtaDeal(getIntent().getStringExtra("postId"), this);
        pingLunDeatilsPresenter.LoadPinglunDta(getIntent().getStringExtra("postId"), this);
        // Three columns, so for example seven images fill two full rows and one image on a third.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // Adds 20 px below and to the right of every image cell.
        pinglunToutiaoRecy.addItemDecoration(new PingLunDeatilsActivity.SpacesReItemDecoration(20));
        pinglunToutiaoRecy.setLayoutManager(gridLayoutManager);
        // Gets the presenter as well as the image list.
        pingLunTpAdapter = new PingLunTpAdapter(this, postImage, pingLunDeatilsPresenter);

        pinglunToutiaoRecy.setAdapter(pingLunTpAdapter);

    }


    /**
     * Gives each item space pixels below it and to its right, and none above or to its left.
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
     * Builds a UMWeb page from url, title and desc; an empty thumb falls back to the app_name
     * mipmap, otherwise thumb is loaded as given. It then shares on the chosen platform and
     * reports the outcome through shareListener.
     */
    @Override
    public void shareLister(String url, SHARE_MEDIA platform, String title, String thumb, String desc) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(desc);
        if (TextUitls.isEmpty(thumb)) {
            web.setThumb(new UMImage(PingLunDeatilsActivity.this, R.mipmap.app_name));
        } else {
            web.setThumb(new UMImage(PingLunDeatilsActivity.this, thumb));
        }
        new ShareAction(PingLunDeatilsActivity.this)

                .withMedia(web)
                .setPlatform(platform)
                .setCallback(shareListener).share();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result also goes to UMShareAPI, after the base class has seen it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 初始化expandablelistview
     */
    private void initExpandableListView(final List<CommentDetailData> pl) {
        // Hides the default expand arrow on the groups.
        pinglunListReply.setGroupIndicator(null);
        adapter = new CommentExpandAdapter(pl, this, pingLunDeatilsPresenter);
        pinglunListReply.setAdapter(adapter);

        for (int i = 0; i < pl.size(); i++) {
            pinglunListReply.expandGroup(i);
        }
        //给expandablisteview的group设置点击监听
        pinglunListReply.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // The group is toggled here by hand, and the listener returns true so that the
                // list does not toggle it a second time.
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                } else {
                    parent.expandGroup(groupPosition, true);
                }
                // Group positions are mapped through comments, which must be the same list
                // the adapter was built from (see OnDtaLister(PingLunData)).
                commentId = comments.get(groupPosition).getCommentId();
                onFocusChange(true);
                return true;
            }
        });
        //给expandablelistview的child设置点击监听
        pinglunListReply.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                commentId = comments.get(groupPosition).getCommentId();
                onFocusChange(true);
                // Returning false lets the list go on with its own child click handling after
                // commentId is stored.
                return false;
            }
        });
        //设置group展开监听
        pinglunListReply.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
            }

        });
    }


    //点击退出activity
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The 10 ms delay runs the keyboard change after the current click is done handling. With
     * hasFocus set to true the keyboard is shown, and stays open if it already is.
     */
    private void onFocusChange(final boolean hasFocus) {
        //开始注意boolean型，写为final才得以在内部类中使用
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Hiding uses pinglunEd's window token, so it works whichever view has focus.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (hasFocus) {
                    pinglunEd.requestFocus();
                    //显示软键盘
                    imm.showSoftInput(pinglunEd, 0);
                } else {
                    imm.hideSoftInputFromWindow(pinglunEd.getWindowToken(), 0); //强制隐藏键盘
                }
            }

        }, 10);
    }

    //评论判空
    private boolean isEditEmply() {
        comment = pinglunEd.getText().toString().trim();
        if (comment.equals("")) {
            ToastUtils.showToast(this, "评论不能为空");
            return false;
        }
        return true;
    }

    /**
     * Handles the four clickable views: close, share, send comment and like.
     */
    @OnClick({R.id.pinglun_cloeIma, R.id.pinglun_fenxiang, R.id.pinglun_pinlun, R.id.pinglun_tiezidianzan_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pinglun_cloeIma:
                finish();
                break;
            case R.id.pinglun_fenxiang:
                // productionId and name are set in OnDtaLister(DongTaiDetailsBean); the share
                // window gets the activity itself as its OnShareLinstenerr.
                WindowUtils.showWindow(PingLunDeatilsActivity.this, productionId + "",
                        "http://h5.app.example/#/pages/index/index?postId=", name, imgUrl, PingLunDeatilsActivity.this);
                break;
            case R.id.pinglun_pinlun:
                // The login check comes first: a user who is not logged in goes to LoginActivity,
                // and the text is not checked.
                if (WindowUtils.isLogin(this)) {
                    if (isEditEmply()) {
                        // Hides the keyboard, then calls TijiaoPingLun with the post id, the
                        // tapped commentId (null if none) and the trimmed text.
                        onFocusChange(false);
                        pingLunDeatilsPresenter.TijiaoPingLun(productionId, commentId, comment, this);
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.pinglun_tiezidianzan_lin:
                if (WindowUtils.isLogin(this)) {
                    // Nothing happens until the post data has loaded or while the like flag is
                    // null; a flag other than "00" or "01" also does nothing.
                    if (dataBean == null) return;
                    state = dataBean.getPostRedLike();
                    if (state == null)
                        return;


                    if (state.equals("00")) {

                        // From "00" it calls TijiaoTieDianZan; its callback sets the flag to "01",
                        // raises the total by one (for example "5" becomes "6") and tints the icon
                        // #FF5C5C.
                        pingLunDeatilsPresenter.TijiaoTieDianZan(dataBean.getId(), new OnDianZanLinstenerr() {
                            @Override
                            public void dianZanLunLister() {
                                // The view changes run on handler's thread because the callback's
                                // thread is not known here.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        dataBean.setPostRedLike("01");
                                        dataBean.setPostLikeTotal(Integer.parseInt(dataBean.getPostLikeTotal()) + 1 + "");
                                        pinglunTiezidianzan.setColorFilter(Color.parseColor("#FF5C5C"));
                                        pinglunDianzan.setText("赞(" + dataBean.getPostLikeTotal() + ")");
                                    }
                                });

                            }
                        });
                    } else if (state.equals("01")) {
                        // From "01" it calls QuXiaoTieDianZan; its callback sets the flag back to
                        // "00", lowers the total (for example "6" becomes "5") and tints the icon
                        // #aaaaaa.
                        pingLunDeatilsPresenter.QuXiaoTieDianZan(dataBean.getId(), new OnDianZanLinstenerr() {
                            @Override
                            public void dianZanLunLister() {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        dataBean.setPostRedLike("00");
                                        dataBean.setPostLikeTotal(Integer.parseInt(dataBean.getPostLikeTotal()) - 1 + "");
                                        pinglunTiezidianzan.setColorFilter(Color.parseColor("#aaaaaa"));
                                        pinglunDianzan.setText("赞(" + dataBean.getPostLikeTotal() + ")");
                                    }
                                });


                            }
                        });

                    }
                } else {
                    startActivity(new Intent(PingLunDeatilsActivity.this, LoginActivity.class));
                }


                break;
        }
    }

    @Override
    public void OnDtaLister(DongTaiDetailsBean dongTaiDetailsBean) {
        // Every field below is read from the data object directly. A null getData() or
        // getCircleDTO() would throw here; a null getPostRedLike() leaves the like icon as it is.
        dataBean = dongTaiDetailsBean.getData();
        productionId = dataBean.getId();
        name = dataBean.getPostName();
        Glide.with(this).load(dataBean.getPostUserAvatarIocn()).placeholder(R.mipmap.app_name).error(R.mipmap.app_name).centerCrop().into(pinglunToutiaoTouxiang);
        pinglunToutiaoName.setText(dataBean.getPostUserName());
        commToutiaoTime.setText(dataBean.getPostCreateTime());
        pinglunToutiaoTitle.setText(dataBean.getPostName());
        pinglunToutiaoConn.setText(dataBean.getPostContent());
        List<String> postImagePaths = dataBean.getPostImagePaths();
        // imgUrl takes the first image path only when there is at least one; otherwise it keeps
        // its earlier value.
        if (postImagePaths != null && !postImagePaths.isEmpty()) {
            imgUrl = postImagePaths.get(0);
        }
        // The list is handed over as returned, even when it is null or empty.
        pingLunTpAdapter.shuaxinValues(postImagePaths);
        pinglunPinglun.setText("评论(" + dataBean.getPostCommentTotal() + ")");
        pinglunDianzan.setText("赞(" + dataBean.getPostLikeTotal() + ")");
        pinglunHuati.setText(dataBean.getCircleDTO().getCircleName());

        // The icon tint follows the loaded flag: "00" gives #aaaaaa and "01" gives #FF5C5C; any
        // other value leaves the tint unchanged.
        state = dataBean.getPostRedLike();
        if (state == null)
            return;

        if (state.equals("00")) {
            pinglunTiezidianzan.setColorFilter(Color.parseColor("#aaaaaa"));
        } else if (state.equals("01")) {
            pinglunTiezidianzan.setColorFilter(Color.parseColor("#FF5C5C"));
        }
    }

    @Override
    public void OnDtaLister(PingLunData data) {
        // Each load replaces comments and rebuilds the list, so comments and the adapter always
        // start from the same list.
        comments = data.getData();
        initExpandableListView(comments);
    }


    /**
     * Clears the input and commentId, so the next send goes out with a null commentId unless a
     * comment is tapped again. It then reloads the comments, which rebuilds the list through
     * OnDtaLister(PingLunData).
     */
    @Override
    public void pingLunLunLister() {
        pinglunEd.setText("");
        commentId = null;
        pingLunDeatilsPresenter.LoadPinglunDta(getIntent().getStringExtra("postId"), this);
    }

    /**
     * Returns this activity to callers that need an Activity from the view.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
