package app.streaming;

import com.lorviria.android.ui.streaming.StreamingetailsActivity;

import ci.a_2;

import ai.l_2;

/**
 * Both callbacks ignore their arguments, and the activity is not kept.
 */
public class AdLoadErrorListener implements l_2 {

    public AdLoadErrorListener(StreamingetailsActivity activity) {

    }

    @Override
    public void onAdLoad(String s) {

    }

    @Override
    public void onError(String s, a_2 adRequestError) {

    }
}
