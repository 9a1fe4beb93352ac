/*
 * Click handler for a quality-pick dialog that serves two flows, chosen by the constructor. Kind 0
 * builds a playback request from a Media, its chosen stream link and the tapped quality, then
 * starts it in the player activity. Kind 1 handles a series episode in one of three ways: it casts
 * to a connected Cast session, opens a bottom sheet of player options in player mode 1, or plays
 * the episode directly. In both flows the dialog index picks the quality url.
 */
package player.ads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.util.ArrayList;

import ads.seriedetails.DownloadRemovalTask.ItemViewCallback.DownloadClickHandler;
import ads.seriedetails.QualityOptionClickListener;
import app.quality.QualityOption;
import app.media.StreamChoiceClickListener;
import app.model.ShowEpisode;
import app.stream.StreamLink;
import app.model.StreamSource;
import playback.PlaybackRequest;
import app.ui.listeners2.DialogClickListener;
import app.ui.listeners2.DismissDialogListener;
import app.ui.listeners2.PlayerActionClickListener;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

public final class StreamPickListener implements DialogInterface.OnClickListener {
    /**
     * 0 for the Media constructor and 1 for the episode one; onClick sends any value other than 0
     * to the episode branch.
     */
    public final int kind;
    public final Object listener;
    public final Object item;
    /**
     * Raw list of QualityOption entries; the tapped index must lie within it, because each branch
     * casts and reads the entry at that index.
     */
    public final ArrayList qualities;
    public final int position;

    /**
     * The argument order differs between the constructors: position comes before qualities here
     * and after it in the episode constructor.
     */
    public StreamPickListener(final QualityChoiceListener listener, final Media media, final int position, final ArrayList qualities) {
        this.kind = 0;
        this.listener = listener;
        this.item = media;
        this.position = position;
        this.qualities = qualities;
    }

    public StreamPickListener(final DownloadClickHandler listener, final ShowEpisode episode, final ArrayList qualities, final int position) {
        this.kind = 1;
        this.listener = listener;
        this.item = episode;
        this.qualities = qualities;
        this.position = position;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (this.kind) {
            default: {
                final DownloadClickHandler clickHandler = (DownloadClickHandler) this.listener;
                final ShowEpisode episode = (ShowEpisode) this.item;
                final ArrayList qualities = this.qualities;
                final int position = this.position;
                // A connected Cast session takes priority over the player mode setting; an absent
                // or unconnected session falls through to the checks below.
                final CastSession currentCastSession = CastContext.getSharedInstance(clickHandler.itemViewCallback.task.context).getSessionManager().getCurrentCastSession();
                if (currentCastSession != null && currentCastSession.isConnected()) {
                    clickHandler.itemViewCallback.castEpisode(episode, currentCastSession, ((QualityOption) qualities.get(which)).url);
                    return;
                }
                // Player mode 1 lets the user pick among four player options instead of playing
                // straight away.
                if (clickHandler.itemViewCallback.task.settingsManager.getSettings().getPlayerMode() == 1) {
                    final Dialog dialog = new Dialog(clickHandler.itemViewCallback.task.context);
                    // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before
                    // setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    // Copying the current attributes first means only gravity and size change: 80
                    // is Gravity.BOTTOM, and -1 is MATCH_PARENT for both width and height.
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    final LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    final LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    final LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    final LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Each option gets the same list, tapped index, episode and dialog, and the
                    // built-in player option also gets the episode position; the trailing numbers
                    // pass unchanged to those listener classes.
                    linearLayout.setOnClickListener(new PlayerActionClickListener(clickHandler, qualities, which, episode, dialog, 5));
                    linearLayout2.setOnClickListener(new StreamChoiceClickListener(clickHandler, qualities, which, episode, dialog, 3));
                    linearLayout4.setOnClickListener(new DialogClickListener(clickHandler, qualities, which, episode, dialog, 7));
                    linearLayout3.setOnClickListener(new QualityOptionClickListener(clickHandler, episode, position, qualities, which, dialog));
                    dialog.show();
                    // The dialog is not cancellable, so the close button and the four options are
                    // the only ways out of it.
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 18));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                // Direct play uses the first entry of the episode's videos as its source, so that
                // list must not be empty.
                clickHandler.itemViewCallback.playEpisode(episode, position, ((QualityOption) qualities.get(which)).url, (StreamSource) episode.getVideos().get(0));
                return;
            }
            case 0: {
                final QualityChoiceListener choiceListener = (QualityChoiceListener) this.listener;
                final Media media = (Media) this.item;
                // Here position indexes the media's stream links, not a dialog row.
                final int linkIndex = this.position;
                final ArrayList qualities = this.qualities;
                // For example, position 2 and which 0 use the name and id of the third stream link
                // and the url of the first quality. The content type is fixed at "0", and
                // genreName comes from the owner.
                choiceListener.owner.playbackInfo = PlaybackRequest.create(media.getId(), null, ((StreamLink) media.getStreamLinks().get(linkIndex)).getName(), "0", media.getServer(), ((QualityOption) qualities.get(which)).url, media.getPosterPath(), null, null, null, null, null, null, null, null, null, media.getDuration(), ((StreamLink) media.getStreamLinks().get(linkIndex)).getId(), null, media.getOverview(), media.getReleaseYear(), media.getGenres(), media.getRating(), choiceListener.owner.genreName, null, media.getStatus());
                ((EasyPlexMainPlayer) choiceListener.owner.activity).preparePlayback(choiceListener.owner.playbackInfo);
                return;
            }
        }
    }
}
