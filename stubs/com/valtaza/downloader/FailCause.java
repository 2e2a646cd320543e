package com.valtaza.downloader;

/** Stand-in for the maker's downloader failure (not served): why a download failed. */
public class FailCause {
    public final Exception error;

    public FailCause(Exception error) {
        this.error = error;
    }
}
