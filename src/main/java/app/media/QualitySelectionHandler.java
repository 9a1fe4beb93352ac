/*
 * Receives the list of stream qualities from a link loader and decides how to play it. When the
 * user must choose, the quality labels fill a dialog whose click listener carries the captured
 * stream details onward. Otherwise the first quality is used, handled in this order by a connected
 * cast session, by a player-picker bottom dialog when the player setting is 1, or by a direct
 * launch of the main player activity. Captured values are fixed at construction, and the adapter
 * reached through the owner supplies the context, settings and shared playback state.
 */
package app.media;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.appodeal.ads.api.c_2;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.listeners.RewardedAdListener;
import playback.PlaybackRequest;
import app.model.ShowEpisode;
import app.model2.Season;
import app.api.UiHelpers;
import app.ui.listeners2.DialogActionListener4;
import links.LinkLoader;
import app.quality.QualityOption;

public class QualitySelectionHandler implements LinkLoader.QualityCallback {
    public final FeaturedAdapter.AnimeStreamHolder owner;
    public final FeaturedAdapter.AnimeStreamHolder holder;
    public final String val$cookie;
    public final CastSession val$castSession;
    public final String val$downloadpath;
    public final int val$durationseconds;
    public final String val$episodeid;
    public final String val$episodetita;
    public final String val$extra;
    public final String val$fileSize;
    public final float val$Ratespeed;
    public final String val$hardSub;
    public final Media val$model2;
    public final Integer val$season_numner;
    public final String val$referer;
    public final String val$selectedQuality;
    public final int val$sourceIndex;
    public final Integer val$videoHeight;
    public final String val$userAgent;
    public final Integer val$videoWidth;

    public QualitySelectionHandler(FeaturedAdapter.AnimeStreamHolder animeDetailsOwner, CastSession castSession, Media media, String str, String str1, String str2, int i, String str3, Integer num, String str4, String str5, String str6, String str7, String str8, String str9, int i2, String str10, Integer num2, Integer num3, float f) {
        // Both fields point at the one holder passed in.
        this.owner = this.holder = animeDetailsOwner;
        this.val$castSession = castSession;
        this.val$model2 = media;
        this.val$downloadpath = str;
        this.val$fileSize = str2;
        this.val$sourceIndex = i;
        this.val$selectedQuality = str3;
        this.val$season_numner = num;
        this.val$episodeid = str4;
        this.val$episodetita = str5;
        this.val$hardSub = str6;
        this.val$referer = str7;
        this.val$userAgent = str8;
        this.val$cookie = str9;
        this.val$durationseconds = i2;
        this.val$extra = str10;
        this.val$videoWidth = num2;
        this.val$videoHeight = num3;
        this.val$Ratespeed = f;
    }

    @Override
    public void onQualities(ArrayList<QualityOption> qualities, boolean chooseQuality) {
        if (chooseQuality) {
            if (qualities != null) {
                // Labels are copied in list order, so a tapped item's position in the dialog is
                // also its position in qualities. For example, a list of 720p and 1080p gives
                // dialog items 0 and 1, which map back to the same two positions.
                int i_count = qualities.size();
                CharSequence[] items = new CharSequence[i_count];
                for (int i_idx = 0; i_idx < qualities.size(); i_idx = i_idx + 1) {
                    items[i_idx] = qualities.get(i_idx).quality;
                }

				final AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.controller.context, R.style.MyAlertDialogTheme);
				builder.setTitle(this.owner.controller.context.getString(R.string.select_qualities)).setCancelable(true);
				// The listener receives the whole quality list and every captured stream detail,
				// with the literal "1" in the slot after the download path, as in the
				// direct-launch call below.
				StreamSourceClickListener listener = new StreamSourceClickListener(this, this.val$castSession, this.val$model2, qualities, this.val$downloadpath, "1", this.val$fileSize, this.val$sourceIndex, this.val$selectedQuality, this.val$season_numner, this.val$episodeid, this.val$episodetita, this.val$hardSub, this.val$referer, this.val$userAgent, this.val$cookie, this.val$durationseconds, this.val$extra, this.val$videoWidth, this.val$videoHeight, this.val$Ratespeed);
				builder.setItems(items, listener);
				builder.show();
            } else {
                // A null list while choosing only shows a short toast: no dialog appears and
                // playback does not start.
                Toast.makeText(this.owner.controller.context, "NULL", 0).show();
            }
        } else {
            // A connected cast session takes priority over the player setting. Casting always uses
            // the first episode of the first season and the first quality in the list.
            if (this.val$castSession != null && this.val$castSession.isConnected()) {
                // Precondition: qualities must be non-null and non-empty here, because only the
                // choosing branch tests for null.
                this.owner.startCasting((ShowEpisode) ((Season) this.val$model2.getSeasons().get(0)).getEpisodes().get(0), this.val$castSession, qualities.get(0).url, this.val$model2);
            } else if (this.owner.controller.settingsManager.getSettings().getPlayerChooser() == 1) {
                // Let the user pick the player in a bottom dialog
                FeaturedAdapter episodectrlr = this.owner.controller;
                final Dialog dialog = new Dialog(episodectrlr.context);
                WindowManager.LayoutParams lp = c_2.c(0, com.appodeal.ads.api.b_2.b(dialog, 1, R.layout.dialog_bottom_stream, false));
                UiHelpers.copyWindowAttributes(dialog, lp);
                // Bottom gravity with match-parent width and height anchors the picker at the
                // bottom while letting it fill the screen.
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplex = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout web = dialog.findViewById(R.id.webCast);
                // Each of the first three options gets a listener built from this handler, the
                // qualities, the media and the dialog, differing only in the trailing 0, 1 or 2.
                // The built-in player option instead receives the full set of captured stream
                // details.
                vlcPlayer.setOnClickListener(new MultiActionClickListener(this, qualities, this.val$model2, dialog, 0));
                mxPlayer.setOnClickListener(new RewardedAdListener(this, qualities, this.val$model2, dialog, 1));
                web.setOnClickListener(new DialogActionListener4(this, qualities, this.val$model2, dialog, 2));
                easyplex.setOnClickListener(new EpisodeLaunchClickListener(this, this.val$model2, this.val$downloadpath, "1", this.val$fileSize, qualities, this.val$selectedQuality, this.val$season_numner, this.val$episodeid, this.val$episodetita, this.val$hardSub, this.val$referer, this.val$userAgent, this.val$cookie, this.val$durationseconds, this.val$extra, this.val$videoWidth, this.val$videoHeight, this.val$Ratespeed,dialog));
                dialog.show();
                // lp is applied to the window after the dialog is shown, so the bottom, full-size
                // layout takes effect on the visible window.
                dialog.getWindow().setAttributes(lp);
                com.applovin.impl.sdk.c.f_2.g(dialog, 8, dialog.findViewById(R.id.bt_close), lp);
            } else {
                // Direct launch uses the first quality's URL, and the request is stored on the
                // adapter as well as passed in the intent. Here the download path, "1" and file
                // size come before the URL in the argument list, which differs from the order used
                // by the quality click path.
                this.owner.controller.playbackModel = PlaybackRequest.create(this.val$model2.getId(), null, this.val$downloadpath, "1", this.val$fileSize, qualities.get(0).url, this.val$selectedQuality, null, this.val$season_numner, this.val$episodeid, this.val$episodetita, this.val$hardSub, this.val$referer, this.val$userAgent, null, this.val$cookie, this.val$model2.getPosterPath(), this.val$durationseconds, null, this.val$model2.getBackdropPath(), this.val$extra, this.val$videoWidth, this.val$videoHeight, this.owner.controller.mediaGenre, this.val$model2.getExternalId(), this.val$Ratespeed);
                Intent intent = new Intent(this.owner.controller.context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", this.owner.controller.playbackModel);
                intent.putExtra("movie", this.val$model2);
                this.owner.controller.context.startActivity(intent);
            }
        }
    }

    @Override
    public void onError() {
        // A loader error only shows a short toast; nothing is retried and no player starts.
        Toast.makeText(this.owner.controller.context, "Error", 0).show();
    }
}
