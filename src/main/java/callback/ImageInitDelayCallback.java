package callback;

import android.graphics.Bitmap;
import android.net.Uri;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.activity.MakeImageActivity;
import flc.ast.databinding.ActivityMakeImageBinding;

import java.io.IOException;
import java.io.InputStream;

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
            MakeImageActivity.setDefWidth(activity, binding.b.getWidth());
            MakeImageActivity.setDefHeight(activity, binding.b.getHeight());
            return;
        }
        int width = Math.max(MakeImageActivity.getDefWidth(activity), 1);
        int height = Math.max(MakeImageActivity.getDefHeight(activity), 1);
        try (InputStream in = activity.getContentResolver().openInputStream(Uri.parse(MakeImageActivity.imgUri))) {
            Bitmap picture = ImageUtils.getBitmap(in, width, height);
            if (picture != null) {
                MakeImageActivity.getCartoonsController(activity).cartoonize(picture);
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        activity.dismissDialog();
    }
}
