package stark.common.basic.utils;

import com.blankj.utilcode.util.r_2;

import java.io.File;

/** Stand-in for the maker's stark FileUtil (not served): new file paths under the app's picture root. */
public class FileUtil {
    /** A new path in the folder dir (such as "/editRecord") under the root, named by the time. */
    public static String generateFilePath(String dir, String ext) {
        File folder = new File(r_2.b() + dir);
        folder.mkdirs();
        File file = new File(folder, System.currentTimeMillis() + ext);
        for (int i = 1; file.exists(); i++) {
            file = new File(folder, System.currentTimeMillis() + "_" + i + ext);
        }
        return file.getPath();
    }
}
