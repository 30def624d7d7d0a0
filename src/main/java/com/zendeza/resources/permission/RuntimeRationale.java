/*
 * Shows a non-cancelable alert that lists the given permissions one per line. Its continue button
 * runs onContinue and its cancel button runs onCancel.
 */
package com.zendeza.resources.permission;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

/**
 * 权限说明弹窗: shown after the user has refused a permission once, before asking again.
 */
public class RuntimeRationale {

    public void showRationale(Context context, List<String> permissions, final Runnable onContinue, final Runnable onCancel) {
        // Because the dialog is not cancelable, back or an outside touch cannot close it without
        // running one of the two runnables. PermissionUtils depends on that to remove its
        // fragment.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("权限申请")
                .setMessage("请允许以下权限，否则该功能无法使用：\n" + TextUtils.join("\n", permissions))
                .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onContinue.run();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onCancel.run();
                    }
                })
                .show();
    }
}
