/*
 * Handles the qualities LinkLoader resolves for a card's media. None gives a try-another-server
 * toast, a list flagged as multiple opens a picker, and otherwise the first quality plays through
 * outer.openStream. The picker's items are built in the order of qualities, so the index
 * ActionClickListener2 gets selects the matching entry. The toast and dialog take their context
 * from outer.outer.
 */
package app.playback;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;

import java.util.ArrayList;

import app.media.ActionClickListener2;
import app.media.ChannelHost;
import app.quality.QualityOption;
import links.LinkLoader;

/**
 * The resolved qualities of a title's link, played from a card: several are offered in a list
 * whose choice goes to ActionClickListener2 kind 2 (cast, player sheet or the app's player); a
 * single one plays at once.
 */
public class PlaybackLinkCallback implements LinkLoader.QualityCallback {
    public final ChannelHost.ChannelHostCallback outer;
    public final Media media;

    public PlaybackLinkCallback(ChannelHost.ChannelHostCallback outer, Media media) {
        this.outer = outer;
        this.media = media;
    }

    @Override
    public void onQualities(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        // Null and empty are treated alike, so a resolver that answers with nothing gets the same
        // toast as onError.
        if (qualities == null || qualities.isEmpty()) {
            Toast.makeText(outer.outer.context, R.string.try_another_server, Toast.LENGTH_SHORT).show();
        } else if (multipleQualities) {
            CharSequence[] names = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                names[i] = qualities.get(i).name;
            }
            new AlertDialog.Builder(outer.outer.context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setItems(names, new ActionClickListener2(this, qualities, media, 2))
                    .show();
        } else {
            // The media's source id is passed along with the url.
            outer.openStream(media, qualities.get(0).url, media.getSourceId());
        }
    }

    @Override
    public void onError() {
        Toast.makeText(outer.outer.context, R.string.try_another_server, Toast.LENGTH_SHORT).show();
    }
}
