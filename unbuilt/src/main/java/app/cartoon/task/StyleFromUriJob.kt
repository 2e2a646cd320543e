/*
 * Works like the path variant, but decodes from the URI's string form with true as the last
 * loadBitmap argument. A failed or null load only dismisses the dialog.
 */
package app.cartoon.task

import android.net.Uri
import com.valtaza.cartoonutil.lib.StyleTransferController
import com.valtaza.cartoonutil.lib.utils.ImgUtil

// Load image from URI and apply as style image
class StyleFromUriJob(
    private val uri: Uri,
    private val controller: StyleTransferController,
    private val dialog: DialogRef?,
) {
    suspend fun run() {
        val iw = controller.prediction.inputWidth!!
        val ih = controller.prediction.inputHeight!!
        val bitmap = try { ImgUtil.loadBitmap(uri.toString(), iw, ih, true) } catch (e: Exception) { e.printStackTrace(); null }
        if (bitmap != null) controller.applyStyle(bitmap, dialog) else dialog?.dismissDialog()
    }
}
