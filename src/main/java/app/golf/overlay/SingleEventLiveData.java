package app.golf.overlay;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.golf.overlay.PendingObserver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData that marks every new value as pending and wraps each observer
 * in a {@link PendingObserver}.
 */
public final class SingleEventLiveData<T> extends MutableLiveData<T> {

    public static final int INITIAL_VERSION = 0;

    /**
     * Starts false and is set on every setValue. The same flag is handed to each PendingObserver
     * wrapper.
     */
    public final AtomicBoolean pending=new AtomicBoolean(false);


    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        super.observe(owner, new PendingObserver(this, observer));
    }

    @Override
    public void setValue(T value) {
        // The flag is set before super.setValue, so it is already true when observers are
        // dispatched from that call.
        pending.set(true);
        super.setValue(value);
    }

    /** Sends one event: the same as setValue (called on the main thread). */
    public final void emit(T value) {
        setValue(value);
    }
}
