/*
 * Shows the ad error message as a short toast. Kind 0 takes the Context from a
 * DownloadSourceHolder's record holder, and any other kind uses the SerieDetailsActivity itself.
 */
package app.playback;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

import java.util.Objects;

public final class AdErrorListener implements OnAdError {
    public final int kind;
    public final Object activity;

    public AdErrorListener(Object obj, int i) {
        this.kind = i;
        this.activity = obj;
    }

    @Override
    public final void adError(String str) {
        switch (kind) {
            case 0: {
                // Concatenating with an empty string means a null message shows as the text null
                // instead of throwing.
                Toast.makeText(((HistoryRecordHolder.DownloadSourceHolder) this.activity).recordHolder.context, "" + str, 0).show();
                return;
            }
            default: {
                SerieDetailsActivity adTypeActivity = (SerieDetailsActivity) this.activity;
                Objects.requireNonNull(adTypeActivity);
                Toast.makeText(adTypeActivity, "" + str, 0).show();
                return;
            }
        }
    }
}
