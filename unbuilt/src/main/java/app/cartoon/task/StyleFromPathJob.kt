/*
 * Decodes the file at path to the predictor's input size and hands the bitmap to applyStyle. If
 * decoding throws or yields null, it only dismisses the dialog.
 */
package app.cartoon.task

import com.valtaza.cartoonutil.lib.StyleTransferController
import com.valtaza.cartoonutil.lib.utils.ImgUtil

// Load image from file path and apply as style image
class StyleFromPathJob(
    private val path: String,
    private val controller: StyleTransferController,
    private val dialog: DialogRef?,
) {
    suspend fun run() {
        val iw = controller.prediction.inputWidth!!
        val ih = controller.prediction.inputHeight!!
        val bitmap = try { ImgUtil.loadBitmap(path, iw, ih, false) } catch (e: Exception) { e.printStackTrace(); null }
        if (bitmap != null) controller.applyStyle(bitmap, dialog) else dialog?.dismissDialog()
    }
}
