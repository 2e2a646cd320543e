package com.valtaza.cartoonavatarmaker.lib.core;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for the maker's avatar library (not served): the chosen part of each type and the chosen
 * colour of each colour type (0: the art's own colours).
 */
public class AvatarTemplatePart {
    private final Map<AvatarPartType, AvatarPartBean> parts = new EnumMap<>(AvatarPartType.class);
    private final Map<AvatarColorType, Integer> colors = new EnumMap<>(AvatarColorType.class);

    public AvatarPartBean getPart(AvatarPartType type) {
        return parts.get(type);
    }

    public void setPart(AvatarPartType type, AvatarPartBean part) {
        parts.put(type, part);
    }

    public int getColor(AvatarColorType type) {
        Integer color = colors.get(type);
        return color == null ? 0 : color;
    }

    public void setColor(AvatarColorType type, int color) {
        colors.put(type, color);
    }

    /** A copy that later changes to either leave the other alone. */
    public AvatarTemplatePart copy() {
        AvatarTemplatePart copy = new AvatarTemplatePart();
        copy.parts.putAll(parts);
        copy.colors.putAll(colors);
        return copy;
    }
}
