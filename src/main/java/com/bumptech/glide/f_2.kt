/*
 * Static helpers for Android apps, reached through a companion object. They cover date formatting
 * and parsing, path joining and splitting, assertions, temporary font files and resource copying,
 * bitmap scaling, small view tweaks and the golf-round voice output. In the voice path,
 * speakDistances checks the on-screen distance labels and hands off to speakDistanceValues. That
 * method reads a stored speak-out selection, then either plays a raw clip through playRawAudio or
 * builds a sentence for speakText, and both of those return early unless a device or duo is
 * connected. These helpers share state on the round view model: its mediaPlayer, audio focus
 * request, speakCenterOnly/speakFrontBack flags and distance suffixes. The short-named members at
 * the end forward to the named helpers.
 */
package com.bumptech.glide

import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.icu.text.DecimalFormatSymbols
import android.location.Location
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.Process
import android.os.RemoteException
import android.os.StrictMode
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.ActionMode
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import callbacks.ResultDispatcher
import callbacks.ViewActionAdapter
import com.github.islamkhsh.CardSliderViewPager
import com.google.android.gms.common.internal.Objects
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.data.models.EvriTixInfoData
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity
import databinding.LayoutLabelWithDistancesLayupBinding
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.URL
import java.nio.ByteBuffer
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import org.xmlpull.v1.XmlPullParserException
import app.crash.PreferenceStore
import producers.ViewModelStoreProducer
import rangefinder.ClickActionListener
import results.ResultSource
import slider.PageSelectionCallback
import support.SharedHelpers
import tts.TextToSpeechHelper
import app.club.AudioCompletionListener
import app.club.GolfRoundViewModel as GolfCourseViewModel

abstract class f_2 {

    companion object {

        /**
         * Lowercase digits indexed by nibble value, so index 10 gives 'a' and index 15 gives 'f'.
         */
        @JvmField
        val HEX_DIGITS: CharArray = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        /**
         * A new SimpleDateFormat is built on each call, so concurrent callers never share one
         * formatter; English month names are used whatever the device locale, while the time zone
         * is the device default.
         */
        @JvmStatic
        fun formatMonthDayYear(timestampMs: Long): String = SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH).format(Date(timestampMs))

        /**
         * The millisecond timestamp arrives as a decimal string, and toLong throws
         * NumberFormatException for anything that is not a whole number.
         */
        @JvmStatic
        fun formatShortDate(timestampMs: String): String = SimpleDateFormat("MM/dd/yy", Locale.ENGLISH).format(Date(timestampMs.toLong())).toString()

        /**
         * The cast throws ClassCastException when the source is not a ResultDispatcher; the
         * literal false is passed through unchanged as the first dispatch argument.
         */
        @JvmStatic
        fun invokeWithCallbacks(source: ResultSource, onSuccess: (Any?) -> Unit, onFailure: (Any?) -> Unit) {
            (source as ResultDispatcher).dispatch(false, onSuccess, onFailure)
        }

        /**
         * Uses the same pattern as parseDateMillis, so text produced here can be parsed back there
         * to the start of that day.
         */
        @JvmStatic
        fun formatDateMonthDayYear(date: Date): String = SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH).format(date).toString()

        /**
         * Theta is in radians and y is subtracted because screen y grows downward; radius 10
         * around (100,100) gives (110,100) at theta 0 and (100,90) at theta π/2, with toInt
         * truncating toward zero.
         */
        @JvmStatic
        fun offsetPointPolar(radius: Float, theta: Float, center: Point): Point {
            val x = (center.x + Math.cos(theta.toDouble()).toFloat() * radius).toInt()
            val y = (center.y - radius * Math.sin(theta.toDouble()).toFloat()).toInt()
            return Point(x, y)
        }

        /**
         * Builds the name from the process and thread ids so parallel callers do not race for the
         * same file, then tries suffixes 0 to 99. createNewFile returns false when the name is
         * taken and an IOException just moves on to the next suffix. Returns null when there is no
         * cache dir or all 100 names fail.
         */
        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            for (r in 0 until 100) {
                val file = File(cacheDir, prefix + r)
                try {
                    if (file.createNewFile()) return file
                } catch (e: IOException) {
                }
            }
            return null
        }

        /**
         * The message is formatted only on failure, so the happy path pays nothing for the
         * varargs; failures carry the "INTERNAL ASSERTION FAILED: " prefix from
         * throwInternalAssertion.
         */
        @JvmStatic
        fun checkCondition(condition: Boolean, msg: String, vararg args: Any?) {
            if (!condition) throwInternalAssertion(msg, *args)
        }

        /**
         * Same check as checkCondition but with a "hardAssert failed: " prefix; msg is a format
         * string, so a literal percent sign must be written %%.
         */
        @JvmStatic
        fun assertCondition(condition: Boolean, msg: String, vararg args: Any?) {
            if (!condition) throw AssertionError("hardAssert failed: " + String.format(msg, *args))
        }

        /**
         * Opens the URI read-only through the ContentResolver and maps the whole file from offset
         * 0. The descriptor and stream are closed by use, and a NIO mapping stays valid after its
         * channel closes. A null descriptor or any IOException (including file-not-found) yields
         * null.
         */
        @JvmStatic
        fun mapUriToByteBuffer(context: Context, uri: Uri): MappedByteBuffer? {
            val resolver = context.contentResolver
            return try {
                val descriptor = resolver.openFileDescriptor(uri, "r", null) ?: return null
                descriptor.use { parcelFileDescriptor ->
                    FileInputStream(parcelFileDescriptor.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        val size = channel.size()
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                null
            }
        }

        /**
         * Climbs from the view's parent through each ancestor that is itself a View and stops at
         * the first parent that is not, such as the view root; the climb runs only when a
         * connection exists and the editor has no hint text.
         */
        @JvmStatic
        fun walkParentViews(connection: InputConnection?, editorInfo: EditorInfo, view: View) {
            if (connection != null && editorInfo.hintText == null) {
                var parent: ViewParent? = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        /**
         * Alpha goes 0→1 when fading in and 1→0 when fading out over 300 ms; visibility is not
         * touched, so a faded-out view still occupies its layout space.
         */
        @JvmStatic
        fun fadeView(view: View, fadeIn: Boolean) {
            val animator = ObjectAnimator.ofFloat(view, "alpha", if (fadeIn) 0.0f else 1.0f, if (fadeIn) 1.0f else 0.0f)
            animator.duration = 300L
            animator.start()
        }

        /**
         * Does nothing when the input method service is not available; the toggle is tied to the
         * edit text's application window token.
         */
        @JvmStatic
        fun toggleKeyboard(editText: AppCompatEditText) {
            val inputMethodManager = editText.context.getSystemService("input_method") as InputMethodManager?
            inputMethodManager?.toggleSoftInputFromWindow(editText.applicationWindowToken, 2, 0)
        }

        /**
         * An empty list gives "/", otherwise segments are joined without a leading slash, so
         * ["a","b"] becomes "a/b"; splitPath("a/b") gives the list back.
         */
        @JvmStatic
        fun joinPath(path: List<String>): String {
            if (path.isEmpty()) return "/"
            val builder = StringBuilder()
            var first = true
            for (segment in path) {
                if (!first) {
                    builder.append("/")
                }
                builder.append(segment)
                first = false
            }
            return builder.toString()
        }

        /**
         * Returns silently unless a device or duo is connected. The raw resource is looked up by
         * name at run time, and getIdentifier returns 0 when no such file exists. The audioFile
         * code is stored on the view model before playback starts. Any exception during playback
         * setup is swallowed, so a failed clip simply stays silent.
         */
        @JvmStatic
        fun playRawAudio(controller: GolfCourseViewModel, audioFile: Int, fileName: String) {
            val deviceConnection = controller.deviceConnection
            if (!deviceConnection.isDeviceConnected() && !deviceConnection.isDuoConnected()) return
            requestAudioFocus(controller)
            controller.currentAudioFile = audioFile
            val application = controller.ppgApplication
            val resId = application.resources.getIdentifier("raw/$fileName", null, application.packageName)
            try {
                // The previous player is stopped and released before a new one is assigned, so
                // only one MediaPlayer holds native resources at a time.
                val currentPlayer = controller.mediaPlayer
                if (currentPlayer != null) {
                    currentPlayer.pause()
                    controller.mediaPlayer?.stop()
                    controller.mediaPlayer?.release()
                    controller.mediaPlayer = null
                }
                // MediaPlayer.create returns null when the id is 0 or preparation fails;
                // mediaPlayer then becomes null and the safe calls below skip the listener and
                // start.
                val player = MediaPlayer.create(application.applicationContext, resId)
                controller.mediaPlayer = player
                // The completion listener is built with code 0 here and 1 in playSpeechFile, so
                // the listener can tell which helper started the clip.
                player?.setOnCompletionListener(AudioCompletionListener(controller, 0))
                controller.mediaPlayer?.start()
            } catch (e: Exception) {
            }
        }

        /**
         * Same player swap as playRawAudio, but with no connection check and no update of
         * currentAudioFile, and the listener gets code 1.
         */
        @JvmStatic
        fun playSpeechFile(controller: GolfCourseViewModel, fileName: String) {
            requestAudioFocus(controller)
            val application = controller.ppgApplication
            val resId = application.resources.getIdentifier("raw/$fileName", null, application.packageName)
            try {
                val currentPlayer = controller.mediaPlayer
                if (currentPlayer != null) {
                    currentPlayer.pause()
                    controller.mediaPlayer?.stop()
                    controller.mediaPlayer?.release()
                    controller.mediaPlayer = null
                }
                val player = MediaPlayer.create(application.applicationContext, resId)
                controller.mediaPlayer = player
                player?.setOnCompletionListener(AudioCompletionListener(controller, 1))
                controller.mediaPlayer?.start()
            } catch (e: Exception) {
            }
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun speakObrarixDistances(activity: GolfCourseActivity) {
            // A null or empty layup list speaks the "no setup" string instead of any distances.
            val layups = activity.roundViewModel.personalLayups()
            var text: String
            if (layups == null || layups.isEmpty()) {
                text = activity.getString(R.string.no_obrarix_setup_tts)
            } else {
                // The counter advances for every layup item, including ones skipped for missing
                // coordinates or type, so it tracks list position and picks binding 0 or 1 below.
                var obrarixNumber = 1.0
                text = ""
                for (item in layups) {
                    val data = item as EvriTixInfoData
                    if (data.obrarixLatitude != null && data.obrarixLongitude != null && data.obrarixType != null) {
                        var bindings = ArrayList<LayoutLabelWithDistancesLayupBinding>()
                        // Distance bindings are stored per hole under currentHoleKey; when none
                        // are stored for this hole, the empty list makes every extra distance 0.
                        if (activity.roundViewModel.obrarixDistanceBindings[activity.roundViewModel.currentHoleKey] != null) {
                            bindings = activity.roundViewModel.obrarixDistanceBindings[activity.roundViewModel.currentHoleKey] as ArrayList<LayoutLabelWithDistancesLayupBinding>
                        }
                        // extra distance shown next to the obrarix when adjusted distances are on
                        val extraDistance: Double = if (activity.spHelper.isSlopeOn()) {
                            // Only the first two positions can get an extra distance, read from
                            // their distance label's tag as a double; an empty tag gives 0.
                            if (obrarixNumber == 1.0 && bindings.size > 0) {
                                if (bindings[0].tvObrarixDistance.tag.toString().length > 0) {
                                    bindings[0].tvObrarixDistance.tag.toString().toDouble()
                                } else {
                                    0.0
                                }
                            } else if (obrarixNumber == 2.0 && bindings.size > 1 && bindings[1].tvObrarixDistance.tag.toString().length > 0) {
                                bindings[1].tvObrarixDistance.tag.toString().toDouble()
                            } else {
                                0.0
                            }
                        } else {
                            0.0
                        }
                        val obrarixType = data.obrarixType as String
                        val rangeFinder = activity.rangeFinder
                        val distanceText: String?
                        if (rangeFinder != null) {
                            // The third slot carries the running number next to latitude and
                            // longitude.
                            val coordinates = arrayOf(data.obrarixLatitude as Double, data.obrarixLongitude as Double, obrarixNumber)
                            var location: Location? = rangeFinder.startingPointLocation()
                            // With no starting point from the range finder, the distance is
                            // measured from latitude 0, longitude 0.
                            if (location == null) {
                                location = Location("RangeFinderStartingPointLocationWith0")
                                location.latitude = 0.0
                                location.longitude = 0.0
                            }
                            val obrarixLocation = Location("obrarix_location")
                            obrarixLocation.latitude = coordinates[0]
                            obrarixLocation.longitude = coordinates[1]
                            // distanceTo returns metres, and multiplying by 1.09361 gives yards;
                            // in metric mode yards × 0.9144 converts back, so 100 m becomes 109
                            // yards or 100 metres.
                            val yards = location.distanceTo(obrarixLocation) * 1.09361
                            // Base and extra are rounded separately and then added; an extra of
                            // 5.4 adds 5 in yards and round(4.94)=5 in metres.
                            val total = (if (rangeFinder.isMeters) (yards * 0.9144).roundToInt() else yards.roundToInt()) +
                                (if (rangeFinder.isMeters) (extraDistance * 0.9144).roundToInt() else extraDistance.roundToInt())
                            distanceText = if (rangeFinder.isMeters) "$total Meters" else "$total Yards"
                        } else {
                            distanceText = null
                        }
                        // Each entry adds its distance text, empty when there is no range finder,
                        // directly followed by its type string.
                        text = (text + (distanceText ?: "")) + obrarixType
                    }
                    obrarixNumber += 1
                }
            }
            // Passes no activity and goes through speakText's connection gate, so nothing is
            // spoken while no device is connected.
            speakText(activity.roundViewModel, text, null)
        }

        @JvmStatic
        fun speakText(controller: GolfCourseViewModel, textToSpeechString: String, activity: GolfCourseActivity?) {
            val deviceConnection = controller.deviceConnection
            if (!deviceConnection.isDeviceConnected() && !deviceConnection.isDuoConnected()) return
            val context = controller.ppgApplication.applicationContext
            TextToSpeechHelper.speak(context, activity, textToSpeechString, controller, false)
        }

        @JvmStatic
        fun successorPath(path: String): String {
            val builder = StringBuilder(path)
            val lastIndex = builder.length - 1
            val last = builder[lastIndex]
            checkCondition(last == '\u0001', "successor may only operate on paths generated by encode")
            builder.setCharAt(lastIndex, last + 1)
            return builder.toString()
        }

        @JvmStatic
        fun readCerts(resources: Resources, certsId: Int): List<List<ByteArray>> {
            if (certsId == 0) return Collections.emptyList()
            val array = resources.obtainTypedArray(certsId)
            try {
                if (array.length() == 0) return Collections.emptyList()
                val result = ArrayList<List<ByteArray>>()
                // When the first entry's type is 1, each entry is treated as the id of its own
                // string array, and ids of 0 are skipped; otherwise certsId itself is read as a
                // single string array, giving exactly one set.
                if (array.getType(0) == 1) {
                    for (i in 0 until array.length()) {
                        val resourceId = array.getResourceId(i, 0)
                        if (resourceId != 0) {
                            val stringArray = resources.getStringArray(resourceId)
                            val certs = ArrayList<ByteArray>()
                            for (encoded in stringArray) {
                                certs.add(Base64.decode(encoded, 0))
                            }
                            result.add(certs)
                        }
                    }
                } else {
                    val stringArray = resources.getStringArray(certsId)
                    val certs = ArrayList<ByteArray>()
                    for (encoded in stringArray) {
                        certs.add(Base64.decode(encoded, 0))
                    }
                    result.add(certs)
                }
                return result
            } finally {
                array.recycle()
            }
        }

        @JvmStatic
        fun abandonAudioFocus(controller: GolfCourseViewModel) {
            // Does nothing when there is no focus request or no audio manager; pairs with
            // requestAudioFocus, which playRawAudio and playSpeechFile call before playback.
            val request = controller.audioFocusRequest
            if (request != null) {
                controller.audioManager?.abandonAudioFocusRequest(request)
            }
        }

        @JvmStatic
        fun requestAudioFocus(controller: GolfCourseViewModel) {
            // Requests focus with the view model's stored request; the result of the request is
            // ignored and playback goes ahead regardless.
            val request = controller.audioFocusRequest
            if (request != null) {
                controller.audioManager?.requestAudioFocus(request)
            }
        }

        @JvmStatic
        fun setFirstBaselineHeight(textView: TextView, heightPx: Int) {
            e_2.e(heightPx)
            // From API 28 the platform setter handles this; below it, the top padding is computed
            // by hand from the font metrics.
            if (Build.VERSION.SDK_INT >= 28) {
                textView.setFirstBaselineToTopHeight(heightPx)
                return
            }
            val fontMetricsInt = textView.paint.fontMetricsInt
            // top and ascent are negative, so with heightPx 40 and ascent -30 the top padding
            // becomes 10; when heightPx is not larger than the metric's size, the padding is left
            // as it is.
            val fontPaddingTop = if (textView.includeFontPadding) fontMetricsInt.top else fontMetricsInt.ascent
            if (heightPx > Math.abs(fontPaddingTop)) {
                textView.setPadding(textView.paddingLeft, heightPx + fontPaddingTop, textView.paddingRight, textView.paddingBottom)
            }
        }

        @JvmStatic
        fun setLastBaselineHeight(textView: TextView, heightPx: Int) {
            e_2.e(heightPx)
            val fontMetricsInt = textView.paint.fontMetricsInt
            // bottom and descent are positive, so with heightPx 20 and descent 8 the bottom
            // padding becomes 12; unlike the first-baseline helper, this is done by hand on every
            // API level.
            val fontPaddingBottom = if (textView.includeFontPadding) fontMetricsInt.bottom else fontMetricsInt.descent
            if (heightPx > Math.abs(fontPaddingBottom)) {
                textView.setPadding(textView.paddingLeft, textView.paddingTop, textView.paddingRight, heightPx - fontPaddingBottom)
            }
        }

        @JvmStatic
        fun bindClickAction(view: View, action: (View) -> Unit) {
            // Replaces any click listener already on the view; the lambda is wrapped in a
            // ViewActionAdapter built with 2 and then in a ClickActionListener.
            view.setOnClickListener(ClickActionListener(ViewActionAdapter(2, action)))
        }

        @JvmStatic
        fun hexCharToInt(c2: Char): Int {
            if (c2 >= '0' && c2 <= '9') return c2 - '0'
            if (c2 >= 'a' && c2 <= 'f') return (c2.code - 97) + 10
            if (c2 >= 'A' && c2 <= 'F') return (c2.code - 65) + 10
            throw IllegalArgumentException("Unexpected hex digit: $c2")
        }

        @JvmStatic
        fun setFlagRepositionMode(activity: GolfCourseActivity, isActive: Boolean, forceUpdate: Boolean) {
            // Asking to activate while already active returns at once, so the flag marker is not
            // cleared again; deactivation always runs in full.
            if (activity.roundViewModel.isFlagRepositionMode && isActive) return
            activity.roundViewModel.isFlagRepositionMode = isActive
            val rangeFinder = activity.rangeFinder
            if (rangeFinder != null) {
                // Mirrors the view model's mode into the range finder so both agree on whether the
                // flag is being dragged.
                rangeFinder.isFlagRepositionMode = activity.roundViewModel.isFlagRepositionMode
            }
            if (isActive) {
                // setVisibility values follow View: 0 is visible, 4 invisible and 8 gone.
                activity.tvFlagRepositionHint.setVisibility(0)
                activity.ivFlagReposition.setSelected(true)
                activity.llFlagRepositionTopLayout.setBackgroundColor(activity.resources.getColor(R.color.colorWhite))
                val mapView = activity.rangeFinder?.courseMapView
                // Entering the mode clears the flag marker and sets its elevation to 0, so the
                // user starts from no placed flag.
                mapView?.setFlagMarkerLocation(null)
                val elevationMapView = activity.rangeFinder?.courseMapView
                elevationMapView?.setFlagMarkerLocationElevationMeters(0.0)
                activity.ivDraggableHandler.setImageResource(2131231071)
                activity.ivDraggableClone.value.setImageResource(2131231071)
                activity.rlFlagRepositionControls.setVisibility(0)
            } else {
                activity.tvFlagRepositionHint.setVisibility(8)
                activity.ivFlagReposition.setSelected(false)
                activity.llFlagRepositionTopLayout.setBackgroundColor(activity.resources.getColor(android.R.color.transparent))
                // When leaving without forceUpdate, refreshFlagPosition redraws the flag; with
                // forceUpdate it is skipped.
                if (!forceUpdate) {
                    GolfCourseActivity.refreshFlagPosition(activity, false, true, 1)
                }
                activity.ivDraggableHandler.setImageResource(2131231560)
                activity.ivDraggableClone.value.setImageResource(2131231560)
            }
            activity.ivDraggableHandler.setImageResource(if (isActive) 2131231071 else 2131231560)
            // The map controls are hidden while repositioning and shown again afterwards.
            val visibility = if (isActive) 8 else 0
            activity.ivMapControlStart.setVisibility(visibility)
            activity.ivMapControlEnd.setVisibility(visibility)
            activity.mapControlPrimary.setVisibility(visibility)
            activity.mapControlSecondary.setVisibility(visibility)
            val resources = activity.resources
            // Active mode uses the space_48dp bottom and space_16dp start margins; inactive uses
            // space_16dp bottom and space_0dp start. The layout params object is changed in place.
            val bottomMargin = if (isActive) resources.getDimension(R.dimen.space_48dp) else resources.getDimension(R.dimen.space_16dp)
            val marginStart = if (isActive) activity.resources.getDimension(R.dimen.space_16dp) else activity.resources.getDimension(R.dimen.space_0dp)
            val layoutParams = activity.draggableContainer.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = bottomMargin.toInt()
            layoutParams.setMarginStart(marginStart.toInt())
            // The distance panel becomes invisible rather than gone, so it keeps its space in the
            // layout while the mode is active.
            activity.distanceInfoPanel.setVisibility(if (isActive) 4 else 0)
            activity.ivMapOverlay.setVisibility(if (!isActive) 0 else 4)
            activity.llFlagRepositionActions.setVisibility(if (isActive) 0 else 8)
            activity.llDistanceContainer.setVisibility(if (isActive) 8 else 0)
            // The draggable container ends up gone in both branches.
            activity.draggableContainer.setVisibility(8)
        }

        @JvmStatic
        fun computeSpeakOptions(controller: GolfCourseViewModel, distanceCenter: Int): Pair<Boolean, Boolean> {
            controller.speakCenterOnly = false
            controller.speakFrontBack = false
            val isDuo = controller.deviceConnection.isDuoConnected()
            val settings = controller.userSettings
            val storedSelection = if (isDuo) {
                (settings.preferences as PreferenceStore).getInt("center_distance_duo_speaking_selection", 0)
            } else {
                (settings.preferences as PreferenceStore).getInt("center_distance_speaking_selection", 0)
            }
            var selection = 0
            for (candidate in 1..5) {
                if (SharedHelpers.centerDistanceSelectionValue(candidate) == storedSelection) {
                    selection = candidate
                    break
                }
            }
            when ((if (selection != 0) selection else 5) - 1) {
                0 -> if (distanceCenter >= 250) controller.speakCenterOnly = true
                1 -> if (distanceCenter >= 300) controller.speakCenterOnly = true
                3 -> controller.speakCenterOnly = true
            }
            return Pair(controller.speakCenterOnly, controller.speakFrontBack)
        }

        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun skipTag(parser: XmlResourceParser) {
            // Expects the parser to sit on a start tag. Event 2 (START_TAG) goes one level deeper
            // and 3 (END_TAG) comes back up, so it returns just after the matching end tag, past
            // any nested elements.
            var depth = 1
            while (depth > 0) {
                when (parser.next()) {
                    2 -> depth++
                    3 -> depth--
                }
            }
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            // A null closeable is ignored and IOException is swallowed; other exceptions from
            // close still propagate.
            if (closeable == null) return
            try {
                closeable.close()
            } catch (e: IOException) {
            }
        }

        @JvmStatic
        fun speakDistances(activity: GolfCourseActivity) {
            val frontDist: String
            val centerDist: String
            val backDist: String
            // Which three labels hold the front, centre and back values depends on whether slope
            // is on.
            if (activity.spHelper.isSlopeOn()) {
                frontDist = activity.elevationValueText.text.toString()
                centerDist = activity.centerLabelText.text.toString()
                backDist = activity.getDistanceUnitText().text.toString()
            } else {
                frontDist = activity.windValueText.text.toString()
                centerDist = activity.frontLabelText.text.toString()
                backDist = activity.distanceLabelText.text.toString()
            }
            // Empty, "---" or "--" in any of the three labels counts as no distance and speaks the
            // not-available string.
            if (frontDist.length != 0 && frontDist != "---" && frontDist != "--" &&
                centerDist.length != 0 && centerDist != "---" && centerDist != "--" &&
                backDist.length != 0 && backDist != "---" && backDist != "--"
            ) {
                // With slope on, only the adjusted-distances string is spoken and no numbers;
                // otherwise speakDistanceValues reads the labels again and picks the output.
                if (activity.spHelper.isSlopeOn()) {
                    activity.roundViewModel
                    speakText(activity.roundViewModel, activity.getString(R.string.adjusted_distances), activity)
                } else {
                    speakDistanceValues(activity)
                }
            } else {
                speakText(activity.roundViewModel, activity.getString(R.string.distances_not_available_tts), null)
            }
        }

        @JvmStatic
        fun copyRawResourceToFile(file: File, res: Resources, id: Int): Boolean {
            var stream: InputStream? = null
            try {
                stream = res.openRawResource(id)
                return copyStreamToFile(file, stream)
            } finally {
                closeQuietly(stream)
            }
        }

        @JvmStatic
        fun speakDistanceValues(activity: GolfCourseActivity) {
            val frontDist: String
            val centerDist: String
            val backDist: String
            if (activity.spHelper.isSlopeOn()) {
                frontDist = activity.elevationValueText.text.toString()
                centerDist = activity.centerLabelText.text.toString()
                backDist = activity.getDistanceUnitText().text.toString()
            } else {
                frontDist = activity.windValueText.text.toString()
                centerDist = activity.frontLabelText.text.toString()
                backDist = activity.distanceLabelText.text.toString()
            }
            val controller = activity.roundViewModel
            val isDuo = controller.deviceConnection.isDuoConnected()
            val settings = controller.userSettings
            val storedSelection = if (isDuo) {
                (settings.preferences as PreferenceStore).getInt("voice_duo_speak_out_selection", 1)
            } else {
                (settings.preferences as PreferenceStore).getInt("voice_speak_out_selection", 1)
            }
            var selection = 0
            for (candidate in 1..2) {
                if (SharedHelpers.voiceSpeakOutValue(candidate) == storedSelection) {
                    selection = candidate
                    break
                }
            }
            if ((if (selection == 0) 1 else selection) == 2) {
                val viewModel = activity.roundViewModel
                val application = viewModel.ppgApplication
                val centerDistance: Int
                val frontDistance: Int
                val backDistance: Int
                // All three labels must parse as integers; any failure speaks the not-available
                // string and stops.
                try {
                    centerDistance = centerDist.toInt()
                    frontDistance = frontDist.toInt()
                    backDistance = backDist.toInt()
                } catch (e: Exception) {
                    speakText(viewModel, application.getString(R.string.distances_not_available_tts), null)
                    return
                }
                val mediaPlayer = viewModel.mediaPlayer
                // While a clip is still playing, this press produces no output at all.
                if (!(mediaPlayer != null && mediaPlayer.isPlaying)) {
                    val options = computeSpeakOptions(viewModel, centerDistance)
                    val speakCenterOnly = options.first
                    val speakFrontBack = options.second
                    val unit = viewModel.userSettings.distanceUnit()
                    // Suffixes are stored on the view model from the raw label text;
                    // formatDistanceSuffix limits them to _1 to _699.
                    viewModel.frontDistanceSuffix = formatDistanceSuffix(frontDist)
                    viewModel.centerDistanceSuffix = formatDistanceSuffix(centerDist)
                    viewModel.backDistanceSuffix = formatDistanceSuffix(backDist)
                    if (speakCenterOnly) {
                        // Clips are used only when every distance to be spoken is at most 699; for
                        // example, centre-only at 720 falls back to TTS with the centre value and
                        // unit.
                        if (centerDistance <= 699) {
                            playRawAudio(viewModel, 2, "_002_center_distance")
                        } else {
                            speakText(viewModel, application.getString(R.string.center_distance_value_unit, centerDist, unit), null)
                        }
                    } else if (speakFrontBack) {
                        if (frontDistance <= 699 && backDistance <= 699) {
                            playRawAudio(viewModel, 1, "_001_front_distance")
                        } else {
                            speakText(viewModel, application.getString(R.string.front_back_distance_value_unit, frontDist, unit, backDist, unit), null)
                        }
                    } else if (frontDistance <= 699 && backDistance <= 699 && centerDistance <= 699) {
                        playRawAudio(viewModel, 1, "_001_front_distance")
                    } else {
                        speakText(viewModel, application.getString(R.string.front_center_back_distance_value_unit, frontDist, unit, centerDist, unit, backDist, unit), null)
                    }
                }
            } else {
                val viewModel = activity.roundViewModel
                val application = viewModel.ppgApplication
                val centerDistance: Int
                // Only the centre label is parsed here, because it alone feeds
                // computeSpeakOptions; front and back go into the sentence as raw text.
                try {
                    centerDistance = centerDist.toInt()
                } catch (e: Exception) {
                    speakText(viewModel, application.getString(R.string.distances_not_available_tts), null)
                    return
                }
                val options = computeSpeakOptions(viewModel, centerDistance)
                val speakCenterOnly = options.first
                val speakFrontBack = options.second
                val unit = viewModel.userSettings.distanceUnit()
                val text = if (speakCenterOnly) {
                    application.getString(R.string.center_distance_value_unit, centerDist, unit)
                } else if (speakFrontBack) {
                    application.getString(R.string.front_back_distance_value_unit, frontDist, unit, backDist, unit)
                } else {
                    // play all the values
                    application.getString(R.string.front_center_back_distance_value_unit, frontDist, unit, centerDist, unit, backDist, unit)
                }
                speakText(viewModel, text, null)
            }
        }

        @JvmStatic
        fun copyStreamToFile(destination: File, inputStream: InputStream): Boolean {
            // Disk writes are allowed for this thread during the copy, and the previous StrictMode
            // policy is restored in finally.
            val policy = StrictMode.allowThreadDiskWrites()
            var outputStream: FileOutputStream? = null
            try {
                // Opened with append false, so an existing file is truncated and a missing one is
                // created.
                outputStream = FileOutputStream(destination, false)
                val buffer = ByteArray(1024)
                // Copies in 1 KB chunks until read returns -1; the input stream is left open for
                // the caller to close.
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read == -1) break
                    outputStream.write(buffer, 0, read)
                }
                return true
            } catch (exception: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + exception.message)
                return false
            } finally {
                closeQuietly(outputStream)
                StrictMode.setThreadPolicy(policy)
            }
        }

        @JvmStatic
        fun splitPath(path: String): ArrayList<String> {
            val segments = ArrayList<String>()
            // Empty segments from leading, trailing or doubled slashes are dropped, so "/a//b/"
            // gives ["a","b"].
            val parts = path.split("/")
            var i = 0
            while (i < parts.size) {
                val part = parts[i]
                if (part.isNotEmpty()) {
                    segments.add(part)
                }
                i++
            }
            return segments
        }

        @JvmStatic
        fun setUnderlineText(textView: AppCompatTextView) {
            // ORs in Paint's underline flag (value 8), so the other paint flags are kept.
            textView.setPaintFlags(textView.getPaintFlags() or 8)
        }

        @JvmStatic
        fun <VM : ViewModel> createViewModelLazy(
            fragment: Fragment,
            viewModelClass: KClass<VM>,
            storeProducer: ViewModelStoreProducer,
            factoryProducer: Function0<*>
        ): ViewModelLazy<VM> {
            // The view model is created on first access and cached by the lazy after that. Java
            // callers pass their own Function0 classes, so the factory is cast when it is read.
            return ViewModelLazy(viewModelClass, storeProducer, { factoryProducer.invoke() as ViewModelProvider.Factory })
        }

        @JvmStatic
        fun decodeScaledBitmap(file: File, maxWidth: Float, maxHeight: Float): Bitmap {
            val options = BitmapFactory.Options()
            // With inJustDecodeBounds set, the first decode reads only outWidth and outHeight and
            // allocates no pixels.
            options.inJustDecodeBounds = true
            var bitmap: Bitmap? = BitmapFactory.decodeFile(file.absolutePath, options)
            val outHeight = options.outHeight
            val outWidth = options.outWidth
            val width = outWidth.toFloat()
            val height = outHeight.toFloat()
            val imageRatio = width / height
            val maxRatio = maxWidth / maxHeight
            val actualHeight: Int
            val actualWidth: Int
            // Keeps the image's aspect ratio inside the max box. For 4000×3000 into 1000×1000, the
            // image ratio is 1.33, above 1, so the target becomes 1000×750. A small enough image
            // keeps its size. Equal ratios take the last branch and use maxHeight.
            if (!(height > maxHeight) && !(width > maxWidth)) {
                actualHeight = outHeight
                actualWidth = outWidth
            } else if (imageRatio < maxRatio) {
                actualWidth = (maxHeight / height * width).toInt()
                actualHeight = maxHeight.toInt()
            } else {
                actualHeight = (if (imageRatio > maxRatio) maxWidth / width * height else maxHeight).toInt()
                actualWidth = maxWidth.toInt()
            }
            var inSampleSize: Int
            if (outHeight <= actualHeight && outWidth <= actualWidth) {
                inSampleSize = 1
            } else {
                // Doubles the sample size while half the source still covers the target. For
                // 4000×3000 into 1000×750, size 1 passes (2000≥1000, 1500≥750) and size 2 fails
                // (750<1000), so decoding uses 2 and gives 2000×1500.
                val halfHeight = outHeight / 2
                val halfWidth = outWidth / 2
                inSampleSize = 1
                while (halfHeight / inSampleSize >= actualHeight && halfWidth / inSampleSize >= actualWidth) {
                    inSampleSize *= 2
                }
            }
            options.inSampleSize = inSampleSize
            options.inJustDecodeBounds = false
            if (bitmap != null) {
                val sampledWidth = options.outWidth / inSampleSize
                val pixelCount = options.outHeight / inSampleSize * sampledWidth
                val bytesPerPixel = when (bitmap.config) {
                    Bitmap.Config.ARGB_8888 -> 4
                    Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                    else -> 1
                }
                // reuse the candidate bitmap only when it is large enough
                if (pixelCount * bytesPerPixel <= bitmap.allocationByteCount) {
                    options.inMutable = true
                    options.inBitmap = bitmap
                }
            }
            // Gives the decoder a 16 KB scratch buffer for this call.
            options.inTempStorage = ByteArray(16384)
            try {
                bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }
            val scaledBitmap: Bitmap? = try {
                Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888)
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                null
            }
            // After the second decode, outWidth and outHeight hold the sampled size, so 1000/2000
            // gives a scale of 0.5.
            val ratioX = actualWidth.toFloat() / options.outWidth
            val ratioY = actualHeight.toFloat() / options.outHeight
            val middleX = actualWidth / 2.0f
            val middleY = actualHeight / 2.0f
            val scaleMatrix = Matrix()
            // Scaling pivots on the target's centre, and the decoded bitmap is drawn centred on
            // that point, so the shrunk image fills the canvas.
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)
            val canvas = Canvas(scaledBitmap!!)
            canvas.setMatrix(scaleMatrix)
            val decoded = bitmap!!
            // Paint flag 2 is Paint.FILTER_BITMAP_FLAG, which smooths the image while it is scaled
            // down.
            canvas.drawBitmap(decoded, middleX - decoded.width / 2, middleY - decoded.height / 2, Paint(2))
            // The full-size decode is recycled once drawn, so only the scaled copy remains.
            decoded.recycle()
            val matrix = Matrix()
            return Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.width, scaledBitmap.height, matrix, true)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun addPageChangeCallback(pager: CardSliderViewPager, onPageChanged: () -> Unit) {
            // PageSelectionCallback is built with 0 and the caller's lambda, and the anonymous
            // callback passes all three pager events to it unchanged.
            val callback = PageSelectionCallback(0, onPageChanged)
            pager.registerOnPageChangeCallback(object : com.github.islamkhsh.viewpager2.ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = callback.onPageScrolled(position, positionOffset, positionOffsetPixels)
                override fun onPageSelected(position: Int) = callback.onPageSelected(position)
                override fun onPageScrollStateChanged(state: Int) = callback.onPageScrollStateChanged(state)
            })
        }

        @JvmStatic
        fun dpToPx(view: View, dp: Int): Int = TypedValue.applyDimension(1, dp.toFloat(), view.resources.displayMetrics).toInt()

        @JvmStatic
        fun objectsEqual(first: Any?, second: Any?): Boolean = first === second || first != null && first == second

        @JvmStatic
        fun internalAssertionFailed(msg: String, cause: Exception?, vararg args: Any?) {
            val format = String.format(msg, *args)
            val sb = StringBuilder()
            sb.append("INTERNAL ASSERTION FAILED: ")
            sb.append(format)
            val error = AssertionError(sb.toString())
            error.initCause(cause)
            throw error
        }

        @JvmStatic
        fun throwInternalAssertion(msg: String, vararg args: Any?) {
            // msg is a format string, so a literal percent sign must be written %% even when no
            // args are given.
            val format = String.format(msg, *args)
            val sb = StringBuilder()
            sb.append("INTERNAL ASSERTION FAILED: ")
            sb.append(format)
            throw AssertionError(sb.toString())
        }

        @JvmStatic
        fun formatDistanceSuffix(distance: String): String {
            // "150" gives "_150", while empty text, "0", "700" and non-numeric text all give "_1";
            // the 1 to 699 range matches the clip limit in speakDistanceValues.
            if (distance.isEmpty()) return "_1"
            return try {
                val i = distance.toInt()
                if (i in 1..699) "_$i" else "_1"
            } catch (e: NumberFormatException) {
                "_1"
            }
        }

        @JvmStatic
        fun drawableToBitmap(view: View, drawableRes: Int): Bitmap {
            // The bitmap is sized to the drawable's intrinsic size; drawables without one report
            // -1, and createBitmap then throws IllegalArgumentException.
            val drawable = view.resources.getDrawable(drawableRes, null)
            val canvas = Canvas()
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            canvas.setBitmap(bitmap)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable.draw(canvas)
            return bitmap
        }

        @JvmStatic
        fun toCalendar(timestamp: Double): Calendar {
            // Fractional milliseconds are truncated; the calendar uses the device's default time
            // zone and locale.
            val date = Date(timestamp.toLong())
            val calendar = Calendar.getInstance()
            calendar.setTime(date)
            return calendar
        }

        @JvmStatic
        fun parseDateMillis(formattedDate: String): Long = SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH).parse(formattedDate)?.time ?: 0L

        @JvmStatic
        fun parseDateSeconds(formattedDate: String): Long = parseDateMillis(formattedDate) / 1000L

        @JvmStatic
        fun formatShortDateMillis(timeInMillis: Double): String = formatShortDate(timeInMillis.toLong().toString())

        // The short names the app's callers use (R8 kept them); each is one of the helpers above.

        @JvmStatic
        // Callers pass Java Function1 click classes (Kotlin sees them as (Any!) -> Any!), so the
        // action's result is ignored here.
        fun c0(view: View, action: (View) -> Any?) = bindClickAction(view) { action(it) }

        @JvmStatic
        fun o(view: View, dp: Int): Int = dpToPx(view, dp)

        @JvmStatic
        fun u(view: View, drawableRes: Int): Bitmap = drawableToBitmap(view, drawableRes)

        @JvmStatic
        fun z(timeInMillis: Double): String = formatShortDateMillis(timeInMillis)

        @JvmStatic
        fun A(timestampMs: Long): String = formatMonthDayYear(timestampMs)

        @JvmStatic
        fun B(timestampMs: String): String = formatShortDate(timestampMs)

        @JvmStatic
        fun E(date: Date): String = formatDateMonthDayYear(date)

        @JvmStatic
        fun x(formattedDate: String): Long = parseDateMillis(formattedDate)

        @JvmStatic
        fun y(formattedDate: String): Long = parseDateSeconds(formattedDate)

        @JvmStatic
        fun v(timestamp: Double): Calendar = toCalendar(timestamp)

        @JvmStatic
        fun F(radius: Float, theta: Float, center: Point): Point = offsetPointPolar(radius, theta, center)

        @JvmStatic
        fun I(condition: Boolean, msg: String, vararg args: Any?) = checkCondition(condition, msg, *args)

        @JvmStatic
        fun q(first: Any?, second: Any?): Boolean = objectsEqual(first, second)

        @JvmStatic
        fun D(source: Any, onSuccess: (Any?) -> Unit, onFailure: (Any?) -> Unit) {
            (source as ResultDispatcher).dispatch(false, onSuccess, onFailure)
        }

        @JvmStatic
        fun O(view: View, fadeIn: Boolean) = fadeView(view, fadeIn)

        @JvmStatic
        fun P(editText: AppCompatEditText) = toggleKeyboard(editText)

        @JvmStatic
        fun i0(textView: AppCompatTextView) = setUnderlineText(textView)

        @JvmStatic
        fun n(pager: CardSliderViewPager, onPageChanged: () -> Unit) = addPageChangeCallback(pager, onPageChanged)

        @JvmStatic
        fun <VM : ViewModel> k(
            fragment: Fragment,
            viewModelClass: KClass<VM>,
            storeProducer: ViewModelStoreProducer,
            factoryProducer: Function0<*>
        ): ViewModelLazy<VM> = createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer)

        @JvmStatic
        fun S(controller: GolfCourseViewModel, audioFile: Int, fileName: String) = playRawAudio(controller, audioFile, fileName)

        @JvmStatic
        fun Y(controller: GolfCourseViewModel) = abandonAudioFocus(controller)

        @JvmStatic
        fun V(controller: GolfCourseViewModel, text: String, activity: GolfCourseActivity?) = speakText(controller, text, activity)

        @JvmStatic
        fun U(activity: GolfCourseActivity) = speakDistances(activity)

        @JvmStatic
        fun f0(activity: GolfCourseActivity) = speakObrarixDistances(activity)

        @JvmStatic
        fun d0(activity: GolfCourseActivity, isActive: Boolean, forceUpdate: Boolean) = setFlagRepositionMode(activity, isActive, forceUpdate)
    }
}
