/*
 * Provides eight shared two-argument functions, one per kind, used as comparators and as fold
 * steps over coroutine contexts. invoke switches on kind, and kinds 0 and 1 go through
 * compareReferences, which switches on the same kind again. Kinds 3 to 7 each take an accumulator
 * as the first argument and a CoroutineContext.Element as the second.
 */
package app.club;

import app.ble2.DeviceType;
import app.clubs.LazyUtils;
import com.selrenix.precisionpro.data.models.Club;

public final class CombineOperation extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final CombineOperation REFERENCE_EQUAL = new CombineOperation(0);
    public static final CombineOperation REFERENCE_NOT_EQUAL = new CombineOperation(1);
    public static final CombineOperation SORT_ORDER_DIFF = new CombineOperation(2);
    public static final CombineOperation JOIN_NAMES = new CombineOperation(3);
    public static final CombineOperation MERGE_CONTEXT = new CombineOperation(4);
    public static final CombineOperation KEEP_FIRST = new CombineOperation(5);
    public static final CombineOperation NULL_FOLD = new CombineOperation(6);
    public static final CombineOperation KEEP_ACCUMULATOR = new CombineOperation(7);
    public final int kind;

    public CombineOperation(int kind) {
        super(2);
        this.kind = kind;
    }

    /**
     * Compares by identity with == rather than equals. Kind 0 returns true for the same instance
     * and kind 1 for different ones. Both arguments are null-checked first, so a null argument
     * throws instead of comparing.
     */
    public final Boolean compareReferences(DeviceType first, DeviceType second) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(first, "first");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(second, "second");
                return first == second;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(first, "first");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(second, "second");
                return first != second;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return compareReferences((DeviceType) obj, (DeviceType) obj2);
            case 1:
                return compareReferences((DeviceType) obj, (DeviceType) obj2);
            case 2:
                // Subtracts sort orders, so a negative result puts the first club earlier: orders
                // 3 and 7 give -4. Orders far enough apart, such as one near Integer.MIN_VALUE and
                // one near Integer.MAX_VALUE, overflow int and give the opposite sign.
                return Integer.valueOf(((Club) obj).getSortOrder() - ((Club) obj2).getSortOrder());
            case 3: {
                String str = (String) obj;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "acc");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element, "element");
                // Builds a comma-separated list. Starting from an empty string, elements A then B
                // give "A" and then "A, B".
                return str.length() == 0 ? element.toString() : str + ", " + element;
            }
            case 4: {
                kotlin.coroutines.CoroutineContext acc = (kotlin.coroutines.CoroutineContext) obj;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(acc, "acc");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element, "element");
                // Removes any element with the same key from the accumulator, so the new element
                // replaces it. If nothing else remains, the element alone is the result.
                kotlin.coroutines.CoroutineContext remaining = acc.minusKey(element.getKey());
                kotlin.coroutines.EmptyCoroutineContext empty = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                if (remaining == empty) {
                    return element;
                }
                kotlin.coroutines.ContinuationInterceptor.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
                // When an interceptor is present, it is lifted out and re-added as the outermost
                // CombinedContext entry, so it stays last after the new element. For example, an
                // accumulator holding a name and an interceptor, combined with a job, gives
                // ((name, job), interceptor).
                kotlin.coroutines.ContinuationInterceptor interceptor = (kotlin.coroutines.ContinuationInterceptor) remaining.get(interceptorKey);
                if (interceptor == null) {
                    return new kotlin.coroutines.CombinedContext(remaining, element);
                }
                kotlin.coroutines.CoroutineContext remainingWithoutInterceptor = remaining.minusKey(interceptorKey);
                return remainingWithoutInterceptor == empty ? new kotlin.coroutines.CombinedContext(element, interceptor) : new kotlin.coroutines.CombinedContext(new kotlin.coroutines.CombinedContext(remainingWithoutInterceptor, element), interceptor);
            }
            case 5: {
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj2;
                // Kinds 5 and 7 both ignore the element and return the accumulator unchanged.
                return obj;
            }
            case 6: {
                // Passes the accumulator to throwIfNotNull, then yields null whatever the element
                // is.
                LazyUtils.throwIfNotNull(obj);
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj2;
                return null;
            }
            default: {
                Object state = obj;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj2;
                return state;
            }
        }
    }
}
