/*
 * Ad error callback that shows the message passed by the ad library as a short toast, using the
 * context of the callback's owner.
 */
package app.media;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorToaster implements OnAdError {
    public final ChannelHost.ChannelHostCallback parent;

    public AdErrorToaster(ChannelHost.ChannelHostCallback host) {
        this.parent = host;
    }

    @Override
    public final void adError(String s) {
        // Prefixing with an empty string turns a null message into the text "null" instead of
        // throwing.
        Toast.makeText(parent.owner.context, "" + s, Toast.LENGTH_SHORT).show();
    }
}
