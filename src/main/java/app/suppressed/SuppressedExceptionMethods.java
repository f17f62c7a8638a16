/*
 * Finds, once during class initialization, the public Throwable method named addSuppressed that
 * takes exactly one Throwable parameter. It publishes that method in addSuppressedMethod, or null
 * when no method matches.
 */
package app.suppressed;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressedExceptionMethods {
    public static final Method addSuppressedMethod;

    static {
        Method[] throwableMethods = Throwable.class.getMethods();
        Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
        Method found = null;
        for (Method method : throwableMethods) {
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                // Methods with any other parameter count yield null here, so they can never match.
                Object singleType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (Intrinsics.areEqual(singleType, Throwable.class)) {
                    found = method;
                    break;
                }
            }
        }
        // Assigned only once, after the loop, so the final field gets exactly one value whether or
        // not a match was found.
        addSuppressedMethod = found;
        // getSuppressed is searched for as well, but its position is not kept.
        int index = 0;
        while (index < throwableMethods.length && !Intrinsics.areEqual(throwableMethods[index].getName(), "getSuppressed")) {
            index++;
        }
    }
}
