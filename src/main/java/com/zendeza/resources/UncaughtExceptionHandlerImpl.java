/*
 * Process-wide crash recorder. init installs the single instance as the default uncaught exception
 * handler and remembers the previous one. On a crash it builds a text report and writes it to a
 * timestamped file under errorDir. The report holds the time, package version, device model, SDK
 * level, the last user, room and command values passed to the setters, and the stack trace. The
 * exception then goes to the previous handler, or the process is killed if there was none. The
 * three setter values are 0 until set.
 */
package com.zendeza.resources;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 崩溃日志: writes each uncaught exception, with the app version, the device, and the current
 * user, room and last socket command, to a file in the error folder, then hands the exception on
 * to the handler that was installed before.
 */
public class UncaughtExceptionHandlerImpl implements Thread.UncaughtExceptionHandler {
    private static UncaughtExceptionHandlerImpl instance;

    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;
    private String errorDir;
    private long userid;
    private long roomid;
    private int sendcmd;

    public static synchronized UncaughtExceptionHandlerImpl getInstance() {
        if (instance == null) {
            instance = new UncaughtExceptionHandlerImpl();
        }
        return instance;
    }

    public void init(Context context, String errorDir) {
        // Keeps the application context, so the handler does not hold whichever screen or service
        // called init.
        this.context = context.getApplicationContext();
        this.errorDir = errorDir;
        // This guards repeated init calls. Without it, a second call would record this handler as
        // its own previous one, and forwarding would loop.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public void setRoomid(long roomid) {
        this.roomid = roomid;
    }

    public void setSendcmd(int sendcmd) {
        this.sendcmd = sendcmd;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        saveCrashInfo(ex);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            // With no previous handler, the process is ended here right after the report is saved.
            Process.killProcess(Process.myPid());
        }
    }

    private void saveCrashInfo(Throwable ex) {
        // The same timestamp goes into the report and the file name. It has one-second precision,
        // so a second crash within the same second reuses the name and overwrites the earlier
        // file.
        String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault()).format(new Date());
        StringBuilder sb = new StringBuilder();
        sb.append("time=").append(time).append('\n');
        // If reading the package info fails, the error is logged and only the version lines are
        // missing. The rest of the report is still written.
        try {
            PackageInfo pi = ObjectManager.getPackageInfo(context);
            sb.append("versionName=").append(pi.versionName).append('\n');
            sb.append("versionCode=").append(pi.versionCode).append('\n');
        } catch (Exception e) {
            Log.e("zyt", "an error occured when collect package info", e);
        }
        sb.append("model=").append(Build.MODEL).append('\n');
        sb.append("sdk=").append(Build.VERSION.SDK_INT).append('\n');
        sb.append("userid=").append(userid).append('\n');
        sb.append("roomid=").append(roomid).append('\n');
        sb.append("sendcmd=").append(sendcmd).append('\n');
        StringWriter writer = new StringWriter();
        ex.printStackTrace(new PrintWriter(writer));
        sb.append(writer);
        // Write failures, such as an unwritable folder or a null errorDir, are only logged, so the
        // exception is still handed on afterwards.
        try {
            File dir = new File(errorDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            try (FileOutputStream fos = new FileOutputStream(new File(dir, "crash-" + time + ".log"))) {
                // The report is encoded with the platform default charset.
                fos.write(sb.toString().getBytes());
            }
        } catch (Exception e) {
            Log.e("zyt", "an error occured while writing file...", e);
        }
    }
}
