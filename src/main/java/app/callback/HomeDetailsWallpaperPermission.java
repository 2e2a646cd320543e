/*
 * Calls HomeDetailsActivity.invokeApplyImgWall for the activity once the permission request is
 * granted; only the granted case is handled here.
 */
package app.callback;

import flc.ast.activity.HomeDetailsActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class HomeDetailsWallpaperPermission extends StkPermissionHelper.ACallback {

    public final HomeDetailsActivity activity;

    public HomeDetailsWallpaperPermission(HomeDetailsActivity homeDetailsActivity) {
        this.activity = homeDetailsActivity;
    }

    public final void onGranted() {
        HomeDetailsActivity.invokeApplyImgWall(this.activity);
    }
}
