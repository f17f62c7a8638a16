/*
 * Attaches one throwable to another as suppressed, using the addSuppressed method found by
 * reflection. When no such method was found it does nothing, and any failure is rethrown
 * unwrapped.
 */
package app.suppressed;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public class SuppressedExceptionHandler {
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method method = SuppressedExceptionMethods.addSuppressedMethod;
            // The method is null when Throwable has no addSuppressed(Throwable), and then the call
            // is skipped.
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Null-check failures and reflection exceptions propagate as they are. The throw
            // keyword only satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    public Random defaultService() {
        // Each call returns a new instance.
        return new FallbackThreadLocalRandom();
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
