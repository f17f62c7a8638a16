package app.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * View model factory shared by the screens. It wraps one creator (a Function0 such as
 * AppServiceProvider or ServiceFactory, chosen by its kind) and asks it for a new view model each
 * time the ViewModelProvider needs one; the requested class is not checked.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Function0 creator;

    public ViewModelFactory(Function0 creator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creator, "creator");
        this.creator = creator;
    }

    /**
     * The factory itself, for factoryProducer lambdas.
     */
    public final ViewModelProvider.Factory build() {
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) this.creator.invoke();
    }
}
