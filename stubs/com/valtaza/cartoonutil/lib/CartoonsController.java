package com.valtaza.cartoonutil.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.valtaza.cartoonutil.lib.gl.GLImageView;
import com.valtaza.cartoonutil.lib.utils.ImgDataTransformer;

import java.nio.IntBuffer;

/**
 * Stand-in for the maker's cartoon library's cartoon controller (not served; its cartoon model
 * can't run here): cartoonize turns a picture into a cartoon-like one, computed from its pixels
 * (four levels a colour, dark edges), and shows it on the view.
 */
public class CartoonsController extends BaseController {

    public CartoonsController(Context context, GLImageView view) {
        super(context, view);
    }

    public void cartoonize(Bitmap picture) {
        int w = picture.getWidth(), h = picture.getHeight();
        int[] in = new int[w * h], out = new int[w * h];
        picture.getPixels(in, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = in[y * w + x];
                int edge = Math.abs(light(in, w, h, x + 1, y) - light(in, w, h, x - 1, y))
                        + Math.abs(light(in, w, h, x, y + 1) - light(in, w, h, x, y - 1));
                out[y * w + x] = edge > 96 ? Color.BLACK
                        : Color.argb(Color.alpha(p), level(Color.red(p)), level(Color.green(p)), level(Color.blue(p)));
            }
        }
        getImageCarrier().setImageSrc(IntBuffer.wrap(ImgDataTransformer.toImagePixels(out)), w, h);
    }

    @Override
    public void release() {
    }

    private static int level(int c) {
        return c / 64 * 64 + 32;
    }

    private static int light(int[] pixels, int w, int h, int x, int y) {
        int p = pixels[Math.min(Math.max(y, 0), h - 1) * w + Math.min(Math.max(x, 0), w - 1)];
        return (Color.red(p) * 3 + Color.green(p) * 6 + Color.blue(p)) / 10;
    }
}
