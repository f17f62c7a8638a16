/*
 * One Function1 class whose kind picks a small fixed behavior; the five shared instances cover
 * kinds 0 to 4. Kinds 0 and 1 accept a non-null Exception and ignore it, returning Unit. Kind 2
 * returns its non-null String unchanged. Kinds 3 and 4 return a coroutine context element as an
 * AbstractCoroutine or a Job, or null when it is not one. Any other kind casts its argument to
 * Throwable and returns null.
 */
package app.startup;

import kotlinx.coroutines.AbstractCoroutine;

import kotlinx.coroutines.Job;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PassThroughLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PassThroughLambda noOpErrorHandler = new PassThroughLambda(0);
    public static final PassThroughLambda noOpErrorHandler2 = new PassThroughLambda(1);
    public static final PassThroughLambda identityLine = new PassThroughLambda(2);
    public static final PassThroughLambda castToCoroutine = new PassThroughLambda(3);
    public static final PassThroughLambda castToJob = new PassThroughLambda(4);
    public final int kind;

    public PassThroughLambda(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        // The shared null result for kinds 3 and 4 when the element has another type.
        AbstractCoroutine coroutine = null;
        switch (kind) {
            case 0: {
                Exception exception = (Exception) obj;
                Intrinsics.checkNotNullParameter(exception, "it");
                return unit;
            }
            case 1: {
                Exception exception = (Exception) obj;
                Intrinsics.checkNotNullParameter(exception, "it");
                return unit;
            }
            case 2: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "line");
                return str;
            }
            case 3: {
                CoroutineContext.Element contextElement = (CoroutineContext.Element) obj;
                // A dispatcher element yields null here, while a coroutine, being both an
                // AbstractCoroutine and a Job, passes both this check and the one for kind 4.
                return contextElement instanceof AbstractCoroutine ? (AbstractCoroutine) contextElement : coroutine;
            }
            case 4: {
                CoroutineContext.Element contextElement = (CoroutineContext.Element) obj;
                return contextElement instanceof Job ? (Job) contextElement : coroutine;
            }
            case 5: {
                // The cast still throws ClassCastException for a non-Throwable argument, even
                // though the value is not used.
                Throwable throwable = (Throwable) obj;
                return null;
            }
            default: {
                Throwable throwable = (Throwable) obj;
                return null;
            }
        }
    }
}
