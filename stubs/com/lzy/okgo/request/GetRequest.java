// Stand-in for OkGo (com.lzy.okgo.request.GetRequest), on okhttp3.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;

/**
 * A GET with headers and a tag. execute runs it on OkHttp's threads, converts the reply there
 * with the callback, and calls onSuccess or onError, then onFinish, on the main thread.
 */
public class GetRequest<T> {
    private final String url;
    private final Request.Builder builder = new Request.Builder();

    public GetRequest(String url) {
        this.url = url;
    }

    public GetRequest<T> headers(String key, String value) {
        builder.header(key, value);
        return this;
    }

    public GetRequest<T> tag(Object tag) {
        builder.tag(tag);
        return this;
    }

    /**
     * No cache lookup and no onStart call happen here, unlike OkGo, which calls the callback's
     * onStart on the main thread before the request goes out.
     */
    public void execute(final AbsCallback<T> callback) {
        final Call call;
        try {
            call = OkGo.getInstance().getOkHttpClient().newCall(builder.url(url).get().build());
        } catch (IllegalArgumentException e) {
            deliver(callback, Response.<T>error(false, null, null, e));
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, Response.<T>error(false, call, null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    deliver(callback, Response.<T>error(false, call, response,
                            new IOException("HTTP " + response.code() + " " + response.message())));
                    return;
                }
                try {
                    T body = callback.convertResponse(response);
                    deliver(callback, Response.success(false, body, call, response));
                } catch (Throwable t) {
                    deliver(callback, Response.<T>error(false, call, response, t));
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliver(final AbsCallback<T> callback, final Response<T> response) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (response.isSuccessful()) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
