/*
 * Implements the model with Android views and asynchronous HTTP calls, and each method takes the
 * calling Activity for inflating views, showing toasts and reading stored preferences. showWindow
 * opens a popup whose buttons start the camera, an album picker or a video picker. None of these
 * return a value: their results reach the Activity through request codes, so the Activity must
 * handle them. showPicDialog pages through image paths in a full-screen dialog. saveValues checks
 * the required fields, sends a multipart upload and reports success through its listener, while
 * topicValues fetches topics and hands a parsed TopicBean to its listener. The class has no
 * fields, so all state lives in the Activity, the preferences store and the callbacks.
 */
package com.sylatix.zhilu.comm.fabu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.utils.DialogUtils;
import com.sylatix.zhilu.base.utils.FileStorage;
import com.sylatix.zhilu.base.utils.HttpUtils;
import com.sylatix.zhilu.base.utils.SharedPreferenceUtil;
import com.sylatix.zhilu.base.utils.ToastUtils;
import com.sylatix.zhilu.base.utils.WindowUtils;
import com.sylatix.zhilu.base.utils.imageselector.utils.ImageSelectorUtils;
import com.sylatix.zhilu.beans.TopicBean;
import com.sylatix.zhilu.comm.fabu.weixin.model.Image;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DtFaBuModelImple implements DtFaBuModel {

    /**
     * Builds a full-screen popup from a layout, dims the window while it is up, and wires each
     * button to dismiss the popup before it starts its picker.
     */
    @Override
    public void showWindow(Activity activity, int num, ArrayList<Image> mSelectedImages) {
        View view = View.inflate(activity, R.layout.change_picture_layout, null);
        final Button picture = (Button) view.findViewById(R.id.duihuan_select_zhifubao_Btn);
        final Button albums = (Button) view.findViewById(R.id.fabu_popuwindow_2_Lin);
        final Button cancel = (Button) view.findViewById(R.id.fabu_popuwindow_quxiao_Lin);
        final Button linear_video = (Button) view.findViewById(R.id.fabu_popuwindow_video);
        LinearLayout linear_video_Lin = (LinearLayout) view.findViewById(R.id.fabu_popuwindow_video_Lin);
        // The video row shows only when num is 9 or more. For example, num 3 hides it and num 9
        // keeps it.
        if (num < 9) {
            linear_video_Lin.setVisibility(View.GONE);
        }
        LinearLayout linear_close_Lin = (LinearLayout) view.findViewById(R.id.fabu_popuwindow_close_Lin);

        // MATCH_PARENT in both directions makes the popup cover the whole screen, so its layout
        // draws the sheet and the area around it.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Being focusable and touchable outside lets the back key and taps outside the content
        // dismiss the popup, and that dismissal goes through the listener below.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        //设置背景色
        WindowUtils.setWindowBackgroundAlpha(activity, 0.5f);

        popupWindow.setAnimationStyle(R.style.pop_animation);

        // Anchors to the view with id dtfb_tingrl in the Activity's layout. That Activity must
        // contain this view, or the anchor passed in is null.
        popupWindow.showAtLocation((View) activity.findViewById(R.id.dtfb_tingrl), Gravity.CENTER, 0, 0);

        // Restores full opacity however the popup closes, whether by button, back key or outside
        // tap, so the window never stays dimmed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowUtils.setWindowBackgroundAlpha(activity, 1);
            }
        });

        //拍照
        picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    WindowUtils.setWindowBackgroundAlpha(activity, 1);
                    // The camera writes into this newly created file. Its path is decided here,
                    // before the capture starts.
                    FileStorage fs = new FileStorage();
                    File file = fs.createImageFile(activity);
                    Uri imageUrl = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imageUrl = FileProvider.getUriForFile(activity, "com.sylatix.zhilu.fileprovider", file);

                    } else {
                        imageUrl = Uri.fromFile(file);
                    }

                    // Saves the target path under the key "picture", because the capture intent
                    // only writes to the given URI and gives no path back, so the path must be
                    // kept until the result arrives.
                    SharedPreferenceUtil.putValue(activity, "picture", file.getAbsolutePath());

                    Intent intent = new Intent();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Grants the camera app access to the content URI. Older versions use a
                        // plain file URI and need no grant.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }

                    // This action string is the standard image-capture action that MediaStore also
                    // defines.
                    intent.setAction("android.media.action.IMAGE_CAPTURE");
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUrl);
                    // The photo is only reported through the Activity's onActivityResult with
                    // request code 1004. Nothing is returned here.
                    activity.startActivityForResult(intent, 1004);
                }
            }
        });

        //相册中获取.
        albums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    WindowUtils.setWindowBackgroundAlpha(activity, 1);
                    final boolean showCamera = false;
                    // Opens the album picker with request code 1005 and no camera tile, and passes
                    // num through unchanged.
                    ImageSelectorUtils.openPhoto(activity, 1005, showCamera, num);
                }
            }
        });

        //选择视频
        linear_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    WindowUtils.setWindowBackgroundAlpha(activity, 1);
                }

                // Starts a gallery filtered to videos. Minimum and maximum are both 1, so exactly
                // one video is picked. The result comes back to the Activity under
                // PictureConfig.CHOOSE_REQUEST.
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofVideo())
                        .theme(R.style.picture)
                        .maxSelectNum(1)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(true)
                        .enablePreviewAudio(false) // 是否可播放音频
                        .isCamera(true)
                        .isZoomAnim(true)
                        .enableCrop(false)
                        .compress(true)
                        .synOrAsy(true)
                        .glideOverride(160, 160)
                        .hideBottomControls(false)
                        .isGif(false)
                        .freeStyleCropEnabled(false)
                        .circleDimmedLayer(false)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .openClickSound(false)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });

        //取消按钮
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel and close do nothing but dismiss. The dismiss listener already restores
                // the window opacity.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    WindowUtils.setWindowBackgroundAlpha(activity, 1);
                }
            }
        });

        //关闭弹窗
        linear_close_Lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    WindowUtils.setWindowBackgroundAlpha(activity, 1);
                }
            }
        });
    }

    /**
     * Shows the given image paths in a full-screen dialog, opened at position and swipeable, with
     * a label giving the current index.
     */
    @Override
    public void showPicDialog(Activity activity, ArrayList<String> selectedImages, int position) {
        Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        View view = View.inflate(activity, R.layout.pic_show_layout, null);

        // The dialog's content is sized to the full display width and height.
        Display display = activity.getWindowManager().getDefaultDisplay();
        int dialogWidth = display.getWidth();
        int dialogHeight = display.getHeight();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(dialogWidth, dialogHeight);
        ViewPager viewPager_lunbo_cover = (ViewPager) view.findViewById(R.id.pic_viewpager);
        TextView pic_index_tv = (TextView) view.findViewById(R.id.pic_index_tv);

        // The label is 1-based: position 0 in a list of 3 shows "1 / 3". position is expected to
        // lie within the list.
        pic_index_tv.setText((position + 1) + " / " + selectedImages.size());

        ArrayList<ImageView> imageViews = new ArrayList<>();

        // Makes one zoomable PhotoView per path, and Glide loads each image asynchronously.
        // Tapping any image closes the dialog.
        for (int i = 0; i < selectedImages.size(); i++) {
            PhotoView photoView = new PhotoView(activity);
            Glide.with(activity).load(selectedImages.get(i)).into(photoView);
            imageViews.add(photoView);
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        PicShowAdapter cycleVPAdapter = new PicShowAdapter(imageViews);
        viewPager_lunbo_cover.setAdapter(cycleVPAdapter);
        // Starting at position makes the dialog open on the image that was tapped, not the first
        // one.
        viewPager_lunbo_cover.setCurrentItem(position);

        dialog.setContentView(view, layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // The listener's position parameter hides the method's own. Each time a page settles, the
        // label is rebuilt from the newly selected index, e.g. page 2 of 3 shows "3 / 3".
        viewPager_lunbo_cover.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pic_index_tv.setText((position + 1) + " / " + selectedImages.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Checks the inputs, then posts the upload. The listener hears only of success; each failure
     * ends in a toast instead.
     */
    @Override
    public void saveValues(Activity activity, String circleId, String title, String desc
            , ArrayList<String> filePath, final OnDongTaiFaBuListener listener) {

        // The checks run in order, title, desc, then circleId, and only the first empty field is
        // reported before returning. All three strings must be non-null, because equals is called
        // on them.
        if (title.equals("")) {
            ToastUtils.showToast(activity, "请填写标题");
            return;
        }
        if (desc.equals("")) {
            ToastUtils.showToast(activity, "请填写内容");
            return;
        }
        if (circleId.equals("")) {
            ToastUtils.showToast(activity, "请添加话题");
            return;
        }

        // The progress dialog opened here is closed on every later exit path: a missing file, a
        // success, a parse error or a network failure.
        DialogUtils.showDialogMenu(activity);
        //保存按钮请求数据，访问接口
        Map<String, String> params = new HashMap<>();
        //Content-Type: multipart/form-data;
        params.put("userId", SharedPreferenceUtil.getValue(activity, "userId", ""));
        params.put("title", title);
        params.put("desc", desc);
        params.put("circleId", circleId);

        // The text fields and the files go into one RequestParams, so they travel in the same
        // multipart body.
        RequestParams requestParams = new RequestParams(params);
        // Each path becomes a File. An empty list gives an empty array.
        File[] files = new File[filePath.size()];
        for (int i = 0; i < filePath.size(); i++) {
            files[i] = new File(filePath.get(i));
        }
        try {
            // Fails if any file is missing, so one bad path aborts the whole upload before any
            // request is sent.
            requestParams.put("files", files);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showToast(activity, "图片不存在");
            DialogUtils.closeDialogMenu();
            return;
        }

        HttpUtils.getClient().post(activity, "http://appapi.example/Api/postInfo/postProduction/upload", requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    Log.d("ppppppp", "11111" + new String(responseBody));
                    // Only a code of 1001 counts as success and calls the listener. Any other code
                    // shows the server's message and does not call it.
                    if (jsonObject.optInt("code") == 1001) {
                        listener.dtsaveSucces();
                    } else
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    // The dialog closes for both codes, and the catch below closes it for a body
                    // that is not JSON.
                    DialogUtils.closeDialogMenu();
                } catch (Exception e) {
                    e.printStackTrace();
                    DialogUtils.closeDialogMenu();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Transport or HTTP errors show a generic toast. The listener is not called.
                error.printStackTrace();
                ToastUtils.showToast(activity, "服务器开小差啦~");
                DialogUtils.closeDialogMenu();
            }
        });
    }

    /**
     * Fetches the topic list for the stored userId and hands the parsed result to topicLister.
     */
    @Override
    public void topicValues(Activity activity, final OnTopicListener topicLister) {
        Map<String, String> params = new HashMap<>();
        // type and isRecommend are sent as empty strings, not left out.
        params.put("type", "");
        params.put("personId", SharedPreferenceUtil.getValue(activity, "userId", ""));
        params.put("isRecommend", "");
        RequestParams params1 = new RequestParams(params);
        HttpUtils.getClient().get(activity, "http://appapi.example/Api/postBaseInfo/getCircle", params1, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Log.d("ppppppp", "11111" + new String(responseBody));
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    if (jsonObject.optInt("code") == 1001) {
                        // The body is parsed twice: first as a JSONObject to read the code, then
                        // by Gson into a TopicBean for the listener.
                        TopicBean topicBean = new Gson().fromJson(new String(responseBody), TopicBean.class);
                        topicLister.TopicLister(topicBean);
                    } else
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                } catch (Exception e) {
                    // A malformed body or a Gson mapping error shows a toast instead of calling
                    // the listener.
                    e.printStackTrace();
                    ToastUtils.showToast(activity, "服务器开小差啦~");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A network failure only prints the stack trace. There is no toast and no
                // callback, so the caller never hears of it.
                error.printStackTrace();
            }
        });
    }
}
