// Stand-in for OkGo (com.lzy.okgo.callback.FileCallback).
package com.lzy.okgo.callback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Saves the reply body as destFileDir/destFileName and reports the progress on the main thread,
 * at most every 100 ms and once at the end.
 */
public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name is used as given here, whereas OkGo's FileCallback takes the file name from the
        // response when none is given.
        File file = new File(dir, destFileName);
        ResponseBody body = response.body();
        long total = body.contentLength();
        long current = 0;
        long lastReport = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                current += len;
                long now = System.currentTimeMillis();
                if (now - lastReport >= 100 || current == total) {
                    lastReport = now;
                    postProgress(current, total);
                }
            }
        }
        return file;
    }

    private void postProgress(long current, long total) {
        // Only the two sizes are set here, while OkGo's Progress also reports the fraction done
        // and the speed.
        final Progress progress = new Progress();
        progress.currentSize = current;
        progress.totalSize = total;
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                downloadProgress(progress);
            }
        });
    }
}
