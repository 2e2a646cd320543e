package com.valtaza.guesstv.lib.module.dongman;

/** Stand-in for the maker's picture-quiz library (not served): one quiz picture and its name. */
public class DmBean {
    private final String name;
    private final String imgPath;

    public DmBean(String name, String imgPath) {
        this.name = name;
        this.imgPath = imgPath;
    }

    public String getName() {
        return name;
    }

    public String getImgPath() {
        return imgPath;
    }
}
