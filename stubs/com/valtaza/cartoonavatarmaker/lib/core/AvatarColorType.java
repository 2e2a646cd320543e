package com.valtaza.cartoonavatarmaker.lib.core;

/** Stand-in for the maker's avatar library (not served): the colours an avatar can change. */
public enum AvatarColorType {
    SKIN, EYE_BALL, HAIR
}
