/*
 * Handles a tap in a dialog list of stream options for an episode, where which is the tapped row.
 * Kind 0 plays the chosen quality URL by casting when a Cast session is connected, by offering a
 * player picker when the settings ask for an external player, or else in the app. Kind 1 treats
 * the chosen StreamSource as an embed, as a hosted link to resolve, or as a direct link. Any other
 * kind plays the chosen quality at once. target and data are cast by kind, so callers must pair
 * them.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lorviria.android.R;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import app.model.ShowEpisode;
import app.model.StreamSource;
import app.quality.QualityOption;
import links.LinkLoader;
import player.ads.EpisodeAdapter;
import player.ads.QualityPickListener;

import java.util.ArrayList;
import java.util.Objects;

public final class StreamChooserClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final ShowEpisode source;
    public final Object data;
    /**
     * Episode position passed on to playback; the tapped row always comes from which.
     */
    public final int position;

    public StreamChooserClickListener(Object target, ShowEpisode source, Object data, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // kind selects which caller this listener was created for
        switch (this.kind) {
            // Kind 0: target is a QualityListCallback and data is the list of QualityOption. Here which
            // indexes that list, while position picks the episode's StreamSource.
            case 0: {
                QualityListCallback SeriesHolder_this = (QualityListCallback) this.target;
                ShowEpisode episode = (ShowEpisode) this.source;
                ArrayList qnOptions = (ArrayList) this.data;
                int episPosF = this.position;
                CastSession castSession = CastContext.getSharedInstance(SeriesHolder_this.owner.outer.context).getSessionManager().getCurrentCastSession();
                // A connected Cast session takes priority over the external-player setting; a
                // session that exists but is not connected falls through.
                if (castSession != null && castSession.isConnected()) {
                    SeriesHolder_this.owner.castStream(episode, castSession, ((QualityOption) qnOptions.get(which)).url);
                } else if (SeriesHolder_this.owner.outer.settingsManager.getSettings().getExternalPlayer() == 1) {
                    // A transparent, untitled dialog that fills the screen from the bottom, set up
                    // the same way as the other dialogs here.
                    Dialog dialogs = new Dialog(SeriesHolder_this.owner.outer.context);
                    dialogs.requestWindowFeature(1);
                    dialogs.setContentView(R.layout.dialog_bottom_stream);
                    dialogs.setCancelable(false);
                    dialogs.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(dialogs.getWindow().getAttributes());
                    lp.gravity = 80;
                    lp.width = -1;
                    lp.height = -1;
                    LinearLayout vlcLayout = (LinearLayout) dialogs.findViewById(R.id.vlc);
                    LinearLayout mxLayout = (LinearLayout) dialogs.findViewById(R.id.mxPlayer);
                    LinearLayout embedLayout = (LinearLayout) dialogs.findViewById(R.id.easyplexPlayer);
                    LinearLayout castLayout = (LinearLayout) dialogs.findViewById(R.id.webCast);
                    // Each option listener gets the quality list, the tapped index, the episode
                    // and the picker dialog; the in-app option also gets the episode position.
                    vlcLayout.setOnClickListener(new DialogClickListener(SeriesHolder_this, qnOptions, which, episode, dialogs, 0));
                    mxLayout.setOnClickListener(new DialogActionClickListener2(SeriesHolder_this, qnOptions, which, episode, dialogs, 1));

                    castLayout.setOnClickListener(new DialogOptionClickListener2(SeriesHolder_this, qnOptions, which, episode, dialogs, 1));
                    embedLayout.setOnClickListener(new DialogActionListener3(SeriesHolder_this, episode, episPosF, qnOptions, which, dialogs));
                    dialogs.show();
                    dialogs.getWindow().setAttributes(lp);
                    dialogs.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialogs, 2));
                    dialogs.show();
                    dialogs.getWindow().setAttributes(lp);
                } else {
                    // For example, which 2 and episPosF 0 play the third quality URL as the stream
                    // of the episode's first video source.
                    SeriesHolder_this.owner.play(episode, episPosF, ((QualityOption) qnOptions.get(which)).url, (StreamSource) episode.getVideos().get(episPosF));
                }
                return;
            }
            case 1: {
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) this.target;
                ShowEpisode episode2 = (ShowEpisode) this.source;
                Context context = (Context) this.data;
                int episPosF2 = this.position;
                Objects.requireNonNull(episodeViewHolder);
                // An embed flag of 1 wins over supported hosts. Otherwise, a supported-host link
                // goes through LinkLoader and QualityPickListener, and any other link plays
                // directly.
                if (((StreamSource) episode2.getVideos().get(which)).getEmbed() == 1) {
                    episodeViewHolder.openEmbed(((StreamSource) episode2.getVideos().get(which)).getLink());
                } else if (((StreamSource) episode2.getVideos().get(which)).getSupportedHosts() == 1) {
                    // The callback is assigned before load() starts, so load results reach
                    // QualityPickListener.
                    LinkLoader linkLoader = new LinkLoader(context);
                    linkLoader.callback = new QualityPickListener(episodeViewHolder, context, episode2, episPosF2);
                    linkLoader.load(((StreamSource) episode2.getVideos().get(which)).getLink());
                } else {
                    episodeViewHolder.startPlayback(episode2, ((StreamSource) episode2.getVideos().get(which)).getLink(), episPosF2);
                }
                return;
            }
            // Plays the tapped quality's URL through the holder's outer EpisodeViewHolder, with no
            // cast or external-player check.
            default: {
                EpisodeAdapter.EpisodeViewHolder.QualityHolder qualityCallback = (EpisodeAdapter.EpisodeViewHolder.QualityHolder) this.target;
                ShowEpisode episode3 = (ShowEpisode) this.source;
                ArrayList qnOptions2 = (ArrayList) this.data;
                int episPosF3 = this.position;
                qualityCallback.outer.startPlayback(episode3, ((QualityOption) qnOptions2.get(which)).url, episPosF3);
                return;
            }
        }
    }
}
