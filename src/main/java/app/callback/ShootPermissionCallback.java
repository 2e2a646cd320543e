/*
 * Sets up the camera view through MakeShootActivity.invokeInitCameraView only once the permission
 * request is granted.
 */
package app.callback;

import flc.ast.activity.MakeShootActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ShootPermissionCallback extends StkPermissionHelper.ACallback {

    public final MakeShootActivity activity;

    public ShootPermissionCallback(MakeShootActivity makeShootActivity) {
        this.activity = makeShootActivity;
    }

    public final void onGranted() {
        MakeShootActivity.invokeInitCameraView(this.activity);
    }
}
