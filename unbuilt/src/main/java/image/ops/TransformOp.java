/*
 * Runs an ImageTransform over the bitmap in an ImageState and returns a new ImageState built from
 * the transformed bitmap. The new state keeps the channel count of the source buffer. A null state
 * is rejected before the cast, and a state with no loaded image ends in IllegalStateException.
 */
package image.ops;

import android.graphics.Bitmap;

import imageprocessing.ImageOperator;
import imageprocessing.ImageTransform;

import checks.Preconditions;

import imagedata.ImageBuffer;
import imagedata.ImageState;

import transformdata.TransformedImage;

public final class TransformOp implements ImageOperator {

    public final ImageTransform transform;

    public TransformOp(ImageTransform transform) {
        this.transform = transform;
    }

    @Override
    public final Object apply(Object state) {
        Preconditions.checkNotNull(state, "Op cannot apply on null image.");

        ImageState imageState = (ImageState) state;

        Bitmap bitmap = imageState.getBitmap();
        TransformedImage transformed = transform.transform(bitmap);

        ImageBuffer imageBuffer = imageState.image;
        if (imageBuffer == null) {
            throw new IllegalStateException("No image has been loaded yet.");
        }

        // The channel count is read from the old buffer. It is passed to update together with the
        // TransformedImage, so the new state carries the source's channel count.
        int channelCount = imageBuffer.getChannelCount();

        ImageState newState = new ImageState(transformed.getBitmap());
        newState.update(transformed, channelCount);
        return newState;
    }
}
