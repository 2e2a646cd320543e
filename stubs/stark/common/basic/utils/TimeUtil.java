package stark.common.basic.utils;

import java.util.Locale;

/** Stand-in for the maker's stark TimeUtil (not served): durations as text. */
public class TimeUtil {
    /** A duration in ms as minutes and seconds, such as 01:15. */
    public static String getMmss(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
