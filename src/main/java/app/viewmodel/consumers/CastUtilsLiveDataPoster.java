/*
 * Posts each received value to one MutableLiveData, with kind choosing the type the value is cast
 * to first. Kinds 0 and 5 expect a CastProfile, 1 a HomeResponse, 2 Uti, 3 AccountStatus, 4 Cast,
 * and any other kind GenresByID. postValue hands the value to the main thread, so callers may be
 * on any thread. If several posts arrive before delivery, observers see only the last.
 */
package app.viewmodel.consumers;

import androidx.lifecycle.MutableLiveData;

import com.lorviria.android.data.model.credits.Cast;
import com.lorviria.android.data.model.genres.GenresByID;
import com.easyplex.easyplexsupportedhosts.Utils.Uti;

import account.AccountStatus;
import home.response.HomeResponse;
import credits.CastProfile;

public final class CastUtilsLiveDataPoster implements ok.c_2 {


    public final MutableLiveData liveData;
    public final int kind;

    @Override
    public final void accept(Object o) {


        // The cast is the only check: a value of another type throws ClassCastException and is not
        // posted, while null passes every cast and is posted as null.
        switch (kind) {

            case 0:
                MutableLiveData live0=liveData;
                CastProfile original0 = (CastProfile) o;

                live0.postValue(original0);


                break;
            case 1:
                MutableLiveData live1=liveData;
                HomeResponse original1 = (HomeResponse) o;

                live1.postValue(original1);


                break;
            case 2:
                MutableLiveData live2=liveData;
                Uti original2 = (Uti) o;

                live2.postValue(original2);


                break;
            case 3:
                MutableLiveData live3=liveData;
                AccountStatus original3 = (AccountStatus) o;

                live3.postValue(original3);


                break;
            case 4:
                MutableLiveData live4=liveData;
                Cast original4 = (Cast) o;

                live4.postValue(original4);


                break;
            case 5:
                MutableLiveData live5=liveData;
                CastProfile original5 = (CastProfile) o;

               live5.postValue(original5);


                break;
            default:
                MutableLiveData livedef=liveData;
                GenresByID defOriginal = (GenresByID) o;

                livedef.postValue(defOriginal);


                break;
        }

    }

    public CastUtilsLiveDataPoster(MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }
}
