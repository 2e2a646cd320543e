package com.valtaza.cartoonavatarmaker.lib.core;

import android.net.Uri;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the maker's avatar library (not served): the parts the user imported, per type, kept
 * while the app runs.
 */
public class AvatarPartImportManager {
    private static final AvatarPartImportManager sInstance = new AvatarPartImportManager();
    private final Map<AvatarPartType, List<AvatarPartBean>> imports = new EnumMap<>(AvatarPartType.class);

    public static AvatarPartImportManager getsInstance() {
        return sInstance;
    }

    public static AvatarPartBean createImportAvatarPartBean(AvatarPartType type, Uri uri) {
        return new AvatarPartBean(uri);
    }

    public void addAvatarPartBeans(AvatarPartType type, List<AvatarPartBean> beans) {
        List<AvatarPartBean> list = imports.get(type);
        if (list == null) {
            list = new ArrayList<>();
            imports.put(type, list);
        }
        list.addAll(beans);
    }

    public void delAvatarPartBean(AvatarPartType type, AvatarPartBean bean) {
        List<AvatarPartBean> list = imports.get(type);
        if (list != null) {
            list.remove(bean);
        }
    }

    /** The type's imported parts, or null when none were imported. */
    public List<AvatarPartBean> getImportAvatarPartBeans(AvatarPartType type) {
        return imports.get(type);
    }
}
