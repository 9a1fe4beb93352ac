/*
 * Forwards each value it receives to its live data through postValue.
 */
package streamobservers;

import androidx.lifecycle.MutableLiveData;

/**
 * Posts each value of a request into live data. Kind 2: the player's streaming details (Media).
 * postValue delivers it later on the main thread.
 */
public final class MediaDetailPoster implements ok.c_2 {

    public final MutableLiveData liveData;
    public final int kind;

    public MediaDetailPoster(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Posts made before the main thread handles the first are merged, so observers may see
        // only the last value.
        liveData.postValue(value);
    }
}
