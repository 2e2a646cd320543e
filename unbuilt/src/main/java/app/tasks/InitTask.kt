/*
 * Runs either an ad-slot configuration step or a queued call, depending on which constructor built
 * it. Mode 0 applies the slot to its handler and then reports completion to RunNotifier under this
 * class's name. Mode 1 processes a QueuedCall through a CallbackRunner while the current thread
 * carries the given name, and restores the old name afterwards even when processing throws.
 */
package app.tasks

import android.content.Context
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet
import pool.QueuedCall
import support.CallbackRunner

/**
 * The fields are typed Any so both constructors can share them; in mode 1, slot holds the thread
 * name and context holds the CallbackRunner.
 */
class InitTask private constructor(
    private val mode: Int,
    private val slot: Any,
    private val context: Any,
    private val target: Any
) : Runnable {

    constructor(target: SlotConfigHandler, slot: MediationAdSlotValueSet, context: Context) :
        this(0, slot, context, target)

    constructor(slot: String, context: CallbackRunner, target: QueuedCall) :
        this(1, slot, context, target)

    override fun run() {
        when (mode) {
            0 -> {
                (target as SlotConfigHandler).applySlot(slot as MediationAdSlotValueSet)
                // Completion is reported only if applySlot returns normally.
                RunNotifier.onRunFinished(context as Context, InitTask::class.java.name)
            }

            else -> {
                // runs the call under a temporary thread name
                val thread = Thread.currentThread()
                val oldName = thread.name
                var name = slot
                thread.name = name as String
                try {
                    (context as CallbackRunner).process(target as QueuedCall)
                } finally {
                    thread.name = oldName
                }
            }
        }
    }
}
