/*
 * Sends one click to one of nine dialog actions, chosen by an integer code set at construction.
 * The actions are: sending a suggestion, opening an episode or a stream, starting a download,
 * removing a saved item, checking a subscription, or handing a video to an external player. The
 * untyped target and data fields are cast inside the chosen branch, so the caller must pair each
 * code with matching types. Most branches close the dialog once their work is started. The
 * suggestion branch hands the dialog to its observer instead, and the external-player branch keeps
 * it open when no player can be started.
 */
package app.ui.observers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.settings.SettingsActivity;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;

import details.DownloadAdapter;
import app.favourites.FavouriteMoviesAdapter;
import app.favourites.MediaAdapter;
import app.favourites.MediaRemovedObserver;
import app.favourites.MenuHost;
import app.favourites.StreamRemovedObserver;
import app.favourites.WatchlistAddedObserver;
import app.stream.StreamLink;
import app.media.EpisodeSourceObserver2;
import account.AccountInfo;
import app.settings.listener.SubscriptionCheckSubscriber;
import app.settings.listener.SubscriptionEndedSubscriber;
import app.stream.HistoryAdapter.HistoryHolder.ShareTarget;
import app.ui.ViewUtils2;
import app.ui.listeners2.LiveDataObserver;
import app.ui.support.MixedTaskRunnable;
import app.ui.support.MixedUiRunnable;
import home.response.HomeResponse;
import media.viewmodel.MediaApiRepository;

import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 7 pick a specific case, and any other value,
     * negatives included, falls to the external-player branch.
     */
    public final int action;
    /**
     * Owner of the action, cast inside each branch. For example, action 2 expects a
     * DownloadAdapter.DownloadViewHolder, and any other type throws ClassCastException at the
     * cast.
     */
    public final Object target;
    /**
     * Payload for the action, cast alongside target, such as a StreamLink for action 2, a Media
     * for actions 3 to 5, or a plain String link for action 7.
     */
    public final Object data;
    /**
     * Dialog that offered the action, either closed by the branch after its work starts or passed
     * to the observer in branch 0.
     */
    public final Dialog dialog;

    public ActionClickListener(Object target, Object data, Dialog dialog, int i) {
        this.action = i;
        this.target = target;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                MainFragment f = (MainFragment) this.target;
                EditText editText = (EditText) this.data;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(f);
                editText.getText();
                // Any non-null text triggers a search, so an empty string is still sent.
                if (editText.getText() != null) {
                    // The sender name falls back from the user's name to the account's email, and
                    // then to the literal "User".
                    String nme = f.authManager.getUserInfo().getName();
                    String nme2 = f.authManager.getUserInfo().getEmail();
                    if (nme != null) {
                        f.messageViewModel.search(nme, editText.getText().toString());
                    } else if (nme2 != null) {
                        f.messageViewModel.search(nme2, editText.getText().toString());
                    } else {
                        f.messageViewModel.search("User", editText.getText().toString());
                    }
                    // The observer is bound to the activity's lifecycle rather than the fragment
                    // view's, and it receives the fragment and the dialog together.
                    f.messageViewModel.suggestLiveData.observe(
                            f.requireActivity(),
                            new LiveDataObserver(f, dialog, 1)
                    );
                }
            }
            case 1 -> {
                EpisodeSourceObserver2 episodeSourceObserver = (EpisodeSourceObserver2) this.target;
                LatestEpisodes episode = (LatestEpisodes) this.data;
                Dialog dialog = this.dialog;
                ViewUtils2.openEpisode(episodeSourceObserver.owner.outer.context, episode.getLink(), episode, episodeSourceObserver.owner.outer.settings);
                // hide() keeps the dialog instance alive for reuse, unlike dismiss() in the
                // download and removal branches.
                dialog.hide();
            }
            case 2 -> {
                DownloadAdapter.DownloadViewHolder downloadViewHolder = (DownloadAdapter.DownloadViewHolder) this.target;
                StreamLink link = (StreamLink) this.data;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(downloadViewHolder);
                // The download is started before the dialog is dismissed, and the URL is read from
                // the same link object.
                downloadViewHolder.startDownload(link, link.getUrl());
                dialog.dismiss();
            }
            case 3 -> {
                MenuHost.MenuHostHolder menuHostHolder = (MenuHost.MenuHostHolder) this.target;
                Media item = (Media) this.data;
                Dialog dialog = this.dialog;
                // Removal is asynchronous: the chain is only started here, and
                // MediaRemovedObserver receives its outcome later.
                menuHostHolder.outer.mediaRepository
                        .removeMedia(item.getId())
                        .g(cl.a_2.b)
                        .d(kk.b_2.a())
                        .c()
                        .b(new MediaRemovedObserver(menuHostHolder));
                dialog.dismiss();
                // This runnable runs on the main thread 300 ms after the click, whether or not the
                // removal has finished by then.
                new Handler(Looper.getMainLooper()).postDelayed(
                        new MixedUiRunnable(menuHostHolder, 3), 300
                );
            }
            case 4 -> {
                FavouriteMoviesAdapter.MovieViewHolder movieViewHolder = (FavouriteMoviesAdapter.MovieViewHolder) this.target;
                Media media = (Media) this.data;
                Dialog dialog = this.dialog;
                // Follows the same remove-then-delayed-refresh pattern as action 3, but goes
                // through the adapter's items callback and uses WatchlistAddedObserver as the
                // receiver.
                movieViewHolder
                        .outer
                        .itemsCallback
                        .removeMedia(media.getId())
                        .g(cl.a_2.b)
                        .d(kk.b_2.a())
                        .c()
                        .b(new WatchlistAddedObserver(movieViewHolder));
                dialog.dismiss();
                new Handler(Looper.getMainLooper()).postDelayed(
                        new MixedTaskRunnable(movieViewHolder, 1), 300
                );
            }
            case 5 -> {
                MediaAdapter.MediaViewHolder mediaViewHolder = (MediaAdapter.MediaViewHolder) this.target;
                Media media = (Media) this.data;
                Dialog dialog = this.dialog;
                // The adapter's settingsStore field holds a MediaApiRepository, and its mediaStore
                // calls removeStream with the media id.
                MediaApiRepository repository = mediaViewHolder.outer.settingsStore;
                String id = media.getId();
                repository.mediaStore
                        .removeStream(id)
                        .g(cl.a_2.b)
                        .d(kk.b_2.a())
                        .c()
                        .b(new StreamRemovedObserver(mediaViewHolder));
                dialog.dismiss();
                new Handler(Looper.getMainLooper()).postDelayed(
                        new MixedUiRunnable(mediaViewHolder, 4), 300
                );
            }
            case 6 -> {
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                AccountInfo accountInfo = (AccountInfo) this.data;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(settingsActivity);
                // The payment method string picks the account call. The first literal fetches
                // details for SubscriptionEndedSubscriber, and the second fetches the latest state
                // for SubscriptionCheckSubscriber. A null, empty or unmatched value makes no call,
                // but the dialog is still dismissed.
                if (accountInfo.getPaymentMethod() != null && !accountInfo.getPaymentMethod().isEmpty() && accountInfo.getPaymentMethod().equals("paypal")) {
                    settingsActivity.accountRepository
                            .fetchDetails()
                            .g(cl.a_2.b)
                            .d(kk.b_2.a())
                            .b(new SubscriptionEndedSubscriber(settingsActivity));
                } else if (accountInfo.getPaymentMethod() != null && !accountInfo.getPaymentMethod().isEmpty() && accountInfo.getPaymentMethod().equals("stripe")) {
                    settingsActivity.accountRepository
                            .fetchLatest()
                            .g(cl.a_2.b)
                            .d(kk.b_2.a())
                            .b(new SubscriptionCheckSubscriber(settingsActivity));
                }
                dialog.dismiss();
            }
            case 7 -> {
                StreamingetailsActivity activity = (StreamingetailsActivity) this.target;
                String link = (String) this.data;
                Dialog dialog = this.dialog;
                // The stream opens with the activity's current media and settings, and the link is
                // the only value that changes per click.
                ViewUtils2.openStream(activity, link, activity.media, activity.settings);
                dialog.hide();
            }
            default -> {
                ShareTarget shareTarget = (ShareTarget) this.target;
                HomeResponse homeResponse = (HomeResponse) this.data;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(shareTarget);
                Intent intent = new Intent("android.intent.action.VIEW");
                // Needs at least one episode that has at least one video, because get(0) on an
                // empty list throws IndexOutOfBoundsException before any activity starts.
                intent.setDataAndType(
                        Uri.parse(homeResponse.getEpisodes().get(0).getVideos().get(0).getLink()),
                        "video/*"
                );
                // Limiting the intent to one package means no chooser appears, and a missing
                // player raises ActivityNotFoundException.
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", homeResponse.getEpisodes().get(0).getName());
                intent.putExtra("poster", homeResponse.getEpisodes().get(0).getStillPath());
                Bundle bundle = new Bundle();
                // The configured user agent is sent as an HTTP header bundle, stored under both
                // the media header extra key and a plain headers key.
                bundle.putString("User-Agent", shareTarget.parent.outer.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    shareTarget.parent.outer.context.startActivity(intent);
                    // The dialog is hidden only after startActivity returns without throwing.
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    // VLC is not installed: open its store page instead
                    Intent vlcIntent = new Intent("android.intent.action.VIEW");
                    vlcIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    shareTarget.parent.outer.context.startActivity(vlcIntent);
                }
            }
        }
    }
}
