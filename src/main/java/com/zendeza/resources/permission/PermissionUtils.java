/*
 * Requests runtime permissions and reports the outcome through OnPermissionListener.
 * requestPermission filters out granted permissions with getDenied. If any remain and the context
 * is a FragmentActivity, it adds a PermissionFragment carrying the listener, the optional
 * rationale and the missing permissions. The fragment asks in onCreate and rechecks in
 * onRequestPermissionsResult. It may show the rationale once and ask again, then removes itself
 * and calls onSuccess or onCancel.
 */
package com.zendeza.resources.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请. Permissions already granted call onSuccess at once. Otherwise a headless fragment
 * asks for the missing ones and reports the result; a context that is not a FragmentActivity
 * cannot ask, so it gets onCancel.
 */
public class PermissionUtils {
    private static final String TAG = "PermissionUtils";
    /**
     * The first request and the repeat after the rationale share this code, so both results reach
     * the same handler.
     */
    private static final int REQUEST_CODE = 0x1101;

    /**
     * @param rationale when not null, and the user has refused before, it explains the request
     *                  once before asking again.
     */
    public static void requestPermission(RuntimeRationale rationale, Context context, OnPermissionListener listener, String... permissions) {
        List<String> denied = getDenied(context, permissions);
        if (denied.isEmpty()) {
            listener.onSuccess();
            return;
        }
        if (!(context instanceof FragmentActivity)) {
            listener.onCancel();
            return;
        }
        // The fields are set before the commit, and commitNowAllowingStateLoss adds the fragment
        // at once, so onCreate finds them set.
        PermissionFragment fragment = new PermissionFragment();
        fragment.rationale = rationale;
        fragment.listener = listener;
        // Only the missing permissions are asked for: if A is granted and B is not, the request
        // holds only B.
        fragment.permissions = denied.toArray(new String[0]);
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(fragment, TAG).commitNowAllowingStateLoss();
    }

    private static List<String> getDenied(Context context, String... permissions) {
        List<String> denied = new ArrayList<>();
        // An empty permissions array yields an empty list, which requestPermission treats as
        // success.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    public static class PermissionFragment extends Fragment {
        private RuntimeRationale rationale;
        private OnPermissionListener listener;
        private String[] permissions;
        private boolean rationaleShown = false;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Recreated by the system after a restart: the listener is gone, so drop out.
            if (listener == null) {
                finish();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // Rechecks every originally missing permission instead of reading grantResults, so the
            // decision rests on the current grant state.
            final List<String> denied = getDenied(requireContext(), permissions);
            if (denied.isEmpty()) {
                // The fragment is removed before the listener runs, in every outcome.
                finish();
                listener.onSuccess();
                return;
            }
            // The rationale appears at most once per fragment, and only when the system reports
            // that at least one denied permission warrants an explanation. A second refusal
            // therefore falls through to onCancel.
            if (rationale != null && !rationaleShown && shouldShowRationale(denied)) {
                rationaleShown = true;
                rationale.showRationale(requireContext(), denied, new Runnable() {
                    @Override
                    public void run() {
                        // Asks again for only the still-denied permissions. The answer comes back
                        // into this method, now with rationaleShown true.
                        requestPermissions(denied.toArray(new String[0]), REQUEST_CODE);
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        finish();
                        listener.onCancel();
                    }
                });
                return;
            }
            finish();
            listener.onCancel();
        }

        private boolean shouldShowRationale(List<String> denied) {
            for (String permission : denied) {
                if (shouldShowRequestPermissionRationale(permission)) {
                    return true;
                }
            }
            return false;
        }

        private void finish() {
            // The removal is committed asynchronously and is allowed after the state has been
            // saved, so it works from result callbacks.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
