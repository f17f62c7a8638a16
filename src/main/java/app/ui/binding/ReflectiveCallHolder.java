/*
 * A multipurpose holder whose four public fields take different roles by use. The reflection
 * helpers read secondary as a method name, tertiary as a Class array of parameter types and
 * primary as the expected return type. bindCustomTabsService treats primary as a connected
 * CustomTabsClient, and openCourseMappingRequest reads secondary as a CustomTabsSession. The
 * kind-8 constructor stores three unmodifiable lists that toString prints. Each method casts the
 * fields without checking, so callers must fill them in the shape the method they call expects.
 */
package app.ui.binding;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;

import app.di.AppComponent;
import overlay.TabsConnection;
import app.di.AppComponentHolder;

import com.selrenix.precisionpro.R;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReflectiveCallHolder {
    /**
     * Set by every constructor. Among methods only toString reads it, printing the three fields as
     * address lists for 8; the int constructor uses it to choose initial fields for 4, 5 and 6.
     */
    public int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Builds and launches a VIEW intent for a fixed page, styled for Custom Tabs, tinted with the
     * app's green color and opening at nine tenths of the screen height. It first asks the holder
     * to bind the tabs service, then reuses whatever session secondary holds at that moment. With
     * no session the intent gets no target package, and the system picks a handler.
     */
    public static void openCourseMappingRequest(ReflectiveCallHolder holder, Context context) {
        int color = context.getColor(R.color.color_mineral_green);
        // Integer math: a 2400-pixel-tall display gives 2400 * 9 / 10 = 2160; a result of zero or
        // less throws further down.
        int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels * 9 / 10;
        holder.getClass();
        // Fails on a null context before any binding is tried.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        holder.bindCustomTabsService(context);
        CustomTabsSession customTabsSession = (CustomTabsSession) holder.secondary;
        Intent intent = new Intent("android.intent.action.VIEW");
        // Only a stored session adds a package and session extras; its binder and optional id are
        // copied from an intent built by the library's builder.
        if (customTabsSession != null) {
            // The session's package, binder and id, as the library's intent builder puts them.
            Intent sessionIntent = new CustomTabsIntent.Builder(customTabsSession).build().intent;
            intent.setPackage(sessionIntent.getPackage());
            IBinder asBinder = sessionIntent.getExtras().getBinder("android.support.customtabs.extra.SESSION");
            PendingIntent id = sessionIntent.getParcelableExtra("android.support.customtabs.extra.SESSION_ID");
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", asBinder);
            if (id != null) {
                bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", id);
            }
            intent.putExtras(bundle);
        }
        // OR-ing in 0xff000000 forces full alpha, so the toolbar color is opaque whatever alpha
        // the resource has.
        Integer valueOf = 0xff000000 | color;
        Bundle bundle2 = new Bundle();
        if (valueOf != null) {
            bundle2.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", valueOf.intValue());
        }
        if (heightPixels <= 0) {
            throw new IllegalArgumentException("Invalid value for the initialHeightPx argument");
        }
        intent.putExtra("androidx.browser.customtabs.extra.INITIAL_ACTIVITY_HEIGHT_PX", heightPixels);
        intent.putExtra("androidx.browser.customtabs.extra.ACTIVITY_HEIGHT_RESIZE_BEHAVIOR", 2);
        // Makes sure the session key is always present, holding a null binder when no session was
        // copied.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle3 = new Bundle();
            bundle3.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle3);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.putExtras(new Bundle());
        intent.putExtras(bundle2);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        // Uses the first locale of the adjusted default list as a language tag, such as en-US; an
        // empty list gives null and skips the header.
        String acceptLanguage = android.os.LocaleList.getAdjustedDefault().size() > 0 ? android.os.LocaleList.getAdjustedDefault().get(0).toLanguageTag() : null;
        if (!TextUtils.isEmpty(acceptLanguage)) {
            Bundle headers;
            if (intent.hasExtra("com.android.browser.headers")) {
                headers = intent.getBundleExtra("com.android.browser.headers");
            } else {
                headers = new Bundle();
            }
            // An Accept-Language already in the headers bundle is kept, not overwritten.
            if (!headers.containsKey("Accept-Language")) {
                headers.putString("Accept-Language", acceptLanguage);
                intent.putExtra("com.android.browser.headers", headers);
            }
        }
        intent.setData(Uri.parse("https://vendor.example/pages/course-mapping-update-request"));
        // Starts with no options bundle; if no activity can handle the intent, the platform throws
        // ActivityNotFoundException.
        context.startActivity(intent, null);
    }

    /**
     * The two-argument constructors set kind to 2 for a plain object and to 1 for an
     * AppComponentHolder; overload resolution picks the second whenever the argument's static type
     * is AppComponentHolder.
     */
    public ReflectiveCallHolder(AppComponent script,
            Object targetObject) {
        this(script, targetObject, 2);
    }

    public ReflectiveCallHolder(AppComponent script,
            AppComponentHolder targetObject) {
        this(script, targetObject, 1);
    }

    /**
     * Stores the component in secondary, the object in primary and the holder itself in tertiary.
     */
    public ReflectiveCallHolder(AppComponent script,
            Object object, int aspect) {
        kind = aspect;
        secondary = script;
        primary = object;
        tertiary = this;
    }

    /**
     * Returns the public method with the given name and parameters, looked up
     * on the class or, when the class is not public, on its superclasses.
     */
    public static Method findPublicMethod(Class<?> clazz, String methodName,
            Class<?>[] parameterTypes) {
        // A null input, or climbing past the top of the hierarchy, yields null.
        if (clazz == null) {
            return null;
        }
        try {
            // A non-public class is skipped in favour of its superclass; for a package-private
            // class extending a public one, the lookup runs on the public parent.
            if ((clazz.getModifiers() & Modifier.PUBLIC) == 0) {
                return findPublicMethod(clazz.getSuperclass(), methodName, parameterTypes);
            }

            // getMethod finds public methods, inherited ones included; a missing method ends in
            // null through the catch.
            Method m = clazz.getMethod(methodName, parameterTypes);
            return (m.getModifiers() & Modifier.PUBLIC) == 0 ? null : m;
        } catch (NoSuchMethodException ex) {
            return null;
        }
    }

    /**
     * Looks up on clazz the method named by secondary, with parameter types from tertiary; returns
     * null when no name is set or no public match exists.
     */
    public final Method resolveMethod(Class clazz) {
        if (secondary == null) {
            return null;
        }
        Method method = findPublicMethod(clazz, (String) secondary, (Class[]) tertiary);
        if (method == null) {
            return null;
        }
        // If expected return type is available, make sure it matches.
        Class<?> expectedReturnType = (Class<?>) primary;
        // The expected type must be assignable from the actual one: expecting CharSequence accepts
        // a method returning String, but expecting String rejects one returning Object; a null
        // expectation accepts any method.
        return (expectedReturnType == null || expectedReturnType.isAssignableFrom(method.getReturnType())) ? method
                : null;
    }

    /**
     * Needs a non-null receiver because its class is read first. A method that cannot be found
     * becomes an AssertionError, while exceptions thrown by the invoked method stay wrapped in
     * InvocationTargetException for the caller.
     */
    public final Object invokeMethod(Object ref, Object... parameters) throws InvocationTargetException {
        Method m = resolveMethod(ref.getClass());
        if (m == null) {
            throw new AssertionError("Method " + secondary
                    + " not supported for object " + ref);
        }
        try {
            return m.invoke(ref, parameters);
        } catch (IllegalAccessException ex) {
            Error ret = new AssertionError("Unexpectedly could not call: " + m);
            ret.initCause(ex);
            throw ret;
        }
    }

    /**
     * Does nothing when the method is missing or inaccessible. An exception from the invoked
     * method is rethrown unwrapped if it is a RuntimeException; anything else, Errors included,
     * becomes an AssertionError with it as the cause.
     */
    public final void invokeSilently(Object receiver, Object... parameters) {
        try {
            Method m = resolveMethod(receiver.getClass());
            if (m != null) {
                try {
                    m.invoke(receiver, parameters);
                } catch (IllegalAccessException ex) {
                    // Inaccessible methods are skipped silently.
                }
            }
        } catch (InvocationTargetException ex) {
            Throwable t = ex.getTargetException();
            if (t instanceof RuntimeException) {
                throw ((RuntimeException) t);
            } else {
                Error error = new AssertionError("Unexpected exception");
                error.initCause(t);
                throw error;
            }
        }
    }

    /**
     * Works like invokeMethod but unwraps the invoked method's exceptions the same way
     * invokeSilently does, so callers need no checked handling; a missing method still throws
     * AssertionError.
     */
    public final Object invokeChecked(Object receiver, Object... parameters) {
        try {
            return invokeMethod(receiver, parameters);
        } catch (InvocationTargetException ex) {
            Throwable t = ex.getTargetException();
            if (t instanceof RuntimeException) {
                throw ((RuntimeException) t);
            } else {
                Error error = new AssertionError("Unexpected exception");
                error.initCause(t);
                throw error;
            }
        }
    }

    /**
     * Returns at once if primary already holds a client. Otherwise it takes the default handler of
     * a VIEW intent for an http URI as the only candidate and keeps it only if that package
     * resolves the Custom Tabs service action. It then binds to that service through a
     * TabsConnection made for this holder, and returns without binding when there is no match.
     * bindService returns before the connection is made.
     */
    public final void bindCustomTabsService(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        if (((CustomTabsClient) primary) != null) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        List<String> packagesSupportingCustomTabs = new ArrayList<>();
        Intent activityIntent = new Intent("android.intent.action.VIEW",
                Uri.parse("http://"));
        ResolveInfo defaultViewHandlerInfo = packageManager.resolveActivity(activityIntent, 0);
        if (defaultViewHandlerInfo != null) {
            String defaultBrowserPackage = defaultViewHandlerInfo.activityInfo.packageName;
            List<String> result = new ArrayList<>(packagesSupportingCustomTabs.size() + 1);
            result.add(defaultBrowserPackage);
            packagesSupportingCustomTabs = result;
        }
        Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
        String packageName = null;
        for (String packageInList : packagesSupportingCustomTabs) {
            serviceIntent.setPackage(packageInList);
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                packageName = packageInList;
                break;
            }
        }
        // On API level R and later, package visibility can hide other apps, so a failed lookup
        // logs a hint about a queries element in the manifest.
        if (packageName == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Log.w("CustomTabsClient", "Unable to find any Custom Tabs packages, you may need to add a <queries> element to your manifest. See the docs for CustomTabsClient#getPackageName.");
        }
        if (packageName == null) {
            return;
        }
        TabsConnection connection = new TabsConnection(this);
        // The connection keeps the application context, not the caller's context.
        connection.appContext = context.getApplicationContext();
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        context.bindService(intent, connection, 33);
    }

    /**
     * Sets initial fields by kind: 4 puts an empty zero-by-two Object array in tertiary, 6 puts an
     * empty list in primary, and 5 only clears secondary; any other kind leaves all three fields
     * null.
     */
    public ReflectiveCallHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.secondary = null;
                this.tertiary = (Object[][]) Array.newInstance(Object.class, 0, 2);
                return;
            case 5:
                this.secondary = null;
                return;
            case 6:
                this.primary = Collections.emptyList();
                this.secondary = null;
                return;
            default:
                return;
        }
    }

    /**
     * Stores the three values and the kind exactly as passed, with no checks.
     */
    public ReflectiveCallHolder(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 8:
                return getClass().getSimpleName() + "{addresses=" + this.primary + ", txtRecords=" + this.secondary
                        + ", balancerAddresses=" + this.tertiary + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Sets kind 8 and stores unmodifiable views of the three lists, so the holder cannot change
     * them, though callers holding the originals still can. Each list is passed to the c_2.r call
     * with its name before it is wrapped.
     */
    public ReflectiveCallHolder(List addresses, List txtRecords,
            List balancerAddresses) {
        this.kind = 8;
        com.bumptech.glide.c_2.r(addresses, "addresses");
        this.primary = Collections.unmodifiableList(addresses);
        com.bumptech.glide.c_2.r(txtRecords, "txtRecords");
        this.secondary = Collections.unmodifiableList(txtRecords);
        com.bumptech.glide.c_2.r(balancerAddresses, "balancerAddresses");
        this.tertiary = Collections.unmodifiableList(balancerAddresses);
    }
}
