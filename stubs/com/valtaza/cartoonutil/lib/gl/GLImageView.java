package com.valtaza.cartoonutil.lib.gl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.valtaza.cartoonutil.lib.utils.ImgDataTransformer;

import java.nio.IntBuffer;

import carrier.ImageCarrier;

/**
 * Stand-in for the maker's cartoon library's GL image view (not served; no GL here): an ImageView
 * that shows the pixels it is given and captures what it shows (the view, scaled to the asked
 * size) for its receiver.
 */
public class GLImageView extends ImageView implements ImageCarrier {
    private Receiver receiver;

    public GLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageDataReceiver(Receiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void setImageSrc(IntBuffer pixels, int width, int height) {
        int[] data = new int[width * height];
        pixels.rewind();
        pixels.get(data);
        Bitmap bitmap = Bitmap.createBitmap(ImgDataTransformer.toBitmapPixels(data), width, height, Bitmap.Config.ARGB_8888);
        post(() -> setImageBitmap(bitmap));
    }

    @Override
    public void requestForCapturingImg(int width, int height) {
        Bitmap shot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        canvas.scale((float) width / getWidth(), (float) height / getHeight());
        draw(canvas);
        int[] data = new int[width * height];
        shot.getPixels(data, 0, width, 0, 0, width, height);
        shot.recycle();
        if (receiver != null) {
            receiver.onImageData(IntBuffer.wrap(ImgDataTransformer.toImagePixels(data)), width, height);
        }
    }
}
