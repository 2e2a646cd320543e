package com.valtaza.cartoonavatarmaker.lib.core;

import android.net.Uri;

/**
 * Stand-in for the maker's avatar library (not served): one avatar part, a drawable of the app or
 * an image the user imported.
 */
public class AvatarPartBean {
    private final int imgId;
    private final Uri uri;

    public AvatarPartBean(int imgId) {
        this.imgId = imgId;
        this.uri = null;
    }

    AvatarPartBean(Uri uri) {
        this.imgId = 0;
        this.uri = uri;
    }

    public int getImgId() {
        return imgId;
    }

    /** The imported image, or null for a built-in part. */
    public Uri getUri() {
        return uri;
    }

    public boolean isImport() {
        return uri != null;
    }
}
