package com.valtaza.camera.kit.filter;

import androidx.appcompat.app.AppCompatActivity;

import com.otaliastudios.cameraview.VideoResult;

/** Stand-in for the maker's camera kit video preview (not served; never started here): its input. */
public class VideoPreviewActivity extends AppCompatActivity {
    public static VideoResult sVideoResult;
}
