/*
 * Request callback whose only behaviour is to post each received value into the live data chosen
 * when it was made.
 */
package consumers;

import androidx.lifecycle.MutableLiveData;

/**
 * Posts each value of a request into live data. Kind 5: a favourite status (FavoriteStatus).
 * postValue delivers it later on the main thread.
 */
public final class StatusConsumer implements ok.c_2 {

    public final MutableLiveData liveData;
    public final int kind;

    public StatusConsumer(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // postValue hands the value to the main thread. A value posted before the previous one is
        // delivered replaces it.
        liveData.postValue(value);
    }
}
