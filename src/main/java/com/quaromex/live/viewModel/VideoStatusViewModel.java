/*
 * Drives the overlays of two video slots (close-video icons, host name and level badge, mic
 * indicators and refresh buttons) from one or two RoomUserViewModel instances, and asks an
 * OnVideoStatusListener to play, stop or show the players. The constructor takes the close icons
 * and mic layouts; setNameTextIcon and setRefreshIcon must supply the host and refresh layouts
 * before any refresh or reset that touches them. The listener is optional: without it the video
 * steps return early, while mic and name updates still run. Slot 1 always shows the first user and
 * slot 2 the second.
 */
package com.quaromex.live.viewModel;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaromex.live.R;
import com.quaromex.live.listener.OnVideoStatusListener;
import com.quaromex.live.utils.BaseConfigUtil;

import java.util.List;

/**
 * 视频的各种状态
 */
public class VideoStatusViewModel {

    /**
     * Passed to Glide.with when loading level badge images.
     */
    private Context context;


    /**
     * Close-video icons for slots 1 and 2: VISIBLE when that user's video is off, INVISIBLE when
     * it plays, and slot 2 is GONE in single-user mode.
     */
    private ImageView ivCloseVideo1;
    private ImageView ivCloseVideo2;

    private LinearLayout llhost1;
    private LinearLayout llhost2;

    private LinearLayout llRefresh1;
    private LinearLayout llRefresh2;

    private LinearLayout llMic1;
    private LinearLayout llMic2;

    private OnVideoStatusListener onVideoStatusListener;

    public void setOnVideoStatusListener(OnVideoStatusListener onVideoStatusListener) {
        this.onVideoStatusListener = onVideoStatusListener;
    }

    public VideoStatusViewModel(Context mContext, ImageView ivCloseVideo1, ImageView ivCloseVideo2, LinearLayout llMic1, LinearLayout llMic2) {
        this.context = mContext;

        this.ivCloseVideo1 = ivCloseVideo1;
        this.ivCloseVideo2 = ivCloseVideo2;

        this.llMic1 = llMic1;
        this.llMic2 = llMic2;
    }

    /**
     * Each host layout must hold an ImageView at child 0 for the level badge and a TextView at
     * child 1 for the name, because refreshName casts them by position.
     */
    public void setNameTextIcon(LinearLayout host1Layout, LinearLayout host2Layout) {
        this.llhost1 = host1Layout;
        this.llhost2 = host2Layout;
    }

    public void setRefreshIcon(LinearLayout l1, LinearLayout l2) {
        this.llRefresh1 = l1;
        this.llRefresh2 = l2;
    }

    /**
     * 刷新单个用户的所有视频跟麦克状态
     */
    public void refreshAllPriStatus(RoomUserViewModel mainUserViewModel) {

        // For a single private user, haveTwoVideo gets true as its second argument, where
        // refreshAllStatus passes false; audio, video and name then refresh slot 1 only, with
        // video played at level 0.
        if(onVideoStatusListener != null){
            onVideoStatusListener.haveTwoVideo(false,true);
        }

        refreshPriAudio(mainUserViewModel);
        refreshPriVideo(mainUserViewModel);
        refreshPriName(mainUserViewModel);

    }

    /**
     * 刷新麦上用户的全部状态（视频跟麦克状态）
     */
    public void refreshAllStatus(List<RoomUserViewModel> userViewModels) {


        // Only lists of size 1 or 2 are handled; an empty or longer list changes nothing and makes
        // no listener call.
        if (userViewModels.size() == 1) {

            if(onVideoStatusListener != null){
                onVideoStatusListener.haveTwoVideo(false,false);
            }


            refreshVideo(userViewModels.size(), userViewModels.get(0), null, false);
            refreshAudio(userViewModels.size(), userViewModels.get(0), null);
            refreshName(userViewModels.size(), userViewModels.get(0), null);

        } else if (userViewModels.size() == 2) {

            if(onVideoStatusListener != null){
                onVideoStatusListener.haveTwoVideo(true,false);
            }

            refreshVideo(userViewModels.size(), userViewModels.get(0), userViewModels.get(1), false);
            refreshAudio(userViewModels.size(), userViewModels.get(0), userViewModels.get(1));
            refreshName(userViewModels.size(), userViewModels.get(0), userViewModels.get(1));

        }

    }


    /**
     * 刷新用户的名字状态
     */
    private void refreshName(int size, RoomUserViewModel userViewModel, RoomUserViewModel userViewModel1) {
        // Single mode hides host 2 with GONE. The badge URL comes from getLevelUrl(127, 98) when
        // isFJTX accepts the user's activity bytes, otherwise from the user's own level with 1 as
        // the second argument.
        if (size == 1) {
            llhost1.setVisibility(View.VISIBLE);
            llhost2.setVisibility(View.GONE);

            TextView vt1 = (TextView) llhost1.getChildAt(1);
            vt1.setText(userViewModel.getName());

            if (BaseConfigUtil.isFJTX(userViewModel.getSzActivityStart())) {
                Glide.with(context).load(BaseConfigUtil.getLevelUrl(127, 98)).into((ImageView) llhost1.getChildAt(0));
            } else {
                Glide.with(context).load(BaseConfigUtil.getLevelUrl(userViewModel.getLevel(), 1)).into((ImageView) llhost1.getChildAt(0));
            }

        } else {
            llhost1.setVisibility(View.VISIBLE);
            llhost2.setVisibility(View.VISIBLE);

            TextView vt1 = (TextView) llhost1.getChildAt(1);
            vt1.setText(userViewModel.getName());

            TextView vt2 = (TextView) llhost2.getChildAt(1);
            vt2.setText(userViewModel1.getName());

            if (BaseConfigUtil.isFJTX(userViewModel.getSzActivityStart())) {
                Glide.with(context).load(BaseConfigUtil.getLevelUrl(127, 98)).into((ImageView) llhost1.getChildAt(0));
            } else {
                Glide.with(context).load(BaseConfigUtil.getLevelUrl(userViewModel.getLevel(), 1)).into((ImageView) llhost1.getChildAt(0));
            }

            if (BaseConfigUtil.isFJTX(userViewModel1.getSzActivityStart())) {
                Glide.with(context).load(BaseConfigUtil.getLevelUrl(127, 98)).into((ImageView) llhost2.getChildAt(0));
            } else {
                Glide.with(context).load(BaseConfigUtil.getLevelUrl(userViewModel1.getLevel(), 1)).into((ImageView) llhost2.getChildAt(0));
            }
        }
    }

    /**
     * 刷新单个用户的视频状态
     */
    private void refreshPriVideo(RoomUserViewModel priViewModel) {
        refreshVideo(1, priViewModel, null, true);
    }

    /**
     * 刷新单个用户的音频状态
     */
    private void refreshPriAudio(RoomUserViewModel priViewModel) {
        refreshAudio(1, priViewModel, null);
    }

    /**
     * 刷新单个用户的用户名
     */
    private void refreshPriName(RoomUserViewModel priViewModel) {
        refreshName(1, priViewModel, null);
    }


    /**
     * 刷新用户的音频状态（同时刷新麦克）
     */
    private void refreshAudio(int size, RoomUserViewModel userViewModel, RoomUserViewModel userViewModel1) {
        // The mic layout is shown only when n_audiostatus is 0, and its icon is mic when
        // isOpenAudio is true and mic_close otherwise.
        if (size == 1) {

            llMic1.setVisibility(userViewModel.getN_audiostatus() == 0 ? View.VISIBLE : View.GONE);
            llMic2.setVisibility(View.GONE);

            ((ImageView) llMic1.getChildAt(0)).setImageResource(!userViewModel.isOpenAudio() ? R.mipmap.mic_close : R.mipmap.mic);
        } else {

            // Two-user mode uses INVISIBLE instead of GONE, so both slots keep their space while a
            // mic is hidden.
            llMic1.setVisibility(userViewModel.getN_audiostatus() == 0 ? View.VISIBLE : View.INVISIBLE);
            llMic2.setVisibility(userViewModel1.getN_audiostatus() == 0 ? View.VISIBLE : View.INVISIBLE);

            ((ImageView) llMic1.getChildAt(0)).setImageResource(userViewModel.isOpenAudio() ? R.mipmap.mic : R.mipmap.mic_close);
            ((ImageView) llMic2.getChildAt(0)).setImageResource(!userViewModel1.isOpenAudio() ? R.mipmap.mic_close : R.mipmap.mic);
        }
    }

    /**
     * 刷新用户的视频状态
     */
    private void refreshVideo(int size, RoomUserViewModel userViewModel, RoomUserViewModel userViewModel1, boolean isPri) {
        // onPlayOrStopVideo takes slot, user, a code and a level: code 1 with a level when
        // n_videostatus is 0, code 3 with level -1 otherwise, and code 2 with a null user to clear
        // a slot.
        if (onVideoStatusListener == null) {
            return;
        }
        if (size == 1) {

            if (userViewModel == null) {
                return;
            }


            // Single mode first clears slot 2 and hides its close icon, so a video left over from
            // two-user mode stops before slot 1 is set.
            onVideoStatusListener.onPlayOrStopVideo(2, null, 2, -1);
            ivCloseVideo2.setVisibility(View.GONE);

            if (userViewModel.getN_videostatus() == 0) {
                int level = 1;
                // A private refresh plays at level 0, a single public user at level 1.
                if (isPri) {
                    level = 0;
                }
                onVideoStatusListener.onPlayOrStopVideo(1, userViewModel, 1, level);


                ivCloseVideo1.setVisibility(View.INVISIBLE);
            } else {
                onVideoStatusListener.onPlayOrStopVideo(1, userViewModel, 3, -1);

                ivCloseVideo1.setVisibility(View.VISIBLE);
            }


            onVideoStatusListener.onSetPlayerVisibility(View.VISIBLE, View.GONE);
        } else {

            if (userViewModel == null || userViewModel1 == null) {
                return;
            }

            ivCloseVideo2.setVisibility(View.INVISIBLE);

            if (userViewModel.getN_videostatus() == 0) {
                onVideoStatusListener.onPlayOrStopVideo(1, userViewModel, 1, 1);


                ivCloseVideo1.setVisibility(View.INVISIBLE);
            } else {
                onVideoStatusListener.onPlayOrStopVideo(1, userViewModel, 3, -1);

                ivCloseVideo1.setVisibility(View.VISIBLE);
            }

            if (userViewModel1.getN_videostatus() == 0) {
                // The second public user plays at level 3, while the first plays at level 1.
                onVideoStatusListener.onPlayOrStopVideo(2, userViewModel1, 1, 3);


                ivCloseVideo2.setVisibility(View.INVISIBLE);
            } else {
                onVideoStatusListener.onPlayOrStopVideo(2, userViewModel1, 3, -1);

                ivCloseVideo2.setVisibility(View.VISIBLE);
            }

            onVideoStatusListener.onSetPlayerVisibility(View.VISIBLE, View.VISIBLE);
        }


    }

    /**
     * 刷新视频刷新按钮的显示状态
     */
    public void refresh(int size, RoomUserViewModel userViewModel, RoomUserViewModel userViewModel1) {
        // Refresh buttons follow each user's isShowRefresh flag; sizes other than 1 or 2 leave
        // them untouched.
        if (size == 1) {
            llRefresh1.setVisibility(userViewModel.isShowRefresh() ? View.VISIBLE : View.INVISIBLE);
            llRefresh2.setVisibility(View.GONE);
        } else if (size == 2) {
            llRefresh1.setVisibility(userViewModel.isShowRefresh() ? View.VISIBLE : View.INVISIBLE);
            llRefresh2.setVisibility(userViewModel1.isShowRefresh() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 重置所有资源
     */
    public void resetAll() {
        // Refresh buttons are not reset here; resetRefresh does that separately.
        resetAudio();
        resetVideo();
        resetName();
    }

    /**
     * 重置名字
     */
    private void resetName() {
        llhost1.setVisibility(View.GONE);
        llhost2.setVisibility(View.GONE);
    }

    /**
     * 重置视频
     */
    private void resetVideo() {
        // Without a listener this returns before the close icons change, so they keep their last
        // visibility.
        if (onVideoStatusListener == null) {
            return;
        }
        ivCloseVideo1.setVisibility(View.INVISIBLE);
        ivCloseVideo2.setVisibility(View.INVISIBLE);

        onVideoStatusListener.onPlayOrStopVideo(1, null, 2, -1);

        onVideoStatusListener.onPlayOrStopVideo(2, null, 2, -1);

        onVideoStatusListener.onSetPlayerVisibility(View.GONE, View.GONE);
    }

    /**
     * 重置音频及麦克
     */
    private void resetAudio() {
        llMic1.setVisibility(View.GONE);
        llMic2.setVisibility(View.GONE);
    }

    /**
     * 重置刷新
     */
    public void resetRefresh() {
        llRefresh1.setVisibility(View.GONE);
        llRefresh2.setVisibility(View.GONE);
    }
}
