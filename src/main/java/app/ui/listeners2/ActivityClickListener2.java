/*
 * Runs one of a dozen unrelated click actions, chosen by the kind value fixed at construction. The
 * context and media fields hold the host object and the value that action needs, and each case
 * casts them to its own types, so a wrong pairing of kind and objects fails with a
 * ClassCastException only when the view is clicked. The actions open detail screens through
 * intents, build comment, webview-countdown and subscribe dialogs, start reactive repository calls
 * whose observers finish the work, or pass the click to static helpers of an ad view and a
 * shipping-method adapter. Any kind without its own case reaches the shipping-method default.
 */
package app.ui.listeners2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.StreamQualityCallback;
import credits.CastProfile;
import app.favourites.FavouriteSeriesAdapter;
import app.favourites.OpenSerieDetailsObserver;
import app.filmography.ViewClickDispatcher;
import app.media.AdCountdownTimer3;
import app.media.ChannelHost;
import app.media.MediaAdapter;
import app.media.MediaDetailsObserver;
import app.stream.StreamLink;
import app.streaming.WatchlistAddSubscriber;
import app.streaming.WatchlistRemoveSubscriber;
import app.ui.DialogUtils;
import app.ui.NetworkUtils;
import app.ui.SpacingDecoration;
import app.ui.ViewUtils2;
import app.viewmodel.consumers.ActionCallback;
import app.listeners.MultiActionListener;
import comments.CommentAdapter;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.local.entity.Series;
import com.lorviria.android.data.local.entity.Stream;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.casts.CastDetailsActivity;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;
import com.lorviria.android.ui.viewmodels.StreamingDetailViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.stripe.android.view.ShippingMethodAdapter;

/**
 * All three fields are final, so one instance always runs the same action on the same pair of
 * objects.
 */
public final class ActivityClickListener2 implements View.OnClickListener {

    // Selects the action run on click.
    public final int kind;

    /**
     * Its runtime type depends on kind: Media for 0, 3, 7, 8, 9 and 10, CastProfile for 1,
     * LatestEpisodes for 2 and 4, Series for 6, a View.OnClickListener for 11 and a
     * ShippingMethodViewHolder for the default.
     */
    public final Object media;
    /**
     * Host the action runs against: AnimeDetailsActivity for 0, CastDetailsActivity for 1,
     * ChannelHostCallback for 2 and 4, MediaViewHolder for 3, SerieViewHolder for 6, an Activity
     * for 7, SerieDetailsActivity for 8, StreamingetailsActivity for 9, StreamQualityCallback for
     * 10, StaticImageAdContentView for 11 and ShippingMethodAdapter otherwise.
     */
    public final Object context;


    /**
     * Only kind 11 and the default pass on the clicked view v. Every case ends in a return, so no
     * branch falls through into the next.
     */
    @Override
    public final void onClick(android.view.View v) {
        switch (kind) {

            // (0) AnimeDetailsActivity — show the comments dialog, or a login snackbar when signed out
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) context;
                Media media = (Media) this.media;

                // Signed-in is judged only by a non-null access token. Without one, the comments
                // dialog is never built and the login snackbar is shown instead.
                if (activity.tokenManager.getToken().getAccessToken() != null) {
                    String id = media.getId();
                    // A new adapter is assigned on every opening, replacing whatever adapter the
                    // activity held from an earlier dialog.
                    activity.commentsAdapter = new CommentAdapter();
                    Dialog dialog = new Dialog(activity);
                    // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before
                    // setContentView, or the dialog throws.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_comments);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    // Copying the current window attributes keeps the dialog's existing settings,
                    // so only width, height and gravity are overridden. The params are applied
                    // after show() below.
                    WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                    wlp.copyFrom(dialog.getWindow().getAttributes());
                    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    wlp.gravity = Gravity.BOTTOM;

                    RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setNestedScrollingEnabled(false);
                    // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the layout
                    // unreversed.
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
                    recyclerView.addItemDecoration(new SpacingDecoration(1, ViewUtils2.dpToPx(activity, 0), true));
                    activity.commentsAdapter.listener = new CallbackDispatcher(activity, id, 0);

                    TextView commentTotal = (TextView) dialog.findViewById(R.id.comment_total);
                    FloatingActionButton addCommentButton = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                    EditText commentMessage = (EditText) dialog.findViewById(R.id.comment_message);
                    LinearLayout noCommentFound = (LinearLayout) dialog.findViewById(R.id.no_comment_found);

                    // Integer.parseInt throws NumberFormatException if the media id is not a plain
                    // decimal integer, so the dialog would never be shown.
                    activity.animeViewModel.loadComments(Integer.parseInt(id));
                    // The observer is bound to the activity's lifecycle and removed when the
                    // dialog is dismissed.
                    CommentsObserver commentsObserver = new CommentsObserver(activity, recyclerView,
                            noCommentFound, commentTotal, addCommentButton, commentMessage, id);
                    activity.animeViewModel.commentsLiveData.observe(activity, commentsObserver);
                    // Without this removal, each opening would add one more observer to the same
                    // LiveData, and the views of earlier dialogs would keep receiving comment
                    // updates for as long as the activity lives.
                    dialog.setOnDismissListener(d -> activity.animeViewModel.commentsLiveData.removeObserver(commentsObserver));

                    dialog.show();
                    dialog.getWindow().setAttributes(wlp);
                    // setCancelable(false) stops the back key from closing the dialog, so this
                    // button is its visible way out.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new CancelDialogListener(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(wlp);
                } else {
                    // Duration 0 is Snackbar.LENGTH_LONG. The text is empty because the inflated
                    // login layout supplies the visible content.
                    Snackbar snackbar = Snackbar.make(activity.binding.container, "", 0);
                    View snackView = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                    // The stock snackbar view is made transparent and unpadded, and the login
                    // layout is inserted as its first child, so the custom layout fills the bar
                    // edge to edge.
                    FrameLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    // The login action goes to ActionClickListener4 variant 1, which receives both
                    // the activity and this snackbar.
                    snackView.findViewById(R.id.tv_undo).setOnClickListener(new ActionClickListener4(activity, snackbar, 1));
                    snackbarLayout.addView(snackView, 0);
                    snackbar.show();
                }
                return;
            }

            // (1) CastDetailsActivity — open Twitter profile
            case 1: {
                CastDetailsActivity activity = (CastDetailsActivity) context;
                CastProfile actor = (CastProfile) media;

                // Only null is checked, so an empty handle still opens the bare profile URL.
                if (actor.getTwitter() != null) {
                    android.content.Intent ci = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                            android.net.Uri.parse("https://twitter.com/" + actor.getTwitter()));
                    activity.startActivity(ci);
                } else {
                    android.widget.Toast.makeText(activity, "No Twitter Found", android.widget.Toast.LENGTH_SHORT).show();
                }
                return;
            }

            // (2) ChannelHost.ChannelHostCallback — episode click → play / webview countdown / subscribe dialog
            case 2: {
                ChannelHost.ChannelHostCallback holder = ((ChannelHost.ChannelHostCallback) context);
                LatestEpisodes episode = (LatestEpisodes) media;

                // The branches are tried in order and the first match wins. Example: a free
                // episode (premium 0) for a free user, with webview 0 and watchAdsToUnlock 1, gets
                // the subscribe dialog; with watchAdsToUnlock 0 it plays at once. A premium
                // episode for a free user, with webview 0, matches none of the middle branches and
                // ends at the premium dialog.
                if (episode.getVideos().isEmpty()) {
                    DialogUtils.showNoStreamDialog(holder.outer.context);
                } else if (episode.getPremium() == 1 && holder.outer.authManager.getUserInfo().getPremium() == 1) {
                    holder.outer.downloadPrefs.getToken();
                    holder.startEpisode(episode);
                } else if (holder.outer.settingsManager.getSettings().getEnableWebview() == 1) {
                    Dialog dialog = new Dialog(holder.outer.context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.episode_webview);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                    wlp.copyFrom(dialog.getWindow().getAttributes());
                    wlp.gravity = Gravity.BOTTOM;
                    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    // 10 s countdown, ticking every second (AdCountdownTimer3)
                    holder.outer.countDownTimer = new AdCountdownTimer3(holder, 10000L, 1000L, dialog, episode).start();

                    dialog.show();
                    dialog.getWindow().setAttributes(wlp);
                } else if (holder.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 1
                        && episode.getPremium() != 1
                        && holder.outer.authManager.getUserInfo().getPremium() == 0) {
                    Dialog dialog = new Dialog(holder.outer.context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_subscribe);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                    wlp.copyFrom(dialog.getWindow().getAttributes());
                    // 80 is Gravity.BOTTOM, the same gravity the webview dialog uses.
                    wlp.gravity = 80;
                    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    // Watch-ads goes to DialogClickListener2 variant 4 with the episode, go-pro to
                    // ViewClickDispatcher variant 1, and close to CancelDialogListener variant 4.
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(
                            new DialogClickListener2(holder, episode, dialog, 4));
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(
                            new ViewClickDispatcher(holder, dialog, 1));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(
                            new CancelDialogListener(dialog, 4));

                    dialog.show();
                    dialog.getWindow().setAttributes(wlp);
                } else if (holder.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && episode.getPremium() == 0) {
                    holder.startEpisode(episode);
                } else if (holder.outer.authManager.getUserInfo().getPremium() == 1 && episode.getPremium() == 0) {
                    holder.startEpisode(episode);
                } else {
                    DialogUtils.showPremiumDialog(holder.outer.context);
                }
                return;
            }

            // (3) MediaAdapter.MediaViewHolder — startActivity(MovieDetailsActivity, EXTRA="movie")
            case 3: {
                MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) context;
                Media media = (Media) this.media;
                Intent intent = new Intent(holder.outer.context, MovieDetailsActivity.class);
                // The whole Media goes under key "movie". putExtra has no Object overload, so this
                // compiles only because Media is Parcelable or Serializable.
                intent.putExtra("movie", media);
                holder.outer.context.startActivity(intent);
                return;
            }

            // (4) ChannelHost.ChannelHostCallback — load the serie of the episode
            case 4: {
                ChannelHost.ChannelHostCallback handler = (ChannelHost.ChannelHostCallback) context;
                LatestEpisodes episode = (LatestEpisodes) media;
                // The serie id is converted to a string for the repository. The screen change does
                // not happen in this click; it is left to MediaDetailsObserver when the chain
                // delivers its result.
                handler.outer.mediaRepository.getSerieDetail(String.valueOf(episode.getSerieId())).g(cl.a_2.b)
                        .d(kk.b_2.a())
                        .b(new MediaDetailsObserver(handler));
                return;
            }

            // (6) FavouriteSeriesAdapter.SerieViewHolder — load the serie and open its details
            case 6: {
                FavouriteSeriesAdapter.SerieViewHolder holder = (FavouriteSeriesAdapter.SerieViewHolder) context;
                Series series = (Series) media;
                // The Series id is passed as is, and OpenSerieDetailsObserver receives the loaded
                // serie through the holder.
                holder.outer.watchlistRepository.getSerieDetail(series.getId()).g(cl.a_2.b)
                        .d(kk.b_2.a())
                        .b(new OpenSerieDetailsObserver(holder));
                return;
            }

            // (7) related media — anime details when flagged as anime, else serie details (EXTRA="movie")
            case 7: {
                Media media = (Media) this.media;
                Context context = (Context) this.context;
                // Only the value 1 picks the anime screen; 0 or any other value opens the serie
                // screen.
                if (media.getIsAnime() == 1) {
                    ((Activity) context).finish();
                    Intent intent = new Intent(context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", media);
                    context.startActivity(intent);
                } else {
                    ((Activity) context).finish();
                    Intent intent = new Intent(context, SerieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    context.startActivity(intent);
                }
                return;
            }

            // (8) SerieDetailsActivity — warn when "wifi_check" is on and not on Wi-Fi, else play
            case 8: {
                SerieDetailsActivity activity = (SerieDetailsActivity) context;
                Media episode = (Media) media;
                String previewPath = episode.getPreviewPath();
                String title = episode.getTitle();
                String poster = episode.getPosterPath();
                String backdrop = episode.getBackdropPath();

                // The preference defaults to false, so the Wi-Fi warning stays off until it is
                // set. Because && short-circuits, the network check runs only when the preference
                // is on.
                if (activity.sharedPreferences.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(activity)) {
                    DialogUtils.showWifiDialog(activity);
                } else {
                    ViewUtils2.playMediaPreview(activity, previewPath, title, poster, activity.settingsManager, backdrop);
                }
                return;
            }

            // (9) StreamingetailsActivity — toggle favorite (online) or local watchlist
            case 9: {
                StreamingetailsActivity activity = (StreamingetailsActivity) context;
                Media media = (Media) this.media;

                // The online path needs both the setting equal to 1 and an access token. If either
                // is missing, the local database branch runs.
                if (activity.settings.getSettings().getFavoriteOnline() == 1
                        && activity.sessionHelper.getToken().getAccessToken() != null) {
                    // In this branch activity.adsLoaded holds the current favourite state: true
                    // means favourited, so a click removes it, sets the flag to false and shows
                    // the add icon. Flag and icon change at once, before the subscriber sees the
                    // result of the request.
                    if (activity.adsLoaded) {
                        activity.mediaApiRepository.mediaStore.removeStreamingFromFavorites(media.getId()).g(cl.a_2.b)
                                .d(kk.b_2.a())
                                .b(new WatchlistRemoveSubscriber(activity));
                        activity.adsLoaded = false;
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    } else {
                        activity.mediaApiRepository.mediaStore.addStreamingToFavorites(media.getId()).g(cl.a_2.b)
                                .d(kk.b_2.a())
                                .b(new WatchlistAddSubscriber(activity, media));
                        activity.adsLoaded = true;
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    Stream stream = activity.stream;
                    // isFavorite returns a boolean directly, so the database lookup runs
                    // synchronously inside onClick. Integer.parseInt throws on a non-numeric id.
                    if (activity.mediaViewModelRepository.mediaDaoB.isFavorite(Integer.parseInt(media.getId()))) {
                        ts.a_2.a_3 logger = ts.a_2.a;
                        logger.e("Removed From Watchlist", new Object[0]);
                        StreamingDetailViewModel vm = activity.detailViewModel;
                        logger.e("Serie Removed From Watchlist");

                        mk.a_2 disposables = vm.compositeDisposable;
                        ActionCallback callback = new ActionCallback(vm, stream, 2);
                        // The removal is built around ActionCallback variant 2 with the activity's
                        // stream, and the resulting disposable is added to the view model's
                        // compositeDisposable.
                        disposables.b(new sk.a_2(callback)
                                .C1(cl.a_2.b)
                                .z1());

                        // The icon and toast change immediately, without waiting for the database
                        // work.
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                        android.widget.Toast.makeText(activity, "Removed From Watchlist", android.widget.Toast.LENGTH_SHORT).show();
                    } else {
                        ts.a_2.a_3 logger = ts.a_2.a;
                        logger.e("Added To Watchlist", new Object[0]);
                        StreamingDetailViewModel vm = activity.detailViewModel;
                        logger.e("Serie Added To Watchlist");

                        mk.a_2 disposables = vm.compositeDisposable;
                        // Adding mirrors the removal above, using MultiActionListener variant 3 on
                        // the same stream.
                        MultiActionListener multiActionListener = new MultiActionListener(vm, stream, 3);
                        disposables.b(new sk.a_2(multiActionListener)
                                .C1(cl.a_2.b)
                                .z1());

                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                        android.widget.Toast.makeText(activity, "Added To Watchlist", android.widget.Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }

            // (10) StreamQualityCallback — open in Web Video Caster, else its store page
            case 10: {
                StreamQualityCallback constant = (StreamQualityCallback) context;
                Media media = (Media) this.media;

                android.content.Intent intent = new android.content.Intent("android.intent.action.VIEW");
                // Only the first video's link is used. An empty video list throws
                // IndexOutOfBoundsException, and the element must be a StreamLink.
                intent.setDataAndType(android.net.Uri.parse(((StreamLink) media.getVideos().get(0)).getLink()), "video/*");
                // setPackage limits the intent to one app. If that app is missing, startActivity
                // throws ActivityNotFoundException and the catch opens its store page.
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", media.getTitle());
                intent.putExtra("poster", media.getPosterPath());

                android.os.Bundle headers = new android.os.Bundle();
                // Referer and User-Agent come from settings and go into one Bundle. It is attached
                // under both the standard HTTP_HEADERS key and a plain "headers" key, so a
                // receiver reading either key gets them.
                headers.putString("Referer", constant.holder.outer.settingsManager.getSettings().getReferer());
                headers.putString("User-Agent", constant.holder.outer.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);

                try {
                    constant.holder.outer.context.startActivity(intent);
                } catch (android.content.ActivityNotFoundException ex) {
                    android.content.Intent intent2 = new android.content.Intent("android.intent.action.VIEW");
                    intent2.setData(android.net.Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    constant.holder.outer.context.startActivity(intent2);
                }
                return;
            }

            // (11) StaticImageAdContentView
            case 11:
                // The ad view, the stored click listener and the clicked view are passed to the
                // static helper a in that order.
                StaticImageAdContentView.a((StaticImageAdContentView) context, (View.OnClickListener) media, v);
                return;

            // ShippingMethodAdapter
            default:
                // The adapter, the stored view holder and the clicked view are passed to the
                // static helper b.
                ShippingMethodAdapter.b((ShippingMethodAdapter) context,
                        (ShippingMethodAdapter.ShippingMethodViewHolder) media, v);
                return;
        }
    }

    /**
     * @param context host object (activity, view holder, ad view, adapter…)
     * @param media   value used by the action (Media, Series, LatestEpisodes, CastProfile, click listener, view holder…)
     * @param kind    variant selecting the action
     */
    public ActivityClickListener2(final Object context, final Object media, final int kind) {
        // Arguments are stored without any check against kind, so a mismatch shows up only as a
        // cast failure in onClick.
        this.kind    = kind;
        this.context = context;
        this.media   = media;
    }

    // kind 7: related media opened from the given context
    public ActivityClickListener2(final Media media, final Context context) {
        // Takes Media first, the reverse of the main constructor's order, and fixes kind at 7.
        this(context, media, 7);
    }

}
