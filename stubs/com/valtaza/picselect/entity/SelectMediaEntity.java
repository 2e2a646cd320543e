package com.valtaza.picselect.entity;

/** Stand-in for the maker's picture-select entity (not served): one picture of the device. */
public class SelectMediaEntity {
    private final String path;
    private boolean checked;

    public SelectMediaEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }
}
