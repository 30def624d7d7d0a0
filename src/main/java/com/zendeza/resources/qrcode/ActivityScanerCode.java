package com.zendeza.resources.qrcode;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zendeza.resources.R;
import com.zendeza.resources.base.BaseActivity;

/**
 * 扫码界面: DecodeHandler decodes the preview frames within the crop rectangle and reports to
 * getHandler(). A decoded text is returned to the caller under "result" and the screen closes.
 */
public class ActivityScanerCode extends BaseActivity {
    // The scan box within the rotated preview frame, in pixels.
    private int x;
    private int y;
    private int cropWidth;
    private int cropHeight;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == R.id.decode_succeeded) {
                Intent data = new Intent();
                data.putExtra("result", (String) msg.obj);
                setResult(RESULT_OK, data);
                finish();
            }
        }
    };

    public Handler getHandler() {
        return handler;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getCropWidth() {
        return cropWidth;
    }

    public int getCropHeight() {
        return cropHeight;
    }
}
