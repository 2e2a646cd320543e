/*
 * Scales the bitmap held in an ImageState to a fixed width and height and stores the result back
 * into that same state. apply throws IllegalStateException when no image buffer is loaded. It
 * rejects, through Preconditions.checkArgument, any buffer whose channel count isn't 3. Otherwise
 * it builds a scaled Bitmap and wraps it in a new BitmapImageBuffer.
 */
package image.ops;

import android.graphics.Bitmap;

import com.baidu.mobads.sdk.internal.A_2;

import imageprocessing.ImageOperator;

import checks.Preconditions;

import imagedata.ImageBuffer;
import imagedata.ImageState;

import bitmapdata.BitmapImageBuffer;

public final class ResizeOp implements ImageOperator {

    public final int height;

    public final int width;

    public final boolean filter;

    /**
     * The constructor takes height before width, while createScaledBitmap below takes width first.
     * filter is always false, so scaling uses no bilinear filtering.
     */
    public ResizeOp(int height, int width) {
        this.height = height;
        this.width = width;
        filter = false;
    }

    @Override
    public final Object apply(Object state) {
        ImageState imageState = (ImageState) state;
        ImageBuffer imageBuffer = imageState.image;

        if (imageBuffer == null) {
            throw new IllegalStateException("No image has been loaded yet.");
        }

        boolean isRgb = imageBuffer.getChannelCount() == 3;

        imageBuffer = imageState.image;
        if (imageBuffer == null) {
            throw new IllegalStateException("No image has been loaded yet.");
        }

        Preconditions.checkArgument(isRgb, "Only RGB images are supported in ResizeOp, but not ".concat(A_2.I(imageBuffer.getChannelCount())));

        imageBuffer = imageState.image;
        if (imageBuffer == null) {
            throw new IllegalStateException("No image has been loaded yet.");
        }

        Bitmap newBitmap = Bitmap.createScaledBitmap(imageBuffer.getBitmap(), width, height, filter);
        // The incoming state object itself is changed and returned; only its image buffer is
        // replaced.
        imageState.image = new BitmapImageBuffer(newBitmap);
        return imageState;
    }
}
