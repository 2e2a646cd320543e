package com.valtaza.cartoonavatarmaker.lib.core;

/**
 * Stand-in for the maker's avatar library (not served): one item of a colour list, an image
 * (imgId, non-zero) or a colour.
 */
public class AvatarColorBean {
    public int imgId;
    public int color;
}
