/*
 * Loads the picture list through SelPictureActivity.invokeGetData once the permission request is
 * granted; only the granted case is handled here.
 */
package app.callback;

import flc.ast.activity.SelPictureActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelPicturePermissionCallback extends StkPermissionHelper.ACallback {

    public final SelPictureActivity activity;

    public SelPicturePermissionCallback(SelPictureActivity selPictureActivity) {
        this.activity = selPictureActivity;
    }

    public final void onGranted() {
        SelPictureActivity.invokeGetData(this.activity);
    }
}
