package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

/** Stand-in for the maker's stark ResUtil (not served): the app's strings. */
public class ResUtil {
    public static String getStr(int resId) {
        return Utils.getApp().getString(resId);
    }
}
