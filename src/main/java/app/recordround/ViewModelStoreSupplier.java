/*
 * Supplies the ViewModelStore of the ComponentActivity it was built with, as a Kotlin Function0.
 * The kind value picks a switch branch in both invoke and viewModelStore(). Every branch of both
 * calls the same getter, so the result is the owner's store whatever kind is. invoke simply
 * forwards to viewModelStore().
 */
package app.recordround;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    /**
     * Branch selector: 0 to 7 and 9 to 15 have their own cases, while 8 and any other value,
     * negative ones included, go to default.
     */
    public final int kind;
    /**
     * The activity whose store is returned; it is held for the supplier's whole life.
     */
    public final ComponentActivity owner;

    public ViewModelStoreSupplier(ComponentActivity owner, int kind) {
        // Arity 0, matching Function0.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    // Every kind resolves to the owner's view model store.
    public final ViewModelStore viewModelStore() {
        int kind = this.kind;
        ComponentActivity owner = this.owner;
        // The default label sits between cases 7 and 9. Its place in a Java switch does not change
        // matching, so case 9 and later are still reached directly.
        switch (kind) {
            case 0: {
                // ComponentActivity throws IllegalStateException if asked for its store before it
                // is attached to its application.
                ViewModelStore store = owner.getViewModelStore();
                // Throws if the store came back null; the string names the checked expression in
                // that error.
                Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                return store;
            }
            case 1: {
                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                return store;
            }
            case 2: {
                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                return store;
            }
            case 3: {
                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                return store;
            }
            case 4: {
                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                return store;
            }
            case 5: {
                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                return store;
            }
            case 6: {
                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                return store;
            }
            case 7: {
                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                return store;
            }
            // Value 8, and anything outside 0 to 15, lands here.
            default: {
                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                return store;
            }
            case 9: {
                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                return store;
            }
            case 10: {
                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                return store;
            }
            case 11: {
                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                return store;
            }
            case 12: {
                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                return store;
            }
            case 13: {
                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                return store;
            }
            case 14: {
                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                return store;
            }
            case 15: {
                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                return store;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return viewModelStore();
            case 1:
                return viewModelStore();
            case 2:
                return viewModelStore();
            case 3:
                return viewModelStore();
            case 4:
                return viewModelStore();
            case 5:
                return viewModelStore();
            case 6:
                return viewModelStore();
            case 7:
                return viewModelStore();
            // Reached for 8 and for out-of-range kinds, like the default in viewModelStore().
            default:
                return viewModelStore();
            case 9:
                return viewModelStore();
            case 10:
                return viewModelStore();
            case 11:
                return viewModelStore();
            case 12:
                return viewModelStore();
            case 13:
                return viewModelStore();
            case 14:
                return viewModelStore();
            case 15:
                return viewModelStore();
        }
    }
}
