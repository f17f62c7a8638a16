/*
 * Checks and requests runtime permissions for location, Bluetooth scanning and connecting, and
 * notifications. It branches on Build.VERSION.SDK_INT because each of these permissions only
 * exists from a given API level. Request codes come from lazily created values, so the code passed
 * to ActivityCompat.requestPermissions is fixed after its first use and can be matched in the
 * activity's result callback. showPermissionDialog builds a non-cancelable two-button AlertDialog
 * whose buttons run CancelClickListener and SettingsClickListener; the remaining public methods
 * delegate to these.
 */
package app.golf.overlay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;

import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.R;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import analytics.AnalyticsTracker;
import app.clubs.LazyUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class PermissionHelper {
    public static final Lazy permissionRequestCode = LazyUtils.lazy(PermissionCallbacks.permissionRequestCodeInitializer);
    public static final Lazy locationRequestCode = LazyUtils.lazy(PermissionCallbacks.locationRequestCodeInitializer);
    public static final Lazy bluetoothRequestCode = LazyUtils.lazy(PermissionCallbacks.bluetoothRequestCodeInitializer);

    public static void requestLocationPermission(Activity activity) {
        AnalyticsTracker.logEvent("Location Permission Dialog");
        // Only API 29 asks for background location alongside fine location; every other level asks
        // for fine location alone.
        if (Build.VERSION.SDK_INT == 29) {
            Intrinsics.checkNotNull(activity);
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"}, getLocationRequestCode());
            return;
        }
        Intrinsics.checkNotNull(activity);
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, getLocationRequestCode());
    }

    public static void requestBluetoothPermissions(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Below API 31 nothing is requested, and hasBluetoothPermissions reports those levels as
        // granted.
        if (Build.VERSION.SDK_INT >= 31) {
            String[] strArr = {"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};
            ActivityCompat.requestPermissions(activity, strArr, ((Number) bluetoothRequestCode.getValue()).intValue());
        }
    }

    public static boolean hasLocationPermission(Activity activity) {
        Intrinsics.checkNotNull(activity);
        int checkPermission = ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION");
        // -1 and 0 are the PackageManager denied and granted values. Below API 29 the background
        // value stays -1, so only fine location counts; from API 29 either grant is enough.
        int checkPermission2 = -1;
        if (Build.VERSION.SDK_INT >= 29) {
            checkPermission2 = ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_BACKGROUND_LOCATION");
        }
        return checkPermission == 0 || checkPermission2 == 0;
    }

    /**
     * z2 stays false below API 29, so only the fine-location state counts there.
     */
    public static boolean isLocationPermissionGranted(PPGApplication application) {
        boolean z = ContextCompat.checkSelfPermission(application, "android.permission.ACCESS_FINE_LOCATION") == 0;
        boolean z2 = false;
        if (Build.VERSION.SDK_INT >= 29 && ContextCompat.checkSelfPermission(application, "android.permission.ACCESS_BACKGROUND_LOCATION") == 0) {
            z2 = true;
        }
        return z || z2;
    }

    public static boolean hasBluetoothPermissions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        boolean z = true;
        if (Build.VERSION.SDK_INT < 31) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_SCAN") == 0 && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") == 0;
    }

    public static boolean hasNotificationPermission(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Before API 33 notifications have no runtime grant, so true is returned.
        return Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0;
    }

    public static void showPermissionDialog(Activity activity, String message, Function0 onCancelled, Function0 settingsTapped) {
        Intrinsics.checkNotNullParameter(onCancelled, "onCancelled");
        Intrinsics.checkNotNullParameter(settingsTapped, "settingsTapped");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message);
        // With cancelable off, back presses and outside taps do not close the dialog, so it ends
        // only through one of its buttons.
        builder.setCancelable(false);
        // A null activity gives null button labels; the listeners are still attached.
        builder.setPositiveButton(activity != null ? activity.getString(R.string.go_to_settings) : null, new SettingsClickListener(settingsTapped, activity));
        builder.setNegativeButton(activity != null ? activity.getString(R.string.cancel) : null, new CancelClickListener(onCancelled));
        AlertDialog show = builder.show();
        Intrinsics.checkNotNullExpressionValue(show, "builder.show()");
        // Colours are set after show() because getButton returns the buttons only once the dialog
        // exists; -2 is the negative (cancel) button and -1 the positive (settings) one.
        if (activity != null) {
            Context baseContext = activity.getBaseContext();
            if (baseContext != null) {
                show.getButton(-2).setTextColor(baseContext.getColor(R.color.colorRed));
            }
        }
        if (activity != null) {
            Context baseContext2 = activity.getBaseContext();
            if (baseContext2 != null) {
                show.getButton(-1).setTextColor(baseContext2.getColor(R.color.color_mineral_green_text));
            }
        }
    }

    // Bit 4 of the mask selects the default cancel callback, bit 8 the default settings callback.
    public static void showPermissionDialogWithDefaults(Activity activity, String message, Function0 settingsTapped, int defaultsMask) {
        // The caller's settingsTapped reaches the dialog only when bit 8 is clear; when bit 4 is
        // clear, null goes in as onCancelled.
        showPermissionDialog(activity, message, (defaultsMask & 4) != 0 ? PermissionCallbacks.defaultOnCancelled : null, (defaultsMask & 8) != 0 ? PermissionCallbacks.defaultSettingsTapped : settingsTapped);
    }

    public static int getLocationRequestCode() {
        // Both location request calls use this value, so a permission result carrying it belongs
        // to a location request.
        return ((Number) locationRequestCode.getValue()).intValue();
    }

    /** The helper itself as a Lazy: the callers touch it before each call (a decompiled companion access). */
    public static final Lazy lazyInstance = kotlin.LazyKt.lazyOf(PermissionHelper.class);

    /** Whether the nearby-devices (Bluetooth) permissions are granted. */
    public static boolean checkIfAlreadyHaveNearbyDevicesPermissions(Context context) {
        return hasBluetoothPermissions(context);
    }

    /** Whether fine location is granted. */
    public static boolean checkIfAlreadyHaveLocationPermissions(Context context) {
        // Unlike hasLocationPermission, a background-only grant does not count here.
        return ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
    }

    public static void requestLocationPermissions(Activity activity) {
        requestLocationPermission(activity);
    }

    public static void showPermissionDialog(Activity activity, String message, Function0 settingsTapped, int defaultsMask) {
        // Same-named overload that takes one callback and a mask; it forwards to
        // showPermissionDialogWithDefaults.
        showPermissionDialogWithDefaults(activity, message, settingsTapped, defaultsMask);
    }
}
