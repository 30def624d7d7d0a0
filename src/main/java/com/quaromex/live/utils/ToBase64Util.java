package com.quaromex.live.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class ToBase64Util {

    /**
     * Base64文本解码为UTF-8字符串
     */
    public static String Base64ToString(String base64) {
        return new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
