/*
 * Dispatches a view click to one of many unrelated actions, chosen by the kind fixed at
 * construction. Each branch casts obj and payload to the types it needs. Most branches open
 * another screen, dismiss a dialog or snackbar, or start an asynchronous lookup whose result goes
 * to an observer built around the holder that owns the click. Case 8 runs the movie playback gate,
 * which decides between playing, showing an ad web view, prompting to subscribe or showing a
 * premium dialog. Nothing is kept between clicks, and each onClick reads only the three final
 * fields.
 */
package app.ui.listeners2;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import account.AccountInfo;
import details.DownloadAdapter;
import details.RelatedAdapter;
import player.ads.MediaAdapter.MediaViewHolder;
import app.stream.StreamLink;
import app.ui.DialogUtils;
import app.ui.ViewUtils2;
import app.ui.observers.MainFragment;
import app.stream.HistoryAdapter.HistoryHolder.ShareTarget;
import app.listeners.DownloadListAdapter;
import app.listeners.MultiActionListener;
import app.model.ShowEpisode;
import app.model.StreamSource;
import app.media.ChannelHost;
import app.media.FeaturedAdapter;
import app.media.EpisodeSubscriber;
import app.favourites.MenuHost;
import app.favourites.MenuDetailsObserver;
import app.favourites.FavouriteMoviesAdapter;
import app.favourites.MediaAdapter;
import app.favourites.OpenMovieDetailsObserver;
import app.favourites.OpenStreamingDetailsObserver;
import ads.moviedetails.WebViewAdTimer;
import ads.seriedetails.WatchlistObserver;
import ads.seriedetails.WatchlistObserver2;
import media.viewmodel.MediaApiRepository;
import home.response.HomeResponse;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.local.entity.Series;
import com.lorviria.android.data.model.featureds.Featured;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.downloadmanager.ui.main.DownloadItem;
import com.lorviria.android.ui.login.LoginActivity;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.lorviria.android.ui.settings.SettingsActivity;
import com.lorviria.android.ui.viewmodels.SerieDetailViewModel;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

public final class ActionClickListener3 implements View.OnClickListener {
    // selects which action onClick performs
    public final int kind;
    /**
     * Receiver of the selected branch, such as an activity, fragment, view holder or context. Its
     * runtime type must match what the case for kind casts it to, or onClick throws
     * ClassCastException.
     */
    public final Object obj;
    /**
     * Argument for the selected branch, such as a Dialog, Media, Snackbar, DownloadItem or
     * HomeResponse, cast per kind in the same way as obj.
     */
    public final Object payload;

    /**
     * kind is the last argument. The caller picks the branch here, and it cannot change afterwards
     * because the field is final.
     */
    public ActionClickListener3(Object obj, Object payload, int kind) {
        this.kind = kind;
        this.obj = obj;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Any kind without its own case falls into the default branch, where it is treated as a
        // share target with a HomeResponse payload. That covers 3, 6, 7, negative values and
        // anything above 16.
        switch (this.kind) {
            case 0:
                final AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.obj;
                final Dialog dialog = (Dialog) this.payload;
                int n = AnimeDetailsActivity.defaultFlag;
                Objects.requireNonNull(animeDetailsActivity);
                // Case 0 opens settings from the anime screen and then dismisses the payload
                // dialog.
                animeDetailsActivity.startActivity(new Intent(animeDetailsActivity, SettingsActivity.class));
                dialog.dismiss();
                return;
            case 1:
                DownloadListAdapter.RemoveListener removeDownloadListener = (DownloadListAdapter.RemoveListener) this.obj;
                DownloadItem downloadItem = (DownloadItem) this.payload;
                int holderFlag = DownloadListAdapter.ViewHolder.defaultFlag;
                // A null remove callback makes the click do nothing. Otherwise the download item
                // is passed through unchanged.
                if (removeDownloadListener != null) {
                    removeDownloadListener.onRemove(downloadItem);
                }
                return;
            case 2:
                final MainFragment mainFragment = (MainFragment) this.obj;
                final AccountInfo accountInfo = (AccountInfo) this.payload;
                int n2 = MainFragment.defaultFlag;
                Objects.requireNonNull(mainFragment);
                // A fresh confirmation dialog is built on every click. Feature 1 is
                // Window.FEATURE_NO_TITLE, and the ColorDrawable(0) background is transparent, so
                // only the layout's own drawing shows.
                final Dialog dialog2 = new Dialog(mainFragment.requireActivity());
                dialog2.requestWindowFeature(1);
                dialog2.setContentView(R.layout.dialog_confirm_cancel_subscription);
                dialog2.setCancelable(true);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog2.getWindow().getAttributes());
                // -2 is WRAP_CONTENT on both axes, so the dialog is sized to its layout. All other
                // window attributes are copied unchanged from the dialog's own window.
                layoutParams.width = -2;
                layoutParams.height = -2;
                final View imageView = dialog2.findViewById(R.id.bt_getcode);
                // The confirm button gets the fragment, the account and this same dialog in a
                // listener of kind 3. The close button gets only the dialog, in a
                // DialogCloseListener of kind 5.
                app.ui.observers.ActionClickListener clickListener = new app.ui.observers.ActionClickListener(mainFragment, accountInfo, dialog2, 3);
                imageView.setOnClickListener(clickListener);
                final View imageView2 = dialog2.findViewById(R.id.bt_close);
                DialogCloseListener listener = new DialogCloseListener(dialog2, 5);
                imageView2.setOnClickListener(listener);
                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams);
                return;
            case 4:
                final ChannelHost.ChannelHostCallback channelHostCallback = (ChannelHost.ChannelHostCallback) this.obj;
                final Dialog dialog3 = (Dialog) this.payload;
                // This follows the same pattern as cases 0 and 15: settings is started through the
                // owning adapter's context, then the payload dialog is dismissed.
                channelHostCallback.outer.context.startActivity(new Intent(channelHostCallback.outer.context, SettingsActivity.class));
                dialog3.dismiss();
                return;
            case 5:
                final FeaturedAdapter.AnimeStreamHolder animeStreamHolder = (FeaturedAdapter.AnimeStreamHolder) this.obj;
                final Featured featured = (Featured) this.payload;
                // Requests anime details by the featured id converted to a string. The click
                // returns at once, and EpisodeSubscriber, bound to this holder, handles the
                // response.
                animeStreamHolder.outer.animeRepository.getAnimeDetail(String.valueOf(featured.getFeaturedId())).g(cl.a_2.b).d(kk.b_2.a()).c().b(new EpisodeSubscriber(animeStreamHolder));
                return;
            case 8:
                final MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.obj;
                final Media media = (Media) this.payload;

                // The checks run in order and the first match wins: VPN block, then empty sources,
                // then premium media for a premium user, who plays directly. Otherwise, when the
                // web view setting is 1, every remaining case goes to the timed web view dialog
                // before unlock mode is looked at. Example: with web view 0, unlock mode 1, free
                // media (premium 0) and user status 0, the subscribe dialog is shown; the same
                // inputs with unlock mode 0 play the media.
                if (movieDetailsActivity.appSettings.getSettings().getVpnCheck() == 1 && movieDetailsActivity.vpnDetected) {
                    // Closes the screen by simulating the back button, then explains why with a
                    // short toast.
                    movieDetailsActivity.binding.backButton.performClick();
                    Toast.makeText(movieDetailsActivity, movieDetailsActivity.getString(R.string.vpn_message),
                            Toast.LENGTH_SHORT).show();

                } else if (media.getVideos() == null || media.getVideos().isEmpty()) {

                    // A null video list and an empty one are treated alike.
                    DialogUtils.showNoStreamDialog(movieDetailsActivity);

                } else if (media.getPremium() == 1 && movieDetailsActivity.userSession.getUser().getPremiumStatus() == 1) {

                    // downloadManager.prepare() runs before playMedia only on this branch.
                    movieDetailsActivity.downloadManager.prepare();
                    movieDetailsActivity.playMedia(media);

                } else if (movieDetailsActivity.appSettings.getSettings().getShowWebview() == 1) {

                    Dialog dialog1 = new Dialog(movieDetailsActivity);
                    dialog1.requestWindowFeature(1);
                    // The dialog is non-cancelable, so back or an outside touch cannot close it.
                    // Its size and gravity are set below: -1 is MATCH_PARENT, pinned to the
                    // bottom.
                    dialog1.setContentView(R.layout.episode_webview);
                    dialog1.setCancelable(false);
                    dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));

                    WindowManager.LayoutParams webviewParams = new WindowManager.LayoutParams();
                    webviewParams.copyFrom(dialog1.getWindow().getAttributes());

                    webviewParams.gravity = Gravity.BOTTOM;
                    webviewParams.width = -1;
                    webviewParams.height = -1;
                    // A 10 second countdown ticking every second is started and kept in the
                    // activity's countDownTimer. It receives the dialog and the media, so what
                    // follows the countdown is decided by WebViewAdTimer.
                    movieDetailsActivity.countDownTimer = new WebViewAdTimer(movieDetailsActivity, 10000L, 1000L, dialog1, media).start();
                    dialog1.show();
                    dialog1.getWindow().setAttributes(webviewParams);

                } else if (movieDetailsActivity.appSettings.getSettings().getUnlockMode() == 1 && media.getPremium() != 1 && movieDetailsActivity.userSession.getUser().getPremiumStatus() == 0) {

                    // Reached only when web view is off, unlock mode is 1, the media is not
                    // premium and the user's status is 0.
                    movieDetailsActivity.showSubscribeDialog(media, true);

                } else if (movieDetailsActivity.appSettings.getSettings().getUnlockMode() == 0 && media.getPremium() == 0) {

                    // With unlock mode 0, free media plays for any user who got this far.
                    movieDetailsActivity.playMedia(media);

                } else if (movieDetailsActivity.userSession.getUser().getPremiumStatus() == 1 && media.getPremium() == 0) {

                    // Reached by a premium user with free media when unlock mode is not 0.
                    movieDetailsActivity.playMedia(media);

                } else {

                    // Everything else ends at the premium dialog. For example, premium media for a
                    // user with status 0 and web view off comes here.
                    DialogUtils.showPremiumDialog(movieDetailsActivity);
                }
                return;
            case 9:
                final MovieDetailsActivity movieDetailsActivity2 = (MovieDetailsActivity) this.obj;
                final Snackbar snackbar = (Snackbar) this.payload;
                int defaultFlag = MovieDetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(movieDetailsActivity2);
                // Dismisses the snackbar, opens login and finishes the details screen, so back
                // does not return to it.
                snackbar.dismiss();
                movieDetailsActivity2.startActivity(new Intent(movieDetailsActivity2, LoginActivity.class));
                movieDetailsActivity2.finish();
                return;
            case 10:
                DownloadAdapter.DownloadViewHolder viewHolder = (DownloadAdapter.DownloadViewHolder) this.obj;
                StreamLink streamLink = (StreamLink) this.payload;
                Context context = viewHolder.outer.context;
                String link = streamLink.getLink();
                DownloadAdapter adapter = viewHolder.outer;
                // Opens the picked stream link, with the context, media and settings all taken
                // from the holder's adapter.
                ViewUtils2.openLink(context, link, true,
                        adapter.media, adapter.settings);
                return;
            case 11:
                final Context context3 = (Context) this.obj;
                final Media media3 = (Media) this.payload;
                int viewType = RelatedAdapter.RelatedViewHolder.viewType;
                ((Activity) context3).finish();
                final Intent intent = new Intent(context3, MovieDetailsActivity.class);
                intent.putExtra("movie", media3);
                context3.startActivity(intent);
                return;
            case 12:
                final MenuHost.MenuHostHolder menuHostHolder = (MenuHost.MenuHostHolder) this.obj;
                final Media media4 = (Media) this.payload;
                // Fetches details for the media id. MenuDetailsObserver, holding this holder,
                // receives the response after the click has returned.
                menuHostHolder.outer.repository.getDetails(media4.getId()).g(cl.a_2.b).d(kk.b_2.a()).b(new MenuDetailsObserver(menuHostHolder));
                return;
            case 13:
                final FavouriteMoviesAdapter.MovieViewHolder movieViewHodler = (FavouriteMoviesAdapter.MovieViewHolder) this.obj;
                final Media movie = (Media) this.payload;
                // The lookup needs both the movie id and the settings' token from
                // streamRepository.
                movieViewHodler.outer.watchlistRepository.getMovie(movie.getId(), movieViewHodler.outer.streamRepository.getSession().token).g(cl.a_2.b).d(kk.b_2.a()).b(new OpenMovieDetailsObserver(movieViewHodler));
                return;
            case 14:
                final MediaAdapter.MediaViewHolder mediaViewHolder = (MediaAdapter.MediaViewHolder) this.obj;
                final Media media5 = (Media) this.payload;
                // Same pattern as case 13, but the token comes from mediaStore's session and the
                // response goes to OpenStreamingDetailsObserver.
                mediaViewHolder.outer.favouritesRepository.getStreaming(media5.getId(), mediaViewHolder.outer.mediaStore.getSession().token).g(cl.a_2.b).d(kk.b_2.a()).b(new OpenStreamingDetailsObserver(mediaViewHolder));
                return;
            case 15:
                final MediaViewHolder mediaViewHolder1 = (MediaViewHolder) this.obj;
                final Dialog dialog4 = (Dialog) this.payload;
                mediaViewHolder1.outer.context.startActivity(new Intent(mediaViewHolder1.outer.context, SettingsActivity.class));
                dialog4.dismiss();
                return;
            case 16:
                final SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.obj;
                final Media media5_ = (Media) this.payload;
                // With online favorites on, the local isFavorite flag decides between add and
                // remove. The flag and icon flip immediately, without waiting for the request's
                // result.
                if (serieDetailsActivity.appSettings.getSettings().getOnlineFavorites() == 1) {
                    if (serieDetailsActivity.isFavorite) {
                        // Removal is requested through fetchByName with the media id, and
                        // WatchlistObserver handles the response.
                        serieDetailsActivity.mediaApiRepository.fetchByName(media5_.getId()).g(cl.a_2.b).d(kk.b_2.a()).c().b(new WatchlistObserver(serieDetailsActivity));
                        serieDetailsActivity.isFavorite = false;
                        serieDetailsActivity.binding.playIcon.setImageResource(R.drawable.add_from_queue);
                    } else {
                        final MediaApiRepository streamingApi = serieDetailsActivity.mediaApiRepository;
                        final String id7 = media5_.getId();
                        // Adding goes straight through the repository's mediaStore, and
                        // WatchlistObserver2 handles the response.
                        streamingApi.mediaStore.addSerieToFavorites(id7).g(cl.a_2.b).d(kk.b_2.a()).c().b(new WatchlistObserver2(serieDetailsActivity));
                        serieDetailsActivity.isFavorite = true;
                        serieDetailsActivity.binding.playIcon.setImageResource(R.drawable.ic_in_favorite);
                    }
                    return;
                } else {
                    final Series series = serieDetailsActivity.currentSeries;
                    // The offline path keys on the activity's current series, not on the payload
                    // media. The series id must be numeric, or Integer.parseInt throws
                    // NumberFormatException.
                    int parseInt = Integer.parseInt(series.getId());
                    // A cached series counts as already in the watchlist, so the click removes it;
                    // otherwise the click adds it.
                    if (serieDetailsActivity.favoritesRepository.isSeriesCached(parseInt)) {
                        ts.a_2.a.e("Removed From Watchlist", new Object[0]);
                        serieDetailsActivity.viewModel.removeFavorite(series);
                        serieDetailsActivity.binding.playIcon.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(serieDetailsActivity, R.string.fav_removed, Toast.LENGTH_SHORT).show();
                        serieDetailsActivity.viewModel.removeFavorite(series);
                    } else {
                        ts.a_2.a.e("Added To Watchlist", new Object[0]);
                        SerieDetailViewModel showDetailViewModel = serieDetailsActivity.viewModel;
                        Objects.requireNonNull(showDetailViewModel);
                        ts.a_2.a.e("Serie Added To Watchlist");
                        // The insert is wrapped as a MultiActionListener of kind 2 and registered
                        // in the view model's disposables. The icon and toast update right away
                        // rather than after the insert.
                        showDetailViewModel.disposables.b(new sk.a_2(new MultiActionListener(showDetailViewModel, series, 2)).C1(cl.a_2.b).z1());
                        serieDetailsActivity.binding.playIcon.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(serieDetailsActivity, R.string.fav_added, Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            default:
                ShareTarget showTarget = (ShareTarget) this.obj;
                HomeResponse homeDetails = (HomeResponse) this.payload;
                Objects.requireNonNull(showTarget);
                Intent intent0 = new Intent("android.intent.action.VIEW");
                intent0.setPackage("com.instantbits.cast.webvideo");
                // Always uses the first video of the first episode. An empty episode list or video
                // list throws IndexOutOfBoundsException before any activity starts.
                intent0.setDataAndType(Uri.parse(((StreamSource) ((ShowEpisode) homeDetails.getEpisodes().get(0)).getVideos().get(0)).getLink()), "video/*");
                intent0.putExtra("title", ((ShowEpisode) homeDetails.getEpisodes().get(0)).getName());
                intent0.putExtra("title", ((ShowEpisode) homeDetails.getEpisodes().get(0)).getName());
                intent0.putExtra("poster", ((ShowEpisode) homeDetails.getEpisodes().get(0)).getStillPath());
                Bundle bundle = new Bundle();
                // Referer and User-Agent from the settings are sent as request headers, in one
                // bundle placed under two extra keys.
                bundle.putString("Referer", showTarget.parent.owner.settingsManager.getSettings().getReferer());
                bundle.putString("User-Agent", showTarget.parent.owner.settingsManager.getSettings().getUserAgent());
                intent0.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent0.putExtra("headers", bundle);
                intent0.putExtra("secure_uri", true);
                try {
                    // The intent is bound to one player package. If no activity resolves it, the
                    // catch opens that package's store listing instead, and a failure of that
                    // second start is not caught.
                    showTarget.parent.owner.context.startActivity(intent0);
                } catch (ActivityNotFoundException e) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    showTarget.parent.owner.context.startActivity(intent2);
                }
                return;
        }
    }
}
