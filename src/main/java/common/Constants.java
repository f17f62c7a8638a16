package common;

import java.nio.charset.StandardCharsets;

/**
 * Shared constants. BYTES holds the upper-case hex digits 0-9, A-F as ASCII bytes.
 */
public final class Constants {
    public static final byte[] BYTES = "0123456789ABCDEF".getBytes(StandardCharsets.US_ASCII);

    private Constants() {
    }
}
