package com.zendeza.resources.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池
 */
public class ThreadPoolUtils {
    private static ExecutorService fixThreadPool;

    /**
     * One shared fixed pool, sized to the processor count.
     */
    public static synchronized ExecutorService fixThread() {
        if (fixThreadPool == null) {
            fixThreadPool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        }
        return fixThreadPool;
    }
}
