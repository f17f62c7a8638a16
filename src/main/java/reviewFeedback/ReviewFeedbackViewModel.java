/*
 * Checks the feedback text and holds the screen's event streams. validationEvent carries
 * empty-input and button-enabled states, submitEvent carries submission results, and the inherited
 * loading flag drives the loader. The click listener calls validateInput before sending, and the
 * submit coroutines write the outcome into submitEvent.
 */
package reviewFeedback;

import app.base.BaseViewModel;
import app.golf.overlay.SingleEventLiveData;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import remote.RemoteRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ReviewFeedbackViewModel extends BaseViewModel {
    public final RemoteRepository remoteRepo;
    public final MainCoroutineDispatcher mainScope;
    public final SingleEventLiveData submitEvent;
    public final SingleEventLiveData validationEvent;

    public ReviewFeedbackViewModel(final RemoteRepository remoteRepo) {
        final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        final MainCoroutineDispatcher mainScope = MainDispatcherLoader.dispatcher;
        Intrinsics.checkNotNullParameter(remoteRepo, "remoteRepo");
        Intrinsics.checkNotNullParameter(mainScope, "mainScope");
        this.remoteRepo = remoteRepo;
        this.mainScope = mainScope;
        this.submitEvent = new SingleEventLiveData();
        this.validationEvent = new SingleEventLiveData();
    }

    /**
     * Text that is blank after trimming, such as "   ", fails the check. When b is true an
     * EmptyInputState is dispatched first, then a disabled state, both on the main dispatcher so
     * observers see them in that order; when b is false only the disabled state is sent. Non-blank
     * text posts an enabled state and returns true.
     */
    public final boolean validateInput(final String s, final boolean b) {
        final boolean empty = StringsKt.trim(s).toString().length() == 0;
        final SingleEventLiveData validationEvent = this.validationEvent;
        if (empty) {
            if (b) {
                this.mainScope.dispatch(EmptyCoroutineContext.INSTANCE, () -> validationEvent.setValue(EmptyInputState.INSTANCE));
            }
            this.mainScope.dispatch(EmptyCoroutineContext.INSTANCE, () -> validationEvent.setValue(new ReviewEnabledState(false)));
            return false;
        }
        validationEvent.postValue(new ReviewEnabledState(true));
        return true;
    }
}
