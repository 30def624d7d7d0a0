package com.quaromex.live.utils;

public class MathUtil {

    /**
     * 三个0/1标志合成隐身状态：第0位隐身，第1位隐藏送礼，第2位隐藏超级榜
     */
    public static int getIntFromBit(int bit0, int bit1, int bit2) {
        return bit0 | (bit1 << 1) | (bit2 << 2);
    }
}
