/*
 * Forwards every value a request yields into the live data it was given.
 */
package app.consumers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Posts each value of a request into live data. Kind 5: a sent report (Report). postValue delivers
 * it later on the main thread.
 */
public final class LiveDataConsumer implements ok.c_2 {

    public final LiveData liveData;
    public final int kind;

    public LiveDataConsumer(LiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    /**
     * The live data must be a MutableLiveData or the cast throws; postValue lets this run on any
     * thread, and of values posted before delivery, observers see only the last.
     */
    @Override
    public void accept(Object value) {
        ((MutableLiveData) liveData).postValue(value);
    }
}
