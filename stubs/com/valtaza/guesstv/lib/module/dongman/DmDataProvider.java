package com.valtaza.guesstv.lib.module.dongman;

import java.util.ArrayList;
import java.util.List;

import flc.ast.R;

/**
 * Stand-in for the maker's picture-quiz library (not served): the quiz pictures, placeholder art in
 * the app's drawables, each named by what it shows.
 */
public class DmDataProvider {
    private static final String[] NAMES = {"Red", "Orange", "Yellow", "Green", "Teal", "Blue", "Purple", "Pink"};
    private static final int[] PICTURES = {R.drawable.dm_1, R.drawable.dm_2, R.drawable.dm_3, R.drawable.dm_4,
            R.drawable.dm_5, R.drawable.dm_6, R.drawable.dm_7, R.drawable.dm_8};

    public static List<DmBean> getDmBeans() {
        List<DmBean> beans = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            beans.add(new DmBean(NAMES[i], "android.resource://flc.ast/" + PICTURES[i]));
        }
        return beans;
    }
}
