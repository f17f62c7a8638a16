package app.golf.overlay;

import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Observer wrapper of SingleEventLiveData: a value reaches the wrapped observer only once, while
 * the live data's pending flag is set (the first observer to see it clears the flag).
 */
public final class PendingObserver<T> implements Observer<T> {

    public final SingleEventLiveData<T> liveData;
    public final Observer<? super T> observer;

    public PendingObserver(SingleEventLiveData<T> liveData, Observer<? super T> observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    @Override
    public void onChanged(T value) {
        AtomicBoolean pending = liveData.pending;
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }
}
