/*
 * Acts as one observer for many screens. The constructor pairs a target object with an id, and
 * onChanged casts both the target and the emitted value to the types that id expects, then updates
 * that screen. The branches cover home latest episodes, paged genre and filter lists, login
 * results, movie cast, the player's next-episode step, a plans dialog, storage of remote settings
 * at splash, a favourite toggle, trailer selection and three payment callbacks. There is no case
 * 11, so id 11 and every id above 13 fall to the default branch.
 */
package app.ui.observers;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.login.LoginActivity;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.settings.SettingsActivity;
import com.lorviria.android.ui.splash.SplashActivity;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;
import com.lorviria.android.ui.trailer.TrailerPreviewActivity;
import com.stringcare.library.SC;
import com.stripe.android.model.Address;
import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.paymentdatacollection.CardDataCollectionFragment;
import com.stripe.android.view.AddPaymentMethodActivity;

import app.media.SettingsDialogActions;
import app.player.listeners.NextEpisodeCountDownTimer;
import app.ui.AppConstants;
import app.ui.DialogUtils;
import app.ui.SpacingDecoration;
import app.ui.ViewUtils2;
import app.browse.GenresSortListener;
import app.browse.FilterSelectedListener;
import app.browse.GenreTabListener;
import app.api.Resource;
import app.model.ShowEpisode;
import home.response.HomeResponse;
import player.PlayerController;
import logging.Logger2;
import settings.AppContainer;
import prefs.PlayerPrefs;
import prefs.DownloadPrefs;
import media.viewmodel.MediaLookup;
import media.viewmodel.MediaViewModelRepository;
import model.UserSession;
import credits.CastProfile;
import access.AccessCodeResult;
import androidx.paging.PagedList;
import details.CastAdapter;
import plans.PlansAdapter;
import config.AppSettings;

import java.util.List;
import java.util.Objects;

public final class SwitchObserver implements Observer {
    public final int id;
    /**
     * Owner of the branch chosen by id; its runtime type must be the one that branch casts to, or
     * the first emission throws ClassCastException.
     */
    public final Object target;

    /**
     * Nothing ties target to id at construction; a mismatch only shows once onChanged runs.
     */
    public SwitchObserver(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0: {
                MainFragment mainFragment = (MainFragment) this.target;
                HomeResponse homeResponse = (HomeResponse) obj;
                // All dependencies of the latest-episodes adapter are reassigned from the fragment
                // on every emission, before notifyDataSetChanged, so the redraw always uses the
                // current activity and repositories.
                SettingsDialogActions settingsDialogActions = mainFragment.latestEpisodesAdapter;
                FragmentActivity requireActivity = mainFragment.requireActivity();
                // The adapter receives a reference to the response's own list; no copy is made
                // here.
                List<LatestEpisodes> latestEpisodesAnimes = homeResponse.getLatestEpisodesAnimes();
                AppContainer appContainer = mainFragment.appContainer;
                MediaViewModelRepository mediaViewModelRepository = mainFragment.mediaRepository;
                PlayerPrefs playerPrefs = mainFragment.playerPrefs;
                DownloadPrefs downloadPrefs = mainFragment.downloadPrefs;
                MediaLookup mediaLookup = mainFragment.mediaLookup;
                settingsDialogActions.items = latestEpisodesAnimes;
                settingsDialogActions.activity = requireActivity;
                settingsDialogActions.appContainer = appContainer;
                settingsDialogActions.repository = mediaViewModelRepository;
                settingsDialogActions.playerPrefs = playerPrefs;
                settingsDialogActions.downloadPrefs = downloadPrefs;
                settingsDialogActions.lookup = mediaLookup;
                settingsDialogActions.notifyDataSetChanged();
                return;
            }
            case 1: {
                // Ids 1 to 3 differ only in the listener type. Each reaches its fragment through
                // the listener and hands the paged list to that fragment's adapter, so the
                // listener must still hold its fragment when the list arrives.
                GenresSortListener genresSortListener = (GenresSortListener) this.target;
                PagedList episodeList = (PagedList) obj;
                genresSortListener.fragment.adapter.submitList(episodeList);
                return;
            }
            case 2: {
                FilterSelectedListener filterSelectedListener = (FilterSelectedListener) this.target;
                PagedList episodeList = (PagedList) obj;
                filterSelectedListener.fragment.adapter.submitList(episodeList);
                return;
            }
            case 3: {
                GenreTabListener genreTabListener = (GenreTabListener) this.target;
                PagedList episodeList = (PagedList) obj;
                genreTabListener.owner.adapter.submitList(episodeList);
                return;
            }
            case 4: {
                LoginActivity loginActivity = (LoginActivity) this.target;
                Resource resource = (Resource) obj;
                int requestCode = LoginActivity.REQUEST_CODE;
                // The form is hidden and the loader shown before the result is checked, so both
                // outcomes start from the same loading state.
                loginActivity.resetState();
                loginActivity.formContainer.setVisibility(8);
                loginActivity.loader.setVisibility(0);
                // Only SUCCESS counts as a login; every other status, whichever it is, restores
                // the form and shows the error dialog.
                if (resource.status == Resource.Status2.SUCCESS) {
                    // The session is stored in the session manager before BaseActivity is started.
                    loginActivity.sessionManager.setUserSession((UserSession) resource.data);
                    String value = ((UserSession) resource.data).getValue();
                    Logger2.logger.e(value, new Object[0]);
                    // finish() right after startActivity drops the login screen, so pressing back
                    // from BaseActivity does not return to it.
                    loginActivity.startActivity(new Intent(loginActivity, BaseActivity.class));
                    loginActivity.finish();
                    return;
                }
                loginActivity.formContainer.setVisibility(0);
                loginActivity.loader.setVisibility(8);
                // The error dialog is shown after the form is made visible again.
                DialogUtils.showLoginErrorDialog(loginActivity);
                return;
            }
            case 5: {
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                CastProfile castProfile = (CastProfile) obj;
                // A fresh CastAdapter is built for each emission and kept in the activity's
                // adLoader field, which is what the RecyclerView is then given.
                CastAdapter castAdapter = new CastAdapter(movieDetailsActivity.appSettings, movieDetailsActivity, movieDetailsActivity.isAdShown);
                movieDetailsActivity.adLoader = castAdapter;
                // The cast is assigned before notifyDataSetChanged, so the adapter already holds
                // the list when it is attached below.
                castAdapter.casts = castProfile.getCast();
                castAdapter.notifyDataSetChanged();
                movieDetailsActivity.binding.castRecyclerView.setAdapter(movieDetailsActivity.adLoader);
                movieDetailsActivity.binding.castRecyclerView.setHasFixedSize(true);
                movieDetailsActivity.binding.castRecyclerView.setNestedScrollingEnabled(false);
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, so cast members scroll
                // sideways. Fixed size is set and nested scrolling is switched off for this row.
                movieDetailsActivity.binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(movieDetailsActivity, 0, false));
                // SpacingDecoration gets one span because the row is a single line.
                movieDetailsActivity.binding.castRecyclerView.addItemDecoration(new SpacingDecoration(1, ViewUtils2.getSpacing(movieDetailsActivity, 0), true));
                return;
            }
            case 6: {
                EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) this.target;
                // This response carries the episode list that is compared against the player's
                // position, and the same object is handed to the countdown timer.
                HomeResponse homeResponse = (HomeResponse) obj;
                int requestCode = EasyPlexMainPlayer.REQUEST_CODE;
                // Compares the player's current episode position with the last index of the
                // returned list. For example, with 5 episodes the last index is 4, so position 4
                // takes the exit path at the bottom, which cancels any countdown and leaves the
                // player.
                if (((PlayerController) mainPlayer.getController()).episodePosition.get() != homeResponse.getEpisodes().size() - 1) {
                    // An empty list gives a last index of -1, so unless the position is -1 it
                    // lands here and returns without touching the timer.
                    if (!(homeResponse.getEpisodes().size() > 0)) {
                        return;
                    }
                    // Start the next-episode countdown only when the first listed episode matches the current one
                    if (((PlayerController) mainPlayer.getController()).getServerName().equals(((ShowEpisode) homeResponse.getEpisodes().get(0)).getName())) {
                        // Any running countdown is cancelled before a new one starts, so only one
                        // timer can fire.
                        if (mainPlayer.countdownTimer != null) {
                            mainPlayer.countdownTimer.cancel();
                        }
                        // The timer setting is multiplied by 1000L, so the product is computed as
                        // a long in milliseconds; a setting of 10 gives a 10000 ms countdown with
                        // 1000 ms ticks.
                        mainPlayer.countdownTimer = new NextEpisodeCountDownTimer(mainPlayer, mainPlayer.playerConfigProvider.getSettings().getNextEpisodeTimer() * 1000L, 1000L, homeResponse, 1).start();
                        return;
                    }
                    // When the server name does not match the first listed episode's name, the
                    // countdown is cancelled and cleared, and the player is closed through
                    // onBackPressed.
                    CountDownTimer countDownTimer = mainPlayer.countdownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        // Clearing the field to null after cancelling lets the null checks above
                        // tell that no countdown is running.
                        mainPlayer.countdownTimer = null;
                    }
                    mainPlayer.onBackPressed();
                    return;
                }
                // Same exit as the mismatch case: cancel, clear and go back.
                CountDownTimer countDownTimer = mainPlayer.countdownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    mainPlayer.countdownTimer = null;
                }
                mainPlayer.onBackPressed();
                return;
            }
            case 7: {
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                HomeResponse homeResponse = (HomeResponse) obj;
                int requestCode = SettingsActivity.REQUEST_CODE;
                Objects.requireNonNull(settingsActivity);
                Dialog dialog = new Dialog(settingsActivity);
                // A new Dialog is built on every emission. Feature 1 is Window.FEATURE_NO_TITLE,
                // and it has to be requested before setContentView because Android rejects it once
                // content is set.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_plans_display);
                dialog.setCancelable(true);
                // ColorDrawable(0) is fully transparent, so only the layout's own background
                // shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                // The params start as a copy of the window's current attributes. Gravity 80 is
                // Gravity.BOTTOM, and -1 is MATCH_PARENT for both sizes. They are applied only
                // after show(), at the end of this branch.
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                // findViewById finds the list because setContentView has already inflated the
                // layout; orientation 0 makes the plans scroll horizontally.
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view_plans);
                PlansAdapter adapter = new PlansAdapter();
                // setHasFixedSize tells RecyclerView that the list's size does not depend on its
                // contents, so adapter changes skip a full re-measure.
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(settingsActivity, 0, false));
                recyclerView.addItemDecoration(new SpacingDecoration(1, ViewUtils2.getSpacing(settingsActivity, 0), true));
                recyclerView.setAdapter(adapter);
                // The adapter is attached before setPlans, so the plans and user preferences reach
                // an adapter the list already uses.
                adapter.setPlans(homeResponse.getPlans(), settingsActivity.userPrefs);
                // The close button's listener is built around this particular dialog instance,
                // since every emission creates its own.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 12));
                dialog.show();
                // Setting attributes after show() makes the copied layout params replace the
                // window's attributes once the dialog is on screen.
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            case 8: {
                SplashActivity splashActivity = (SplashActivity) this.target;
                AppSettings homeSettings = (AppSettings) obj;
                // Every field of the remote settings is copied into shared preferences under a
                // fixed key. Whatever reads them must use the same key string and the same getter
                // kind, because SharedPreferences throws ClassCastException when a key written
                // with putInt is read with getString, or the reverse.
                AppContainer appContainer = splashActivity.settingsProvider;
                // Persist the remote app settings into the shared preferences
                appContainer.editor.putString("latestVersion", homeSettings.getLatestVersion()).commit();
                appContainer.editor.putString("app_name", homeSettings.getAppName()).commit();
                appContainer.editor.putInt("facebook_show_interstitial", homeSettings.getFacebookShowInterstitial()).commit();
                appContainer.editor.putInt("ad_show_interstitial", homeSettings.getAdShowInterstitial()).commit();
                appContainer.editor.putInt("ad_interstitial", homeSettings.getAdInterstitial()).commit();
                appContainer.editor.putString("ad_unit_id_interstitial", homeSettings.getAdUnitIdInterstitial()).commit();
                appContainer.editor.putInt("ad_banner", homeSettings.getAdBanner()).commit();
                appContainer.editor.putString("ad_unit_id_banner", homeSettings.getAdUnitIdBanner()).commit();
                SharedPreferences.Editor editor = appContainer.editor;
                // Both the key and the value for this entry are produced at run time by SC.c from
                // AppConstants constants.
                String encodedKey = SC.c(AppConstants.ENCODED_KEY);
                String encodedEntry = AppConstants.ENCODED_ENTRY;
                editor.putString(encodedKey, SC.c(encodedEntry)).commit();
                appContainer.editor.putString("tmdb_api_key", homeSettings.getTmdbApiKey()).commit();
                appContainer.editor.putString("privacy_policy", homeSettings.getPrivacyPolicy()).commit();
                appContainer.editor.putInt("autosubstitles", homeSettings.getAutosubstitles()).commit();
                appContainer.editor.putInt("anime", homeSettings.getAnime()).commit();
                appContainer.editor.putString("latestVersion", homeSettings.getLatestVersion()).commit();
                appContainer.editor.putString("update_title", homeSettings.getUpdateTitle()).commit();
                appContainer.editor.putString("releaseNotes", homeSettings.getReleaseNotes()).commit();
                appContainer.editor.putString("data1", homeSettings.getData1()).commit();
                appContainer.editor.putString("clientid", homeSettings.getClientId()).commit();
                appContainer.editor.putString("paypal_amount", homeSettings.getPaypalAmount()).commit();
                appContainer.editor.putInt("featured_home_numbers", homeSettings.getFeaturedHomeNumbers()).commit();
                appContainer.editor.putString("app_url_android", homeSettings.getAppUrlAndroid()).commit();
                appContainer.editor.putString("imdb_cover_path", homeSettings.getImdbCoverPath()).commit();
                appContainer.editor.putInt("ads", homeSettings.getAds()).commit();
                appContainer.editor.putInt("ad_face_audience_interstitial", homeSettings.getAdFaceAudienceInterstitial()).commit();
                appContainer.editor.putString("ad_unit_id_facebook_interstitial_audience", homeSettings.getAdUnitIdFacebookInterstitialAudience()).commit();
                appContainer.editor.putString("ad_unit_id__appodeal_rewarded", homeSettings.getAdUnitIdAppodealRewarded()).commit();
                appContainer.editor.putString("ad_unit_id_appodeal_banner_audience", homeSettings.getAdUnitIdAppodealBannerAudience()).commit();
                appContainer.editor.putInt("ad_face_audience_banner", homeSettings.getAdFaceAudienceBanner()).commit();
                appContainer.editor.putString("ad_unit_id_facebook_banner_audience", homeSettings.getAdUnitIdFacebookBannerAudience()).commit();
                appContainer.editor.putString("default_network", homeSettings.getDefaultNetwork()).commit();
                appContainer.editor.putString("default_network_player", homeSettings.getDefaultNetworkPlayer()).commit();
                appContainer.editor.putString("startapp_id", homeSettings.getStartappId()).commit();
                appContainer.editor.putString("ad_unit_id_rewarded", homeSettings.getAdUnitIdRewarded()).commit();
                appContainer.editor.putString("ad_unit_id__facebook_rewarded", homeSettings.getAdUnitIdFacebookRewarded()).commit();
                appContainer.editor.putString("unity_game_id", homeSettings.getUnityGameId()).commit();
                // Flags such as these are stored with putInt, so they keep the numeric form the
                // settings object gives them rather than becoming booleans.
                appContainer.editor.putInt("wach_ads_to_unlock", homeSettings.getWachAdsToUnlock()).commit();
                appContainer.editor.putInt("wach_ads_to_unlock_player", homeSettings.getWachAdsToUnlockPlayer()).commit();
                appContainer.editor.putString("custom_message", homeSettings.getCustomMessage()).commit();
                appContainer.editor.putInt("enable_custom_message", homeSettings.getEnableCustomMessage()).commit();
                appContainer.editor.putString("stripe_publishable_key", homeSettings.getStripePublishableKey()).commit();
                appContainer.editor.putString("stripe_secret_key", homeSettings.getStripeSecretKey()).commit();
                appContainer.editor.putString("ad_unit_id__appodeal_rewarded", homeSettings.getAppodealRewardedUnitId()).commit();
                appContainer.editor.putInt("appodeal_banner", homeSettings.getAppodealBanner()).commit();
                appContainer.editor.putInt("download_premuim_only", homeSettings.getDownloadPremuimOnly()).commit();
                // The next-episode timer is stored as the settings object returns it; the player
                // branch multiplies its own timer setting by 1000 to reach milliseconds.
                appContainer.editor.putInt("next_episode_timer", homeSettings.getNextEpisodeTimer()).commit();
                appContainer.editor.putString("facebook", homeSettings.getFacebook()).commit();
                appContainer.editor.putString("twitter", homeSettings.getTwitter()).commit();
                appContainer.editor.putString("instagram", homeSettings.getInstagram()).commit();
                appContainer.editor.putString("youtube", homeSettings.getYoutube()).commit();
                appContainer.editor.putInt("server_dialog_selection", homeSettings.getServerDialogSelection()).commit();
                // The key is SC.c applied to the same entry constant that was used as a value
                // earlier in this branch; secureValue is read straight from the field rather than
                // through a getter.
                appContainer.editor.putString(SC.c(encodedEntry), homeSettings.secureValue).commit();
                appContainer.editor.putInt("ad_unit_id_native", homeSettings.getAdUnitIdNative()).commit();
                appContainer.editor.putInt("appodeal_show_interstitial", homeSettings.getAppodealShowInterstitial()).commit();
                appContainer.editor.putInt("ad_unit_id_native_enable", homeSettings.getAdUnitIdNativeEnable()).commit();
                appContainer.editor.putString("admob_native_ads", homeSettings.getAdmobNativeAds()).commit();
                appContainer.editor.putString("paypal_currency", homeSettings.getPaypalCurrency()).commit();
                appContainer.editor.putString("default_payment", homeSettings.getDefaultPayment()).commit();
                appContainer.editor.putInt("enable_custom_banner", homeSettings.getEnableCustomBanner()).commit();
                appContainer.editor.putString("custom_banner_image", homeSettings.getCustomBannerImage()).commit();
                appContainer.editor.putString("custom_banner_image_link", homeSettings.getCustomBannerImageLink()).commit();
                appContainer.editor.putString("mantenance_mode_message", homeSettings.getMantenanceModeMessage()).commit();
                // Maintenance mode and its message are stored side by side; this branch only
                // persists them and does not act on them.
                appContainer.editor.putInt("mantenance_mode", homeSettings.getMantenanceMode()).commit();
                appContainer.editor.putString("splash_image", homeSettings.getSplashImage()).commit();
                appContainer.editor.putString("default_youtube_quality", homeSettings.getDefaultYoutubeQuality()).commit();
                appContainer.editor.putInt("allow_adm", homeSettings.getAllowAdm()).commit();
                appContainer.editor.putString("default_downloads_options", homeSettings.getDefaultDownloadsOptions()).commit();
                // Keys are written in one sequence with no early exit, so a getter that throws
                // partway leaves the earlier keys stored and the later ones as they were.
                appContainer.editor.putInt("startapp_banner", homeSettings.getStartappBanner()).commit();
                appContainer.editor.putInt("startapp_interstitial", homeSettings.getStartappInterstitial()).commit();
                appContainer.editor.putInt("vlc", homeSettings.getVlc()).commit();
                appContainer.editor.putInt("resume_offline", homeSettings.getResumeOffline()).commit();
                appContainer.editor.putInt("enable_pinned", homeSettings.getEnablePinned()).commit();
                appContainer.editor.putInt("enable_upcoming", homeSettings.getEnableUpcoming()).commit();
                appContainer.editor.putInt("enable_previews", homeSettings.getEnablePreviews()).commit();
                appContainer.editor.putString("user_agent", homeSettings.getUserAgent()).commit();
                appContainer.editor.putInt("unityads_banner", homeSettings.getUnityadsBanner()).commit();
                appContainer.editor.putInt("unityads_interstitial", homeSettings.getUnityadsInterstitial()).commit();
                appContainer.editor.putInt("streaming", homeSettings.getStreaming()).commit();
                appContainer.editor.putInt("enable_banner_bottom", homeSettings.getEnableBannerBottom()).commit();
                appContainer.editor.putString("user_agent", homeSettings.getUserAgent()).commit();
                appContainer.editor.putInt("ad_face_audience_native", homeSettings.getAdFaceAudienceNative()).commit();
                appContainer.editor.putString("ad_unit_id_facebook_native_audience", homeSettings.getAdUnitIdFacebookNativeAudience()).commit();
                appContainer.editor.putString("default_media_placeholder_path", homeSettings.getDefaultMediaPlaceholderPath()).commit();
                appContainer.editor.putInt("enable_webview", homeSettings.getEnableWebview()).commit();
                appContainer.editor.putInt("leftnavbar", homeSettings.getLeftnavbar()).commit();
                appContainer.editor.putInt("favoriteonline", homeSettings.getFavoriteonline()).commit();
                appContainer.editor.putString("default_trailer_default", homeSettings.getDefaultTrailerDefault()).commit();
                appContainer.editor.putInt("notification_separated", homeSettings.getNotificationSeparated()).commit();
                appContainer.editor.putString("app_packagename", homeSettings.getAppPackagename()).commit();
                appContainer.editor.putString("default_cast_option", homeSettings.getDefaultCastOption()).commit();
                appContainer.editor.putInt("separate_download", homeSettings.getSeparateDownload()).commit();
                appContainer.editor.putInt("enable_download", homeSettings.getEnableDownload()).commit();
                appContainer.editor.putInt("vpn", homeSettings.getVpn()).commit();
                appContainer.editor.putInt("root_detection", homeSettings.getRootDetection()).commit();
                appContainer.editor.putInt("notification_style", homeSettings.getNotificationStyle()).commit();
                appContainer.editor.putInt("appnext_banner", homeSettings.getAppnextBanner()).commit();
                appContainer.editor.putInt("appnext_interstitial", homeSettings.getAppnextInterstitial()).commit();
                appContainer.editor.putString("appnext_placementid", homeSettings.getAppnextPlacementid()).commit();
                appContainer.editor.putInt("livetv_multi_servers", homeSettings.getLivetvMultiServers()).commit();
                appContainer.editor.putInt("force_login", homeSettings.getForceLogin()).commit();
                appContainer.editor.putInt("suggest_auth", homeSettings.getSuggestAuth()).commit();
                appContainer.editor.putInt("networks", homeSettings.getNetworks()).commit();
                appContainer.editor.putString("webview_link", homeSettings.getWebviewLink()).commit();
                appContainer.editor.putString("vungle_appid", homeSettings.getVungleAppid()).commit();
                appContainer.editor.putInt("vungle_interstitial", homeSettings.getVungleInterstitial()).commit();
                appContainer.editor.putInt("vungle_banner", homeSettings.getVungleBanner()).commit();
                appContainer.editor.putString("vungle_interstitial_placement_id", homeSettings.getVungleInterstitialPlacementId()).commit();
                appContainer.editor.putString("vungle_banner_placement_id", homeSettings.getVungleBannerPlacementId()).commit();
                appContainer.editor.putString("vungle_reward_placement_id", homeSettings.getVungleRewardPlacementId()).commit();
                appContainer.editor.putInt("enable_networks", homeSettings.getEnableNetworks()).commit();
                appContainer.editor.putInt("email_verify", homeSettings.getEmailVerify()).commit();
                appContainer.editor.putInt("force_update", homeSettings.getForceUpdate()).commit();
                appContainer.editor.putString("hxfile_api_key", homeSettings.getHxfileApiKey()).commit();
                appContainer.editor.putInt("unity_show", homeSettings.getUnityShow()).commit();
                appContainer.editor.putInt("season_style", homeSettings.getSeasonStyle()).commit();
                appContainer.editor.putInt("applovin_banner", homeSettings.getApplovinBanner()).commit();
                appContainer.editor.putInt("applovin_interstitial", homeSettings.getApplovinInterstitial()).commit();
                appContainer.editor.putString("applovin_banner_unitid", homeSettings.getApplovinBannerUnitid()).commit();
                appContainer.editor.putString("applovin_interstitial_unitid", homeSettings.getApplovinInterstitialUnitid()).commit();
                appContainer.editor.putString("applovin_reward_unitid", homeSettings.getApplovinRewardUnitid()).commit();
                appContainer.editor.putInt("applovin_interstitial_show", homeSettings.getApplovinInterstitialShow()).commit();
                appContainer.editor.putInt("vungle_interstitial_show", homeSettings.getVungleInterstitialShow()).commit();
                appContainer.editor.putInt("appnext_interstitial_show", homeSettings.getAppnextInterstitialShow()).commit();
                appContainer.editor.putString("unity_banner_placement_id", homeSettings.getUnityBannerPlacementId()).commit();
                appContainer.editor.putString("unity_interstitial_placement_id", homeSettings.getUnityInterstitialPlacementId()).commit();
                appContainer.editor.putString("unity_reward_placement_id", homeSettings.getUnityRewardPlacementId()).commit();
                appContainer.editor.putInt("force_password_access", homeSettings.getForcePasswordAccess()).commit();
                appContainer.editor.putInt("force_inappupdate", homeSettings.getForceInappupdate()).commit();
                appContainer.editor.putString("default_layout_networks", homeSettings.getDefaultLayoutNetworks()).commit();
                appContainer.editor.putString("ironsource_app_key", homeSettings.getIronsourceAppKey()).commit();
                appContainer.editor.putInt("ironsource_interstitial", homeSettings.getIronsourceInterstitial()).commit();
                appContainer.editor.putInt("ironsource_banner", homeSettings.getIronsourceBanner()).commit();
                appContainer.editor.putString("ironsource_banner_placement_name", homeSettings.getIronsourceBannerPlacementName()).commit();
                appContainer.editor.putString("ironsource_interstitial_placement_name", homeSettings.getIronsourceInterstitialPlacementName()).commit();
                appContainer.editor.putString("ironsource_reward_placement_name", homeSettings.getIronsourceRewardPlacementName()).commit();
                // This is the last key written; the branch then returns without any further action
                // on the splash screen.
                appContainer.editor.putInt("ironsource_interstitial_show", homeSettings.getIronsourceInterstitialShow()).commit();
                return;
            }
            case 9: {
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                AccessCodeResult accessCodeResult = (AccessCodeResult) obj;
                int defaultIndex = StreamingetailsActivity.DEFAULT_INDEX;
                // requireNonNull checks only the target; a null result would fail at getStatus().
                Objects.requireNonNull(streamingetailsActivity);
                // Only status 1 counts as in favourites. Any other value, including 0, sets the
                // flag false and shows the add icon, so the flag and the icon always change
                // together.
                if (accessCodeResult.getStatus() == 1) {
                    streamingetailsActivity.adsLoaded = true;
                    streamingetailsActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                streamingetailsActivity.adsLoaded = false;
                streamingetailsActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                return;
            }
            case 10: {
                TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) this.target;
                Media media = (Media) obj;
                // The trailer source follows the default-trailer setting. "All" passes both the
                // trailer URL and the preview path to playTrailerWithFallback. "Youtube" with a
                // non-empty trailer URL plays that URL with true. Any other setting, or "Youtube"
                // with a null or empty URL, plays the preview path with false. When the preview
                // path is also null or empty, the no-trailer dialog is shown.
                if (trailerPreviewActivity.settingsProvider.getSettings().getDefaultTrailerDefault().equals("All")) {
                    // Both sources are passed at once, so the choice between them is left to
                    // playTrailerWithFallback.
                    trailerPreviewActivity.playTrailerWithFallback(media.getTrailerUrl(), media.getName(), media.getId(), media.getPreviewPath());
                } else if (!trailerPreviewActivity.settingsProvider.getSettings().getDefaultTrailerDefault().equals("Youtube") || media.getTrailerUrl() == null || media.getTrailerUrl().isEmpty()) {
                    if (media.getPreviewPath() == null || media.getPreviewPath().isEmpty()) {
                        DialogUtils.showNoTrailerDialog(trailerPreviewActivity);
                    } else {
                        trailerPreviewActivity.playTrailer(media.getPreviewPath(), media.getName(), media.getId(), false);
                    }
                } else {
                    // The last argument is true only on this trailer-URL path and false on the
                    // preview-path one.
                    trailerPreviewActivity.playTrailer(media.getTrailerUrl(), media.getName(), media.getId(), true);
                }
                // These header calls run after every trailer outcome, including the no-trailer
                // dialog, so the page is filled even when nothing plays.
                trailerPreviewActivity.loadImage(media.getBackdropPath());
                trailerPreviewActivity.showSubtitle(media.getName());
                trailerPreviewActivity.showGenres(media.getGenres());
                trailerPreviewActivity.showTitle(media.getOverview());
                trailerPreviewActivity.setupPlayButton();
                trailerPreviewActivity.setupToolbar();
                trailerPreviewActivity.showMediaType(media);
                return;
            }
            // Ids 12 and 13 and the default forward the target and the emitted value to static
            // helpers of the payment library classes, casting both to that helper's parameter
            // types.
            case 12:
                PaymentSheetAddPaymentMethodFragment.o((PaymentSheetAddPaymentMethodFragment) this.target, (PaymentSelection) obj);
                return;
            case 13:
                CardDataCollectionFragment.m((CardDataCollectionFragment) this.target, (Address) obj);
                return;
            // Reached by id 11 as well as by any id above 13, since no case 11 exists.
            default:
                AddPaymentMethodActivity.l((AddPaymentMethodActivity) this.target, (hl.o_2) obj);
                return;
        }
    }
}
