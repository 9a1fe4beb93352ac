/*
 * Forwards each value a request emits into a MutableLiveData for its observers.
 */
package app.viewmodel.consumers;

import androidx.lifecycle.MutableLiveData;

/**
 * Posts each value of a request into live data. Kind 4: a series' details (HomeResponse).
 * postValue delivers it later on the main thread.
 */
public final class HomeLiveDataPoster implements ok.c_2 {

    public final MutableLiveData liveData;
    public final int kind;

    public HomeLiveDataPoster(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // postValue may be called off the main thread, and if several values arrive before
        // delivery, observers see only the last one.
        liveData.postValue(value);
    }
}
