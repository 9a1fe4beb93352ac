/*
 * Forwards each received value to one MutableLiveData via postValue, with kind picking the cast.
 * Kinds 0, 1, 4, 5 and 6 expect HomeResponse, 2 and any unlisted kind expect Media, and 3 expects
 * GenresByID. postValue defers delivery to the main thread, so it works from background threads.
 * Back-to-back posts before delivery leave observers with only the last.
 */
package app.viewmodel.consumers;

import androidx.lifecycle.MutableLiveData;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.genres.GenresByID;

import home.response.HomeResponse;

public final class MediaGenresLiveDataPoster implements ok.c_2 {


    public final MutableLiveData liveData;
    public final int kind;

    @Override
    public final void accept(Object o) {


        // Kinds outside 0 to 6 fall to default and are cast to Media, for example kind 7. A
        // mismatched value throws ClassCastException and nothing is posted.
        switch (kind) {

            case 0:
                MutableLiveData live0=liveData;
                HomeResponse original0 = (HomeResponse) o;

                live0.postValue(original0);


                break;
            case 1:
                MutableLiveData live1=liveData;
                HomeResponse original1 = (HomeResponse) o;

                live1.postValue(original1);


                break;
            case 2:
                MutableLiveData live2=liveData;
                Media original2 = (Media) o;

                live2.postValue(original2);

                break;
            case 3:
                MutableLiveData live3=liveData;
                GenresByID original3 = (GenresByID) o;

                live3.postValue(original3);


                break;
            case 4:
                MutableLiveData live4=liveData;
                HomeResponse original4 = (HomeResponse) o;

                live4.postValue(original4);


                break;
            case 5:
                MutableLiveData live5=liveData;
                HomeResponse original5 = (HomeResponse) o;

                live5.postValue(original5);


                break;
            case 6:
                MutableLiveData live6=liveData;
                HomeResponse original6 = (HomeResponse) o;

                live6.postValue(original6);


                break;
            default:
                MutableLiveData livedef=liveData;
                Media defOriginal = (Media) o;

                livedef.postValue(defOriginal);


                break;
        }

    }

    public MediaGenresLiveDataPoster(MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }
}
