/*
 * Supplies a ViewModelStore taken from an owner that the wrapped function produces, for use as the
 * store producer of a lazily created view model; RemindMeMySlopeFragment builds it with index 0
 * and a producer that returns the fragment. viewModelStore gives the same result for every index:
 * it invokes the producer, casts the result to ViewModelStoreOwner and returns that owner's store,
 * failing if the store is null. invoke sends indexes 0 to 21 to viewModelStore. Any other index
 * treats the producer's result as a List instead, and returns an empty list if the producer throws
 * SSLPeerUnverifiedException. The producer is called again on every invoke, with nothing cached
 * here.
 */
package app.lanmera;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    /**
     * Picks the branch in invoke: 0 to 21 return a store, and anything else returns a list.
     */
    public final int index;
    /**
     * Called on each invoke. For indexes 0 to 21 its result must implement ViewModelStoreOwner or
     * the cast throws ClassCastException; for other indexes it must return a List.
     */
    public final Function0 producer;

    public ViewModelStoreGetter(Function0 function0, int index) {
        super(0);
        this.index = index;
        this.producer = function0;
    }

    /**
     * Every case, the default included, runs the same lookup, so the index does not change the
     * result here.
     */
    public final ViewModelStore viewModelStore() {
        int index = this.index;
        Function0 function0 = this.producer;
        switch (index) {
            case 0: {
                // The owner is produced anew on each call, so the store follows whatever the
                // producer returns at that moment; for the producer () -> this, that is the
                // fragment itself.
                ViewModelStore store = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                // Throws with this text if the owner reports a null store.
                Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                return store;
            }
            // Cases 1 to 20 repeat case 0 line for line.
            case 1: {
                ViewModelStore store = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                return store;
            }
            case 2: {
                ViewModelStore store = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                return store;
            }
            case 3: {
                ViewModelStore store = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                return store;
            }
            case 4: {
                ViewModelStore store = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                return store;
            }
            case 5: {
                ViewModelStore store = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                return store;
            }
            case 6: {
                ViewModelStore store = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                return store;
            }
            case 7: {
                ViewModelStore store = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                return store;
            }
            case 8: {
                ViewModelStore store = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                return store;
            }
            case 9: {
                ViewModelStore store = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                return store;
            }
            case 10: {
                ViewModelStore store = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                return store;
            }
            case 11: {
                ViewModelStore store = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                return store;
            }
            case 12: {
                ViewModelStore store = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                return store;
            }
            case 13: {
                ViewModelStore store = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                return store;
            }
            case 14: {
                ViewModelStore store = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                return store;
            }
            case 15: {
                ViewModelStore store = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                return store;
            }
            case 16: {
                ViewModelStore store = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                return store;
            }
            case 17: {
                ViewModelStore store = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                return store;
            }
            case 18: {
                ViewModelStore store = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                return store;
            }
            case 19: {
                ViewModelStore store = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                return store;
            }
            case 20: {
                ViewModelStore store = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                return store;
            }
            default: {
                // Covers index 21 and any higher or negative index with the same store lookup.
                ViewModelStore store = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                return store;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 21 all return viewModelStore(). Index 21 has no case of its own there, but
        // falls into viewModelStore's default branch, which does the same lookup.
        switch (index) {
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
            case 8:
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
            case 16:
                return viewModelStore();
            case 17:
                return viewModelStore();
            case 18:
                return viewModelStore();
            case 19:
                return viewModelStore();
            case 20:
                return viewModelStore();
            case 21:
                return viewModelStore();
            default: {
                // An unverified peer yields an empty list
                List list;
                // Only SSLPeerUnverifiedException is caught; any other exception from the producer
                // reaches the caller.
                try {
                    // Lets the checked exception be caught here
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // With index 22 and a producer returning a two-item list, that list is
                    // returned unchanged; a non-List result throws ClassCastException.
                    list = (List) producer.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // CollectionsKt.emptyList() has to be assignable to List for this line to hold.
                    list = CollectionsKt.emptyList();
                }
                return list;
            }
        }
    }
}
