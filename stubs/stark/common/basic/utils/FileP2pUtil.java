package stark.common.basic.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

/**
 * Stand-in for the maker's stark FileP2pUtil (not served): puts pictures from the app's private
 * folders into the public pictures folder, where the gallery finds them. Each gives the new
 * file's Uri, or null when it could not be written.
 */
public class FileP2pUtil {
    public static Uri saveBitmap2Jpg(Context context, Bitmap bitmap) {
        File file = publicFile(".jpg");
        return ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG) ? scanned(context, file) : null;
    }

    public static Uri copyPrivateImgToPublic(Context context, String path) {
        File file = publicFile(path.substring(Math.max(path.lastIndexOf('.'), 0)));
        return FileUtils.copy(new File(path), file) ? scanned(context, file) : null;
    }

    private static File publicFile(String ext) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + ext);
    }

    private static Uri scanned(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
        return Uri.fromFile(file);
    }
}
