/*
 * Profile tab that shows the user's avatar and nickname and opens five other activities from its
 * rows. fetchData builds a MePresenter and asks it to load the user info, with this fragment as
 * the listener that receives the result in onUserSucces. A broadcast receiver refreshes the avatar
 * and name from SharedPreferences when the DlGEREN_STATE action is sent. The receiver is
 * registered in onActivityCreated and unregistered in onDestroy, while view bindings are released
 * separately in onDestroyView.
 */
package com.sylatix.zhilu.me.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.utils.BaseFragment;
import com.sylatix.zhilu.base.utils.SharedPreferenceUtil;
import com.sylatix.zhilu.base.utils.TabClickListener;
import com.sylatix.zhilu.beans.UserBean;
import com.sylatix.zhilu.beans.UserData;
import com.sylatix.zhilu.comm.metiezi.MyTieZiActivity;
import com.sylatix.zhilu.me.xieyi.FanKuiActivity;
import com.sylatix.zhilu.me.xieyi.YinSiActivity;
import com.sylatix.zhilu.me.xieyi.ZhuxiaoActivity;
import com.sylatix.zhilu.me.ziliao.MyZiLiaoActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment extends BaseFragment implements TabClickListener, MeView, OnUserListener {

    @BindView(R.id.me_touxiang)
    CircleImageView meTouxiang;
    @BindView(R.id.me_name)
    TextView meName;
    @BindView(R.id.me_ziliao)
    ImageView meZiliao;
    @BindView(R.id.me_ziliao_lin)
    RelativeLayout meZiliaoLin;
    @BindView(R.id.me_tiezi_lin)
    RelativeLayout meTieziLin;
    @BindView(R.id.me_tiezi)
    ImageView meTiezi;
    @BindView(R.id.me_yinsi)
    ImageView meYinsi;
    @BindView(R.id.me_yinsi_lin)
    RelativeLayout meYinsiLin;
    @BindView(R.id.me_fankui_lin)
    RelativeLayout meFankuiLin;
    @BindView(R.id.me_zhuxiao_lin)
    RelativeLayout meZhuxiaoLin;
    /**
     * Host activity, used as the Context for intents, Glide and preferences; set from getActivity
     * in fetchData or onActivityCreated, whichever runs first.
     */
    private Activity mContext;
    private MePresenter mePresenter;
    private Unbinder unbinder;

    /**
     * Each call builds a new presenter, requests the user info again and sets the row listeners
     * afresh.
     */
    @Override
    public void fetchData() {
        if (mContext == null) {//这里小小的容错处理
            mContext = getActivity();
        }
        initData();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.me_layout, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mContext == null) {//这里小小的容错处理
            mContext = getActivity();
        }
        // Registered on the activity rather than the view, and paired with the unregister in
        // onDestroy.
        registerDlBroadcastReceiver();
    }

    private void initData() {
        // The fragment serves both as the view that supplies the activity and as the listener for
        // the result.
        mePresenter = new MePresenter(MeFragment.this);
        //拉取用户信息
        mePresenter.loadUserInfo(MeFragment.this);

        // setOnClickListener replaces any earlier listener, so repeated calls do not stack
        // handlers.
        meZiliaoLin.setOnClickListener(new View.OnClickListener() {//个人资料
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, MyZiLiaoActivity.class));
            }
        });
        meTieziLin.setOnClickListener(new View.OnClickListener() {//我的帖子
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, MyTieZiActivity.class));
            }
        });
        meYinsiLin.setOnClickListener(new View.OnClickListener() {//隐私保护
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, YinSiActivity.class));
            }
        });
        meFankuiLin.setOnClickListener(new View.OnClickListener() {//意见反馈
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, FanKuiActivity.class));
            }
        });
        meZhuxiaoLin.setOnClickListener(new View.OnClickListener() {//注销登录
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, ZhuxiaoActivity.class));
            }
        });
    }

    @Override
    public void onMenuItemClick() {

    }

    /**
     * 注册广播
     */
    public void registerDlBroadcastReceiver() {
        // Only the DlGEREN_STATE action is matched. The intent's extras are never read.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("DlGEREN_STATE");
        getActivity().registerReceiver(dlBroadcastReceiver, intentFilter); // 注册广播
    }

    /**
     * 广播接收者
     */
    private BroadcastReceiver dlBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver reads the saved avatar and nickname rather than the intent, so the
            // sender must store new values before broadcasting.
            Glide.with(mContext).load(SharedPreferenceUtil.getValue(mContext, "avatar", "")).placeholder(R.mipmap.app_name).error(R.mipmap.app_name).
                    centerCrop().into(meTouxiang);
            meName.setText(SharedPreferenceUtil.getValue(mContext, "nickname", ""));
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        //将注册的广播销毁
        getActivity().unregisterReceiver(dlBroadcastReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields through MeFragment_ViewBinding.unbind; a second call would throw.
        unbinder.unbind();
    }


    @Override
    public void onUserSucces(UserBean userBean) {
        // Only the avatar and nickname from the response are shown; the same mipmap serves as
        // placeholder and error image.
        UserData userInfo = userBean.getData();
        Glide.with(mContext).load(userInfo.getAvatar()).placeholder(R.mipmap.app_name).error(R.mipmap.app_name).centerCrop().into(meTouxiang);
        meName.setText(userInfo.getNickname());
    }

    @Override
    public BaseFragment getFragment() {
        // Returns this fragment itself as the BaseFragment.
        return MeFragment.this;
    }
}
