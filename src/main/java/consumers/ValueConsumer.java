/*
 * Request callback that posts every value it receives into one MutableLiveData, whatever type the
 * value has.
 */
package consumers;

import androidx.lifecycle.MutableLiveData;

/**
 * Posts each value of a request into live data. Kind 7: a stream's details (MediaDetail) or a sent
 * report (Report). postValue delivers it later on the main thread.
 */
public final class ValueConsumer implements ok.c_2 {

    public final MutableLiveData liveData;
    public final int kind;

    public ValueConsumer(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Observers run on the main thread after this returns. Back-to-back posts keep only the
        // newest value.
        liveData.postValue(value);
    }
}
