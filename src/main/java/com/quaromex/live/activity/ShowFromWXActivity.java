/*
 * Reads a title, a message and an optional thumbnail byte array from the launching intent and
 * shows them in an alert dialog above this activity's layout.
 */
package com.quaromex.live.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.quaromex.live.R;

//接受从微信发过来的请求
public class ShowFromWXActivity
        extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_from_wx);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // Any missing extra comes back as null, and the dialog is still built with it.
        String appName = intent.getStringExtra("showmsg_title");
        String appMsg = intent.getStringExtra("showmsg_message");
        byte[] bytes = intent.getByteArrayExtra("showmsg_thumb_data");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(appName);
        builder.setMessage(appMsg);
        // Only a non-empty array is decoded; decodeByteArray returns null for bytes it cannot
        // read, which leaves the image view blank.
        if (bytes != null && bytes.length > 0) {
            ImageView imageView = new ImageView(this);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            imageView.setImageBitmap(bitmap);
            builder.setView(imageView);
        }
        builder.show();
    }

}
