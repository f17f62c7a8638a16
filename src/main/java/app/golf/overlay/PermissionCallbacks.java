package app.golf.overlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The small lambdas PermissionHelper uses: the initializers of its three request codes (each a
 * distinct code for onRequestPermissionsResult) and the default cancel / settings actions of the
 * permission dialog, which do nothing.
 */
public final class PermissionCallbacks extends Lambda implements Function0 {

    public static final PermissionCallbacks permissionRequestCodeInitializer = new PermissionCallbacks(0);
    public static final PermissionCallbacks locationRequestCodeInitializer = new PermissionCallbacks(1);
    public static final PermissionCallbacks bluetoothRequestCodeInitializer = new PermissionCallbacks(2);
    public static final PermissionCallbacks defaultOnCancelled = new PermissionCallbacks(3);
    public static final PermissionCallbacks defaultSettingsTapped = new PermissionCallbacks(4);

    public final int kind;

    public PermissionCallbacks(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return 1001;
            case 1:
                return 1002;
            case 2:
                return 1003;
            default:
                return Unit.INSTANCE;
        }
    }
}
