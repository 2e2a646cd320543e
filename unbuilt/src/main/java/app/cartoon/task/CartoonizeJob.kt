/*
 * Loads the buffer into the controller's cartoonizer and preprocesses its input image. It then
 * runs the model slot with one input and one FLOAT32 output, and postprocesses that output. The
 * pixels are converted with toImagePixels and stored in the image carrier, and only then is the
 * dialog dismissed.
 */
package app.cartoon.task

import com.valtaza.cartoonutil.lib.CartoonsController
import com.valtaza.cartoonutil.lib.utils.ImgDataTransformer
import java.nio.IntBuffer
import java.util.HashMap
import org.tensorflow.lite.DataType
import org.tensorflow.lite.g_2
import tensorbuffer.ModelBuffer
import tensorimage.ModelImage

// Run the cartoonizer model on the buffer, then set result image; dismiss dialog at end
class CartoonizeJob(
    private val controller: CartoonsController,
    private val dialog: DialogRef?,
    private val buffer: IntBuffer,
) {
    suspend fun run() {
        val prediction = controller.cartoonizer
        val inputs = prediction?.let { pred ->
            pred.loadInput(buffer)
            val model = pred.mlModel
            val input = pred.inputImage
            // size getters are called for their side effects only
            input.height
            input.width
            val processed = model.preprocessor.process(input) as ModelImage
            val output = ModelImage(DataType.FLOAT32)
            val slot = model.model
            // The output buffer's shape comes from the slot value, and the same buffer is
            // registered as output index 0 in outputMap below.
            output.load(ModelBuffer.createFixedSize((slot.value as g_2).g().a(), DataType.FLOAT32), 1)
            val modelInputs = arrayOf<Any>(processed.tensorBuffer.buffer)
            val outputMap = HashMap<Int, Any>()
            outputMap[0] = output.tensorBuffer.buffer
            (slot.value as g_2).h(modelInputs, outputMap)
            (model.postprocessor.process(output) as ModelImage?)!!
        }

        val resultImageBuffer = inputs?.tensorBuffer!!
        val resultIntArr = ImgDataTransformer.toImagePixels(resultImageBuffer.intArray)
        val ib = IntBuffer.wrap(resultIntArr)
        // Width and height come from the postprocessed image, not the source buffer, so the
        // carrier receives the model output's dimensions.
        controller.imageCarrier.setImageSrc(ib, inputs!!.width, inputs.height)
        dialog?.dismissDialog()
    }
}
