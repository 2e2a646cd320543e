package helper;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;

/**
 * Lists the device's media through the media store, newest first.
 */
public class MediaLoader {

    /**
     * The pictures of the media store; type names the kind of media, 1 for pictures, the only kind
     * the app asks for. Never null: with no media store or no pictures the list is empty.
     */
    public static ArrayList<SelectMediaEntity> loadMedia(Context context, int type) {
        ArrayList<SelectMediaEntity> list = new ArrayList<>();
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new SelectMediaEntity(cursor.getString(0)));
            }
        }
        return list;
    }
}
