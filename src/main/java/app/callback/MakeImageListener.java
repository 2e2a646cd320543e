package app.callback;

import editor.ImageEditListener;

import flc.ast.activity.MakeImageActivity;

/**
 * Holds the activity so callbacks such as CopyRecordCallback can reach it.
 */
public final class MakeImageListener implements ImageEditListener {

    public final MakeImageActivity activity;

    public MakeImageListener(MakeImageActivity makeImageActivity) {
        this.activity = makeImageActivity;
    }
}
