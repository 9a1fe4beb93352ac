/*
 * Dialog click handler that starts an episode with the quality the user tapped: onClick looks up
 * the option at the tapped index and passes its URL, the episode and the stored position to the
 * outer episode holder's startPlayback.
 */
package player.ads;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.model.ShowEpisode;
import app.quality.QualityOption;

public final class SourceClickListener implements DialogInterface.OnClickListener {

    public final EpisodeAdapter.EpisodeViewHolder.QualityHolder owner;
    public final ShowEpisode source;
    /**
     * Raw list of QualityOption items whose order must match the dialog rows, since the tapped
     * index selects the element and the cast expects a QualityOption.
     */
    public final ArrayList qualities;
    public final int position;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.outer.startPlayback(source,((QualityOption)qualities.get(which)).url,position);
    }

    public SourceClickListener(EpisodeAdapter.EpisodeViewHolder.QualityHolder owner, ShowEpisode source, ArrayList qualities, int position) {
        super();
        this.owner = owner;
        this.source = source;
        this.qualities = qualities;
        this.position = position;
    }
}
