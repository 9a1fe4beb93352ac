/*
 * Shows an ad SDK error message as a short toast; kind decides how the untyped host is cast to
 * reach a Context.
 */
package app.media;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;

import java.util.Objects;

public final class AdErrorHandler implements OnAdError {
    public final int kind;
    public final Object host;

    public AdErrorHandler(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void adError(String error) {
        // Kind 0 expects the adapter holder and uses its host's context, and every other kind
        // expects the details activity itself, so a mismatched host throws ClassCastException.
        // Concatenating with "" turns a null error into the text "null".
        switch (kind) {
            case 0:
                Toast.makeText(((FeaturedAdapter.AnimeStreamHolder) host).host.context, "" + error, Toast.LENGTH_SHORT).show();
                return;
            default:
                StreamingetailsActivity streamingetailsCriticalSection = (StreamingetailsActivity) host;
                int i = StreamingetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(streamingetailsCriticalSection);
                Toast.makeText(streamingetailsCriticalSection, "" + error, Toast.LENGTH_SHORT).show();
        }
    }
}
