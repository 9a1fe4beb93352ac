/*
 * Delivers each received value to one MutableLiveData, casting by kind: 0 GenresByID, 3 Media, 5
 * MediaList, 6 ResolveResult, and 1, 2, 4 and any other kind HomeResponse.
 */
package app.viewmodel.consumers;

import androidx.lifecycle.MutableLiveData;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.genres.GenresByID;

import home.response.HomeResponse;
import hostresolver.ResolveResult;
import medialists.MediaList;

public final class SwitchLiveDataPoster implements ok.c_2 {


    public final MutableLiveData liveData;
    public final int kind;

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                liveData.postValue((GenresByID) o);
                break;
            case 1:
                liveData.postValue((HomeResponse) o);
                break;
            case 2:

                liveData.postValue((HomeResponse) o);
                break;
            case 3:

                liveData.postValue((Media) o);
                break;

            case 4:
                liveData.postValue((HomeResponse) o);
                break;
            case 5:

                liveData.postValue((MediaList) o);
                break;
            case 6:

                // Kind 6 alone uses setValue instead of postValue, so it must be called on the
                // main thread, where observers get the value at once; the other kinds post and may
                // be called from any thread.
                liveData.setValue((ResolveResult) o);
                break;

            default:

                liveData.postValue((HomeResponse) o);
                break;
        }



    }

    public SwitchLiveDataPoster(MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }



}
