/*
 * Runs one of many small deferred actions, chosen by the mode fixed at construction, after casting
 * the stored target to the type that mode expects. Modes 2 to 5 detach the listener from a
 * loader's current ad and drop the ad. Mode 7 is a blocking cleanup loop over a connection pool,
 * and mode 21 builds and shows a toast for a stored message. The other modes close dialogs, show
 * toasts, post follow-up work or forward to one method on the target. The target is never
 * type-checked, so each caller must pair a mode with an object of the matching type or run throws
 * ClassCastException.
 */
package app.tasks

import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import app.callback.CopyImageCallback
import app.callback.DeleteRecordCallback
import app.callback.SaveImageTask
import app.callback.WallpaperSetCallback
import com.blankj.utilcode.util.P_2
import com.blankj.utilcode.util.S_2
import com.blankj.utilcode.util.T_2
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.U_2
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.a_2
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.hjq.bar.TitleBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.valtaza.camera.kit.filter.CameraActivity
import com.valtaza.picselect.activity.BaseSelectActivity
import com.yarolegovich.discretescrollview.DiscreteScrollView
import download.DownloadJob
import flc.ast.HomeActivity
import flc.ast.R
import flc.ast.activity.MakeRecordActivity
import flc.ast.activity.StickerActivity
import http2.StreamConnection
import listener.LoadMoreListener
import net.ConnectionWorker
import pool.ConnectionPool
import pool.PooledConnection
import refresh.RefreshTask
import support.BiddingAdWrapper
import util.IoUtil
import vivo.IdReporter
import work.ScheduledWork
import java.io.IOException
import java.lang.ref.WeakReference
import stark.common.basic.utils.TimeUtil

/**
 * mode selects the branch in run and never changes; target is declared var, though run only reads
 * it.
 */
class HelpToolDelayTask private constructor(
    private val mode: Int,
    private var target: Any?
) : Runnable {

    /**
     * Entry point for every mode except 21; the target comes first here, in the opposite order to
     * the primary constructor.
     */
    constructor(target: Any, mode: Int) : this(mode, target)

    /**
     * Fixes mode 21, so run treats the message as the text of a toast.
     */
    constructor(message: CharSequence) : this(21, message)

    /**
     * Every branch except mode 7 does one action and returns; mode 7 can block the calling thread
     * for as long as the pool still holds connections.
     */
    override fun run() {
        when (mode) {
            0 -> (target as KsAdReleaser).release()
            1 -> (target as KsAdCloser).close()
            2 -> {
                val nativeLoader = target as NativeAdLoader
                val currentAd = nativeLoader.nativeAd
                // The listener is cleared before the reference is dropped, so the ad no longer
                // calls back into this loader; nothing happens when no ad is held.
                if (currentAd != null) {
                    currentAd.setVideoPlayListener(null)
                    nativeLoader.nativeAd = null
                }
            }

            // Same pattern as mode 2, applied to the full-screen video ad, with a log line first.
            3 -> {
                val fullVideoLoader = target as FullVideoAdLoader
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
                val currentAd = fullVideoLoader.fullScreenVideoAd
                if (currentAd != null) {
                    currentAd.setFullScreenVideoAdInteractionListener(null)
                    fullVideoLoader.fullScreenVideoAd = null
                }
            }

            // Same detach-then-clear pattern for the interstitial ad; mode 5 below does the same
            // for the reward video ad.
            4 -> {
                val interstitialLoader = target as InterstitialAdLoader
                val currentAd = interstitialLoader.interstitialAd
                if (currentAd != null) {
                    currentAd.setAdInteractionListener(null)
                    interstitialLoader.interstitialAd = null
                }
            }

            5 -> {
                val rewardLoader = target as RewardVideoAdLoader
                val currentAd = rewardLoader.rewardVideoAd
                if (currentAd != null) {
                    currentAd.setRewardAdInteractionListener(null)
                    rewardLoader.rewardVideoAd = null
                }
            }

            6 -> (target as BaseSelectActivity).dismissLoadingDialog()
            7 -> {
                // evicts idle connections until nothing is left to clean up
                while (true) {
                    // now is sampled once per pass, so every connection's idle time is measured
                    // against the same instant.
                    val pool = target as ConnectionPool
                    val now = System.nanoTime()
                    var cleanupCandidate: PooledConnection? = null
                    var evicted = false
                    val waitNanos: Long = synchronized(pool) {
                        // Starting at Long.MIN_VALUE makes the first idle connection always become
                        // the eviction candidate.
                        var longestIdleNanos = Long.MIN_VALUE
                        var inUseConnectionCount = 0
                        var idleConnectionCount = 0
                        for (connection in pool.connections) {
                            // Connections with at least one active call are counted but are never
                            // eviction candidates.
                            if (pool.activeCallCount(connection, now) > 0) {
                                inUseConnectionCount++
                                continue
                            }
                            idleConnectionCount++
                            val idleNanos = now - connection.idleAtNanos
                            if (idleNanos > longestIdleNanos) {
                                cleanupCandidate = connection
                                longestIdleNanos = idleNanos
                            }
                        }
                        val keepAliveNanos = pool.keepAliveNanos
                        // Nothing is evicted while the longest-idle connection is still under
                        // keep-alive and the idle count is at most maxIdleConnections. Example: a
                        // 300 s keep-alive and a longest idle time of 120 s give a wait of 180 s,
                        // after which that connection will have reached keep-alive.
                        if (longestIdleNanos < keepAliveNanos && idleConnectionCount <= pool.maxIdleConnections) {
                            if (idleConnectionCount > 0) {
                                keepAliveNanos - longestIdleNanos
                            } else if (inUseConnectionCount > 0) {
                                // Only busy connections remain: wait a full keep-alive period,
                                // because none of them can expire sooner than that.
                                keepAliveNanos
                            } else {
                                // With an empty pool, the flag is cleared inside the same lock as
                                // the emptiness check, and -1 makes the loop return.
                                pool.cleanupRunning = false
                                -1L
                            }
                        } else {
                            // Either the oldest idle connection reached keep-alive or too many
                            // connections are idle. It is removed under the lock, and a wait of 0
                            // makes the loop rescan at once.
                            pool.connections.remove(cleanupCandidate)
                            evicted = true
                            0L
                        }
                    }
                    if (evicted) {
                        // The socket is closed outside the synchronized block, so socket I/O does
                        // not hold the pool lock.
                        IoUtil.closeQuietly(cleanupCandidate!!.socket())
                    }
                    if (waitNanos != -1L) {
                        try {
                            // Splits nanoseconds into the millisecond and nanosecond arguments
                            // that Object.wait takes. Example: 180_000_500_000 ns gives 180000 ms
                            // and a remainder of 500000 ns.
                            val waitMillis = waitNanos / 1000000L
                            synchronized(pool) {
                                val remainderNanos = (waitNanos - (1000000L * waitMillis)).toInt()
                                // A zero wait skips wait entirely, because wait(0, 0) would block
                                // until notified instead of returning at once.
                                if (waitMillis > 0L || remainderNanos > 0) {
                                    (pool as Object).wait(waitMillis, remainderNanos)
                                }
                            }
                        } catch (interrupted: InterruptedException) {
                            (target as ConnectionPool).handleInterrupt()
                        }
                    } else {
                        return
                    }
                }
            }

            8 -> {
                val job = target as DownloadJob
                // The listener receives the job itself, so one listener can tell several jobs
                // apart.
                job.listener.taskStart(job)
            }

            9 -> (target as ScheduledWork).execute()
            10 -> {
                val connection = target as StreamConnection
                // The thread carries a name built from the connection name only while the ping is
                // written; finally restores the old name even if writePing throws.
                val pingThreadName = StringConcat.build(StringBuilder("OkHttp "), connection.connectionName, " ping")
                val currentThread2 = Thread.currentThread()
                val name2 = currentThread2.name
                currentThread2.name = pingThreadName
                try {
                    connection.writePing(false, 0, 0)
                } finally {
                    currentThread2.name = name2
                }
            }

            11 -> {
                val worker = target as ConnectionWorker
                try {
                    worker.process()
                } catch (error: IOException) {
                    worker.lastError = error
                    val requestId = worker.request.id
                }
            }

            12 -> {
                (target as DiscreteScrollView).b()
            }

            13 -> {
                val activity = (target as WallpaperSetCallback).activity
                // Modes 13, 15 and 17 close the progress dialog before the toast appears, so the
                // toast is not shown behind it.
                activity.dismissDialog()
                ToastUtils.showShort(R.string.wallpaper_set_done)
            }

            14 -> {
                // Modes 14 and 16 reload the record list after closing the dialog: mode 14 on the
                // activity itself, mode 16 on the callback's activity.
                val activity = target as MakeRecordActivity
                activity.dismissDialog()
                MakeRecordActivity.invokeGetRecord(activity)
            }

            15 -> {
                val activity = (target as CopyImageCallback).activity
                activity.dismissDialog()
                ToastUtils.showShort(R.string.save_success)
            }

            16 -> {
                val activity = (target as DeleteRecordCallback).activity
                activity.dismissDialog()
                MakeRecordActivity.invokeGetRecord(activity)
            }

            17 -> {
                val activity = (target as SaveImageTask).activity
                activity.dismissDialog()
                ToastUtils.showShort(R.string.save_success)
                // After saving, the user is sent to HomeActivity.
                activity.startActivity(HomeActivity::class.java)
            }

            18 -> StickerActivity.startSave(target as StickerActivity)
            19 -> {
                // flushes the collected id counters to the vivo statistics provider
                val tempLen = IdReporter.oaidCallCount + IdReporter.oaidHitCount + IdReporter.oaidMissCount +
                    IdReporter.oaidErrorCount +
                    (IdReporter.vaidCallCount + IdReporter.vaidHitCount + IdReporter.vaidMissCount + IdReporter.vaidErrorCount) +
                    (IdReporter.aaidCallCount + IdReporter.aaidHitCount + IdReporter.aaidMissCount + IdReporter.aaidErrorCount)
                if (tempLen > 0) {
                    // bulkInsert takes an array, which here holds a single row with one column per
                    // id type.
                    val values = arrayOfNulls<ContentValues>(1)
                    val contentValues = ContentValues()
                    values[0] = contentValues
                    val concatTmpOAID = target as IdReporter
                    // Each column value is formatted from that type's four counters, in the order
                    // call, hit, miss, error.
                    val tempLen2 = IdReporter.formatCounts(
                        concatTmpOAID,
                        IdReporter.oaidCallCount,
                        IdReporter.oaidHitCount,
                        IdReporter.oaidMissCount,
                        IdReporter.oaidErrorCount
                    )
                    contentValues.put("oaid", tempLen2)
                    val concatTmpVAID = target as IdReporter
                    val tempLen3 = IdReporter.formatCounts(
                        concatTmpVAID,
                        IdReporter.vaidCallCount,
                        IdReporter.vaidHitCount,
                        IdReporter.vaidMissCount,
                        IdReporter.vaidErrorCount
                    )
                    contentValues.put("vaid", tempLen3)
                    val concatTmpAAID = target as IdReporter
                    val tempLen4 = IdReporter.formatCounts(
                        concatTmpAAID,
                        IdReporter.aaidCallCount,
                        IdReporter.aaidHitCount,
                        IdReporter.aaidMissCount,
                        IdReporter.aaidErrorCount
                    )
                    contentValues.put("aaid", tempLen4)
                    val providerClient = IdReporter.providerClient
                    val parse =
                        Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                    if (parse != null) {
                        try {
                            val bulkResult =
                                (providerClient.context as Context).contentResolver.bulkInsert(parse, values)
                            // An insert failure is only logged; it does not stop the reset below.
                            Log.d("VMS_SDK_DB", "insert:$bulkResult")
                        } catch (error: Exception) {
                            Log.e("VMS_SDK_DB", "return insert is error")
                        }
                    }
                    // The reset runs whether the insert succeeded, threw or was skipped for a null
                    // Uri, so the counts from this period are cleared in every case.
                    IdReporter.aaidHitCount = 0
                    IdReporter.aaidCallCount = 0
                    IdReporter.vaidHitCount = 0
                    IdReporter.vaidCallCount = 0
                    IdReporter.oaidHitCount = 0
                    IdReporter.oaidCallCount = 0
                    IdReporter.aaidErrorCount = 0
                    IdReporter.aaidMissCount = 0
                    IdReporter.vaidErrorCount = 0
                    IdReporter.vaidMissCount = 0
                    IdReporter.oaidErrorCount = 0
                    IdReporter.oaidMissCount = 0
                }
            }

            20 -> {
                val smartRefresh = target as SmartRefreshLayout
                // With a load-more listener it is called directly. Otherwise a RefreshTask is
                // posted on mHandler after 2000 ms.
                val loadMoreListener: LoadMoreListener? = smartRefresh.mLoadMoreListener
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore()
                } else {
                    val finishTask = RefreshTask(0, smartRefresh, false)
                    smartRefresh.mHandler.postDelayed(finishTask, 2000)
                }
            }

            21 -> {
                // Posts a_2(1) to the UI thread before the new toast is built; the rest of this
                // branch runs on the calling thread.
                ThreadUtils.runOnUiThread(a_2(1))
                val toast: P_2
                val settings = U_2.b
                // T_2 is used only when notifications are enabled and overlays are not permitted.
                // Otherwise S_2 is built with a window type chosen by API level and overlay
                // permission. Examples: API 24 gives TYPE_TOAST; API 28 with the permission gives
                // TYPE_APPLICATION_OVERLAY; API 25 with it gives TYPE_PHONE; API 28 without it
                // gives S_2(settings, 0).
                if (NotificationManagerCompat.from(Utils.getApp())
                        .areNotificationsEnabled() && !Settings.canDrawOverlays(Utils.getApp())
                ) {
                    toast = T_2(settings)
                } else {
                    if (Build.VERSION.SDK_INT < 25) {
                        toast = S_2(WindowManager.LayoutParams.TYPE_TOAST)
                    } else if (Settings.canDrawOverlays(Utils.getApp())) {
                        if (Build.VERSION.SDK_INT >= 26) {
                            toast = S_2(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
                        } else {
                            toast = S_2(WindowManager.LayoutParams.TYPE_PHONE)
                        }
                    } else {
                        toast = S_2(settings, 0)
                    }
                }
                // The chosen toast is stored in U_2.c only through a WeakReference.
                U_2.c = WeakReference(toast)
                val p = toast
                val config = p.b
                val message: CharSequence = target as CharSequence
                var style = null
                val icons: Array<Drawable?> = config.a
                // Since style is null, both style checks are false, so a custom layout is inflated
                // only when at least one of the four icon slots is set.
                val useCustomView = "dark".equals(style) || "light".equals(style) ||
                    (icons[0] != null || icons[1] != null || icons[2] != null || icons[3] != null)
                var view: View? = null
                if (useCustomView) {
                    val inflater = Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    view = (inflater as LayoutInflater).inflate(R.layout.utils_layout_toast, null)
                    val msgView = view.findViewById<TextView>(android.R.id.message)
                    if ("dark".equals(style)) {
                        val background = view.background
                        // mutate keeps the colour change from reaching other drawables that share
                        // this background's state.
                        val backgroundShape = background.mutate() as GradientDrawable
                        backgroundShape.setColor(Color.parseColor("#BB000000"))
                        msgView.setTextColor(Color.WHITE)
                    }
                    msgView.text = message
                    // Icon slots 0 to 3 go to the left, top, right and bottom icon views, and each
                    // view is made visible only when its drawable is set.
                    if (icons[0] != null) {
                        val iconView = view.findViewById<View>(R.id.iv_toast_left_icon)
                        ViewCompat.setBackground(iconView, icons[0])
                        iconView.visibility = View.VISIBLE
                    }
                    if (icons[1] != null) {
                        val iconView = view.findViewById<View>(R.id.iv_toast_top_icon)
                        ViewCompat.setBackground(iconView, icons[1])
                        iconView.visibility = View.VISIBLE
                    }
                    if (icons[2] != null) {
                        val iconView = view.findViewById<View>(R.id.iv_toast_right_icon)
                        ViewCompat.setBackground(iconView, icons[2])
                        iconView.visibility = View.VISIBLE
                    }
                    if (icons[3] != null) {
                        val iconView = view.findViewById<View>(R.id.iv_toast_bottom_icon)
                        ViewCompat.setBackground(iconView, icons[3])
                        iconView.visibility = View.VISIBLE
                    }
                }
                // A custom view replaces the toast's own view before the message is shown.
                if (view != null) {
                    p.c = view
                    p.a.setView(view)
                    p.c()
                } else {
                    p.c = p.a.view
                    val c = p.c
                    // The toast's existing view is reused only if it has a message TextView;
                    // otherwise the utility layout is inflated so the text has somewhere to go.
                    if (c == null || c.findViewById<View>(android.R.id.message) == null) {
                        val inflater = Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                        p.c = (inflater as LayoutInflater).inflate(R.layout.utils_layout_toast, null)
                        p.a.setView(p.c)
                    }
                    val tvMessage = p.c!!.findViewById<TextView>(android.R.id.message)
                    tvMessage.text = message
                    p.c()
                }
                p.d()
            }

            22 -> (target as S_2).a()
            23 -> (target as S_2).a()
            24 -> {
                val wrapper = target as BiddingAdWrapper
                wrapper.biddingAd.sendWinNotification(wrapper.getCpm().toInt())
            }

            25 -> {
                val cameraActivity = target as CameraActivity
                cameraActivity.mRecordTime++
                cameraActivity.mDataBinding.tvRecordTime.text =
                    TimeUtil.getMmss(cameraActivity.mRecordTime.toLong() * 1000L)
                // Each run adds one second, shows the total through getMmss in milliseconds and
                // reposts mUpdateRecordTimeTask one second later, so the counter keeps ticking
                // until that task is removed from mHandler. Example: 59 becomes 60 and 60000 ms is
                // formatted.
                cameraActivity.mHandler.postDelayed(cameraActivity.mUpdateRecordTimeTask, 1000L)
            }

            else -> {
                // Any unlisted mode, including negative values and values above 25, registers the
                // title bar as its own layout-change listener.
                val titleBar = target as TitleBar
                titleBar.addOnLayoutChangeListener(titleBar)
            }
        }
    }
}
