package com.zendeza.resources.permission;

/**
 * 权限申请结果. onSuccess runs when every requested permission is granted, onCancel otherwise.
 */
public abstract class OnPermissionListener {
    public abstract void onSuccess();

    public void onCancel() {}
}
