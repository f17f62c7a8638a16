/*
 * Library code that R8 merged into DeviceHelper: OkHttp/okio internals (HttpUrl port defaults,
 * percent decoding and canonicalizing, query parsing, Dns lookup, CipherSuite lookup, a
 * pass-through network interceptor), a Firebase Crashlytics JSON reader and the Crashlytics
 * report encoder registry. The app calls none of it (the served libraries do this work
 * themselves), so this file is a copy of library internals kept out of the build (it is listed
 * in pending.txt and never joined). DeviceHelper keeps the app's members.
 */
package app.ble.util

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.JsonReader
import androidx.core.content.res.ResourcesCompat
import app.ble2.RangeFinderIdleWaitTask
import app.ble2.RemoteGattDevice
import app.golf.overlay.FirebaseLocationLogger
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.selrenix.precisionpro.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.internal.parseHexDigit
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

/**
 * DeviceHelperLibraryCode's methods keep no state of their own; the only shared state they touch
 * is the map zc.g_2.c, which the two cipher-suite methods read and write.
 */
object DeviceHelperLibraryCode: t3.c_2, v1.a_2, kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>, zc.b_2, zc.k_2, zc.m_2 {

    /**
     * Only the exact lowercase strings "http" and "https" match, so "HTTPS" or any other scheme
     * gets -1.
     */
    fun defaultPort(scheme: String): Int {
        return when (scheme) {
            "http" -> 80
            "https" -> 443
            else -> -1
        }
    }

    /**
     * Needs all three characters inside the limit: for "%2F" at pos 0, limit 3 passes because 2 <
     * 3, while limit 2 fails; both following characters must parse as hex digits.
     */
    fun isPercentEncodedAt(encoded: String, pos: Int, limit: Int): Boolean {
        return pos + 2 < limit && encoded[pos] == '%' && encoded[pos + 1].parseHexDigit() != -1 && encoded[pos + 2].parseHexDigit() != -1
    }

    /**
     * Scans [pos, limit) for the first character that needs decoding ('+' counts only when
     * plusIsSpace). If there is none, the substring is returned and no buffer is created. For
     * "a%20b", i stops at 1: "a" goes to out through a0, the overload below handles the rest, and
     * out.x() gives the result.
     */
    fun percentDecode(encoded: String,
                      pos: Int = 0,
                      limit: Int = encoded.length,
                      plusIsSpace: Boolean = false): String {
        var i = pos
        while (i < limit) {
            val c = encoded[i]
            if (c == '%' || c == '+' && plusIsSpace) {
                // Slow path: the character at i requires decoding!
                val out = ld.f_2()
                out.a0(encoded, pos, i)
                percentDecode(out, encoded, i, limit, plusIsSpace)
                return out.x()
            }
            i++
        }
        // Fast path: no characters in [pos..limit) required decoding.
        return encoded.substring(pos, limit)
    }

    /**
     * Each '%' followed by two hex digits becomes one value (d1 shl 4) + d2, so "%41" gives 4*16+1
     * = 65. A '%' without two valid digits after it, or too near the limit (as in "a%4" with limit
     * 3, where 3 < 3 fails), is written as itself through b0.
     */
    fun percentDecode(out: ld.f_2,
                      encoded: String,
                      pos: Int,
                      limit: Int,
                      plusIsSpace: Boolean) {
        var codePoint: Int
        var i = pos
        while (i < limit) {
            codePoint = encoded.codePointAt(i)
            if (codePoint == '%'.toInt() && i + 2 < limit) {
                val d1 = encoded[i + 1].parseHexDigit()
                val d2 = encoded[i + 2].parseHexDigit()
                if (d1 != -1 && d2 != -1) {
                    out.M((d1 shl 4) + d2)
                    // The charCount of '%' is 1, so this skips the whole three-character escape.
                    i += Character.charCount(codePoint) + 2
                    continue
                }
            } else if (codePoint == '+'.toInt() && plusIsSpace) {
                out.M(' '.toInt())
                i++
                continue
            }
            out.b0(codePoint)
            i += Character.charCount(codePoint)
        }
    }

    /**
     * A character needs encoding if it is a control character below 0x20 or DEL (0x7f), or
     * non-ASCII without unicodeAllowed, or in encodeSet. A '%' needs it unless alreadyEncoded, and
     * in strict mode only a valid escape is kept. A '+' needs it when plusIsSpace. Until the first
     * such character the input is copied through a0 as one prefix.
     */
    fun canonicalize(
            input: String, pos: Int = 0, limit: Int = input.length, encodeSet: String,
            alreadyEncoded: Boolean = false, strict: Boolean = false, plusIsSpace: Boolean = false,
            unicodeAllowed: Boolean = false): String {
        var i = pos
        while (i < limit) {
            val codePoint = input.codePointAt(i)
            if (codePoint < 0x20
                    || codePoint == 0x7f
                    || codePoint >= 0x80 && !unicodeAllowed
                    || encodeSet.contains(codePoint.toChar())
                    || codePoint == '%'.toInt() && (!alreadyEncoded
                            || strict && !isPercentEncodedAt(input, i, limit))
                    || codePoint == '+'.toInt() && plusIsSpace) {
                // Slow path: the character at i requires encoding!
                val out = ld.f_2()
                out.a0(input, pos, i)
                canonicalize(out, input, i, limit, encodeSet, alreadyEncoded, strict, plusIsSpace,
                        unicodeAllowed)
                return out.x()
            }
            i += Character.charCount(codePoint)
        }

        // Fast path: no characters in [pos..limit) required encoding.
        return input.substring(pos, limit)
    }

    /**
     * When alreadyEncoded, tab, newline, form feed and carriage return are dropped rather than
     * encoded. A '+' under plusIsSpace stays "+" only if alreadyEncoded; otherwise it becomes
     * "%2B".
     */
    fun canonicalize(
            out: ld.f_2, input: String, pos: Int, limit: Int, encodeSet: String,
            alreadyEncoded: Boolean, strict: Boolean, plusIsSpace: Boolean, unicodeAllowed: Boolean) {
        // The buffer is created on the first character that needs encoding and is reused for every
        // later one, because the loop at 475 drains it each time.
        var encodedCharBuffer: ld.f_2? = null // Lazily allocated.
        var i = pos
        while (i < limit) {
            val codePoint = input.codePointAt(i)
            if (alreadyEncoded
                    && (codePoint == '\t'.toInt() || codePoint == '\n'.toInt()
                            || codePoint == '\u000c'.toInt() || codePoint == '\r'.toInt())) {
                // Skip this character.
            } else if (codePoint == '+'.toInt() && plusIsSpace) {
                // Keep '+' if the input is already encoded, otherwise write it as '%2B'.
                out.W(if (alreadyEncoded) "+" else "%2B")
            } else if (codePoint < 0x20
                    || codePoint == 0x7f
                    || codePoint >= 0x80 && !unicodeAllowed
                    || encodeSet.contains(codePoint.toChar())
                    || codePoint == '%'.toInt() && (!alreadyEncoded
                            || strict && !isPercentEncodedAt(input, i, limit))) {
                // Percent encode this character.
                if (encodedCharBuffer == null) {
                    encodedCharBuffer = ld.f_2()
                }

                // The code point goes into the buffer through b0; the loop below reads it back
                // byte by byte while q0() is false.
                encodedCharBuffer.b0(codePoint)

                while (!encodedCharBuffer.q0()) {
                    // The mask makes the byte 0..255, so its high and low four bits index zc.q.k;
                    // byte 0xE9 uses indices 14 and 9.
                    val b = encodedCharBuffer.readByte().toInt() and 0xff
                    out.M('%'.toInt())
                    out.M(zc.q.k[b shr 4 and 0xf].toInt())
                    out.M(zc.q.k[b and 0xf].toInt())
                }
            } else {
                // This character doesn't need encoding. Just copy it over.
                out.b0(codePoint)
            }
            i += Character.charCount(codePoint)
        }
    }

    /**
     * Returns a flat list of name, value pairs, with null for a name that has no '='. "a=1&b"
     * gives ["a","1","b",null]. Because the loop runs while pos <= length, "a=1&" also adds an
     * empty name with null.
     */
    fun parseQueryString(queryString: String): kotlin.collections.ArrayList<String?> {
        val entries = kotlin.collections.ArrayList<String?>()
        var pos = 0
        while (pos <= queryString.length) {
            var ampersand = queryString.indexOf('&', pos)
            if (ampersand == -1) ampersand = queryString.length
            // indexOf may find the '=' of a later pair, which the equals > ampersand test rejects:
            // in "a&b=2", equals is 3 and ampersand is 1, so "a" gets null. In "a=b=c" only the
            // first '=' splits, so the value is "b=c".
            val equals = queryString.indexOf('=', pos)
            if (equals == -1 || equals > ampersand) {
                entries.add(queryString.substring(pos, ampersand))
                entries.add(null) // No value for this name.
            } else {
                entries.add(queryString.substring(pos, equals))
                entries.add(queryString.substring(equals + 1, ampersand))
            }
            pos = ampersand + 1
        }
        return entries
    }

    /**
     * Reads one object; keys other than "filename" and "contents" are skipped. "contents" is
     * decoded from Base64 without line wrapping. After endObject every missing key is named, so an
     * object with neither throws "Missing required properties: filename contents".
     */
    override fun a(reader: JsonReader): Any {
        reader.beginObject()
        var filename: String? = null
        var contents: ByteArray? = null
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "filename" -> {
                    filename = reader.nextString()
                    if (filename == null) {
                        throw NullPointerException("Null filename")
                    }
                }
                "contents" -> {
                    contents = Base64.decode(reader.nextString(), Base64.NO_WRAP)
                    if (contents == null) {
                        throw NullPointerException("Null contents")
                    }
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        var missing = if (filename == null) " filename" else ""
        if (contents == null) {
            missing += " contents"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return y_2(filename, contents)
    }

    /**
     * The response is passed on unchanged, and chain is not used.
     */
    override fun h(response: l1.e0, chain: j1.n_2): l1.e0 {
        return response
    }

    /**
     * A NullPointerException from getAllByName is rethrown as an UnknownHostException with the
     * original as its cause, so callers need only catch the latter. An UnknownHostException thrown
     * by getAllByName passes through as it is.
     */
    fun lookup(hostname: String): List<InetAddress> {
        return try {
            InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
            val e1 = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
            e1.initCause(e)
            throw e1
        }
    }

    /**
     * Each call builds a new zc.g_2 and replaces any entry already in the map under javaName.
     */
    fun createCipherSuite(javaName: String): zc.g_2 {
        val cipherSuite = zc.g_2(javaName)
        zc.g_2.c[javaName] = cipherSuite
        return cipherSuite
    }

    /**
     * Synchronized on the object. A miss on javaName is retried with the TLS_/SSL_ prefix swapped,
     * so "TLS_RSA_WITH_AES_128_CBC_SHA" also tries "SSL_RSA_WITH_AES_128_CBC_SHA". Whatever is
     * found or newly created is stored under javaName, so the next call hits the first lookup.
     * Names with neither prefix are simply looked up a second time.
     */
    @Synchronized
    fun getCipherSuite(javaName: String): zc.g_2 {
        var result = zc.g_2.c[javaName] as zc.g_2?
        if (result != null) {
            return result
        }

        // Also look the suite up under the other prefix (TLS_ and SSL_ swapped).
        val platformName = when {
            javaName.startsWith("TLS_") -> "SSL_" + javaName.substring(4)
            javaName.startsWith("SSL_") -> "TLS_" + javaName.substring(4)
            else -> javaName
        }
        result = zc.g_2.c[platformName] as zc.g_2?
        if (result == null) {
            result = zc.g_2(javaName)
        }
        zc.g_2.c[javaName] = result
        return result
    }

    /**
     * Each of the twenty encoders (b_2.a through d_2.a) is passed to registry.a for two classes,
     * one pair per two lines, forty calls in all.
     */
    fun registerTypeAdapters(registry: x4.e_2) {
        registry.a(j1_2::class.java, b_2.a)
        registry.a(v_2::class.java, b_2.a)
        registry.a(i1_2::class.java, h_2.a)
        registry.a(z_2::class.java, h_2.a)
        registry.a(u0_2::class.java, e_2.a)
        registry.a(a0_2::class.java, e_2.a)
        registry.a(t0_2::class.java, f_2.a)
        registry.a(b0_2::class.java, f_2.a)
        registry.a(h1_2::class.java, t_2.a)
        registry.a(p0_2::class.java, t_2.a)
        registry.a(g1_2::class.java, s_2.a)
        registry.a(o0_2::class.java, s_2.a)
        registry.a(v0_2::class.java, g_2.a)
        registry.a(d0_2::class.java, g_2.a)
        registry.a(f1_2::class.java, q.a)
        registry.a(e0::class.java, q.a)
        registry.a(c1_2::class.java, i_2.a)
        registry.a(f0_2::class.java, i_2.a)
        registry.a(b1_2::class.java, k_2.a)
        registry.a(g0_2::class.java, k_2.a)
        registry.a(a1_2::class.java, n_2.a)
        registry.a(k0_2::class.java, n_2.a)
        registry.a(z0_2::class.java, o_2.a)
        registry.a(l0_2::class.java, o_2.a)
        registry.a(x0_2::class.java, l_2.a)
        registry.a(i0_2::class.java, l_2.a)
        registry.a(y0::class.java, m_2.a)
        registry.a(j0_2::class.java, m_2.a)
        registry.a(w0_2::class.java, j_2.a)
        registry.a(h0_2::class.java, j_2.a)
        registry.a(q0_2::class.java, a_2.a)
        registry.a(w_2::class.java, a_2.a)
        registry.a(d1_2::class.java, p_2.a)
        registry.a(m0_2::class.java, p_2.a)
        registry.a(e1_2::class.java, r_2.a)
        registry.a(n0_2::class.java, r_2.a)
        registry.a(s0_2::class.java, c_2.a)
        registry.a(x_2::class.java, c_2.a)
        registry.a(r0_2::class.java, d_2.a)
        registry.a(y_2::class.java, d_2.a)
    }
}
