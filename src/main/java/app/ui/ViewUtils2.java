/*
 * Holds only static members, so any state is shared by all screens: the public counters, and the
 * stream headers in AppConstants. startPlayer writes the Referer, User-Agent and header into
 * AppConstants before starting the player, and external reads the Referer and User-Agent back from
 * there, so an outside-app launch sends whatever the last in-app start stored. The outside-app and
 * cast rows all funnel into external or cast, which pick the link and item from their arguments by
 * type through link and item, then read title and poster through first and get by reflection.
 * Every window helper ends in systemBars.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.images.WebImage;
import com.google.android.material.appbar.AppBarLayout;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.unity3d.ads.UnityAds;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import app.stream.StreamLink;
import playback.PlaybackRequest;
import settings.AppContainer;

/**
 * The screens' shared helpers: sizes, images, time and count labels, window modes, the backend's
 * address, the ad frequency counters, and the starters that hand a link to the app's player, to an
 * outside app (a player, a web video caster or a download manager) or to a cast device.
 * <p>
 * The outside-app starters are called from the player-choice sheets (VLC, MX Player, Web Video
 * Caster, download-manager rows) with the link, the item (a movie, an episode, a latest episode, a
 * stream link ...) and the settings in differing orders and types, so they take their arguments as
 * given and find each by its kind: the link is the first text, the item the first other object
 * that is no settings store, and the settings give the request headers. The link goes out as a
 * video with the item's title and poster and the headers, and the user picks the app.
 */
public final class ViewUtils2 {

    /** The activity that plays a request; it reads the request under {@link #PLAYER_KEY}. */
    public static final String PLAYER_ACTIVITY = "com.lorviria.android.ui.player.activities.EasyPlexMainPlayer";
    /** The activity that plays a trailer id; it reads the id under "link". */
    public static final String TRAILER_ACTIVITY = "com.lorviria.android.ui.player.activities.YoutubePlayer";
    /**
     * The player activity looks the request up by this exact string, so changing it breaks the
     * hand-off from startRequest.
     */
    public static final String PLAYER_KEY = "easyplex_media_key";

    /** Read by the screens' ad listeners; counted up by the ad frequency checks. */
    public static int bannerCount;
    /**
     * Counts enabled showAdmobInterstitial calls since the last AdMob load; set back to 0 each
     * time a load starts.
     */
    public static int adCounter;
    public static int ironSourceCounter;
    public static int appnextCounter;
    public static int vungleCounter;
    public static int initState;
    public static int IMAGE_FLAG;
    public static int STATUS;
    public static int defaultFlag;
    public static int themeId;

    /**
     * Seeded from the clock modulo 100000, so the counter starts between 0 and 99999 and differs
     * between process starts; incrementAndGet is atomic, so concurrent generateId calls never get
     * the same value until the int wraps.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger((int) (System.currentTimeMillis() % 100000));

    /**
     * Hides both the status and navigation bars and lays the content out under them; the sticky
     * immersive flag lets a swipe bring the bars back briefly before they hide again on their own.
     */
    private static final int IMMERSIVE = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    /**
     * Keeps both bars visible but lays the content out under the status bar; LAYOUT_STABLE keeps
     * the insets steady while bars change.
     */
    private static final int BEHIND_STATUS_BAR = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

    /**
     * No instances: every member is static.
     */
    private ViewUtils2() {
    }

    // ----- the backend -----

    /** The backend's API root, from the "app.base_url" setting. */
    public static String baseUrl() {
        return AppConstants.BASE_URL;
    }

    // ----- sizes and layout -----

    public static int dpToPx(Context context, int dp) {
        // A null context falls back to density 1, so the dp value comes back unchanged; 8 dp at
        // density 2.75 gives round(22.0) = 22 px.
        float density = context == null ? 1f : context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /** The grid spacing, given in dp, in pixels. */
    public static int getSpacing(Context context, int dp) {
        // Unlike dpToPx this needs a non-null context; applyDimension with DIP multiplies by the
        // same density, so both give the same pixels for a given dp.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static boolean isRtl(Locale locale) {
        // True only when the locale's script runs right to left, as for Arabic or Hebrew.
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    /** A fresh id per call (notifications that must not replace each other), above the given floor. */
    public static int generateId(int floor) {
        // With floor 1000 and the counter at 42317, the next call returns 42318 + 1000 = 43318.
        return floor + NEXT_ID.incrementAndGet();
    }

    // ----- images (Glide) -----

    public static void loadImage(Context context, ImageView view, String url) {
        // centerCrop fills the whole view and trims what overflows, unlike loadPoster's fitCenter.
        Glide.with(context).load(url).centerCrop().into(view);
    }

    public static void loadPoster(Context context, ImageView view, String url) {
        // fitCenter shows the whole image, leaving empty bands where the aspect ratios differ.
        Glide.with(context).load(url).fitCenter().into(view);
    }

    /** The app's logo, which the backend serves with its images. */
    public static void loadLogo(Context context, ImageView view) {
        // The path is appended to IMAGE_BASE_URL as is, so that base must end with a slash.
        Glide.with(context).load(AppConstants.IMAGE_BASE_URL + "images/logo.png").into(view);
    }

    /** A native banner: the settings' banner image, shown across the container. */
    public static void loadBannerImage(Context context, ViewGroup container, String url) {
        ImageView image = new ImageView(context);
        // adjustViewBounds with a wrap-content height lets the image's height follow its aspect
        // ratio at full width.
        image.setAdjustViewBounds(true);
        // Anything already in the container is removed first, so repeated calls show one banner,
        // not a stack.
        container.removeAllViews();
        container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The container is made visible here, before Glide has finished loading.
        container.setVisibility(View.VISIBLE);
        Glide.with(context).load(url).into(image);
    }

    // ----- ids -----

    /** This device's id; the player records it with each resume point. */
    public static String getDeviceId(Context context) {
        // A null id becomes the empty string, so callers need no null check.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Resume points are kept per device: the profile that reads them here is this device's. */
    public static String getCurrentProfileId(Context context) {
        // Gives the same value as getDeviceId and getCurrentUserId, so profile and user ids
        // coincide on a device.
        return getDeviceId(context);
    }

    public static String getCurrentUserId(Context context) {
        return getDeviceId(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        // Looks only at the active network.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // False when there are no capabilities for it or it lacks the internet capability; the
        // capability means the network offers internet, not that it was validated.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    // ----- labels -----

    /**
     * A time in milliseconds: as a label ("1h 05m", "2m 30s") when asked for one, else as a clock
     * ("1:05:00", "02:30").
     */
    public static String formatDuration(long millis, boolean label) {
        // Negative input is clamped to 0 and milliseconds are truncated: 3,905,999 ms gives 3905
        // s, so h 1, m 5, s 5, the label "1h 05m" and the clock "1:05:05".
        long seconds = Math.max(0, millis) / 1000;
        long h = seconds / 3600;
        long m = seconds / 60 % 60;
        long s = seconds % 60;
        if (label) {
            // Locale.US keeps ASCII digits whatever the device locale; once there is an hour the
            // label drops the seconds.
            return h > 0 ? String.format(Locale.US, "%dh %02dm", h, m) : String.format(Locale.US, "%dm %02ds", m, s);
        }
        // Without hours both fields are padded: 150,000 ms gives "02:30".
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    public static String formatTime(long millis, boolean label) {
        // Same result as formatDuration for the same arguments.
        return formatDuration(millis, label);
    }

    public static String formatProgress(long millis, boolean label) {
        // Same result as formatDuration for the same arguments.
        return formatDuration(millis, label);
    }

    /** A count for a label: 950, 1.2K, 3.4M. */
    public static String formatCount(Integer count) {
        // A null count shows as "0".
        return formatViewCount(count == null ? 0 : count);
    }

    public static String formatViewCount(int count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        // exp is the power of 1000 at or below count: 3,400,000 gives a log ratio of about 2.18,
        // so exp 2, value 3.4 and suffix M.
        int exp = (int) (Math.log(count) / Math.log(1000));
        String value = String.format(Locale.US, "%.1f", count / Math.pow(1000, exp));
        // A whole value loses its ".0": 2,000 gives "2.0", then "2K".
        if (value.endsWith(".0")) {
            value = value.substring(0, value.length() - 2);
        }
        // The suffix index is exp - 1, so K stands for exp 1; an int stops near 2.1 billion, so G
        // is the largest suffix reached.
        return value + "KMGTPE".charAt(exp - 1);
    }

    /** The subtitle format that the file's extension names; WebVTT when it names none. */
    public static String subtitleMimeType(Uri uri) {
        // Only the path is tested, lower-cased, so a query after the extension doesn't hide it; a
        // null uri or path falls through to the WebVTT default.
        String path = uri == null || uri.getPath() == null ? "" : uri.getPath().toLowerCase(Locale.US);
        if (path.endsWith(".srt")) {
            return MimeTypes.APPLICATION_SUBRIP;
        }
        if (path.endsWith(".ass") || path.endsWith(".ssa")) {
            return MimeTypes.TEXT_SSA;
        }
        // .xml and .dfxp files are both read as TTML.
        if (path.endsWith(".ttml") || path.endsWith(".xml") || path.endsWith(".dfxp")) {
            return MimeTypes.APPLICATION_TTML;
        }
        return MimeTypes.TEXT_VTT;
    }

    public static void showToast(Context context, CharSequence text) {
        // Short toast; showMessage is the same with LENGTH_LONG.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    // ----- bars and windows -----

    /** The toolbar becomes the action bar, without a title; the app bar starts expanded. */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, AppBarLayout appBar) {
        // The title is hidden after setSupportActionBar; the check guards against the getter
        // returning null.
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        if (appBar != null) {
            // A null appBar is allowed; only the toolbar is then set up.
            appBar.setExpanded(true);
        }
    }

    /** The app bar keeps clear of the status bar that the content is laid out behind. */
    public static void setupAppBar(Activity activity, AppBarLayout appBar) {
        // Looks up the platform's status_bar_height dimen by name; where it is absent (id 0) the
        // top padding becomes 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        // Only the top padding is replaced, so calling this twice doesn't add the height twice.
        appBar.setPadding(appBar.getPaddingLeft(), height, appBar.getPaddingRight(), appBar.getPaddingBottom());
    }

    /** The search screen: the keyboard resizes the results instead of covering them. */
    public static void configureWindow(Activity activity) {
        // ADJUST_RESIZE shrinks the window's content area while the keyboard is open.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /** Players: hides the system bars (again after delayMillis, when they were shown meanwhile). */
    public static void configureWindow(Activity activity, boolean hide, int delayMillis) {
        // configureWindow, applyFullscreen, hideSystemUi and showControls all act alike: hide true
        // sets IMMERSIVE, false clears every flag so both bars return.
        systemBars(activity, hide ? IMMERSIVE : 0, delayMillis);
    }

    public static void applyFullscreen(Activity activity, boolean hide, int delayMillis) {
        systemBars(activity, hide ? IMMERSIVE : 0, delayMillis);
    }

    public static void hideSystemUi(Activity activity, boolean hide, int delayMillis) {
        systemBars(activity, hide ? IMMERSIVE : 0, delayMillis);
    }

    public static void showControls(Activity activity, boolean hide, int delayMillis) {
        systemBars(activity, hide ? IMMERSIVE : 0, delayMillis);
    }

    /** Details screens: the content is laid out behind the (transparent) status bar. */
    public static void setStatusBar(Activity activity, boolean behind, int delayMillis) {
        // behind false clears every flag, which also undoes IMMERSIVE if it was set.
        systemBars(activity, behind ? BEHIND_STATUS_BAR : 0, delayMillis);
    }

    public static void applyWindowMode(Activity activity, boolean behind, int delayMillis) {
        // Same as setStatusBar.
        systemBars(activity, behind ? BEHIND_STATUS_BAR : 0, delayMillis);
    }

    private static void systemBars(Activity activity, int flags, int delayMillis) {
        View decor = activity.getWindow().getDecorView();
        // Replaces all system UI flags at once rather than adding to them, so any flag not in
        // flags is cleared.
        decor.setSystemUiVisibility(flags);
        // With a delay and non-zero flags the same flags are set again later, restoring them if
        // the bars came back meanwhile; clearing (flags 0) is never repeated.
        if (delayMillis > 0 && flags != 0) {
            decor.postDelayed(() -> decor.setSystemUiVisibility(flags), delayMillis);
        }
    }

    // ----- ads: the networks' own calls, when the settings enable them and an ad is ready -----

    /** Loads an AdMob interstitial every {@code every} calls and shows it once loaded. */
    public static void showAdmobInterstitial(Activity activity, int enabled, int every, String unitId) {
        // enabled must be exactly 1; adCounter is bumped first, so with every 3 calls one and two
        // return and call three loads; every below 1 counts as 1, loading on each call, and a
        // disabled call leaves the counter alone.
        if (enabled != 1 || ++adCounter < Math.max(1, every)) {
            return;
        }
        // Reset before the load starts, so a slow or failed load still begins a new count.
        adCounter = 0;
        // The ad is shown on the activity passed in as soon as it finishes loading; a failed load
        // just ends the attempt.
        InterstitialAd.load(activity, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                ad.show(activity);
            }
        });
    }

    public static void setupInterstitial(Activity activity, int type, String key, String unitId) {
        // type serves as the enabled flag and every is 1, so each call with type 1 loads and
        // shows; unitId wins over key when it isn't null.
        showAdmobInterstitial(activity, type, 1, unitId != null ? unitId : key);
    }

    public static void showUnityInterstitial(Activity activity, int enabled, int every, boolean ready, AppContainer settings) {
        // Shows on each call where enabled is 1 and the caller says an ad is ready; the placement
        // id comes from settings.getSettings().
        if (enabled == 1 && ready) {
            UnityAds.show(activity, settings.getSettings().getUnityInterstitialPlacementId(), null);
        }
    }

    public static void loadUnityInterstitial(Activity activity, String placementId, int enabled, boolean ready, AppContainer settings) {
        // Same gate as showUnityInterstitial, but the placement comes from the argument.
        if (enabled == 1 && ready) {
            UnityAds.show(activity, placementId, null);
        }
    }

    public static void setupUnity(Activity activity, String gameId, String placementId, boolean ready, AppContainer settings) {
        // Only the ready flag gates this show.
        if (ready) {
            UnityAds.show(activity, placementId, null);
        }
    }

    public static void showApplovinInterstitial(int enabled, int every, boolean ready, MaxInterstitialAd ad) {
        // No frequency counter: each call with enabled 1 and ready shows the ad.
        if (enabled == 1 && ready) {
            ad.showAd();
        }
    }

    public static void loadMaxInterstitial(int enabled, int every, boolean ready, MaxInterstitialAd ad) {
        // Same as showApplovinInterstitial.
        showApplovinInterstitial(enabled, every, ready, ad);
    }

    public static void setupMax(Object unitId, Object placement, boolean ready, MaxInterstitialAd ad) {
        // Shows whenever ready, with no enabled check.
        if (ready) {
            ad.showAd();
        }
    }

    // ----- the app's player -----

    /**
     * Plays a movie's link in the app's player: the request carries the movie's ids, title and
     * poster, the link's server, and in its details (the order PlayerController reads) the
     * premium flag, HLS flag, IMDb id and poster path; the stream's request headers are set first.
     */
    public static void startPlayer(Context context, Media media, String link, String server, String referer,
                                   StreamLink streamLink) {
        // These statics stay set after the player starts, so later external launches send this
        // Referer and, when no settings User-Agent is given, this User-Agent.
        AppConstants.referer = referer;
        AppConstants.streamUserAgent = streamLink.getUserAgent();
        AppConstants.streamHeader = streamLink.getHeader();
        // Only slots 8, 9, 11 and 12 are filled and the rest stay null; moving a value to another
        // index changes what the player reads for it.
        Object[] details = new Object[13];
        details[8] = media.getPremium();
        details[9] = streamLink.getHls();
        details[11] = media.getImdbExternalId();
        details[12] = media.getPosterPath();
        // The IMDb id goes both as the second argument and in slot 11.
        PlaybackRequest request = PlaybackRequest.create(media.getId(), media.getImdbExternalId(), server, "0",
                media.getTitle(), link, media.getPosterPath(), null, details);
        // The Media travels as the "movie" extra when it is Parcelable or Serializable.
        startRequest(context, request, media);
    }

    /** A preview clip plays in the app's player with the title's name and poster. */
    public static void playMediaPreview(Context context, String link, String title, String poster, Object settings, String backdrop) {
        // Only title, link and poster reach the player, no item goes along as "movie", and the
        // AppConstants headers keep whatever the last startPlayer set.
        PlaybackRequest request = PlaybackRequest.create(null, null, null, "0", title, link, poster, null);
        startRequest(context, request, null);
    }

    // ----- trailers -----

    public static void startTrailer(Context context, String trailerId, String title, String backdrop, Object settings, String link) {
        // Only trailerId goes into the intent; unlike startRequest no NEW_TASK flag is added, so
        // context is expected to be an Activity.
        Intent intent = new Intent().setClassName(context, TRAILER_ACTIVITY);
        intent.putExtra("link", trailerId);
        context.startActivity(intent);
    }

    public static void openTrailer(Context context, String trailerId, String title, String backdrop, Object settings, String link) {
        // Same as startTrailer.
        startTrailer(context, trailerId, title, backdrop, settings, link);
    }

    // ----- outside apps: the rows of the player-choice sheets -----

    public static void startDownload(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    /**
     * Each row passes its arguments unchanged to external, whose scan finds link and item by type,
     * so the order of a, b and c doesn't matter.
     */
    public static void startEpisodeDownload(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    /**
     * The five-argument forms drop fromList and pass the link first, so the explicit link wins
     * over any other String.
     */
    public static void startDownload(Context context, String link, boolean fromList, Object item, Object settings) { external(context, link, item, settings); }
    public static void startEpisodeExternalPlayer(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void openInMxPlayer(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void startEpisodeCast(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void startMediaCast(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void castStream(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void startEpisodeStream(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void startLatestEpisodeStream(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void playEpisodeStream(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void startMediaStream(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void startStream(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void playLatestEpisodeStream(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void playLatestEpisode(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void playEpisode(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void openLatestEpisode(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void openEpisodeStream(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void startSerieEpisodeStream(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void openStreamLink(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void openMediaStream(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void openLatestEpisodeStream(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void playSeasonEpisodeStream(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void playSeasonEpisode(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void playMediaStream(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void playMedia(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void playLatestEpisodeVideo(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void openLatestEpisodeQuality(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void openEpisodeSource(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void openEpisodeLink(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void launchEpisodeStream(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void startMovieStream(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void startLatestEpisodePlayback(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void startLatestEpisodeLink(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void startEpisodePlayback(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void playStream(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void startStreamLink(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void startSeasonEpisodeStream(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void startQualityPlayer(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void startMediaStreamPlayback(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void startMediaPlayer(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void startMediaPlayback(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void startMediaEpisodeStream(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void startLinkStream(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void startLatestEpisodeVideo(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void startLatestEpisodeSourcePlayback(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void startEpisodePlayer(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void startEpisodePlaybackFromSerie(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void playSerieEpisode(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void playMediaWithQuality(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void playMediaFromQuality(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void playFirstEpisode(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void playAnimeEpisode(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void openStreamWithServer(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void openMovieLink(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void openLatestEpisodeSource(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void openEpisodeQuality(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void openEpisode(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void launchStream(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void launchMedia(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void launchEpisode(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void handleEpisodeLink(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void handleSeasonEpisodeLink(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void showEpisodeOptions(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void startAnimeStream(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void startSerieStream(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    /**
     * With only two arguments and no settings store, the User-Agent is the one left in
     * AppConstants.
     */
    public static void openStream(Context context, Object a, Object b) { external(context, a, b); }
    public static void openStream(Context context, Object a, Object b, Object c) { external(context, a, b, c); }
    public static void openStream(Context context, String link, boolean fromList, Object item, Object settings) { external(context, link, item, settings); }
    public static void openLink(Context context, String link, boolean fromList, Object item, Object settings) { external(context, link, item, settings); }
    public static void playLink(Context context, String link, boolean fromList, Object item, Object settings) { external(context, link, item, settings); }
    public static void startStreamFromUrl(Context context, String link, boolean fromList, Object item, Object settings) { external(context, link, item, settings); }

    // ----- cast: a connected cast device plays the link -----

    public static void shareStream(Context context, Object a, Object b, Object c) { cast(context, a, b, c); }
    /**
     * The link is placed first so that it, not a String media, is taken as the link.
     */
    public static void startCasting(Context context, Object media, String name, String link, View anchor) { cast(context, link, media); }
    public static void startCast(Context context, Object media, String name, String link, View anchor) { cast(context, link, media); }

    // ----- what the starters share -----

    private static void startRequest(Context context, PlaybackRequest request, Object item) {
        // Starts the player by class name in this app's package, so a renamed or moved activity
        // fails only at run time.
        Intent intent = new Intent().setClassName(context, PLAYER_ACTIVITY);
        intent.putExtra(PLAYER_KEY, request);
        // An item that is both goes as Parcelable; anything else, null included, adds no "movie"
        // extra.
        if (item instanceof Parcelable) {
            intent.putExtra("movie", (Parcelable) item);
        } else if (item instanceof Serializable) {
            intent.putExtra("movie", (Serializable) item);
        }
        // A non-Activity context, such as the application, needs NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Offers the link to the outside apps that play or fetch videos, with the item's title and
     * poster, and as request headers the settings' User-Agent (else the stream's) and the stream's
     * Referer.
     */
    private static void external(Context context, Object... args) {
        // At least one argument must be a String; it becomes the intent's data URI.
        String url = link(args);
        Object item = item(args);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        // Title from getTitle, else getName; poster from getPosterPath, else getStillPath; with no
        // item or no such getter the extra is null.
        intent.putExtra("title", text(first(item, "getTitle", "getName")));
        intent.putExtra("poster", text(first(item, "getPosterPath", "getStillPath")));
        // Starts from the User-Agent the last startPlayer stored; a settings store among the
        // arguments with a non-null User-Agent overrides it, and with several the last one wins.
        String userAgent = AppConstants.streamUserAgent;
        for (Object arg : args) {
            if (arg instanceof AppContainer && ((AppContainer) arg).getSettings().getUserAgent() != null) {
                userAgent = ((AppContainer) arg).getSettings().getUserAgent();
            }
        }
        Bundle headers = new Bundle();
        // User-Agent is put even when null; Referer only when set.
        headers.putString("User-Agent", userAgent);
        if (AppConstants.referer != null) {
            headers.putString("Referer", AppConstants.referer);
        }
        // The same Bundle goes under two keys, so players reading either extra get the headers.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        // createChooser always shows the picker with the app's prompt, even when a default player
        // is set.
        Intent chooser = Intent.createChooser(intent, context.getString(R.string.choose_your_launch_player));
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.no_media_error_message, Toast.LENGTH_SHORT).show();
        }
    }

    /** Sends the link to the connected cast device; with none connected, says so. */
    private static void cast(Context context, Object... args) {
        String url = link(args);
        Object item = item(args);
        CastSession session = null;
        // getSharedInstance throws at run time where the cast framework can't start; that case is
        // treated like having no session.
        try {
            session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        } catch (RuntimeException e) {
            // No cast framework on this device.
        }
        // Needs a connected session with a remote media client; otherwise only a toast is shown.
        if (session == null || !session.isConnected() || session.getRemoteMediaClient() == null) {
            Toast.makeText(context, R.string.unable_cast, Toast.LENGTH_SHORT).show();
            return;
        }
        // Everything is sent with the movie media type, whatever the item is.
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        String title = text(first(item, "getTitle", "getName"));
        if (title != null) {
            metadata.putString(MediaMetadata.KEY_TITLE, title);
        }
        String poster = text(first(item, "getPosterPath", "getStillPath"));
        if (poster != null) {
            // The poster text is used as an absolute image URL for the receiver.
            metadata.addImage(new WebImage(Uri.parse(poster)));
        }
        // Content type is fixed to video/mp4 and the stream to buffered, not live, whatever the
        // link serves; no headers are sent.
        MediaInfo info = new MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/mp4")
                .setMetadata(metadata)
                .build();
        // Autoplay starts playback on the device as soon as the media loads.
        session.getRemoteMediaClient().load(new MediaLoadRequestData.Builder().setMediaInfo(info).setAutoplay(true).build());
    }

    /** The link: the first text argument. */
    private static String link(Object... args) {
        // First String wins, so callers must put the link before any other String argument.
        for (Object arg : args) {
            if (arg instanceof String) {
                return (String) arg;
            }
        }
        return null;
    }

    /** The item: the first argument that is no text, flag, number or settings store. */
    private static Object item(Object... args) {
        for (Object arg : args) {
            // Nulls, text, booleans, numbers, settings stores and contexts are skipped: for
            // ("link", true, episode, settings) the result is episode.
            if (arg != null && !(arg instanceof CharSequence) && !(arg instanceof Boolean) && !(arg instanceof Number)
                    && !(arg instanceof AppContainer) && !(arg instanceof Context)) {
                return arg;
            }
        }
        return null;
    }

    /** The first non-null value that one of the item's getters gives. */
    private static Object first(Object item, String... getters) {
        // Getter order is the fallback order, getTitle before getName.
        for (String getter : getters) {
            Object value = get(item, getter);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    private static Object get(Object target, String getter) {
        if (target == null) {
            return null;
        }
        try {
            // getMethod finds only public no-argument methods, inherited ones included; a missing
            // getter or one that throws gives null instead of an exception.
            Method method = target.getClass().getMethod(getter);
            return method.invoke(target);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private static String text(Object value) {
        // String.valueOf turns non-String values, such as numbers, into their text.
        return value == null ? null : String.valueOf(value);
    }

    /** Puts an AdMob banner of the unit in the container and asks for its ad. */
    public static void loadAdmobBanner(Activity activity, View container, String unitId) {
        // Each call makes a new AdView; the container must be a ViewGroup, and its previous views,
        // any earlier banner included, are removed.
        AdView adView = new AdView(activity);
        adView.setAdUnitId(unitId);
        // Unit id and size are both set before loadAd, which needs them.
        adView.setAdSize(AdSize.BANNER);
        ((ViewGroup) container).removeAllViews();
        ((ViewGroup) container).addView(adView);
        // The request starts at once; nothing here listens for its result.
        adView.loadAd(new AdRequest.Builder().build());
    }
}
