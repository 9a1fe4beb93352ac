/*
 * Shows an ad error message as a short toast in the host's context; the "" + msg concatenation
 * turns a null message into the text "null".
 */
package app.media;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;


public final class ErrorToastListener implements OnAdError {
	public final ChannelHost.ChannelHostCallback host;

	public ErrorToastListener(final ChannelHost.ChannelHostCallback serverPickerHandler) {
		this.host = serverPickerHandler;
	}

	@Override
	public final void adError(final String msg) {
		Toast.makeText(this.host.outer.context, "" + msg, Toast.LENGTH_SHORT).show();
	}
}
