package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/** Stand-in for the maker's stark UriUtil (not served): turns paths into Uris other apps can open, and Uris into files. */
public class UriUtil {
    public static Uri path2Uri(Context context, String path) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
    }

    public static File uri2File(Uri uri) {
        return UriUtils.uri2File(uri);
    }
}
