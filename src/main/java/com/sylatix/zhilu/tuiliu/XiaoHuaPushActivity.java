/*
 * Runs a timed, recorded exam in which the user answers each question on camera while the answer
 * is streamed live through the Alivc pusher. onCreate configures and initializes the pusher, and
 * the presenter delivers the question list to tikuLister and the work's image and description to
 * zuopingLister. For each question a push URL is requested and the spoken prompt is played. When
 * the prompt ends, a 3-second countdown (valTime) runs, then initPush starts the stream and
 * initTime counts down the answer time. When that countdown ends, or the user presses the button,
 * the stream stops and next moves on. The isPush gate and the isTuiliu flag are shared by the UI,
 * timer and executor paths, and every exit returns the same result extras.
 */
package com.sylatix.zhilu.tuiliu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alivc.live.pusher.AlivcAudioAACProfileEnum;
import com.alivc.live.pusher.AlivcFpsEnum;
import com.alivc.live.pusher.AlivcLivePushCameraTypeEnum;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushInfoListener;
import com.alivc.live.pusher.AlivcLivePushLogLevel;
import com.alivc.live.pusher.AlivcLivePushNetworkListener;
import com.alivc.live.pusher.AlivcLivePusher;
import com.alivc.live.pusher.AlivcPreviewDisplayMode;
import com.alivc.live.pusher.AlivcPreviewOrientationEnum;
import com.alivc.live.pusher.AlivcQualityModeEnum;
import com.alivc.live.pusher.AlivcResolutionEnum;
import com.alivc.live.pusher.LogUtil;
import com.alivc.live.pusher.SurfaceStatus;
import com.bumptech.glide.Glide;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.main.BaseActitity;
import com.sylatix.zhilu.base.utils.HtmlFormat;
import com.sylatix.zhilu.base.utils.WindowUtils;
import com.sylatix.zhilu.beans.TiKuBean;
import com.sylatix.zhilu.beans.ZuoPingBean;
import com.sylatix.zhilu.home.yunjuesai.OnRtmpListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;

public class XiaoHuaPushActivity extends BaseActitity implements XiaoHuaPushView, OnXiaoHuaPushListener {
    /**
     * Preview surface handed to the pusher in surfaceCreated, where preview starts the first time
     * the surface exists.
     */
    public SurfaceView mPreviewView;
    /**
     * Push toggle, whose clicks run on mExecutorService through onClickListener.
     */
    private ImageView mPushButton;
    /**
     * Camera switch button, which shares onClickListener with the push button.
     */
    private ImageView mCamera;
    // 缓存推流的配置信息
    private AlivcLivePushConfig mAlivcLivePushConfig;
    // 推流的prusher
    private AlivcLivePusher mAlivcLivePusher;


    /**
     * Tracks the preview surface: UNINITED becomes CREATED on the first surfaceCreated, which is
     * the only time preview is started. After a destroy, a new surfaceCreated moves the status to
     * RECREATED without restarting preview.
     */
    private SurfaceStatus mSurfaceStatus = SurfaceStatus.UNINITED;

    /**
     * Loop flag for the YUV reader thread in startYUV; onDestroy clears it, so the thread ends at
     * its next loop check.
     */
    private boolean videoThreadOn = false;//用于内部demo 外部数据源线程控制

    /**
     * startPCM is reached only when mMixExtern is false and mMixMain is true; both fields start
     * false here.
     */
    private boolean mMixExtern = false;
    private boolean mMixMain = false;
    /**
     * Selects the *Async variants of preview, push and resume on the pusher instead of the
     * blocking calls.
     */
    private boolean mAsync = true;//异步

    /**
     * Filled in later by the getPushUrl callbacks in tikuLister and next, so it is null until the
     * first URL arrives and is replaced for each question.
     */
    private String mPushUrl; // 推流地址
    /**
     * cid, uid, phone and type come from the launching intent and are copied unchanged into every
     * result intent.
     */
    private String cid;
    private String uid;
    private String phone;
    private String type;
    private TextView push_time;
    /**
     * Pre-answer countdown from valTime; stopTimer cancels it and sets it to null.
     */
    private CountDownTimer countDownTimer;
    /**
     * Answer countdown from initTime; when it finishes, the stream stops and next advances.
     */
    private CountDownTimer answerTimer;
    //作品图片
    @BindView(R.id.zuoping_tupian)
    ImageView zuopingTuPian;

    /**
     * Loads the question list and the work data, then calls back into tikuLister and
     * zuopingLister.
     */
    private XiaoHuaPushPrsenter xiaoHuaPushPrsenter;
    /**
     * Its label decides the action: "完成" means the current question is the last one, so a press
     * finishes the activity; any other label moves to the next question.
     */
    private Button xiaohuapluh_btn;

    //简介
    @BindView(R.id.zuoping_jianshu)
    TextView zuopingJianshu;
    //试题
    @BindView(R.id.kaoshi_num)
    TextView kaoshiNum;
    @BindView(R.id.kaoshi_name)
    WebView kaoshiName;
    /**
     * Loop flag for the PCM reader thread; stopPcm clears it, so the loop exits at its next check.
     */
    private boolean audioThreadOn = false;//用于内部demo 外部数据源线程控制
    /**
     * Set to true only in onPushStarted and cleared when a stop is issued. While it is true,
     * closing or going back asks for confirmation instead of leaving at once.
     */
    private boolean isTuiliu = false;
    /**
     * Returned as "pushType" in the result intent. It becomes "1" once a push has started or the
     * last question is reached, and is otherwise "0".
     */
    private String pushType = "0";
    /**
     * Zero-based index of the question being shown; next increments it and tikuLister starts at
     * index 0.
     */
    private int indexpager = 0;
    private List<TiKuBean.ResultBean> tikuList;
    /**
     * Ids of all loaded questions in list order, returned as the "testId" extra.
     */
    private ArrayList<String> testId=new ArrayList<>();
    /**
     * Sets up the window, reads the intent extras, configures and initializes the pusher, starts
     * the data loads through the presenter and wires the close and next buttons. Preview itself
     * starts later, from the surface callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The light status bar flag makes status bar icons dark, so they stay visible on the white
        // background set just above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 这个函数是Android5.0后开始支持的
            // 由窗口绘制系统栏背景
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏背景色
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // ButterKnife.bind must run after setContentView so the @BindView fields can find their
        // views.
        setContentView(R.layout.activity_xiao_hua);
        //绑定ButterKnife
        ButterKnife.bind(this);
        //接收考试id
        cid = getIntent().getStringExtra("cid");
        uid = getIntent().getStringExtra("uid");
        phone = getIntent().getStringExtra("phone");
        type = getIntent().getStringExtra("type");

        //推流预览view
        mPreviewView = findViewById(R.id.preview_view);
        xiaohuapluh_btn = findViewById(R.id.xiaohuapluh_btn);
        //切换摄像头按钮
        mCamera = findViewById(R.id.camera);
        mCamera.setSelected(true);
        mCamera.setOnClickListener(onClickListener);
        //推流时间
        push_time = findViewById(R.id.push_time);
        //推流按钮
        mPushButton = findViewById(R.id.push_button);
        mPushButton.setSelected(true);
        mPushButton.setOnClickListener(onClickListener);
        // 监听预览SurfaceView的创建与销毁
        mPreviewView.getHolder().addCallback(mCallback);

        // 540p at 20 fps with bitrate control. QM_CUSTOM makes the pusher use the explicit target
        // (600), minimum (400) and initial (600) video bitrates set below.
        mAlivcLivePushConfig = new AlivcLivePushConfig();
        //设置分辨率
        mAlivcLivePushConfig.setResolution(AlivcResolutionEnum.RESOLUTION_540P);
        //设置视频帧率
        mAlivcLivePushConfig.setFps(AlivcFpsEnum.FPS_20);
        //开启码率控制
        mAlivcLivePushConfig.setEnableBitrateControl(true);
        //设置预览方向 用于控制预览逻辑方向
        mAlivcLivePushConfig.setPreviewOrientation(AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT);
        //设置预览显示模式 为ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FILL  显示图像中间部分 可能有部分裁减
        mAlivcLivePushConfig.setPreviewDisplayMode(AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FILL);
        // 设置音频编码档次
        mAlivcLivePushConfig.setAudioProfile(AlivcAudioAACProfileEnum.AAC_LC);
        mAlivcLivePushConfig.setQualityMode(AlivcQualityModeEnum.QM_CUSTOM);
        mAlivcLivePushConfig.setTargetVideoBitrate(600);
        // 设置最小视频码率
        mAlivcLivePushConfig.setMinVideoBitrate(400);
        //设置视频初始码率
        mAlivcLivePushConfig.setInitialVideoBitrate(600);
        // 初始化sdk
        mAlivcLivePusher = new AlivcLivePusher();
        // init and the log settings can throw IllegalArgumentException or IllegalStateException,
        // which are only printed. mAlivcLivePusher stays assigned even when init throws, so the
        // later null checks still pass.
        try {
            mAlivcLivePusher.init(getApplicationContext(), mAlivcLivePushConfig);
            // 设置日志输出级别 最全设置为All 级别
            mAlivcLivePusher.setLogLevel(AlivcLivePushLogLevel.AlivcLivePushLogLevelAll);
            // 设置日志文件存储路径
            String logPath = getFilePath(this.getApplicationContext(), "log_path");

            mAlivcLivePusher.setLogDirPath(logPath);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        //设置推流信息监听和网络状态监听
        if (mAlivcLivePusher != null) {
            mAlivcLivePusher.setLivePushInfoListener(mPushInfoListener);
            mAlivcLivePusher.setLivePushNetworkListener(mPushNetworkListener);
        }
        // Both load results arrive asynchronously in tikuLister and zuopingLister; until then
        // tikuList is null and next returns early.
        xiaoHuaPushPrsenter=new XiaoHuaPushPrsenter(XiaoHuaPushActivity.this);
        xiaoHuaPushPrsenter.loadTikuTopic(type, cid,this);
        xiaoHuaPushPrsenter.loadZuopingTopic(phone,this);
        // Close icon: while a push is running it asks for confirmation. Otherwise it returns the
        // result extras and finishes right away.
        findViewById(R.id.xiaohuapluh_cloeIma).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTuiliu){
                    // The dialog's positive button goes to listener, which stops the push and
                    // finishes. Its negative button does nothing there, so the dialog just closes.
                    AlertDialog.Builder builder=new AlertDialog.Builder(XiaoHuaPushActivity.this);
                    builder.setTitle("温馨提示").setMessage("创作时间尚未结束，确定停止录制并提交视频？").setPositiveButton("确定",listener).setNegativeButton("取消",listener).show();
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("phone", phone);
                    intent.putExtra("pushType", pushType);
                    intent.putExtra("cid", cid);
                    intent.putExtra("uid", uid);
                    intent.putExtra("type", type);
                    intent.putStringArrayListExtra("testId", testId);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        xiaohuapluh_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the last question any running push is stopped before the result is returned,
                // so the activity never finishes while still streaming from this path.
                if ("完成".equals(xiaohuapluh_btn.getText().toString())) {
                    if (isTuiliu){
                        isTuiliu = false;
                        // isPush is re-armed on stop so that a later initPush or button press can
                        // start a push again.
                        isPush.set(true);
                        mAlivcLivePusher.stopPush();
                        stopPcm();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("phone", phone);
                    intent.putExtra("pushType", pushType);
                    intent.putExtra("cid", cid);
                    intent.putExtra("uid", uid);
                    intent.putExtra("type", type);
                    intent.putStringArrayListExtra("testId", testId);
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    // The stream is stopped before next, because next only resets the gate and
                    // timers and does not stop the pusher itself.
                    if (isTuiliu){
                        isTuiliu = false;
                        isPush.set(true);
                        mAlivcLivePusher.stopPush();
                        stopPcm();
                    }
                 next();
                }

            }
        });
    }

    /**
     * Pusher callbacks such as onPushStarted may not arrive on the UI thread, so the toast is
     * posted to the main looper. A null text is ignored.
     */
    private void showToast(final String text) {
        if (text == null) {
            return;
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(XiaoHuaPushActivity.this, text, Toast.LENGTH_SHORT);
                // 调整弹出位置
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }

    /**
     * Only clears the flag; the reader thread notices it at its next loop check and closes its
     * stream itself.
     */
    private void stopPcm() {
        audioThreadOn = false;
    }

    /**
     * Streams raw PCM from a fixed file on a new single-thread executor after a 1 s delay. Each
     * read chunk is fed to the pusher with the current timestamp and paced to roughly real time.
     * The file is replayed from the start while audioThreadOn stays true.
     */
    private void startPCM(Context context) {
        ScheduledThreadPoolExecutor audioExecutor = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
            private AtomicInteger atoInteger = new AtomicInteger(0);

            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r);
                thread.setName("LivePushActivity-readPCM-Thread" + atoInteger.getAndIncrement());
                return thread;
            }
        });
        audioExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                audioThreadOn = true;
                //生成音频推流的起始时间戳
                long audioStartTS = System.nanoTime() / 1000;
                try {
                    // At 16-bit mono, 2048 bytes are 1024 samples, about 23 ms of audio at 44100
                    // Hz.
                    int bufSize = 2048;//这是每次PCM读取的buff大小，字节为单位，2048字节，表示1024个采样点。
                    int sampleRate = 44100;//采样率44100
                    int numOfChannels = 1;

                    File file = new File("/sdcard/alivc_resource/441.pcm");
                    InputStream in = new FileInputStream(file);
                    byte[] buf = new byte[bufSize];
                    int count = in.read(buf, 0, bufSize);

                    int accumulate_size = 0;
                    // Bytes per second of 16-bit PCM: 2 * 44100 * 1 = 88200.
                    int byteRate = 2 * sampleRate * numOfChannels;
                    while (count > 0 && audioThreadOn) {
                        long timestamp = System.nanoTime() / 1000;
                        mAlivcLivePusher.inputStreamAudioData(buf, count, sampleRate, numOfChannels,
                                timestamp);
                        accumulate_size += count;
                        // Sleeps 45 ms when the audio already fed is more than 50 ms ahead of wall
                        // time. For example, after 88200 bytes the data covers 1,000,000 µs; at
                        // 900,000 µs elapsed, 1,000,000 - 50,000 > 900,000, so the thread sleeps.
                        if ((accumulate_size * 1000000L / byteRate) - 50000 > (timestamp - audioStartTS)) {
                            try {
                                Thread.sleep(45);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        count = in.read(buf);
                        // A read shorter than the buffer marks the end of the file. The stream is
                        // reopened and the first chunk is read in place of that partial tail, so
                        // the file loops.
                        if (count < bufSize) {
                            in.close();
                            in = new FileInputStream(file);
                            count = in.read(buf);
                        }
                        try {
                            Thread.sleep(3);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    in.close();
                    audioThreadOn = false;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Feeds I420 frames of 720x1280 from a file in the app files directory on a new executor
     * thread after a 1 s delay. It waits 40 ms between frames, about 25 fps, and loops the file
     * until videoThreadOn is cleared.
     */
    public void startYUV(Context context) {
        ScheduledThreadPoolExecutor videoExecutor = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
            private AtomicInteger atoInteger = new AtomicInteger(0);

            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r);
                thread.setName("LivePushActivity-readYUV-Thread" + atoInteger.getAndIncrement());
                return thread;
            }
        });
        videoExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                videoThreadOn = true;

                try {
                    int imageWidth = 720;
                    int imageHeight = 1280;
                    File file = new File(getFilesDir().getPath() + File.separator + "alivc_resource/capture0.yuv");
                    InputStream in = new FileInputStream(file);
                    // An I420 frame is width*height bytes of luma plus a quarter of that for each
                    // chroma plane: 720*1280*3/2 = 1,382,400 bytes.
                    int bufSize = imageWidth * imageHeight * 3 / 2;

                    byte[] i420_buf = new byte[bufSize];
                    int count = in.read(i420_buf);

                    while (count > 0 && videoThreadOn) {
                        // The stride passed equals imageWidth, since the frames in the file are
                        // packed with no row padding.
                        mAlivcLivePusher.inputStreamVideoData(i420_buf, imageWidth, imageHeight, imageWidth, bufSize,
                                System.nanoTime() / 1000, 0);
                        try {
                            Thread.sleep(40);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        count = in.read(i420_buf);
                        // At the end of the file the stream is reopened and frame reading restarts
                        // from the first frame.
                        if (count <= 0) {
                            in.close();
                            in = new FileInputStream(file);
                            count = in.read(i420_buf);
                        }
                    }
                    in.close();
                    videoThreadOn = false;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Resumes the pusher each time the activity returns to the foreground, including the first
     * time after onCreate; exceptions from a pusher in the wrong state are only printed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (null != mAlivcLivePusher) {
            try {
                if (mAsync) {
                    mAlivcLivePusher.resumeAsync();
                } else {
                    mAlivcLivePusher.resume();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the pusher whenever the activity leaves the foreground; an IllegalStateException
        // is printed and ignored.
        if (mAlivcLivePusher != null) {
            try {
                mAlivcLivePusher.pause();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cancels both countdowns and releases the voice player, stopping it first if it is playing.
     */
    public void stopTimer() {
        // Each timer is nulled after cancel, so calling this twice is harmless.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (answerTimer != null) {
            answerTimer.cancel();
            answerTimer = null;
        }

        if (mediaPlayer != null) {
            // stop is only called on a playing player; release frees it in any state, and the
            // field is nulled so play can create a fresh one.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * The order is: shut down the click executor, stop the YUV loop, destroy the pusher, drop the
     * references, then cancel the timers and player before the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        if (mExecutorService != null && !mExecutorService.isShutdown()) {
            mExecutorService.shutdown();
        }
        videoThreadOn = false;
        if (mAlivcLivePusher != null) {
            try {
                mAlivcLivePusher.destroy();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        mAlivcLivePushConfig = null;
        mAlivcLivePusher = null;
        stopTimer();
        super.onDestroy();
    }

    /**
     * 获取推流中的信息
     */
    AlivcLivePushInfoListener mPushInfoListener = new AlivcLivePushInfoListener() {
        @Override
        public void onPreviewStarted(AlivcLivePusher pusher) {
        }

        @Override
        public void onPreviewStoped(AlivcLivePusher pusher) {
        }

        // This is the only push callback with an effect: it marks the stream as live, so closing
        // now asks for confirmation and the result reports pushType "1".
        @Override
        public void onPushStarted(AlivcLivePusher pusher) {
            showToast(getString(R.string.start_push));
            isTuiliu=true;
            pushType = "1";
        }

        @Override
        public void onPushPauesed(AlivcLivePusher pusher) {
        }

        @Override
        public void onPushResumed(AlivcLivePusher pusher) {
        }

        @Override
        public void onPushStoped(AlivcLivePusher pusher) {
        }

        @Override
        public void onPushRestarted(AlivcLivePusher pusher) {
        }

        @Override
        public void onFirstFramePreviewed(AlivcLivePusher pusher) {
        }

        @Override
        public void onFirstAVFramePushed(AlivcLivePusher pusher) {

        }

        @Override
        public void onDropFrame(AlivcLivePusher pusher, int countBef, int countAft) {
        }

        @Override
        public void onAdjustBitRate(AlivcLivePusher pusher, int curBr, int targetBr) {
        }

        @Override
        public void onAdjustFps(AlivcLivePusher pusher, int curFps, int targetFps) {
        }
    };

    /**
     * 获取当前网络的状态信息
     */
    AlivcLivePushNetworkListener mPushNetworkListener = new AlivcLivePushNetworkListener() {

        // All network callbacks are empty, so poor networks, reconnects and lost connections
        // produce no UI or state change here.
        @Override
        public void onNetworkPoor(AlivcLivePusher pusher) {
        }

        @Override
        public void onNetworkRecovery(AlivcLivePusher pusher) {
        }

        @Override
        public void onReconnectStart(AlivcLivePusher pusher) {
        }

        @Override
        public void onConnectFail(AlivcLivePusher pusher) {
        }

        @Override
        public void onReconnectSucceed(AlivcLivePusher pusher) {
        }

        @Override
        public void onSendDataTimeout(AlivcLivePusher pusher) {
        }

        @Override
        public void onConnectionLost(AlivcLivePusher pusher) {
        }

        @Override
        public void onPacketsLost(AlivcLivePusher pusher) {
        }

        @Override
        public String onPushURLAuthenticationOverdue(AlivcLivePusher pusher) {
            return "";
        }

        @Override
        public void onSendMessage(AlivcLivePusher pusher) {
        }

    };

    /**
     * 切换摄像头与开始推流按钮的点击动作
     */

    private final AtomicBoolean isPush = new AtomicBoolean(true);

    /**
     * Click work runs on mExecutorService rather than the UI thread, so anything touching views
     * from here must go through runOnUiThread.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            final int id = v.getId();
            mExecutorService.execute(new Runnable(){

                @Override
                public void run() {
                    try {
                    switch (id) {
                        // mCameraId only mirrors the front/back choice before switchCamera; the
                        // pusher does the actual switch.
                        case R.id.camera:
                            //获取当前的摄像头
                            if (mCameraId == AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId()) {
                                mCameraId = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK.getCameraId();
                            } else {
                                mCameraId = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId();
                            }
                            mAlivcLivePusher.switchCamera();
                            break;
                        case R.id.push_button:
                            // getAndSet(false) claims the isPush gate atomically, so the button
                            // and initPush cannot both start a push for the same question.
                            if (isPush.getAndSet(false)) {
                                // A push starts only once the URL for the current question has
                                // arrived. If it has not, isPush is still cleared and the button
                                // does nothing until a stop or the next question resets it.
                                if (mAlivcLivePusher != null && mPushUrl != null) {
                                    if (mAsync) {
                                        mAlivcLivePusher.startPushAysnc(mPushUrl);
                                    } else {
                                        mAlivcLivePusher.startPush(mPushUrl);
                                    }
                                }

                                // The PCM feeder runs only for the mMixMain-without-mMixExtern
                                // combination.
                                if (!mMixExtern && mMixMain) {
                                    startPCM(XiaoHuaPushActivity.this);
                                }
                            } else {
                                // A second press while streaming shows the stop confirmation. The
                                // dialog is built on the UI thread because this code runs on an
                                // executor thread.
                                if (isTuiliu){
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            AlertDialog.Builder builder=new AlertDialog.Builder(XiaoHuaPushActivity.this);
                                            builder.setTitle("温馨提示").setMessage("创作时间尚未结束，确定停止录制并提交视频？").setPositiveButton("确定",listener).setNegativeButton("取消",listener).show().setCanceledOnTouchOutside(false);
                                        }
                                    });

                                }
                            }
                            break;
                        default:
                            break;
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                }
            });

        }
    };
    /**
     * Five daemon threads, so pending click work does not keep the process alive; onDestroy shuts
     * the pool down.
     */
    ScheduledExecutorService mExecutorService = new ScheduledThreadPoolExecutor(5,
            new BasicThreadFactory.Builder()
                    .namingPattern("example-schedule-pool-%d").daemon(true).build());


    /**
     * 预览界面的Callback接口
     */
    SurfaceHolder.Callback mCallback = new SurfaceHolder.Callback() {
        // Preview is started only on the first creation. A surface recreated after a destroy only
        // changes the status and does not start preview again.
        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            if (mSurfaceStatus == SurfaceStatus.UNINITED) {
                mSurfaceStatus = SurfaceStatus.CREATED;
                if (mAlivcLivePusher != null) {
                    try {
                        if (mAsync) {
                            // 开始预览
                            mAlivcLivePusher.startPreviewAysnc(mPreviewView);
                        } else {

                            mAlivcLivePusher.startPreview(mPreviewView);
                        }

                        // 如果配置了外部主流（即音视频数据是外部采集和编码后，再传入SDK，由SDK负责推流到网络）
                        if (mAlivcLivePushConfig.isExternMainStream()) {
                            startYUV(getApplicationContext());
                        }
                    } catch (IllegalArgumentException e) {
                        // Preview start failures are turned into strings and discarded, so a
                        // failed preview leaves no log or UI trace.
                        e.toString();
                    } catch (IllegalStateException e) {
                        e.toString();
                    }

                }
            } else if (mSurfaceStatus == SurfaceStatus.DESTROYED) {
                // surfaceChanged overwrites this with CHANGED right after creation, so RECREATED
                // and CREATED only last until the first size change.
                mSurfaceStatus = SurfaceStatus.RECREATED;
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            mSurfaceStatus = SurfaceStatus.CHANGED;
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            mSurfaceStatus = SurfaceStatus.DESTROYED;
        }
    };

    /**
     * Positive button: stops the push and PCM feed, then returns the result extras and finishes.
     * Any other button is ignored, so the dialog just closes and recording continues.
     */
    DialogInterface.OnClickListener listener=new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
             if (which==DialogInterface.BUTTON_POSITIVE){
                mAlivcLivePusher.stopPush();
                stopPcm();
                Intent intent = new Intent();
                intent.putExtra("phone", phone);
                intent.putExtra("pushType", pushType);
                intent.putExtra("cid", cid);
                intent.putExtra("uid", uid);
                intent.putExtra("type", type);
                intent.putStringArrayListExtra("testId", testId);
                setResult(RESULT_OK, intent);
                finish();
             }

        }
    };

    /**
     * 当前使用的摄像头Id
     */
    private int mCameraId = 1;


    /**
     * Maps the display rotation to a preview orientation. ROTATION_180 has no upside-down case and
     * keeps the portrait default. Pusher state errors are swallowed.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        int rotate = getWindowManager().getDefaultDisplay().getRotation();
        AlivcPreviewOrientationEnum orientation = AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT;
        switch (rotate) {
            case Surface.ROTATION_0:
                orientation = AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT;
                break;
            case Surface.ROTATION_90:
                orientation = AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_RIGHT;
                break;
            case Surface.ROTATION_180:
                break;
            case Surface.ROTATION_270:
                orientation = AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_LEFT;
                break;
        }
        if (mAlivcLivePusher != null) {
            try {
                mAlivcLivePusher.setPreviewOrientation(orientation);
            } catch (IllegalStateException e) {

            }
        }
    }

    /**
     * Picks the app's external files subdirectory when external storage is mounted, otherwise a
     * subdirectory of internal files. It creates the directory and returns a file path inside it,
     * for example live_pusher_2020-01-01_<millis>.log, with the day formatted as yyyy-MM-dd.
     */
    public static String getFilePath(Context context, String dir) {
        String directoryPath = "";
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            directoryPath = context.getExternalFilesDir(dir).getAbsolutePath();
        } else {
            directoryPath = context.getFilesDir() + File.separator + dir;
        }
        File file = new File(directoryPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String fileName = "live_pusher_" + date + "_" + System.currentTimeMillis() + ".log";
        String tmpPath = directoryPath + File.separator + fileName;
        LogUtil.d("log filePath====>" + tmpPath);
        return tmpPath;
    }

    /**
     * The back key behaves like the close icon: it confirms while streaming and otherwise returns
     * the result and finishes. The method returns false for every key, including back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isTuiliu){
                AlertDialog.Builder builder=new AlertDialog.Builder(XiaoHuaPushActivity.this);
                builder.setTitle("温馨提示").setMessage("创作时间尚未结束，确定停止录制并提交视频？").setPositiveButton("确定",listener).setNegativeButton("取消",listener).show();
            }else {
                Intent intent = new Intent();
                intent.putExtra("phone", phone);
                intent.putExtra("pushType", pushType);
                intent.putExtra("cid", cid);
                intent.putExtra("uid", uid);
                intent.putExtra("type", type);
                intent.putStringArrayListExtra("testId", testId);
                setResult(RESULT_OK, intent);
                finish();
            }

        }
        return false;
    }

    /**
     * Runs the pre-answer countdown of time milliseconds. play passes "3000", so a 3-second count
     * is shown before recording starts. When it ends, the push starts and then the answer
     * countdown of jieshutime milliseconds begins.
     */
    protected void valTime(String time, final int jieshutime) {
        // new Long(time) parses a decimal string, so a non-numeric time throws
        // NumberFormatException.
        countDownTimer = new CountDownTimer(new Long(time), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                push_time.setText(formatTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                Log.d("nnnnnn", "initTime");
                push_time.setText("00:00");
                // initPush is called before initTime, so the answer clock starts at the same
                // moment the push is requested.
                initPush();
                initTime(jieshutime);
            }
        }.start();


    }

    /**
     * answerTime is in milliseconds (maxTime * 1000 from play). When the countdown ends, any
     * running push is stopped and next moves on automatically.
     */
    private void initTime(int answerTime) {
        answerTimer = new CountDownTimer(answerTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                push_time.setText(formatTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                push_time.setText("00:00");
                if (isTuiliu) {
                    isTuiliu = false;
                    isPush.set(true);
                    mAlivcLivePusher.stopPush();
                    stopPcm();
                }
                next();
            }
        }.start();
    }

    /**
     * Starts the push for the current question through the same isPush gate as the push button. If
     * mPushUrl has not arrived yet, the gate is still consumed and no stream starts for this
     * question.
     */
    private void initPush() {
        if (isPush.getAndSet(false)) {
            Log.d("nnnnnn", "555555" + mPushUrl);
            if (mAlivcLivePusher != null && mPushUrl != null) {
                if (mAsync) {
                    mAlivcLivePusher.startPushAysnc(mPushUrl);
                } else {
                    mAlivcLivePusher.startPush(mPushUrl);
                }
            }

            if (!mMixExtern && mMixMain) {
                startPCM(XiaoHuaPushActivity.this);
            }
        }
    }

    /**
     * Advances one question. It first stops the timers and player, increments the index and
     * re-arms isPush. With 3 questions: the first call shows index 1 normally; the second reaches
     * index 2, which sets "完成" and pushType "1"; the third reaches index 3 == size, which returns
     * the result and finishes.
     */
    protected void next() {
        stopTimer(); //停止播放音乐和计时
        indexpager++; //试题数
        isPush.set(true); //每道题都可重新推流
        // With no question list, the index has still been incremented and the gate reset, but
        // nothing else happens.
        if (tikuList == null ||tikuList.isEmpty()) {
            return;
        }
        if (tikuList.size() > indexpager) {
            if (indexpager + 1 == tikuList.size()) {
                xiaohuapluh_btn.setText("完成");
                pushType = "1";
            }
            // mPushUrl is not cleared here, so until this callback runs it still holds the
            // previous question's URL.
            WindowUtils.getPushUrl(XiaoHuaPushActivity.this, uid, cid,tikuList.get(indexpager).getId(), new OnRtmpListener() {
                @Override
                public void onSucces(String rtmp) {
                    Log.d("nnnnnn", "4444444" + rtmp);
                    mPushUrl = rtmp;
                }
            });
            // The displayed position is one-based, for example "考试内容(2/3)" when indexpager is 1.
            kaoshiNum.setText("考试内容(" + (indexpager + 1) + "/" + tikuList.size() + ")");
            // maxTime is multiplied by 1000 to get the answer countdown in milliseconds.
            play(tikuList.get(indexpager).getVoice(), tikuList.get(indexpager).getMaxTime() * 1000);
            loadWeb(tikuList.get(indexpager).getContent());
        } else if (indexpager == tikuList.size()) {
            xiaohuapluh_btn.setText("完成");
            pushType = "1";
            // The index is reset to 0 before finishing, after all questions have been shown.
            indexpager = 0;
            if ("完成".equals(xiaohuapluh_btn.getText().toString())) {
                if (isTuiliu){
                    isTuiliu = false;
                    isPush.set(true);
                    mAlivcLivePusher.stopPush();
                    stopPcm();
                }
                Intent intent = new Intent();
                intent.putExtra("phone", phone);
                intent.putExtra("pushType", pushType);
                intent.putExtra("cid", cid);
                intent.putExtra("uid", uid);
                intent.putExtra("type", type);
                intent.putStringArrayListExtra("testId", testId);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }


    //加载html
    @SuppressLint("SetJavaScriptEnabled")
    public void loadWeb(String html) {
        // Renders question HTML in the WebView with JavaScript and DOM storage on. tel: links open
        // the dialer, and every other URL loads inside the WebView because
        // shouldOverrideUrlLoading returns false.
        WebSettings webSetting = kaoshiName.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content is always allowed, so http resources load inside the loaded html.
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        kaoshiName.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:")){ //特殊处理以"tel"开头的链接
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });
        // Network images are explicitly unblocked so that images referenced by the question HTML
        // are loaded.
        webSetting.setBlockNetworkImage(false);

        //处理js弹窗
        kaoshiName.setWebChromeClient(new WebChromeClient() {
            // The alert handler only defers to the default WebChromeClient behavior.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        // HtmlFormat.getNewContent rewrites the HTML first. A null base URL is passed, so relative
        // links in the content have no base to resolve against.
        String text = HtmlFormat.getNewContent(html);
        kaoshiName.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
    }

    private MediaPlayer mediaPlayer;

    //播放题目语音
    protected void play(String path, final int jieshutime) {
        // A new player is created per question. stopTimer releases the previous one.
        mediaPlayer = new MediaPlayer();                    //实例化空对象
        // The answer flow depends on playback completing, because onCompletion is what starts
        // valTime. If setDataSource throws IOException, it is only printed and no countdown starts
        // for this question.
        try {
            mediaPlayer.setDataSource(path);        //设置音频地址
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();                        //让MediaPlayer进入到准备状态
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {  //监听准备状态
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The 3000 ms pre-answer count begins only after the spoken prompt finishes.
                    valTime("3000", jieshutime);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats milliseconds as mm:ss, dropping the sub-second part. For example, 65,000 ms gives
     * minute 1 and second 5, which becomes "01:05", and 754,000 ms gives "12:34". Minutes are not
     * capped, so 6,000,000 ms gives "100:00".
     */
    public String formatTime(long time) {
        long second = time / 1000;
        //将秒转化为分秒格式即：00:00
        String zeroPad = "0";
        StringBuilder formatTime;
        int minute;
        int secondOfMinute;
        minute = (int) (second / 60);      //取整数得到分钟
        secondOfMinute = (int) (second % 60);           //取余得到秒数
        if (minute < 10) {    //如果分钟只是一个数值则格式化时间格式为带有零的时间格式 00：00
            if (secondOfMinute < 10) {
                // 秒数补零
                formatTime = new StringBuilder("0" + minute + ":" + zeroPad);
                formatTime.append(secondOfMinute);
            } else {
                formatTime = new StringBuilder("0" + minute + ":");
                formatTime.append(secondOfMinute);
            }
        } else {         //如果分钟是两个数值则直接带有分钟数
            formatTime = new StringBuilder("" + minute + ":");
            if (secondOfMinute < 10) {
                formatTime.append(zeroPad).append(secondOfMinute);
            } else {
                formatTime.append(secondOfMinute);
            }
        }
        return formatTime.toString();
    }

    /**
     * Receives the question list. It records every id in testId, requests the push URL for
     * question 0, shows "1/N", plays the first prompt and renders the first question. A null or
     * empty result returns early, leaving the screen without a question.
     */
    @Override
    public void tikuLister(TiKuBean tiKuBean) {
        tikuList = tiKuBean.getResult();
        if (tikuList == null ||tikuList.isEmpty()) {
            return;
        }
        for (TiKuBean.ResultBean bean : tikuList) {
            testId.add(bean.getId());
        }
        // With a single question, the button reads "完成" from the start; after its answer
        // countdown, next reaches index 1 == size and finishes.
        if (tikuList.size() == 1) {
            xiaohuapluh_btn.setText("完成");
        }
        // The URL arrives asynchronously, while the prompt is already playing, and must arrive
        // before the 3 s countdown ends or initPush starts nothing.
        WindowUtils.getPushUrl(XiaoHuaPushActivity.this, uid,cid, tikuList.get(0).getId(), new OnRtmpListener() {
            @Override
            public void onSucces(String rtmp) {
                Log.d("nnnnnn", "4444444" + rtmp);
                mPushUrl = rtmp;
            }
        });
        kaoshiNum.setText("考试内容(1/" + tikuList.size() + ")");
        play(tikuList.get(0).getVoice(), tikuList.get(0).getMaxTime() * 1000);
        loadWeb(tikuList.get(0).getContent());
    }

    /**
     * Shows the work's image, center-cropped, with the same drawable as placeholder and error, and
     * sets its description text.
     */
    @Override
    public void zuopingLister(ZuoPingBean zuoPingBean) {
        ZuoPingBean.DataBean dataBean = zuoPingBean.getData();
        Glide.with(this).load(dataBean.getWorksFile()).placeholder(R.mipmap.app_name).error(R.mipmap.app_name).centerCrop().into(zuopingTuPian);
        zuopingJianshu.setText(dataBean.getWorksDesc());
    }

    /**
     * Returns this activity for the interface method.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
