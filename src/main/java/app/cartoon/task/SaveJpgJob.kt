/*
 * Converts a packed int pixel buffer into an ARGB_8888 bitmap, saves it as a JPEG through
 * FileP2pUtil, and posts the returned URI to the callback on the controller's handler.
 */
package app.cartoon.task

import android.graphics.Bitmap
import com.valtaza.cartoonutil.lib.BaseController
import com.valtaza.cartoonutil.lib.utils.ImgDataTransformer
import java.nio.IntBuffer
import stark.common.basic.utils.BitmapUtil
import stark.common.basic.utils.FileP2pUtil

// Save ARGB_8888 buffer as JPG, report via callback; recycle bitmap
class SaveJpgJob(
    private val pixels: IntBuffer,
    private val width: Int,
    private val height: Int,
    private val controller: BaseController,
    private val callback: ResultCallback,
) {
    suspend fun run() {
        // Rewind so the copy starts at index zero, wherever an earlier read left the position; the
        // array then holds every int up to the limit.
        pixels.rewind()
        val arr = IntArray(pixels.remaining()).also { pixels.get(it) }
        val data = ImgDataTransformer.toBitmapPixels(arr)
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // The stride equals width, so the array must hold at least width*height ints; for example,
        // a 4x3 image needs 12.
        bmp.setPixels(data, 0, width, 0, 0, width, height)

        val toSave = ImgDataTransformer.prepareForSave(bmp)
        val resultUri = FileP2pUtil.saveBitmap2Jpg(controller.currentContext, toSave)

        BitmapUtil.recycle(toSave)
        controller.handler.post(Runnable {
            callback.onResult(resultUri)
        })
    }
}
