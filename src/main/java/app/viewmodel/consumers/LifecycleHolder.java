/*
 * Forwards each value it receives into a MutableLiveData, on whatever thread the value arrives,
 * for that live data's observers.
 */
package app.viewmodel.consumers;

import androidx.lifecycle.MutableLiveData;

/**
 * Posts each value it is handed to its live data, as the other posters of this package do.
 * postValue delivers later on the main thread. The kind is kept as given.
 */
public final class LifecycleHolder implements ok.c_2 {

    public final MutableLiveData liveData;
    public final int kind;

    public LifecycleHolder(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        // Values posted before the main thread runs are coalesced, so only the newest reaches
        // observers.
        this.liveData.postValue(o);
    }
}
