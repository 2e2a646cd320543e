package com.valtaza.camera.kit.filter;

import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import com.otaliastudios.cameraview.PictureResult;

/** Stand-in for the maker's camera kit picture preview (not served; never started here): its inputs. */
public class PicPreviewActivity extends AppCompatActivity {
    public static float watermarkLeftRate, watermarkTopRate;
    public static Bitmap watermarkBitmap;
    public static PictureResult sPicResult;
}
