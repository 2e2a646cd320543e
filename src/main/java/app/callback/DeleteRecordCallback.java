/*
 * Deletes the file or directory at MakeRecordActivity's selected path in the background. After the
 * emit is accepted, it schedules a HelpToolDelayTask built from this callback and 16 to run 500 ms
 * later.
 */
package app.callback;

import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;

import app.tasks.HelpToolDelayTask;

import flc.ast.activity.MakeRecordActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class DeleteRecordCallback implements RxUtil.Callback<String> {

    public final MakeRecordActivity activity;

    public DeleteRecordCallback(MakeRecordActivity makeRecordActivity) {
        this.activity = makeRecordActivity;
    }

    public final void accept(String str) {
        // The string is ignored, and new Handler() binds to the calling thread's Looper.
        new Handler().postDelayed(new HelpToolDelayTask(this, 16), 500);
    }

    /**
     * Deletes the selected path through FileUtils.delete, then always emits.
     */
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The boolean from delete is dropped, so accept cannot tell a failed delete from a
        // successful one.
        FileUtils.delete(MakeRecordActivity.getSelPath(this.activity));
        observableEmitter.onNext("");
    }
}
