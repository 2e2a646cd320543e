/*
 * A content observer that, on every change notification, asks IdentifierClient to refresh the
 * identifier numbered identifierId once a client has been set, and logs an error otherwise.
 */
package app.observer;

import android.database.ContentObserver;
import android.os.Handler;
import android.util.Log;

public final class IdentifierObserver extends ContentObserver {
    public int identifierId;
    public IdentifierClient identifierClient;

    @Override
    public final void onChange(boolean selfChange) {
        if (identifierClient != null) {
            // updateIdentifier is called statically, so the field serves only as a set-or-not
            // guard here.
            IdentifierClient.updateIdentifier(identifierId);
        } else {
            Log.e("VMS_SDK_Observer", "mIdentifierIdClient is null");
        }
    }

    public IdentifierObserver(Handler handler) {
        super(handler);
    }
}
