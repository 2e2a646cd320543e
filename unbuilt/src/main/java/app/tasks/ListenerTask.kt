/*
 * Runs one of three deferred actions chosen by mode. Mode 0 starts a native ad load with the
 * application context and then reports completion to RunNotifier. Mode 1 hands a new HTTP/2 stream
 * to the connection's listener under a temporary thread name. Any other mode initializes the GDT
 * adapter with the given configuration. In mode 1, context holds the thread name and extra holds
 * the CallbackRunner whose connection owns the stream.
 */
package app.tasks

import android.content.Context
import com.bytedance.msdk.adapter.gdt.GdtAdapterConfiguration
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig
import com.bytedance.msdk.adapter.ks.KsNativeLoader
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet
import http2.DataStream
import http2.StreamConnection
import platform.LogPlatform
import support.CallbackRunner
import support.GdtInitRunner
import java.io.IOException

class ListenerTask private constructor(
    private val mode: Int,
    private val owner: Any?,
    private val context: Any?,
    private val payload: Any?,
    private val extra: Any?
) : Runnable {

    constructor(owner: Any?, context: Context, payload: Any?, extra: Any?, mode: Int) :
        this(mode, owner, context, payload, extra)

    /**
     * Fixes mode 1; the slot string becomes the thread's name while the stream is delivered.
     */
    constructor(slot: String, payload: DataStream, extra: CallbackRunner, owner: List<*>) :
        this(1, owner, slot, payload, extra)

    override fun run() {
        when (mode) {
            0 -> {
                val context = context as Context
                (owner as NativeLoadStarter).startLoad(
                    context.applicationContext,
                    payload as MediationAdSlotValueSet,
                    extra as KsNativeLoader
                )
                // Completion is reported with the application context, and only if startLoad
                // returns normally.
                RunNotifier.onRunFinished(context.applicationContext, ListenerTask::class.java.name)
            }

            1 -> {
                val oldName = context as String
                val currentThread = Thread.currentThread()
                val savedThreadName = currentThread.name
                currentThread.name = oldName
                try {
                    ((extra as CallbackRunner).connection as StreamConnection).listener.onStream(payload as DataStream)
                } catch (e: IOException) {
                    // An IOException from the listener is logged at level 4 with the connection
                    // name. The stream is then closed with code 2 and that exception, and any
                    // failure during the close is ignored.
                    val connection = (extra as CallbackRunner).connection
                    LogPlatform.current.log(
                        4,
                        "Http2Connection.Listener failure for " + (connection as StreamConnection).connectionName,
                        e
                    )
                    try {
                        (payload as DataStream).close(2, e)
                    } catch (ignored: IOException) {
                    }
                } finally {
                    // Restores the thread name on every path, including the exception path above.
                    currentThread.name = savedThreadName
                }
            }

            else -> (owner as GdtInitRunner).initialize(
                context as Context,
                payload as GdtAdapterConfiguration,
                extra as MediationInitConfig
            )
        }
    }
}
