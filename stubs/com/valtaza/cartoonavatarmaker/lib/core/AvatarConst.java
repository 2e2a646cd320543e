package com.valtaza.cartoonavatarmaker.lib.core;

import java.util.Arrays;
import java.util.List;

/** Stand-in for the maker's avatar library (not served): the colours of each colour type and the part titles. */
public class AvatarConst {
    private static final List<Integer> SKIN = Arrays.asList(0xFFFFE0BD, 0xFFFFCD94, 0xFFEAC086, 0xFFD1A374,
            0xFFC68642, 0xFF8D5524, 0xFF6B4423, 0xFF3D2314);
    private static final List<Integer> EYE_BALL = Arrays.asList(0xFF212121, 0xFF5D4037, 0xFF1565C0, 0xFF2E7D32,
            0xFF607D8B, 0xFF7B1FA2, 0xFFC62828, 0xFFF9A825);
    private static final List<Integer> HAIR = Arrays.asList(0xFF000000, 0xFF4E342E, 0xFF8D6E63, 0xFFFFD54F,
            0xFFE65100, 0xFFBDBDBD, 0xFFE91E63, 0xFF03A9F4);

    public static Iterable<Integer> getColorsByType(AvatarColorType type) {
        switch (type) {
            case SKIN:
                return SKIN;
            case EYE_BALL:
                return EYE_BALL;
            default:
                return HAIR;
        }
    }

    public static String getAvatarPartTitle(AvatarPartType type) {
        switch (type) {
            case body:
                return "Face";
            case eyeball:
                return "Eyes";
            case hair:
                return "Hair";
            case glasses:
                return "Glasses";
            case eyebrow:
                return "Brows";
            case eyeFrame:
                return "Eye shape";
            case feature:
                return "Mouth";
            case ear:
                return "Ears";
            default:
                return "Background";
        }
    }
}
