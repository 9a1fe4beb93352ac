/*
 * Shows each ad error message as a short toast in the owner's context. Concatenating with "" turns
 * a null message into the text "null".
 */
package app.media;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

public final class ToastAdErrorListener implements OnAdError {
    public final ChannelHost.ChannelHostCallback owner;

    public ToastAdErrorListener(ChannelHost.ChannelHostCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void adError(String str) {
        Toast.makeText(owner.owner.context, "" + str, Toast.LENGTH_SHORT).show();
    }

}
