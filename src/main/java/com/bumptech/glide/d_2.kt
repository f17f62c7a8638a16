/*
 * Static helpers for resolving an Android Uri to a file path, plus golf distance, bearing and
 * in-play checks, lenient string formatting, a permission check, and small stream and array
 * utilities. getPathFromUri picks a strategy from the Uri's document authority or scheme and calls
 * getDataColumn for content-provider lookups. When no path is found, it copies the Uri's bytes
 * into a cache file and returns that file's path. The helpers share no mutable state, so they can
 * be called in any order; the one stored value is the NO_DECISION constant.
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

import com.google.android.gms.tasks.Task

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

import app.actionmode.MiscUtils
import app.actionmode.MultiHolder
import app.golf.course.HoleLayout
import state.ResultHolder

abstract class d_2 {
    constructor()

    /**
     * The mode argument is accepted and ignored, so both constructors build the same empty
     * instance.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(mode: Int)

    companion object {
        // Reads the "_data" column of the first row the query returns, or null when there is no
        // row. Any exception, including the NullPointerException from a null uri, is printed and
        // turned into a null return.
        @JvmStatic
        fun getDataColumn(
            context: Context,
            uri: Uri?,
            selection: String?,
            selectionArgs: Array<String>?
        ): String? {
            var cursor: Cursor? = null
            val column = "_data"
            val projection = arrayOf(column)
            try {
                // Only the one column is projected, so getColumnIndexOrThrow below can fail only
                // if the provider has no such column.
                cursor =
                    context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
                // moveToFirst is false on an empty result, which falls through to the null return.
                if (cursor != null && cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndexOrThrow(column)
                    return cursor.getString(columnIndex)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                // Closing in finally releases the cursor on the success return, on a caught
                // exception and on the null path alike.
                cursor?.close()
            }
            return null
        }

        // Returns the label and the unit suffix as a pair. Only the exact string "Meters" selects
        // metres; null or any other value keeps yards.
        @JvmStatic
        fun formatDistance(units: String?, distance: Int): Pair<String, String> {
            return if (units == "Meters") {
                // Multiplies by 0.9144, the yard-to-metre factor, and rounds: 150 becomes 137.16,
                // then 137, then "137M".
                val yards = (distance * 0.9144).roundToInt()
                Pair(MiscUtils.concatIntAndString(yards, "M"), "M")
            } else {
                Pair(MiscUtils.concatIntAndString(distance, "Y"), "Y")
            }
        }

        // Computes the initial great-circle bearing from one point to the other, in degrees
        // clockwise from north, within 0 up to but not including 360.
        @JvmStatic
        fun bearingDegrees(fromLoc: Location, toLoc: Location): Double {
            // Degrees-to-radians factor (pi / 180); dividing by it below converts radians back to
            // degrees.
            val PI_RADFLOAT = 0.017453292519943295
            val phi1 = fromLoc.latitude * PI_RADFLOAT
            val phi2 = toLoc.latitude * PI_RADFLOAT
            val lam1 = fromLoc.longitude * PI_RADFLOAT
            val lam2 = toLoc.longitude * PI_RADFLOAT
            val y = sin(lam2 - lam1) * cos(phi2)
            val x = cos(phi1) * sin(phi2) - sin(phi1) * cos(phi2) * cos(lam2 - lam1)
            // atan2 yields an angle between -180 and 180 degrees, so a westward bearing comes out
            // negative here.
            val degK = Math.atan2(y, x) / PI_RADFLOAT
            // Negative results are shifted into range, so -90 becomes 270.
            return if (degK >= 0) degK else (degK + 360)
        }

        // Tries the document-provider authorities first, then content and file schemes, and only
        // then falls back to copying the data. For a non-document Uri, uri.scheme!! throws when
        // the Uri has no scheme.
        @JvmStatic
        fun getPathFromUri(context: Context, uri: Uri): String? {
            var selection: String?
            var selectionArgs: Array<String>?
            var result: String? = null // Will hold the result

            // Document provider URIs
            if (DocumentsContract.isDocumentUri(context, uri)) {
                // External-storage document ids have the form "volume:relative/path", split on the
                // first colons.
                if ("com.android.externalstorage.documents" == uri.authority) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val type = split[0]
                    // A "primary" id such as "primary:DCIM/a.jpg" becomes the external storage
                    // directory plus "/DCIM/a.jpg"; an id of just "primary" yields the directory
                    // plus "/".
                    result = if ("primary".equals(type, ignoreCase = true)) {
                        if (split.size > 1) {
                            Environment.getExternalStorageDirectory()
                                .toString() + "/" + split[1]
                        } else {
                            Environment.getExternalStorageDirectory().toString() + "/"
                        }
                    } else {
                        // Other volumes get "storage/" with every colon replaced by a slash. If no
                        // file exists there, the code uses "/storage/sdcard/" plus the part after
                        // the first colon, and split[1] throws when the id holds no colon.
                        var pathToCheck = "storage/" + docId.replace(":", "/")
                        if (!File(pathToCheck).exists()) {
                            pathToCheck = "/storage/sdcard/" + split[1]
                        }
                        pathToCheck
                    }
                } else if ("com.android.providers.downloads.documents" == uri.authority) {

                    // Attempt the file name from content provider
                    val column = "_display_name"
                    // First asks the downloads provider for the display name and checks whether
                    // that file sits in the public Download folder.
                    val projection = arrayOf(column)
                    var cursor: Cursor? = null
                    var fileName: String? = null
                    try {
                        cursor = context.contentResolver.query(uri, projection, null, null, null)
                        if (cursor != null && cursor.moveToFirst()) {
                            val columnIndex = cursor.getColumnIndexOrThrow(column)
                            fileName = cursor.getString(columnIndex)
                        }
                    } finally {
                        cursor?.close()
                    }
                    if (fileName != null) {
                        result = Environment.getExternalStorageDirectory()
                            .toString() + "/Download/" + fileName
                        // Returns at once only when the file exists. Otherwise result keeps this
                        // guessed path until the lookup below replaces it.
                        if (File(result).exists()) {
                            return result
                        }
                    }

                    // Try the downloads folder as last resort
                    var id = DocumentsContract.getDocumentId(uri)
                    // A "raw:" id carries the absolute path directly, so "raw:/sdcard/x.pdf"
                    // returns "/sdcard/x.pdf".
                    if (id.startsWith("raw:")) {
                        return id.substring(4)
                    }
                    // For "msf:42" only "42" is kept. toLong then throws NumberFormatException for
                    // a non-numeric id, and nothing in this method catches it.
                    if (id.contains(":")) {
                        id = id.split(":").toTypedArray()[1]
                    }
                    // Rebuilds a public-downloads content Uri from the numeric id so getDataColumn
                    // can read its "_data" path.
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), id.toLong()
                    )
                    result = getDataColumn(context, contentUri, null, null)
                } else if ("com.android.providers.media.documents" == uri.authority) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    // The part before the colon chooses the MediaStore table; an unknown type
                    // leaves contentUri null, which getDataColumn turns into a null result.
                    val type = split[0]
                    val contentUri: Uri?
                    contentUri = when (type) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> null
                    }
                    // The part after the colon is the row _id, so "image:57" queries the images
                    // table for _id 57.
                    selection = "_id=?"
                    selectionArgs = arrayOf(
                        split[1]
                    )
                    result = getDataColumn(context, contentUri, selection, selectionArgs)
                }
            } else if ("content".equals(uri.scheme!!, ignoreCase = true)) {
                // For this Google Photos authority, the last path segment is taken as the path;
                // any other content Uri is looked up through its "_data" column.
                result = if ("com.google.android.apps.photos.content" == uri.authority) {
                    uri.lastPathSegment
                } else {
                    getDataColumn(context, uri, null, null)
                }
            } else if ("file".equals(uri.scheme!!, ignoreCase = true)) {
                // A file Uri already holds the filesystem path.
                result = uri.path
            }

            //if result is not found use other methods
            if (result == null) {
                // Create temporary file.
                var inputStream: InputStream? = null
                // Fallback state: success turns true only once the whole stream has been copied.
                var outputStream: FileOutputStream? = null
                var success = false
                var temporalFile: File? = null
                try {
                    // Both e_2 calls supply the cache file; only its name and location come from
                    // them.
                    val fileName = e_2.p(uri)
                    inputStream = context.contentResolver.openInputStream(uri)

                    temporalFile = e_2.q(context.cacheDir, fileName)
                    if (temporalFile != null) {
                        outputStream = FileOutputStream(temporalFile)
                        // A null input stream leaves success false, so an empty cache file may
                        // remain but its path is not returned.
                        if (inputStream != null) {
                            // Write to temporary file
                            inputStream.copyTo(outputStream)

                            // Process success
                            success = true
                        }
                    }
                } catch (e: IOException) {
                    // Process failed
                } finally {
                    try {
                        inputStream?.close()
                    } catch (e: IOException) {
                        // Do nothing
                    }
                    try {
                        // The copy counts as failed if the output cannot be closed, because the
                        // last bytes may not have been written.
                        outputStream?.close()
                    } catch (e: IOException) {
                        // The copy is incomplete if the output cannot be closed
                        success = false
                    }
                }

                // If the file processed successfully obtain the path.
                if (success) {
                    // Returns the cache copy's path, so callers read a duplicate of the Uri's
                    // data, not the original file.
                    result = temporalFile?.path
                }
            }
            return result
        }


        /**
         * Substitutes each `%s` in `template` with an argument. These are matched by
         * position - the first `%s` gets `args[0]`, etc. If there are more arguments than
         * placeholders, the unmatched arguments will be appended to the end of the formatted message in
         * square braces.
         *
         * @param template a string containing 0 or more `%s` placeholders.
         * @param args     the arguments to be substituted into the message template. Arguments are converted
         * to strings using [String.valueOf].
         */
        @JvmStatic
        fun format(template: String?, vararg args: Any?): String {
            // A null template becomes the text "null" here, not an exception.
            val template = template.toString()

            // Convert the args to strings
            val argsLength = args.size
            val strings = arrayOfNulls<String>(argsLength)
            run {
                var i = 0
                while (i < strings.size) {
                    val arg = args[i]
                    var argString: String
                    try {
                        // Kotlin's toString on a null argument gives "null", so only a throwing
                        // toString reaches the catch and arg!! cannot fail there.
                        argString = arg.toString()
                    } catch (e: Exception) {
                        // A throwing toString is replaced by the type and an error placeholder
                        val printableArg =
                            arg!!.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(arg))
                        // The failure is logged under a fixed logger name, and the message still
                        // formats with a placeholder in that argument's slot.
                        Logger.getLogger("com.google.common.base.Strings").log(
                            Level.WARNING, "Exception during lenientFormat for $printableArg", e
                        )
                        argString = "<$printableArg threw ${e.javaClass.name}>"
                    }

                    strings[i] = argString
                    i++
                }
            }

            // Build the string
            val builder: StringBuilder = StringBuilder(template.length + 16 * strings.size)
            // templateStart marks the end of the text already copied; each pass copies up to the
            // next "%s" and then one argument.
            var templateStart = 0
            var i = 0
            while (i < strings.size) {
                // When the template runs out of placeholders, the loop stops early and i counts
                // the arguments that were used.
                val placeholderStart: Int = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(strings[i])
                templateStart = placeholderStart + 2
                i++
            }
            // Copies the remaining tail, including any unfilled "%s" when there are fewer
            // arguments than placeholders.
            builder.append(template, templateStart, template.length)

            // Append any extra args
            if (i < strings.size) {
                // Leftover arguments are bracketed: format("%s + %s", 1, 2, 3) returns "1 + 2
                // [3]".
                builder.append(" [")
                builder.append(strings[i])
                i++
                while (i < strings.size) {
                    builder.append(", ")
                    builder.append(strings[i])
                    i++
                }
                builder.append(']')
            }
            return builder.toString()
        }

        // Decides whether the user is playing the hole. Standing within 10 yards of tee box one
        // means not in play. Otherwise the user is in play when closer to the green middle than
        // the hole's tee-to-green-back yardage, or always when that yardage is unknown.
        @JvmStatic
        fun isInPlay(userLocation: Location, holeLayout: HoleLayout): Boolean {
            var inPlay = false
            val distanceFromCurrentPosToHoleTargetFeet: Double? =
                holeLayout.teeBoxToGreenBackDistanceInYards
            val teeBoxOne = holeLayout.getTeeBoxOnePosition()
            // not in play while within 10 yards of the tee
            if (userLocation.distanceTo(teeBoxOne) * 1.09361 < 10.0) {
                // distanceTo returns metres; multiplying by 1.09361 gives yards, so 8 m (8.75 yd)
                // counts as still at the tee.
                return false
            }
            if (distanceFromCurrentPosToHoleTargetFeet != null) {
                // in play while closer to the green middle than the tee is to the back of the green
                val target = holeLayout.getGreenMiddlePosition()
                // With a 400-yard tee-to-back distance, a user 380 m (about 416 yd) from the green
                // middle is not in play.
                if (userLocation
                        .distanceTo(target) * 1.09361 < distanceFromCurrentPosToHoleTargetFeet
                ) {
                    inPlay = true
                }
            } else {
                inPlay = true
            }
            return inPlay
        }

        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String {
            val sb = StringBuilder(bytes.size * 2)
            for (i in bytes.indices) {
                // Each byte becomes two lowercase hex digits; a negative byte formats as its
                // unsigned value, so bytes 10 and -1 give "0aff".
                sb.append(String.format("%02x", bytes[i]))
            }
            return sb.toString()
        }

        // Returns PERMISSION_DENIED when the manifest permission is missing, -2 when the matching
        // app op is not allowed, and PERMISSION_GRANTED otherwise.
        @JvmStatic
        fun checkAppOpPermission(context: Context, permission: String): Int {
            val myPid = Process.myPid()
            val myUid = Process.myUid()
            var packageName: String? = context.packageName
            if (context.checkPermission(permission, myPid, myUid) == PackageManager.PERMISSION_DENIED) {
                return PackageManager.PERMISSION_DENIED
            }
            // Permissions without an app op skip the second check and are granted once the first
            // check passes.
            val op = AppOpsManager.permissionToOp(permission)
            if (op != null) {
                // When the context gives no package name, the first package sharing this uid is
                // used; a uid with no packages is denied.
                if (packageName == null) {
                    val packageNames = context.packageManager.getPackagesForUid(myUid)
                    packageName = if (packageNames == null || packageNames.isEmpty()) {
                        return PackageManager.PERMISSION_DENIED
                    } else {
                        packageNames[0]
                    }
                }
                // noteProxyOpNoThrow records the op against the package and reports a mode rather
                // than throwing when the op is refused.
                val mode = context.getSystemService(AppOpsManager::class.java)
                    .noteProxyOpNoThrow(op, packageName)
                if (mode != AppOpsManager.MODE_ALLOWED) {
                    // denied by the app op
                    return -2
                }
            }
            return PackageManager.PERMISSION_GRANTED
        }

        // Expects min <= max; with min greater than max, values below min return min and all
        // others return max. For example, clamp(5, 0, 3) returns 3.
        @JvmStatic
        fun clamp(v: Int, min: Int, max: Int): Int {
            if (v < min) return min
            return if (v > max) max else v
        }

        // Checked close failures such as IOException are swallowed, but runtime exceptions are
        // rethrown so programming errors still surface.
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (re: RuntimeException) {
                    throw re
                } catch (e: Exception) {
                    // ignore close exceptions
                }
            }
        }

        @JvmStatic
        fun toLongArray(actionIds: Serializable?): LongArray? {
            // An IntArray is widened element by element into a new LongArray, a LongArray is
            // returned as the same instance, and null or any other type gives null.
            return if (actionIds is IntArray) {
                (actionIds as IntArray).map { it.toLong() }
                    .toLongArray()
            } else if (actionIds is LongArray) {
                actionIds as LongArray
            } else null
        }

        // Neither stream is flushed or closed here; the caller owns both.
        @JvmStatic
        @Throws(IOException::class)
        fun copy(from: InputStream, to: OutputStream) {
            // Each read may fill only part of the 8 KB buffer, so exactly r bytes are written per
            // pass until read reports -1.
            val buf = ByteArray(8192)
            while (true) {
                val r: Int = from.read(buf)
                if (r == -1) {
                    break
                }
                to.write(buf, 0, r)
            }
        }

        // Single shared instance, exposed as a plain static field for Java callers.
        @JvmField
        val NO_DECISION = ResultHolder("NO_DECISION", 6)

        // The short names the app's callers use (R8 kept them); each is one of the helpers above.

        /** Whether the user is past the tee and inside the hole's playing distance (isInPlay). */
        @JvmStatic
        fun W(userLocation: Location, holeLayout: HoleLayout): Boolean = isInPlay(userLocation, holeLayout)

        // Delegates unchanged to formatDistance.
        @JvmStatic
        fun C(units: String?, distance: Int): Pair<String, String> = formatDistance(units, distance)

        // Delegates unchanged to bearingDegrees.
        @JvmStatic
        fun D(fromLoc: Location, toLoc: Location): Double = bearingDegrees(fromLoc, toLoc)
    }

}
