package com.valtaza.cartoonavatarmaker.lib.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's avatar library (not served): the featured avatars, each a mix of the
 * built-in parts and colours, and the bare avatar a new maker starts from.
 */
public class AvatarTemplateProvider {

    public static List<AvatarTemplate> getFeaturedTemplates() {
        List<AvatarTemplate> templates = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            AvatarTemplatePart part = basePart();
            for (AvatarPartType type : AvatarPartType.values()) {
                if (type != AvatarPartType.glasses || i % 2 == 1) {
                    part.setPart(type, nth(AvatarDataProvider.getAvatarPart(type), i));
                }
            }
            for (AvatarColorType type : AvatarColorType.values()) {
                part.setColor(type, nth(AvatarConst.getColorsByType(type), i * 2 + 1));
            }
            templates.add(new AvatarTemplate(part));
        }
        return templates;
    }

    /** A face with eyes and a mouth, the art's own colours, nothing else. */
    static AvatarTemplatePart basePart() {
        AvatarTemplatePart part = new AvatarTemplatePart();
        AvatarPartType[] types = {AvatarPartType.body, AvatarPartType.eyeFrame, AvatarPartType.eyeball, AvatarPartType.feature};
        for (AvatarPartType type : types) {
            part.setPart(type, nth(AvatarDataProvider.getAvatarPart(type), 0));
        }
        return part;
    }

    private static <T> T nth(Iterable<T> items, int n) {
        List<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list.get(n % list.size());
    }
}
