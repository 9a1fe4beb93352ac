/*
 * Posts each received value to one MutableLiveData, casting by kind: 0 Report, 4 AccountInfo, 5
 * AccessCodeResult.
 */
package app.viewmodel.consumers;

import androidx.lifecycle.MutableLiveData;

import com.lorviria.android.data.model.report.Report;

import account.AccountInfo;
import home.response.HomeResponse;
import access.AccessCodeResult;

public final class MixedLiveDataPoster implements ok.c_2 {


    public final MutableLiveData liveData;
    public final int kind;

    @Override
    public final void accept(Object o) {

        switch (kind) {
            case 0:
                liveData.postValue((Report) o);
                break;

            case 4:
                liveData.postValue((AccountInfo) o);
                break;

            case 5:
                liveData.postValue((AccessCodeResult) o);
                break;
            // Kinds 1 to 3, 6 and above, and negatives all land here as HomeResponse. A value of
            // another type throws ClassCastException before posting.
            default:
                liveData.postValue((HomeResponse) o);
                break;
        }



    }

    public MixedLiveDataPoster(MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }
}
