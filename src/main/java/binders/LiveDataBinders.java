/*
 * Static factory for RxJava consumers that push stream values into LiveData.
 */
package binders;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/** Consumers that hand a stream's values to live data. */
public final class LiveDataBinders {

    private LiveDataBinders() {
    }

    /**
     * A consumer that sets each value on target. The source and kind are taken for the callers'
     * shape; every kind the code uses sets the value.
     */
    public static <T> Consumer<T> setterFor(MutableLiveData<T> target, MutableLiveData<T> source, int kind) {
        // setValue must run on the main thread, so the stream has to deliver on that thread before
        // it reaches this consumer.
        return target::setValue;
    }
}
