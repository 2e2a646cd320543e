package com.valtaza.camera.kit.height;

/** Stand-in for the maker's camera kit altimeter result (not served); no screen of this app lists it. */
public class AltimeterRetItem {
    public String name;
    public CharSequence value;
}
