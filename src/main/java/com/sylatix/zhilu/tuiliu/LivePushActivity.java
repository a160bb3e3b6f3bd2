/*
 * Runs a timed live-recording screen that previews the camera on a SurfaceView and pushes audio
 * and video to the URL passed in the intent. On creation it builds the push config, initializes
 * the pusher and compares the intent's end time with the current time. It then either shows a
 * dialog that can only exit, or asks whether to start. Starting the push also starts a one-second
 * timer that updates the elapsed clock, warns at fifteen and one minute left, and prompts to exit
 * when time is up. The flags isPush, isTuiliu and pushType are shared by the dialog listeners, the
 * click handler running on mExecutorService and the pusher callbacks. Every exit path hands
 * contestId and pushType back to the caller through setResult before finish.
 */
package com.sylatix.zhilu.tuiliu;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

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
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.utils.TimeDayUtil;
import com.sylatix.zhilu.base.utils.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;

public class LivePushActivity extends AppCompatActivity {

    /**
     * Built and filled in onCreate, passed to init, and set to null in onDestroy.
     */
    private AlivcLivePushConfig mAlivcLivePushConfig;
    /**
     * Created in onCreate and used by every listener and lifecycle method; onDestroy destroys it
     * and then sets it to null.
     */
    private AlivcLivePusher mAlivcLivePusher;
    /**
     * Stream target taken from the "url" extra and given to startPush or startPushAysnc.
     */
    private String mPushUrl;
    public SurfaceView mPreviewView;
    private ImageView mCamera;
    private ImageView mPushButton;

    /**
     * Follows the SurfaceHolder lifecycle so preview starts only on the first surfaceCreated; the
     * value never returns to UNINITED, so that start runs at most once per activity.
     */
    private SurfaceStatus mSurfaceStatus = SurfaceStatus.UNINITED;
    /**
     * Loop flag for the YUV feeder thread, which sets it true after its initial sleep; onDestroy
     * or the end of the loop clears it.
     */
    private boolean videoThreadOn = false;

    /**
     * Chooses between the async and sync pusher calls for preview, push and resume; it is fixed to
     * true here.
     */
    private boolean mAsync = true;
    /**
     * startPCM is reached only when mMixMain is true and mMixExtern is false; both start as false
     * here.
     */
    private boolean mMixMain = false;
    private boolean mMixExtern = false;
    /**
     * Loop flag for the PCM feeder thread; stopPcm clears it so the loop exits at its next check.
     */
    private boolean audioThreadOn = false;
    /**
     * Set true by onPushStarted; close, back and the push button show a stop-and-submit
     * confirmation only when it is true, and otherwise exit or do nothing.
     */
    private boolean isTuiliu = false;
    /**
     * Result value returned to the caller: "0" until onPushStarted sets it to "1".
     */
    private String pushType = "0";
    private String contestId;
    /**
     * Camera id kept locally and toggled on each camera click; switchCamera is called whatever its
     * value.
     */
    private int mCameraId = 1;
    /**
     * Runs click work off the UI thread on daemon threads; onDestroy shuts it down.
     */
    ScheduledExecutorService mExecutorService = new ScheduledThreadPoolExecutor(5,
            new BasicThreadFactory.Builder().namingPattern("example-schedule-pool-%d").daemon(true).build());
    private TextView push_time;
    /**
     * Created once in onCreate; initTime schedules the clock task on it.
     */
    private Timer timer1;
    private TimerTask timerTask;
    /**
     * True until the first start, whichever path (start dialog or push button) performs it; after
     * that, presses of the push button go to the stop branch.
     */
    private boolean isPush = true;
    /**
     * End of the allowed window in "yyyy-MM-dd HH:mm:ss" form, read from the intent; parse
     * failures are swallowed by the catch blocks around its uses.
     */
    private String endTime;
    /**
     * Current time as a string from TimeDayUtil; it is refreshed and parsed again on every check.
     */
    private String kaishitimer;
    /**
     * One-shot guards: the minute value stays the same for about sixty ticks, so each warning or
     * dialog is shown only on its first matching tick.
     */
    private boolean shiwuTimer = true;
    private boolean yiTimer = true;
    private boolean linTimer = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From Lollipop on, the status bar is drawn white and set to the light-status-bar style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        }
        setContentView(R.layout.activity_live_push);
        timer1 = new Timer();
        mPushUrl = getIntent().getStringExtra("url");
        contestId = getIntent().getStringExtra("contestId");
        endTime = getIntent().getStringExtra("endTime");
        mPreviewView = findViewById(R.id.preview_view);
        mCamera = findViewById(R.id.camera);
        mCamera.setSelected(true);
        mCamera.setOnClickListener(onClickListener);
        push_time = findViewById(R.id.push_time);
        mPushButton = findViewById(R.id.push_button);
        mPushButton.setSelected(true);
        mPushButton.setOnClickListener(onClickListener);
        // Preview is not started here; it starts in mCallback.surfaceCreated once the surface
        // exists.
        mPreviewView.getHolder().addCallback(mCallback);

        mAlivcLivePushConfig = new AlivcLivePushConfig();

        // 设置分辨率为960*540
        mAlivcLivePushConfig.setResolution(AlivcResolutionEnum.RESOLUTION_540P);


        // 设置帧率为20fps
        mAlivcLivePushConfig.setFps(AlivcFpsEnum.FPS_20);

        // With bitrate control on, the pusher adapts the video bitrate using the custom target,
        // minimum and initial values set below.
        mAlivcLivePushConfig.setEnableBitrateControl(true);

        mAlivcLivePushConfig.setPreviewDisplayMode(AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FILL);

        mAlivcLivePushConfig.setPreviewOrientation(AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_RIGHT);

        mAlivcLivePushConfig.setAudioProfile(AlivcAudioAACProfileEnum.AAC_LC);

        mAlivcLivePushConfig.setQualityMode(AlivcQualityModeEnum.QM_CUSTOM);
        mAlivcLivePushConfig.setTargetVideoBitrate(600);
        mAlivcLivePushConfig.setMinVideoBitrate(400);
        mAlivcLivePushConfig.setInitialVideoBitrate(600);


        mAlivcLivePusher = new AlivcLivePusher();
        // init and the log setup can throw; the exceptions are only printed, and mAlivcLivePusher
        // stays non-null, so the listeners below are still attached.
        try {
            mAlivcLivePusher.init(getApplicationContext(), mAlivcLivePushConfig);
            mAlivcLivePusher.setLogLevel(AlivcLivePushLogLevel.AlivcLivePushLogLevelAll);
            // getFilePath makes sure the folder exists and returns a new timestamped .log path
            // inside it.
            String logPath = LivePushActivity.getFilePath(getApplicationContext(), "log_path");
            mAlivcLivePusher.setLogDirPath(logPath);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        AlivcLivePusher pusher = mAlivcLivePusher;
        if (pusher != null) {
            pusher.setLivePushInfoListener(mPushInfoListener);
            pusher.setLivePushNetworkListener(mPushNetworkListener);
        }


        // Window check: if the end time is not after now, a dialog that neither back nor a touch
        // outside can dismiss offers only an exit. For example, an end at 10:00:00 with now at
        // 10:00:05 gives diff -5000 and blocks recording. Otherwise the user is asked whether to
        // start. If parsing throws, for example on a null endTime, no dialog appears and only the
        // push button can start.
        SimpleDateFormat dFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            kaishitimer = TimeDayUtil.getTimer(TimeDayUtil.getCurrTime());
            Date endDate = dFormat.parse(endTime);
            Date nowDate = dFormat.parse(kaishitimer);
            long diff = endDate.getTime() - nowDate.getTime();
            if (diff <= 0) {
                new AlertDialog.Builder(LivePushActivity.this).setTitle("温馨提示：").setMessage("不在有效创作时间")
                        .setCancelable(false)
                        .setPositiveButton("确定", wuxiaolistener).show().setCanceledOnTouchOutside(false);
            } else {
                new AlertDialog.Builder(LivePushActivity.this).setTitle("温馨提示").setMessage("是否开始录制？")
                        .setPositiveButton("确定", tuilistener)
                        .setNegativeButton("取消", tuilistener).show().setCanceledOnTouchOutside(false);
            }
        } catch (Exception e) {

        }
        // Close icon: after the push has started it asks for confirmation through listener; before
        // that it returns the result at once with pushType "0".
        findViewById(R.id.push_cloeIma).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTuiliu) {
                    new AlertDialog.Builder(LivePushActivity.this).setTitle("温馨提示")
                            .setMessage("创作时间尚未结束，确定停止录制并提交视频？")
                            .setPositiveButton("确定", listener)
                            .setNegativeButton("取消", listener).show();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("contestId", contestId);
                    intent.putExtra("pushType", pushType);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * Schedules a new task on timer1 that runs every second. Each tick hops to the UI thread,
     * shows the elapsed time and checks how much of the window remains. cnt belongs to the task,
     * so each call starts counting again from zero.
     */
    private void initTime() {
        timerTask = new TimerTask() {
            int cnt = 0;

            @Override
            public void run() {
                LivePushActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Post-increment makes the first tick show 00:00:00.
                        push_time.setText(getStringTime(cnt++));

                        SimpleDateFormat dFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                        try {
                            kaishitimer = TimeDayUtil.getTimer(TimeDayUtil.getCurrTime());
                            Date endDate = dFormat.parse(endTime);
                            Date nowDate = dFormat.parse(kaishitimer);
                            long diff = endDate.getTime() - nowDate.getTime();
                            // Whole minutes left, truncated toward zero. For example, 15 min 59 s
                            // left gives 959000 ms and 15, so the fifteen-minute warning fires
                            // anywhere in that minute. A diff under 60000 ms gives 0 or less,
                            // which triggers the time-up dialog.
                            long minutesLeft = diff / (1000 * 60);
                            if (minutesLeft == 15) {
                                if (shiwuTimer) {
                                    shiwuTimer = false;
                                    ToastUtils.showLongToast(LivePushActivity.this, "距离创作结束还有十五分钟，请选手合理规划时间");
                                }
                            }
                            if (minutesLeft == 1) {
                                if (yiTimer) {
                                    yiTimer = false;
                                    ToastUtils.showLongToast(LivePushActivity.this, "距离创作结束还有一分钟，请选手合理规划时间");
                                }
                            }

                            if (minutesLeft <= 0) {
                                if (linTimer) {
                                    linTimer = false;
                                    new AlertDialog.Builder(LivePushActivity.this).setTitle("温馨提示")
                                            .setMessage("创作时间已结束，是否退出？")
                                            .setCancelable(false)
                                            .setPositiveButton("是", timelistener)
                                            .show().setCanceledOnTouchOutside(false);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });
            }
        };
        // A zero delay makes the first tick run at once, then every 1000 ms.
        timer1.schedule(timerTask, 0, 1000);
    }


    /**
     * Splits a second count into hours, minutes and seconds, for example 3725 gives "01:02:05".
     * Hours are padded to at least two digits but not wrapped, so 360000 gives "100:00:00".
     */
    private String getStringTime(int cnt) {
        int hour = cnt / 3600;
        int min = cnt % 3600 / 60;
        int second = cnt % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
    }

    /**
     * Called from onDestroy. TimerTask.cancel returns true when it stops future runs; the second
     * cancel runs only when that first call returned false. timer1.cancel always runs, so the
     * timer's thread ends with the screen.
     */
    public void stopTimer() {
        if (null != timerTask) {
            if (!timerTask.cancel()) {
                timerTask.cancel();
            }
        }
        timer1.cancel();
    }

    /**
     * Stop-and-submit confirmation, shown only once isTuiliu is true, so pushType is already "1".
     * Positive stops the push, clears the PCM flag and returns the result; negative just closes
     * the dialog.
     */
    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    mAlivcLivePusher.stopPush();
                    stopPcm();
                    Intent intent = new Intent();
                    intent.putExtra("contestId", contestId);
                    intent.putExtra("pushType", pushType);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    break;
            }
        }
    };
    /**
     * Answer to the start prompt. Positive starts the clock and the push on the first use; on a
     * later use it stops the push instead. Only the async path refreshes kaishitimer before
     * pushing.
     */
    DialogInterface.OnClickListener tuilistener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    if (isPush) {
                        isPush = false;
                        initTime();
                        if (mAsync) {
                            kaishitimer = TimeDayUtil.getTimer(TimeDayUtil.getCurrTime());
                            mAlivcLivePusher.startPushAysnc(mPushUrl);
                        } else {
                            mAlivcLivePusher.startPush(mPushUrl);
                        }
                        if (!mMixExtern && mMixMain) {
                            startPCM(LivePushActivity.this);
                        }
                    } else {
                        mAlivcLivePusher.stopPush();
                        stopPcm();
                    }
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    break;
            }
        }
    };
    /**
     * Answer to the time-up dialog, which has only a positive button: it stops the push and PCM
     * feed and returns the result.
     */
    DialogInterface.OnClickListener timelistener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    mAlivcLivePusher.stopPush();
                    stopPcm();
                    Intent intent = new Intent();
                    intent.putExtra("contestId", contestId);
                    intent.putExtra("pushType", pushType);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    break;
            }
        }
    };
    /**
     * Exit from the out-of-window dialog; the pusher is never started on this path, so pushType is
     * still "0".
     */
    DialogInterface.OnClickListener wuxiaolistener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    Intent intent = new Intent();
                    intent.putExtra("contestId", contestId);
                    intent.putExtra("pushType", pushType);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    break;
            }
        }
    };
    /**
     * Every click runs on mExecutorService, so mCameraId and isPush are read and written from pool
     * threads. UI work must go back to the main thread, as the dialog below does with
     * runOnUiThread.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(final View v) {
            final int id = v.getId();
            mExecutorService.execute(new Runnable() {

                @Override
                public void run() {
                    try {
                        if (id == R.id.camera) {
                            int cameraId;
                            // Flips the recorded id between the front and back camera ids; with
                            // the initial value 1, the first press follows whichever branch that
                            // id matches.
                            if (mCameraId == AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId()) {
                                cameraId = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK.getCameraId();
                                mCameraId = cameraId;
                            } else {
                                cameraId = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId();
                                mCameraId = cameraId;
                            }
                            mAlivcLivePusher.switchCamera();
                        } else if (id == R.id.push_button) {
                            // Same start sequence as tuilistener's positive button, except that
                            // kaishitimer is not refreshed here.
                            if (isPush) {
                                isPush = false;
                                initTime();
                                if (mAsync) {
                                    mAlivcLivePusher.startPushAysnc(mPushUrl);
                                } else {
                                    mAlivcLivePusher.startPush(mPushUrl);
                                }
                                if (!mMixExtern && mMixMain) {
                                    startPCM(LivePushActivity.this);
                                }
                            } else {
                                // After the first press, a later press asks for confirmation only
                                // once onPushStarted has set isTuiliu; before that callback
                                // arrives the press does nothing.
                                if(isTuiliu){
                                    LivePushActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            new AlertDialog.Builder(LivePushActivity.this).setTitle("温馨提示")
                                                    .setMessage("创作时间尚未结束，确定停止录制并提交视频？")
                                                    .setPositiveButton("确定", listener)
                                                    .setNegativeButton("取消", listener).show().
                                                    setCanceledOnTouchOutside(false);
                                        }
                                    });
                                }
                            }
                        }
                    } catch (IllegalArgumentException e) {
                        // Pusher errors thrown on the worker thread are only printed.
                        e.printStackTrace();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    };


    /**
     * Of the pusher's status callbacks, only onPushStarted acts; the others are left empty.
     */
    AlivcLivePushInfoListener mPushInfoListener = new AlivcLivePushInfoListener() {
        @Override
        public void onPreviewStarted(AlivcLivePusher pusher) {
        }

        @Override
        public void onPreviewStoped(AlivcLivePusher pusher) {
        }

        @Override
        public void onPushStarted(AlivcLivePusher pusher) {
            // showToast posts to the main looper, so this callback may arrive on any thread.
            // Setting isTuiliu and pushType here is what turns later close and back presses into
            // confirmations and makes the result report "1".
            showToast(getString(R.string.start_push));
            isTuiliu = true;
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
        public void onDropFrame(AlivcLivePusher pusher, int countBef, int countAft) {
        }

        @Override
        public void onAdjustBitRate(AlivcLivePusher pusher, int curBr, int targetBr) {
        }

        @Override
        public void onAdjustFps(AlivcLivePusher pusher, int currentFps, int targetFps) {
        }

        @Override
        public void onFirstAVFramePushed(AlivcLivePusher pusher) {
        }

    };
    AlivcLivePushNetworkListener mPushNetworkListener = new AlivcLivePushNetworkListener() {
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
        public void onReconnectFail(AlivcLivePusher pusher) {
        }

        @Override
        public void onReconnectSucceed(AlivcLivePusher pusher) {
        }

        @Override
        public void onSendDataTimeout(AlivcLivePusher pusher) {
        }

        @Override
        public void onConnectFail(AlivcLivePusher pusher) {
        }

        @Override
        public void onConnectionLost(AlivcLivePusher pusher) {
        }

        @Override
        public String onPushURLAuthenticationOverdue(AlivcLivePusher pusher) {
            // Returns an empty string rather than a refreshed push URL.
            return "";
        }

        @Override
        public void onSendMessage(AlivcLivePusher pusher) {
        }

        @Override
        public void onPacketsLost(AlivcLivePusher pusher) {
        }

    };

    /**
     * Keeps the pusher object alive across surface destruction; a recreated surface only changes
     * mSurfaceStatus.
     */
    SurfaceHolder.Callback mCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // 如果是第一次初始化则开始预览，销毁的时候不会销毁mAlivcLivePusher对象
            if (mSurfaceStatus == SurfaceStatus.UNINITED) {
                mSurfaceStatus = SurfaceStatus.CREATED;
                // 开启预览
                if (mAlivcLivePusher != null) {
                    try {
                        if (mAsync) {
                            mAlivcLivePusher.startPreviewAysnc(mPreviewView);
                        } else {
                            mAlivcLivePusher.startPreview(mPreviewView);
                        }

                        // The YUV feeder starts only if the config reports an external main
                        // stream, which this file never sets.
                        if (mAlivcLivePushConfig.isExternMainStream()) {
                            startYUV(getApplicationContext());
                        }

                    } catch (IllegalArgumentException e) {
                        // Exceptions from starting the preview are turned into strings and
                        // discarded, so a failed preview leaves mSurfaceStatus at CREATED.
                        e.toString();
                    } catch (IllegalStateException e) {
                        e.toString();
                    }
                }
            } else if (mSurfaceStatus == SurfaceStatus.DESTROYED) {
                mSurfaceStatus = SurfaceStatus.RECREATED;
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // Any size or format change overwrites the status, so after a change the next
            // surfaceDestroyed and surfaceCreated pair leads to RECREATED.
            mSurfaceStatus = SurfaceStatus.CHANGED;
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            mSurfaceStatus = SurfaceStatus.DESTROYED;
        }
    };

    /**
     * Shows a centered short toast through a main-looper Handler so it can be called from any
     * thread; null text is ignored.
     */
    private void showToastShort(final String text) {
        if (text == null) {
            return;
        }
        //在UI线程中执行
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(LivePushActivity.this, text, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }

    /**
     * Same behaviour as showToastShort; this is the one the push-started callback uses.
     */
    private void showToast(final String text) {

        if (text == null) {
            return;
        }
        //在UI线程中执行
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(LivePushActivity.this, text, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });

    }

    /**
     * Only clears the flag; the reader thread notices at its next loop check and then closes its
     * stream.
     */
    private void stopPcm() {
        audioThreadOn = false;

    }

    /**
     * Each call creates its own one-thread pool, with thread names numbered from 0. The task waits
     * one second, then feeds a 16-bit mono 44100 Hz PCM file in 2048-byte chunks with microsecond
     * timestamps, looping the file until audioThreadOn is cleared.
     */
    private void startPCM(final Context context) {
        final ScheduledThreadPoolExecutor threadPool = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {

            private AtomicInteger atoInteger = new AtomicInteger(0);

            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r);
                thread.setName("LivePushActivity-readPCM-Thread" + atoInteger.getAndIncrement());
                return thread;
            }
        });
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Setting the flag after the sleep means a stopPcm during that first second is
                // overwritten.
                audioThreadOn = true;
                long timeBase = System.nanoTime() / 1000; // us
                long pts = 0;
                long readSize = 0;
                int buffsize = 1024 * 2;
                int sampleRate = 44100;
                int sampleSize = 2;
                try {
                    File alivcResource = new File("/sdcard/alivc_resource/441.pcm");
                    InputStream inputStream = new FileInputStream(alivcResource);
                    byte[] buff = new byte[buffsize];

                    int size = inputStream.read(buff, 0, buff.length);
                    while (size > 0 && audioThreadOn) {
                        pts = System.nanoTime() / 1000;
                        int channelSize = 1;
                        mAlivcLivePusher.inputStreamAudioData(buff, size, sampleRate, channelSize, pts);
                        readSize += size;
                        // Microseconds of audio fed so far, from bytes divided by 44100 * 2 * 1
                        // bytes per second. For example, 88200 bytes gives 1000000 µs.
                        long audioLength = readSize * 1000 * 1000 / (sampleRate * sampleSize * channelSize);
                        // If the fed audio is more than 50 ms ahead of wall-clock time since
                        // timeBase, the loop sleeps 45 ms so real time catches up.
                        if (audioLength - 50 * 1000 > (pts - timeBase)) {
                            try {
                                Thread.sleep(45);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        size = inputStream.read(buff);
                        // A read shorter than the buffer counts as the end of the file: the stream
                        // is reopened and the buffer refilled from the start, so that short chunk
                        // is not sent.
                        if (size < buffsize) {
                            inputStream.close();
                            inputStream = new FileInputStream(alivcResource);
                            size = inputStream.read(buff);
                        }
                        try {
                            // A 3 ms pause between chunks, on top of the pacing sleep above.
                            Thread.sleep(3);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    inputStream.close();
                    audioThreadOn = false;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Like startPCM, but it feeds raw video frames from the app's internal files directory. Each
     * pass sends the buffer as a 720x1280 frame with stride 720, then sleeps 40 ms, giving about
     * 25 frames per second.
     */
    public void startYUV(final Context context) {
        final ScheduledThreadPoolExecutor threadPool = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {

            private AtomicInteger atoInteger = new AtomicInteger(0);

            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r);
                thread.setName("LivePushActivity-readYUV-Thread" + atoInteger.getAndIncrement());
                return thread;
            }
        });
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The flag is set after the one-second sleep, so an onDestroy during that second
                // does not stop the loop.
                videoThreadOn = true;
                try {
                    String path = getFilesDir().getPath() + File.separator + "alivc_resource/capture0.yuv";
                    InputStream inputStream = new FileInputStream(new File(path));
                    // One frame of 4:2:0 data: 1280 * 720 * 3 / 2 = 1382400 bytes.
                    byte[] buff = new byte[1280 * 720 * 3 / 2];

                    int size = inputStream.read(buff);
                    while (size > 0 && videoThreadOn) {
                        int width = 720;
                        int height = 1280;
                        int videoFrameLength = width * height * 3 / 2;

                        int srcNV12Stride = 720;
                        long timestamp = System.nanoTime() / 1000;

                        mAlivcLivePusher.inputStreamVideoData(buff, width, height, srcNV12Stride, videoFrameLength, timestamp, 0);
                        try {
                            Thread.sleep(40);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        size = inputStream.read(buff);
                        // At end of file the stream is reopened, so the clip loops until
                        // videoThreadOn is cleared.
                        if (size <= 0) {
                            inputStream.close();
                            inputStream = new FileInputStream(new File(path));
                            size = inputStream.read(buff);
                        }
                    }
                    inputStream.close();
                    videoThreadOn = false;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs on every resume, including the first after onCreate; state errors from the pusher are
     * caught and printed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 开始恢复推流
        AlivcLivePusher pusher = mAlivcLivePusher;
        if (pusher != null) {
            try {
                if (mAsync) {
                    pusher.resumeAsync();
                } else {
                    pusher.resume();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Leaving the foreground pauses the push but does not stop it; onResume resumes it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mAlivcLivePusher == null) {
            return;
        }
        // 暂停推流
        if (mAlivcLivePusher != null) {
            try {
                mAlivcLivePusher.pause();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /** 销毁推流 */
    @Override
    protected void onDestroy() {
        // Teardown order: stop accepting click work, clear the YUV loop flag, destroy the pusher
        // and drop references, then cancel the clock.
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
     * Maps the display rotation to a preview orientation: 90 maps to home-right landscape, 270 to
     * home-left, and 0, 180 or anything else to portrait.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // 获取系统的Rotation方向
        Display display = getWindowManager().getDefaultDisplay();
        int rotation = display.getRotation();
        AlivcPreviewOrientationEnum orientation;
        switch (rotation) {
            case Surface.ROTATION_0:
                orientation = AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT;
                break;
            case Surface.ROTATION_90:
                orientation = AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_RIGHT;
                break;
            case Surface.ROTATION_270:
                orientation = AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_LEFT;
                break;
            default:
                orientation = AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT;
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
     * Uses the app's external files folder when storage is mounted, otherwise a folder under the
     * internal files directory, and creates it if missing. It returns a fresh path such as
     * .../log_path/live_pusher_<yyyy-MM-dd>_<millis>.log, so each launch logs to a new file.
     */
    public static String getFilePath(Context context, String folder) {
        String filePath = null;
        boolean sdExist = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        if (sdExist) {
            filePath = context.getExternalFilesDir(folder).getAbsolutePath();
        } else {
            filePath = context.getFilesDir() + File.separator + folder;
        }
        File folderFile = new File(filePath);
        if (!folderFile.exists()) {
            folderFile.mkdirs();
        }

        filePath = filePath + File.separator + "live_pusher_" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "_" + String.valueOf(System.currentTimeMillis()) + ".log";
        LogUtil.d("log filePath====>" + filePath);
        return filePath;
    }

    //当前界面 KeyDown事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back behaves like the close icon: it asks for confirmation once the push has started,
        // and otherwise returns the result and finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isTuiliu) {
                new AlertDialog.Builder(LivePushActivity.this).setTitle("温馨提示")
                        .setMessage("创作时间尚未结束，确定停止录制并提交视频？")
                        .setPositiveButton("确定", listener)
                        .setNegativeButton("取消", listener).show();
            } else {
                Intent intent = new Intent();
                intent.putExtra("contestId", contestId);
                intent.putExtra("pushType", pushType);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
        return false;
    }


}
