/*
 * Runs one deferred action chosen by mode, casting owner and arg to the types that mode expects.
 * The modes show an interstitial ad, put a drawable into a zoomable image view, deliver HTTP/2
 * settings under a temporary thread name, set a window's soft-input mode, render a banner ad, or
 * deliver a pending result to a success listener. Any mode outside 0 to 4 takes the
 * success-listener branch.
 */
package app.tasks

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.Window
import async.PendingResult
import async.SuccessDispatcher
import async.SuccessListener
import banner.BannerAdLoader
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.kwad.sdk.api.KsVideoPlayConfig
import com.valtaza.imgedit.view.imagezoom.ImageViewTouchBase
import http2.StreamConnection
import stats.EventTracker
import support.CallbackRunner

class DispatchTask(
    private val mode: Int,
    private val owner: Any,
    private val arg: Any
) : Runnable {

    /**
     * arg comes first here, unlike in the primary constructor, and the flag z is not stored.
     */
    constructor(arg: Any, owner: Any, mode: Int, z: Boolean) : this(mode, owner, arg)

    override fun run() {
        when (mode) {
            0 -> {
                val activity = arg as Activity
                val p = owner as InterstitialAdLoader
                if (p.interstitialAd != null) {
                    // Sound is enabled exactly when the loader is not muted.
                    val isNotMuted = !p.isMuted()
                    p.interstitialAd.showInterstitialAd(
                        activity,
                        KsVideoPlayConfig.Builder().videoSoundEnable(isNotMuted).build()
                    )
                }
            }

            1 -> (owner as ImageViewTouchBase).showDrawable(arg as Drawable)
            2 -> {
                val thread = Thread.currentThread()
                val oldName = thread.name
                // arg is the temporary thread name; finally restores the previous name even if
                // onSettings throws.
                thread.name = arg as String
                try {
                    val it = (owner as CallbackRunner).connection as StreamConnection
                    it.listener.onSettings(it)
                } finally {
                    thread.name = oldName
                }
            }

            3 -> {
                // owner must be the Int soft-input flags. A null window is skipped, and any
                // exception from reading the window or setting the mode is swallowed.
                try {
                    val window: Window? = (arg as Activity).window
                    if (window != null) {
                        window.setSoftInputMode(owner as Int)
                    }
                } catch (ignored: Exception) {
                }
            }

            4 -> {
                (arg as TTNativeExpressAd).render()
                val bannerLoader = owner as BannerAdLoader
                // The success event is tracked only after render returns normally.
                EventTracker.track(bannerLoader.context, "ID_AD_Banner", "success")
            }

            else -> {
                val dispatcher = owner as SuccessDispatcher
                // The listener is read and called while holding dispatcher.lock, and getResult
                // also runs under that lock, so delivery cannot overlap other code that takes the
                // same lock.
                synchronized(dispatcher.lock) {
                    val listener = dispatcher.listener as SuccessListener?
                    if (listener != null) {
                        listener.onSuccess((arg as PendingResult).getResult())
                    }
                }
            }
        }
    }
}
