package callback;

import android.graphics.Bitmap;
import android.net.Uri;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.UriUtils;

import flc.ast.activity.MakeImageActivity;
import flc.ast.databinding.ActivityMakeImageBinding;

/**
 * The two delayed steps of the picture screen: step 0 keeps the image view's size, step 1 loads
 * the picture at most that size, has it cartoonized onto the view and closes the dialog.
 */
public class ImageInitDelayCallback implements Runnable {
    private final MakeImageActivity activity;
    private final int step;

    public ImageInitDelayCallback(MakeImageActivity activity, int step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public void run() {
        ActivityMakeImageBinding binding = activity.mDataBinding;
        if (step == 0) {
            MakeImageActivity.setDefWidth(activity, binding.glImageView.getWidth());
            MakeImageActivity.setDefHeight(activity, binding.glImageView.getHeight());
            return;
        }
        int width = Math.max(MakeImageActivity.getDefWidth(activity), 1);
        int height = Math.max(MakeImageActivity.getDefHeight(activity), 1);
        // Read once into bytes: utilcode's stream overload reads the stream twice, so gets nothing.
        byte[] data = UriUtils.uri2Bytes(Uri.parse(MakeImageActivity.imgUri));
        Bitmap picture = data == null ? null : ImageUtils.getBitmap(data, 0, width, height);
        if (picture != null) {
            MakeImageActivity.getCartoonsController(activity).cartoonize(picture);
        }
        activity.dismissDialog();
    }
}
