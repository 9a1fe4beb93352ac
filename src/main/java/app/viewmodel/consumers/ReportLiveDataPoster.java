/*
 * Posts each received value to one MutableLiveData, casting by kind: 3 and 4 AccessCodeResult, 5
 * CastProfile, 6 Report.
 */
package app.viewmodel.consumers;

import androidx.lifecycle.MutableLiveData;

import com.lorviria.android.data.model.report.Report;

import home.response.HomeResponse;
import credits.CastProfile;
import access.AccessCodeResult;

public final class ReportLiveDataPoster implements ok.c_2 {


    public final MutableLiveData liveData;
    public final int kind;

    @Override
    public final void accept(Object o) {

        switch (kind) {
            case 4:

                liveData.postValue((AccessCodeResult) o);
                break;
            case 5:

                liveData.postValue((CastProfile) o);
                break;
            case 6:

                liveData.postValue((Report) o);
                break;

            case 3:

                liveData.postValue((AccessCodeResult) o);
                break;
            // Every other kind, for example 0 to 2 or 7, is cast to HomeResponse. A value of
            // another type throws ClassCastException before posting.
            default:
                liveData.postValue((HomeResponse) o);
                break;
        }



    }

    public ReportLiveDataPoster(MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }
}
