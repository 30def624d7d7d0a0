package com.quaromex.live.listener;

import com.quaromex.live.viewModel.RoomUserViewModel;

/**
 * 视频窗口状态（VideoStatusViewModel）
 */
public interface OnVideoStatusListener {

    void haveTwoVideo(boolean haveTwo, boolean isPri);

    /**
     * @param player 1 或 2 号播放器
     * @param code   1 播放，2 停止，3 视频已关闭
     * @param level  播放时的画面位置（私麦 0），不播放时 -1
     */
    void onPlayOrStopVideo(int player, RoomUserViewModel userViewModel, int code, int level);

    void onSetPlayerVisibility(int visibility1, int visibility2);
}
