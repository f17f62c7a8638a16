/*
 * Two byte-to-text formatters for logs. toHex packs each byte as two uppercase hex digits with no
 * separator. toDebugHex writes each byte as a 0x-prefixed pair followed by a space.
 */
package app.ble2;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import common.Constants;

public abstract class HexUtils {

    public static final char[] HEX_DIGITS;

    static {
        char[] arrayOfChar = "0123456789ABCDEF".toCharArray();
        Intrinsics.checkNotNullExpressionValue(arrayOfChar, "this as java.lang.String).toCharArray()");
        HEX_DIGITS = arrayOfChar;
    }

    /**
     * Formatting a Byte with %X treats negative values as unsigned: {0x0A, -1} gives "0AFF", and
     * an empty array gives "".
     */
    public static String toHex(byte[] bytes) {
        Object[] arrayOfObject;
        StringBuffer stringBuffer = new StringBuffer();
        for (byte aByte : bytes) {
            arrayOfObject = new Object[1];
            arrayOfObject[0] = Byte.valueOf(aByte);
            String formatted = String.format("%02X", Arrays.copyOf(arrayOfObject, 1));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
            stringBuffer.append(formatted);
        }
        String string2 = stringBuffer.toString();
        Intrinsics.checkNotNullExpressionValue(string2, "sb.toString()");
        return string2;
    }

    /**
     * Five chars per byte, so {0x0A, -1} gives "0x0A 0xFF " with a trailing space. Masking with
     * 0xff maps negative bytes into 0..255, so both nibble indexes stay within 0..15. If the char
     * array cannot be allocated, a fixed error text is returned instead.
     */
    public static String toDebugHex(byte[] bytes) {
        try {
            char[] arrc = new char[bytes.length * 5];
            int length = bytes.length;
            for (int i = 0; i < length; i++) {
                byte aByte = bytes[i];
                byte[] constantBytes = Constants.BYTES;
                int value = aByte & 0xff;
                int offset = i * 5;
                arrc[offset + 0] = '0';
                arrc[offset + 1] = 'x';
                arrc[offset + 2] = HEX_DIGITS[value >>> 4];
                arrc[offset + 3] = HEX_DIGITS[value & 0xf];
                arrc[offset + 4] = ' ';
            }
            return new String(arrc);
        }
        catch (OutOfMemoryError error) {
            error.printStackTrace();
            return "<ERROR CONVERTING BYTES TO HEX>";
        }
    }
}
