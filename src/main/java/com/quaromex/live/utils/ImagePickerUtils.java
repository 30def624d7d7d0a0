package com.quaromex.live.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 拍照或从相册选图，结果在onActivityResult中以Uri回调
 */
public class ImagePickerUtils {

    private static final int REQUEST_CAMERA = 3001;
    private static final int REQUEST_ALBUM = 3002;

    private Activity mActivity;
    private Uri mCameraUri;
    private OnGetPicUriListener mOnGetPicUriListener;

    public ImagePickerUtils(Activity activity) {
        mActivity = activity;
    }

    public void setOnGetPicUriListener(OnGetPicUriListener onGetPicUriListener) {
        mOnGetPicUriListener = onGetPicUriListener;
    }

    /**
     * @param isCamera true拍照，false相册
     */
    public void start(boolean isCamera) {
        if (isCamera) {
            //照片保存到系统相册中新建的一条记录
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            mCameraUri = mActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
            mActivity.startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            mActivity.startActivityForResult(intent, REQUEST_ALBUM);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                if (mOnGetPicUriListener != null) {
                    mOnGetPicUriListener.onGetPicUri(mCameraUri);
                }
            } else if (mCameraUri != null) {
                //取消拍照时删除空记录
                mActivity.getContentResolver().delete(mCameraUri, null, null);
            }
        } else if (requestCode == REQUEST_ALBUM && resultCode == Activity.RESULT_OK
                && data != null && data.getData() != null && mOnGetPicUriListener != null) {
            mOnGetPicUriListener.onGetPicUri(data.getData());
        }
    }

    public interface OnGetPicUriListener {
        void onGetPicUri(Uri uri);
    }
}
