/*
 * Coroutine body launched with a successfully loaded registration list. It stores the list on the
 * view model. When the list is non-empty, it sorts the list in place, caches it in AppLevelData
 * memory and, if present, in its preferences store, then posts DataLoaded. An empty list posts
 * EmptyState instead. The loading flag is cleared last in both cases.
 */
package obderix;

import androidx.lifecycle.MutableLiveData;

import app.prefs.PreferencesStore;
import data.storage.AppLevelData;
import sorting.SortComparator;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;


import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class LoadRegistrationsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductRegistrationViewModel current;
    public final ArrayList lazy;

    public LoadRegistrationsContinuation(ProductRegistrationViewModel viewModel, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.current = viewModel;
        this.lazy = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new LoadRegistrationsContinuation(this.current, this.lazy, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadRegistrationsContinuation continuation = (LoadRegistrationsContinuation)this.create((CoroutineScope)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    // Stores the loaded registrations, caches them and publishes the resulting state
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        final ProductRegistrationViewModel viewModel = this.current;
        viewModel.getClass();
        ArrayList list = this.lazy;
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        // The view model keeps this same list object, so the in-place sort below also reorders
        // what the adapter later reads from viewModel.registrations.
        viewModel.registrations = list;
        int size = list.size();
        MutableLiveData registrationState = viewModel.registrationState;
        // A size of zero skips sorting and caching entirely, leaving any list cached earlier under
        // the same key untouched.
        if (size > 0) {
            Collections.sort(viewModel.registrations, new SortComparator(13));
            ArrayList arrayList = viewModel.registrations;
            AppLevelData appLevelData = viewModel.appLevelData;
            appLevelData.getClass();
            Intrinsics.checkNotNullParameter(arrayList, "pastProductsRegisteredList");
            appLevelData.memoryCache.put("product_registrations_list", arrayList);
            PreferencesStore sPUtils = appLevelData.storage;
            // The preferences store may be null; then only the in-memory cache receives the list.
            if (sPUtils != null) {
                sPUtils.setProductRegistrationsList(arrayList);
            }
            registrationState.postValue(DataLoaded.INSTANCE);
        } else {
            registrationState.postValue(EmptyState.INSTANCE);
        }
        // setValue delivers at once while postValue is queued, so observers can see loading false
        // just before the new state arrives.
        viewModel.loading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
