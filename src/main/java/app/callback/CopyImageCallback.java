/*
 * Copies the image at MakeRecordActivity's selected path from app-private storage to public
 * storage in the background. When the empty result is accepted, it schedules a HelpToolDelayTask
 * built from this callback and 15 to run 500 ms later.
 */
package app.callback;

import android.os.Handler;

import app.tasks.HelpToolDelayTask;

import flc.ast.activity.MakeRecordActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class CopyImageCallback implements RxUtil.Callback<String> {

    public final MakeRecordActivity activity;

    public CopyImageCallback(MakeRecordActivity makeRecordActivity) {
        this.activity = makeRecordActivity;
    }

    public final void accept(String str) {
        // The string is ignored, and new Handler() binds to the Looper of the thread that calls
        // accept.
        new Handler().postDelayed(new HelpToolDelayTask(this, 15), 500);
    }

    public final void doBackground(ObservableEmitter observableEmitter) {
        FileP2pUtil.copyPrivateImgToPublic(this.activity.mContext, MakeRecordActivity.getSelPath(this.activity));
        // The copy's outcome is not checked, so an empty string is emitted either way.
        observableEmitter.onNext("");
    }
}
