package com.valtaza.picselect.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for the maker's picture-select base activity (not served): nothing of it runs in this app. */
public abstract class BaseSelectActivity extends AppCompatActivity {
    public void dismissLoadingDialog() {
    }
}
