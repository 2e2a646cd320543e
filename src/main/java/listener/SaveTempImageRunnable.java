/*
 * Renders the photo view into an ARGB bitmap of its current size and writes it in one pass on the
 * calling thread; each public constructor takes the photo view from the template screen or the
 * head screen and shares the private constructor.
 */
package listener;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.activity.CartoonHeadActivity;
import flc.ast.activity.CartoonTempActivity;

import stark.common.basic.utils.FileUtil;

/**
 * Saves the photo under its template, as shown, as a PNG into /myCartoon (the folder the cartoon
 * records list), closes the saving dialog and tells the user.
 */
public class SaveTempImageRunnable implements Runnable {
    private final BaseAc<?> activity;
    private final View photoView;

    public SaveTempImageRunnable(CartoonTempActivity activity) {
        this(activity, activity.mDataBinding.photoView);
    }

    public SaveTempImageRunnable(CartoonHeadActivity activity) {
        this(activity, activity.mDataBinding.photoView);
    }

    private SaveTempImageRunnable(BaseAc<?> activity, View photoView) {
        this.activity = activity;
        this.photoView = photoView;
    }

    @Override
    public void run() {
        // The view must already be laid out; a width or height of zero makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(photoView.getWidth(), photoView.getHeight(), Bitmap.Config.ARGB_8888);
        photoView.draw(new Canvas(bitmap));
        boolean saved = ImageUtils.save(bitmap, FileUtil.generateFilePath("/myCartoon", ".png"), Bitmap.CompressFormat.PNG);
        // The dialog closes whether or not the write worked; saved only chooses the toast's text.
        activity.dismissDialog();
        ToastUtils.showShort(saved ? R.string.cartoon_saved : R.string.cartoon_save_failed);
    }
}
