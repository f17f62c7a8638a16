/*
 * Library code that R8 merged into d_2: Firebase Auth's multi-factor info conversion, Glide's
 * drawable-to-bitmap resource, okio's byte copy, OkHttp's MediaType parsing and a gRPC
 * AbstractStream (sink, compressor, framing) merged with other library base members. The app
 * calls none of it, so this file is a copy of library internals kept out of the build (it is
 * listed in pending.txt and never joined). d_2 keeps the app's helpers.
 */
package com.bumptech.glide

import android.app.AppOpsManager
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.Uri
import android.os.Environment
import android.os.Process
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import com.google.android.gms.internal.firebase_auth.zzbj
import com.google.android.gms.internal.firebase_auth.zzfh
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.PhoneMultiFactorInfo
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.locks.Lock
import java.util.logging.Level
import java.util.logging.Logger
import java.util.regex.Matcher
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import app.actionmode.ActionMode2
import app.actionmode.MiscUtils
import app.actionmode.MultiHolder
import receiver.Cancelable
import zc.s_2
import app.golf.course.HoleLayout
import state.ResultHolder
import input.ByteSource
import transport.MessageSink
import transport.MessageStream
import transport.Headers
import transport.Util
import kb.k_2

/**
 * Holds static helpers and a stream base class. The helpers turn Firebase enrolled-factor entries
 * into PhoneMultiFactorInfo objects, turn a Drawable into a bitmap resource under a shared drawing
 * lock, copy an exact number of bytes, and parse a media-type string into type, subtype and
 * parameter pairs. On the instance side, setCompressor, writeMessage and flush all go through
 * getSink(), which subclasses supply. writeMessage and flush skip a closed sink, and writeMessage
 * closes the given stream in every case. The remaining members are abstract or return false, null
 * or nothing by default.
 */
abstract class MergedLibraryCodeD2 : MessageSink {

    companion object {
        @JvmStatic
        fun toPhoneMultiFactorInfoList(second: List<zzfh?>?): List<PhoneMultiFactorInfo?> {
            // A null or empty list skips the loop and returns whatever zzbj.l() gives.
            if (second != null && !second.isEmpty()) {
                val enrolledFactors = arrayListOf<PhoneMultiFactorInfo?>()
                for (factorInfo in second) {
                    var info: PhoneMultiFactorInfo? = null
                    // A null entry, or one whose k is empty, is dropped, so three entries with one
                    // empty k yield a two-item list.
                    if (factorInfo != null && !TextUtils.isEmpty(factorInfo.k)) {
                        info = PhoneMultiFactorInfo(
                            factorInfo.n,
                            factorInfo.l,
                            factorInfo.m,
                            factorInfo.k
                        )
                    }
                    if (info != null) {
                        enrolledFactors.add(info)
                    }
                }
                return enrolledFactors
            }
            return zzbj.l()
        }

        /**
         * Creates a bitmap resource from the given Drawable.
         *
         *
         * Uses the given pool to obtain a [Bitmap] if the given [Drawable] is neither
         * an Animatable nor a [BitmapDrawable].
         *
         * @param pool         A pool to obtain a [Bitmap] from if the given [Drawable] has to be drawn.
         * @param drawable     The [Drawable] to obtain the [Bitmap] from.
         * @param outWidth     The width in pixels of the desired [Bitmap].
         * @param outHeight    The height in pixels of the desired [Bitmap].
         */
        @JvmStatic
        fun drawableToBitmap(
            pool: m1.d_2,
            drawable: Drawable,
            outWidth: Int,
            outHeight: Int
        ): s1.d_2? {
            var width: Int = outWidth
            var height: Int = outHeight
            // Uses drawable.current, so a drawable with several states is converted by the child
            // it currently shows.
            val current: Drawable = drawable.current
            val clearWhenDone: Boolean
            var bitmap: Bitmap?
            if (current is BitmapDrawable) {
                bitmap = current.bitmap
                clearWhenDone = false
            } else if (current is Animatable) {
                bitmap = null
                clearWhenDone = false
            } else {
                clearWhenDone = true
                // Int.MIN_VALUE is the value the log text calls Target.SIZE_ORIGINAL; without a
                // positive intrinsic size there is nothing to size the bitmap from, so it stays
                // null.
                if (width == Int.MIN_VALUE && current.intrinsicWidth <= 0) {
                    if (Log.isLoggable(TAG, Log.WARN)) {
                        Log.w(
                            TAG,
                            "Unable to draw " + current + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic width"
                        )
                    }
                    bitmap = null
                } else if (height == Int.MIN_VALUE && current.intrinsicHeight <= 0) {
                    if (Log.isLoggable(TAG, Log.WARN)) {
                        Log.w(
                            TAG,
                            "Unable to draw " + current + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic height"
                        )
                    }
                    bitmap = null
                } else {
                    // A positive intrinsic size replaces the requested one. For example, a 100x100
                    // request for a drawable with intrinsic width 48 and height -1 draws a 48x100
                    // bitmap.
                    if (current.intrinsicWidth > 0) {
                        width = current.intrinsicWidth
                    }
                    if (current.intrinsicHeight > 0) {
                        height = current.intrinsicHeight
                    }
                    // Drawing holds the shared lock s1.x_2.b, which is released in finally even if
                    // draw throws.
                    val lock: Lock = s1.x_2.b
                    lock.lock()
                    bitmap = pool.c(width, height, Bitmap.Config.ARGB_8888)
                    try {
                        val canvas = Canvas(bitmap)
                        current.setBounds(0, 0, width, height)
                        current.draw(canvas)
                        // Detaches the bitmap from the canvas before the lock is released.
                        canvas.setBitmap(null)
                    } finally {
                        lock.unlock()
                    }
                }
            }
            // Only a bitmap taken from pool is tied to pool; reused or null bitmaps get
            // NO_OP_POOL.
            return s1.d_2.f(bitmap, if (clearWhenDone) pool else NO_OP_POOL)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyBytes(from: ByteSource, to: OutputStream, numBytes: Int) {
            var numBytes = numBytes
            // Reads in chunks of min(8192, remaining), so 20000 bytes are copied as 8192, 8192 and
            // 3616.
            val bytes = ByteArray(8192)
            while (numBytes > 0) {
                val value = bytes.size.coerceAtMost(numBytes)
                val read = from.read(bytes, 0, value)
                // Any read shorter than the chunk throws, including -1 at end of stream; bytes
                // already written are left in the output.
                if (read != value) {
                    throw IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.")
                }
                numBytes -= read
                to.write(bytes, 0, read)
            }
        }

        @JvmStatic
        fun parseMediaType(contentType: String): s_2 {
            // lookingAt anchors at the start but does not need the whole string to match; the rest
            // is parsed as parameters.
            val typeSubtype: Matcher = s_2.d.matcher(contentType)
            require(typeSubtype.lookingAt()) { "No subtype found for: \"$contentType\"" }
            // Lowercasing with Locale.US keeps the result the same on every device locale.
            val type = typeSubtype.group(1).lowercase(Locale.US)
            val subtype = typeSubtype.group(2).lowercase(Locale.US)

            val parameterNamesAndValues: MutableList<String?> = ArrayList<String?>()
            val parameter: Matcher = s_2.e.matcher(contentType)
            // s is the parse cursor: each pass matches one parameter starting at s and moves s to
            // the end of that match.
            var s = typeSubtype.end()
            while (s < contentType.length) {
                // Limiting the region makes lookingAt anchor at s instead of at the string's
                // start.
                parameter.region(s, contentType.length)
                require(parameter.lookingAt()) {
                    "Parameter is not formatted correctly: \"" + contentType.substring(
                        s
                    ) + "\" for: \"" + contentType + "\""
                }

                val name: String? = parameter.group(1)
                // When group 1 did not take part in the match, the matched text is skipped and no
                // pair is added.
                if (name == null) {
                    s = parameter.end()
                    continue
                }

                var charsetParameter: String?
                val token: String? = parameter.group(2)
                // When group 2 is absent, group 3 supplies the value. A single-quoted token such
                // as 'utf-8' becomes utf-8, while '' (length 2) is kept with its quotes.
                charsetParameter = if (token == null) {
                    parameter.group(3)
                } else if (
                    token.startsWith("'")
                    && token.endsWith("'")
                    && token.length > 2
                ) {
                    // Value is single-quoted; strip the quotes.
                    token.substring(1, token.length - 1)
                } else {
                    token
                }

                // Names and values alternate, with names at even indexes and values at odd ones; a
                // repeated name is kept twice.
                parameterNamesAndValues.add(name)
                parameterNamesAndValues.add(charsetParameter)
                s = parameter.end()
            }
            // The original string is passed along with the parsed parts.
            return s_2(
                contentType,
                type,
                subtype,
                parameterNamesAndValues.toTypedArray() as Array<String>
            )
        }

        /**
         * Shared pool given to bitmap resources whose bitmap the pool does not own.
         */
        @JvmField
        val NO_OP_POOL: s1.q = s1.q()
        private const val TAG = "DrawableToBitmap"
    }

    /**
     * Default hooks return false, return null or do nothing until a subclass overrides them.
     */
    open fun isReady(): Boolean {
        return false
    }

    abstract fun close()
    abstract fun getContext(): Context?
    open fun onStart() {
    }

    open fun onIdle() {
    }

    abstract fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean

    open fun onKeyUp(event: KeyEvent?): Boolean {
        return false
    }

    abstract fun getTask(): Task<*>?

    open fun isEnabled(): Boolean {
        return false
    }

    abstract fun consumeHeaders(headers: Headers): Boolean
    abstract fun writeHeaders(headers: Headers)
    open fun createCancelable(cancelable: Cancelable?): ActionMode2? {
        return null
    }

    abstract fun setHolder(tableLayout: MultiHolder)
    abstract fun setAutoRequest(autoRequest: Boolean)
    abstract fun request()
    abstract fun setFramingEnabled(bool: Boolean)
    abstract fun setDescription(provider: CharSequence)

    override fun setCompressor(compressor: k_2) {
        val sink = getSink()
        // Throws NullPointerException with the message "compressor" before the sink sees a null
        // compressor.
        c_2.r(compressor, "compressor")
        sink.setCompressor(compressor)
    }

    override fun writeMessage(message: InputStream) {
        c_2.r(message, "message")
        // The finally block closes message in all three cases: it was written, it was skipped for
        // a closed sink, or the write threw.
        try {
            // A closed sink silently drops the message.
            if (!getSink().isClosed()) {
                getSink().writeMessage(message)
            }
        } finally {
            Util.closeQuietly(message)
        }
    }

    override fun flush() {
        // Flushing does nothing once the sink is closed.
        if (!getSink().isClosed()) {
            getSink().flush()
        }
    }

    open fun isReadyForMore(): Boolean {
        return false
    }

    abstract fun isClientOpen(): Boolean
    abstract fun setReady(ready: Boolean)
    abstract fun getMaxInboundMessageSize(): Int
    /**
     * The only sink source for setCompressor, writeMessage and flush; each call fetches it again.
     */
    abstract fun getSink(): MessageStream
}
