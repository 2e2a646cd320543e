package com.valtaza.cartoonavatarmaker.lib.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import flc.ast.R;

/**
 * Stand-in for the maker's avatar library (not served): the built-in parts of each type, shipped as
 * placeholder art in the app's drawables.
 */
public class AvatarDataProvider {
    private static final Map<AvatarPartType, List<AvatarPartBean>> PARTS = new EnumMap<>(AvatarPartType.class);

    static {
        put(AvatarPartType.body, R.drawable.avatar_body_1, R.drawable.avatar_body_2);
        put(AvatarPartType.eyeball, R.drawable.avatar_eyeball_1, R.drawable.avatar_eyeball_2);
        put(AvatarPartType.hair, R.drawable.avatar_hair_1, R.drawable.avatar_hair_2);
        put(AvatarPartType.glasses, R.drawable.avatar_glasses_1, R.drawable.avatar_glasses_2);
        put(AvatarPartType.eyebrow, R.drawable.avatar_eyebrow_1, R.drawable.avatar_eyebrow_2);
        put(AvatarPartType.eyeFrame, R.drawable.avatar_eyeframe_1, R.drawable.avatar_eyeframe_2);
        put(AvatarPartType.feature, R.drawable.avatar_feature_1, R.drawable.avatar_feature_2);
        put(AvatarPartType.ear, R.drawable.avatar_ear_1, R.drawable.avatar_ear_2);
        put(AvatarPartType.background, R.drawable.avatar_background_1, R.drawable.avatar_background_2);
    }

    private static void put(AvatarPartType type, int... imgIds) {
        List<AvatarPartBean> beans = new ArrayList<>();
        for (int imgId : imgIds) {
            beans.add(new AvatarPartBean(imgId));
        }
        PARTS.put(type, beans);
    }

    public static Collection<AvatarPartBean> getAvatarPart(AvatarPartType type) {
        return PARTS.get(type);
    }

    /** Whether the id is one of the type's built-in parts (the app's "none" item is not). */
    static boolean isPart(AvatarPartType type, int imgId) {
        for (AvatarPartBean bean : PARTS.get(type)) {
            if (bean.getImgId() == imgId) {
                return true;
            }
        }
        return false;
    }
}
