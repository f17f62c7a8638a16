/*
 * Builds the standard Base64 alphabet, with A–Z, a–z, 0–9, '+' and '/' at indices 0 to 63, and a
 * reverse table over ASCII codes 0–127.
 */
package app.codec;

public abstract class Base642 {
    public static final char[] ALPHABET;
    public static final byte[] DECODE_TABLE;

    static {
        char[] alphabet = new char[64];
        ALPHABET = alphabet;
        int idx = 0;
        for (char c = 'A'; c <= 'Z'; c = (char) (c + 1)) {
            alphabet[idx++] = c;
        }
        for (char c = 'a'; c <= 'z'; c = (char) (c + 1)) {
            alphabet[idx++] = c;
        }
        for (char c = '0'; c <= '9'; c = (char) (c + 1)) {
            alphabet[idx++] = c;
        }
        alphabet[idx++] = '+';
        alphabet[idx++] = '/';

        // Codes outside the alphabet, including '=', stay -1; for example 'a' maps to 26 and '0'
        // to 52.
        DECODE_TABLE = new byte[128];
        for (int i = 0; i < DECODE_TABLE.length; i++) {
            DECODE_TABLE[i] = -1;
        }
        for (int i = 0; i < 64; i++) {
            DECODE_TABLE[ALPHABET[i]] = (byte) i;
        }
    }
}
