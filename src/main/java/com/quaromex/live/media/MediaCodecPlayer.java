/*
 * Shows one user's video tile in a live room. The constructor inflates and binds the layout, then
 * registers a surface callback that creates a MediaCodecUtil decoder once the surface has a size
 * and stops it when the surface is destroyed. decodeFrame splits each incoming byte buffer at 00
 * 00 00 01 start codes and passes every piece to that decoder, dropping pieces while no decoder
 * exists. curUser is the shared state: refreshAllStatus or saveCurMicInfo set it, resetAllStatus
 * or downMic clear it, and the click handler and control methods flip its audio and video flags,
 * update the icons and report the change through OnLiveVideoStatusChangeListener. controlMic(),
 * controlVideo and suspendAudio read curUser without a null check, so a user must be set before
 * they run.
 */
package com.quaromex.live.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaromex.live.R;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.bean.BaseEventsBean;
import com.quaromex.live.listener.OnLiveVideoStatusChangeListener;
import com.quaromex.live.media.decoder.MediaCodecUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;

import java.util.concurrent.BlockingQueue;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

public class MediaCodecPlayer {
    @BindView(R.id.iv_change_mic)
    ImageView ivChangeMic;
    @BindView(R.id.iv_empty_mic)
    RelativeLayout ivEmptyMic;
    @BindView(R.id.surface_view)
    SurfaceView surfaceView;
    @BindView(R.id.iv_close_video)
    ImageView ivCloseVideo;
    @BindView(R.id.iv_mic)
    ImageView ivMic;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_host_level)
    ImageView ivHostLevel;
    @BindView(R.id.tv_host_name)
    TextView tvHostName;
    @BindView(R.id.ll_host)
    LinearLayout llHost;
    @BindView(R.id.iv_open_status)
    GifImageView ivOpenStatus;
    @BindView(R.id.iv_close_pri)
    ImageView ivClosePri;
    /**
     * 判断该播放器是否为主播播放流
     */
    private boolean mIsPubPlayer = true;
    /**
     * Root of the inflated layout, handed out by getView so the caller can place the tile in its
     * own hierarchy.
     */
    private View view;
    private Context context;
    private BlockingQueue<Bitmap> queue;
    /**
     * Decoder bound to the current surface. It is null before the first surfaceChanged and after
     * surfaceDestroyed, and onFrame drops data while it is null.
     */
    private MediaCodecUtil codecUtil;
    private SurfaceHolder surfaceHolder;
    private boolean destroyed;
    private OnLiveVideoStatusChangeListener onLiveVideoStatusChangeListener;
    /**
     * User shown on this tile, set by refreshAllStatus or saveCurMicInfo and cleared by
     * resetAllStatus or downMic. While it is null, onViewClicked ignores every click.
     */
    private RoomUserViewModel curUser;
    /**
     * Defaults to true, so the change-mic button is visible after construction until
     * setHasTwoMic(false) is called.
     */
    private boolean mHasTwoMic = true;
    private boolean mIsEmptyMic = false;

    public void setOnLiveVideoStatusChangeListener(OnLiveVideoStatusChangeListener onLiveVideoStatusChangeListener) {
        this.onLiveVideoStatusChangeListener = onLiveVideoStatusChangeListener;
    }

    /**
     * @param context 上下文参数
     * @param isPri   true表示公麦 false表示私麦
     */
    public MediaCodecPlayer(Context context, boolean isPri) {
        // Both fields must be set before initView, which reads context to inflate and mIsPubPlayer
        // to pick the buttons. init must come after initView because it needs surfaceView to be
        // bound.
        this.context = context;
        mIsPubPlayer = isPri;
        initView();
        init();
    }

    public View getView() {
        return view;
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public void setHasTwoMic(boolean hasTwoMic) {
        mHasTwoMic = hasTwoMic;
        ivChangeMic.setVisibility(mHasTwoMic ? View.VISIBLE : View.GONE);
    }

    public void setEmptyMic(boolean emptyMic) {
        mIsEmptyMic = emptyMic;
        // INVISIBLE rather than GONE, so the placeholder keeps its layout space when hidden.
        ivEmptyMic.setVisibility(emptyMic ? View.VISIBLE : View.INVISIBLE);
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.view_video_player, null);
        // Every @BindView field stays null until this call, so no view may be touched before it.
        ButterKnife.bind(this, view);

        // 初始化后根据焦点麦更新
        ivChangeMic.setVisibility(mHasTwoMic ? View.VISIBLE : View.GONE);
        ivEmptyMic.setVisibility(mIsEmptyMic ? View.VISIBLE : View.INVISIBLE);

        // A private-mic tile shows its close button and hides the mic and change-mic buttons,
        // overriding the visibility set just above.
        if (mIsPubPlayer == false) {
            ivClosePri.setVisibility(View.VISIBLE);
            ivMic.setVisibility(View.GONE);
            ivChangeMic.setVisibility(View.GONE);
        }
    }

    @SuppressWarnings("deprecation")
    private void init() {
        surfaceHolder = surfaceView.getHolder();
        // 将持有者添加到回调里面
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // The decoder is stopped and cleared so that frames arriving afterwards are
                // dropped and the next surfaceChanged builds a fresh decoder for the new surface.
                if (codecUtil != null) {
                    Log.i("zyt", "codecUtil.stopCodec()");
                    codecUtil.stopCodec();
                    codecUtil = null;
                }
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {

            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // surfaceChanged can fire again for the same surface, for example on a size
                // change. The null check keeps one decoder per surface lifetime.
                if (codecUtil == null) {
                    Log.i("zyt", "new MediaCodecUtil");
                    codecUtil = new MediaCodecUtil(holder, context);
                    codecUtil.startCodec();
                }
            }
        });
    }

    /**
     * 查找并解码每帧数据
     *
     * @param decodeByte  byte[] 一个完整帧数据
     */
    public void decodeFrame(int orientation, byte[] decodeByte) {
        // Trace for the bytes 0 0 0 1 A B 0 0 0 1 C (length 11): the start code at 0 gives
        // frameLength 0, so nothing is sent. The start code at 6 sends (0, 6), and the tail call
        // sends (6, 5). Each piece begins with its own start code. A three-byte 0 0 1 code does
        // not split the buffer.
        int offset = 0;
        int length = decodeByte.length;
        for (int i = 0; i < length; i++) {
            // Only positions with at least four bytes remaining are tested, so decodeByte[i + 3]
            // stays inside the array.
            if (i <= length - 4) {
                //找到符合sps pps帧头域
                if (decodeByte[i] == 0 && decodeByte[i + 1] == 0 && decodeByte[i + 2] == 0 && decodeByte[i + 3] == 0x01) {
                    int frameLength = i - offset;
                    // Skips the empty piece produced when the buffer starts with a start code.
                    if (frameLength > 0) {
                        onFrame(decodeByte, offset, frameLength);
                    }
                    offset = i;
                }
            }
        }
        // Sends the last piece, from the last start code to the end. For an empty array the loop
        // never runs and this call passes offset 0 and length 0.
        onFrame(decodeByte, offset, length - offset);
    }

    private void onFrame(byte[] buf, int offset, int length) {
        // The field is read once, so the null check and the call use the same instance even if
        // surfaceDestroyed clears the field in between.
        MediaCodecUtil codecUtil = this.codecUtil;
        if (codecUtil != null) {
            try {
                codecUtil.onFrame(buf, offset, length);
            } catch (Exception e) {
                Log.i("zyt", "codec onframe" + e.toString());
                e.printStackTrace();
            }
        } else {
            Log.i("zyt", "mediaCodecUtil is NULL");
        }
    }

    @OnClick({R.id.iv_mic, R.id.iv_video, R.id.iv_change_mic, R.id.ll_host, R.id.iv_close_pri})
    public void onViewClicked(View view) {
        if (curUser == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_mic:
                curUser.setOpenAudio(!curUser.isOpenAudio());
                ivMic.setImageResource(curUser.isOpenAudio() ? R.mipmap.mic1 : R.mipmap.mic_close1);
                if (onLiveVideoStatusChangeListener != null) {
                    // The listener receives 1 for audio on and 0 for audio off. The same
                    // convention is used for video below.
                    onLiveVideoStatusChangeListener.onPlayOrStopAudio(curUser.getUserid(), curUser.isOpenAudio() ? 1 : 0);
                }
                break;
            case R.id.iv_video:
                curUser.setOpenVideo(!curUser.isOpenVideo());
                ivVideo.setImageResource(curUser.isOpenVideo() ? R.mipmap.video_open1 : R.mipmap.video_close1);
                ivCloseVideo.setImageResource(R.mipmap.close_video_myself);
                ivCloseVideo.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ivCloseVideo.setVisibility(curUser.isOpenVideo() ? View.GONE : View.VISIBLE);
                if (onLiveVideoStatusChangeListener != null) {
                    onLiveVideoStatusChangeListener.onPlayOrStopVideo(curUser, curUser.isOpenVideo() ? 1 : 0);
                }
                break;
            case R.id.iv_change_mic:
                if (curUser == null) {
                    return;
                }
                // Goes through the static LivePlay2Activity.activity reference to make this tile's
                // user the selected public mic.
                LivePlay2Activity.activity.setCurSelectPubMicPos(curUser);
                break;
            case R.id.ll_host:
                Bundle bundle = new Bundle();
                // Posts the user id under the key "id" with the event name "show_userinfo_pop" for
                // an EventBus subscriber to open the profile popup.
                bundle.putLong("id", curUser.getUserid());
                EventBus.getDefault().post(new BaseEventsBean("show_userinfo_pop", bundle));
                break;
            case R.id.iv_close_pri:
                LivePlay2Activity.activity.closePriMic();
                break;
            default:
                break;
        }
    }

    public void resetAllStatus() {
        // Only the user and the video icon are reset. The mic icon, name and overlays keep their
        // last state.
        curUser = null;
        ivVideo.setVisibility(View.GONE);
    }

    //保存传入的用户并刷新视频、音频和名字
    public void refreshAllStatus(RoomUserViewModel userInfo) {
        if (userInfo == null) {
            return;
        }
        curUser = userInfo;
        // refreshVideo returns early when no listener is set. In that case only the audio icons
        // and the name are refreshed.
        refreshVideo(curUser);
        refreshAudio(curUser);
        refreshName(curUser);
    }

    //保存当前麦上用户信息并刷新显示
    public void saveCurMicInfo(RoomUserViewModel model) {
        if (model == null) {
            return;
        }
        // Runs the same steps as refreshAllStatus.
        curUser = model;
        refreshVideo(curUser);
        refreshAudio(curUser);
        refreshName(curUser);
    }

    //根据新传入进来用户刷新名字
    private void refreshName(RoomUserViewModel userInfo) {
        String name = userInfo.getName();
        //"name(123)"->"name"
        if (name != null && name.contains("(")) {
            // Cuts the name at the first "(", so "Ann(123)" becomes "Ann" and "(7)" becomes an
            // empty string.
            name = name.substring(0, name.indexOf("("));
        } else if (name == null) {
            name = "";
        }
        tvHostName.setText(name);
    }

    /*
     * 暂停播放音频
     */
    public void suspendAudio() {
        // Changes only the flag and the icon. Unlike controlMic, it does not notify the listener.
        curUser.setOpenAudio(false);
        ivMic.setImageResource(R.mipmap.mic_close1);
    }

    //刷新音频状态显示
    public void refreshAudio(RoomUserViewModel userInfo) {
        if (userInfo == null) {
            return;
        }
        // An audio status of 0 shows the mic and status icons, and any other value hides both. On
        // a private tile the mic icon stays hidden, but its image is still updated.
        if (userInfo.getN_audiostatus() == 0) {
            if (mIsPubPlayer) {
                ivMic.setVisibility(View.VISIBLE);
            }
            ivOpenStatus.setVisibility(View.VISIBLE);
            ivMic.setImageResource(userInfo.isOpenAudio() ? R.mipmap.mic1 : R.mipmap.mic_close1);
        } else {
            ivMic.setVisibility(View.GONE);
            ivOpenStatus.setVisibility(View.INVISIBLE);
        }
    }

    //刷新当前麦上用户的音频状态显示
    public void refreshCurAudio() {
        refreshAudio(curUser);
    }

    /*
     * 执行播放音频
     */
    public void playAudio(RoomUserViewModel model) {
        if (onLiveVideoStatusChangeListener == null) return;
        // Reports the audio state without touching any view. A nonzero audio status always reports
        // 0, whatever isOpenAudio says.
        if (model.getN_audiostatus() == 0) {
            onLiveVideoStatusChangeListener.onPlayOrStopAudio(model.getUserid(), model.isOpenAudio() ? 1 : 0);
        } else {
            onLiveVideoStatusChangeListener.onPlayOrStopAudio(model.getUserid(), 0);
        }
    }

    //刷新视频状态显示
    private void refreshVideo(RoomUserViewModel userInfo) {
        // Without a listener nothing is refreshed, including the overlay.
        if (onLiveVideoStatusChangeListener == null) return;
        if (userInfo.getN_videostatus() == 0) {
            // ivVideo is hidden in both branches. Its image is still set so that later visibility
            // changes show the right state.
            ivVideo.setVisibility(View.GONE);
            ivVideo.setImageResource(userInfo.isOpenVideo() ? R.mipmap.video_open1 : R.mipmap.video_close1);
            if (userInfo.isOpenVideo()) {
                ivCloseVideo.setVisibility(View.INVISIBLE);
            } else {
                ivCloseVideo.setVisibility(View.VISIBLE);
                ivCloseVideo.setImageResource(R.mipmap.close_video_myself);
                ivCloseVideo.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            onLiveVideoStatusChangeListener.onPlayOrStopVideo(userInfo, userInfo.isOpenVideo() ? 1 : 0);
        } else {
            // The model's video flag is forced to true even though 0 (stopped) is reported. The
            // overlay uses the close_video image stretched with FIT_XY instead of the self-closed
            // image.
            userInfo.setOpenVideo(true);
            ivVideo.setVisibility(View.GONE);
            ivCloseVideo.setVisibility(View.VISIBLE);
            ivCloseVideo.setImageResource(R.mipmap.close_video);
            ivCloseVideo.setScaleType(ImageView.ScaleType.FIT_XY);
            onLiveVideoStatusChangeListener.onPlayOrStopVideo(userInfo, 0);
        }
    }

    /*
     * 下麦后
     */
    public void downMic() {
        // Only the user is cleared. The views keep showing the previous user's state until the
        // next refresh.
        curUser = null;
    }

    public void closeMic(boolean priType) {
    }

    /**
     * 切换当前麦上用户麦克风的开启关闭
     */
    public void controlMic() {
        // Same toggle as a click on iv_mic, but without the null check on curUser.
        curUser.setOpenAudio(!curUser.isOpenAudio());
        ivMic.setImageResource(curUser.isOpenAudio() ? R.mipmap.mic1 : R.mipmap.mic_close1);
        if (onLiveVideoStatusChangeListener != null) {
            onLiveVideoStatusChangeListener.onPlayOrStopAudio(curUser.getUserid(), curUser.isOpenAudio() ? 1 : 0);
        }
    }

    /**
     * 按给定状态控制当前麦上用户的音频
     */
    public void controlMic(boolean isOpen) {
        if (curUser == null) {
            return;
        }
        // Unlike refreshAudio, this shows the mic icon on private tiles too.
        if (curUser.getN_audiostatus() == 0) {
            ivMic.setVisibility(View.VISIBLE);
            ivOpenStatus.setVisibility(View.VISIBLE);
        }
        if (isOpen) {
            curUser.setOpenAudio(true);
            ivMic.setImageResource(R.mipmap.mic1);
            if (onLiveVideoStatusChangeListener != null) {
                onLiveVideoStatusChangeListener.onPlayOrStopAudio(curUser.getUserid(), 1);
            }
        } else {
            curUser.setOpenAudio(false);
            ivMic.setImageResource(R.mipmap.mic_close1);
            if (onLiveVideoStatusChangeListener != null) {
                onLiveVideoStatusChangeListener.onPlayOrStopAudio(curUser.getUserid(), 0);
            }
        }
    }

    /**
     * 根据传入用户的音频状态，控制麦克风的开启关闭
     */
    public void controlOpenMic(RoomUserViewModel roomUserViewModel) {
        if (curUser == null) {
            return;
        }
        // For a different user, only the listener is told to start or stop that user's audio.
        // curUser and this tile's views stay unchanged.
        if (curUser.getUserid() != roomUserViewModel.getUserid()) {
            if (roomUserViewModel.isOpenAudio()) {
                if (onLiveVideoStatusChangeListener != null) {
                    onLiveVideoStatusChangeListener.onPlayOrStopAudio(roomUserViewModel.getUserid(), 1);
                }
            } else {
                if (onLiveVideoStatusChangeListener != null) {
                    onLiveVideoStatusChangeListener.onPlayOrStopAudio(roomUserViewModel.getUserid(), 0);
                }
            }
            return;
        }


        if (curUser.getN_audiostatus() == 0) {
            ivMic.setVisibility(View.VISIBLE);
            ivOpenStatus.setVisibility(View.VISIBLE);
        }

        if (roomUserViewModel.isOpenAudio()) {
            curUser.setOpenAudio(true);
            ivMic.setImageResource(R.mipmap.mic1);
            if (onLiveVideoStatusChangeListener != null) {
                onLiveVideoStatusChangeListener.onPlayOrStopAudio(curUser.getUserid(), 1);
            }
        } else {
            curUser.setOpenAudio(false);
            ivMic.setImageResource(R.mipmap.mic_close1);
            if (onLiveVideoStatusChangeListener != null) {
                onLiveVideoStatusChangeListener.onPlayOrStopAudio(curUser.getUserid(), 0);
            }
        }

    }

    /**
     * 根据传入用户的音频状态，控制私麦音频的开启关闭
     */
    public void controlOpenPriMic(RoomUserViewModel roomUserViewModel) {
        if (curUser == null) {
            return;
        }
        if (curUser.getUserid() != roomUserViewModel.getUserid()) {
            if (roomUserViewModel.isOpenAudio()) {
                if (onLiveVideoStatusChangeListener != null) {
                    onLiveVideoStatusChangeListener.onPlayOrStopAudio(roomUserViewModel.getUserid(), 1);
                }
            } else {
                if (onLiveVideoStatusChangeListener != null) {
                    onLiveVideoStatusChangeListener.onPlayOrStopAudio(roomUserViewModel.getUserid(), 0);
                }
            }
            return;
        }

        // Same flow as controlOpenMic, but ivMic is never shown or changed, matching the private
        // tile where initView hides it.
        if (curUser.getN_audiostatus() == 0) {
            ivOpenStatus.setVisibility(View.VISIBLE);
        }

        if (roomUserViewModel.isOpenAudio()) {
            curUser.setOpenAudio(true);
            if (onLiveVideoStatusChangeListener != null) {
                onLiveVideoStatusChangeListener.onPlayOrStopAudio(curUser.getUserid(), 1);
            }
        } else {
            curUser.setOpenAudio(false);
            if (onLiveVideoStatusChangeListener != null) {
                onLiveVideoStatusChangeListener.onPlayOrStopAudio(curUser.getUserid(), 0);
            }
        }

    }

    /**
     * 切换当前麦上用户摄像头视频的开启关闭
     */
    public void controlVideo() {
        // Same steps as a click on iv_video.
        curUser.setOpenVideo(!curUser.isOpenVideo());
        ivVideo.setImageResource(curUser.isOpenVideo() ? R.mipmap.video_open1 : R.mipmap.video_close1);
        ivCloseVideo.setImageResource(R.mipmap.close_video_myself);
        ivCloseVideo.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ivCloseVideo.setVisibility(curUser.isOpenVideo() ? View.GONE : View.VISIBLE);
        if (onLiveVideoStatusChangeListener != null) {
            onLiveVideoStatusChangeListener.onPlayOrStopVideo(curUser, curUser.isOpenVideo() ? 1 : 0);
        }
    }

    /**
     * 关闭视频画面
     */
    public void closeVideo() {
        // INVISIBLE keeps the surface's layout space, so the tile does not collapse while video is
        // hidden.
        surfaceView.setVisibility(View.INVISIBLE);
    }

    /**
     * 打开视频画面
     */
    public void openVideo() {
        surfaceView.setVisibility(View.VISIBLE);
    }

}
