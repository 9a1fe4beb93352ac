/*
 * Countdown shown before the next movie plays. Each tick fills the up-next panel with the media's
 * details and the remaining seconds, and finishing decides how the media starts. The finish step
 * checks for streams first. It then either plays at once, offers a watch-to-unlock dialog or shows
 * a premium dialog, based on the media's premium flag, the settings' watch-ads flag and a value
 * read from the player's subtitle provider. No-stream and premium dialogs are skipped while the
 * activity is finishing.
 */
package app.player.listeners;

import ads.moviedetails.DialogShower;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.api.UiHelpers;
import app.listeners.ViewClickListener;
import app.ui.DialogUtils;
import app.ui.observers.ActionClickListener2;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.genres.Genre;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class MediaCountDownTimer extends CountDownTimer {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public MediaCountDownTimer(EasyPlexMainPlayer player, long millisInFuture, long countDownInterval, Media media) {
        super(millisInFuture, countDownInterval);
        this.player = player;
        this.media = media;
    }

    @Override
    public void onFinish() {
        // Null and empty video lists are treated the same: there is nothing to play, so a
        // no-stream dialog is shown instead.
        if (media.getVideos() == null || media.getVideos().isEmpty()) {
            if (!player.isFinishing()) {
                DialogUtils.showNoStreamDialog(player);
            }
        } else {
            // Branches are tested in order and the first match wins; for example, premium 1 with
            // the provider value 1 resets the unlock manager and plays at once.
            if (media.getPremium() == 1 && com.applovin.impl.sdk.c.f_2.a(player.subtitleProvider) == 1) {
                player.unlockManager.reset();
                EasyPlexMainPlayer.playMedia(player, media);
            } else if (player.playerConfigProvider.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && com.applovin.impl.sdk.c.f_2.a(player.subtitleProvider) == 0) {
                // Offer to unlock the media by watching an ad
                EasyPlexMainPlayer activity = player;
                Media lockedMedia = media;
                int i = EasyPlexMainPlayer.DEFAULT_FLAG;
                // The dialog is made non-cancelable, so back presses and outside touches do not
                // dismiss it.
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.watch_to_unlock);
                dialog.setCancelable(false);
                WindowManager.LayoutParams params = com.appodeal.ads.api.c_2.c(0, dialog.getWindow());
                UiHelpers.copyWindowAttributes(dialog, params);
                // Size is forced to wrap content after the attributes are copied, overriding
                // whatever width and height they carried.
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ViewClickListener(activity, dialog, 12));
                // The watch-ads button receives the locked media and this dialog, with action code
                // 3.
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ActionClickListener2(activity, lockedMedia, dialog, 3));
                DialogShower.showDialog(dialog, 7, dialog.findViewById(R.id.bt_close), params);
            } else if (player.playerConfigProvider.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                EasyPlexMainPlayer.playMedia(player, media);
            } else if (com.applovin.impl.sdk.c.f_2.a(player.subtitleProvider) == 1 && media.getPremium() == 0) {
                EasyPlexMainPlayer.playMedia(player, media);
            } else if(!player.isFinishing()) {
                DialogUtils.showPremiumDialog(player);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long l) {
        // l is the remaining milliseconds, and integer division truncates, so 4999 ms shows 4 s.
        player.binding.upNextCountdownText.setText("Up Next in : " + l / 1000 + " s");
        // The vote average is halved for the bar, so 7.0 shows as 3.5.
        player.binding.nextRatingBar.setRating(media.getVoteAverage() / 2.0F);
        TextView ratingView = player.binding.nextRatingText;
        com.appodeal.ads.adapters.adcolony.a_2.f(media, ratingView);
        player.binding.nextOverviewText.setText(media.getOverview());
        // Both image views load the same backdrop with disk caching of source and transformed
        // data, and the requests are rebuilt on every tick.
        com.bumptech.glide.Glide.with(player.getApplicationContext())
                .asBitmap()
                .load(media.getBackdropPath())
                .centerCrop()
                .placeholder(R.drawable.placehoder_episodes)
                .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(player.binding.nextThumbnailImage);

        com.bumptech.glide.Glide.with(player.getApplicationContext())
                .asBitmap()
                .load(media.getBackdropPath())
                .centerCrop()
                .placeholder(R.drawable.placehoder_episodes)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                .into(player.binding.nextBackdropImage);
        // Only the year is kept: a yyyy-MM-dd string is reduced to its four-digit year. A string
        // that fails to parse is logged, and the details text keeps its previous value.
        if (media.getReleaseDate() != null) {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            @SuppressLint("SimpleDateFormat") SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy");
            Date date;
            try {
                date = inputFormat.parse(media.getReleaseDate());
                player.binding.nextDetailsText.setText(outputFormat.format(date));
            } catch (ParseException e) {
                Object[] objArr = new Object[]{Arrays.toString(e.getStackTrace())};
                ts.a_2.a.a("%s", objArr);
            }
        } else {
            player.binding.nextDetailsText.setText("");
        }
        player.binding.nextTitleText.setText(media.getTitle());

        // Each genre overwrites the same text, so the last genre in the list is what stays shown;
        // an empty list leaves the text untouched.
        for (Genre genre : media.getGenres()) {
            player.binding.nextGenreText.setText(genre.getName());
        }
        // The switch from placeholder to content runs on every tick, so the panel stays in the
        // content state after the first tick.
        player.binding.nextPlaceholderLayout.setVisibility(View.GONE);
        player.binding.nextContentLayout.setVisibility(View.VISIBLE);
        player.binding.nextActionsLayout.setVisibility(View.VISIBLE);
    }
}
