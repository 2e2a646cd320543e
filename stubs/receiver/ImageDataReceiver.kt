package receiver

import app.cartoon.task.ResultCallback
import app.cartoon.task.SaveJpgJob
import carrier.ImageCarrier
import com.valtaza.cartoonutil.lib.BaseController
import java.nio.IntBuffer
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/**
 * Stand-in for the maker's cartoon library's capture receiver (not served): saves the captured
 * pixels as a JPG through SaveJpgJob on a worker thread; the job hands the Uri to the callback.
 */
class ImageDataReceiver(
    private val controller: BaseController,
    private val width: Int,
    private val height: Int,
    private val callback: ResultCallback
) : ImageCarrier.Receiver {
    override fun onImageData(pixels: IntBuffer, width: Int, height: Int) {
        Thread {
            suspend { SaveJpgJob(pixels, this.width, this.height, controller, callback).run() }
                .startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
        }.start()
    }
}
