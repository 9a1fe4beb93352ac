/*
 * Posts each received value to one MutableLiveData after casting it to the type kind selects: 0
 * Media, 1 and 3 HomeResponse, 2 GenresByID, 4 Suggest, any other kind AccessCodeResult. It uses
 * postValue, so callers may be on any thread and observers get the value later on the main thread.
 */
package app.viewmodel.consumers;

import androidx.lifecycle.MutableLiveData;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.genres.GenresByID;
import com.lorviria.android.data.model.suggestions.Suggest;

import home.response.HomeResponse;
import access.AccessCodeResult;

public final class GenresSuggestLiveDataPoster implements ok.c_2 {


    public final MutableLiveData liveData;
    public final int kind;

    @Override
    public final void accept(Object o) {


        // The cast is the only check: a value of another type throws ClassCastException before
        // posting, while null is posted as is.
        switch (kind) {

            case 0:
                MutableLiveData live0=liveData;
                Media original0 = (Media) o;

                live0.postValue(original0);


                break;
            case 1:
                MutableLiveData live1=liveData;
                HomeResponse original1 = (HomeResponse) o;

                live1.postValue(original1);


                break;
            case 2:
                MutableLiveData live2=liveData;
                GenresByID original2 = (GenresByID) o;

                live2.postValue(original2);

                break;
            case 3:
                MutableLiveData live3=liveData;
                HomeResponse original3 = (HomeResponse) o;

                live3.postValue(original3);


                break;
            case 4:
                MutableLiveData live4=liveData;
                Suggest original4 = (Suggest) o;

                live4.postValue(original4);


                break;
            default:
                MutableLiveData live5=liveData;
                AccessCodeResult original5 = (AccessCodeResult) o;

                live5.postValue(original5);


                break;
        }

    }

    public GenresSuggestLiveDataPoster(MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }
}
