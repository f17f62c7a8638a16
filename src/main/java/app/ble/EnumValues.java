package app.ble;

/**
 * The id lists the start-up code iterates (an enum's values as R8 left them): kind 6 is the
 * provisioned secrets; only secret 1 (the API key) is read back.
 */
public final class EnumValues {
    private EnumValues() {
    }

    public static int[] values(int kind) {
        if (kind == 6) {
            return new int[]{1};
        }
        return new int[0];
    }
}
