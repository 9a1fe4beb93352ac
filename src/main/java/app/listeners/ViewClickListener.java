/*
 * Serves many unrelated click targets through one View.OnClickListener: kind picks a case, target
 * is cast to the holder or activity that case works on, and argument to the item, dialog or
 * snackbar it needs. Cases open detail screens, decide whether an episode plays or is gated, start
 * a download, build full-window confirmation and report dialogs, or route to settings or login.
 * The casts are unchecked, so pairing a kind with the wrong objects fails with ClassCastException
 * on the first click. Kinds 3, 5, 7 and anything above 15 all take the default settings branch.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.data.model.featureds.Featured;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.downloadmanager.ui.main.DownloadItem;
import com.lorviria.android.ui.login.LoginActivity;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.seriedetails.EpisodeDetailsActivity;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.lorviria.android.ui.settings.SettingsActivity;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import app.ui.observers.ActionClickListener2;
import adapters.ActionClickListener;
import app.media.AdCountdownTimer;
import app.media.ChannelHost;
import app.media.ButtonClickListener;
import app.media.FeaturedAdapter;
import app.media.MediaListAdapter2;
import app.media.MediaListAdapter3;
import app.media.MediaPlaySubscriber;
import app.stream.HistoryAdapter;
import details.DownloadAdapter;
import app.ui.listeners2.CancelDialogListener;
import app.ui.listeners2.DialogActionListener;
import app.ui.listeners2.DialogDismissClickListener;
import app.ui.listeners2.DismissClickListener;
import app.ui.listeners2.DismissClickListener2;
import app.ui.listeners2.DismissDialogListener;
import app.favourites.FavouriteMoviesAdapter;
import app.favourites.MediaAdapter;
import app.favourites.MenuHost;
import app.stream.StreamLink;
import app.ui.DialogUtils;
import app.ui.ViewUtils2;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Arguments come in the order target, argument, kind; both objects are kept as given and are
     * only cast when a click arrives.
     */
    public ViewClickListener(Object target, Object who, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = who;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DownloadListAdapter.DownloadCallback callback = (DownloadListAdapter.DownloadCallback) this.target;
                DownloadItem downloadItem = (DownloadItem) this.argument;
                // A null callback makes the click a silent no-op.
                if (callback != null) {
                    callback.onItemClicked(downloadItem);
                    return;
                }
                return;
            case 1:
                MediaListAdapter3.MediaViewHolder animeHolder = (MediaListAdapter3.MediaViewHolder) this.target;
                Media movie = (Media) this.argument;
                int animeViewType = MediaListAdapter3.MediaViewHolder.VIEW_TYPE;
                // A missing holder fails here with NullPointerException, before the Intent is
                // built.
                Objects.requireNonNull(animeHolder);
                // The media goes to the detail screen under the extra key "movie", started from
                // the outer adapter's context.
                Intent intent = new Intent(animeHolder.owner.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", movie);
                animeHolder.owner.context.startActivity(intent);
                return;
            case 2:
                FeaturedAdapter.AnimeStreamHolder featuredHolder = (FeaturedAdapter.AnimeStreamHolder) this.target;
                Featured movie2 = (Featured) this.argument;
                // Fetches the featured item's details by its id as text plus the stored access
                // token, and the result reaches a MediaPlaySubscriber bound to this holder.
                featuredHolder.this$0.mediaRepository.repository.getDetails(String.valueOf(movie2.getId()), featuredHolder.this$0.downloadPrefs.getToken().getAccessToken()).g(cl.a_2.b).d(kk.b_2.a()).c()
                        .b(new MediaPlaySubscriber(
                                featuredHolder
                        ));
                return;
            case 4:
                MediaListAdapter2.MediaViewHolder serieHolder = (MediaListAdapter2.MediaViewHolder) this.target;
                Media movie3 = (Media) this.argument;
                int serieViewType = MediaListAdapter2.MediaViewHolder.VIEW_TYPE;
                Objects.requireNonNull(serieHolder);
                // Same flow as kind 1, but it opens the series details screen.
                Intent intent2 = new Intent(serieHolder.this$0.context, SerieDetailsActivity.class);
                intent2.putExtra("movie", movie3);
                serieHolder.this$0.context.startActivity(intent2);
                return;
            case 6:
                ChannelHost.ChannelHostCallback episodeHolder = (ChannelHost.ChannelHostCallback) this.target;
                LatestEpisodes episode = (LatestEpisodes) this.argument;
                int episodeViewType = ChannelHost.ChannelHostCallback.viewType;
                Objects.requireNonNull(episodeHolder);
                // The checks form a ladder where the first match wins, so their order matters: an
                // episode with no videos always gets the no-stream dialog, even for a premium
                // user.
                if (episode.getVideos().isEmpty()) {
                    DialogUtils.showNoStreamDialog(episodeHolder.this$0.context);
                    return;
                } else if (episode.getPremium() == 1 && episodeHolder.this$0.authManager.getUserInfo().getPremium().intValue() == 1) {
                    episodeHolder.this$0.playbackManager.prepare();
                    episodeHolder.playEpisode(episode);
                    return;
                } else if (episodeHolder.this$0.settingsManager.getSettings().getWebviewEnabled() == 1) {
                    Dialog d = new Dialog(episodeHolder.this$0.context);
                    // Feature 1 drops the title bar and the transparent ColorDrawable drops the
                    // window background. Gravity 80 pins the window to the bottom, and -1 makes it
                    // match the parent both ways. The later dialogs repeat this setup.
                    d.requestWindowFeature(1);
                    d.setContentView(R.layout.episode_webview);
                    d.setCancelable(false);
                    d.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    android.view.WindowManager.LayoutParams params = new android.view.WindowManager.LayoutParams();
                    params.copyFrom(d.getWindow().getAttributes());
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    // The timer is created with 10000 and 1000 plus the dialog and episode,
                    // started before the dialog shows, and kept in countdown on the outer object.
                    episodeHolder.this$0.countdown = new AdCountdownTimer(episodeHolder, 10000L, 1000L, d, episode).start();
                    d.show();
                    // The edited copy of the attributes takes effect only when set back on the
                    // window, which happens here after show.
                    d.getWindow().setAttributes(params);
                    return;
                } else if (episodeHolder.this$0.settingsManager.getSettings().getWatchAdsToPlay() == 1 && episode.getPremium() != 1 && episodeHolder.this$0.authManager.getUserInfo().getPremium().intValue() == 0) {
                    Dialog d = new Dialog(episodeHolder.this$0.context);
                    d.requestWindowFeature(1);
                    d.setContentView(R.layout.dialog_subscribe);
                    d.setCancelable(false);
                    d.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    android.view.WindowManager.LayoutParams layoutParams = new android.view.WindowManager.LayoutParams();
                    layoutParams.copyFrom(d.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    // The ad button gets the holder, episode and dialog, the go-pro button only
                    // the holder and dialog, and the close button only the dialog.
                    d.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(
                            new ActionClickListener2(
                                    episodeHolder,
                                    episode,
                                    d,
                                    1
                            )
                    );
                    d.findViewById(R.id.text_view_go_pro).setOnClickListener(
                            new ActionClickListener(
                                    episodeHolder,
                                    d,
                                    4
                            )
                    );
                    d.findViewById(R.id.bt_close).setOnClickListener(
                            new DialogDismissClickListener(
                                    d,
                                    6
                            )
                    );
                    d.show();
                    d.getWindow().setAttributes(layoutParams);
                    return;
                } else if (episodeHolder.this$0.settingsManager.getSettings().getWatchAdsToPlay() == 0 && episode.getPremium() == 0) {
                    episodeHolder.playEpisode(episode);
                    return;
                } else if (episodeHolder.this$0.authManager.getUserInfo().getPremium().intValue() == 1 && episode.getPremium() == 0) {
                    episodeHolder.playEpisode(episode);
                    return;
                } else {
                    DialogUtils.showPremiumDialog(episodeHolder.this$0.context);
                    return;
                }
            case 8:
                DownloadAdapter.DownloadViewHolder downloadViewHolder = (DownloadAdapter.DownloadViewHolder) this.target;
                StreamLink streamLink = (StreamLink) this.argument;
                // The link is read from the StreamLink at click time and downloaded through the
                // outer adapter's context, media and settings.
                ViewUtils2.startDownload(downloadViewHolder.outer().context, streamLink.getLink(), true, downloadViewHolder.outer().media, downloadViewHolder.outer().settings);
                return;
            case 9:
                MenuHost.MenuHostHolder menuHostHolder = (MenuHost.MenuHostHolder) this.target;
                Media media = (Media) this.argument;
                int historyViewType = MenuHost.MenuHostHolder.VIEW_TYPE;
                Objects.requireNonNull(menuHostHolder);
                Dialog dialog = new Dialog(menuHostHolder.adapter.context);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_remove_movie_from_history);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                android.view.WindowManager.LayoutParams layoutParams2 = new android.view.WindowManager.LayoutParams();
                layoutParams2.copyFrom(dialog.getWindow().getAttributes());
                layoutParams2.gravity = 80;
                layoutParams2.width = -1;
                layoutParams2.height = -1;
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                TextView textView2 = (TextView) dialog.findViewById(R.id.text_overview_label);
                textView.setText(media.getTitle());
                // The message is the prefix, a space, the title, then the suffix string, with no
                // separator added before the suffix.
                textView2.setText(menuHostHolder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media.getTitle() + menuHostHolder.adapter.context.getString(R.string.from_history));
                // Confirming hands the holder, media and dialog to ActionClickListener in mode 3,
                // while cancel is given only the dialog.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new app.ui.observers.ActionClickListener(menuHostHolder, media, dialog, 3));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissClickListener(dialog, 10));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams2);
                // The close button is wired only after the dialog is first shown; show and the
                // attributes are then applied again.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams2);
                return;
            case 10:
                FavouriteMoviesAdapter.MovieViewHolder movieViewHolder = (FavouriteMoviesAdapter.MovieViewHolder) this.target;
                Media media2 = (Media) this.argument;
                // The remote path needs both the remote-lists setting at 1 and a user id; with the
                // setting on but no id, the local path below runs.
                if (movieViewHolder.adapter.streamRepository.getSettings().getRemoteListsEnabled() == 1 && movieViewHolder.adapter.genreRepository.getUserInfo().getId() != null) {
                    Dialog dialog2 = new Dialog(movieViewHolder.adapter.context);
                    dialog2.requestWindowFeature(1);
                    dialog2.setContentView(R.layout.dialog_remove_movie_from_history);
                    dialog2.setCancelable(false);
                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    android.view.WindowManager.LayoutParams layoutParams3 = new android.view.WindowManager.LayoutParams();
                    layoutParams3.copyFrom(dialog2.getWindow().getAttributes());
                    layoutParams3.gravity = 80;
                    layoutParams3.width = -1;
                    layoutParams3.height = -1;
                    TextView textView3 = (TextView) dialog2.findViewById(R.id.movietitle);
                    TextView textView4 = (TextView) dialog2.findViewById(R.id.text_overview_label);
                    // Unlike kinds 9 and 11, this dialog shows the media's name rather than its
                    // title.
                    textView3.setText(media2.getName());
                    textView4.setText(movieViewHolder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media2.getName() + movieViewHolder.adapter.context.getString(R.string.from_your_lists));
                    // Remote path: ActionClickListener with mode 4 performs the delete.
                    dialog2.findViewById(R.id.view_delete_from_history).setOnClickListener(new app.ui.observers.ActionClickListener(movieViewHolder, media2, dialog2, 4));
                    dialog2.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissClickListener(dialog2, 11));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams3);
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog2, 5));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams3);
                    return;
                }
                // Local path: the same dialog as above, but its confirm, cancel and close buttons
                // use other listener classes, with DialogActionListener in mode 5 on confirm.
                Dialog dialog3 = new Dialog(movieViewHolder.adapter.context);
                dialog3.requestWindowFeature(1);
                dialog3.setContentView(R.layout.dialog_remove_movie_from_history);
                dialog3.setCancelable(false);
                dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                android.view.WindowManager.LayoutParams layoutParams4 = new android.view.WindowManager.LayoutParams();
                layoutParams4.copyFrom(dialog3.getWindow().getAttributes());
                layoutParams4.gravity = 80;
                layoutParams4.width = -1;
                layoutParams4.height = -1;
                TextView textView5 = (TextView) dialog3.findViewById(R.id.movietitle);
                TextView textView6 = (TextView) dialog3.findViewById(R.id.text_overview_label);
                textView5.setText(media2.getName());
                textView6.setText(movieViewHolder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media2.getName() + movieViewHolder.adapter.context.getString(R.string.from_your_lists));
                dialog3.findViewById(R.id.view_delete_from_history).setOnClickListener(new DialogActionListener(movieViewHolder, media2, dialog3, 5));
                dialog3.findViewById(R.id.text_view_cancel).setOnClickListener(new CancelDialogListener(dialog3, 7));
                dialog3.show();
                dialog3.getWindow().setAttributes(layoutParams4);
                dialog3.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog3, 11));
                dialog3.show();
                dialog3.getWindow().setAttributes(layoutParams4);
                return;
            case 11:
                MediaAdapter.MediaViewHolder mediaViewHolder = (MediaAdapter.MediaViewHolder) this.target;
                Media media3 = (Media) this.argument;
                int listViewType = MediaAdapter.MediaViewHolder.viewType;
                Objects.requireNonNull(mediaViewHolder);
                // Same dialog as kind 9, but the message ends with the lists suffix and confirming
                // uses ActionClickListener in mode 5.
                Dialog dialog4 = new Dialog(mediaViewHolder.adapter.context);
                dialog4.requestWindowFeature(1);
                dialog4.setContentView(R.layout.dialog_remove_movie_from_history);
                dialog4.setCancelable(false);
                dialog4.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                android.view.WindowManager.LayoutParams layoutParams5 = new android.view.WindowManager.LayoutParams();
                layoutParams5.copyFrom(dialog4.getWindow().getAttributes());
                layoutParams5.gravity = 80;
                layoutParams5.width = -1;
                layoutParams5.height = -1;
                TextView textView7 = (TextView) dialog4.findViewById(R.id.movietitle);
                TextView textView8 = (TextView) dialog4.findViewById(R.id.text_overview_label);
                textView7.setText(media3.getTitle());
                textView8.setText(mediaViewHolder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media3.getTitle() + mediaViewHolder.adapter.context.getString(R.string.from_your_lists));
                dialog4.findViewById(R.id.view_delete_from_history).setOnClickListener(new app.ui.observers.ActionClickListener(mediaViewHolder, media3, dialog4, 5));
                dialog4.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissClickListener(dialog4, 12));
                dialog4.show();
                dialog4.getWindow().setAttributes(layoutParams5);
                dialog4.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog4, 6));
                dialog4.show();
                dialog4.getWindow().setAttributes(layoutParams5);
                return;
            case 12:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                Dialog dialog5 = (Dialog) this.argument;
                int playerFlag = EasyPlexMainPlayer.DEFAULT_FLAG;
                Objects.requireNonNull(easyPlexMainPlayer);
                // Opens settings from the player, then dismisses the dialog passed as argument.
                easyPlexMainPlayer.startActivity(new Intent(easyPlexMainPlayer, SettingsActivity.class));
                dialog5.dismiss();
                return;
            case 13:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.target;
                Dialog dialog6 = (Dialog) this.argument;
                int episodeFlag = EpisodeDetailsActivity.DEFAULT_FLAG;
                Objects.requireNonNull(episodeDetailsActivity);
                // Same as kind 12, but started from the episode details screen.
                episodeDetailsActivity.startActivity(new Intent(episodeDetailsActivity, SettingsActivity.class));
                dialog6.dismiss();
                return;
            case 14:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
                Media media4 = (Media) this.argument;
                int serieFlag = SerieDetailsActivity.DEFAULT_FLAG;
                Objects.requireNonNull(serieDetailsActivity);
                // Title and poster path are read once, when the dialog is built.
                String title = media4.getTitle();
                String poster = media4.getPosterPath();
                Dialog dialog7 = new Dialog(serieDetailsActivity);
                dialog7.requestWindowFeature(1);
                dialog7.setContentView(R.layout.dialog_report);
                dialog7.setCancelable(false);
                dialog7.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                android.view.WindowManager.LayoutParams layoutParams6 = new android.view.WindowManager.LayoutParams();
                layoutParams6.copyFrom(dialog7.getWindow().getAttributes());
                layoutParams6.gravity = 80;
                layoutParams6.width = -1;
                layoutParams6.height = -1;
                EditText editText = (EditText) dialog7.findViewById(R.id.et_post);
                TextView textView9 = (TextView) dialog7.findViewById(R.id.movietitle);
                ImageView imageView = (ImageView) dialog7.findViewById(R.id.image_movie_poster);
                textView9.setText(title);
                ViewUtils2.loadImage(serieDetailsActivity, imageView, poster);
                dialog7.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog7, 6));
                // The EditText itself, not its current text, is handed to the report listener
                // together with the title and the dialog.
                dialog7.findViewById(R.id.view_report).setOnClickListener(new ButtonClickListener(serieDetailsActivity, editText, title, dialog7, 3));
                dialog7.show();
                dialog7.getWindow().setAttributes(layoutParams6);
                // A view holds only one click listener, so this replaces the DismissClickListener
                // set on the close button above.
                dialog7.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog7, 13));
                dialog7.show();
                dialog7.getWindow().setAttributes(layoutParams6);
                return;
            case 15:
                SerieDetailsActivity serieDetailsActivity2 = (SerieDetailsActivity) this.target;
                Snackbar snackbar = (Snackbar) this.argument;
                int loginFlag = SerieDetailsActivity.DEFAULT_FLAG;
                Objects.requireNonNull(serieDetailsActivity2);
                // After the login screen starts, finish removes this screen so going back does not
                // return to it.
                snackbar.dismiss();
                serieDetailsActivity2.startActivity(new Intent(serieDetailsActivity2, LoginActivity.class));
                serieDetailsActivity2.finish();
                return;
            default:
                // Any kind without its own case ends here, so target must be a HistoryHolder and
                // argument a Dialog.
                HistoryAdapter.HistoryHolder historyHolder = (HistoryAdapter.HistoryHolder) this.target;
                Dialog dialog8 = (Dialog) this.argument;
                // Settings is started from the outer adapter's context before the dialog is
                // dismissed.
                historyHolder.adapter.context.startActivity(new Intent(historyHolder.adapter.context, SettingsActivity.class));
                dialog8.dismiss();
                return;
        }
    }
}
