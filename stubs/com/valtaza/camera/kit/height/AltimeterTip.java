package com.valtaza.camera.kit.height;

/** Stand-in for the maker's camera kit altimeter tip (not served); no screen of this app lists it. */
public class AltimeterTip {
    public String title;
    public int iconRes;
}
