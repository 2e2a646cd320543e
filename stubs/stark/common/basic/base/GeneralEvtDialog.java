package stark.common.basic.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for the maker's stark event dialog (not served): a message with cancel and confirm
 * buttons; the confirm (right) button hands its view to the listener.
 */
public class GeneralEvtDialog {
    private final AlertDialog dialog;

    private GeneralEvtDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Activity activity;
        private String content;
        private View.OnClickListener rightListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener listener) {
            this.rightListener = listener;
            return this;
        }

        public GeneralEvtDialog build() {
            return new GeneralEvtDialog(new AlertDialog.Builder(activity)
                    .setMessage(content)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (d, which) -> {
                        if (rightListener != null) {
                            rightListener.onClick(((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
                        }
                    })
                    .create());
        }
    }
}
