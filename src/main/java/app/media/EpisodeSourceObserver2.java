/*
 * Receives the result of an episode lookup as a HomeResponse and decides how to play the stored
 * LatestEpisodes entry. It checks the server-chooser setting first and shows a list of servers.
 * Otherwise it goes by the episode's embed flag, then its supported-hosts flag, then whether a
 * Cast session is connected, then the player-chooser setting. Those checks pick an embed screen,
 * link resolution through LinkLoader, casting, a bottom dialog of player choices or the default
 * player. Every callback field refers to the one owner passed to the constructor. The subscribe,
 * error and complete callbacks do nothing.
 */
package app.media;

import ads.moviedetails.DialogShower;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.appodeal.ads.api.c_2;
import com.lorviria.android.R;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.data.model.genres.Genre;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.Session;

import app.links.LinkLoader;
import app.model.ShowEpisode;
import app.model.StreamSource;
import app.ui.AppConstants;
import app.ui.DialogUtils;
import app.ui.listeners2.DialogRewardClickListener;
import app.ui.listeners2.EpisodeOptionClickListener;
import app.ui.observers.ActionClickListener;
import app.ui.observers.ActionClickListener2;
import app.api.UiHelpers;
import home.response.HomeResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class EpisodeSourceObserver2 implements Observer {

    public final LatestEpisodes episode;
    public final ChannelHost.ChannelHostCallback owner;
    public final ChannelHost.ChannelHostCallback adHost;
    public final ChannelHost.ChannelHostCallback host;
    public final ChannelHost.ChannelHostCallback actionHelper;
    public final ChannelHost.ChannelHostCallback handler;

    public EpisodeSourceObserver2(ChannelHost.ChannelHostCallback owner, LatestEpisodes episode) {
        // The chained assignment makes all five fields the same object.
        this.owner = this.adHost = this.host = this.actionHelper = this.handler = owner;
        this.episode = episode;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object model) {
        HomeResponse episodes = (HomeResponse) model;
        // Only the first episode is checked; short-circuit order guarantees get(0) is reached only
        // on a non-null, non-empty list.
        boolean noVideos = episodes.getEpisodes () == null || episodes.getEpisodes ().isEmpty ()
                || ((ShowEpisode) episodes.getEpisodes ().get(0)).getVideos () == null
                || ((ShowEpisode) episodes.getEpisodes ().get(0)).getVideos ().isEmpty ();
        // With the server chooser on, the user picks a source before any of the embed, host or
        // cast logic below runs.
        if (owner.controller.preferences.getSettings().getServerChooser() == 1) {
            if (noVideos) {
                DialogUtils.showNoStreamDialog(owner.controller.activity);
                return;
            }
            // One label per source, built from its server value, so dialog index i corresponds to
            // getVideos().get(i).
            String[] myStringArray = new String[((ShowEpisode) episodes.getEpisodes ().get(0)).getVideos ().size()];
            for (int i = 0; i < ((ShowEpisode) episodes.getEpisodes ().get(0)).getVideos ().size(); i++) {
                myStringArray[i] = String.valueOf(((StreamSource) ((ShowEpisode) episodes.getEpisodes ().get(0)).getVideos ().get(i)).getServer());
            }
            final AlertDialog.Builder builder = new AlertDialog.Builder(owner.controller.activity, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            // The listener receives this observer, the response and the episode; kind 0 picks its
            // behaviour.
            final DialogInterface.OnClickListener listener = new ServerChoiceClickListener(this, episodes, episode,0);
            builder.setItems(myStringArray, listener);
            builder.show();
        } else {
            // Header and user agent are written to the static AppConstants only when non-empty;
            // otherwise the values from an earlier episode stay in place.
            if (episode.getHeader()!=null && !episode.getHeader().isEmpty ()){
                AppConstants.header=episode.getHeader() ;
            }
            if (episode.getUserAgent() !=null  && !episode.getUserAgent().isEmpty ()){
                AppConstants.userAgent= episode.getUserAgent() ;
            }
            String link = episode.getLink();
            // The field ends up holding the last genre's name; an empty genre list leaves it
            // unchanged.
            for(Genre genreName: episode.getGenres ()) {
                owner.controller.genreName = genreName.getName();
            }
            if (episode.getEmbed().equals ("1")) {
                Intent intent = new Intent (owner.controller.activity, EmbedActivity.class);
                intent.putExtra ("link", link);
                owner.controller.activity.startActivity (intent);
            } else if (episode.getSupportedHosts() == 1) {
                if (noVideos) {
                    DialogUtils.showNoStreamDialog(owner.controller.activity);
                    return;
                }
                String videoLink = ((StreamSource) ((ShowEpisode) episodes.getEpisodes ().get(0)).getVideos ().get(0)).getLink ();
                LinkLoader linkLoader = new LinkLoader(owner.controller.activity);
                linkLoader.callback = new QualitySelectCallback(owner, episode);
                linkLoader.load(videoLink);
            } else {
                // An active, connected Cast session takes priority over the local player settings.
                Session castSession = com.google.android.gms.cast.framework.CastContext.getSharedInstance(owner.controller.activity).getSessionManager().getCurrentCastSession();
                if (castSession != null && castSession.isConnected ()) {
                    ChannelHost.ChannelHostCallback.startCast(owner, episode, episode.getLink());
                } else if (owner.controller.preferences.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog = new Dialog (owner.controller.activity);
                    WindowManager.LayoutParams params = c_2.c(0, com.appodeal.ads.api.b_2.b(dialog, 1, R.layout.dialog_bottom_stream, false));
                    UiHelpers.copyWindowAttributes(dialog, params);
                    // Bottom-anchored and full size; these params are applied to the window only
                    // after show().
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    final LinearLayout vlc = dialog.findViewById (R.id.vlc);
                    final LinearLayout mxplayer = dialog.findViewById (R.id.mxPlayer);
                    final LinearLayout easyplexPlayer = dialog.findViewById (R.id.easyplexPlayer);
                    final LinearLayout castPlayer = dialog.findViewById (R.id.webCast);
                    // Every option listener gets this observer, the episode, the dialog and a kind
                    // number that selects its action.
                    vlc.setOnClickListener(new DialogRewardClickListener(this,episode,dialog,2));
                    mxplayer.setOnClickListener(new ActionClickListener2(this,episode,dialog,2));
                    castPlayer.setOnClickListener(new ActionClickListener(this,episode,dialog,1));
                    easyplexPlayer.setOnClickListener(new EpisodeOptionClickListener(this,episode,dialog,3));
                    dialog.show ();
                    dialog.getWindow().setAttributes(params);
                    DialogShower.showDialog(dialog, 3, dialog.findViewById(R.id.bt_close), params);
                } else {
                    ChannelHost.ChannelHostCallback.startPlayer(owner, episode, episode.getLink());
                }
            }
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {

    }

}
