/*
 * Routes view clicks to one of many small actions, chosen by an integer case id, so one listener
 * class serves detail screens, adapters, dialogs and a file picker. Each instance is built with a
 * target and a payload. The target is usually the screen or view holder that owns the data. The
 * payload is a media item, link, account or dialog. onClick casts both to the types its case
 * expects. Most cases start an activity, open a dialog, or start an RxJava request on the IO
 * scheduler whose result a dedicated observer handles on the main thread. File-picker clicks go to
 * a private helper that walks folders or returns the chosen file.
 */
package app.ui.listeners2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Animes;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.data.model.featureds.Featured;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.lorviria.android.ui.downloadmanager.ui.main.DownloadItem;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.lorviria.android.ui.settings.SettingsActivity;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;
import com.lorviria.android.ui.viewmodels.AnimeViewModel;
import com.stripe.android.view.PaymentMethodsAdapter;

import java.io.File;
import java.io.IOException;

import account.AccountInfo;
import schedulers.IoSchedulers;
import app.callbacks.CallbackRouter;
import details.DownloadAdapter;
import details.DownloadQualityCallback;
import details.StreamQualityCallback;
import app.favourites.SerieNotFoundObserver;
import app.favourites.WatchlistMediaAdapter;
import app.filemanager.FileManagerNode;
import app.filemanager.FileManagerViewModel;
import app.stream.StreamLink;
import app.listeners.DownloadListeners;
import app.listeners.ViewClickListener;
import app.lists.ListingAdapter;
import logging.Logger2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.media.ChannelHost;
import app.media.AnimeDetailsObserver;
import app.media.FeaturedAdapter;
import app.media.MovieDetailsObserver;
import playback.PlaybackRequest;
import links.LinkLoader;
import app.streaming.MediaListAdapter;
import tasks.SingleObserveTask;
import app.ui.AppConstants;
import app.ui.observers.ActionClickListener;
import app.viewmodel.consumers.ActionCallback;
import player.PlayerController;
import player.ads.EpisodeListAdapter2;
import player.ads.MediaAccessObserver;
import player.ads.MediaAdapter;
import player.ads.QualityPickerListener;
import player.ads.MediaAdapter2;

/**
 * A given instance always runs the same branch because caseId is final. Target and payload must
 * match the types that branch casts to, or the click throws ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 11, 18 and any other unlisted value fall through to
     * the default branch.
     */
    public final int caseId;
    public final Object payload;
    public final Object target;

    /**
     * Arguments come in the order target, payload, caseId. Nothing is validated here, so a wrong
     * pairing only fails when the view is clicked.
     */
    public ClickDispatcher(Object target, Object payload, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public final void onClick(View v) {
        switch (caseId) {
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                Media media = (Media) payload;
                // Online favourites 1 updates the server-side watchlist. Any other value uses the local
                // watchlist repository and the view model.
                if (activity.userSession.getConfig().getOnlineFavorites() == 1) {
                    // In online mode the flag and the icon are flipped at once, before the server
                    // replies. The reply goes to the watchlist observer for the matching
                    // direction.
                    if (activity.isFavorite) {
                        activity.mediaRepository.api.removeAnimeFromFavorites(media.getId()).subscribeOn(IoSchedulers.io).observeOn(AndroidSchedulers.mainThread()).toSingle().subscribe(new WatchlistObserver(activity));
                        activity.isFavorite = false;
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    } else {
                        activity.mediaRepository.api.addAnimeToFavorites(media.getId()).subscribeOn(IoSchedulers.io).observeOn(AndroidSchedulers.mainThread()).toSingle().subscribe(new WatchlistObserver2(activity));
                        activity.isFavorite = true;
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    Animes anime = activity.anime;
                    // The local watchlist is keyed by an int, so the anime's string id must parse
                    // as an integer or the click throws NumberFormatException.
                    int animeId = Integer.parseInt(anime.getId());
                    if (activity.watchlistRepository.isSeriesSaved(animeId)) {
                        Logger2.logger.error("Removed From Watchlist", new Object[0]);
                        AnimeViewModel viewModel = activity.viewModel;
                        Logger2.logger.error("Anime Removed From Watchlist");
                        // Removal runs as a single task built from ActionCallback mode 0 on the IO
                        // scheduler, and its disposable is added to the view model's collection.
                        viewModel.disposables.add(new SingleObserveTask(new ActionCallback(viewModel, anime, 0)).subscribeOn(IoSchedulers.io).subscribe());
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(activity, R.string.fav_removed, 0).show();
                        // Besides the queued task, the anime is also deleted here by a direct call
                        // to the handler's DAO.
                        activity.watchlistHandler.userDao.delete(anime);
                    } else {
                        Logger2.logger.error("Added To Watchlist", new Object[0]);
                        AnimeViewModel viewModel = activity.viewModel;
                        Logger2.logger.error("Anime Added To Watchlist");
                        // Adding uses PlayerController2 mode 2 as the task body. Unlike removal,
                        // this branch makes no direct DAO call.
                        viewModel.disposables.add(new SingleObserveTask(new PlayerController2(viewModel, anime, 2)).subscribeOn(IoSchedulers.io).subscribe());
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(activity, R.string.fav_added, 0).show();
                    }
                }
                break;
            }
            case 1: {
                DownloadDialogHost.DetailsHost detailsHost = (DownloadDialogHost.DetailsHost) target;
                Dialog dialog = (Dialog) payload;
                // Cases 1, 7, 8, 12, 15 and 19 share one pattern: open settings with the host's
                // context, then dismiss the dialog passed as payload.
                detailsHost.host.context.startActivity(new Intent(detailsHost.host.context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
            case 2: {
                onFileItemClick((FileManagerDialog) target, (FileManagerNode) payload);
                break;
            }
            case 3: {
                DownloadListeners.DownloadActionHolder holder = (DownloadListeners.DownloadActionHolder) target;
                DownloadItem downloadItem = (DownloadItem) payload;
                // The popup is anchored to the clicked view. Its menu item clicks go to
                // CallbackRouter mode 1 with the same holder and download item.
                PopupMenu popupMenu = new PopupMenu(v.getContext(), v);
                popupMenu.inflate(R.menu.download_item_popup);
                popupMenu.setOnMenuItemClickListener(new CallbackRouter(holder, downloadItem, 1));
                popupMenu.show();
                break;
            }
            case 4: {
                FeaturedAdapter.AnimeStreamHolder holder = (FeaturedAdapter.AnimeStreamHolder) target;
                Featured featured = (Featured) payload;
                // The featured title's details are requested by its id; the result is handled on
                // the main thread.
                holder.outer.repository.getDetails(String.valueOf(featured.getId())).subscribeOn(IoSchedulers.io).observeOn(AndroidSchedulers.mainThread()).toSingle().subscribe(new MovieDetailsObserver(holder));
                break;
            }
            case 5: {
                ChannelHost.ChannelHostCallback adRewardHost = (ChannelHost.ChannelHostCallback) target;
                LatestEpisodes episode = (LatestEpisodes) payload;
                // Unlike case 4, the request is subscribed directly, without toSingle, and
                // AnimeDetailsObserver receives the details for the episode's id.
                adRewardHost.outer.repository.getMediaDetail(String.valueOf(episode.getId())).subscribeOn(IoSchedulers.io).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsObserver(adRewardHost));
                break;
            }
            case 6: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                Media media = (Media) payload;
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                Bundle bundle = new Bundle();
                // Builds a message like Seen  'Title' on AppName  yet ?, followed by the title's
                // page address built from the media id and then the install address. The Uri
                // values become text through string concatenation.
                bundle.putString("android.intent.extra.TEXT", "Seen  '" + media.getTitle() + "' on " + activity.appSettings.getConfig().getAppName() + "  yet ?" + Uri.parse("https://streaming-app.example/movies/" + media.getId()) + " -  Install the application via " + Uri.parse(activity.appSettings.getConfig().getAppUrl()));
                shareIntent.putExtras(bundle);
                shareIntent.setType("text/plain");
                activity.startActivity(shareIntent);
                break;
            }
            case 7: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                Dialog dialog = (Dialog) payload;
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
            case 8: {
                MovieNotificationLaunchActivity activity = (MovieNotificationLaunchActivity) target;
                Dialog dialog = (Dialog) payload;
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
            case 9: {
                DownloadAdapter.DownloadViewHolder downloadViewHolder = (DownloadAdapter.DownloadViewHolder) target;
                StreamLink link = (StreamLink) payload;
                // Download mode 1 puts a choice dialog in front of plain links, while any other
                // mode downloads plain links at once. Direct and external links are handled alike
                // in both modes, apart from the callback class.
                if (downloadViewHolder.outer.settings.getConfig().getDownloadMode() == 1) {
                    if (link.isDirect() == 1) {
                        // Direct links go to whatever app handles ACTION_VIEW for the URL, so
                        // nothing is downloaded in-app.
                        downloadViewHolder.outer.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getUrl())));
                    } else if (link.isExternal() == 1) {
                        // A fresh resolver is stored on the adapter. userAgent and baseUrl are
                        // static on LinkLoader, so setting them here changes them for every
                        // loader. The user agent is only overwritten when the config holds a
                        // non-empty one; otherwise the earlier static value stays.
                        downloadViewHolder.outer.streamResolver = new LinkLoader(downloadViewHolder.outer.context);
                        if (downloadViewHolder.outer.settings.getConfig().getUserAgent() != null && !downloadViewHolder.outer.settings.getConfig().getUserAgent().isEmpty()) {
                            LinkLoader.userAgent = downloadViewHolder.outer.settings.getConfig().getUserAgent();
                        }
                        LinkLoader.baseUrl = AppConstants.baseUrl;
                        LinkLoader linkLoader = downloadViewHolder.outer.streamResolver;
                        linkLoader.callback = new DownloadQualityCallback(downloadViewHolder, link);
                        // The callback is attached before load so that DownloadQualityCallback
                        // receives the resolved results for this link.
                        linkLoader.load(link.getUrl());
                    } else {
                        Dialog dialog = new Dialog(downloadViewHolder.outer.context);
                        // Feature 1 is Window.FEATURE_NO_TITLE and must be requested before
                        // setContentView. The transparent ColorDrawable lets the layout's own
                        // background show.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_download_options);
                        // Back presses and outside touches cannot close this dialog, so bt_close
                        // is the way out.
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(dialog.getWindow().getAttributes());
                        // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT. The params start as
                        // a copy of the window's attributes, so only gravity and size differ.
                        layoutParams.gravity = 80;
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        LinearLayout withAdm = (LinearLayout) dialog.findViewById(R.id.withAdm);
                        LinearLayout withApp = (LinearLayout) dialog.findViewById(R.id.withApp);
                        LinearLayout with1DM = (LinearLayout) dialog.findViewById(R.id.with1DM);
                        // Each download option gets its own listener with the holder and link.
                        // Only the in-app option also receives the dialog.
                        withAdm.setOnClickListener(new ViewClickListener(downloadViewHolder, link, 8));
                        with1DM.setOnClickListener(new InterstitialAds(downloadViewHolder, link, 10));
                        withApp.setOnClickListener(new ActionClickListener(downloadViewHolder, link, dialog, 2));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 9));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                    }
                } else if (link.isDirect() == 1) {
                    downloadViewHolder.outer.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getUrl())));
                } else if (link.isExternal() == 1) {
                    downloadViewHolder.outer.streamResolver = new LinkLoader(downloadViewHolder.outer.context);
                    if (downloadViewHolder.outer.settings.getConfig().getUserAgent() != null && !downloadViewHolder.outer.settings.getConfig().getUserAgent().isEmpty()) {
                        LinkLoader.userAgent = downloadViewHolder.outer.settings.getConfig().getUserAgent();
                    }
                    LinkLoader.baseUrl = AppConstants.baseUrl;
                    LinkLoader linkLoader = downloadViewHolder.outer.streamResolver;
                    // Same resolution as in mode 1, but results go to StreamQualityCallback
                    // instead.
                    linkLoader.callback = new StreamQualityCallback(downloadViewHolder, link);
                    linkLoader.load(link.getUrl());
                } else {
                    // Outside mode 1, links that are neither direct nor external are downloaded at
                    // once from their own URL.
                    downloadViewHolder.startDownload(link, link.getUrl());
                }
                break;
            }
            case 10: {
                WatchlistMediaAdapter.MediaViewHolder holder = (WatchlistMediaAdapter.MediaViewHolder) target;
                Media media = (Media) payload;
                holder.adapter.watchlistRepository.getSerieDetail(media.getId()).subscribeOn(IoSchedulers.io).observeOn(AndroidSchedulers.mainThread()).subscribe(new SerieNotFoundObserver(holder));
                break;
            }
            case 12: {
                MediaAdapter2.MediaViewHolder holder = (MediaAdapter2.MediaViewHolder) target;
                Dialog dialog = (Dialog) payload;
                holder.adapter.context.startActivity(new Intent(holder.adapter.context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
            case 13: {
                EpisodeListAdapter2.EpisodeViewHolder holder = (EpisodeListAdapter2.EpisodeViewHolder) target;
                StreamLink link = (StreamLink) payload;
                // Links are checked in the order embed, external, then plain. An embed link opens
                // EmbedActivity with its URL under the link extra.
                if (link.isEmbed() == 1) {
                    Intent intent = new Intent(holder.outer.context, EmbedActivity.class);
                    intent.putExtra("link", link.getUrl());
                    holder.outer.context.startActivity(intent);
                } else if (link.isExternal() == 1) {
                    LinkLoader linkLoader = new LinkLoader(holder.outer.context);
                    // The user agent here comes from holder.outer.imageLoader's config, while the
                    // static LinkLoader fields are the same ones the download path above sets.
                    if (holder.outer.imageLoader.getConfig().getUserAgent() != null && !holder.outer.imageLoader.getConfig().getUserAgent().isEmpty()) {
                        LinkLoader.userAgent = holder.outer.imageLoader.getConfig().getUserAgent();
                    }
                    LinkLoader.baseUrl = AppConstants.baseUrl;
                    linkLoader.callback = new QualityPickerListener(holder, link);
                    linkLoader.load(link.getUrl());
                } else {
                    // A plain link replaces the current stream. The request copies the player
                    // controller's current state but takes its URL and quality from the chosen
                    // link, and fills the fields it leaves unset with null. holder.outer.context
                    // must be an EasyPlexMainPlayer or the cast throws.
                    holder.outer.request = PlaybackRequest.create(((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getMediaId(), ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getImdbId(), ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getContentType(), ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getTmdbId(), ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getQualityName(), link.getUrl(), String.valueOf(((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getStreamUrl()), null, null, null, ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getMediaType(), ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getPosterUrl(), ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getServerName(), null, ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).castState.get(), ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getMediaType(), ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getSelectedIndex(), link.getQuality(), null, ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getMediaTitle(), ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getNextEpisodeTitle(), ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).playbackSpeedIndex.get(), ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).introEndSeconds.get(), ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getDescription(), ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getSubtitleUrl(), ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).aspectRatio.get());
                    ((EasyPlexMainPlayer) holder.outer.context).prepareSource(holder.outer.request);
                    ((EasyPlexMainPlayer) holder.outer.loader).hideWebView(true);
                }
                break;
            }
            case 14: {
                MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) target;
                Media media = (Media) payload;
                // Playback info for the media id is fetched on IO, and MediaAccessObserver acts on
                // it on the main thread.
                holder.outer.prefs.getPlayback(media.getId()).subscribeOn(IoSchedulers.io).observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaAccessObserver(holder));
                break;
            }
            case 15: {
                ListingAdapter.ViewHolder holder = (ListingAdapter.ViewHolder) target;
                Dialog dialog = (Dialog) payload;
                holder.outer.context.startActivity(new Intent(holder.outer.context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
            case 16: {
                SettingsActivity activity = (SettingsActivity) target;
                AccountInfo account = (AccountInfo) payload;
                // Builds a cancelable confirmation dialog sized to its content, since -2 is
                // WRAP_CONTENT. bt_getcode hands the account and dialog to ActionClickListener
                // mode 6, and bt_close dismisses.
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_confirm_cancel_subscription);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.width = -2;
                layoutParams.height = -2;
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ActionClickListener(activity, account, dialog, 6));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 15));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;
            }
            case 17: {
                MediaListAdapter.MediaViewHolder holder = (MediaListAdapter.MediaViewHolder) target;
                Media media = (Media) payload;
                ((Activity) holder.outer.context).finish();
                Intent intent = new Intent(holder.outer.context, StreamingetailsActivity.class);
                // The media travels under the movie extra, which compiles only because Media is
                // Parcelable or Serializable.
                intent.putExtra("movie", media);
                holder.outer.context.startActivity(intent);
                break;
            }
            case 19: {
                openSettings((Context) target, (Dialog) payload);
                break;
            }
            default: {
                // Cases 11, 18 and any unlisted id land here. This branch expects a payment
                // methods adapter and a RecyclerView view holder, and it also passes the clicked
                // view.
                PaymentMethodsAdapter.f(((PaymentMethodsAdapter) target), ((RecyclerView.ViewHolder) payload), v);
            }
        }
    }

    /**
     * Used by case 19, which accepts any Context as target. The dialog is dismissed only after
     * startActivity returns.
     */
    private void openSettings(Context context, Dialog dialog) {
        context.startActivity(new Intent(context, SettingsActivity.class));
        dialog.dismiss();
    }

    /**
     * Handles one file-manager entry. .. moves to the parent folder, nodeType 0 enters a folder by
     * name, and nodeType 1 returns the file when the config mode is 0. Any other combination does
     * nothing, and a null dialog is ignored.
     */
    private void onFileItemClick(FileManagerDialog listener, FileManagerNode userListItem) {
        if (listener == null) {
            return;
        }
        FileManagerDialog dialog = (FileManagerDialog) listener;
        if (userListItem.name.equals("..")) {
            try {
                FileManagerViewModel vm = dialog.viewModel;
                // For example, a current path of /sdcard/Download becomes /sdcard, but only if
                // that parent is readable. An unreadable parent shows the permission error and
                // leaves the path as it is, and a null current path does nothing.
                String str = vm.currentPath.get();
                if (str != null) {
                    File parent = new File(str);
                    if (!parent.getParentFile().canRead()) {
                        throw new SecurityException("Permission denied");
                    }
                    vm.setCurrentPath(parent.getParent());
                }
            } catch (SecurityException ignored) {
                dialog.showPermissionError();
            }
        } else if (userListItem.nodeType == 0) {
            try {
                // Permission failures and I/O failures while entering the folder each show their
                // own error. The I/O case also logs the stack trace.
                dialog.viewModel.navigateTo(userListItem.name);
            } catch (SecurityException ignored) {
                dialog.showPermissionError();
            } catch (IOException ex) {
                Log.e("FileManagerDialog", Log.getStackTraceString(ex));
                dialog.showIoError(ex);
            }
        } else if (userListItem.nodeType == 1 && dialog.viewModel.config.mode == 0) {
            // prepareSelection runs before the Uri is built, so it has already run even if the
            // read check below fails.
            dialog.prepareSelection();
            String str = userListItem.name;
            Intent pickIntent = new Intent();
            try {
                FileManagerViewModel vm = dialog.viewModel;
                String currentPath = vm.currentPath.get();
                Uri data1;

                // With no current path, the result intent carries null data but is still returned
                // as RESULT_OK.
                if (currentPath == null) {
                    data1 = null;
                } else {
                    File file = new File(currentPath, str);
                    if (!file.canRead()) {
                        throw new SecurityException("Permission denied");
                    } else {
                        data1 = Uri.fromFile(file);
                    }
                }
                pickIntent.setData(data1);
            } catch (SecurityException sex) {
                // On an unreadable file the dialog stays open showing the error, and no result is
                // set.
                dialog.showPermissionError();
                return;
            }
            // The selected file's Uri goes back to the caller and the dialog finishes.
            dialog.setResult(Activity.RESULT_OK, pickIntent);
            dialog.finish();
        }
    }
}
