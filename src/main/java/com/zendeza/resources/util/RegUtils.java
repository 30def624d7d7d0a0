/*
 * Checks phone numbers against one precompiled pattern; null is rejected before matching instead
 * of throwing.
 */
package com.zendeza.resources.util;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    //手机号: 11 digits starting with 13-19
    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
