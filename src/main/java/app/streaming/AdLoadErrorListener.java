/*
 * Takes Vungle ad load and error callbacks for the streaming details activity and does nothing
 * with them. The constructor keeps no reference to the activity it is given.
 */
package app.streaming;

import com.lorviria.android.ui.streaming.StreamingetailsActivity;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class AdLoadErrorListener implements LoadAdCallback {

    public AdLoadErrorListener(StreamingetailsActivity activity) {

    }

    @Override
    public void onAdLoad(String s) {

    }

    @Override
    public void onError(String s, VungleException adRequestError) {

    }
}
