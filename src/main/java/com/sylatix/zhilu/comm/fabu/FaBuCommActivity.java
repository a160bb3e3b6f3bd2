/*
 * Screen for writing a post with a title, a body, one chosen topic and attached pictures or
 * videos. onCreate binds the views, creates the presenter and asks it for topics, which come back
 * through TopicLister as tappable chips that set circleId. Taps on the media grid pass a
 * permission check, then photoCame previews a video, opens the picker with the slots left, or
 * shows the picture dialog. Picked files return in onActivityResult, are compressed with Tiny and
 * added to picAdapter. Publishing hands circleId, both texts and picAdapter's paths to the
 * presenter, and dtsaveSucces then offers a jump to MyTieZiActivity.
 */
package com.sylatix.zhilu.comm.fabu;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.main.BaseActitity;
import com.sylatix.zhilu.base.utils.SharedPreferenceUtil;
import com.sylatix.zhilu.base.utils.WindowUtils;
import com.sylatix.zhilu.base.view.NewGridView;
import com.sylatix.zhilu.beans.Topic;
import com.sylatix.zhilu.beans.TopicBean;
import com.sylatix.zhilu.comm.fabu.weixin.model.Image;
import com.sylatix.zhilu.comm.metiezi.MyTieZiActivity;
import com.sylatix.zhilu.comm.metiezi.OnSuccesListener;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter calls back through DtFaBuView (dtsaveSucces, getActivity) and OnTopicListener
 * (TopicLister), and the media grid reports taps through the item click listener.
 */
public class FaBuCommActivity extends BaseActitity implements DtFaBuView, AdapterView.OnItemClickListener, OnDongTaiFaBuListener,OnTopicListener {


    @BindView(R.id.fabu_quxiao)
    TextView fabuQuxiao;
    @BindView(R.id.fabu_fabiao)
    TextView fabuFabiao;
    @BindView(R.id.fabu_biaoti_edit)
    EditText fabuBiaotiEdit;
    @BindView(R.id.fabu_zhengwen_edit)
    EditText fabuZhengwenEdit;
    @BindView(R.id.fabu_Grid)
    NewGridView fabuGrid;
    @BindView(R.id.sousuo_rv)
    RecyclerView mRv;
    /**
     * Stays null until the presenter delivers topics to TopicLister.
     */
    private CommonAdapter<Topic> mAdapter;

    private DtFaBuPresenter dtFaBuPresenter;
    private YiJianPicAdapter picAdapter;


    /**
     * Passed to the presenter's picture window on each add tap; nothing in this class adds to it
     * directly.
     */
    private ArrayList<Image> mSelectImages = new ArrayList<>();

    @BindView(R.id.fabu_huati)
    TextView fabuHuati;
    private String circleId="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paints the status bar white and requests dark status bar icons so they stay readable on
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            //添加Flag把状态栏设为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_fa_bu_comm);
        // Binding must come after setContentView because the view lookups search the layout it
        // inflated.
        ButterKnife.bind(this);
        dtFaBuPresenter = new DtFaBuPresenter(this);
         // Topics come back later through TopicLister, which fills mRv.
         dtFaBuPresenter.loadTopic(this);
        // videos is a field initializer, so it is already set when onCreate runs even though it
        // is declared further down. The adapter receives that same list.
        picAdapter = new YiJianPicAdapter(new ArrayList<>(), this,videos);
        fabuGrid.setAdapter(picAdapter);

        // Grid taps are handled in onItemClick.
        fabuGrid.setOnItemClickListener(this);

    }

    //发布
    @OnClick({R.id.fabu_quxiao, R.id.fabu_fabiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fabu_quxiao:
                finish();
                break;
            case R.id.fabu_fabiao:
                // circleId stays "" until a topic chip is tapped. The presenter receives the raw
                // title and body text together with the current image or video paths.
                dtFaBuPresenter.showPicVideo(circleId,fabuBiaotiEdit.getText().toString(), fabuZhengwenEdit.getText().toString(), picAdapter.getImageUrlList(), this);
                break;
        }
    }

    /**
     * 压缩后图片
     */
    public interface FileCall {
        /**
         * index is the position of the source image in the selection, so results that finish in
         * any order can be matched back to it.
         */
        void callBack(boolean isSuccess, String outfile, int index);
    }

    /**
     * Adapts Tiny's two-argument callback by adding the index fixed at construction.
     */
    public class FileCallbackImpl implements FileCallback {
        private FileCall fileCall;
        private int index;

        public FileCallbackImpl(FileCall fileCall, int i) {
            this.fileCall = fileCall;
            this.index = i;
        }

        @Override
        public void callback(boolean isSuccess, String outfile) {
            // With a null fileCall the compression result is dropped.
            if (fileCall != null) {
                fileCall.callBack(isSuccess, outfile, index);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1004 reads a single path stored under the preference key "picture"; an empty
        // stored value means nothing is compressed or added.
        if (requestCode == 1004 && resultCode == RESULT_OK) {
            if (!SharedPreferenceUtil.getValue(this, "picture", "").equals("")) {
                Tiny.getInstance().source(SharedPreferenceUtil.getValue(this, "picture", ""))
                        .asFile()
                        .withOptions(new Tiny.FileCompressOptions())
                        .compress(new FileCallback() {
                            @Override
                            public void callback(boolean isSuccess, String outfile) {
                                //return the compressed file path
                                if (isSuccess) {
                                    ArrayList<String> mFiles = new ArrayList<String>();
                                    mFiles.add(outfile);
                                    // One compressed file is added on its own, without waiting on
                                    // any other file.
                                    picAdapter.addOneAllValues(mFiles);
                                }
                            }
                        });
            }
        } else if (requestCode == 1005 && resultCode == RESULT_OK) {
            if (data != null) {
                final ArrayList<String> images = data.getStringArrayListExtra("select_result");
                final ArrayList<String> mFiles = new ArrayList<String>();
                final Map<Integer, String> map = new HashMap<>();
                if (images != null && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        // Each selected image is compressed separately and tagged with its loop
                        // index i.
                        Tiny.getInstance().source(images.get(i))
                                .asFile()
                                .withOptions(new Tiny.FileCompressOptions())
                                .compress(new FileCallbackImpl(new FileCall() {
                                    @Override
                                    public void callBack(boolean isSuccess, String outfile, int index) {
                                        if (isSuccess) {
                                            // Keying by index means a repeated callback for the
                                            // same index does not raise the count; only successful
                                            // results are counted. With 3 images finishing in the
                                            // order 2, 0, 1, the third success makes the map size
                                            // 3 and all paths go to the adapter in one call.
                                            map.put(index, outfile);
                                            if (map.size() == images.size()) {
                                                for (Integer in : map.keySet()) {
                                                    mFiles.add(map.get(in));
                                                }
                                                picAdapter.addOneAllValues(mFiles);
                                            }
                                        }
                                    }
                                }, i));
                    }
                }
            }
        }else if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Videos from every pick pile up in the same list the adapter holds.
            videos.addAll(selectList);
            picAdapter.setList(videos);
            // The picked video's file goes up with the post, as the pictures' files do.
            for (LocalMedia media : selectList) {
                picAdapter.getImageUrlList().add(media.getRealPath());
            }
        }
    }


    /**
     * While this list is non-empty, grid taps preview videos instead of offering picture actions.
     */
    private List<LocalMedia> videos = new ArrayList<>();
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Runtime permission checks exist only from Marshmallow on; older versions go straight to
        // photoCame.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (WindowUtils.isHavePermission(WindowUtils.permissions, this)) {
                photoCame(position);
            } else {
                // The request uses code 301, which onRequestPermissionsResult receives.
                ActivityCompat.requestPermissions(this, WindowUtils.permissions, 301);
            }
        } else {
            photoCame(position);
        }
    }

    /**
     * Chooses a tap's action from the grid position and whether any videos are attached.
     */
    private void photoCame(int position) {
        if(videos.size()>0){
            LocalMedia localMedia = videos.get(position);
            PictureSelector.create(this).externalPictureVideo(localMedia.getPath());
        }else {
            // A position equal to the number of image paths is one past the last image. With 3
            // images, position 3 opens the picker allowing 9 - 3 = 6 more, and positions 0 to 2
            // open the dialog on that image.
            if (position == picAdapter.getImageUrlList().size()) {
                WindowUtils.hideSoftInput(fabuBiaotiEdit);
                dtFaBuPresenter.showPicWindow(MAX_NUM - picAdapter.getImageUrlList().size(), mSelectImages);
            } else {
                WindowUtils.hideSoftInput(fabuBiaotiEdit);
                dtFaBuPresenter.showPictureDialog(picAdapter.getImageUrlList(), position);
            }
        }
    }

    /**
     * Maximum number of pictures per post; photoCame subtracts the current count to size the
     * picker.
     */
    private static final int MAX_NUM = 9;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                continue;
            } else {
                break;
            }
        }
    }


    @Override
    public void dtsaveSucces() {
        // On confirm this screen finishes after opening MyTieZiActivity, so Back does not return
        // to the post just sent.
        WindowUtils.showQuXiaoDialog(FaBuCommActivity.this, "发布成功,查看发布", new OnSuccesListener() {
            @Override
            public void onSucces() {
                startActivity(new Intent(FaBuCommActivity.this, MyTieZiActivity.class));
                finish();
            }
        });
    }

    @Override
    public void TopicLister(TopicBean topicBean) {
        // Each topic in the returned data becomes one chip showing its circle name.
        final List<Topic> list = topicBean.getData();
        mAdapter = new CommonAdapter<Topic>(this, list, R.layout.item_flow) {
            @Override
            public void convert(ViewHolder holder, final Topic bean, int position) {
                holder.setText(R.id.tv, bean.getCircleName());
                holder.setOnClickListener(R.id.tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fabuHuati.setText(bean.getCircleName());
                        // Each tap overwrites the previous choice, so the last topic tapped is the
                        // one sent.
                        circleId=bean.getId();

                    }
                });
            }

        };
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new FlowLayoutManager());
    }

    @Override
    public Activity getActivity() {
        // Gives the presenter this activity as its Activity.
        return this;
    }


}
