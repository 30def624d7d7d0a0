package com.zendeza.resources.util;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON解析(fastjson). Empty text parses to null; malformed text throws fastjson's JSONException.
 */
public class JsonUtils {

    public static <T> T parseT(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }

    public static String toStr(Object object) {
        return JSON.toJSONString(object);
    }
}
