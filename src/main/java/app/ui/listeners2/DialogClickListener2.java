/*
 * Bundles fourteen dialog and button actions in one class, chosen by kind. The owner, payload and
 * dialog values are untyped, and each branch casts them to what it needs. The branches check
 * access before playback, start streams, casts or link playback, send a suggestion, refresh
 * subscription status by payment method, show a rewarded ad from the configured network, open
 * payment screens, and launch an external player with a store fallback. Most branches end by
 * hiding or dismissing the dialog they were given. The caller must pass argument types that match
 * the kind.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.local.entity.Series;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.data.model.plans.Plan;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.payment.Payment;
import com.lorviria.android.ui.payment.PaymentPaypal;
import com.lorviria.android.ui.payment.PaymentStripe;
import com.lorviria.android.ui.seriedetails.EpisodeDetailsActivity;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;

import ads.seriedetails.DownloadRemovalTask;
import app.callbacks.EventRouter;
import app.favourites.FavouriteSeriesAdapter;
import app.listeners.DialogDismissListener;
import app.media.ChannelHost;
import app.media.EpisodeSourceSubscriber;
import app.media.LatestEpisodeAdListener;
import app.media.RewardedEpisodeListener2;
import app.media.RewardedEpisodeListener3;
import app.media.SettingsDialogActions;
import app.model.ShowEpisode;
import app.stream.HistoryAdapter.HistoryHolder.ExternalPlayerListener;
import app.ui.DialogUtils;
import app.ui.ViewUtils2;
import app.ui.observers.ActionClickListener2;
import app.ui.observers.MainFragment;
import app.ui.observers.SubscriptionEndedObserver;
import app.ui.observers.SubscriptionExpiredObserver;
import app.ui.observers.SubscriptionObserver;
import account.AccountInfo;
import plans.PlansAdapter;

import java.util.Objects;
import java.util.Random;

public final class DialogClickListener2 implements View.OnClickListener {
    /**
     * Values 0 to 12 select explicit branches. Any other value runs the default external-player
     * branch.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;
    /**
     * Holds whatever third argument a branch needs: a History in kind 0, a Context-paired Plan in
     * kind 8, a String in kind 11, and a Dialog in every other kind.
     */
    public final Object dialog;

    /**
     * The kind is the last parameter, after the three values that the branches cast.
     */
    public DialogClickListener2(Object owner, Object payload, Object dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) owner;
                Media mediaItem = (Media) payload;
                History historyItem = (History) dialog;
                int target = AnimeDetailsActivity.REQUEST_CODE;
                Objects.requireNonNull(activity);
                // Order of checks decides access. Tier 1 with premium plays.
                // With subscription mode 1, a non-tier-1 item without premium opens the subscribe
                // sheet. With subscription mode 0, tier 0 plays. Premium plays tier 0. Anything
                // else gets the premium dialog. Example: subscription 1, tier 0, premium 0 leads
                // to the subscribe sheet, not playback, because that check comes first.
                if (mediaItem.getTier() == 1 && activity.account.getUserInfo().getPremium() == 1) {
                    // Only this access path fetches a token from the ad manager before starting
                    // playback.
                    activity.adManager.getToken();
                    activity.startPlayback(historyItem, mediaItem);
                } else if (activity.session.get().getSubscription() == 1 && mediaItem.getTier() != 1 && activity.account.getUserInfo().getPremium() == 0) {
                    // The subscribe sheet cannot be cancelled, so back presses and outside taps do
                    // not close it. It closes through its own buttons: go pro, watch ads to play,
                    // or close.
                    Dialog exitDialog2 = new Dialog(activity);
                    exitDialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    exitDialog2.setContentView(R.layout.dialog_subscribe);
                    exitDialog2.setCancelable(false);
                    exitDialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Copies the current window attributes and pins the sheet to the bottom at
                    // full width and height. These attributes are applied only after show().
                    final WindowManager.LayoutParams wlpActi = new WindowManager.LayoutParams();
                    wlpActi.copyFrom(exitDialog2.getWindow().getAttributes());
                    wlpActi.gravity = Gravity.BOTTOM;
                    wlpActi.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    wlpActi.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    exitDialog2.findViewById(R.id.text_view_go_pro)
                            .setOnClickListener(new InterstitialAds(activity, exitDialog2, 0));
                    exitDialog2.findViewById(R.id.view_watch_ads_to_play)
                            .setOnClickListener(new AnimeActionClickListener2(activity, historyItem, mediaItem,
                                    exitDialog2, 0));
                    exitDialog2.findViewById(R.id.bt_close)
                            .setOnClickListener(new DialogDismissClickListener(exitDialog2, 0));

                    exitDialog2.show();
                    exitDialog2.getWindow().setAttributes(wlpActi);
                } else if (activity.session.get().getSubscription() == 0 && mediaItem.getTier() == 0) {
                    activity.startPlayback(historyItem, mediaItem);
                } else if (activity.account.getUserInfo().getPremium() == 1 && mediaItem.getTier() == 0) {
                    activity.startPlayback(historyItem, mediaItem);
                } else {
                    DialogUtils.showPremiumDialog(activity);
                }
                break;
            }

            case 1: {
                DownloadDialogHost.DetailsHost host = (DownloadDialogHost.DetailsHost) owner;
                ShowEpisode episode = (ShowEpisode) payload;
                Dialog dialog3 = (Dialog) dialog;
                ViewUtils2.startStream(host.outer.context,
                        episode.getVideos().get(0).getLink(), episode, host.outer.preferences);
                dialog3.hide();
                break;
            }

            case 2: {
                MainFragment fragment = (MainFragment) owner;
                EditText inputEditText = (EditText) payload;
                Dialog dialog1 = (Dialog) dialog;
                int target2 = MainFragment.REQUEST_CODE;
                Objects.requireNonNull(fragment);
                Editable profileName = inputEditText.getText();
                // With no stored name, the suggestion is sent under the name "User". The
                // dialog is handed to the observer and is not closed here.
                if (profileName != null) {
                    String username = fragment.authManager.getUserInfo().getName();
                    if (username != null) {
                        fragment.messageViewModel.search(username, inputEditText.getText().toString());
                    } else {
                        fragment.messageViewModel.search("User", inputEditText.getText().toString());
                    }
                    // The observer of kind 1 gets the fragment and the dialog and is tied to the
                    // hosting activity's lifecycle. The result arrives there, not in this method.
                    fragment.messageViewModel.suggestLiveData.observe(fragment.requireActivity(), new LiveDataObserver(fragment, dialog1, 1));
                }
                break;
            }

            case 3: {
                MainFragment fragment = (MainFragment) owner;
                AccountInfo userAccount = (AccountInfo) payload;
                Dialog dialog2 = (Dialog) dialog;
                int target3 = MainFragment.REQUEST_CODE;
                Objects.requireNonNull(fragment);
                // The payment method chooses the refresh call. "paypal" uses fetchDetails with
                // SubscriptionObserver, and "stripe" uses fetchLatest with
                // SubscriptionEndedObserver. Null, empty or any other value uses fetchDetails with
                // SubscriptionExpiredObserver. The match is case-sensitive, so "PayPal" falls to
                // the last branch.
                if (userAccount.getPaymentMethod() != null && !userAccount.getPaymentMethod().isEmpty()
                        && userAccount.getPaymentMethod().equals("paypal")) {
                    fragment.mediaApiRepository.fetchDetails()
                            .g(cl.a_2.b)
                            .d(kk.b_2.a())
                            .b(new SubscriptionObserver(fragment));
                } else if (userAccount.getPaymentMethod() != null && !userAccount.getPaymentMethod().isEmpty()
                        && userAccount.getPaymentMethod().equals("stripe")) {
                    fragment.mediaApiRepository.fetchLatest()
                            .g(cl.a_2.b)
                            .d(kk.b_2.a())
                            .b(new SubscriptionEndedObserver(fragment));
                } else {
                    fragment.mediaApiRepository.fetchDetails()
                            .g(cl.a_2.b)
                            .d(kk.b_2.a())
                            .b(new SubscriptionExpiredObserver(fragment));
                }
                // Dismissed right after the request is subscribed, without waiting for its result.
                dialog2.dismiss();
                break;
            }

            case 4: {
                SettingsDialogActions.QueueMenuHolder holder = (SettingsDialogActions.QueueMenuHolder) owner;
                LatestEpisodes episodeItem = (LatestEpisodes) payload;
                Dialog dialog4 = (Dialog) dialog;
                // The ad network name from prefs picks the rewarded-ad path. A value that matches
                // no branch shows no ad, but the dialog is still dismissed below.
                String adNetwork = holder.outer.prefs.get().getAdNetwork();
                if (holder.outer.context.getString(R.string.applovin).equals(adNetwork)) {
                    // This first option is compared against a string resource rather than a
                    // literal. A rewarded ad instance is fetched on each click using the stored ad
                    // unit id. The context must be a BaseActivity, or the cast throws.
                    holder.outer.maxRewardedAd = MaxRewardedAd.getInstance(holder.outer.prefs.get().getAdUnitId(), (BaseActivity) holder.outer.context);
                    holder.outer.maxRewardedAd.loadAd();
                    // showAd runs only if the ad is already ready right after loadAd returns. The
                    // listener that continues with the episode is attached after this show
                    // attempt.
                    if (holder.outer.maxRewardedAd.isReady())
                    {
                        holder.outer.maxRewardedAd.showAd();
                    }
                    holder.outer.maxRewardedAd.setListener(new RewardedEpisodeListener2(holder, episodeItem));
                } else if ("Vungle".equals(adNetwork)) {
                    holder.playVungle(episodeItem);
                } else if ("Ironsource".equals(adNetwork)) {
                    holder.playIronsource(episodeItem);
                } else if ("AppNext".equals(adNetwork)) {

                    holder.playAppNext(episodeItem);

                } else if ("StartApp".equals(adNetwork)) {
                    holder.outer.startAppAd.showAd(new LatestEpisodeAdListener(holder, episodeItem));
                } else if ("UnityAds".equals(adNetwork)) {
                    holder.playUnityAds(episodeItem);
                } else if ("Admob".equals(adNetwork)) {
                    holder.playAdmob(episodeItem);
                } else if ("Facebook".equals(adNetwork)) {
                    holder.playFacebook(episodeItem);
                } else if ("Appodeal".equals(adNetwork)) {
                    // The rewarded-video callbacks are registered after show is called, with a
                    // listener that carries the holder and the episode.
                    Appodeal.show((BaseActivity) holder.outer.context, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new RewardedEpisodeListener3(holder, episodeItem));
                } else if ("Auto".equals(adNetwork)) {
                    // nextInt(7) yields 0 to 6, and each value is mapped below to one of seven
                    // networks.
                    int randomAd = new Random().nextInt(7);
                    switch (randomAd) {
                        case 0:
                            holder.outer.startAppAd.showAd(new LatestEpisodeAdListener(holder, episodeItem));
                            break;
                        case 1:
                            holder.playUnityAds(episodeItem);
                            break;
                        case 2:
                            Appodeal.show((BaseActivity) holder.outer.context, Appodeal.REWARDED_VIDEO);
                            Appodeal.setRewardedVideoCallbacks(new RewardedEpisodeListener3(holder, episodeItem));
                            break;
                        case 3:
                            holder.playFacebook(episodeItem);
                            break;
                        case 4:
                            holder.playVungle(episodeItem);
                            break;
                        case 5:
                            holder.playAppNext(episodeItem);
                            break;
                        case 6:
                            holder.playIronsource(episodeItem);
                            break;
                        default:
                            holder.playAdmob(episodeItem);
                            break;
                    }
                }
                // Dismissed for every network as soon as the ad call returns, not when the ad
                // finishes.
                dialog4.dismiss();
                break;
            }

            case 5: {
                EpisodeSourceSubscriber subscriber = (EpisodeSourceSubscriber) owner;
                LatestEpisodes episodeItem = (LatestEpisodes) payload;
                Dialog dialog2 = (Dialog) dialog;
                // Plays the episode by its slug with the outer object's context and preferences,
                // then hides the dialog.
                ViewUtils2.playEpisode(subscriber.parent.outer.context,
                        episodeItem.getSlug(),
                        episodeItem, subscriber.parent.outer.preferences);
                dialog2.hide();
                break;
            }

            case 6: {
                ChannelHost.ChannelHostCallback provider = (ChannelHost.ChannelHostCallback) owner;
                LatestEpisodes episode = (LatestEpisodes) payload;
                Dialog dialogRef = (Dialog) dialog;
                ViewUtils2.playEpisode(provider.outer.context,
                        episode.getSlug(),
                        episode, provider.outer.preferences);
                dialogRef.hide();
                break;
            }

            case 7: {
                FavouriteSeriesAdapter.SerieViewHolder holder = (FavouriteSeriesAdapter.SerieViewHolder) owner;
                Series seriesItem = (Series) payload;
                Dialog dialogRef = (Dialog) dialog;
                // An EventRouter of kind 2, built with the holder and the series, is passed
                // through sk.a_2. The returned handle is added to the adapter's disposables before
                // the dialog is dismissed.
                holder.outer.disposables.b(new sk.a_2(new EventRouter(holder, seriesItem, 2))
                        .C1(cl.a_2.b).z1());
                dialogRef.dismiss();
                break;
            }

            case 8: {
                PlansAdapter.PlanPicker host = (PlansAdapter.PlanPicker) owner;
                Context ctx = (Context) payload;
                Plan currentPlan = (Plan) dialog;
                // "All" opens the generic payment screen. "Paypal" opens the PayPal screen only
                // when an email is configured and otherwise shows a warning dialog. "Stripe" opens
                // the Stripe screen. Any other value does nothing. Each payment screen receives
                // the plan under the "payment" extra.
                String paymentMethod = host.outer.prefs.get().getPaymentMethod();
                if ("All".equals(paymentMethod)) {
                    Intent intent = new Intent(ctx, Payment.class);
                    intent.putExtra("payment", currentPlan);
                    ctx.startActivity(intent);
                } else if ("Paypal".equals(paymentMethod)) {
                    if (host.outer.prefs.get().getPaypalEmail() != null) {
                        Intent intent = new Intent(ctx, PaymentPaypal.class);
                        intent.putExtra("payment", currentPlan);
                        ctx.startActivity(intent);
                    } else {
                        // The warning dialog can be cancelled and wraps its content. Its two
                        // buttons are wired to listeners of two different classes, with kinds 18
                        // and 14.
                        Dialog newDialog = new Dialog(ctx);
                        newDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        newDialog.setContentView(R.layout.dialog_paypal_warning);
                        newDialog.setCancelable(true);
                        newDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        final WindowManager.LayoutParams wlpActi = new WindowManager.LayoutParams();
                        wlpActi.copyFrom(newDialog.getWindow().getAttributes());
                        wlpActi.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        wlpActi.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        newDialog.findViewById(R.id.bt_getcode)
                                .setOnClickListener(new DialogDismissClickListener(newDialog, 18));
                        newDialog.findViewById(R.id.bt_close)
                                .setOnClickListener(new DialogDismissListener(newDialog, 14));
                        newDialog.show();
                        newDialog.getWindow().setAttributes(wlpActi);
                    }
                } else if ("Stripe".equals(paymentMethod)) {
                    Intent intent = new Intent(ctx, PaymentStripe.class);
                    intent.putExtra("payment", currentPlan);
                    ctx.startActivity(intent);
                }
                break;
            }

            case 9: {
                DownloadRemovalTask task = (DownloadRemovalTask) owner;
                String link = (String) payload;
                Dialog dialogRef = (Dialog) dialog;
                // Plays the link with the flag set to true, using the task's context, preferences
                // and host, then dismisses the dialog.
                ViewUtils2.playLink(task.context, link, true, task.preferences, task.host);
                dialogRef.dismiss();
                break;
            }

            case 10: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) owner;
                LatestEpisodes episode = (LatestEpisodes) payload;
                Dialog dialogRef = (Dialog) dialog;
                int target4 = EpisodeDetailsActivity.REQUEST_CODE;
                Objects.requireNonNull(activity);
                // Plays the episode by slug with the activity itself as context and its
                // preferences, then hides the dialog.
                ViewUtils2.playEpisode(activity, episode.getSlug(),
                        episode, activity.preferences);
                dialogRef.hide();
                break;
            }

            // This click plays nothing. It only rebinds shareButton to an ActionClickListener2 of
            // kind 4 with the title and id, so sharing happens on the next shareButton tap.
            case 11: {
                StreamingetailsActivity activity = (StreamingetailsActivity) owner;
                String hlsLink = (String) payload;
                String fallback = (String) dialog;
                activity.binding.shareButton
                        .setOnClickListener(new ActionClickListener2(activity, hlsLink, fallback, 4));
                break;
            }

            case 12: {
                StreamingetailsActivity activity = (StreamingetailsActivity) owner;
                String link = (String) payload;
                Dialog dialogRef = (Dialog) dialog;
                // Casts the link together with the activity's current media, passing null as the
                // last argument, then hides the dialog.
                ViewUtils2.castStream(activity,
                        link,
                        activity.media, null);
                dialogRef.hide();
                break;
            }

            default: {
                ExternalPlayerListener holder = (ExternalPlayerListener) owner;
                Media media = (Media) payload;
                Dialog dialogRef = (Dialog) dialog;
                Objects.requireNonNull(holder);
                Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
                // Always plays the media's first link, so a media with an empty link list throws
                // IndexOutOfBoundsException here.
                vlcIntent.setDataAndType(Uri.parse(media.getLinks().get(0).getUrl()),
                        "video/*");
                vlcIntent.setPackage("org.videolan.vlc");
                vlcIntent.putExtra("title", media.getTitle());
                vlcIntent.putExtra("poster", media.getPoster());
                Bundle http = new Bundle();
                // The User-Agent comes from the settings manager and is placed under both header
                // extra keys below.
                http.putString("User-Agent",
                        holder.parent.outer.settingsManager.get().getUserAgent());
                vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", http);
                vlcIntent.putExtra("headers", http);
                vlcIntent.putExtra("secure_uri", true);
                try {
                    holder.parent.outer.context.startActivity(vlcIntent);
                    // The dialog is hidden only when the player starts. On the store fallback it
                    // stays open.
                    dialogRef.hide();
                } catch (ActivityNotFoundException ex) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    holder.parent.outer.context.startActivity(intent);
                }
                break;
            }
        }
    }
}
