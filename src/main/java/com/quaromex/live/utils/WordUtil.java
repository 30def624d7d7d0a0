package com.quaromex.live.utils;

public class WordUtil {

    /**
     * 是否包含英文字母
     */
    public static boolean containsLetter(String str) {
        return str.matches(".*[a-zA-Z].*");
    }

    /**
     * 是否包含数字
     */
    public static boolean containsNumber(String str) {
        return str.matches(".*[0-9].*");
    }
}
