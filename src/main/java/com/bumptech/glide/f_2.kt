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
import androidx.appcompat.widget.j0_2
import androidx.appcompat.widget.r_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.b0_2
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
import enumsupport.EnumTables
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
import p1.e0
import p1.h0_2
import app.crash.PreferenceStore
import producers.ViewModelStoreProducer
import rangefinder.ClickActionListener
import results.ResultSource
import s1.c0_2
import slider.PageSelectionCallback
import support.SharedHelpers
import tts.TextToSpeechHelper
import app.club.AudioCompletionListener
import viewmodel.GolfCourseViewModel

abstract class f_2 : jb.b_2 {

    companion object {

        @JvmField
        val conditionFalseCode = z2.e_2("CONDITION_FALSE", 6)

        /**
         * Index i holds the lowercase digit for value i.
         */
        @JvmField
        val HEX_DIGITS: CharArray = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        /**
         * Locale.ENGLISH fixes the month names whatever the device language is, so parseDateMillis
         * can read the result back. A new formatter is made on every call because SimpleDateFormat
         * instances must not be shared between threads.
         */
        @JvmStatic
        fun formatMonthDayYear(timestampMs: Long): String = SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH).format(Date(timestampMs))

        /**
         * The string must parse as a Long, or NumberFormatException is thrown. The device's
         * default time zone is used.
         */
        @JvmStatic
        fun formatShortDate(timestampMs: String): String = SimpleDateFormat("MM/dd/yy", Locale.ENGLISH).format(Date(timestampMs.toLong())).toString()

        /** Darkened, mostly opaque color derived from the top-left pixel of the activity's screenshot. */
        @JvmStatic
        fun backgroundHighlightColor(activity: Activity): Int {
            // The previous drawing-cache state is remembered, so the cache is only disabled again
            // if this method enabled it.
            val rootView = activity.findViewById<View>(android.R.id.content).rootView
            val drawingCacheEnabled = rootView.isDrawingCacheEnabled
            rootView.setDrawingCacheEnabled(true)
            rootView.buildDrawingCache(true)
            val drawingCache = rootView.drawingCache
            var bitmap: Bitmap? = null
            if (drawingCache != null && drawingCache.width > 0 && drawingCache.height > 0) {
                try {
                    // A 1x1 scale without filtering yields one sampled pixel, not an average.
                    // Running out of memory gives a null screenshot instead of a crash.
                    bitmap = Bitmap.createScaledBitmap(drawingCache, 1, 1, false)
                } catch (e: OutOfMemoryError) {
                    z9.g_2.y("MixpanelAPI.ActImgUtils", "Not enough memory to produce scaled image, returning a null screenshot")
                    bitmap = null
                }
            }
            if (!drawingCacheEnabled) {
                rootView.setDrawingCacheEnabled(false)
            }
            // -16777216 is opaque black, used when no pixel could be read.
            val color = if (bitmap != null) bitmap.getPixel(0, 0) else -16777216
            val hsv = FloatArray(3)
            Color.colorToHSV(color, hsv)
            // Keeps hue and saturation but fixes brightness at 0.3. Alpha 242 out of 255 is about
            // 95% opaque.
            hsv[2] = 0.3f
            return Color.HSVToColor(242, hsv)
        }

        @JvmStatic
        fun invokeWithCallbacks(source: ResultSource, onSuccess: (Any?) -> Unit, onFailure: (Any?) -> Unit) {
            (source as ResultDispatcher).dispatch(false, onSuccess, onFailure)
        }

        @JvmStatic
        fun formatDateMonthDayYear(date: Date): String = SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH).format(date).toString()

        /**
         * theta is in radians. y is subtracted because screen y grows downward, so positive angles
         * turn counterclockwise on screen. Radius 10, theta π/2 and center (100,100) give
         * (100,90). Coordinates are truncated toward zero.
         */
        @JvmStatic
        fun offsetPointPolar(radius: Float, theta: Float, center: Point): Point {
            val x = (center.x + Math.cos(theta.toDouble()).toFloat() * radius).toInt()
            val y = (center.y - radius * Math.sin(theta.toDouble()).toFloat()).toInt()
            return Point(x, y)
        }

        /**
         * The pid and tid prefix keeps concurrent processes and threads apart. createNewFile
         * returns false for an existing name, and up to 100 suffixes are tried. It returns null
         * when the cache dir is unavailable or all suffixes are taken. The caller must delete the
         * file.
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
         * From API 28, the TextView supplies the parameters directly. Otherwise they are built
         * from a copy of its paint, so later paint changes on the view do not alter them.
         */
        @JvmStatic
        fun createTextDirectionParams(textView: TextView): h0.c_2 {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 28) {
                return h0.c_2(textView.textMetricsParams)
            }
            val textPaint = TextPaint(textView.paint)
            val firstStrongLtr = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val breakStrategy = textView.breakStrategy
            val hyphenationFrequency = textView.hyphenationFrequency
            val resolveTextDirection: TextDirectionHeuristic
            // Password fields always measure left-to-right.
            if (textView.transformationMethod is PasswordTransformationMethod) {
                resolveTextDirection = TextDirectionHeuristics.LTR
            } else if (sdk >= 28 && (textView.inputType and 0xf) == 3) {
                val digit = DecimalFormatSymbols.getInstance(textView.textLocale).digitStrings[0]
                val directionality = java.lang.Character.getDirectionality(digit.codePointAt(0)).toInt()
                resolveTextDirection = if (directionality != 1 && directionality != 2) TextDirectionHeuristics.LTR else TextDirectionHeuristics.RTL
            } else {
                val isRtl = textView.layoutDirection == 1
                // These are the View.TEXT_DIRECTION_* values. Anything else, including inherit and
                // plain first-strong, follows the layout direction; 1 is
                // View.LAYOUT_DIRECTION_RTL.
                resolveTextDirection = when (textView.textDirection) {
                    2 -> TextDirectionHeuristics.ANYRTL_LTR
                    3 -> TextDirectionHeuristics.LTR
                    4 -> TextDirectionHeuristics.RTL
                    5 -> TextDirectionHeuristics.LOCALE
                    6 -> TextDirectionHeuristics.FIRSTSTRONG_LTR
                    7 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
                    else -> if (isRtl) TextDirectionHeuristics.FIRSTSTRONG_RTL else TextDirectionHeuristics.FIRSTSTRONG_LTR
                }
            }
            return h0.c_2(textPaint, resolveTextDirection, breakStrategy, hyphenationFrequency)
        }

        /**
         * The message is formatted only when the check fails, so passing arguments costs nothing
         * on success.
         */
        @JvmStatic
        fun checkCondition(condition: Boolean, msg: String, vararg args: Any?) {
            if (!condition) throwInternalAssertion(msg, *args)
        }

        @JvmStatic
        fun assertCondition(condition: Boolean, msg: String, vararg args: Any?) {
            // msg is a String.format pattern, and it is only formatted on failure.
            if (!condition) throw AssertionError("hardAssert failed: " + String.format(msg, *args))
        }

        /**
         * Picks the pop or non-pop enter/exit animation resource. Each defaults to 0 when the
         * fragment has no animation info.
         */
        @JvmStatic
        fun createFragmentAnimation(context: Context, fragment: Fragment, enter: Boolean, isPop: Boolean): b0_2? {
            val animationInfo = fragment.U
            var animationLoaded = false
            val nextTransition = animationInfo?.h ?: 0
            var nextAnim = if (isPop) {
                if (enter) animationInfo?.f ?: 0 else animationInfo?.g ?: 0
            } else {
                if (enter) animationInfo?.d ?: 0 else animationInfo?.e ?: 0
            }
            fragment.a0(0, 0, 0, 0)
            val view: View? = fragment.Q
            if (view != null && view.getTag(R.id.visible_removing_fragment_view_tag) != null) {
                fragment.Q.setTag(R.id.visible_removing_fragment_view_tag, null)
            }
            val container: ViewGroup? = fragment.Q
            // A container running its own LayoutTransition gets no fragment animation.
            if (container != null && container.layoutTransition != null) {
                return null
            }
            val animation = fragment.C(enter)
            // A non-null result from fragment.C takes precedence over any resource id.
            if (animation != null) {
                return b0_2(animation)
            }
            // A transition code is only used when no explicit resource was set. The three known
            // codes select the open, fade or close pair. Any other code gives -1.
            if (nextAnim == 0 && nextTransition != 0) {
                nextAnim = when (nextTransition) {
                    4097 -> if (enter) R.animator.fragment_open_enter else R.animator.fragment_open_exit
                    4099 -> if (enter) R.animator.fragment_fade_enter else R.animator.fragment_fade_exit
                    8194 -> if (enter) R.animator.fragment_close_enter else R.animator.fragment_close_exit
                    else -> -1
                }
            }
            if (nextAnim != 0) {
                // "anim" resources are tried as view Animations first. NotFoundException
                // propagates. Other runtime errors fall through to the Animator attempt.
                val isAnim = "anim" == context.resources.getResourceTypeName(nextAnim)
                if (isAnim) {
                    try {
                        val loaded = AnimationUtils.loadAnimation(context, nextAnim)
                        if (loaded != null) {
                            return b0_2(loaded)
                        }
                        // A null Animation still counts as loaded, so the Animator path is skipped
                        // and null is returned.
                        animationLoaded = true
                    } catch (e: Resources.NotFoundException) {
                        throw e
                    } catch (e: RuntimeException) {
                    }
                }
                if (!animationLoaded) {
                    try {
                        val animator = AnimatorInflater.loadAnimator(context, nextAnim)
                        if (animator != null) {
                            return b0_2(animator)
                        }
                    } catch (e: RuntimeException) {
                        // If the resource was an "anim" resource and Animator inflation also
                        // fails, the error propagates. A non-anim resource gets one retry as a
                        // view Animation.
                        if (isAnim) {
                            throw e
                        }
                        val loaded = AnimationUtils.loadAnimation(context, nextAnim)
                        if (loaded != null) {
                            return b0_2(loaded)
                        }
                    }
                }
            }
            return null
        }

        /**
         * The whole file is mapped read-only. A mapping stays valid after its channel is closed,
         * so closing the descriptor and stream here is fine. A missing descriptor or any
         * IOException gives null.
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

        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun convertHttpUrlToGsUri(httpUrl: String?): Uri? {
            // Null or empty input gives null rather than an exception. Any scheme other than gs,
            // http or https throws IllegalArgumentException.
            if (httpUrl == null || TextUtils.isEmpty(httpUrl)) return null
            var path = ""
            if (httpUrl.lowercase(Locale.getDefault()).startsWith("gs://")) {
                val slashized = e_2.G(httpUrl.substring(5))
                if (!TextUtils.isEmpty(slashized)) {
                    // Uri.encode also escapes slashes. Turning %2F back into "/" keeps the
                    // separators, so "a b/c" becomes "a%20b/c".
                    val encoded = Uri.encode(slashized)
                    Preconditions.g(encoded)
                    path = encoded.replace("%2F", "/")
                }
                return Uri.parse("gs://$path")
            }
            val uri = Uri.parse(httpUrl)
            val scheme = uri.scheme
            if (scheme == null || !Objects.a(scheme.lowercase(Locale.getDefault()), "http") && !Objects.a(scheme.lowercase(Locale.getDefault()), "https")) {
                Log.w("StorageUtil", "FirebaseStorage is unable to support the scheme:$scheme")
                throw IllegalArgumentException("Uri scheme")
            }
            // The !! throws NullPointerException for an http(s) URL that has no authority.
            val authority = uri.authority!!.lowercase(Locale.getDefault())
            val indexOf = try {
                // Where the reference authority occurs inside this URL's authority decides the
                // form. At 0, the bucket and object are taken from the path. Further in, the
                // bucket is the text before it, minus one separator character.
                authority.indexOf(s5.b_2.j.authority)
            } catch (e: RemoteException) {
                // A RemoteException from the authority lookup is reported as the declared
                // UnsupportedEncodingException.
                throw UnsupportedEncodingException("Could not parse Url because the Storage network layer did not load")
            }
            val encodedPath = uri.encodedPath
            Preconditions.g(encodedPath)
            // Only %2F is decoded, so object names keep their other percent escapes. They are
            // passed on unchanged through encodedPath below.
            var objectPath = encodedPath.replace("%2F", "/")
            val bucket: String
            if (indexOf == 0 && objectPath.startsWith("/")) {
                // For a path like "/x/b/photos/o/a/b.png", the bucket is "photos" (from index 5 up
                // to the next slash at 11) and the object is "a/b.png". Without "/o/", the object
                // path stays empty.
                val bucketStart = objectPath.indexOf("/b/", 0)
                val bucketValueStart = bucketStart + 3
                val bucketEnd = objectPath.indexOf("/", bucketValueStart)
                var objectStart = objectPath.indexOf("/o/", 0)
                if (bucketStart == -1 || bucketEnd == -1) {
                    Log.w("StorageUtil", "Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl().")
                    throw IllegalArgumentException("Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl().")
                }
                bucket = objectPath.substring(bucketValueStart, bucketEnd)
                if (objectStart != -1) {
                    objectStart += 3
                    path = objectPath.substring(objectStart)
                }
                objectPath = path
            } else {
                // A position of 0 with a path not starting with "/" also reaches here and is
                // rejected. So is -1, where the authority is absent, and 1, where the bucket would
                // be empty.
                if (indexOf <= 1) {
                    Log.w("StorageUtil", "Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl().")
                    throw IllegalArgumentException("Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl().")
                }
                // For "mybucket.X", where X is the reference authority, indexOf is 9 and
                // substring(0, 8) gives "mybucket".
                bucket = uri.authority!!.substring(0, indexOf - 1)
            }
            Preconditions.f("No bucket specified", bucket)
            return Uri.Builder().scheme("gs").authority(bucket).encodedPath(objectPath).build()
        }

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
         * Animates alpha from 0 or 1 explicitly over 300 ms, so a view that is mid-fade jumps to
         * the start value. Visibility is left unchanged.
         */
        @JvmStatic
        fun fadeView(view: View, fadeIn: Boolean) {
            val animator = ObjectAnimator.ofFloat(view, "alpha", if (fadeIn) 0.0f else 1.0f, if (fadeIn) 1.0f else 0.0f)
            animator.duration = 300L
            animator.start()
        }

        @JvmStatic
        fun toggleKeyboard(editText: AppCompatEditText) {
            // Flag 2 is SHOW_FORCED, with no hide flags. Nothing happens if the service is
            // unavailable.
            val inputMethodManager = editText.context.getSystemService("input_method") as InputMethodManager?
            inputMethodManager?.toggleSoftInputFromWindow(editText.applicationWindowToken, 2, 0)
        }

        /**
         * Skips to the first START_TAG (2) and fails if END_DOCUMENT (1) comes first. The root
         * must be font-family, or require throws.
         */
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseFontFamily(parser: XmlResourceParser, resources: Resources): a0.b_2? {
            var next: Int
            do {
                next = parser.next()
            } while (next != 2 && next != 1)
            if (next != 2) throw XmlPullParserException("No start tag found")
            var entry: a0.b_2? = null
            parser.require(2, null, "font-family")
            if (parser.name == "font-family") {
                val array = resources.obtainAttributes(Xml.asAttributeSet(parser), x.a_2.a)
                val providerAuthority = array.getString(0)
                val providerPackage = array.getString(4)
                val providerQuery = array.getString(5)
                val certsResId = array.getResourceId(1, 0)
                val fetchStrategy = array.getInteger(2, 1)
                val fetchTimeout = array.getInteger(3, 500)
                // The TypedArray is recycled before the parser moves on, and no values are read
                // from it afterwards.
                array.recycle()
                // When all three provider strings are present, the entry is provider-based and any
                // child tags are ignored. Otherwise the entry is built from child font tags.
                if (providerAuthority != null && providerPackage != null && providerQuery != null) {
                    while (parser.next() != 3) {
                        skipTag(parser)
                    }
                    val certs = readCerts(resources, certsResId)
                    entry = a0.e_2(r_2(providerAuthority, providerPackage, providerQuery, certs), fetchStrategy, fetchTimeout)
                } else {
                    val fonts = ArrayList<a0.d_2>()
                    while (parser.next() != 3) {
                        if (parser.eventType != 2) continue
                        if (parser.name == "font") {
                            val fontArray = resources.obtainAttributes(Xml.asAttributeSet(parser), x.a_2.b)
                            // Each font attribute is read from one index and falls back to a
                            // second index when the first has no value. Defaults are weight 400,
                            // not italic, and ttc index 0.
                            val weightIndex = if (fontArray.hasValue(8)) 8 else 1
                            val weight = fontArray.getInt(weightIndex, 400)
                            val italicIndex = if (fontArray.hasValue(6)) 6 else 2
                            val italic = 1 == fontArray.getInt(italicIndex, 0)
                            val ttcIndexIndex = if (fontArray.hasValue(9)) 9 else 3
                            val variationIndex = if (fontArray.hasValue(7)) 7 else 4
                            val variationSettings = fontArray.getString(variationIndex)
                            val ttcIndex = fontArray.getInt(ttcIndexIndex, 0)
                            val resourceIndex = if (fontArray.hasValue(5)) 5 else 0
                            val resourceId = fontArray.getResourceId(resourceIndex, 0)
                            val fileName = fontArray.getString(resourceIndex)
                            fontArray.recycle()
                            while (parser.next() != 3) {
                                skipTag(parser)
                            }
                            fonts.add(a0.d_2(weight, ttcIndex, resourceId, fileName, variationSettings, italic))
                            continue
                        }
                        skipTag(parser)
                    }
                    // A family with no font children yields null.
                    if (fonts.isNotEmpty()) {
                        entry = a0.c_2(fonts.toTypedArray())
                    }
                }
            } else {
                skipTag(parser)
            }
            return entry
        }

        /**
         * An empty list gives "/". Otherwise segments are joined without a leading slash, so
         * ["a","b"] gives "a/b".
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
         * Does nothing unless a device or Duo is connected. Any previous player is paused,
         * stopped, released and cleared first, so only one player is held.
         */
        @JvmStatic
        fun playRawAudio(controller: GolfCourseViewModel, audioFile: Int, fileName: String) {
            val deviceConnection = controller.deviceConnection
            if (!deviceConnection.isDeviceConnected() && !deviceConnection.isDuoConnected()) return
            requestAudioFocus(controller)
            controller.currentAudioFile = audioFile
            val application = controller.ppgApplication
            // An unknown name gives id 0, and then nothing plays. Every exception during playback
            // setup is swallowed.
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
                player?.setOnCompletionListener(AudioCompletionListener(controller, 0))
                controller.mediaPlayer?.start()
            } catch (e: Exception) {
            }
        }

        /**
         * Unlike playRawAudio, this plays regardless of connection state.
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
            val layups = activity.viewModel.personalLayups()
            var text: String
            if (layups == null || layups.isEmpty()) {
                text = activity.getString(R.string.no_obrarix_setup_tts)
            } else {
                var obrarixNumber = 1.0
                text = ""
                for (item in layups) {
                    val data = item as EvriTixInfoData
                    if (data.obrarixLatitude != null && data.obrarixLongitude != null && data.obrarixType != null) {
                        var bindings = ArrayList<LayoutLabelWithDistancesLayupBinding>()
                        if (activity.viewModel.obrarixDistanceBindings[activity.viewModel.currentHoleKey] != null) {
                            bindings = activity.viewModel.obrarixDistanceBindings[activity.viewModel.currentHoleKey] as ArrayList<LayoutLabelWithDistancesLayupBinding>
                        }
                        // extra distance shown next to the obrarix when adjusted distances are on
                        val extraDistance: Double = if (activity.adjustedDistanceSwitch.isAdjustedOn()) {
                            if (obrarixNumber == 1.0 && bindings.size > 0) {
                                // An empty tag means no extra distance. A non-numeric tag throws
                                // NumberFormatException.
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
                            val coordinates = arrayOf(data.obrarixLatitude as Double, data.obrarixLongitude as Double, obrarixNumber)
                            var location: Location? = rangeFinder.startingPointLocation()
                            // Without a starting point, distances are measured from latitude 0,
                            // longitude 0.
                            if (location == null) {
                                location = Location("RangeFinderStartingPointLocationWith0")
                                location.latitude = 0.0
                                location.longitude = 0.0
                            }
                            val obrarixLocation = Location("obrarix_location")
                            obrarixLocation.latitude = coordinates[0]
                            obrarixLocation.longitude = coordinates[1]
                            // Metres are converted to yards, and back to metres when metric is on.
                            // For example, 100 m gives 109.361 yd, shown as 109 Yards or 100
                            // Meters. The extra distance is treated as yards and rounded
                            // separately before adding.
                            val yards = location.distanceTo(obrarixLocation) * 1.09361
                            val total = (if (rangeFinder.isMeters) (yards * 0.9144).roundToInt() else yards.roundToInt()) +
                                (if (rangeFinder.isMeters) (extraDistance * 0.9144).roundToInt() else extraDistance.roundToInt())
                            distanceText = if (rangeFinder.isMeters) "$total Meters" else "$total Yards"
                        } else {
                            distanceText = null
                        }
                        text = (text + distanceText) + obrarixType
                    }
                    obrarixNumber += 1
                }
            }
            speakText(activity.viewModel, text, null)
        }

        /**
         * Speaks only while a device or Duo is connected, and uses the application context.
         */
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

        /**
         * Id 0 or an empty array gives an empty list. Type 1 is TypedValue.TYPE_REFERENCE. In that
         * case each element names its own string array, which is one certificate set, and elements
         * with id 0 are skipped. Otherwise the array itself is a single set.
         */
        @JvmStatic
        fun readCerts(resources: Resources, certsId: Int): List<List<ByteArray>> {
            if (certsId == 0) return Collections.emptyList()
            val array = resources.obtainTypedArray(certsId)
            try {
                if (array.length() == 0) return Collections.emptyList()
                val result = ArrayList<List<ByteArray>>()
                if (array.getType(0) == 1) {
                    for (i in 0 until array.length()) {
                        val resourceId = array.getResourceId(i, 0)
                        if (resourceId != 0) {
                            val stringArray = resources.getStringArray(resourceId)
                            val certs = ArrayList<ByteArray>()
                            for (encoded in stringArray) {
                                // Invalid Base64 throws IllegalArgumentException. The finally
                                // block still recycles the array.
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

        /**
         * Both focus methods do nothing when no request has been built or no audio manager is
         * present.
         */
        @JvmStatic
        fun abandonAudioFocus(controller: GolfCourseViewModel) {
            val request = controller.audioFocusRequest
            if (request != null) {
                controller.audioManager?.abandonAudioFocusRequest(request)
            }
        }

        @JvmStatic
        fun requestAudioFocus(controller: GolfCourseViewModel) {
            val request = controller.audioFocusRequest
            if (request != null) {
                controller.audioManager?.requestAudioFocus(request)
            }
        }

        /**
         * heightPx is the distance from the view's top to the first baseline. Before API 28 this
         * is done with top padding. fontMetricsInt.top and ascent are negative, so the padding is
         * heightPx + top. For example, 40 with ascent -30 gives padding 10. A height at or below
         * the font's own extent leaves the padding unchanged.
         */
        @JvmStatic
        fun setFirstBaselineHeight(textView: TextView, heightPx: Int) {
            e_2.e(heightPx)
            if (Build.VERSION.SDK_INT >= 28) {
                textView.setFirstBaselineToTopHeight(heightPx)
                return
            }
            val fontMetricsInt = textView.paint.fontMetricsInt
            // includeFontPadding decides whether the platform measures from top or from ascent, so
            // the same choice is made here.
            val fontPaddingTop = if (textView.includeFontPadding) fontMetricsInt.top else fontMetricsInt.ascent
            if (heightPx > Math.abs(fontPaddingTop)) {
                textView.setPadding(textView.paddingLeft, heightPx + fontPaddingTop, textView.paddingRight, textView.paddingBottom)
            }
        }

        @JvmStatic
        fun parseNode(value: Any?): r4.q = parseNodeWithPriority(value, r4.i_2.o)

        /**
         * heightPx is the distance from the last baseline to the bottom. bottom and descent are
         * positive, so 20 with descent 8 gives bottom padding 12. The same no-shrink rule as the
         * first-baseline case applies.
         */
        @JvmStatic
        fun setLastBaselineHeight(textView: TextView, heightPx: Int) {
            e_2.e(heightPx)
            val fontMetricsInt = textView.paint.fontMetricsInt
            val fontPaddingBottom = if (textView.includeFontPadding) fontMetricsInt.bottom else fontMetricsInt.descent
            if (heightPx > Math.abs(fontPaddingBottom)) {
                textView.setPadding(textView.paddingLeft, textView.paddingTop, textView.paddingRight, heightPx - fontPaddingBottom)
            }
        }

        /**
         * A map may carry ".priority", which replaces the given priority, and ".value", which
         * replaces the map itself before type dispatch. Int is widened to Long, so Int and Long
         * input give equal nodes. Float and other unlisted types throw f4.b_2.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun parseNodeWithPriority(value: Any?, priority: r4.q): r4.q {
            var obj = value
            var nodePriority = priority
            try {
                if (obj is Map<*, *>) {
                    val map = obj
                    if (map.containsKey(".priority")) {
                        nodePriority = e_2.L(null, map[".priority"])
                    }
                    if (map.containsKey(".value")) {
                        obj = map[".value"]
                    }
                }
                if (obj == null) return r4.i_2.o
                if (obj is String) return r4.t_2(obj, nodePriority)
                if (obj is Long) return r4.m_2(obj, nodePriority)
                if (obj is Int) return r4.m_2(obj.toLong(), nodePriority)
                if (obj is Double) return r4.h_2(obj, nodePriority)
                if (obj is Boolean) return r4.a_2(obj, nodePriority)
                if (obj !is Map<*, *> && obj !is List<*>) {
                    throw f4.b_2("Failed to parse node with class " + obj.javaClass.toString())
                }
                val children: HashMap<r4.c_2, r4.q>
                if (obj is Map<*, *>) {
                    val map = obj as Map<Any?, Any?>
                    // A map containing ".sv" is handed over whole, with its other keys kept.
                    if (map.containsKey(".sv")) {
                        return r4.g_2(map, nodePriority)
                    }
                    children = HashMap(map.size)
                    for (rawKey in map.keys) {
                        // Keys must be Strings. Any other key type throws ClassCastException,
                        // which is rethrown as f4.b_2 below. Keys starting with "." are treated as
                        // metadata and never become children.
                        val key = rawKey as String
                        if (!key.startsWith(".")) {
                            // Children are parsed with parseNode, so they do not inherit this
                            // node's priority. Only their own ".priority" applies.
                            val childNode = parseNode(map[key])
                            if (!childNode.isEmpty()) {
                                children[r4.c_2.e(key)] = childNode
                            }
                        }
                    }
                } else {
                    val list = obj as List<*>
                    children = HashMap(list.size)
                    for (i in 0 until list.size) {
                        // List positions become the string keys "0", "1" and so on. Empty elements
                        // are dropped, so the keys can have gaps.
                        val key = "" + i
                        val childNode = parseNode(list[i])
                        if (!childNode.isEmpty()) {
                            children[r4.c_2.e(key)] = childNode
                        }
                    }
                }
                // A map or list whose children are all empty collapses to the same value returned
                // for null.
                if (children.isEmpty()) return r4.i_2.o
                val comparator = r4.f_2.n
                // small maps use the array-backed implementation, larger ones the tree-backed one
                val childMap: h4.c_2 = if (children.size < 25) {
                    h4.b_2.n(ArrayList(children.keys), children, comparator)
                } else {
                    h4.o_2.b(ArrayList(children.keys), children, comparator)
                }
                return r4.f_2(childMap, nodePriority)
            } catch (e: ClassCastException) {
                throw f4.b_2("Failed to parse node", e)
            }
        }

        @JvmStatic
        fun bindClickAction(view: View, action: (View) -> Unit) {
            view.setOnClickListener(ClickActionListener(ViewActionAdapter(2, action)))
        }

        /**
         * Accepts either case: 'a' to 'f' and 'A' to 'F' map to 10 to 15, so 'C' gives 12. Any
         * other character throws IllegalArgumentException.
         */
        @JvmStatic
        fun hexCharToInt(c2: Char): Int {
            if (c2 >= '0' && c2 <= '9') return c2 - '0'
            if (c2 >= 'a' && c2 <= 'f') return (c2.code - 97) + 10
            if (c2 >= 'A' && c2 <= 'F') return (c2.code - 65) + 10
            throw IllegalArgumentException("Unexpected hex digit: $c2")
        }

        /**
         * Turning the mode on while it is already on is ignored. Turning it off always runs.
         * Visibility values 0, 4 and 8 are VISIBLE, INVISIBLE and GONE.
         */
        @JvmStatic
        fun setFlagRepositionMode(activity: GolfCourseActivity, isActive: Boolean, forceUpdate: Boolean) {
            if (activity.viewModel.isFlagRepositionMode && isActive) return
            activity.viewModel.isFlagRepositionMode = isActive
            val rangeFinder = activity.rangeFinder
            if (rangeFinder != null) {
                rangeFinder.isFlagRepositionMode = activity.viewModel.isFlagRepositionMode
            }
            if (isActive) {
                activity.tvFlagRepositionHint.setVisibility(0)
                activity.ivFlagReposition.setSelected(true)
                activity.llFlagRepositionTopLayout.setBackgroundColor(activity.resources.getColor(R.color.colorWhite))
                val mapView = activity.rangeFinder?.courseMapView
                mapView?.setFlagMarkerLocation(null)
                val elevationMapView = activity.rangeFinder?.courseMapView
                elevationMapView?.setFlagMarkerLocationElevationMeters(0.0)
                activity.ivDraggableHandler.setImageResource(2131231071)
                activity.ivDraggableClone.setImageResource(2131231071)
                activity.rlFlagRepositionControls.setVisibility(0)
            } else {
                activity.tvFlagRepositionHint.setVisibility(8)
                activity.ivFlagReposition.setSelected(false)
                activity.llFlagRepositionTopLayout.setBackgroundColor(activity.resources.getColor(android.R.color.transparent))
                // With forceUpdate, leaving the mode skips refreshing the flag position.
                if (!forceUpdate) {
                    GolfCourseActivity.refreshFlagPosition(activity, false, true, 1)
                }
                activity.ivDraggableHandler.setImageResource(2131231560)
                activity.ivDraggableClone.setImageResource(2131231560)
            }
            activity.ivDraggableHandler.setImageResource(2131231560)
            val visibility = if (isActive) 8 else 0
            activity.ivMapControlStart.setVisibility(visibility)
            activity.ivMapControlEnd.setVisibility(visibility)
            activity.mapControlPrimary.setVisibility(visibility)
            activity.mapControlSecondary.setVisibility(visibility)
            val resources = activity.resources
            val bottomMargin = if (isActive) resources.getDimension(R.dimen.space_48dp) else resources.getDimension(R.dimen.space_16dp)
            val marginStart = if (isActive) activity.resources.getDimension(R.dimen.space_16dp) else activity.resources.getDimension(R.dimen.space_0dp)
            val layoutParams = activity.draggableContainer.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = bottomMargin.toInt()
            layoutParams.setMarginStart(marginStart.toInt())
            activity.distanceInfoPanel.setVisibility(if (isActive) 4 else 0)
            activity.ivMapOverlay.setVisibility(if (!isActive) 0 else 4)
            activity.llFlagRepositionActions.setVisibility(if (isActive) 0 else 8)
            activity.llDistanceContainer.setVisibility(if (isActive) 8 else 0)
            activity.draggableContainer.setVisibility(8)
        }

        /**
         * Both flags are cleared first. speakFrontBack is not set again here, so the pair's second
         * value is false. Duo connections read a separate preference key.
         */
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
            for (candidate in EnumTables.values(5)) {
                if (SharedHelpers.centerDistanceSelectionValue(candidate) == storedSelection) {
                    selection = candidate
                    break
                }
            }
            // No matching candidate falls back to 5. Ordinal 0 speaks centre-only from 250,
            // ordinal 1 from 300 (both inclusive), ordinal 3 always, and the rest never.
            when (EnumTables.ordinal(if (selection != 0) selection else 5)) {
                0 -> if (distanceCenter >= 250) controller.speakCenterOnly = true
                1 -> if (distanceCenter >= 300) controller.speakCenterOnly = true
                3 -> controller.speakCenterOnly = true
            }
            return Pair(controller.speakCenterOnly, controller.speakFrontBack)
        }

        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun skipTag(parser: XmlResourceParser) {
            // Called right after a START_TAG. It consumes events up to that tag's matching END_TAG
            // and counts nested start tags on the way.
            var depth = 1
            while (depth > 0) {
                when (parser.next()) {
                    2 -> depth++
                    3 -> depth--
                }
            }
        }

        /**
         * IOException is swallowed. Other exceptions from close still propagate.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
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
            if (activity.adjustedDistanceSwitch.isAdjustedOn()) {
                frontDist = activity.tvAdjustedFrontDistance.text.toString()
                centerDist = activity.tvAdjustedCenterDistance.text.toString()
                backDist = activity.tvAdjustedBackDistance.text.toString()
            } else {
                frontDist = activity.tvFrontDistance.text.toString()
                centerDist = activity.tvCenterDistance.text.toString()
                backDist = activity.tvBackDistance.text.toString()
            }
            // Empty text, "---" and "--" mean no distance is shown. All three values must be real
            // before anything is spoken.
            if (frontDist.length != 0 && frontDist != "---" && frontDist != "--" &&
                centerDist.length != 0 && centerDist != "---" && centerDist != "--" &&
                backDist.length != 0 && backDist != "---" && backDist != "--"
            ) {
                // In adjusted mode, only the label string is spoken.
                if (activity.adjustedDistanceSwitch.isAdjustedOn()) {
                    activity.viewModel
                    speakText(activity.viewModel, activity.getString(R.string.adjusted_distances), activity)
                } else {
                    speakDistanceValues(activity)
                }
            } else {
                speakText(activity.viewModel, activity.getString(R.string.distances_not_available_tts), null)
            }
        }

        @JvmStatic
        fun copyRawResourceToFile(file: File, res: Resources, id: Int): Boolean {
            // The stream is closed even when copying throws. A missing resource id throws
            // Resources.NotFoundException before any file is touched.
            var stream: InputStream? = null
            try {
                stream = res.openRawResource(id)
                return copyStreamToFile(file, stream)
            } finally {
                closeQuietly(stream)
            }
        }

        /**
         * Mode 2 uses recorded clips when every needed distance is 699 or less, which is the same
         * range formatDistanceSuffix accepts. Larger values fall back to text-to-speech. Text that
         * does not parse as an integer speaks the not-available message.
         */
        @JvmStatic
        fun speakDistanceValues(activity: GolfCourseActivity) {
            val frontDist: String
            val centerDist: String
            val backDist: String
            if (activity.adjustedDistanceSwitch.isAdjustedOn()) {
                frontDist = activity.tvAdjustedFrontDistance.text.toString()
                centerDist = activity.tvAdjustedCenterDistance.text.toString()
                backDist = activity.tvAdjustedBackDistance.text.toString()
            } else {
                frontDist = activity.tvFrontDistance.text.toString()
                centerDist = activity.tvCenterDistance.text.toString()
                backDist = activity.tvBackDistance.text.toString()
            }
            val controller = activity.viewModel
            val isDuo = controller.deviceConnection.isDuoConnected()
            val settings = controller.userSettings
            val storedSelection = if (isDuo) {
                (settings.preferences as PreferenceStore).getInt("voice_duo_speak_out_selection", 1)
            } else {
                (settings.preferences as PreferenceStore).getInt("voice_speak_out_selection", 1)
            }
            var selection = 0
            for (candidate in EnumTables.values(2)) {
                if (SharedHelpers.voiceSpeakOutValue(candidate) == storedSelection) {
                    selection = candidate
                    break
                }
            }
            // A stored value matching no candidate leaves selection 0, which is then treated as 1.
            if ((if (selection == 0) 1 else selection) == 2) {
                val viewModel = activity.viewModel
                val application = viewModel.ppgApplication
                val centerDistance: Int
                val frontDistance: Int
                val backDistance: Int
                try {
                    centerDistance = centerDist.toInt()
                    frontDistance = frontDist.toInt()
                    backDistance = backDist.toInt()
                } catch (e: Exception) {
                    speakText(viewModel, application.getString(R.string.distances_not_available_tts), null)
                    return
                }
                val mediaPlayer = viewModel.mediaPlayer
                // In mode 2 nothing is spoken while a clip is still playing.
                if (!(mediaPlayer != null && mediaPlayer.isPlaying)) {
                    val options = computeSpeakOptions(viewModel, centerDistance)
                    val speakCenterOnly = options.first
                    val speakFrontBack = options.second
                    val unit = viewModel.userSettings.distanceUnit()
                    // The suffixes are stored on the view model before any clip starts.
                    viewModel.frontDistanceSuffix = formatDistanceSuffix(frontDist)
                    viewModel.centerDistanceSuffix = formatDistanceSuffix(centerDist)
                    viewModel.backDistanceSuffix = formatDistanceSuffix(backDist)
                    if (speakCenterOnly) {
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
                val viewModel = activity.viewModel
                val application = viewModel.ppgApplication
                val centerDistance: Int
                // Outside mode 2, only the centre value must parse. Front and back are spoken as
                // the raw text.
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

        /**
         * The thread's StrictMode policy is relaxed for the write and restored in finally, even on
         * failure. The destination is truncated, not appended to. inputStream is not closed here.
         * On IOException, whatever was already written stays in the file.
         */
        @JvmStatic
        fun copyStreamToFile(destination: File, inputStream: InputStream): Boolean {
            val policy = StrictMode.allowThreadDiskWrites()
            var outputStream: FileOutputStream? = null
            try {
                outputStream = FileOutputStream(destination, false)
                val buffer = ByteArray(1024)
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

        /**
         * Empty segments are dropped, so "/a//b/" gives [a, b] and "/" gives an empty list. That
         * empty list joins back to "/".
         */
        @JvmStatic
        fun splitPath(path: String): ArrayList<String> {
            val segments = ArrayList<String>()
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

        /**
         * If the media type names a charset, the content is encoded with it. Otherwise ";
         * charset=utf-8" is appended, so "text/plain" becomes "text/plain; charset=utf-8". If that
         * fails to parse, the body has no media type.
         */
        @JvmStatic
        fun toRequestBody(content: String, contentType: zc.s_2?): zc.b0_2 {
            var charset: Charset = Charsets.UTF_8
            var mediaType = contentType
            if (mediaType != null) {
                val resolvedCharset = mediaType.a(null)
                if (resolvedCharset == null) {
                    val withCharset = "$mediaType; charset=utf-8"
                    mediaType = try {
                        d_2.z(withCharset)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } else {
                    charset = resolvedCharset
                }
            }
            val bytes = content.toByteArray(charset)
            val length = bytes.size
            ad.c_2.b(bytes.size.toLong(), 0L, length.toLong())
            return zc.b0_2(bytes, mediaType, length, 0)
        }

        @JvmStatic
        fun setUnderlineText(textView: AppCompatTextView) {
            // Flag 8 is Paint.UNDERLINE_TEXT_FLAG. The OR keeps the other paint flags.
            textView.setPaintFlags(textView.getPaintFlags() or 8)
        }

        @JvmStatic
        fun buildGlideRegistry(glide: Glide, manifestModules: List<*>): Registry {
            val bitmapPool = glide.k
            val glideContext = glide.m
            val context = glideContext.applicationContext
            val experiments = glideContext.h
            val registry = Registry()
            val defaultHeaderParser = s1.l_2()
            val headerParsers = registry.g
            // The header parser list is modified while holding its own lock.
            synchronized(headerParsers) {
                headerParsers.a.add(defaultHeaderParser)
            }
            val sdk = Build.VERSION.SDK_INT
            // The extra header parser is only registered on API 27 and above.
            if (sdk >= 27) {
                val exifHeaderParser = s1.s_2()
                val parsers = registry.g
                synchronized(parsers) {
                    parsers.a.add(exifHeaderParser)
                }
            }
            val resources = context.resources
            val imageHeaderParsers = registry.d()
            val arrayPool = glide.n
            val gifDecoder = u1.a_2(context, imageHeaderParsers, bitmapPool, arrayPool)
            val parcelFileDescriptorVideoDecoder = c0_2(bitmapPool, h0_2(6))
            val downsampler = s1.p_2(registry.d(), resources.displayMetrics, bitmapPool, arrayPool)
            val byteBufferBitmapDecoder: j1.p_2<ByteBuffer, Bitmap>
            val streamBitmapDecoder: j1.p_2<InputStream, Bitmap>
            // On API 28+ with the experiment enabled, stream and ByteBuffer bitmaps use a
            // different decoder pair instead of the downsampler-based ones.
            if (sdk >= 28 && experiments.a.containsKey(c_2::class.java)) {
                streamBitmapDecoder = s1.g_2(1)
                byteBufferBitmapDecoder = s1.g_2(0)
            } else {
                byteBufferBitmapDecoder = s1.f_2(downsampler, 0)
                streamBitmapDecoder = s1.a_2(2, downsampler, arrayPool)
            }
            if (sdk >= 28) {
                registry.a(t1.a_2(j0_2(19, imageHeaderParsers, arrayPool), 1), InputStream::class.java, Drawable::class.java, "Animation")
                registry.a(t1.a_2(j0_2(19, imageHeaderParsers, arrayPool), 0), ByteBuffer::class.java, Drawable::class.java, "Animation")
            }
            val resourceDrawableDecoder = t1.d_2(context)
            val streamFactory = p1.b0_2(resources, 2)
            val uriFactory = p1.b0_2(resources, 3)
            val fileDescriptorFactory = p1.b0_2(resources, 1)
            val assetFileDescriptorFactory = p1.b0_2(resources, 0)
            val bitmapEncoder = s1.b_2(arrayPool)
            val bitmapBytesTranscoder = f.i_2(2, 0)
            val gifDrawableBytesTranscoder = h0_2(9)
            val contentResolver = context.contentResolver
            val byteBufferEncoder = b0.i_2(22)
            val encoders = registry.b
            synchronized(encoders) {
                encoders.a.add(w1.a_2(ByteBuffer::class.java, byteBufferEncoder))
            }
            val streamEncoder = j.h_2(23, arrayPool)
            val streamEncoders = registry.b
            synchronized(streamEncoders) {
                streamEncoders.a.add(w1.a_2(InputStream::class.java, streamEncoder))
            }
            registry.a(byteBufferBitmapDecoder, ByteBuffer::class.java, Bitmap::class.java, "Bitmap")
            registry.a(streamBitmapDecoder, InputStream::class.java, Bitmap::class.java, "Bitmap")
            val fingerprint = Build.FINGERPRINT
            // Under Robolectric, ParcelFileDescriptor bitmap decoding and the matching rewinder
            // are not registered.
            if ("robolectric" != fingerprint) {
                registry.a(s1.f_2(downsampler, 1), ParcelFileDescriptor::class.java, Bitmap::class.java, "Bitmap")
            }
            registry.a(parcelFileDescriptorVideoDecoder, ParcelFileDescriptor::class.java, Bitmap::class.java, "Bitmap")
            registry.a(c0_2(bitmapPool, h0_2()), AssetFileDescriptor::class.java, Bitmap::class.java, "Bitmap")
            val unitModelLoaderFactory = a4.a_2.t
            registry.c(Bitmap::class.java, Bitmap::class.java, unitModelLoaderFactory)
            registry.a(s1.z_2(0), Bitmap::class.java, Bitmap::class.java, "Bitmap")
            registry.b(Bitmap::class.java, bitmapEncoder)
            registry.a(s1.a_2(resources, byteBufferBitmapDecoder), ByteBuffer::class.java, BitmapDrawable::class.java, "BitmapDrawable")
            registry.a(s1.a_2(resources, streamBitmapDecoder), InputStream::class.java, BitmapDrawable::class.java, "BitmapDrawable")
            registry.a(s1.a_2(resources, parcelFileDescriptorVideoDecoder), ParcelFileDescriptor::class.java, BitmapDrawable::class.java, "BitmapDrawable")
            registry.b(BitmapDrawable::class.java, j0_2(17, bitmapPool, bitmapEncoder))
            registry.a(u1.i_2(imageHeaderParsers, gifDecoder, arrayPool), InputStream::class.java, u1.c_2::class.java, "Animation")
            registry.a(gifDecoder, ByteBuffer::class.java, u1.c_2::class.java, "Animation")
            registry.b(u1.c_2::class.java, h0_2(8))
            registry.c(i1.a_2::class.java, i1.a_2::class.java, unitModelLoaderFactory)
            registry.a(s1.c_2(bitmapPool), i1.a_2::class.java, Bitmap::class.java, "Bitmap")
            registry.a(resourceDrawableDecoder, Uri::class.java, Drawable::class.java, "legacy_append")
            registry.a(s1.a_2(1, resourceDrawableDecoder, bitmapPool), Uri::class.java, Bitmap::class.java, "legacy_append")
            registry.g(com.bumptech.glide.load.data.h_2(2))
            registry.c(File::class.java, ByteBuffer::class.java, b0.i_2(23))
            registry.c(File::class.java, InputStream::class.java, p1.j_2(1))
            registry.a(s1.z_2(2), File::class.java, File::class.java, "legacy_append")
            registry.c(File::class.java, ParcelFileDescriptor::class.java, p1.j_2(0))
            registry.c(File::class.java, File::class.java, unitModelLoaderFactory)
            registry.g(com.bumptech.glide.load.data.m_2(arrayPool))
            if ("robolectric" != fingerprint) {
                registry.g(com.bumptech.glide.load.data.h_2(1))
            }
            // Loaders are registered for both int and Integer, so primitive and boxed resource ids
            // both resolve.
            val intType = Integer.TYPE
            registry.c(intType, InputStream::class.java, streamFactory)
            registry.c(intType, ParcelFileDescriptor::class.java, fileDescriptorFactory)
            registry.c(Integer::class.java, InputStream::class.java, streamFactory)
            registry.c(Integer::class.java, ParcelFileDescriptor::class.java, fileDescriptorFactory)
            registry.c(Integer::class.java, Uri::class.java, uriFactory)
            registry.c(intType, AssetFileDescriptor::class.java, assetFileDescriptorFactory)
            registry.c(Integer::class.java, AssetFileDescriptor::class.java, assetFileDescriptorFactory)
            registry.c(intType, Uri::class.java, uriFactory)
            registry.c(String::class.java, InputStream::class.java, j.h_2(21))
            registry.c(Uri::class.java, InputStream::class.java, j.h_2(21))
            registry.c(String::class.java, InputStream::class.java, b0.i_2(29))
            registry.c(String::class.java, ParcelFileDescriptor::class.java, b0.i_2(28))
            registry.c(String::class.java, AssetFileDescriptor::class.java, b0.i_2(27))
            registry.c(Uri::class.java, InputStream::class.java, p1.b_2(context.assets, 1))
            registry.c(Uri::class.java, AssetFileDescriptor::class.java, p1.b_2(context.assets, 0))
            registry.c(Uri::class.java, InputStream::class.java, i.a_2(context, 2))
            registry.c(Uri::class.java, InputStream::class.java, i.a_2(context, 3))
            if (sdk >= 29) {
                registry.c(Uri::class.java, InputStream::class.java, q1.b_2(context, 1))
                registry.c(Uri::class.java, ParcelFileDescriptor::class.java, q1.b_2(context, 0))
            }
            registry.c(Uri::class.java, InputStream::class.java, e0(contentResolver, 2))
            registry.c(Uri::class.java, ParcelFileDescriptor::class.java, e0(contentResolver, 1))
            registry.c(Uri::class.java, AssetFileDescriptor::class.java, e0(contentResolver, 0))
            registry.c(Uri::class.java, InputStream::class.java, h0_2(0))
            registry.c(URL::class.java, InputStream::class.java, h0_2(1))
            registry.c(Uri::class.java, File::class.java, i.a_2(context, 1))
            registry.c(p1.l_2::class.java, InputStream::class.java, j.h_2(24))
            registry.c(ByteArray::class.java, ByteBuffer::class.java, b0.i_2(20))
            registry.c(ByteArray::class.java, InputStream::class.java, b0.i_2(21))
            registry.c(Uri::class.java, Uri::class.java, unitModelLoaderFactory)
            registry.c(Drawable::class.java, Drawable::class.java, unitModelLoaderFactory)
            registry.a(s1.z_2(1), Drawable::class.java, Drawable::class.java, "legacy_append")
            registry.h(Bitmap::class.java, BitmapDrawable::class.java, p1.b0_2(resources))
            registry.h(Bitmap::class.java, ByteArray::class.java, bitmapBytesTranscoder)
            registry.h(Drawable::class.java, ByteArray::class.java, f.c_2(bitmapPool, bitmapBytesTranscoder, gifDrawableBytesTranscoder, 7, 0))
            registry.h(u1.c_2::class.java, ByteArray::class.java, gifDrawableBytesTranscoder)
            val byteBufferVideoDecoder = c0_2(bitmapPool, h0_2(4))
            registry.a(byteBufferVideoDecoder, ByteBuffer::class.java, Bitmap::class.java, "legacy_append")
            registry.a(s1.a_2(resources, byteBufferVideoDecoder), ByteBuffer::class.java, BitmapDrawable::class.java, "legacy_append")
            val iterator = manifestModules.iterator()
            if (iterator.hasNext()) {
                SharedHelpers.checkModule(iterator.next())
                throw NullPointerException()
            }
            return registry
        }

        /**
         * Up to API 27, the callback is wrapped once. An existing wrapper is returned as is.
         */
        @JvmStatic
        fun wrapActionModeCallback(callback: ActionMode.Callback, textView: TextView): ActionMode.Callback {
            if (Build.VERSION.SDK_INT <= 27 && callback !is l0.f_2) return l0.f_2(callback, textView)
            return callback
        }

        @JvmStatic
        fun <VM : ViewModel> createViewModelLazy(
            fragment: Fragment,
            viewModelClass: KClass<VM>,
            storeProducer: ViewModelStoreProducer,
            factoryProducer: () -> ViewModelProvider.Factory
        ): ViewModelLazy<VM> {
            // The view model is created on first access and cached by the lazy after that.
            return ViewModelLazy(viewModelClass, storeProducer, factoryProducer)
        }

        @JvmStatic
        fun parseResourcePath(path: String): d5.l_2 {
            val length = path.length
            checkCondition(length >= 2, "Invalid path \"%s\"", path)
            val segments: List<String>
            if (length == 2) {
                checkCondition(path[0] == '\u0001' && path[1] == '\u0001', "Non-empty path \"%s\" had length 2", path)
                segments = Collections.emptyList()
            } else {
                // A separator at length - 2 or earlier guarantees that separator + 1 is still
                // inside the string. The switch below can therefore read the escape character
                // without a bounds check.
                val lastSeparator = path.length - 2
                val result = ArrayList<String>()
                val builder = StringBuilder()
                var start = 0
                while (start < length) {
                    val separator = path.indexOf('\u0001', start)
                    if (separator < 0 || separator > lastSeparator) {
                        throw IllegalArgumentException("Invalid encoded resource path: \"" + path + "\"")
                    }
                    val next = separator + 1
                    when (path[next]) {
                        '\u0001' -> {
                            var segment = path.substring(start, separator)
                            if (builder.length != 0) {
                                builder.append(segment)
                                segment = builder.toString()
                                builder.setLength(0)
                            }
                            result.add(segment)
                        }
                        '\u0010' -> {
                            builder.append(path.substring(start, separator))
                            builder.append('\u0000')
                        }
                        '\u0011' -> builder.append(path.substring(start, next))
                        else -> throw IllegalArgumentException("Invalid encoded resource path: \"" + path + "\"")
                    }
                    // Each separator and its escape character use two characters, so scanning
                    // resumes just past the pair.
                    start = separator + 2
                }
                segments = result
            }
            // An empty segment list returns the shared empty instance instead of a new object.
            return if (segments.isEmpty()) d5.l_2.l else d5.l_2(segments)
        }

        /**
         * Scales the image to fit inside maxWidth x maxHeight while keeping its aspect ratio. For
         * a 4000x3000 file and a 1000x1000 box, the target is 1000x750. Halving while both halves
         * stay at or above the target gives inSampleSize 4, so the decoded image is 1000x750.
         */
        @JvmStatic
        fun decodeScaledBitmap(file: File, maxWidth: Float, maxHeight: Float): Bitmap {
            val options = BitmapFactory.Options()
            // Only bounds are read first, so outWidth and outHeight are known before any pixel
            // memory is allocated.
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
            if (!(height > maxHeight) && !(width > maxWidth)) {
                actualHeight = outHeight
                actualWidth = outWidth
            } else if (imageRatio < maxRatio) {
                actualWidth = (maxHeight / height * width).toInt()
                actualHeight = maxHeight.toInt()
            } else {
                // When both ratios are equal and the image is too big, the height is simply
                // maxHeight.
                actualHeight = (if (imageRatio > maxRatio) maxWidth / width * height else maxHeight).toInt()
                actualWidth = maxWidth.toInt()
            }
            var inSampleSize: Int
            if (outHeight <= actualHeight && outWidth <= actualWidth) {
                inSampleSize = 1
            } else {
                val halfHeight = outHeight / 2
                val halfWidth = outWidth / 2
                inSampleSize = 1
                // Only powers of two are used. Each decoded side stays at or above the target, so
                // the canvas scale below only ever shrinks the image.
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
            // After the real decode, outWidth and outHeight hold the sampled size. The ratios
            // therefore map the decoded bitmap onto the target size.
            val ratioX = actualWidth.toFloat() / options.outWidth
            val ratioY = actualHeight.toFloat() / options.outHeight
            val middleX = actualWidth / 2.0f
            val middleY = actualHeight / 2.0f
            val scaleMatrix = Matrix()
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)
            val canvas = Canvas(scaledBitmap!!)
            canvas.setMatrix(scaleMatrix)
            val decoded = bitmap!!
            // Paint flag 2 is Paint.FILTER_BITMAP_FLAG, which smooths the downscale. The decoded
            // source is recycled right after drawing, so it must not be used past this point.
            canvas.drawBitmap(decoded, middleX - decoded.width / 2, middleY - decoded.height / 2, Paint(2))
            decoded.recycle()
            val matrix = Matrix()
            return Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.width, scaledBitmap.height, matrix, true)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun addPageChangeCallback(pager: CardSliderViewPager, onPageChanged: () -> Unit) {
            // Each call adds another callback, and earlier ones stay registered.
            val callback = PageSelectionCallback(0, onPageChanged)
            (pager.m.b as MutableList<Any?>).add(callback)
        }

        /**
         * Unit 1 is dp, and the result is truncated. 10dp at density 2.625 gives 26, not 27.
         */
        @JvmStatic
        fun dpToPx(view: View, dp: Int): Int = TypedValue.applyDimension(1, dp.toFloat(), view.resources.displayMetrics).toInt()

        @JvmStatic
        fun encodeResourcePath(resourcePath: d5.l_2): String {
            val builder = StringBuilder()
            val segmentCount = resourcePath.m()
            for (i in 0 until segmentCount) {
                if (builder.length > 0) {
                    builder.append('\u0001')
                    builder.append('\u0001')
                }
                val segment = resourcePath.k(i)
                for (element in segment.toCharArray()) {
                    if (element == '\u0000') {
                        builder.append('\u0001')
                        builder.append('\u0010')
                    } else if (element == '\u0001') {
                        builder.append('\u0001')
                        builder.append('\u0011')
                    } else {
                        builder.append(element)
                    }
                }
            }
            builder.append('\u0001')
            builder.append('\u0001')
            return builder.toString()
        }

        /**
         * Identity is checked first. null is only equal to null.
         */
        @JvmStatic
        fun objectsEqual(first: Any?, second: Any?): Boolean = first === second || first != null && first == second

        /**
         * AssertionError built from a String has no cause yet, so initCause can attach one. A null
         * cause is allowed.
         */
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
            val format = String.format(msg, *args)
            val sb = StringBuilder()
            sb.append("INTERNAL ASSERTION FAILED: ")
            sb.append(format)
            throw AssertionError(sb.toString())
        }

        /**
         * A value from 1 to 699 gives "_" plus the number, so 150 gives "_150". Empty,
         * non-numeric, zero, negative or larger values all give "_1".
         */
        @JvmStatic
        fun formatDistanceSuffix(distance: String): String {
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
            // The drawable must have a positive intrinsic size, or createBitmap throws. Bounds are
            // set before drawing because a drawable paints only inside its bounds.
            val drawable = view.resources.getDrawable(drawableRes, null)
            val canvas = Canvas()
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            canvas.setBitmap(bitmap)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable.draw(canvas)
            return bitmap
        }

        /**
         * Fractional milliseconds are truncated. The calendar uses the default time zone and
         * locale.
         */
        @JvmStatic
        fun toCalendar(timestamp: Double): Calendar {
            val date = Date(timestamp.toLong())
            val calendar = Calendar.getInstance()
            calendar.setTime(date)
            return calendar
        }

        /**
         * Waits for the token task. A null provider or an empty token returns null. Execution
         * failure, interruption and timeout are logged and also return null.
         */
        @JvmStatic
        fun getAuthToken(authProvider: k3.b_2?): String? {
            val error: Exception = try {
                val token: String? = if (authProvider != null) {
                    val auth = authProvider as FirebaseAuth
                    (Tasks.b(auth.b(auth.f, false), TimeUnit.MILLISECONDS) as h3.h_2).a
                } else {
                    null
                }
                if (!TextUtils.isEmpty(token)) {
                    return token
                }
                Log.w("StorageUtil", "no auth token for request")
                return null
            } catch (e: ExecutionException) {
                e
            } catch (e: InterruptedException) {
                e
            } catch (e: TimeoutException) {
                e
            }
            Log.e("StorageUtil", "error getting token $error")
            return null
        }

        /**
         * Same pattern as formatMonthDayYear. Text that does not match throws ParseException.
         */
        @JvmStatic
        fun parseDateMillis(formattedDate: String): Long = SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH).parse(formattedDate)?.time ?: 0L

        /**
         * Integer division drops any partial second.
         */
        @JvmStatic
        fun parseDateSeconds(formattedDate: String): Long = parseDateMillis(formattedDate) / 1000L

        @JvmStatic
        fun formatShortDateMillis(timeInMillis: Double): String = formatShortDate(timeInMillis.toLong().toString())
    }
}
