package app.callback;

import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.activity.DrawActivity;

public final class DrawTextWatcher implements TextWatcher {

    public final DrawActivity activity;

    public DrawTextWatcher(DrawActivity drawActivity) {
        this.activity = drawActivity;
    }

    /**
     * Reads field etText instead of the Editable passed in, so this watcher only stays correct while
     * it is attached to etText. The whole text is copied to textSticker on every edit.
     */
    public final void afterTextChanged(Editable editable) {
        String text = this.activity.mDataBinding.etText.getText().toString();
        this.activity.mDataBinding.textSticker.setText(text);
    }

    /**
     * Only afterTextChanged reacts. TextWatcher requires these two methods.
     */
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
