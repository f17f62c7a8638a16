/*
 * Library code that R8 merged into f_2 (Glide's registry setup, androidx FragmentAnim, font-family
 * XML parsing and PrecomputedText params, Firebase Storage URL parsing, Realtime Database node
 * parsing, Firestore resource-path encoding, OkHttp request bodies, a Mixpanel screenshot helper,
 * Firebase Auth token fetch). The app calls none of it: the served libraries (or the stand-ins in
 * stubs/) do this work themselves, so this file is a copy of library internals kept out of the
 * build (it is listed in pending.txt and never joined).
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

object MergedLibraryCode {

        @JvmField
        val conditionFalseCode = z2.e_2("CONDITION_FALSE", 6)

        /** Darkened, mostly opaque color derived from the top-left pixel of the activity's screenshot. */
        @JvmStatic
        fun backgroundHighlightColor(activity: Activity): Int {
            // Going from android.R.id.content up to its root view samples the whole window, decor
            // included, not only the activity's own layout.
            val rootView = activity.findViewById<View>(android.R.id.content).rootView
            // The caching flag is saved first so that the view can be put back as it was once the
            // sample is taken.
            val drawingCacheEnabled = rootView.isDrawingCacheEnabled
            rootView.setDrawingCacheEnabled(true)
            rootView.buildDrawingCache(true)
            val drawingCache = rootView.drawingCache
            var bitmap: Bitmap? = null
            // A view that is not laid out yet can give a null or zero-sized cache. In that case
            // bitmap stays null and the black fallback below is used.
            if (drawingCache != null && drawingCache.width > 0 && drawingCache.height > 0) {
                try {
                    // Scaling to 1×1 with filtering off keeps one sampled pixel instead of
                    // blending the screen into an average.
                    bitmap = Bitmap.createScaledBitmap(drawingCache, 1, 1, false)
                } catch (e: OutOfMemoryError) {
                    // Running out of memory is logged and treated like a missing cache, so the
                    // method still returns a color.
                    com.mixpanel.android.util.MPLog.e("MixpanelAPI.ActImgUtils", "Not enough memory to produce scaled image, returning a null screenshot")
                    bitmap = null
                }
            }
            // Caching is turned off again only when it was off on entry; a view that had it on
            // keeps it.
            if (!drawingCacheEnabled) {
                rootView.setDrawingCacheEnabled(false)
            }
            // -16777216 is opaque black (0xFF000000). Its hue and saturation are 0, so the
            // fallback ends as a gray of 30% brightness, about 76 to 77 on each of red, green and
            // blue.
            val color = if (bitmap != null) bitmap.getPixel(0, 0) else -16777216
            val hsv = FloatArray(3)
            Color.colorToHSV(color, hsv)
            // Only the brightness is replaced; hue and saturation are kept. Pure red (0, 1, 1)
            // becomes (0, 1, 0.3), a dark red near RGB 77, 0, 0. A sample darker than 30% is
            // brightened to that level rather than darkened.
            hsv[2] = 0.3f
            // Alpha 242 of 255 is about 95% opaque, so a little of what lies behind still shows
            // through.
            return Color.HSVToColor(242, hsv)
        }

        /**
         * From API 28 the view supplies its own metrics params. Below that, the params are
         * assembled from a copy of its paint, its break strategy, its hyphenation frequency and a
         * direction heuristic resolved from its settings, and the result is always an h0.c_2.
         */
        @JvmStatic
        fun createTextDirectionParams(textView: TextView): h0.c_2 {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 28) {
                return h0.c_2(textView.textMetricsParams)
            }
            // TextPaint(textView.paint) makes a copy, so the result does not share the view's
            // paint object.
            val textPaint = TextPaint(textView.paint)
            val firstStrongLtr = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val breakStrategy = textView.breakStrategy
            val hyphenationFrequency = textView.hyphenationFrequency
            val resolveTextDirection: TextDirectionHeuristic
            // Password fields are always measured left to right, whatever their text direction or
            // layout direction.
            if (textView.transformationMethod is PasswordTransformationMethod) {
                resolveTextDirection = TextDirectionHeuristics.LTR
            } else if (sdk >= 28 && (textView.inputType and 0xf) == 3) {
                val digit = DecimalFormatSymbols.getInstance(textView.textLocale).digitStrings[0]
                val directionality = java.lang.Character.getDirectionality(digit.codePointAt(0)).toInt()
                resolveTextDirection = if (directionality != 1 && directionality != 2) TextDirectionHeuristics.LTR else TextDirectionHeuristics.RTL
            } else {
                // A layoutDirection of 1 is View.LAYOUT_DIRECTION_RTL. It only matters for the
                // default branch of the mapping below.
                val isRtl = textView.layoutDirection == 1
                // textDirection values 2 to 7 map to the heuristic of the matching TextView
                // constant, while 0, 1 and any other value fall back to first-strong in the view's
                // layout direction. For example, 4 gives RTL even in a left-to-right layout, and 1
                // in an RTL layout gives FIRSTSTRONG_RTL.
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
         * Picks the animation for a fragment entering or exiting, in this order: none when the
         * container has a layout transition, then what fragment.C(enter) returns, then the
         * resource stored on fragment.U for this direction, then a default animator chosen from
         * the transition code. A null result means no animation.
         */
        @JvmStatic
        fun createFragmentAnimation(context: Context, fragment: Fragment, enter: Boolean, isPop: Boolean): b0_2? {
            val animationInfo = fragment.U
            var animationLoaded = false
            // A null fragment.U makes every value read here 0, so only fragment.C(enter) can then
            // supply an animation.
            val nextTransition = animationInfo?.h ?: 0
            // Four slots cover the cases: f and g for a pop entering or exiting, and d and e for a
            // normal enter or exit.
            var nextAnim = if (isPop) {
                if (enter) animationInfo?.f ?: 0 else animationInfo?.g ?: 0
            } else {
                if (enter) animationInfo?.d ?: 0 else animationInfo?.e ?: 0
            }
            // The values are read into locals before a0(0, 0, 0, 0) is called, so they do not
            // depend on anything that call changes on the fragment.
            fragment.a0(0, 0, 0, 0)
            val view: View? = fragment.Q
            // A leftover visible_removing_fragment_view_tag is cleared from the fragment's view
            // before an animation is chosen.
            if (view != null && view.getTag(R.id.visible_removing_fragment_view_tag) != null) {
                fragment.Q.setTag(R.id.visible_removing_fragment_view_tag, null)
            }
            val container: ViewGroup? = fragment.Q
            // When the container animates its own children through a LayoutTransition, null is
            // returned and the change is left to that transition.
            if (container != null && container.layoutTransition != null) {
                return null
            }
            // An animation the fragment builds itself takes precedence over any resource id.
            val animation = fragment.C(enter)
            if (animation != null) {
                return b0_2(animation)
            }
            // Without an explicit resource, the transition code chooses a default pair split by
            // enter: 4097 gives open, 4099 gives fade and 8194 gives close. For example, 8194 on
            // exit gives fragment_close_exit. Any other nonzero code yields -1.
            if (nextAnim == 0 && nextTransition != 0) {
                nextAnim = when (nextTransition) {
                    4097 -> if (enter) R.animator.fragment_open_enter else R.animator.fragment_open_exit
                    4099 -> if (enter) R.animator.fragment_fade_enter else R.animator.fragment_fade_exit
                    8194 -> if (enter) R.animator.fragment_close_enter else R.animator.fragment_close_exit
                    else -> -1
                }
            }
            if (nextAnim != 0) {
                // The resource type picks the loader: an anim resource is first tried as a view
                // Animation, and any other type goes straight to AnimatorInflater.
                val isAnim = "anim" == context.resources.getResourceTypeName(nextAnim)
                if (isAnim) {
                    try {
                        val loaded = AnimationUtils.loadAnimation(context, nextAnim)
                        if (loaded != null) {
                            return b0_2(loaded)
                        }
                        // If loadAnimation returned null, the animator attempt is skipped and the
                        // method ends with null.
                        animationLoaded = true
                    } catch (e: Resources.NotFoundException) {
                        // A missing resource is rethrown, while other runtime errors from
                        // loadAnimation fall through to the animator attempt.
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
                        // If animator inflation fails, an anim resource rethrows the error because
                        // it has already failed as an Animation. Any other type gets one more try
                        // through loadAnimation.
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

        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun convertHttpUrlToGsUri(httpUrl: String?): Uri? {
            if (httpUrl == null || TextUtils.isEmpty(httpUrl)) return null
            var path = ""
            if (httpUrl.lowercase(Locale.getDefault()).startsWith("gs://")) {
                val slashized = e_2.G(httpUrl.substring(5))
                if (!TextUtils.isEmpty(slashized)) {
                    val encoded = Uri.encode(slashized)
                    Preconditions.g(encoded)
                    path = encoded.replace("%2F", "/")
                }
                return Uri.parse("gs://$path")
            }
            val uri = Uri.parse(httpUrl)
            val scheme = uri.scheme
            // Only http and https pass, compared without regard to case. A missing scheme or any
            // other scheme is logged and rejected.
            if (scheme == null || !Objects.a(scheme.lowercase(Locale.getDefault()), "http") && !Objects.a(scheme.lowercase(Locale.getDefault()), "https")) {
                Log.w("StorageUtil", "FirebaseStorage is unable to support the scheme:$scheme")
                throw IllegalArgumentException("Uri scheme")
            }
            // The authority is lowercased for matching, and a URL without an authority throws at
            // the non-null assertion.
            val authority = uri.authority!!.lowercase(Locale.getDefault())
            val indexOf = try {
                // The position of s5.b_2.j.authority inside this authority chooses which URL form
                // is parsed below. A RemoteException while reading it is reported as
                // UnsupportedEncodingException.
                authority.indexOf(s5.b_2.j.authority)
            } catch (e: RemoteException) {
                throw UnsupportedEncodingException("Could not parse Url because the Storage network layer did not load")
            }
            val encodedPath = uri.encodedPath
            Preconditions.g(encodedPath)
            // Encoded slashes in the path are turned into real ones so that the /b/ and /o/
            // markers can be found.
            var objectPath = encodedPath.replace("%2F", "/")
            val bucket: String
            // When the match is at position 0, the bucket and object come from the path. For
            // /x/b/my-bucket/o/img/a.png, /b/ is at 2, so the bucket runs from 5 up to the slash
            // at 14, giving my-bucket; /o/ is at 14, so the object starts at 17 and is img/a.png.
            if (indexOf == 0 && objectPath.startsWith("/")) {
                val bucketStart = objectPath.indexOf("/b/", 0)
                val bucketValueStart = bucketStart + 3
                val bucketEnd = objectPath.indexOf("/", bucketValueStart)
                var objectStart = objectPath.indexOf("/o/", 0)
                if (bucketStart == -1 || bucketEnd == -1) {
                    Log.w("StorageUtil", "Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl().")
                    throw IllegalArgumentException("Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl().")
                }
                bucket = objectPath.substring(bucketValueStart, bucketEnd)
                // A path without /o/ leaves the object path empty, so the Uri names the bucket
                // alone.
                if (objectStart != -1) {
                    objectStart += 3
                    path = objectPath.substring(objectStart)
                }
                objectPath = path
            } else {
                // Otherwise the match must start after index 1, and the bucket is the authority
                // before the character that precedes the match: a match at 10 gives characters 0
                // to 8. The whole path is kept as the object path.
                if (indexOf <= 1) {
                    Log.w("StorageUtil", "Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl().")
                    throw IllegalArgumentException("Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl().")
                }
                // The bucket keeps the URL's own letter case, since it is cut from uri.authority
                // and not from the lowercased copy.
                bucket = uri.authority!!.substring(0, indexOf - 1)
            }
            Preconditions.f("No bucket specified", bucket)
            return Uri.Builder().scheme("gs").authority(bucket).encodedPath(objectPath).build()
        }

        /**
         * Reads a font-family element into an a0.b_2. This is an a0.e_2 when the element names a
         * provider through three strings, an a0.c_2 holding its font children otherwise, and null
         * when neither yields anything.
         */
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseFontFamily(parser: XmlResourceParser, resources: Resources): a0.b_2? {
            var next: Int
            // Events before the first start tag (2) are passed over. Reaching end of document (1)
            // first means there is no element, which throws.
            do {
                next = parser.next()
            } while (next != 2 && next != 1)
            if (next != 2) throw XmlPullParserException("No start tag found")
            var entry: a0.b_2? = null
            // require throws unless the parser stands on a font-family start tag, so any other
            // root element is rejected here.
            parser.require(2, null, "font-family")
            if (parser.name == "font-family") {
                // Provider settings come from x.a_2.a: three strings at 0, 4 and 5, a resource id
                // at 1, and two numbers at 2 and 3 that default to 1 and 500 when absent.
                val array = resources.obtainAttributes(Xml.asAttributeSet(parser), x.a_2.a)
                val providerAuthority = array.getString(0)
                val providerPackage = array.getString(4)
                val providerQuery = array.getString(5)
                val certsResId = array.getResourceId(1, 0)
                val fetchStrategy = array.getInteger(2, 1)
                val fetchTimeout = array.getInteger(3, 500)
                // The attributes are recycled before the parser moves on, so the array must not be
                // read after this point.
                array.recycle()
                // When all three strings are present, this is a provider font. Any child elements
                // are passed to skipTag up to the family's end tag (3), and readCerts gets the
                // resource id, which is 0 when the attribute is missing.
                if (providerAuthority != null && providerPackage != null && providerQuery != null) {
                    while (parser.next() != 3) {
                        skipTag(parser)
                    }
                    val certs = readCerts(resources, certsResId)
                    entry = a0.e_2(r_2(providerAuthority, providerPackage, providerQuery, certs), fetchStrategy, fetchTimeout)
                } else {
                    val fonts = ArrayList<a0.d_2>()
                    while (parser.next() != 3) {
                        // Only start tags are examined; text and other events between children are
                        // passed over.
                        if (parser.eventType != 2) continue
                        if (parser.name == "font") {
                            val fontArray = resources.obtainAttributes(Xml.asAttributeSet(parser), x.a_2.b)
                            // Each font attribute has two slots, and the higher index wins when it
                            // is set. Weight uses 8 or 1 (default 400), italic 6 or 2 (true only
                            // for the value 1), ttc index 9 or 3 (default 0), variation settings 7
                            // or 4, and the font itself 5 or 0.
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
                            // Anything nested inside a font element is skipped up to that font's
                            // end tag, so the outer loop resumes at the next sibling.
                            while (parser.next() != 3) {
                                skipTag(parser)
                            }
                            fonts.add(a0.d_2(weight, ttcIndex, resourceId, fileName, variationSettings, italic))
                            continue
                        }
                        // Child elements other than font are passed to skipTag and add nothing.
                        skipTag(parser)
                    }
                    // A family with no font child returns null rather than an empty a0.c_2.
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
         * Parses a value with r4.i_2.o as the starting priority; a .priority key in the value
         * itself can replace it.
         */
        @JvmStatic
        fun parseNode(value: Any?): r4.q = parseNodeWithPriority(value, r4.i_2.o)

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun parseNodeWithPriority(value: Any?, priority: r4.q): r4.q {
            var obj = value
            var nodePriority = priority
            try {
                if (obj is Map<*, *>) {
                    val map = obj
                    // These are wrapper keys: .priority replaces the priority through e_2.L, and
                    // .value replaces the value being parsed. So {".value": 5, ".priority": 1}
                    // becomes the number 5 with that priority.
                    if (map.containsKey(".priority")) {
                        nodePriority = e_2.L(null, map[".priority"])
                    }
                    if (map.containsKey(".value")) {
                        obj = map[".value"]
                    }
                }
                // A null value gives r4.i_2.o, as does a map or list whose children all drop out.
                if (obj == null) return r4.i_2.o
                if (obj is String) return r4.t_2(obj, nodePriority)
                if (obj is Long) return r4.m_2(obj, nodePriority)
                // An Int is widened to Long, so 5 and 5L give the same kind of node. Float and
                // other scalar types reach the error below.
                if (obj is Int) return r4.m_2(obj.toLong(), nodePriority)
                if (obj is Double) return r4.h_2(obj, nodePriority)
                if (obj is Boolean) return r4.a_2(obj, nodePriority)
                if (obj !is Map<*, *> && obj !is List<*>) {
                    throw f4.b_2("Failed to parse node with class " + obj.javaClass.toString())
                }
                val children: HashMap<r4.c_2, r4.q>
                if (obj is Map<*, *>) {
                    val map = obj as Map<Any?, Any?>
                    // A map holding .sv is kept whole as one r4.g_2, and its entries are not
                    // parsed as children.
                    if (map.containsKey(".sv")) {
                        return r4.g_2(map, nodePriority)
                    }
                    children = HashMap(map.size)
                    // Each key is cast to String, so a non-string key fails the cast and ends as
                    // f4.b_2. Keys starting with a dot, such as .priority and .value, are never
                    // children.
                    for (rawKey in map.keys) {
                        val key = rawKey as String
                        if (!key.startsWith(".")) {
                            val childNode = parseNode(map[key])
                            // Children are parsed with the default priority, and any whose
                            // isEmpty() is true are dropped, so {a: null} gives the same result as
                            // an empty map.
                            if (!childNode.isEmpty()) {
                                children[r4.c_2.e(key)] = childNode
                            }
                        }
                    }
                } else {
                    // A list becomes children keyed by their index as text. A null element is
                    // dropped, so [x, null, y] keeps keys 0 and 2 and leaves a gap.
                    val list = obj as List<*>
                    children = HashMap(list.size)
                    for (i in 0 until list.size) {
                        val key = "" + i
                        val childNode = parseNode(list[i])
                        if (!childNode.isEmpty()) {
                            children[r4.c_2.e(key)] = childNode
                        }
                    }
                }
                if (children.isEmpty()) return r4.i_2.o
                val comparator = r4.f_2.n
                // small maps use the array-backed implementation, larger ones the tree-backed one
                val childMap: h4.c_2 = if (children.size < 25) {
                    h4.b_2.n(ArrayList(children.keys), children, comparator)
                } else {
                    // The cut is at 25 children: 24 go to h4.b_2.n and 25 go to h4.o_2.b. Both get
                    // the same keys, values and comparator r4.f_2.n.
                    h4.o_2.b(ArrayList(children.keys), children, comparator)
                }
                return r4.f_2(childMap, nodePriority)
            } catch (e: ClassCastException) {
                // A failed cast at this level surfaces as f4.b_2 with the cause attached; nested
                // calls throw their own f4.b_2, so the caller sees one exception type.
                throw f4.b_2("Failed to parse node", e)
            }
        }

        /**
         * Encodes the text as bytes for a request body, in the charset the content type names, or
         * in UTF-8 when it names none.
         */
        @JvmStatic
        fun toRequestBody(content: String, contentType: zc.s_2?): zc.b0_2 {
            var charset: Charset = Charsets.UTF_8
            var mediaType = contentType
            if (mediaType != null) {
                // When mediaType.a(null) gives no charset, the type is rewritten with
                // charset=utf-8 appended, so text/plain becomes text/plain; charset=utf-8. A
                // charset that is given is used for the bytes.
                val resolvedCharset = mediaType.a(null)
                if (resolvedCharset == null) {
                    val withCharset = "$mediaType; charset=utf-8"
                    mediaType = try {
                        d_2.z(withCharset)
                    } catch (e: IllegalArgumentException) {
                        // If the rewritten type does not parse, the body carries no media type and
                        // is still encoded as UTF-8.
                        null
                    }
                } else {
                    charset = resolvedCharset
                }
            }
            // length counts bytes, not characters: héllo is 5 characters but 6 bytes in UTF-8.
            val bytes = content.toByteArray(charset)
            val length = bytes.size
            // Offset 0 with the array's own length always lies within the array, so this range
            // check passes.
            okhttp3.internal.checkOffsetAndCount(bytes.size.toLong(), 0L, length.toLong())
            return zc.b0_2(bytes, mediaType, length, 0)
        }

        /**
         * Fills a new Registry with handlers keyed by source and target type. Sources include
         * InputStream, ByteBuffer, ParcelFileDescriptor, AssetFileDescriptor, File, Uri, URL,
         * String, int and byte arrays; targets include Bitmap, BitmapDrawable and Drawable. Some
         * entries depend on the API level or the build fingerprint.
         */
        @JvmStatic
        fun buildGlideRegistry(glide: Glide, manifestModules: List<*>): Registry {
            val bitmapPool = glide.k
            val glideContext = glide.m
            val context = glideContext.applicationContext
            val experiments = glideContext.h
            val registry = Registry()
            val defaultHeaderParser = s1.l_2()
            val headerParsers = registry.g
            // Additions to registry.g and registry.b are made inside synchronized blocks on those
            // holders; each direct list add below follows the same pattern.
            synchronized(headerParsers) {
                headerParsers.a.add(defaultHeaderParser)
            }
            val sdk = Build.VERSION.SDK_INT
            // On API 27 and up, s1.s_2 is added after s1.l_2, so it comes second in that list.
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
            // On API 28 and up with c_2 present in the experiments map, s1.g_2 is used for both
            // inputs (1 for streams, 0 for byte buffers). Otherwise both decoders are built on the
            // shared downsampler.
            if (sdk >= 28 && experiments.a.containsKey(c_2::class.java)) {
                streamBitmapDecoder = s1.g_2(1)
                byteBufferBitmapDecoder = s1.g_2(0)
            } else {
                byteBufferBitmapDecoder = s1.f_2(downsampler, 0)
                streamBitmapDecoder = s1.a_2(2, downsampler, arrayPool)
            }
            // Only from API 28 are InputStream and ByteBuffer also registered to Drawable under
            // Animation, each through a j0_2 built from the header parsers and array pool.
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
            // When Build.FINGERPRINT is robolectric, the ParcelFileDescriptor decoder on the
            // downsampler and the h_2(1) entry further down are left out.
            val fingerprint = Build.FINGERPRINT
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
            // Integer.TYPE and Integer::class.java are both registered with the same factories, so
            // an int model is handled whether it arrives as a primitive or boxed.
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
            // The q1.b_2 loaders for Uri are added only from API 29.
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
            // This is reached only when manifestModules is empty, and it returns the registry as
            // built above.
            return registry
        }

        /**
         * On API 27 and below, the callback is wrapped in l0.f_2 together with the text view,
         * unless it already is one, so a second call does not wrap again. From API 28 the callback
         * is returned unchanged.
         */
        @JvmStatic
        fun wrapActionModeCallback(callback: ActionMode.Callback, textView: TextView): ActionMode.Callback {
            if (Build.VERSION.SDK_INT <= 27 && callback !is l0.f_2) return l0.f_2(callback, textView)
            return callback
        }

        /**
         * Splits an encoded path back into segments. Each U+0001 starts a two-character code:
         * followed by U+0001 it ends a segment, by U+0010 it stands for U+0000, and by U+0011 it
         * stands for U+0001 itself. All other characters are literal.
         */
        @JvmStatic
        fun parseResourcePath(path: String): d5.l_2 {
            val length = path.length
            // Passes to checkCondition whether the text has at least the two characters of a
            // closing pair.
            checkCondition(length >= 2, "Invalid path \"%s\"", path)
            val segments: List<String>
            // A text of exactly two characters must be the closing pair alone, which is the empty
            // path and maps to d5.l_2.l.
            if (length == 2) {
                checkCondition(path[0] == '\u0001' && path[1] == '\u0001', "Non-empty path \"%s\" had length 2", path)
                segments = Collections.emptyList()
            } else {
                // Every code start must leave room for its second character. So U+0001 as the last
                // character throws, and so does text after the last pair, since no U+0001 follows
                // it.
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
                    // Worked example, 9 characters: a, U+0001 U+0001, b, U+0001 U+0010, c, U+0001
                    // U+0001. The first pair gives segment a. The escape puts b and U+0000 into
                    // the builder. The closing pair then ends segment b, U+0000, c.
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
                            // An escape only adds to the builder; the segment is completed when
                            // the next segment-ending pair arrives.
                            builder.append(path.substring(start, separator))
                            builder.append('\u0000')
                        }
                        '\u0011' -> builder.append(path.substring(start, next))
                        else -> throw IllegalArgumentException("Invalid encoded resource path: \"" + path + "\"")
                    }
                    // Each step consumes the text before the code plus both code characters.
                    start = separator + 2
                }
                segments = result
            }
            // A result with no segments shares d5.l_2.l with the two-character case.
            return if (segments.isEmpty()) d5.l_2.l else d5.l_2(segments)
        }

        /**
         * The inverse of parseResourcePath. U+0000 inside a segment is written as U+0001 U+0010
         * and U+0001 as U+0001 U+0011. A U+0001 U+0001 pair both separates segments and ends the
         * text.
         */
        @JvmStatic
        fun encodeResourcePath(resourcePath: d5.l_2): String {
            val builder = StringBuilder()
            val segmentCount = resourcePath.m()
            for (i in 0 until segmentCount) {
                // The separator pair is written before a segment only once the builder already
                // holds text.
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
            // The closing pair is always written, so an empty path encodes as just the two
            // characters parseResourcePath treats as empty. Segments users and x encode as users,
            // pair, x, pair.
            builder.append('\u0001')
            builder.append('\u0001')
            return builder.toString()
        }

        /**
         * Gets a token from the given provider for a Storage request. A null provider, an empty
         * token or any caught failure all give null, each with a log line.
         */
        @JvmStatic
        fun getAuthToken(authProvider: k3.b_2?): String? {
            val error: Exception = try {
                val token: String? = if (authProvider != null) {
                    // The provider is used as a FirebaseAuth; the result of Tasks.b is cast to
                    // h3.h_2, and its a field is the token.
                    val auth = authProvider as FirebaseAuth
                    (Tasks.b(auth.b(auth.f, false), TimeUnit.MILLISECONDS) as h3.h_2).a
                } else {
                    null
                }
                // A null or empty token is logged as a warning and reported as null.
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
}
