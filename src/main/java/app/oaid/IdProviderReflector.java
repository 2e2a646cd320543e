/*
 * Loads an identifier provider class by name once, on first use of this class, creates an instance
 * and keeps its getOAID(Context) method for reflective calls. Any failure is logged and leaves the
 * fields not yet assigned null.
 */
package app.oaid;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public abstract class IdProviderReflector {
    public static Class providerClass;
    public static Object providerInstance;
    public static Method oaidMethod;

    static {
        try {
            providerClass = Class.forName("com.android.id.impl.IdProviderImpl");
            providerInstance = providerClass.newInstance();
            Class cls = Context.class;
            // The getUDID, getVAID and getAAID lookups are not kept. A missing getUDID throws
            // before oaidMethod is set, while a later failure leaves it assigned.
            providerClass.getMethod("getUDID", cls);
            oaidMethod = providerClass.getMethod("getOAID", cls);
            providerClass.getMethod("getVAID", cls);
            providerClass.getMethod("getAAID", cls);
        } catch (Exception e) {
            Log.e("IdentifierManager", "reflect exception!", e);
        }
    }
}
