/*
 * Starts SaveBitmapCallback's background work when run, so the save can be posted as a Runnable;
 * the callback reaches DrawActivity through this runnable's activity field.
 */
package app.callback;

import flc.ast.activity.DrawActivity;

import stark.common.basic.utils.RxUtil;

public final class SaveBitmapRunnable implements Runnable {

    public final DrawActivity activity;

    public SaveBitmapRunnable(DrawActivity drawActivity) {
        this.activity = drawActivity;
    }

    public final void run() {
        RxUtil.create(new SaveBitmapCallback(this));
    }
}
