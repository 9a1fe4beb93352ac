/*
 * Dispatches a view click to one of fifteen actions picked by an integer type fixed at
 * construction. The actions share a title as text, open details or settings screens, build bottom
 * dialogs for network listings, comments and history removal, and decide whether tapped media
 * plays, asks for ads or shows a premium prompt. Each branch casts target and argument to the
 * classes it expects, so a mismatched pair throws ClassCastException only when clicked. Branches
 * share no state; the two that attach LiveData observers for a dialog remove them when that dialog
 * is dismissed.
 */
package app.ui.listeners2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Animes;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.local.entity.Stream;
import com.lorviria.android.data.model.networks.Network;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.casts.CastDetailsActivity;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.lorviria.android.ui.settings.SettingsActivity;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import ads.moviedetails.CommentsObserver;
import ads.seriedetails.DownloadRemovalTask;
import app.browse.NetworkAdapter;
import app.browse.ResultsFactory;
import app.favourites.AnimeActions;
import app.favourites.StreamingAdapter;
import app.listeners.GoProClickListener;
import app.media.DialogButtonListener;
import app.media.MediaAdapter2;
import app.media.MediaAdapter3;
import app.media.MediaListAdapter;
import app.media.PinnedMediaAdapter;
import app.ui.DialogUtils;
import app.ui.NetworkUtils;
import app.ui.SpacingDecoration;
import app.ui.ViewUtils2;
import app.ui.observers.DialogDismissListener;
import credits.CastProfile;
import comments.CommentAdapter;
import player.ads.PlaybackGate;
import requests.CommentRequest;

/**
 * Holds only three final fields, so one instance runs the same action on every click.
 */
public final class ActionClickListener5 implements View.OnClickListener {
   /**
    * Values 0 through 13 select their own case; any other value, negatives included, runs the
    * default streaming-playback case.
    */
   public final int type;
   /**
    * Activity, adapter, view holder, context or playback click that the chosen branch works
    * through; its required class depends on type.
    */
   public final Object target;
   /**
    * Item the branch acts on, mostly a Media, or the Dialog to close when type is 10 or 12.
    */
   public final Object argument;

   @Override
   public final void onClick(View view) {
      switch (this.type) {
      // Sends a plain-text SEND intent naming the title, the app name from settings, a link built
      // from the media id and the install URL from settings.
      case 0: {
         AnimeDetailsActivity activity = (AnimeDetailsActivity) this.target;
         Media media = (Media) this.argument;
         Intent intent = new Intent();
         intent.setAction("android.intent.action.SEND");
         Bundle bundle = new Bundle();
         String text = "Seen  '" + media.getTitle() + "' on ";
         bundle.putString("android.intent.extra.TEXT", text + activity.settingsManager.getSettings().getAppName() + "  yet ?" + Uri.parse("https://share.example/animes/" + media.getId()) + " -  Install the application via " + Uri.parse(activity.settingsManager.getSettings().getAppUrl()));
         intent.putExtras(bundle);
         intent.setType("text/plain");
         activity.startActivity(intent);
         return;
      }
      case 1: {
         Activity activity = (CastDetailsActivity) this.target;
         CastProfile cast = (CastProfile) this.argument;
         // With a Facebook value set, the profile link opens in whatever app handles VIEW for that
         // URL; otherwise a toast with duration 0 (Toast.LENGTH_SHORT) is shown.
         if (cast.getFacebook() != null) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/" + cast.getFacebookId())));
         } else {
            Toast.makeText(activity, "No Facebook Found", 0).show();
         }
         return;
      }
      case 2: {
         MediaAdapter3 adapter = (MediaAdapter3) this.target;
         Media media = (Media) this.argument;
         // Routes by the media's type string; each known type opens its details screen with the
         // Media under the "movie" extra, and any other type does nothing.
         switch (media.getType()) {
         case "anime": {
            Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
            intent.putExtra("movie", media);
            adapter.context.startActivity(intent);
            break;
         }
         case "movie": {
            Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
            intent.putExtra("movie", media);
            adapter.context.startActivity(intent);
            break;
         }
         case "serie": {
            Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
            intent.putExtra("movie", media);
            adapter.context.startActivity(intent);
            break;
         }
         default:
            break;
         }
         return;
      }
      case 3: {
         // This list's items always open the series screen, whatever the media's own type.
         MediaListAdapter.MediaViewHolder holder = (MediaListAdapter.MediaViewHolder) this.target;
         Media media = (Media) this.argument;
         Intent intent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
         intent.putExtra("movie", media);
         holder.adapter.context.startActivity(intent);
         return;
      }
      case 4: {
         // This adapter's items always open the movie screen.
         MediaAdapter2.MediaViewHolder holder = (MediaAdapter2.MediaViewHolder) this.target;
         Media media = (Media) this.argument;
         Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
         intent.putExtra("movie", media);
         holder.adapter.context.startActivity(intent);
         return;
      }
      case 5: {
         // Pinned items always open the anime screen.
         PinnedMediaAdapter.PinnedViewHolder holder = (PinnedMediaAdapter.PinnedViewHolder) this.target;
         Media media = (Media) this.argument;
         Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
         intent.putExtra("movie", media);
         holder.adapter.context.startActivity(intent);
         return;
      }
      case 6: {
         NetworkAdapter.ViewHolder holder = (NetworkAdapter.ViewHolder) this.target;
         Network network = (Network) this.argument;
         NetworkAdapter networkAdapter = holder.adapter;
         // Gives the network adapter a fresh MediaAdapter3 in networkFilter on every click, before
         // the results observer is created.
         networkAdapter.networkFilter = new MediaAdapter3(networkAdapter.context, 2);
         Dialog dialog = new Dialog(holder.adapter.context);
         // Feature 1 is Window.FEATURE_NO_TITLE; the params below use gravity 80 (Gravity.BOTTOM)
         // and -1 (MATCH_PARENT) for width and height, giving a full-size sheet anchored at the
         // bottom.
         dialog.requestWindowFeature(1);
         dialog.setContentView(R.layout.dialog_movies_by_genres);
         dialog.setCancelable(false);
         dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
         WindowManager.LayoutParams params = new WindowManager.LayoutParams();
         params.copyFrom(dialog.getWindow().getAttributes());
         params.gravity = 80;
         params.width = -1;
         params.height = -1;
         RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
         ((TextView) dialog.findViewById(R.id.movietitle)).setText(network.getName());
         // Publishes the network id as a string, so id 7 becomes "7"; switchMap passes the newest
         // networkId value to ResultsFactory once results has an active observer, so this is the
         // value that gets loaded.
         holder.adapter.networkId.setValue(String.valueOf(network.getId()));
         NetworkAdapter sourceAdapter = holder.adapter;
         // Results and its observer are created per click and held in final locals so the dismiss
         // listener can detach exactly this pair.
         final androidx.lifecycle.LiveData results = androidx.lifecycle.Transformations.switchMap(sourceAdapter.networkId, new ResultsFactory(sourceAdapter, 0));
         final ChangeObserver2 resultsObserver = new ChangeObserver2(holder, recyclerView, 2);
         // The observer follows the hosting BaseActivity's lifecycle, not the dialog's, which is
         // why dismissal must remove it; otherwise every opened dialog would leave an observer
         // feeding its closed RecyclerView.
         results.observe((BaseActivity) holder.adapter.context, resultsObserver);
         dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
               results.removeObserver(resultsObserver);
            }
         });
         dialog.show();
         dialog.getWindow().setAttributes(params);
         dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 6));
         dialog.show();
         dialog.getWindow().setAttributes(params);
         return;
      }
      case 7: {
         MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
         Media media = (Media) this.argument;
         // Without an access token the comments dialog is not built; a snackbar carrying a login
         // view is shown instead.
         if (activity.downloadManager.getAuth().getAccessToken() != null) {
            String id = media.getId();
            // Each opening puts a new CommentAdapter in the activity's bannerAdHolder, and its
            // listener is set before the comments load.
            activity.bannerAdHolder = new CommentAdapter();
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_comments);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            params.width = -1;
            params.height = -1;
            params.gravity = 80;
            RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_comments);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
            recyclerView.addItemDecoration(new SpacingDecoration(1, ViewUtils2.dpToPx(activity, 0), true));
            TextView commentTotal = (TextView) dialog.findViewById(R.id.comment_total);
            FloatingActionButton addButton = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
            EditText messageInput = (EditText) dialog.findViewById(R.id.comment_message);
            LinearLayout noCommentLayout = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
            activity.bannerAdHolder.listener = new CommentRequest(activity, id, 1);
            // The media id must be a decimal integer; otherwise parseInt throws
            // NumberFormatException before any observer is attached or the dialog is shown.
            activity.movieDetailViewModel.loadComments(Integer.parseInt(id));
            // Held in a final local so the dismiss listener removes this exact observer, and
            // reopening the dialog does not stack observers on commentsLiveData.
            final CommentsObserver commentsObserver = new CommentsObserver(activity, recyclerView, noCommentLayout, commentTotal, addButton, messageInput, id);
            activity.movieDetailViewModel.commentsLiveData.observe(activity, commentsObserver);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
               @Override
               public void onDismiss(DialogInterface d) {
                  activity.movieDetailViewModel.commentsLiveData.removeObserver(commentsObserver);
               }
            });
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 4));
            dialog.show();
            dialog.getWindow().setAttributes(params);
         } else {
            // Duration 0 is Snackbar.LENGTH_LONG; the empty text, transparent background and zero
            // padding leave the login view, inserted at index 0 of the snackbar layout, as the
            // visible content.
            Snackbar snackbar = Snackbar.make(activity.binding.mainLayout, "", 0);
            View loginView = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
            snackbar.getView().setBackgroundColor(0);
            FrameLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);
            loginView.findViewById(R.id.tv_undo).setOnClickListener(new InterstitialAds(activity, snackbar, 9));
            snackbarLayout.addView(loginView, 0);
            snackbar.show();
         }
         return;
      }
      case 8: {
         // Builds a bottom confirmation dialog naming the anime; the delete control hands holder,
         // anime and dialog to DialogButtonListener, while cancel and close only dismiss.
         AnimeActions.AnimeHolder holder = (AnimeActions.AnimeHolder) this.target;
         Animes anime = (Animes) this.argument;
         Dialog dialog = new Dialog(holder.actions.context);
         dialog.requestWindowFeature(1);
         dialog.setContentView(R.layout.dialog_remove_movie_from_history);
         dialog.setCancelable(false);
         dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
         WindowManager.LayoutParams params = new WindowManager.LayoutParams();
         params.copyFrom(dialog.getWindow().getAttributes());
         params.gravity = 80;
         params.width = -1;
         params.height = -1;
         TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
         TextView messageView = (TextView) dialog.findViewById(R.id.text_overview_label);
         titleView.setText(anime.getTitle());
         String question = holder.actions.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history);
         // Message is the question text, a space and the title, with the from_your_history string
         // appended directly after the title and no separator added here.
         messageView.setText(question + " " + anime.getTitle() + holder.actions.context.getString(R.string.from_your_history));
         dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new DialogButtonListener(holder, anime, dialog, 4));
         dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissClickListener2(dialog, 10));
         dialog.show();
         dialog.getWindow().setAttributes(params);
         dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 7));
         dialog.show();
         dialog.getWindow().setAttributes(params);
         return;
      }
      case 9: {
         // Same confirmation dialog as type 8, filled from a Stream and routed through the
         // streaming adapter's holder.
         StreamingAdapter.StreamViewHolder holder = (StreamingAdapter.StreamViewHolder) this.target;
         Stream stream = (Stream) this.argument;
         Dialog dialog = new Dialog(holder.this$0.context);
         dialog.requestWindowFeature(1);
         dialog.setContentView(R.layout.dialog_remove_movie_from_history);
         dialog.setCancelable(false);
         dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
         WindowManager.LayoutParams params = new WindowManager.LayoutParams();
         params.copyFrom(dialog.getWindow().getAttributes());
         params.gravity = 80;
         params.width = -1;
         params.height = -1;
         TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
         TextView messageView = (TextView) dialog.findViewById(R.id.text_overview_label);
         titleView.setText(stream.getTitle());
         String question = holder.this$0.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history);
         messageView.setText(question + " " + stream.getTitle() + holder.this$0.context.getString(R.string.from_your_history));
         dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new DialogButtonListener(holder, stream, dialog, 5));
         dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissClickListener2(dialog, 12));
         dialog.show();
         dialog.getWindow().setAttributes(params);
         dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 8));
         dialog.show();
         dialog.getWindow().setAttributes(params);
         return;
      }
      case 10: {
         // Opens settings from the given context, then closes the dialog passed as argument.
         Context context = (Context) this.target;
         Dialog dialog = (Dialog) this.argument;
         context.startActivity(new Intent(context, SettingsActivity.class));
         dialog.dismiss();
         return;
      }
      case 11: {
         PlaybackGate.Click click = (PlaybackGate.Click) this.target;
         Media media = (Media) this.argument;
         // Checks run in order and the first match wins. No videos shows the no-stream dialog.
         // Premium media for a premium user prepares the session and plays. With ad unlock on, a
         // free user on non-premium media gets the watch-ads dialog. Otherwise non-premium media
         // plays if ad unlock is off or the user is premium, and anything left shows the premium
         // prompt.
         if (media.getVideos().isEmpty()) {
            DialogUtils.showNoStreamDialog(click.gate.context);
         } else if (media.getPremium() == 1 && click.gate.authManager.getAuth().getPremium().intValue() == 1) {
            click.gate.sessionHelper.prepare();
            PlaybackGate.playMedia(click.gate, media);
         } else if (click.gate.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && click.gate.authManager.getAuth().getPremium().intValue() == 0) {
            Dialog dialog = new Dialog(click.gate.context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.watch_to_unlock);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            // Sized -2 (WRAP_CONTENT) in both directions, unlike the full-size sheets of the other
            // branches; it offers watch-ads, go-pro and close choices.
            params.width = -2;
            params.height = -2;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogActionListener(click, media, dialog, 6));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(click, dialog, 8));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 14));
            dialog.show();
            dialog.getWindow().setAttributes(params);
         } else if (click.gate.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
            PlaybackGate.playMedia(click.gate, media);
         } else if (click.gate.authManager.getAuth().getPremium().intValue() == 1 && media.getPremium() == 0) {
            PlaybackGate.playMedia(click.gate, media);
         } else {
            DialogUtils.showPremiumDialog(click.gate.context);
         }
         return;
      }
      case 12: {
         // Same as type 10, but the context comes from the task held by the callback.
         DownloadRemovalTask.ItemViewCallback callback = (DownloadRemovalTask.ItemViewCallback) this.target;
         Dialog dialog = (Dialog) this.argument;
         callback.task.context.startActivity(new Intent(callback.task.context, SettingsActivity.class));
         dialog.dismiss();
         return;
      }
      case 13: {
         // Same share text as type 0, with a series link in place of the anime one.
         SerieDetailsActivity activity = (SerieDetailsActivity) this.target;
         Media media = (Media) this.argument;
         Intent intent = new Intent();
         intent.setAction("android.intent.action.SEND");
         Bundle bundle = new Bundle();
         String text = "Seen  '" + media.getTitle() + "' on ";
         bundle.putString("android.intent.extra.TEXT", text + activity.settingsManager.getSettings().getAppName() + "  yet ?" + Uri.parse("https://share.example/series/" + media.getId()) + " -  Install the application via " + Uri.parse(activity.settingsManager.getSettings().getAppUrl()));
         intent.putExtras(bundle);
         intent.setType("text/plain");
         activity.startActivity(intent);
         return;
      }
      default: {
         // Uses the same ordering as type 11 for streams, except that a Wi-Fi check runs first and
         // the ad-unlock case opens the activity's subscribe dialog.
         StreamingetailsActivity activity = (StreamingetailsActivity) this.target;
         Media media = (Media) this.argument;
         // Playback stops at the Wi-Fi dialog only when the wifi_check preference is on and the
         // device is not on Wi-Fi; the preference counts as off when unset.
         if (activity.preferences.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(activity)) {
            DialogUtils.showWifiDialog(activity);
         } else if (media.getPremium() == 1 && activity.subscription.getAuth().getPremium().intValue() == 1) {
            activity.sessionHelper.prepare();
            activity.handlePlayback(media);
         } else if (activity.settings.getSettings().getStreamWatchAdsToUnlock() == 1 && media.getPremium() != 1 && activity.subscription.getAuth().getPremium().intValue() == 0) {
            activity.showSubscribeDialog(media);
         } else if (activity.settings.getSettings().getStreamWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
            activity.handlePlayback(media);
         } else if (activity.subscription.getAuth().getPremium().intValue() == 1 && media.getPremium() == 0) {
            activity.handlePlayback(media);
         } else {
            DialogUtils.showPremiumDialog(activity);
         }
         return;
      }
      }
   }

   /**
    * Parameters arrive as target, argument, type, an order different from the field declarations.
    */
   public ActionClickListener5(Object target, Object argument, int type) {
      this.type = type;
      this.target = target;
      this.argument = argument;
   }
}
