/*
 * Pairs one frame's bytes with the count of valid bytes in them; only the array has a getter.
 */
package com.quaromex.live.media.entity;

/**
 * 一帧待编码的视频数据
 */
public class DataBean {
    private int length;
    private byte[] data;

    public DataBean(int length, byte[] data) {
        this.length = length;
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
