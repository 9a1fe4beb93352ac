/*
 * Acts on the server row the user picks in a dialog, for three callers chosen by kind: 0 is the
 * movie details screen, 1 the notification-launched movie screen, and any other value a download
 * source holder. The clicked index selects a video. An embed flag of 1 opens EmbedActivity with
 * its link, and a supported-hosts flag of 1 resolves the link first. Otherwise the stream is cast
 * when a cast session is connected, or else shown in a player chooser or played, depending on the
 * player chooser setting. The last branch reads videos from the first episode of the first season
 * only.
 */
package ads.moviedetails;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;

import app.links.LinkLoader;
import app.playback.DownloadClickListener;
import app.playback.HistoryRecordHolder.DownloadSourceHolder;
import app.playback.QualityListListener;
import app.ui.AppConstants;
import app.ui.ViewUtils2;
import app.ui.listeners2.ActionClickListener;
import app.ui.listeners2.DialogOptionClickListener;
import app.ui.listeners2.DismissDialogListener;
import app.ui.listeners2.MediaActionListener;

public final class MovieActionClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;
    public final Media media;

    /**
     * index is the kind, not a list position; the row position arrives later as the with argument
     * of onClick.
     */
    public MovieActionClickListener(Object target, Media e, int index) {
        this.kind = index;
        this.target = target;
        this.media = e;
    }



    @Override
    public void onClick(DialogInterface dialog, int with) {
        switch (kind) {
            case 0 : {
                final MovieDetailsActivity activity =  ((MovieDetailsActivity )  target);
                Media media = this.media;
                // with is the clicked row and must be a valid index into the media's videos.
                int index = with;


                // Header and user agent go into static fields read elsewhere, and only when
                // non-empty, so a video without them keeps whatever values an earlier video set.
                if (media.getVideos().get(index).getHeader() != null && !media.getVideos().get(index).getHeader().isEmpty()) {
                    AppConstants.playerHeader = media.getVideos().get(index).getHeader();
                }

                if (media.getVideos().get(index).getUserAgent() != null && !media.getVideos().get(index).getUserAgent().isEmpty()) {
                    AppConstants.playerUserAgent = media.getVideos().get(index).getUserAgent();
                }


                // The checks run in a fixed order of embed, then supported hosts, then direct
                // play, so a video with both flags at 1 opens as an embed.
                if (media.getVideos().get(index).getEmbed() == 1) {
                    String link = media.getVideos().get(index).getLink();
                    Intent i = new Intent(activity, EmbedActivity.class);
                    i.putExtra("link", link);
                    activity.startActivity(i);
                } else if (media.getVideos().get(index).getSupportedHosts() == 1) {
                    // Host links are resolved by the activity instead of being played as they
                    // stand; the video itself is passed along with its index.
                    activity.fetchServerLinks(media, index, media.getVideos().get(index));
                } else {
                    if (activity.castSession != null && activity.castSession.isConnected()) {
                        activity.castMedia(media, index, media.getVideos().get(index).getLink());
                    } else if (activity.appSettings.getSettings().getPlayerChooser() == 1) {
                        activity.showStreamDialog(media, index, media.getVideos().get(index).getLink(), media.getVideos().get(index));
                    } else {
                        activity.playAndRecord(media, index, activity.selectedServer, media.getVideos().get(index).getLink(), media.getVideos().get(index));
                    }
                }
                break;
            }

            // Unlike kind 0, this branch does not copy headers or user agents into AppConstants.
            case 1 :{
                final MovieNotificationLaunchActivity activity = ((MovieNotificationLaunchActivity) target);
                Media media = this.media;
                int index = with;
                if (media.getVideos().get(index).getEmbed() == 1) {
                    String link = media.getVideos().get(index).getLink();
                    Intent i = new Intent(activity, EmbedActivity.class);
                    i.putExtra("link", link);
                    activity.startActivity(i);
                    // This screen finishes itself after handing off to the embed player, so it is
                    // removed from the back stack.
                    activity.finish();
                } else if (media.getVideos().get(index).getSupportedHosts() == 1) {
                    activity.fetchServerLinks(media, index);
                } else {
                    if (activity.castSession != null && activity.castSession.isConnected()) {
                        // The genre is the first genre's name, or an empty string when the list is
                        // null or empty.
                        String genre = media.getGenres() != null && !media.getGenres().isEmpty() ? media.getGenres().get(0).getName() : "";
                        // Casting here goes through ViewUtils2 with the play button, instead of an
                        // activity method as in kind 0.
                        ViewUtils2.startCasting(activity, media, genre, media.getVideos().get(index).getLink(), activity.binding.playButton);

                    } else if (activity.appSettings.getSettings().getPlayerChooser() == 1) {
                        activity.showStreamDialog(media, index, media.getVideos().get(index).getLink(), media.getVideos().get(index));
                    } else {
                        activity.playAndRecord(media, index, activity.selectedServer, media.getVideos().get(index).getLink(), media.getVideos().get(index));
                    }
                }
                break;
            }
            default : {
                final DownloadSourceHolder activity =  (DownloadSourceHolder) target;
                Media media = this.media;
                int index = with;

                // Only the first episode of the first season is read; an empty season or episode
                // list throws IndexOutOfBoundsException.
                if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getEmbed() == 1) {

                    Intent i = new Intent(activity.outer.context, EmbedActivity.class);
                    i.putExtra("link", media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink());
                    activity.outer.context.startActivity(i);
                } else {

                    if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getSupportedHosts() == 1) {

                        // A new LinkLoader replaces any earlier one on the outer object on each
                        // click.
                        activity.outer.linkLoader = new LinkLoader(activity.outer.context);
                        if (activity.outer.appSettings.getSettings().getUserAgent() != null && !activity.outer.appSettings.getSettings().getUserAgent().isEmpty()) {
                            // userAgent and downloadHost are static, so they apply to every
                            // LinkLoader; the user agent changes only when the settings hold a
                            // non-empty value.
                            LinkLoader.userAgent = activity.outer.appSettings.getSettings().getUserAgent();
                        }
                        LinkLoader.downloadHost = AppConstants.downloadHost;

                        // The callback is set before load so that the resolved quality list
                        // reaches QualityListListener.
                        activity.outer.linkLoader.callback = new QualityListListener(activity, media);
                        activity.outer.linkLoader.load(media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink());
                    } else {


                        // The cast session is read from the shared CastContext on each click
                        // rather than from a stored field.
                        Session castSession = CastContext.getSharedInstance(activity.outer.context).getSessionManager().getCurrentCastSession();
                        if (castSession != null && castSession.isConnected()) {
                            activity.castStream(media, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink());
                        } else {
                            if (activity.outer.appSettings.getSettings().getPlayerChooser() == 1) {
                                // Create dialog
                                final Dialog dialogs = new Dialog(activity.outer.context);
                                // The dialog has no title and a transparent background, and it is
                                // not cancellable, so back presses and outside taps do not close
                                // it.
                                dialogs.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialogs.setContentView(R.layout.dialog_bottom_stream);
                                dialogs.setCancelable(false);
                                dialogs.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                // The params copy the window's current attributes, then anchor the
                                // dialog to the bottom at full width and height; they are applied
                                // after show.
                                WindowManager.LayoutParams mlp = new WindowManager.LayoutParams();
                                mlp.copyFrom(dialogs.getWindow().getAttributes());
                                mlp.gravity = Gravity.BOTTOM;
                                mlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                mlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                                LinearLayout vlc = dialogs.findViewById(R.id.vlc);
                                LinearLayout mxplayer = dialogs.findViewById(R.id.mxPlayer);
                                LinearLayout easyplex = dialogs.findViewById(R.id.easyplexPlayer);
                                LinearLayout webcast = dialogs.findViewById(R.id.webCast);



                                // Each player row gets its own listener class with a distinct
                                // integer, and each receives the holder, media, row index and
                                // dialog.
                                vlc.setOnClickListener(new ActionClickListener(activity, media, index, dialogs, 1));
                                mxplayer.setOnClickListener(new DownloadClickListener(activity, media, index, dialogs, 0));
                                webcast.setOnClickListener(new MediaActionListener(activity, media, index, dialogs, 2));
                                easyplex.setOnClickListener(new DialogOptionClickListener(activity, media, index, dialogs, 4));

                                dialogs.show();
                                dialogs.getWindow().setAttributes(mlp);

                                View closeBt = dialogs.findViewById(R.id.bt_close);
                                closeBt.setOnClickListener(new DismissDialogListener(dialogs,16));
                                dialogs.show();
                                dialogs.getWindow().setAttributes(mlp);
                            } else {
                                if (castSession != null && castSession.isConnected()) {
                                    activity.castStream(media, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink());
                                } else {
                                    // Direct play also passes the media's poster path along with
                                    // the link.
                                    activity.playStream(media, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink(), media.getPosterPath());
                                }
                            }
                        }
                    }
                }
            }

        }
    }
}
