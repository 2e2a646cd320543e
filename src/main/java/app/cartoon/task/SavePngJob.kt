/*
 * Uses the same conversion path as the JPEG job, but compresses to PNG at a path the caller gives.
 * It reports that path when ImageUtils.save returns true and null when it returns false.
 */
package app.cartoon.task

import android.graphics.Bitmap
import android.util.Size
import capture.FileResultCallback
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.valtaza.cartoonutil.lib.BaseController
import com.valtaza.cartoonutil.lib.utils.ImgDataTransformer
import java.nio.IntBuffer
import stark.common.basic.utils.BitmapUtil

// Compress ARGB_8888 buffer as PNG at given path, report the path (null on failure) via callback;
// recycle bitmap
class SavePngJob(
    private val pixels: IntBuffer,
    private val size: Size,
    private val path: String,
    private val controller: BaseController,
    private val callback: FileResultCallback,
) {
    suspend fun run() {
        // Rewind before copying so the read begins at index zero and covers every int up to the
        // limit.
        pixels.rewind()
        val arr = IntArray(pixels.remaining()).also { pixels.get(it) }
        val data = ImgDataTransformer.toBitmapPixels(arr)
        val bmp = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
        bmp.setPixels(data, 0, size.width, 0, 0, size.width, size.height)

        val toSave = ImgDataTransformer.prepareForSave(bmp)
        val saved = ImageUtils.save(toSave, FileUtils.getFileByPath(path), Bitmap.CompressFormat.PNG)
        BitmapUtil.recycle(toSave)
        // The callback always goes through the handler, so listeners get the result on the
        // handler's thread rather than inside run().
        controller.handler.post { callback.onResult(if (saved) path else null) }
    }
}
