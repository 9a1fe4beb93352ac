/*
 * Routes a single View click to one of many UI actions, picked by the integer kind fixed at
 * construction. Each branch casts target and payload to the types it expects, such as an activity,
 * an adapter view holder, a presenter or a dialog, plus the clicked item, so pairing a kind with
 * the wrong objects fails with ClassCastException only when the view is clicked. Branches open
 * detail screens through intents carrying the item, show popup menus, dialogs or a snackbar,
 * toggle watchlist entries, gate playback on premium and ad-unlock settings, or start reactive
 * chains whose results arrive in separate observer classes. Kinds with no case, such as 6 and 18,
 * fall to the default branch.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.credits.Cast;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.data.model.featureds.Featured;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.casts.CastDetailsActivity;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.lorviria.android.ui.seriedetails.EpisodeDetailsActivity;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.lorviria.android.ui.settings.SettingsActivity;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;
import com.lorviria.android.ui.viewmodels.MovieDetailViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.stripe.android.view.AddPaymentMethodListAdapter;

import java.util.Objects;

import app.listeners.ViewClickListener;
import app.media.AnimeDetailsOpener;
import app.media.ChannelHost;
import app.media.FeaturedAdapter;
import adapters.MediaAction;
import app.media.MediaAdapter2;
import app.media.MediaListAdapter2;
import app.media.MediaListAdapter3;
import app.media.PinnedMediaAdapter;
import app.media.RewardedAdClickListener;
import app.media.SerieDetailsOpener;
import app.media.TrailerSubscriber;
import settings.CallbackDispatcher;
import details.CastAdapter;
import comments.BoundTask;
import comments.CommentAdapter;
import app.download.DownloadItem2;
import player.ads.EpisodeListAdapter;
import player.ads.QualitySelectListener2;
import app.favourites.WatchlistMediaAdapter;
import loader.LinkLoader;
import app.comment.Comment;
import ads.moviedetails.WatchlistAddObserver;
import ads.moviedetails.WatchlistRemoveObserver;
import playback.PlaybackRequest;
import player.PlayerController;
import app.ui.listeners.AddDownloadDialog;
import app.ui.listeners.AddUserAgentUseCase;
import app.ui.listeners.ReviewFetchTask;
import app.ui.listeners.ReviewPresenter;
import media.viewmodel.MediaViewModelRepository;
import ads.seriedetails.CommentsObserver;
import prefs.ResolvedSource;
import app.stream.StreamLink;
import app.ui.AppConstants;
import app.ui.DialogUtils;
import app.ui.NetworkUtils;
import app.ui.SpacingDecoration;
import app.ui.ViewUtils2;

// Shared click listener; kind selects which action runs on target and payload.
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value without its own case, including 6 and 18, reaches
     * the default branch.
     */
    public final int kind;
    /**
     * Object the action works on; its required type depends on kind, for example
     * AnimeDetailsActivity for kind 0 and MediaListAdapter3.MediaViewHolder for kind 3.
     */
    public final Object target;
    /**
     * Data for the action, usually the clicked item; for kinds 17 and 19 it is the Dialog to
     * dismiss, and for the default branch a RecyclerView.ViewHolder.
     */
    public final Object payload;

    /**
     * The arguments come in the order target, payload, kind, unlike the field order. They are
     * stored without checks, so a mismatch shows up only when onClick casts them.
     */
    public ClickDispatcher2(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Every case ends with return, so exactly one action runs per click.
        switch (kind) {
            case 0: {
                // Kind 0 plays an anime preview. The "wifi_check" preference defaults to false
                // when unset, so the Wi-Fi gate applies only once it has been turned on.
                AnimeDetailsActivity activity = (AnimeDetailsActivity) this.target;
                Media anime = (Media) this.payload;
                Objects.requireNonNull(activity);
                String title = anime.getOriginalName();
                String imageUrl = anime.getBackdropPath();
                String imageAnime = anime.getPosterPath();
                String urlPath = anime.getPreviewPath();
                // When the gate is on and the device is not on Wi-Fi, a dialog is shown and the
                // method returns before the trailer starts.
                if (activity.sharedPreferences.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(activity)) {
                    DialogUtils.showWifiDialog(activity);
                    return;
                }
                ViewUtils2.startTrailer(activity, title, imageUrl, imageAnime, activity.settingsManager, urlPath);
                return;
            }
            case 1: {
                // Kind 1 shows the per-comment popup menu anchored on the clicked view.
                CommentAdapter.CommentViewHolder commentViewHolder = (CommentAdapter.CommentViewHolder) this.target;
                Comment comment = (Comment) this.payload;
                Objects.requireNonNull(commentViewHolder);
                PopupMenu popup = new PopupMenu(view.getContext(), view);
                popup.inflate(R.menu.comment_item_popup);
                // The delete item is visible only when the signed-in user's id equals the
                // comment's user id. equals is called on the signed-in id, so a null id there
                // throws instead of hiding the item.
                popup.getMenu().findItem(R.id.delete_menu).setVisible(commentViewHolder.adapter.helper.getUserInfo().getId().equals(comment.getUserId()));
                // Menu item clicks go to BoundTask kind 0, bound to the same holder and comment.
                popup.setOnMenuItemClickListener(new BoundTask(commentViewHolder, comment, 0));
                popup.show();
                return;
            }
            case 2: {
                ReviewPresenter presenter = (ReviewPresenter) this.target;
                DownloadItem2 video = (DownloadItem2) this.payload;
                // When the presenter has no listener, the click does nothing. Otherwise the
                // listener is cast to DownloadComparatorAdapter, and its target must be an
                // AddDownloadDialog.
                ReviewPresenter.ReviewPresenterView presenterView = presenter.listener;
                if (presenterView != null) {
                    AddDownloadDialog dialog = (AddDownloadDialog) ((DownloadComparatorAdapter) presenterView).target;
                    sj.b_2 disposableContainer = dialog.disposables;
                    AddUserAgentUseCase filterVideoByUseCase = dialog.viewModel;
                    Objects.requireNonNull(filterVideoByUseCase);
                    // If the clicked item's path equals the current settings downloadPath, that
                    // setting is reset. It takes the storage path, or the source's default path
                    // when storage returns null. This happens before the fetch task is built, so
                    // the task sees the updated settings.
                    if (video.path.equals(filterVideoByUseCase.settings.downloadPath)) {
                        String password = filterVideoByUseCase.storage.getDownloadPath();
                        filterVideoByUseCase.settings.downloadPath = password == null ? ((ResolvedSource) filterVideoByUseCase.source).getDefaultDownloadPath() : password;
                    }
                    ReviewFetchTask singleRef = new ReviewFetchTask(filterVideoByUseCase, video);
                    // The chain built around ReviewFetchTask is added to the dialog's disposables
                    // container rather than being dropped.
                    disposableContainer.a(new zj.a_2(singleRef).H0(el.a_2.b).E0());
                }
                return;
            }
            case 3: {
                MediaListAdapter3.MediaViewHolder mediaViewHolder = (MediaListAdapter3.MediaViewHolder) this.target;
                Media movie = (Media) this.payload;
                Objects.requireNonNull(mediaViewHolder);
                // Kind 3 opens SerieDetailsActivity from the adapter's context, with the Media
                // under the "movie" extra. Kinds 7, 8, 9 and 12 follow the same pattern with other
                // screens.
                Intent intent = new Intent(mediaViewHolder.adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", movie);
                mediaViewHolder.adapter.context.startActivity(intent);
                return;
            }
            case 4: {
                ChannelHost.ChannelHostCallback channelHostCallback = (ChannelHost.ChannelHostCallback) this.target;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.payload;
                Objects.requireNonNull(channelHostCallback);
                // Kind 4 dispatches on the episode's type string. "anime" loads anime details and
                // "serie" loads serie details, and any other type does nothing. A null type throws
                // here.
                if (latestEpisodes.getType().equals("anime")) {
                    // The numeric media id is passed as text, so an id of 42 becomes "42". The
                    // result goes to AnimeDetailsOpener, which holds the callback.
                    channelHostCallback.host.animeRepository.getAnimeDetail(String.valueOf(latestEpisodes.getMediaId())).g(cl.a_2.b).d(kk.b_2.a()).b(new AnimeDetailsOpener(channelHostCallback));
                } else if (latestEpisodes.getType().equals("serie")) {
                    // Same lookup for series; the result goes to SerieDetailsOpener.
                    channelHostCallback.host.mediaRepository.getSerieDetail(String.valueOf(latestEpisodes.getMediaId())).g(cl.a_2.b).d(kk.b_2.a()).b(new SerieDetailsOpener(channelHostCallback));
                }
                return;
            }
            case 5: {
                FeaturedAdapter.AnimeStreamHolder animeStreamHolder = (FeaturedAdapter.AnimeStreamHolder) this.target;
                Featured featured = (Featured) this.payload;
                // Kind 5 has no null check of its own; a null holder throws at this dereference
                // instead.
                MediaViewModelRepository repository = animeStreamHolder.adapter.mediaRepository;
                String mediaId = String.valueOf(featured.getFeaturedId());
                String apiKey = animeStreamHolder.adapter.settingsManager.getSettings().apiKey;
                // Fetches the featured anime by its featured id and the API key from the adapter's
                // settings, and TrailerSubscriber receives the result.
                repository.repository.getAnimesShow(mediaId, apiKey).g(cl.a_2.b).d(kk.b_2.a()).c().b(new TrailerSubscriber(animeStreamHolder));
                return;
            }
            case 7: {
                MediaListAdapter2.MediaViewHolder mediaViewHolder = (MediaListAdapter2.MediaViewHolder) this.target;
                Media movie = (Media) this.payload;
                Objects.requireNonNull(mediaViewHolder);
                // Kind 7 opens AnimeDetailsActivity from a MediaListAdapter2 row, passing the
                // Media under "movie".
                Intent intent = new Intent(mediaViewHolder.adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", movie);
                mediaViewHolder.adapter.context.startActivity(intent);
                return;
            }
            case 8: {
                MediaAdapter2.MediaViewHolder mediaViewHolder = (MediaAdapter2.MediaViewHolder) this.target;
                Media movie = (Media) this.payload;
                Objects.requireNonNull(mediaViewHolder);
                // Kind 8 does the same from a MediaAdapter2 row.
                Intent intent = new Intent(mediaViewHolder.adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", movie);
                mediaViewHolder.adapter.context.startActivity(intent);
                return;
            }
            case 9: {
                PinnedMediaAdapter.PinnedViewHolder pinnedViewHolder = (PinnedMediaAdapter.PinnedViewHolder) this.target;
                Media movie = (Media) this.payload;
                Objects.requireNonNull(pinnedViewHolder);
                // Kind 9 opens MovieDetailsActivity from a pinned row.
                Intent intent = new Intent(pinnedViewHolder.adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", movie);
                pinnedViewHolder.adapter.context.startActivity(intent);
                return;
            }
            case 10: {
                MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
                Media movie = (Media) this.payload;

                // Kind 10 toggles watchlist membership. With online favorites set to 1 and a
                // non-null access token, server calls are used and activity.isRequestingAd serves
                // as the current in-list flag. Otherwise the local store decides.
                if (activity.appSettings.getSettings().getFavoriteOnline() == 1 && activity.downloadManager.getToken().getAccessToken() != null) {
                    // The flag and icon flip at once, before the server call completes, and
                    // WatchlistRemoveObserver and WatchlistAddObserver handle the responses.
                    if (activity.isRequestingAd) {
                        activity.clickHandler.fetchByTag(movie.getId()).g(cl.a_2.b).d(kk.b_2.a()).b(new WatchlistRemoveObserver(activity));
                        activity.isRequestingAd = false;
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    } else {
                        activity.clickHandler.mediaStore.addMovieToFavorites(movie.getId()).g(cl.a_2.b).d(kk.b_2.a()).b(new WatchlistAddObserver(activity, movie));
                        activity.isRequestingAd = true;
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // The id must parse as an int, so a non-numeric Media id throws
                    // NumberFormatException in the local path.
                    if (activity.itemClickHandler.isFavorite(Integer.parseInt(movie.getId()))) {
                        ts.a_2.a.e("Removed From Watchlist", new Object[0]);
                        activity.movieDetailViewModel.removeFavorite(movie);
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(activity, R.string.fav_removed, Toast.LENGTH_SHORT).show();
                    } else {
                        ts.a_2.a.e("Added To Watchlist", new Object[0]);
                        MovieDetailViewModel viewModel = activity.movieDetailViewModel;
                        ts.a_2.a.e("Movie Added To Watchlist");
                        // The add runs as MediaAction kind 2, and its chain is kept in the view
                        // model's compositeDisposable.
                        viewModel.compositeDisposable.b(new sk.a_2(new MediaAction(viewModel, movie, 2)).C1(cl.a_2.b).z1());
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(activity, R.string.fav_added, Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            case 11: {
                MovieNotificationLaunchActivity activity = (MovieNotificationLaunchActivity) this.target;
                Media movie = (Media) this.payload;
                Objects.requireNonNull(activity);
                // Kind 11 decides playback through an ordered chain where the first match wins.
                // Example: movie premium 0, watch-ads-to-unlock 1, user premium 0 shows the unlock
                // dialog. Movie premium 1 with user premium 0 matches nothing and shows the
                // premium dialog.
                if (movie.getVideos() == null || movie.getVideos().isEmpty()) {
                    DialogUtils.showNoStreamDialog(activity);
                } else if (movie.getPremium() == 1 && activity.authManager.getUserInfo().getPremium() == 1) {
                    activity.tokenManager.getToken();
                    activity.loadStream(movie);
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && movie.getPremium() != 1 && activity.authManager.getUserInfo().getPremium() == 0) {
                    // The unlock dialog is not cancelable, so only its buttons close it. The
                    // window background is made transparent so the layout supplies its own shape.
                    final Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_subscribe);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The params start as a copy of the window's current attributes, so only
                    // gravity and size are overridden, and they are applied after show.
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(dialog.getWindow().getAttributes());
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    // Go-pro goes to ClickDispatcher kind 8, watch-ads goes to
                    // DialogRewardClickListener kind 3 with the movie, and close goes to
                    // DialogCloseListener kind 4.
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickDispatcher(activity, dialog, 8));
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogRewardClickListener(activity, movie, dialog, 3));
                    (dialog.findViewById(R.id.bt_close)).setOnClickListener(new DialogCloseListener(dialog, 4));
                    // The check keeps a dialog window from being attached to an activity that is
                    // already finishing. The attributes below are still set either way.
                    if (!activity.isFinishing()) {
                        dialog.show();
                    }
                    dialog.getWindow().setAttributes(lp);
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && movie.getPremium() == 0) {
                    activity.loadStream(movie);
                } else if (activity.authManager.getUserInfo().getPremium() == 1 && movie.getPremium() == 0) {
                    activity.loadStream(movie);
                } else {
                    DialogUtils.showPremiumDialog(activity);
                }
                return;
            }
            case 12: {
                CastAdapter.CastViewHolder castViewHolder = (CastAdapter.CastViewHolder) this.target;
                Cast movie = (Cast) this.payload;
                Objects.requireNonNull(castViewHolder);
                // Kind 12 opens CastDetailsActivity, passing the Cast under the "cast" extra.
                Intent intent = new Intent(castViewHolder.adapter.context, CastDetailsActivity.class);
                intent.putExtra("cast", movie);
                castViewHolder.adapter.context.startActivity(intent);
                return;
            }
            case 13: {
                WatchlistMediaAdapter.MediaViewHolder mediaViewHolder = (WatchlistMediaAdapter.MediaViewHolder) this.target;
                Media movie = (Media) this.payload;
                Objects.requireNonNull(mediaViewHolder);
                // Kind 13 asks for confirmation before removing the item from watching history.
                // The dialog is non-cancelable, bottom-aligned and full size, like the kind 11
                // dialog.
                final Dialog dialog = new Dialog(mediaViewHolder.adapter.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_remove_movie_from_history);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView title = dialog.findViewById(R.id.movietitle);
                TextView overview = dialog.findViewById(R.id.text_overview_label);
                title.setText(movie.getTitle());
                // The message is built as prompt, space, title, suffix, so a title "Alien" yields
                // "<prompt> Alien<suffix>" with no space before the suffix.
                overview.setText(mediaViewHolder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + movie.getTitle() + mediaViewHolder.adapter.context.getString(R.string.from_your_lists));
                // The delete button is handled by DialogRewardClickListener kind 4. Cancel and close only
                // dismiss the dialog.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new DialogRewardClickListener(mediaViewHolder, movie, dialog, 4));
                (dialog.findViewById(R.id.text_view_cancel)).setOnClickListener(new DialogCloseListener(dialog, 5));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                (dialog.findViewById(R.id.bt_close)).setOnClickListener(new DialogCloseListener(dialog, 6));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                return;
            }
            case 14: {
                EpisodeListAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeListAdapter.EpisodeViewHolder) this.target;
                StreamLink episode = (StreamLink) this.payload;
                Objects.requireNonNull(episodeViewHolder);
                // Kind 14 picks one of three play paths. The embed flag is checked first, so an
                // episode with both embed and supported-hosts set to 1 opens EmbedActivity.
                if (episode.getEmbed() == 1) {
                    String link = episode.getUrl();
                    Intent intent = new Intent(episodeViewHolder.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", link);
                    episodeViewHolder.adapter.context.startActivity(intent);
                } else if (episode.getSupportedHosts() == 1) {
                    // Supported hosts are resolved by LinkLoader, which calls
                    // QualitySelectListener2 with the holder and episode once the link is loaded.
                    LinkLoader linkLoader = new LinkLoader(episodeViewHolder.adapter.context);
                    // userAgent and header are static, so they affect every LinkLoader. The user
                    // agent is replaced only when settings give a non-empty one; otherwise the
                    // previous static value stays.
                    if (episodeViewHolder.adapter.tracker.getSettings().getUserAgent() != null && !episodeViewHolder.adapter.tracker.getSettings().getUserAgent().isEmpty()) {
                        LinkLoader.userAgent = episodeViewHolder.adapter.tracker.getSettings().getUserAgent();
                    }
                    LinkLoader.header = AppConstants.DEFAULT_HEADER;
                    linkLoader.callback = new QualitySelectListener2(episodeViewHolder, episode);
                    linkLoader.load(episode.getUrl());
                } else {
                    // The adapter's context must be an EasyPlexMainPlayer. The current media id,
                    // type, TMDB id, stream URL and quality name are read from its controller so
                    // that the new source keeps the current playback metadata.
                    String mediaId = ((PlayerController) ((EasyPlexMainPlayer) episodeViewHolder.adapter.context).getPlayerController()).getMediaId();
                    String mediaType = ((PlayerController) ((EasyPlexMainPlayer) episodeViewHolder.adapter.context).getPlayerController()).getContentType();
                    String mediaTmdbId = ((PlayerController) ((EasyPlexMainPlayer) episodeViewHolder.adapter.context).getPlayerController()).getTmdbId();
                    String trailerUrl = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) episodeViewHolder.adapter.context).getPlayerController()).getStreamUrl());
                    String mediaDate = ((PlayerController) ((EasyPlexMainPlayer) episodeViewHolder.adapter.context).getPlayerController()).getQualityName();
                    // Only the episode URL and server are new; the remaining request fields are
                    // null or zero. The request is stored on the adapter before it is prepared.
                    episodeViewHolder.adapter.stream = PlaybackRequest.create(mediaId, null, mediaTmdbId, mediaType, mediaDate, episode.getUrl(), trailerUrl, null, null, null, null, null, null, null, null, null, null, episode.getServer(), null, null, null, 0, 0, null, null, 0.0F);
                    ((EasyPlexMainPlayer) episodeViewHolder.adapter.context).prepareSource(episodeViewHolder.adapter.stream);
                    ((EasyPlexMainPlayer) episodeViewHolder.adapter.callback).hideWebView(true);
                }
                return;
            }
            case 15: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.target;
                LatestEpisodes episode = (LatestEpisodes) this.payload;
                Objects.requireNonNull(activity);
                // Kind 15 uses the same ordered gating as kind 11, but for an episode, and treats
                // a null or empty link as having no stream.
                if (episode.getLink() == null || episode.getLink().isEmpty()) {
                    DialogUtils.showNoStreamDialog(activity);
                } else if (episode.getPremium() == 1 && activity.authManager.getUserInfo().getPremium() == 1) {
                    activity.tokenManager.getToken();
                    activity.loadStream(episode);
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && episode.getPremium() != 1 && activity.authManager.getUserInfo().getPremium() == 0) {
                    // Unlike kind 11, this dialog is wrap-content sized with default gravity and
                    // is shown without the finishing check.
                    final Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.watch_to_unlock);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(dialog.getWindow().getAttributes());
                    lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    // Watch-ads goes to RewardedAdClickListener kind 1 with type "serie", go-pro
                    // goes to ViewClickListener kind 13, and close goes to DialogCloseListener
                    // kind 11.
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener((AppCompatActivity) activity, episode, "serie", (Object) dialog, 1));
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ViewClickListener(activity, dialog, 13));
                    (dialog.findViewById(R.id.bt_close)).setOnClickListener(new DialogCloseListener(dialog, 11));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && episode.getPremium() == 0) {
                    activity.loadStream(episode);
                } else if (activity.authManager.getUserInfo().getPremium() == 1 && episode.getPremium() == 0) {
                    activity.loadStream(episode);
                } else {
                    DialogUtils.showPremiumDialog(activity);
                }
                return;
            }
            case 16: {
                SerieDetailsActivity activity = (SerieDetailsActivity) this.target;
                Media media = (Media) this.payload;
                // Kind 16 opens the comments dialog only when an access token exists; otherwise a
                // login snackbar is shown.
                if (activity.tokenManager.getToken().getAccessToken() != null) {
                    String mediaId = media.getId();
                    // A new CommentAdapter replaces any earlier one on the activity each time the
                    // dialog opens.
                    activity.commentsAdapter = new CommentAdapter();
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_comments);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(dialog.getWindow().getAttributes());
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.gravity = Gravity.BOTTOM;
                    RecyclerView recyclerView = dialog.findViewById(R.id.rv_comments);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    // Zero spacing converted from dp, applied to a single column.
                    recyclerView.addItemDecoration(new SpacingDecoration(1, ViewUtils2.dpToPx(activity, 0), true));
                    // CallbackDispatcher kind 3 receives the adapter's events, together with the
                    // media id.
                    activity.commentsAdapter.listener = new CallbackDispatcher(activity, mediaId, 3);

                    TextView totalComment = dialog.findViewById(R.id.comment_total);
                    FloatingActionButton addCommentButton = dialog.findViewById(R.id.add_comment_btn);
                    EditText commentMessage = dialog.findViewById(R.id.comment_message);
                    LinearLayout noCommentLayout = dialog.findViewById(R.id.no_comment_found);

                    // Loading starts before the observer is attached below. The id must parse as
                    // an int, so a non-numeric id throws here.
                    activity.detailViewModel.loadComments(Integer.parseInt(media.getId()));

                    // The observer is bound to the activity's lifecycle and removed when the
                    // dialog is dismissed. It fills the list, total, empty layout and input once
                    // comments arrive.
                    CommentsObserver commentsObserver = new CommentsObserver(activity, recyclerView, noCommentLayout, totalComment, addCommentButton, commentMessage, mediaId);
                    activity.detailViewModel.commentsLiveData.observe(activity, commentsObserver);
                    dialog.setOnDismissListener(d -> activity.detailViewModel.commentsLiveData.removeObserver(commentsObserver));

                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    (dialog.findViewById(R.id.bt_close)).setOnClickListener(new DialogCloseListener(dialog, 8));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else {
                    // The snackbar text is empty because its layout is cleared of background and
                    // padding, and a custom login view is inserted at index 0.
                    Snackbar snackbar = Snackbar.make(activity.binding.getRoot(), "", Snackbar.LENGTH_LONG);
                    Snackbar.SnackbarLayout sll = (Snackbar.SnackbarLayout) snackbar.getView();
                    View loginView = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    sll.setBackgroundColor(Color.TRANSPARENT);
                    sll.setPadding(0, 0, 0, 0);
                    // The login button is handled by ViewClickListener kind 15, which receives the
                    // snackbar.
                    loginView.findViewById(R.id.tv_undo).setOnClickListener(new ViewClickListener(activity, snackbar, 15));
                    sll.addView(loginView, 0);
                    snackbar.show();
                }
                return;
            }
            case 17: {
                SettingsActivity mainActivity = (SettingsActivity) this.target;
                Dialog alertDialogLanguage = (Dialog) this.payload;
                // Kind 17 clears history, confirms with a toast, then dismisses the dialog passed
                // as payload.
                mainActivity.historyRepository.clearHistory();
                Toast.makeText(mainActivity, R.string.history_cleared, Toast.LENGTH_SHORT).show();
                alertDialogLanguage.dismiss();
                return;
            }
            case 19: {
                StreamingetailsActivity activity = (StreamingetailsActivity) this.target;
                Dialog dialog = (Dialog) this.payload;
                Objects.requireNonNull(activity);
                // Kind 19 opens SettingsActivity and then dismisses the dialog passed as payload.
                Intent intent = new Intent(activity, SettingsActivity.class);
                activity.startActivity(intent);
                dialog.dismiss();
                return;
            }
            default: {
                // Every kind without its own case forwards the adapter, the row holder and the
                // clicked view to AddPaymentMethodListAdapter.b.
                AddPaymentMethodListAdapter.b((AddPaymentMethodListAdapter) this.target, (RecyclerView.ViewHolder) this.payload, view);
            }
        }
    }
}
