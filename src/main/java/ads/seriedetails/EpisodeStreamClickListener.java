/*
 * Handles the choice of one stream source in an episode's source list and routes it to a way of
 * playing. onClick first copies any non-empty header and user agent of the chosen StreamSource
 * into the static AppConstants fields. It then picks, in order: an embed page in EmbedActivity,
 * link resolution through a new LinkLoader whose result goes to QualityListCallback, casting when
 * a session is connected, a bottom dialog of player choices, or the holder's own player. The item
 * argument indexes serie.getVideos(), while position is the episode position passed on to the
 * player.
 */
package ads.seriedetails;

import ads.moviedetails.DialogShower;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lorviria.android.R;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;

import app.api.UiHelpers;
import app.loader.LinkLoader;
import app.model.ShowEpisode;
import app.model.StreamSource;
import app.playback.PlayerLaunchClickListener;
import config.ConfigChecks;
import app.ui.AppConstants;
import app.ui.listeners2.ExternalPlayerClickListener;

public final class EpisodeStreamClickListener implements DialogInterface.OnClickListener {

    public final RewardedAdManager.RewardedAdHandler holder;
    public final ShowEpisode serie;
    public final CastSession castSession;
    public final int position;

    public EpisodeStreamClickListener(RewardedAdManager.RewardedAdHandler holder, ShowEpisode serie, CastSession castSession, int position) {
        this.holder = holder;
        this.serie = serie;
        this.castSession = castSession;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int item) {
        RewardedAdManager.RewardedAdHandler holder = this.holder;
        ShowEpisode serie = this.serie;
        CastSession castSession = this.castSession;
        int position = this.position;


        // A null or empty header leaves AppConstants.header at whatever an earlier stream set; the
        // user agent below follows the same rule.
        if (((StreamSource) serie.getVideos().get(item)).getHeader() != null && !((StreamSource)
                serie.getVideos().get(item)).getHeader().isEmpty()) {
            AppConstants.header = ((StreamSource) serie.getVideos().get(item)).getHeader();
        }

        if (((StreamSource) serie.getVideos().get(item)).getUserAgent() != null && !((StreamSource)
                serie.getVideos().get(item)).getUserAgent().isEmpty()) {
            AppConstants.userAgent = ((StreamSource) serie.getVideos().get(item)).getUserAgent();
        }

        // An embed value of exactly 1 takes precedence over every other flag; the raw link is
        // passed as the "link" extra.
        if(((StreamSource) serie.getVideos().get(item)).getEmbed() == 1){
            Intent intent_embed = new Intent(holder.manager.context, EmbedActivity.class);
            intent_embed.putExtra("link", ((StreamSource) serie.getVideos().get(item)).getLink());
            holder.manager.context.startActivity(intent_embed);
        } else {
            if(((StreamSource) serie.getVideos().get(item)).getSupportedHosts() == 1){

                // Links from supported hosts are resolved by the loader before playback
                holder.manager.linkLoader = new LinkLoader(holder.manager.context);
                // The token is set only when the settings hold a non-empty link-loader token.
                // Otherwise LinkLoader.token keeps its previous static value.
                if (holder.manager.settingsManager.getSettings().getLinkLoaderToken() != null && !ConfigChecks.isLinkLoaderTokenEmpty(holder.manager.settingsManager)) {
                    LinkLoader.token = holder.manager.settingsManager.getSettings().getLinkLoaderToken();
                }
                // Key and callback are set on the fresh loader before load is called, so the
                // resolved qualities reach QualityListCallback with this holder, episode and item.
                holder.manager.linkLoader.key = AppConstants.loaderKey;
                holder.manager.linkLoader.callback = new QualityListCallback(holder, serie, item);
                holder.manager.linkLoader.load(((StreamSource) serie.getVideos().get(item)).getLink());
            } else {
                // A null session or a disconnected one falls through to local playback.
                if(castSession != null && castSession.isConnected()){
                    holder.startCast(serie, castSession, ((StreamSource) serie.getVideos().get(item)).getLink());
                } else {
                    // A playerChooser of 1 shows the bottom dialog of players; any other value
                    // starts the holder's player with the chosen link and its StreamSource.
                    if(holder.manager.settingsManager.getSettings().getPlayerChooser() == 1) {
                        Dialog dialog1 =new Dialog(holder.manager.context);
                        WindowManager.LayoutParams layoutParams = com.appodeal.ads.api.c_2.c(0,
                                com.appodeal.ads.api.b_2.b(dialog1, 1, R.layout.dialog_bottom_stream, false));
                        UiHelpers.copyWindowAttributes(dialog1, layoutParams);
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout linear_vlc = dialog1.findViewById(R.id.vlc);
                        LinearLayout linear_mx = dialog1.findViewById(R.id.mxPlayer);
                        LinearLayout linear_easyplex = dialog1.findViewById(R.id.easyplexPlayer);
                        LinearLayout linear_wc = dialog1.findViewById(R.id.webCast);
                        linear_vlc.setOnClickListener(new PlayerLaunchClickListener(holder, serie,  item, dialog1,2));
                        linear_mx.setOnClickListener(new app.media.PlayerLaunchClickListener(holder, serie,  item, dialog1,2));
                        linear_wc.setOnClickListener(new ExternalPlayerClickListener(holder, serie,  item, dialog1,2));
                        // Arguments are passed as position then item, which
                        // StreamPlayDialogClickListener stores as index and position, so it still
                        // plays the video at item for the episode at position.
                        linear_easyplex.setOnClickListener(new StreamPlayDialogClickListener(holder, serie, position, item, dialog1));
                        dialog1.show();
                        // The layout parameters are set on the window only after show;
                        // DialogShower.showDialog then receives the same parameters along with the
                        // close button.
                        dialog1.getWindow().setAttributes(layoutParams);
                        DialogShower.showDialog(dialog1, 10, dialog1.findViewById(R.id.bt_close), layoutParams);

                    } else {
                        holder.startPlayer(serie,position, ((StreamSource) serie.getVideos().get(item)).getLink(), ((StreamSource) serie.getVideos().get(item)));
                    }
                }
            }

        }

    }
}
