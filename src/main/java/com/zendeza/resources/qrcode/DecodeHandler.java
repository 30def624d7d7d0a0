package com.zendeza.resources.qrcode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dtr.zbar.build.ZBarDecoder;
import com.zbar.lib.ZbarManager;
import com.zendeza.resources.R;

/**
 * Decodes camera preview frames on the looper thread this handler is bound to and reports each
 * result to the activity's handler.
 */
final class DecodeHandler extends Handler {
	ActivityScanerCode activity = null;

	DecodeHandler(ActivityScanerCode activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == R.id.decode) {
			decode((byte[]) msg.obj, msg.arg1, msg.arg2);
		} else if (msg.what == R.id.quit) {
			// Stops this thread's message loop, so no later decode messages are processed.
			Looper.myLooper().quit();
		}
	}

	/**
	 * Rotates the preview frame by 90 degrees and decodes it, first within the
	 * crop rectangle and then as a raw barcode.
	 * 
	 * @param data   The YUV preview frame.
	 * @param width  The width of the preview frame.
	 * @param height The height of the preview frame.
	 */
	private void decode(byte[] data, int width, int height) {
		byte[] rotatedData = new byte[data.length];
		// Moves pixel (x, y) to row x, column height-1-y. For width 4 and height 3, (0,0) lands at
		// index 2. Only the first width*height bytes are written; the rest stay zero.
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++)
				rotatedData[x * height + height - y - 1] = data[x + y * width];
		}

		// Width and height are passed swapped because the rotated frame is height pixels wide.
		String result = new ZbarManager().decode(rotatedData, height, width, true, activity.getX(), activity.getY(), activity.getCropWidth(), activity.getCropHeight());
		String barCode = new ZBarDecoder().decodeRaw(rotatedData, height, width);
		// The cropped result wins; the raw barcode is used only when it is null.
		if (result != null) {
			// With no activity handler, the result is silently dropped.
			if (activity.getHandler() != null) {
				Message message = new Message();
				message.obj = result;
				message.what = R.id.decode_succeeded;
				activity.getHandler().sendMessage(message);
			}
			return;
		}else if(barCode != null){
			if (activity.getHandler() != null) {
				Message message = new Message();
				message.obj = "条形码:"+barCode;
				message.what = R.id.decode_succeeded;
				activity.getHandler().sendMessage(message);
			}
			return;
		}
		// 解析二维码/条码失败
		if (activity.getHandler() != null) {
			activity.getHandler().sendEmptyMessage(R.id.decode_failed);
		}
	}

}
