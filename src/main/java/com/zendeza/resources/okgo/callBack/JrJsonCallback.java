package com.zendeza.resources.okgo.callBack;

import com.lzy.okgo.model.Response;

/**
 * JSON请求回调, called on the main thread: onSuccess with the reply parsed into the bean, or
 * onError with the failure (response.getException()); then always onAfter. extra is the value the
 * caller passed with the request (null when it passed none).
 */
public abstract class JrJsonCallback<T, E> {

    public abstract void onSuccess(Response<T> response, E extra);

    public abstract void onError(Response<T> response, E extra);

    public abstract void onAfter(E extra);
}
