package util;

import java.io.Closeable;

/** Stand-in for a network library's io helper (not served): closes, ignoring failures. */
public class IoUtil {
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception ignored) {
        }
    }
}
