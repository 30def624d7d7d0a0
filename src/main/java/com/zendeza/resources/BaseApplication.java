package com.zendeza.resources;

import android.app.Activity;
import android.app.Application;
import android.os.Process;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 基类Application: keeps the stack of open activities.
 */
public class BaseApplication extends Application {
    /**
     * -1 in a fresh process. The launch screen sets 0, so -1 seen by another screen's onCreate means
     * the process was killed and the system restored that screen.
     */
    public static int restartFlag = -1;

    private static BaseApplication application;
    private final List<Activity> activityList = new LinkedList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    public static BaseApplication getApplication() {
        return application;
    }

    //加入Activity管理
    public void addActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    //从Activity管理中移除
    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * 关闭除指定Activity以外的所有界面. A null activity closes them all.
     */
    public void removeActivityWithoutActivity(Activity activity) {
        for (Activity a : new ArrayList<>(activityList)) {
            if (a != activity) {
                activityList.remove(a);
                a.finish();
            }
        }
    }

    //关闭所有界面
    public void removeAllActivity() {
        for (Activity a : new ArrayList<>(activityList)) {
            a.finish();
        }
        activityList.clear();
    }

    //退出App
    public void killApp() {
        removeAllActivity();
        Process.killProcess(Process.myPid());
    }
}
