/*
 * Receives Firebase Cloud Messaging data messages and turns their payload into system
 * notifications. onMessageReceived injects settings and reads the payload keys. It then either
 * posts a plain notification at once (a link without an image, or a custom message without an
 * image) or starts an asynchronous Glide bitmap load into a target object, which is given this
 * service, a one-slot bitmap array and the text. The static show methods build big-picture
 * notifications whose tap opens a detail screen with the content under the extra key movie. They
 * take the service as a parameter and read its injected settings and soundUri, so they depend on
 * onMessageReceived having run first. Every post uses the one CHANNEL_ID channel, named from
 * settings, and takes a fresh or fixed id according to the notify mode.
 */
package com.lorviria.android.ui.notifications;


import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import injection.AndroidInjector;
import injection.ThemedActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lorviria.android.ui.seriedetails.EpisodeDetailsActivity;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.lorviria.android.ui.splash.SplashActivity;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import targets.AnimeImageTarget;
import targets.DownloadClickListener;
import targets.InterstitialAds;
import targets.LinkImageTarget;
import targets.MediaClickListener;
import targets.MovieImageTarget;
import targets.SerieImageTarget;
import targets.StreamingImageTarget;


import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import javax.inject.Inject;

import app.ui.ViewUtils2;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

import org.jetbrains.annotations.NotNull;


import settings.AppContainer;

/**
 * The class extends FirebaseMessagingService, so the platform hands each incoming message to
 * onMessageReceived, and the token handling of the superclass is kept as it is. Because this class
 * is itself named NotificationManager, it hides android.app.NotificationManager, which is why the
 * system service is written with its full package name everywhere below.
 */
@SuppressLint("MissingFirebaseInstanceTokenRefresh")
public class NotificationManager extends FirebaseMessagingService {

    /**
     * Zero, the same value the fixed-id branches pass to notify; posting again under one id
     * replaces the notification already shown with it.
     */
    public static final int DEFAULT_ID = 0;

    /**
     * Set to the device's default notification sound for every data message before any posting
     * path runs. The static show methods read it from the service instance they receive. On
     * Android 8.0 and later the sound of the channel governs instead of this per-notification
     * value.
     */
    public Uri soundUri;

    /**
     * Filled by the injection call at the top of onMessageReceived and read by every posting path.
     */
    @Inject
    public AppContainer settings;

    /**
     * Injection must come first because every posting branch reads settings. A non-empty link
     * takes priority over type. With an image, a link starts an image load; without one, a
     * notification that opens the link is posted immediately. Otherwise type selects the branch,
     * and a null or unrecognised type, or an empty data map, posts nothing.
     */
    @Override
    public void onMessageReceived(@NotNull RemoteMessage remoteMessage) {

        // Inject dependencies through the application's injector
        Application application = getApplication();
        // The Application is the only source of the injector, so an Application class that does
        // not implement ThemedActivity makes message handling fail here with a RuntimeException
        // naming both classes, rather than leaving settings null for later.
        if (!(application instanceof ThemedActivity)) {
            throw new RuntimeException(
                    String.format(
                            "%s does not implement %s",
                            application.getClass().getCanonicalName(), ThemedActivity.class.getCanonicalName()));
        }
        ThemedActivity themedActivity = (ThemedActivity) application;
        // The value kept in dialogDismissListener is the injector returned by androidInjector();
        // requireNonNull turns a null result into a NullPointerException whose message names the
        // application class.
        AndroidInjector<Object> dialogDismissListener = themedActivity.androidInjector();
        Objects.requireNonNull(
                dialogDismissListener, String.format("%s.androidInjector() returned null", themedActivity.getClass()));
        // From this call on, settings is filled; no statement above may read it.
        dialogDismissListener.inject(this);


        // Only the data payload is read here; a message with an empty data map leaves this method
        // without posting anything.
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> data = remoteMessage.getData();
            // Payload keys: tmdb is the id given to the typed branches, type selects the branch,
            // title and message become the notification text, image is the string handed to Glide,
            // and link, when non-empty, overrides every type.
            String tmdbId = data.get("tmdb");
            String type = data.get("type");
            String mTitle = data.get("title");
            String mBody = data.get("message");
            String image = data.get("image");
            String link = data.get("link");

            // Resolved per message and stored on the instance, so the show methods, which may run
            // only after an image has loaded, read the value set here.
            soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // An empty link string counts as absent, so a payload with link set to an empty value
            // falls through to the type switch.
            if (link != null && !link.isEmpty()) {
                if (image != null && !image.isEmpty()) {
                    // One-slot holder handed to the target along with this service, title and
                    // body; a fresh array per message keeps separate loads from sharing a slot.
                    Bitmap[] myBitmap = new Bitmap[1];
                    // asBitmap makes Glide deliver a decoded Bitmap to the target instead of a
                    // Drawable. The load runs asynchronously, so this method returns before
                    // anything is posted on this path.
                    RequestBuilder g = Glide.with(getApplicationContext()).asBitmap().load(image);
                    g.into(new LinkImageTarget(this, myBitmap, mTitle, mBody, link));
                } else {
                    // ACTION_VIEW with the link parsed as a Uri lets whichever app handles that
                    // Uri open it when the notification is tapped.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    // addNextIntentWithParentStack also adds any parent activities declared in the
                    // manifest for the resolved target, and TaskStackBuilder starts the stack in a
                    // new, cleared task, so launching from a service context is allowed.
                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());
                    stackBuilder.addNextIntentWithParentStack(intent);

                    PendingIntent resultPendingIntent;
                    // Apps targeting Android 12 (API 31) must state a PendingIntent's mutability
                    // or creation throws, hence FLAG_IMMUTABLE there. Earlier versions use
                    // FLAG_UPDATE_CURRENT, which refreshes the extras of an existing PendingIntent
                    // that has the same request code 0 and an equal intent.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);
                    } else {
                        resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                    // Every notification this class posts uses this same channel id, so all of
                    // them fall under one user-visible channel.
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "CHANNEL_ID");
                    builder.setSmallIcon(R.drawable.notification_smal_size);
                    builder.setContentTitle(mTitle);
                    builder.setContentText(mBody);
                    // Auto-cancel removes the notification once the user taps it.
                    builder.setAutoCancel(true);
                    builder.setSound(soundUri);
                    builder.setContentIntent(resultPendingIntent);
                    // The cast names the system class in full because the simple name refers to
                    // this service class.
                    android.app.NotificationManager notificationManager = (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    // Channels exist only from Android 8.0. Creating the channel on every post
                    // does not throw for an existing id, and it updates the channel's visible name
                    // to the current settings value.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel notificationChannel = new NotificationChannel(
                                "CHANNEL_ID", settings.getSettings().getChannelName(),
                                android.app.NotificationManager.IMPORTANCE_DEFAULT);
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                    // In notify mode 1 each post gets its own id from ViewUtils2.generateId(2), so
                    // notifications accumulate. Any other value posts under id 0, so a new
                    // notification replaces the one currently shown under id 0.
                    if (settings.getSettings().getNotifyMode() == 1) {
                        notificationManager.notify(ViewUtils2.generateId(2), builder.build());
                    } else {
                        notificationManager.notify(0, builder.build());
                    }
                }
            } else {
                // Skipping the switch on null matters, since switching on a null String throws
                // NullPointerException.
                if (type != null) {
                    switch (type) {
                        // For series episodes, the LatestEpisodes object is tagged serie and given
                        // the series id. tmdb must be decimal integer text, because
                        // Integer.parseInt throws NumberFormatException for null or non-numeric
                        // input, and the handler stops there without posting.
                        case "episode":
                            Bitmap[] episodeBitmap = new Bitmap[1];
                            LatestEpisodes episode = new LatestEpisodes();
                            episode.setType("serie");
                            episode.setSerieId(Integer.parseInt(tmdbId));
                            RequestBuilder gAnime = Glide.with(getApplicationContext()).asBitmap().load(image);
                            gAnime.into(new MediaClickListener(this, episodeBitmap, episode, mTitle, mBody));
                            break;

                        // Same as episode but tagged anime with the anime id, and the load goes to
                        // an InterstitialAds target; the same parseInt rule applies to tmdb.
                        case "episode_anime":
                            Bitmap[] episodeAnimeBitmap = new Bitmap[1];
                            LatestEpisodes episodeAnime = new LatestEpisodes();
                            episodeAnime.setType("anime");
                            episodeAnime.setAnimeId(Integer.parseInt(tmdbId));
                            RequestBuilder gEpisodeAnime = Glide.with(getApplicationContext()).asBitmap().load(image);
                            gEpisodeAnime.into(new InterstitialAds(this, episodeAnimeBitmap, episodeAnime, mTitle, mBody));
                            break;

                        // With an image, the load goes to a DownloadClickListener target. Without
                        // one, a notification opening SplashActivity is posted immediately, built
                        // exactly like the link-only notification above, including channel
                        // creation and the id choice.
                        case "custom":
                            if (image != null && !image.isEmpty()) {
                                Bitmap[] customBitmap = new Bitmap[1];
                                RequestBuilder gCustom = Glide.with(getApplicationContext()).asBitmap().load(image);
                                gCustom.into(new DownloadClickListener(this, customBitmap, mTitle, mBody));
                            } else {
                                Intent notificationIntent = new Intent(this, SplashActivity.class);
                                TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());
                                stackBuilder.addNextIntentWithParentStack(notificationIntent);

                                PendingIntent resultPendingIntent;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);
                                } else {
                                    resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
                                }
                                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "CHANNEL_ID");
                                builder.setSmallIcon(R.drawable.notification_smal_size);
                                builder.setContentTitle(mTitle);
                                builder.setContentText(mBody);
                                builder.setAutoCancel(true);
                                builder.setSound(soundUri);
                                builder.setContentIntent(resultPendingIntent);
                                android.app.NotificationManager notificationManager = (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    NotificationChannel notificationChannel = new NotificationChannel(
                                            "CHANNEL_ID", settings.getSettings().getChannelName(),
                                            android.app.NotificationManager.IMPORTANCE_DEFAULT);
                                    notificationManager.createNotificationChannel(notificationChannel);
                                }
                                if (settings.getSettings().getNotifyMode() == 1) {
                                    notificationManager.notify(ViewUtils2.generateId(2), builder.build());
                                } else {
                                    notificationManager.notify(0, builder.build());
                                }
                            }
                            break;

                        // Types 1, 0, 2 and 3 wrap the tmdb string, unparsed, in a new Media.
                        // Unlike the episode branches, a missing or non-numeric tmdb does not fail
                        // at this point.
                        case "1":
                            Bitmap[] serieBitmap = new Bitmap[1];
                            Media serie = new Media();
                            serie.setTmdbId(tmdbId);
                            RequestBuilder gSerie = Glide.with(getApplicationContext()).asBitmap().load(image);
                            gSerie.into(new SerieImageTarget(this, serieBitmap, serie, mTitle, mBody));
                            break;

                        // Type 0 hands the Media to a MovieImageTarget; image is not checked for
                        // null or empty on any typed branch.
                        case "0":
                            Bitmap[] moviesBitmaps = new Bitmap[1];
                            Media movie = new Media();
                            movie.setTmdbId(tmdbId);
                            RequestBuilder gMovie = Glide.with(getApplicationContext()).asBitmap().load(image);
                            gMovie.into(new MovieImageTarget(this, moviesBitmaps, movie, mTitle, mBody));
                            break;

                        case "2":
                            Bitmap[] streamingBitmap = new Bitmap[1];
                            Media streaming = new Media();
                            streaming.setTmdbId(tmdbId);
                            RequestBuilder gStreaming = Glide.with(getApplicationContext()).asBitmap().load(image);
                            gStreaming.into(new StreamingImageTarget(this, streamingBitmap, streaming, mTitle, mBody));
                            break;

                        case "3":
                            Bitmap[] animeBitmaps = new Bitmap[1];
                            Media anime = new Media();
                            anime.setTmdbId(tmdbId);
                            RequestBuilder gAnime2 = Glide.with(getApplicationContext()).asBitmap().load(image);
                            gAnime2.into(new AnimeImageTarget(this, animeBitmaps, anime, mTitle, mBody));
                            break;
                    }
                }
            }
        }
    }

    /**
     * Decodes the placeholder drawable into a new Bitmap on every call; nothing is cached, so
     * repeated calls repeat the decode.
     */
    public Bitmap getPlaceholderBitmap() {
        return BitmapFactory.decodeResource(getResources(), R.drawable.placehoder_episodes);
    }

    /**
     * Posts a big-picture notification whose tap opens MovieDetailsActivity with the Media
     * attached. The method is static and takes the service as a parameter; it reads that
     * instance's settings and soundUri, so it must run after onMessageReceived has injected
     * settings. In play-now mode 1 it adds a second action.
     */
    public static void showMovieNotification(NotificationManager notificationManager,
                                             Bitmap bitmap,
                                             Media movie,
                                             String mHeadline,
                                             String mBody) {

        // This method uses the application context for its intents, stack and builder, whereas
        // most other show methods pass the service itself.
        Intent notificationIntent = new Intent(notificationManager.getApplicationContext(), MovieDetailsActivity.class);
        // The object travels under the key movie, the same key that every show method here uses
        // whatever the kind of media.
        notificationIntent.putExtra("movie", movie);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(notificationManager.getApplicationContext());
        stackBuilder.addNextIntentWithParentStack(notificationIntent);

        PendingIntent resultPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Unlike the plain notifications, the API 31 branch combines FLAG_IMMUTABLE with
            // FLAG_UPDATE_CURRENT, so posting another movie with request code 0 rewrites the
            // extras of the matching existing PendingIntent instead of keeping the old ones.
            resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(notificationManager.getApplicationContext(), "CHANNEL_ID");
        builder.setSmallIcon(R.drawable.notification_smal_size);
        builder.setContentTitle(mHeadline);
        builder.setContentText(mBody);
        builder.setAutoCancel(true);
        // Read from the service instance, so it holds whatever the most recent onMessageReceived
        // set.
        builder.setSound(notificationManager.soundUri);
        // BigPictureStyle shows the loaded bitmap when the notification is expanded; collapsed,
        // only the title and body appear.
        NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
        pictureStyle.bigPicture(bitmap);
        builder.setStyle(pictureStyle);
        builder.setContentIntent(resultPendingIntent);
        // Play-now mode 1 adds the action; any other value leaves only the tap on the notification
        // itself.
        if (notificationManager.settings.getSettings().getPlayNowMode() == 1) {
            // "Play now" action that opens the movie launch screen
            Intent playIntent = new Intent(notificationManager.getApplicationContext(), MovieNotificationLaunchActivity.class);
            playIntent.putExtra("movie", movie);
            // This stack targets MovieNotificationLaunchActivity. Since that component differs
            // from MovieDetailsActivity, request code 0 still yields a PendingIntent separate from
            // the content one.
            TaskStackBuilder playStackBuilder = TaskStackBuilder.create(notificationManager.getApplicationContext());
            playStackBuilder.addNextIntentWithParentStack(playIntent);

            PendingIntent playPendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                playPendingIntent = playStackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                playPendingIntent = playStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            // The action label comes from the play_now string resource and its icon from the
            // ic_play drawable.
            String actionTitle = notificationManager.getApplicationContext().getString(R.string.play_now);
            IconCompat imageRes = IconCompat.createWithResource(null, "", R.drawable.ic_play);
            Bundle extras = new Bundle();
            CharSequence title = actionTitle;
            ArrayList<RemoteInput> dataInputs = new ArrayList<>();
            ArrayList<RemoteInput> textInputs = new ArrayList<>();
            RemoteInput[] dataInputArray = dataInputs.isEmpty() ? null : dataInputs.toArray(new RemoteInput[dataInputs.size()]);
            RemoteInput[] textInputArray = textInputs.isEmpty() ? null : textInputs.toArray(new RemoteInput[textInputs.size()]);
            // Semantic action 0 is SEMANTIC_ACTION_NONE, so the system gives the action no special
            // meaning. setShowsUserInterface(true) declares that tapping it opens an activity.
            builder.addAction(new NotificationCompat.Action.Builder(imageRes, title, playPendingIntent).addExtras(extras)
                    .setAllowGeneratedReplies(true).setSemanticAction(0).setShowsUserInterface(true).setContextual(false).build());
        }

        // The remaining steps match every other show method: create or refresh the shared channel
        // on Android 8.0 and later, then post under a fresh id in notify mode 1 or under id 0
        // otherwise.
        android.app.NotificationManager notif = (android.app.NotificationManager) notificationManager.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    "CHANNEL_ID", notificationManager.settings.getSettings().getChannelName(),
                    android.app.NotificationManager.IMPORTANCE_DEFAULT);
            notif.createNotificationChannel(notificationChannel);
        }
        if (notificationManager.settings.getSettings().getNotifyMode() == 1) {
            notif.notify(ViewUtils2.generateId(2), builder.build());
        } else {
            notif.notify(0, builder.build());
        }
    }

    /**
     * Same big-picture flow as the movie notification, but the tap opens StreamingetailsActivity
     * and there is no play-now action. The service itself is the context for the intent, stack and
     * builder.
     */
    public static void showStreamingNotification(NotificationManager notificationManager,
                                                 Bitmap bitmap,
                                                 Media movie,
                                                 String mHeadline,
                                                 String mBody) {

        // The Media is attached under the key movie even though the target is the streaming
        // screen.
        Intent notificationIntent = new Intent(notificationManager, StreamingetailsActivity.class);
        notificationIntent.putExtra("movie", movie);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(notificationManager);
        stackBuilder.addNextIntentWithParentStack(notificationIntent);

        PendingIntent resultPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(notificationManager, "CHANNEL_ID");
        builder.setSmallIcon(R.drawable.notification_smal_size);
        builder.setContentTitle(mHeadline);
        builder.setContentText(mBody);
        builder.setAutoCancel(true);
        builder.setSound(notificationManager.soundUri);
        NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
        pictureStyle.bigPicture(bitmap);
        builder.setStyle(pictureStyle);
        builder.setContentIntent(resultPendingIntent);

        android.app.NotificationManager notif = (android.app.NotificationManager) notificationManager.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    "CHANNEL_ID", notificationManager.settings.getSettings().getChannelName(),
                    android.app.NotificationManager.IMPORTANCE_DEFAULT);
            notif.createNotificationChannel(notificationChannel);
        }
        if (notificationManager.settings.getSettings().getNotifyMode() == 1) {
            notif.notify(ViewUtils2.generateId(2), builder.build());
        } else {
            notif.notify(0, builder.build());
        }
    }

    /**
     * Big-picture notification whose tap opens SerieDetailsActivity with the Media attached, and
     * no play-now action. As with every show method, the passed service must already have settings
     * injected and soundUri set.
     */
    public static void showSerieNotification(NotificationManager notificationManager,
                                             Bitmap bitmap,
                                             Media movie,
                                             String mHeadline,
                                             String mBody) {
        Intent notificationIntent = new Intent(notificationManager, SerieDetailsActivity.class);
        notificationIntent.putExtra("movie", movie);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(notificationManager);
        stackBuilder.addNextIntentWithParentStack(notificationIntent);

        PendingIntent resultPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(notificationManager, "CHANNEL_ID");
        builder.setSmallIcon(R.drawable.notification_smal_size);
        builder.setContentTitle(mHeadline);
        builder.setContentText(mBody);
        builder.setAutoCancel(true);
        builder.setSound(notificationManager.soundUri);
        NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
        pictureStyle.bigPicture(bitmap);
        builder.setStyle(pictureStyle);
        builder.setContentIntent(resultPendingIntent);

        android.app.NotificationManager notif = (android.app.NotificationManager) notificationManager.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    "CHANNEL_ID", notificationManager.settings.getSettings().getChannelName(),
                    android.app.NotificationManager.IMPORTANCE_DEFAULT);
            notif.createNotificationChannel(notificationChannel);
        }
        if (notificationManager.settings.getSettings().getNotifyMode() == 1) {
            notif.notify(ViewUtils2.generateId(2), builder.build());
        } else {
            notif.notify(0, builder.build());
        }
    }

    /**
     * Opens AnimeDetailsActivity; the anime Media still goes under the key movie, so one key
     * serves every kind of media.
     */
    public static void showAnimeNotification(NotificationManager notificationManager,
                                             Bitmap bitmap,
                                             Media anime,
                                             String mHeadline,
                                             String mBody) {
        Intent notificationIntent = new Intent(notificationManager, AnimeDetailsActivity.class);
        notificationIntent.putExtra("movie", anime);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(notificationManager);
        stackBuilder.addNextIntentWithParentStack(notificationIntent);

        PendingIntent resultPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(notificationManager, "CHANNEL_ID");
        builder.setSmallIcon(R.drawable.notification_smal_size);
        builder.setContentTitle(mHeadline);
        builder.setContentText(mBody);
        builder.setAutoCancel(true);
        builder.setSound(notificationManager.soundUri);
        NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
        pictureStyle.bigPicture(bitmap);
        builder.setStyle(pictureStyle);
        builder.setContentIntent(resultPendingIntent);

        android.app.NotificationManager notif = (android.app.NotificationManager) notificationManager.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    "CHANNEL_ID", notificationManager.settings.getSettings().getChannelName(),
                    android.app.NotificationManager.IMPORTANCE_DEFAULT);
            notif.createNotificationChannel(notificationChannel);
        }
        if (notificationManager.settings.getSettings().getNotifyMode() == 1) {
            notif.notify(ViewUtils2.generateId(2), builder.build());
        } else {
            notif.notify(0, builder.build());
        }
    }

    /**
     * Big-picture notification whose tap opens SplashActivity with no extras. Because the intent
     * never changes, the API 31 branch uses FLAG_IMMUTABLE alone, since there are no extras to
     * refresh.
     */
    public static void showSplashNotification(NotificationManager notificationManager, Bitmap bitmap, String mHeadline, String mBody) {

        Intent intent = new Intent(notificationManager, SplashActivity.class);

        // The stack is built from the application context while the intent uses the service; both
        // resolve to the same package.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(notificationManager.getApplicationContext());
        stackBuilder.addNextIntentWithParentStack(intent);

        PendingIntent resultPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);
        } else {
            resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(notificationManager, "CHANNEL_ID");
        builder.setSmallIcon(R.drawable.notification_smal_size);
        builder.setContentTitle(mHeadline);
        builder.setContentText(mBody);
        builder.setAutoCancel(true);
        builder.setSound(notificationManager.soundUri);
        NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
        pictureStyle.bigPicture(bitmap);
        builder.setStyle(pictureStyle);
        builder.setContentIntent(resultPendingIntent);

        android.app.NotificationManager notif = (android.app.NotificationManager) notificationManager.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    "CHANNEL_ID", notificationManager.settings.getSettings().getChannelName(),
                    android.app.NotificationManager.IMPORTANCE_DEFAULT);
            notif.createNotificationChannel(notificationChannel);
        }
        if (notificationManager.settings.getSettings().getNotifyMode() == 1) {
            notif.notify(ViewUtils2.generateId(2), builder.build());
        } else {
            notif.notify(0, builder.build());
        }
    }

    /**
     * Opens EpisodeDetailsActivity with the LatestEpisodes object under key movie. In play-now
     * mode 1 it adds the action from buildPlayNowAction, which targets the same screen with the
     * same extra.
     */
    public static void showEpisodeNotification(NotificationManager notificationManager,
                                               Bitmap bitmap,
                                               LatestEpisodes episode,
                                               String mHeadline,
                                               String mBody) {
        Intent notificationIntent = new Intent(notificationManager, EpisodeDetailsActivity.class);
        notificationIntent.putExtra("movie", episode);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(notificationManager.getApplicationContext());
        stackBuilder.addNextIntentWithParentStack(notificationIntent);

        PendingIntent resultPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(notificationManager, "CHANNEL_ID");
        builder.setSmallIcon(R.drawable.notification_smal_size);
        builder.setContentTitle(mHeadline);
        builder.setContentText(mBody);
        builder.setAutoCancel(true);
        builder.setSound(notificationManager.soundUri);
        NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
        pictureStyle.bigPicture(bitmap);
        builder.setStyle(pictureStyle);
        builder.setContentIntent(resultPendingIntent);
        if (notificationManager.settings.getSettings().getPlayNowMode() == 1) {
            // buildPlayNowAction is an instance method, so it is called on the service that was
            // passed in, using that service's context.
            builder.addAction(notificationManager.buildPlayNowAction(episode));
        }

         android.app.NotificationManager notif = (android.app.NotificationManager) notificationManager.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    "CHANNEL_ID", notificationManager.settings.getSettings().getChannelName(),
                    android.app.NotificationManager.IMPORTANCE_DEFAULT);
            notif.createNotificationChannel(notificationChannel);
        }
        if (notificationManager.settings.getSettings().getNotifyMode() == 1) {
            notif.notify(ViewUtils2.generateId(2), builder.build());
        } else {
            notif.notify(0, builder.build());
        }
    }

    /**
     * The steps match showEpisodeNotification exactly: same screen, same extra key, same play-now
     * rule, same channel and same id choice.
     */
    public static void showLatestEpisodeNotification(NotificationManager notificationManager,
                                                     Bitmap bitmap,
                                                     LatestEpisodes episode,
                                                     String mHeadline, String mBody) {
        Intent notificationIntent = new Intent(notificationManager, EpisodeDetailsActivity.class);
        notificationIntent.putExtra("movie", episode);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(notificationManager.getApplicationContext());
        stackBuilder.addNextIntentWithParentStack(notificationIntent);

        PendingIntent resultPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(notificationManager, "CHANNEL_ID");
        builder.setSmallIcon(R.drawable.notification_smal_size);
        builder.setContentTitle(mHeadline);
        builder.setContentText(mBody);
        builder.setAutoCancel(true);
        builder.setSound(notificationManager.soundUri);
        NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
        pictureStyle.bigPicture(bitmap);
        builder.setStyle(pictureStyle);
        builder.setContentIntent(resultPendingIntent);
        if (notificationManager.settings.getSettings().getPlayNowMode() == 1) {
            builder.addAction(notificationManager.buildPlayNowAction(episode));
        }

        android.app.NotificationManager notif = (android.app.NotificationManager) notificationManager.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    "CHANNEL_ID", notificationManager.settings.getSettings().getChannelName(),
                    android.app.NotificationManager.IMPORTANCE_DEFAULT);
            notif.createNotificationChannel(notificationChannel);
        }
        if (notificationManager.settings.getSettings().getNotifyMode() == 1) {
            notif.notify(ViewUtils2.generateId(2), builder.build());
        } else {
            notif.notify(0, builder.build());
        }
    }

    // Builds the "play now" action that opens the episode details screen
    public final NotificationCompat.Action buildPlayNowAction(@NotNull LatestEpisodes episode) {
        // An instance method, unlike the show methods, because it needs this service as the
        // context for the intent and the string lookup.
        Intent playIntent = new Intent(this, EpisodeDetailsActivity.class);
        playIntent.putExtra("movie", episode);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());
        stackBuilder.addNextIntentWithParentStack(playIntent);

        PendingIntent resultPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // With request code 0 and EpisodeDetailsActivity as the last intent, this matches the
            // episode content PendingIntent, and FLAG_UPDATE_CURRENT sets its extras to this
            // episode.
            resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        String actionTitle = getApplicationContext().getString(R.string.play_now);
        // The icon is made from the ic_play resource id, and the label from the play_now string of
        // the application context.
        IconCompat imageRes = IconCompat.createWithResource(null, "", R.drawable.ic_play);
        Bundle extras = new Bundle();
        CharSequence title = actionTitle;
        ArrayList<RemoteInput> dataInputs = new ArrayList<>();
        ArrayList<RemoteInput> textInputs = new ArrayList<>();
        RemoteInput[] dataInputArray = dataInputs.isEmpty() ? null : dataInputs.toArray(new RemoteInput[dataInputs.size()]);
        RemoteInput[] textInputArray = textInputs.isEmpty() ? null : textInputs.toArray(new RemoteInput[textInputs.size()]);

        // The action is built with the same settings as the inline movie action: semantic action 0
        // (none), shows a user interface, not contextual, with an empty extras Bundle.
        return new NotificationCompat.Action.Builder(
                imageRes,
                title, resultPendingIntent).addExtras(extras)
                .setAllowGeneratedReplies(true).setSemanticAction(0).setShowsUserInterface(true).setContextual(false).build();
    }
}
