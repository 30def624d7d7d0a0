/*
 * Builds a map from face text to mipmap resource id once, at class load, by scanning R.mipmap with
 * reflection for field names that start with the prefix. getFaceList and getFaceImageRes both read
 * only that map.
 */
package com.quaromex.live.utils;

import com.quaromex.live.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 本地表情：R.mipmap中以"face_"开头的图片，表情文字为"[名称]"，如face_smile对应"[smile]"
 */
public class FaceUtil {

    private static final String FACE_PREFIX = "face_";
    /**
     * TreeMap keeps keys sorted as strings, so the list is in alphabetical order of the bracketed
     * names, not resource-id order.
     */
    private static final Map<String, Integer> FACE_MAP = new TreeMap<>();

    static {
        for (Field field : R.mipmap.class.getFields()) {
            if (field.getName().startsWith(FACE_PREFIX)) {
                try {
                    // Example: a field named face_01 becomes the key "[01]". getInt(null) reads
                    // the static field's resource id.
                    FACE_MAP.put("[" + field.getName().substring(FACE_PREFIX.length()) + "]", field.getInt(null));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 返回新的列表，调用者可以往里面补空位
     */
    public static List<String> getFaceList() {
        return new ArrayList<>(FACE_MAP.keySet());
    }

    /**
     * 表情对应的图片资源，没有该表情时返回0
     */
    public static int getFaceImageRes(String face) {
        Integer resId = FACE_MAP.get(face);
        return resId == null ? 0 : resId;
    }
}
