package details;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.playback.QualityListListener;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;

import player.ads.QualityPickerListener;
import player.ads.EpisodeListAdapter2;

import java.util.ArrayList;

import app.ui.listeners2.DialogDismissListener2;
import app.ui.listeners2.PlayerActionClickListener;
import app.ui.listeners2.PlayerOptionClickListener;

import choosers.ExternalPlayerClickListener;
import app.media.StreamChoiceClickListener;

import player.PlayerController;

import playback.PlaybackRequest;

import app.quality.QualityOption;

import app.stream.StreamLink;

/**
 * Dialog click handler whose behaviour depends on action. Action 0 starts a download of the picked
 * quality. Action 1 rebuilds the player's request for it. Any other value casts, plays or offers a
 * player choice. owner, target and items are cast differently per action, so their runtime types
 * must match the action given.
 */
public final class SourceClickListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int action;
    public final ArrayList items;
    public final Object target;

    public SourceClickListener(Object owner, Object target, ArrayList items, int action) {
        this.action = action;
        this.owner = owner;
        this.target = target;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the index of the tapped row and indexes items directly. items must be in the
        // same order as the options the dialog shows.
        int i = this.action;

        switch (i) {
            // owner must be a DownloadQualityCallback and target a StreamLink.
            case 0:
                StreamLink downloadLink = (StreamLink) this.target;
                ArrayList downloadQualities = this.items;
                ((DownloadQualityCallback) this.owner).holder.startDownload(downloadLink, ((QualityOption) downloadQualities.get(which)).url);
                break;
            // owner must be a QualityPickerListener whose adapter context is an
            // EasyPlexMainPlayer.
            case 1:
                QualityPickerListener picker = (QualityPickerListener) this.owner;
                ArrayList playerQualities = this.items;
                StreamLink playerLink = (StreamLink) this.target;
                String videoId = ((PlayerController) ((EasyPlexMainPlayer) picker.holder.outer.context).getPlayerController()).getVideoId();
                String subtitleUrl = ((PlayerController) ((EasyPlexMainPlayer) picker.holder.outer.context).getPlayerController()).getSubtitleUrl();
                String subtitleType = ((PlayerController) ((EasyPlexMainPlayer) picker.holder.outer.context).getPlayerController()).getSubtitleType();
                String mediaType = ((PlayerController) ((EasyPlexMainPlayer) picker.holder.outer.context).getPlayerController()).getMediaType();
                String mediaName = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) picker.holder.outer.context).getPlayerController()).getMediaName());
                String artworkUrl = ((PlayerController) ((EasyPlexMainPlayer) picker.holder.outer.context).getPlayerController()).getArtworkUrl();
                // Only the url, the server and the null slots differ from the current player
                // controller. The new request keeps the same title, episode, subtitle, DRM and
                // user agent data.
                picker.holder.outer.request = PlaybackRequest.create(videoId, subtitleUrl, mediaType, subtitleType, artworkUrl,
                        ((QualityOption) playerQualities.get(which)).url, mediaName, null, null, null,
                        ((PlayerController) ((EasyPlexMainPlayer) picker.holder.outer.context).getPlayerController()).getTvShowId(),
                        ((PlayerController) ((EasyPlexMainPlayer) picker.holder.outer.context).getPlayerController()).getSeasonId(),
                        ((PlayerController) ((EasyPlexMainPlayer) picker.holder.outer.context).getPlayerController()).getEpisodeNumber(), null,
                        ((PlayerController) ((EasyPlexMainPlayer) picker.holder.outer.context).getPlayerController()).getEpisodeName(),
                        ((PlayerController) ((EasyPlexMainPlayer) picker.holder.outer.context).getPlayerController()).getTvShowId(),
                        ((PlayerController) ((EasyPlexMainPlayer) picker.holder.outer.context).getPlayerController()).getEpisodePosition(),
                        playerLink.getServer(), null,
                        ((PlayerController) ((EasyPlexMainPlayer) picker.holder.outer.context).getPlayerController()).getSeasonNumber(),
                        ((PlayerController) ((EasyPlexMainPlayer) picker.holder.outer.context).getPlayerController()).getImdbId(),
                        ((PlayerController) ((EasyPlexMainPlayer) picker.holder.outer.context).getPlayerController()).getTvShowName(),
                        ((PlayerController) ((EasyPlexMainPlayer) picker.holder.outer.context).getPlayerController()).getSeasonName(),
                        ((PlayerController) ((EasyPlexMainPlayer) picker.holder.outer.context).getPlayerController()).getMediaDrmUuid(),
                        ((PlayerController) ((EasyPlexMainPlayer) picker.holder.outer.context).getPlayerController()).getMediaDrmLicense(),
                        ((PlayerController) ((EasyPlexMainPlayer) picker.holder.outer.context).getPlayerController()).detail(15));
                // The request is stored on the adapter first, because updateMedia reads it back
                // from adapter.request.
                EpisodeListAdapter2 adapter = picker.holder.outer;
                ((EasyPlexMainPlayer) adapter.context).updateMedia(adapter.request);
                ((EasyPlexMainPlayer) picker.holder.outer.context).setPlaybackStarted(true);
                break;
            // owner must be a QualityListListener and target a Media.
            default:
                ArrayList streamQualities = this.items;
                Media media = (Media) this.target;

                // A connected cast session takes priority over any local player choice.
                Session castSession = CastContext.getSharedInstance(((QualityListListener) this.owner).handler.outer.context).getSessionManager().getCurrentCastSession();
                if (castSession != null && castSession.isConnected()) {
                    ((QualityListListener) this.owner).handler.castStreamUrl(media, ((QualityOption) streamQualities.get(which)).url);
                } else {
                    // Mode 1 lets the user pick the player in a bottom dialog
                    if (((QualityListListener) this.owner).handler.outer.bandwidthMeterBuilder.getSettings().getPlayerChooser() == 1) {
                        Dialog dialog1 = new Dialog(((QualityListListener) this.owner).handler.outer.context);
                        // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
                        // setContentView.
                        dialog1.requestWindowFeature(1);
                        dialog1.setContentView(R.layout.dialog_bottom_stream);
                        dialog1.setCancelable(false);
                        // A ColorDrawable of 0 is fully transparent, so only the layout's own
                        // background shows.
                        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        lp.copyFrom(dialog1.getWindow().getAttributes());
                        lp.gravity = Gravity.BOTTOM;
                        // -1 is MATCH_PARENT, so the sheet spans the whole window and is anchored
                        // at the bottom.
                        lp.width = -1;
                        lp.height = -1;
                        LinearLayout vlc = (LinearLayout) dialog1.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = (LinearLayout) dialog1.findViewById(R.id.mxPlayer);
                        LinearLayout easyPlexPlayer = (LinearLayout) dialog1.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = (LinearLayout) dialog1.findViewById(R.id.webCast);


                        // Every option gets the same qualities list, index and dialog, so it can
                        // use the chosen url and close the sheet.
                        vlc.setOnClickListener(new ExternalPlayerClickListener((QualityListListener) this.owner, streamQualities, which, media, dialog1, 5));
                        mxPlayer.setOnClickListener(new PlayerOptionClickListener((QualityListListener) this.owner, streamQualities, which, media, dialog1, 5));
                        webCast.setOnClickListener(new PlayerActionClickListener((QualityListListener) this.owner, streamQualities, which, media, dialog1, 4));
                        easyPlexPlayer.setOnClickListener(new StreamChoiceClickListener((QualityListListener) this.owner, media, streamQualities, which, dialog1));
                        dialog1.show();
                        // Attributes are applied after show(), once the dialog's window is in use.
                        dialog1.getWindow().setAttributes(lp);
                        View btCancel = dialog1.findViewById(R.id.bt_close);
                        // The sheet is not cancelable, so this close button and the options are
                        // the only ways out.
                        btCancel.setOnClickListener(new DialogDismissListener2(dialog1, 11));
                        dialog1.show();
                        dialog1.getWindow().setAttributes(lp);
                    } else {
                        ((QualityListListener) this.owner).handler.openStream(media, ((QualityOption) streamQualities.get(which)).url, media.getImdbId());
                    }
                }
                break;
        }
    }

    /**
     * Shortcut for the player case, which always uses action 1.
     */
    public SourceClickListener(QualityPickerListener owner, ArrayList items, StreamLink target) {
        this.action = 1;
        this.owner = owner;
        this.items = items;
        this.target = target;
    }
}
