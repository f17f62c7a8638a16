package app.golfcourse;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * The golf screen fragments' view model lazies (by viewModels / activityViewModels): the store
 * and the factory come from the caller, the creation extras are the fragment's defaults, as
 * Kotlin's createViewModelLazy gives them when no extras producer is passed.
 */
public final class FragmentViewModels {
    private FragmentViewModels() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <VM extends ViewModel> Lazy<VM> createViewModelLazy(Fragment fragment, KClass viewModelClass,
            Function0 storeProducer, Function0 factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, (KClass<VM>) viewModelClass, storeProducer,
                () -> fragment.getDefaultViewModelCreationExtras(), factoryProducer);
    }
}
