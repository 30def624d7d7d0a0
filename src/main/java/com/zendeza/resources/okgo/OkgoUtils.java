package com.zendeza.resources.okgo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.zendeza.resources.okgo.callBack.JrJsonCallback;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 网络请求: POSTs a JSON object and parses the JSON reply into a bean. Each request is tagged with
 * the context that sent it, so cancelRequest can drop an activity's requests when it closes.
 */
public class OkgoUtils {
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    private static OkgoUtils instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized OkgoUtils getInstance() {
        if (instance == null) {
            instance = new OkgoUtils();
        }
        return instance;
    }

    /**
     * 取消请求: cancels the queued and running requests tagged with this activity. Their callbacks
     * are not called.
     */
    public static void cancelRequest(Activity activity) {
        OkHttpClient client = OkgoBase.getInstance().getOkHttpClient();
        for (Call call : client.dispatcher().queuedCalls()) {
            if (call.request().tag() == activity) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (call.request().tag() == activity) {
                call.cancel();
            }
        }
    }

    public <T, E> void postJsonObjectRespBean(Context context, String url, JSONObject jsonObject, Class<T> clazz,
                                              JrJsonCallback<T, E> callBack) {
        postJsonObjectRespBean(context, url, jsonObject, clazz, callBack, null);
    }

    /**
     * POST请求(JSON), 返回Bean. An HTTP error status, a failed connection, or a body that does
     * not parse into clazz (or parses to null) goes to onError; onAfter follows either way. extra
     * is handed back to each callback unchanged.
     */
    public <T, E> void postJsonObjectRespBean(Context context, String url, JSONObject jsonObject, final Class<T> clazz,
                                              final JrJsonCallback<T, E> callBack, final E extra) {
        Request request = new Request.Builder()
                .url(url)
                .tag(context)
                .post(RequestBody.create(MEDIA_TYPE_JSON, jsonObject.toString()))
                .build();
        OkgoBase.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, null, null, e, callBack, extra);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                T bean = null;
                Throwable error = null;
                try {
                    if (!response.isSuccessful()) {
                        error = new IOException("HTTP " + response.code() + " " + response.message());
                    } else {
                        bean = JSON.parseObject(response.body().string(), clazz);
                        if (bean == null) {
                            error = new IOException("empty response body");
                        }
                    }
                } catch (Exception e) {
                    error = e;
                } finally {
                    response.close();
                }
                deliver(call, response, bean, error, callBack, extra);
            }
        });
    }

    /**
     * rawResponse is null when no reply came.
     */
    private <T, E> void deliver(final Call call, final okhttp3.Response rawResponse, final T bean, final Throwable error,
                                final JrJsonCallback<T, E> callBack, final E extra) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A request cancelled by cancelRequest reports nothing.
                if (call.isCanceled()) {
                    return;
                }
                if (error == null) {
                    callBack.onSuccess(Response.success(false, bean, call, rawResponse), extra);
                } else {
                    callBack.onError(Response.<T>error(false, call, rawResponse, error), extra);
                }
                callBack.onAfter(extra);
            }
        });
    }
}
