/*
 * Receives the result Uri of MakeImageActivity's image task and starts CopyRecordCallback on it.
 * That callback reaches the activity through this listener's activity field to close the dialog
 * and report the outcome.
 */
package app.callback;

import android.net.Uri;

import app.cartoon.task.ResultCallback;

import flc.ast.activity.MakeImageActivity;

import stark.common.basic.utils.RxUtil;

public final class MakeImageListener implements ResultCallback {

    public final MakeImageActivity activity;

    public MakeImageListener(MakeImageActivity makeImageActivity) {
        this.activity = makeImageActivity;
    }

    /**
     * Takes the saved picture and copies it into the records.
     */
    @Override
    public void onResult(Uri uri) {
        RxUtil.create(new CopyRecordCallback(this, uri));
    }
}
