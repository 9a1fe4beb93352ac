/*
 * Posts each received value to one MutableLiveData, casting by kind: 0 to 2 as HomeResponse, 3
 * AccountInfo, 4 Media, any other kind Resume.
 */
package app.viewmodel.consumers;

import androidx.lifecycle.MutableLiveData;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.media.Resume;

import account.AccountInfo;
import home.response.HomeResponse;

public final class MediaResumeLiveDataPoster implements ok.c_2 {


    public final MutableLiveData liveData;
    public final int kind;

    @Override
    public final void accept(Object o) {

        // Each branch returns right after posting. A value of the wrong type throws
        // ClassCastException and is not posted.
        switch (kind) {
            case 0:
            case 1:
            case 2:
                this.liveData.postValue((HomeResponse) o);
                return;
            case 3:
                this.liveData.postValue((AccountInfo) o);
                return;
            case 4:
                this.liveData.postValue((Media) o);
                return;
            default:
                this.liveData.postValue((Resume) o);
                return;
        }

    }

    public MediaResumeLiveDataPoster(MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

}
