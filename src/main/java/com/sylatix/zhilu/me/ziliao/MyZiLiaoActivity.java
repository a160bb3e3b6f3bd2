/*
 * Profile editing screen that serves as view and listener for MyZiLiaoPresenter. onUserSucces
 * fills in the avatar, nickname, masked phone and sex. The avatar row opens a picture window once
 * permissions are held, and picked images come back in onActivityResult, where Tiny compresses
 * them and the output path is kept in url. Saving sends the text fields through saveValues and
 * uploads url through saveTouXiang when it is set. The screen broadcasts DlGEREN_STATE and finishes
 * after the data save if no image was chosen, or otherwise after the avatar save.
 */
package com.sylatix.zhilu.me.ziliao;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.main.BaseActitity;
import com.sylatix.zhilu.base.main.MainActivity;
import com.sylatix.zhilu.base.utils.LoginActCollector;
import com.sylatix.zhilu.base.utils.SharedPreferenceUtil;
import com.sylatix.zhilu.base.utils.WindowUtils;
import com.sylatix.zhilu.beans.UserBean;
import com.sylatix.zhilu.beans.UserData;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * 我的资料页面
 */
public class MyZiLiaoActivity extends BaseActitity implements MyZiLiaoView, OnMyZiLiaoListener, OnZiLiaoXiuListener, OnTouXiangXiuListener, MeSexListener {

    @BindView(R.id.myziliao_cloeIma)
    ImageView myziliaoCloeIma;
    @BindView(R.id.myziliao_touxiang)
    CircleImageView myziliaoTouxiang;
    @BindView(R.id.myziliao_name)
    EditText myziliaoName;
    @BindView(R.id.myziliao_phone)
    TextView myziliaoPhone;
    @BindView(R.id.myziliao_xingbie)
    TextView myziliaoXingbie;
    @BindView(R.id.myziliao_touxiang_lin)
    RelativeLayout myziliaoTouxiangLin;
    @BindView(R.id.myziliao_baocun)
    TextView myziliaoBaocun;
    @BindView(R.id.infor_lins)
    View inforLins;
    @BindView(R.id.tuichulogin_btn)
    Button tuichuloginBtn;
    @BindView(R.id.myziliao_xingbie_lin)
    RelativeLayout myziliaoXingbieLin;

    /**
     * Created in onCreate and used for every load, save and dialog request.
     */
    private MyZiLiaoPresenter myZiLiaoPresenter;
    //0代表男，1代表女
    private String inforSex = "0";
    //压缩后的头像图片路径
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_my_zi_liao);
        ButterKnife.bind(this);
        LoginActCollector.addActivity(this);
        // The presenter is created before any click can reach onViewClicked, which depends on it.
        myZiLiaoPresenter = new MyZiLiaoPresenter(this);
        myZiLiaoPresenter.loadUserInfo(this);
    }

    @Override
    public void onUserSucces(UserBean response) {
        UserData data = response.getData();
        // Glide shows the app_name mipmap while loading and when the avatar URL fails.
        Glide.with(this).load(data.getAvatar()).placeholder(R.mipmap.app_name).error(R.mipmap.app_name)
                .centerCrop().into(myziliaoTouxiang);
        myziliaoName.setText(data.getNickname());
        // Hides characters 3 to 6: 13812345678 becomes 138****5678. The phone must have at least 7
        // characters, or substring throws.
        myziliaoPhone.setText(data.getPhone().substring(0, 3) + "****" + data.getPhone().substring(7, data.getPhone().length()));
        // inforSex keeps the server value, so an unchanged sex is sent back on save.
        inforSex = data.getSex();
        // Any value other than "0", null included, is shown as 女.
        if ("0".equals(data.getSex())) {
            myziliaoXingbie.setText("男");
        } else {
            myziliaoXingbie.setText("女");
        }
    }


    @OnClick({R.id.myziliao_cloeIma, R.id.myziliao_touxiang_lin, R.id.myziliao_baocun, R.id.tuichulogin_btn, R.id.myziliao_xingbie_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myziliao_cloeIma:
                finish();
                break;
            case R.id.myziliao_touxiang_lin:
                // Below API 23 the picture window opens directly. From API 23 on, missing
                // permissions are requested with code 301 and the window does not open on this
                // tap.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!WindowUtils.isHavePermission(WindowUtils.permissions, this)) {
                        ActivityCompat.requestPermissions(MyZiLiaoActivity.this, WindowUtils.permissions, 301);
                    } else {
                        myZiLiaoPresenter.showPicWindow(1);
                    }
                } else {
                    myZiLiaoPresenter.showPicWindow(1);
                }
                break;
            case R.id.myziliao_baocun:
                // The text fields are saved on every tap; the avatar upload follows only when a
                // compressed image path is waiting in url.
                myZiLiaoPresenter.saveValues(myziliaoPhone.getText().toString(), myziliaoName.getText().toString(), inforSex, MyZiLiaoActivity.this);
                if (!"".equals(url)) {
                    myZiLiaoPresenter.saveTouXiang(url, this);
                }
                break;
            case R.id.tuichulogin_btn:
                // Logout sets userId to an empty string, closes all activities registered with
                // LoginActCollector and opens MainActivity, the same steps used after account
                // cancellation.
                SharedPreferenceUtil.putValue(this, "userId", "");
                LoginActCollector.finishAll();
                Move_Left(MyZiLiaoActivity.this, MainActivity.class);
                break;
            //设置性别
            case R.id.myziliao_xingbie_lin:
                // This screen is passed as the MeSexListener, so the choice comes back through
                // onSexSelected.
                myZiLiaoPresenter.showSexWindow(this);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isPermission = true;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                isPermission = false;
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For 1004 the source path is read from the "picture" preference; an empty value means
        // there is nothing to compress.
        if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            if (!SharedPreferenceUtil.getValue(this, "picture", "").equals("")) {
                // Compression runs asynchronously; the avatar view changes only when the callback
                // reports success.
                Tiny.getInstance().source(SharedPreferenceUtil.getValue(this, "picture", ""))
                        .asFile()
                        .withOptions(new Tiny.FileCompressOptions())
                        .compress(new FileCallback() {
                            @Override
                            public void callback(boolean isSuccess, String outfile) {
                                //返回结果
                                if (isSuccess) {
                                    // The compressed path replaces url, which the save button
                                    // later uploads.
                                    url = outfile;
                                    Glide.with(MyZiLiaoActivity.this).load(outfile)
                                            .error(R.mipmap.app_name)
                                            .centerCrop()
                                            .into(myziliaoTouxiang);
                                }
                            }
                        });
            }
        } else if (requestCode == 1005 && resultCode == Activity.RESULT_OK && data != null) {
            // For 1005 the "select_result" list may hold several paths. Each one is compressed on
            // its own, and every success overwrites url and the avatar view, so the last
            // compression to finish decides what is saved.
            ArrayList<String> list = data.getStringArrayListExtra("select_result");
            ArrayList<String> images = new ArrayList<>();
            if (list != null && list.size() > 0) {
                Log.d("uuuuuuuu", "========ww=========" + list.get(0));
                for (int i = 0; i < list.size(); i++) {
                    //图片压缩
                    Tiny.getInstance().source(list.get(i)).asFile().withOptions(new Tiny.FileCompressOptions()).compress(new FileCallback() {
                        @Override
                        public void callback(boolean isSuccess, String outfile) {
                            if (isSuccess) {
                                Glide.with(MyZiLiaoActivity.this).load(outfile)
                                        .error(R.mipmap.app_name)
                                        .centerCrop()
                                        .into(myziliaoTouxiang);
                                url = outfile;
                            }
                        }
                    });
                }
            }
        }

    }


    /**
     * 关于保存资料的回调
     */
    @Override
    public void saveSucces() {
        // When url is set the avatar upload is still pending, so closing waits for onSucces instead.
        if ("".equals(url)) {
            Intent intent = new Intent();
            intent.setAction("DlGEREN_STATE");
            sendBroadcast(intent);
            MyZiLiaoActivity.this.finish();
        }
    }

    /**
     * 头像保存的接口回调
     */
    @Override
    public void onSucces() {
        // Broadcasts the same DlGEREN_STATE action as saveSucces, then finishes.
        Intent intent = new Intent();
        intent.setAction("DlGEREN_STATE");
        sendBroadcast(intent);
        MyZiLiaoActivity.this.finish();
    }

    /**
     * 性别回调监听
     */
    @Override
    public void onSexSelected(String sex) {
        // Only the exact label 男 maps to "0"; any other string is stored as "1".
        myziliaoXingbie.setText(sex);
        if ("男".equals(sex)) {
            inforSex = "0";//0表示是男
        } else {
            inforSex = "1";
        }
    }

    @Override
    public Activity getActivity() {
        // Returns this screen for callers that need an Activity from this view.
        return this;
    }
}
