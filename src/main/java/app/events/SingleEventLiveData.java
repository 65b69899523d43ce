package app.events;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import timber.log.Timber;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A MutableLiveData that notifies its observer only once for each value
 * set through [setValue].
 *
 * <p>Note that only one observer is going to be notified of changes.
 */
public final class SingleEventLiveData<T> extends MutableLiveData<T> {

    /**
     * This flag is shared by every wrapping observer. The first observer to clear it takes the
     * value, and the rest see false.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    /** Fires the event with no value, for the events that carry none. */
    public final void call() {
        setValue(null);
    }

    public final void clearValue() {
        super.postValue(null);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // Registration still goes ahead. Later observers only compete for the same pending flag.
        if (hasActiveObservers()) {
            Timber.Forest.e("Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new SwitchingObserver(this, observer, 0));
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        // This must be set before super.setValue, which dispatches to observers at once and reads
        // the flag.
        pending.set(true);
        super.setValue(value);
    }
}
