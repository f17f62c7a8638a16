/*
 * Wraps one ComponentActivity so its ViewModelStore can be fetched later through the no-argument
 * invoke(). invoke() switches on type and in every case delegates to getViewModelStore(), which
 * switches on type again and then fetches and null-checks the store. No state is shared beyond the
 * two final fields, and the activity must be able to hand out its store whenever invoke() runs.
 */
package aboutus;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
    public final int type;
    /**
     * Held for the provider's whole life, so a provider that outlives the activity keeps the
     * activity reachable.
     */
    public final ComponentActivity activity;
    
    /**
     * super(0) gives the Lambda base an arity of zero, matching invoke(). The activity is stored
     * without a null check, so a null one only fails when the store is requested.
     */
    public ViewModelStoreProvider(final ComponentActivity activity, final int type) {
        super(0);
        this.type = type;
        this.activity = activity;
    }
    
    /**
     * Each branch calls getViewModelStore() on the same activity and checks the result under the name
     * "viewModelStore". So any type returns that one store.
     */
    public final ViewModelStore getViewModelStore() {
        final int type = this.type;
        final ComponentActivity activity = this.activity;
        switch (type) {
            // Default also takes every value that has no case of its own: 4, 9, 20, 27, negatives
            // and anything above 28.
            default: {
                // ComponentActivity creates its store on first request, returns the same one
                // afterwards and keeps it across configuration changes. It throws
                // IllegalStateException if asked before the activity is attached to its
                // Application.
                final ViewModelStore viewModelStore = activity.getViewModelStore();
                // Kotlin sees the platform call's result as possibly null, so this check throws
                // with a message naming viewModelStore instead of letting null reach the caller.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            }
            case 28: {
                final ViewModelStore viewModelStore2 = activity.getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore2, "viewModelStore");
                return viewModelStore2;
            }
            case 26: {
                final ViewModelStore viewModelStore3 = activity.getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore3, "viewModelStore");
                return viewModelStore3;
            }
            case 25: {
                final ViewModelStore viewModelStore4 = activity.getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore4, "viewModelStore");
                return viewModelStore4;
            }
            case 24: {
                final ViewModelStore viewModelStore5 = activity.getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore5, "viewModelStore");
                return viewModelStore5;
            }
            // Here 21, 22 and 23 share one block, while invoke() lists them separately; the result
            // is the same either way.
            case 21:
            case 22:
            case 23: {
                final ViewModelStore viewModelStore6 = activity.getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore6, "viewModelStore");
                return viewModelStore6;
            }
            case 19: {
                final ViewModelStore viewModelStore7 = activity.getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore7, "viewModelStore");
                return viewModelStore7;
            }
            case 18: {
                final ViewModelStore viewModelStore8 = activity.getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore8, "viewModelStore");
                return viewModelStore8;
            }
            case 17: {
                final ViewModelStore viewModelStore9 = activity.getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore9, "viewModelStore");
                return viewModelStore9;
            }
            case 16: {
                final ViewModelStore viewModelStore10 = activity.getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore10, "viewModelStore");
                return viewModelStore10;
            }
            case 15: {
                final ViewModelStore viewModelStore11 = activity.getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore11, "viewModelStore");
                return viewModelStore11;
            }
            case 14: {
                final ViewModelStore viewModelStore12 = activity.getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore12, "viewModelStore");
                return viewModelStore12;
            }
            case 13: {
                final ViewModelStore viewModelStore13 = activity.getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore13, "viewModelStore");
                return viewModelStore13;
            }
            case 12: {
                final ViewModelStore viewModelStore14 = activity.getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore14, "viewModelStore");
                return viewModelStore14;
            }
            case 11: {
                final ViewModelStore viewModelStore15 = activity.getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore15, "viewModelStore");
                return viewModelStore15;
            }
            case 10: {
                final ViewModelStore viewModelStore16 = activity.getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore16, "viewModelStore");
                return viewModelStore16;
            }
            case 8: {
                final ViewModelStore viewModelStore17 = activity.getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore17, "viewModelStore");
                return viewModelStore17;
            }
            case 7: {
                final ViewModelStore viewModelStore18 = activity.getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore18, "viewModelStore");
                return viewModelStore18;
            }
            case 6: {
                final ViewModelStore viewModelStore19 = activity.getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore19, "viewModelStore");
                return viewModelStore19;
            }
            case 5: {
                final ViewModelStore viewModelStore20 = activity.getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore20, "viewModelStore");
                return viewModelStore20;
            }
            case 3: {
                final ViewModelStore viewModelStore21 = activity.getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore21, "viewModelStore");
                return viewModelStore21;
            }
            case 2: {
                final ViewModelStore viewModelStore22 = activity.getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore22, "viewModelStore");
                return viewModelStore22;
            }
            case 1: {
                final ViewModelStore viewModelStore23 = activity.getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore23, "viewModelStore");
                return viewModelStore23;
            }
            case 0: {
                final ViewModelStore viewModelStore24 = activity.getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore24, "viewModelStore");
                return viewModelStore24;
            }
        }
    }
    
    @Override
    public final Object invoke() {
        // Every branch here, and default, calls getViewModelStore(). A change to what a type
        // returns belongs in that method's switch; adding a case here alone changes nothing.
        switch (this.type) {
            default:
                // The store is returned as Object to fit Function0's raw signature.
                return this.getViewModelStore();
            case 28:
                return this.getViewModelStore();
            case 26:
                return this.getViewModelStore();
            case 25:
                return this.getViewModelStore();
            case 24:
                return this.getViewModelStore();
            case 23:
                return this.getViewModelStore();
            case 22:
                return this.getViewModelStore();
            case 21:
                return this.getViewModelStore();
            case 19:
                return this.getViewModelStore();
            case 18:
                return this.getViewModelStore();
            case 17:
                return this.getViewModelStore();
            case 16:
                return this.getViewModelStore();
            case 15:
                return this.getViewModelStore();
            case 14:
                return this.getViewModelStore();
            case 13:
                return this.getViewModelStore();
            case 12:
                return this.getViewModelStore();
            case 11:
                return this.getViewModelStore();
            case 10:
                return this.getViewModelStore();
            case 8:
                return this.getViewModelStore();
            case 7:
                return this.getViewModelStore();
            case 6:
                return this.getViewModelStore();
            case 5:
                return this.getViewModelStore();
            case 3:
                return this.getViewModelStore();
            case 2:
                return this.getViewModelStore();
            case 1:
                return this.getViewModelStore();
            case 0:
                return this.getViewModelStore();
        }
    }
}
