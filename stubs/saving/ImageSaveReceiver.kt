package saving

import android.util.Size
import app.cartoon.task.SavePngJob
import capture.FileResultCallback
import carrier.ImageCarrier
import com.valtaza.cartoonutil.lib.BaseController
import java.nio.IntBuffer
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/**
 * Stand-in for the maker's cartoon library's save receiver (not served): writes the captured
 * pixels as a PNG at the path through SavePngJob on a worker thread, which tells the callback.
 * kind is the library's receiver kind, which the stand-in does not use.
 */
class ImageSaveReceiver(
    private val kind: Int,
    private val controller: BaseController,
    private val size: Size,
    private val path: String,
    private val callback: FileResultCallback
) : ImageCarrier.Receiver {
    override fun onImageData(pixels: IntBuffer, width: Int, height: Int) {
        Thread {
            suspend { SavePngJob(pixels, size, path, controller, callback).run() }
                .startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
        }.start()
    }
}
