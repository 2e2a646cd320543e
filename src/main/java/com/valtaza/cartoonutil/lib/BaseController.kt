/*
 * Captures an image through an ImageCarrier and hands it either to a ResultCallback or to a file
 * via a FileResultCallback. Each save overload first sets a receiver on the carrier and then
 * requests capture, so the receiver is in place before image data comes back. The ratio overloads
 * turn a width/height ratio into a size and defer to the sized ones. Subclasses supply release.
 */
package com.valtaza.cartoonutil.lib

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Size
import androidx.annotation.Keep
import capture.FileResultCallback
import app.cartoon.task.ResultCallback
import receiver.ImageDataReceiver
import saving.ImageSaveReceiver
import carrier.ImageCarrier

@Keep
abstract class BaseController(
    val currentContext: Context,
    val imageCarrier: ImageCarrier
) {
    var handler = Handler(Looper.getMainLooper())
    fun save(w: Int, h: Int, callback: ResultCallback) {
        imageCarrier.setImageDataReceiver(ImageDataReceiver(this, w, h, callback))
        imageCarrier.requestForCapturingImg(w, h)
    }

    fun save(w: Int, h: Int, saveFilePath: String, callback: FileResultCallback) {
        // Only the ratio w/h is used here, so 1000x500 still captures at 1920x960.
        val size = sizeFromRatio(w * 1f / h)
        imageCarrier.setImageDataReceiver(
            ImageSaveReceiver(
                4,
                this,
                size,
                saveFilePath,
                callback
            )
        )
        imageCarrier.requestForCapturingImg(size.width, size.height)
    }

    fun save(viewRatio: Float, callback: ResultCallback) {
        val size = sizeFromRatio(viewRatio)
        save(size.width, size.height, callback)
    }

    fun save(viewRatio: Float, saveFilePath: String, callback: FileResultCallback) {
        val size = sizeFromRatio(viewRatio)
        save(size.width, size.height, saveFilePath, callback)
    }

    abstract fun release()

    companion object {
        private const val OUTPUT_IMAGE_SIZE_CONSTRAIN = 1920

        // Output size for the given width/height ratio, longer side limited to the constraint
        fun sizeFromRatio(ratio: Float): Size {
            // Truncates with toInt: ratio 1.5 gives 1920x1280, ratio 0.5 gives 960x1920.
            return if (ratio >= 1f) {
                Size(OUTPUT_IMAGE_SIZE_CONSTRAIN, (OUTPUT_IMAGE_SIZE_CONSTRAIN / ratio).toInt())
            } else {
                Size((OUTPUT_IMAGE_SIZE_CONSTRAIN * ratio).toInt(), OUTPUT_IMAGE_SIZE_CONSTRAIN)
            }
        }
    }
}
