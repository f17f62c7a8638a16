/*
 * Holds ordinalMap, a fixed table that turns a zero-based index into a case number for the switch
 * in AudioCompletionListener. The static initializer fills it once, when the class loads.
 */
package app.club;

public abstract class OrdinalMapHolder {
    public static final int[] ordinalMap;

    static {
        int[] discardedMap = new int[5];
        try {
            discardedMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            discardedMap[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            discardedMap[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            discardedMap[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            discardedMap[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        // The resulting table, for indexes 0 to 6, is 1, 3, 5, 2, 4, 6, 7. For example, index 2
        // maps to 5, and all seven slots are set.
        int[] map = new int[7];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[6] = 7;
        } catch (NoSuchFieldError e) {
        }
        ordinalMap = map;
    }
}
