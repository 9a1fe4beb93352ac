/*
 * Decides how a featured item's resolved stream qualities play. None (null or empty) shows the
 * try-another-server toast, several open a titled list, and one streams at once through
 * FeaturedAdapter.AnimeStreamHolder.startStreaming. The holder's outer adapter supplies the
 * context for every toast and dialog.
 */
package app.media;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;

import java.util.ArrayList;

import app.quality.QualityOption;
import app.stream.StreamLink;
import links.LinkLoader;

/**
 * The resolved qualities of a featured item's stream link. Several qualities are offered in a
 * list whose choice goes to StreamDialogClickListener kind 0 (cast, player sheet or play); a single
 * one plays at once.
 */
public class StreamQualityCallback implements LinkLoader.QualityCallback {
    public final FeaturedAdapter.AnimeStreamHolder holder;
    public final FeaturedAdapter.AnimeStreamHolder host;
    public final FeaturedAdapter.AnimeStreamHolder parent;
    public final FeaturedAdapter.AnimeStreamHolder owner;
    public final FeaturedAdapter.AnimeStreamHolder outer;
    public final FeaturedAdapter.AnimeStreamHolder this$1;
    public final Media media;
    public final StreamLink link;

    public StreamQualityCallback(FeaturedAdapter.AnimeStreamHolder holder, Media media, StreamLink link) {
        // All six holder fields hold the same holder, so code that reaches it by any of these
        // names sees one object.
        this.holder = this.host = this.parent = this.owner = this.outer = this.this$1 = holder;
        this.media = media;
        this.link = link;
    }

    @Override
    public void onQualities(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        // An empty list is handled like null, so the single-quality branch never reads index 0 of
        // an empty list.
        if (qualities == null || qualities.isEmpty()) {
            Toast.makeText(holder.outer.context, R.string.try_another_server, Toast.LENGTH_SHORT).show();
        } else if (multipleQualities) {
            CharSequence[] names = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                // Row i shows qualities.get(i).name, so each row index the click listener receives
                // names the same entry in qualities.
                names[i] = qualities.get(i).name;
            }
            new AlertDialog.Builder(holder.outer.context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setItems(names, new StreamDialogClickListener(this, media, qualities, link, 0, 0))
                    .show();
        } else {
            FeaturedAdapter.AnimeStreamHolder.startStreaming(holder, media, qualities.get(0).url, qualities.get(0).quality, 0);
        }
    }

    @Override
    public void onError() {
        // A load failure shows a plain "Error" toast, not the try-another-server text.
        Toast.makeText(holder.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
