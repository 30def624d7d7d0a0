/*
 * Video calls carry the user's RoomUserViewModel, while audio calls identify the user only by a
 * numeric id.
 */
package com.quaromex.live.listener;

import com.quaromex.live.viewModel.RoomUserViewModel;

/**
 * 播放窗口开始/停止播放某个用户的视频、音频，type 1 播放 0 停止
 */
public interface OnLiveVideoStatusChangeListener {
    void onPlayOrStopVideo(RoomUserViewModel data, int type);

    void onPlayOrStopAudio(long userid, int type);
}
