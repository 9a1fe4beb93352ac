/*
 * Request callback that forwards each value it receives into the one MutableLiveData it was built
 * with.
 */
package consumers;

import androidx.lifecycle.MutableLiveData;

/**
 * Posts each value of a request into live data. Kind 3: the player's genre list (GenresByID).
 * postValue delivers it later on the main thread.
 */
public final class GenresLiveDataPoster implements ok.c_2 {

    public final MutableLiveData liveData;
    public final int kind;

    public GenresLiveDataPoster(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Any thread may call this. If several values arrive before the main thread gets to them,
        // observers see only the latest.
        liveData.postValue(value);
    }
}
