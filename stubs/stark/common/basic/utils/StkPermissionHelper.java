package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Stand-in for the maker's stark permission helper (not served): asks the activity in front for the
 * runtime permissions and calls onGranted only when all of them are granted.
 */
public class StkPermissionHelper {
    /** The maker's name for reading the device's pictures and videos. */
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    private static final int REQUEST_CODE = 0x5354;
    private static ACallback sPending;

    public static Builder permission(String... permissions) {
        return new Builder(permissions);
    }

    /** Asks for writing to the shared storage, where downloads are saved. */
    /** Writing to the public folders; from Android 10 the media store needs no permission for it. */
    public static Builder reqManageExternalStoragePermission() {
        return Build.VERSION.SDK_INT >= 29 ? new Builder() : new Builder(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Called by the base activity with the answer to a request made here. */
    public static void onRequestResult(int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE || sPending == null) {
            return;
        }
        ACallback callback = sPending;
        sPending = null;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        callback.onGranted();
    }

    public static abstract class ACallback {
        public void onGranted() {
        }
    }

    public static class Builder {
        private final List<String> permissions = new ArrayList<>();
        private ACallback callback;

        Builder(String... names) {
            for (String name : names) {
                if (ACCESS_IMAGE_VIDEO.equals(name)) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                        permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
                    } else {
                        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                } else {
                    permissions.add(name);
                }
            }
        }

        public Builder reqPermissionDesc(String desc) {
            return this;
        }

        public Builder callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        public void request() {
            Activity activity = BaseNoModelActivity.getTopActivity();
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                if (callback != null) {
                    callback.onGranted();
                }
                return;
            }
            sPending = callback;
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }
}
