/*
 * Performs style transfer in two stages. A prediction model turns the style bitmap, rescaled to
 * the predictor's input size, into a bottleneck buffer. A generated model then combines the
 * controller's source image with that bottleneck, and the result goes to the image carrier. Each
 * model's slot value is closed after its run.
 */
package app.cartoon.task

import android.graphics.Bitmap
import android.graphics.Matrix
import com.valtaza.cartoonutil.lib.StyleTransferController
import com.valtaza.cartoonutil.lib.utils.ImgDataTransformer
import imagesource.BitmapContainer
import java.nio.IntBuffer
import java.util.HashMap
import mlmodel.GeneratedModel
import modelslot.ModelSlot
import options.ModelOptions
import org.tensorflow.lite.DataType
import org.tensorflow.lite.g_2
import predictmodel.PredictModel
import processing.DataProcessor
import tensorbuffer.ModelBuffer
import tensorimage.ModelImage

// ML-heavy style transfer: predict → inject bottleneck → generate
class StyleFromBitmapJob(
    private val bitmap: Bitmap,
    private val controller: StyleTransferController,
    private val dialog: DialogRef?,
) {
    suspend fun run() {
        val prediction = controller.prediction

        // Open style prediction model & resize
        prediction.mlModel = PredictModel(prediction.context, ModelOptions(15))
        // Scaling happens only when either dimension differs. For example, a 1000x500 bitmap with
        // a 256x256 input gives sx 0.256 and sy 0.512, which stretches the image rather than
        // cropping it.
        val adaptedBitmap = if (prediction.inputWidth != bitmap.width || prediction.inputHeight != bitmap.height) {
            val sx = prediction.inputWidth!!.toFloat() / bitmap.width
            val sy = prediction.inputHeight!!.toFloat() / bitmap.height
            val matrix = Matrix().apply { postScale(sx, sy) }
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
        } else bitmap

        // Run style prediction → bottleneck IMG2
        val styleImage = prediction.inputImage
        styleImage.container = BitmapContainer(adaptedBitmap)
        val predictModel = prediction.mlModel
        // size getters are called for their side effects only
        styleImage.height
        styleImage.width
        val processedStyle = (predictModel.preprocessor as DataProcessor).process(styleImage) as ModelImage
        val predictSlot = predictModel.model as ModelSlot
        val bottleneckShape = (predictSlot.value as g_2).g().a()
        // The shape comes from the predictor slot's value. The buffer is passed as output index 0,
        // and the postprocessor below reads it afterwards.
        val bottleneckOutput = ModelBuffer.createFixedSize(bottleneckShape, DataType.FLOAT32)
        val predictInputs = arrayOf<Any>(processedStyle.tensorBuffer.buffer)
        val predictOutputs = HashMap<Int, Any>()
        predictOutputs[0] = bottleneckOutput.buffer
        (predictSlot.value as g_2).h(predictInputs, predictOutputs)
        // img2 is taken from the postprocessed bottleneck before the predictor's slot value is
        // closed on the next line.
        val img2 = ((predictModel.postprocessor as DataProcessor).process(bottleneckOutput) as ModelBuffer?)!!.buffer

        ((prediction.mlModel.model as ModelSlot).value as g_2).close()

        // Generate styled image using bottleneck IMG2
        val result = controller.transferModel.apply {
            mlModel = GeneratedModel(context, ModelOptions(15), 1)
            // A fresh 1x1x1x100 FLOAT32 buffer, holding 100 values, is created on each run and
            // then filled from img2.
            styleBottleneck = ModelBuffer.createFixedSize(intArrayOf(1, 1, 1, 100), DataType.FLOAT32)
            // srcImgBuffer must already be set; otherwise this !! throws before any transfer runs.
            loadInput(controller.srcImgBuffer!!)
            styleBottleneck.loadBuffer(img2, styleBottleneck.shape)
            val contentImage = inputImage
            // When inputImage is null the block is skipped and outputs keeps its previous value,
            // so result may be null.
            if (contentImage != null) {
                val transferModel = mlModel
                val bottleneck = styleBottleneck
                // size getters are called for their side effects only
                contentImage.height
                contentImage.width
                val processedContent = transferModel.preprocessor.process(contentImage) as ModelImage
                val transferSlot = transferModel.model
                val styledOutputs = ModelSlot(transferModel, transferSlot)
                // The content tensor goes in at index 0 and the bottleneck at index 1. The output
                // is written into the buffer of the image that styledOutputs holds.
                val transferInputs = arrayOf<Any>(processedContent.tensorBuffer.buffer, bottleneck.buffer)
                val transferOutputMap = HashMap<Int, Any>()
                transferOutputMap[0] = (styledOutputs.value as ModelImage).tensorBuffer.buffer
                (transferSlot.value as g_2).h(transferInputs, transferOutputMap)
                outputs = styledOutputs
            }
        }.outputs?.let { (it.owner as GeneratedModel).postprocessor.process(it.value as ModelImage) as ModelImage? }

        (controller.transferModel.mlModel.model.value as g_2).close()

        val pixels = result!!.tensorBuffer.intArray.run { ImgDataTransformer.toImagePixels(this) }
        controller.imageCarrier.setImageSrc(IntBuffer.wrap(pixels), result.width, result.height)

        // The caller's bitmap is recycled here, so it must not be reused after run().
        if (!bitmap.isRecycled) bitmap.recycle()
        controller.handler.post { dialog?.dismissDialog() }
    }
}
