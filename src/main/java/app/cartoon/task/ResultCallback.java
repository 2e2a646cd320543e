package app.cartoon.task;

import android.net.Uri;

/**
 * Takes the Uri of a picture that was saved.
 */
public interface ResultCallback {
    void onResult(Uri uri);
}
