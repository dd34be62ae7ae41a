/*
 * Gathers static helpers that pass their arguments straight to Android platform calls. Most build
 * a platform object through its constructor, one sets a Configuration field, one reads a dialog's
 * back dispatcher, one casts, and two do nothing. The object keeps no state, so calls can come in
 * any order, and @JvmStatic lets Java call them as plain static methods.
 */
package androidx.activity

import android.app.NotificationChannel
import android.app.job.JobWorkItem
import android.app.slice.Slice
import android.app.slice.SliceSpec
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.res.Configuration
import android.hardware.camera2.params.OutputConfiguration
import android.media.session.MediaSession
import android.net.Uri
import android.os.Bundle
import android.util.Size
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

object ComponentDialogApiModelOutline0 {
    @JvmStatic
    fun newMediaSession(
        context: Context?,
        tag: String?,
        extras: Bundle?
    ): MediaSession {
        // The !! throws NullPointerException when context is null, before the constructor runs;
        // tag and extras pass through unchecked.
        return MediaSession(context!!, tag, extras)
    }

    @JvmStatic
    fun newOutputConfiguration(
        surfaceSize: Size?,
        klass: Class<*>?
    ): OutputConfiguration {
        return OutputConfiguration(surfaceSize, klass)
    }

    @JvmStatic
    fun newShortcutInfoBuilder(
        context: Context,
        id: String?
    ): ShortcutInfo.Builder {
        return ShortcutInfo.Builder(context, id)
    }

    @JvmStatic
    fun newSliceSpec(
        type: String?,
        revision: Int
    ): SliceSpec {
        return SliceSpec(type, revision)
    }

    @JvmStatic
    fun newSliceBuilder(
        uri: Uri?,
        spec: SliceSpec?
    ): Slice.Builder {
        return Slice.Builder(uri, spec)
    }

    @JvmStatic
    fun copySliceBuilder(orig: Slice.Builder?): Slice.Builder {
        // Builds a new builder from an existing one; a null orig throws here.
        return Slice.Builder(orig!!)
    }

    @JvmStatic
    fun newJobWorkItem(intent: Intent?): JobWorkItem {
        return JobWorkItem(intent)
    }

    @JvmStatic
    fun newNotificationChannel(
        id: String?,
        name: CharSequence?,
        importance: Int
    ): NotificationChannel {
        return NotificationChannel(id, name, importance)
    }

    @JvmStatic
    fun setColorMode(
        configuration: Configuration?,
        colorMode: Int
    ) {
        // Changes the given Configuration in place and returns nothing; a null configuration
        // throws.
        configuration!!.colorMode = colorMode
    }

    @JvmStatic
    fun dispatcherOf(dialog: ComponentDialog?): OnBackInvokedDispatcher {
        // A null dialog throws NullPointerException.
        return dialog!!.onBackInvokedDispatcher
    }

    @JvmStatic
    fun toOnBackInvokedCallback(callback: Any?): OnBackInvokedCallback {
        // Unchecked cast: a null or non-callback argument throws instead of returning.
        return callback as OnBackInvokedCallback
    }

    /**
     * An empty body, so calling it has no effect.
     */
    @JvmStatic
    fun doNothing() {

    }

    @JvmStatic
    fun doNothingAlso() {

    }
}
