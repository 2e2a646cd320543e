package com.valtaza.cartoonavatarmaker.lib.core;

/** Stand-in for the maker's avatar library (not served): the kinds of avatar part, in tab order. */
public enum AvatarPartType {
    body, eyeball, hair, glasses, eyebrow, eyeFrame, feature, ear, background
}
