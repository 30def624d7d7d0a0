package com.zendeza.resources.okgo;

import android.app.Application;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 网络库初始化: holds the one OkHttpClient that OkgoUtils sends with.
 */
public class OkgoBase {
    private static final long TIMEOUT_SECONDS = 15;
    private static OkgoBase instance;

    private OkHttpClient okHttpClient;

    public static synchronized OkgoBase getInstance() {
        if (instance == null) {
            instance = new OkgoBase();
        }
        return instance;
    }

    /**
     * Builds the client with 15 s connect, read and write timeouts.
     */
    public void init(Application application) {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    /**
     * A request sent before init gets a client with okhttp's default settings.
     */
    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }
}
