package com.valtaza.cartoonavatarmaker.lib.core;

/** Stand-in for the maker's avatar library (not served): a ready-made avatar. */
public class AvatarTemplate {
    public final AvatarTemplatePart part;

    public AvatarTemplate(AvatarTemplatePart part) {
        this.part = part;
    }
}
