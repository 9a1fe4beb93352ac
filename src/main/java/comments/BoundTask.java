/*
 * Packs a kind number, a target object and an argument into one callback object that can be handed
 * to a popup menu, a rewarded ad, a video player, a Smaato flow, a provider or a consumer. Each
 * callback method casts target and arg to the types its case expects, then calls a method on the
 * target or a static helper. accept, onUserEarnedReward and run switch on kind to choose between
 * several type pairs, while the other methods ignore kind. The creator must therefore pair kind,
 * target and arg to match the callback that will fire, or the first cast throws
 * ClassCastException. All state is the three final fields set once by the constructor.
 */
package comments;

import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import callbacks.DownloadCallback;
import app.callbacks.DownloadHandler;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Animes;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.local.entity.Stream;
import com.lorviria.android.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.smaato.sdk.ad.BeaconTrackerImpl;
import com.smaato.sdk.core.Config;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterBuilderException;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.inject.Providers;
import com.smaato.sdk.net.Request;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.WrapperParser;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import app.comment.Comment;

import actions.DialogResultListener;

import app.favourites.AnimeActions;
import app.favourites.FavouriteMoviesAdapter;
import app.favourites.StreamingAdapter;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import observers.ResultObserver;

import app.stream.HistoryAdapter;

import media.viewmodel.MediaLookup;
import media.viewmodel.MediaViewModelRepository;

import wiring.WiringFactory;
import wiring.WiringProvider;

public final class BoundTask implements PopupMenu.OnMenuItemClickListener, ResultObserver, OnUserEarnedRewardListener, DialogResultListener, VideoListener, Action0, Provider, Action1, NonNullConsumer {
    /**
     * Chooses the branch in accept, onUserEarnedReward and run; the cases there are 2, 3, 4, 5 and
     * 12, and any other value falls to that method's default branch.
     */
    public final int kind;
    /**
     * Receiver of the forwarded call; its required type depends on the callback method and, where
     * it switches, on kind.
     */
    public final Object target;
    /**
     * Second operand of the forwarded call, such as the list, id, media, comment or request that
     * goes with the target.
     */
    public final Object arg;

    /**
     * Argument order is target, then arg, then kind.
     */
    public BoundTask(final Object o, final Object o2, final int kind) {
        this.kind = kind;
        this.target = o;
        this.arg = o2;
    }

    @Override
    public void accept(final Object o) {
        // The default label sits before case 2 but still runs only when no case matches, so kind 2
        // reaches its own block.
        switch (this.kind) {
            case 12: {
                final Linear.Builder linearBuilder = (Linear.Builder)this.target;
                final List list = (List)this.arg;
                final ParseResult parseResult = (ParseResult)o;
                // Kind 12 passes the Linear builder, the collected list and the parse result to
                // LinearParser.b.
                LinearParser.b(linearBuilder, list, parseResult);
                return;
            }
            default: {
                // Every kind other than 12 and 2 expects a Wrapper builder as target.
                final Wrapper.Builder wrapperBuilder = (Wrapper.Builder)this.target;
                final List list2 = (List)this.arg;
                final ParseResult parseResult2 = (ParseResult)o;
                WrapperParser.d(wrapperBuilder, list2, parseResult2);
                return;
            }
            case 2: {
                final DownloadHandler downloadHandler = (DownloadHandler)this.target;
                final UUID uuid = (UUID)this.arg;
                final Throwable t = (Throwable)o;
                final DownloadHandler def = DownloadHandler.DEFAULT;
                Objects.requireNonNull(downloadHandler);
                // The log message carries the download id and the full stack trace of the failure.
                final String message = "Getting info " + uuid + " error: " + Log.getStackTraceString(t);
                ts.a_2.a.c(message, new Object[0]);
                // Only an active handler cancels its callbacks, and null entries are skipped; an
                // inactive handler gets just the log line.
                if (downloadHandler.isActive()) {
                    for (final DownloadCallback downloadCallback : downloadHandler.callbacks) {
                        if (downloadCallback != null) {
                            downloadCallback.cancel();
                        }
                    }
                    return;
                }
                break;
            }
        }
    }

    @Override
    public Object get() {
        // Ignores kind: target must be a WiringFactory and arg a Config, and each call builds a
        // new WiringProvider.
        final WiringFactory wiringFactory = (WiringFactory)this.target;
        final Config config = (Config)this.arg;
        Objects.requireNonNull(wiringFactory);
        return new WiringProvider(Providers.nullSafe(new com.stripe.android.googlepaylauncher.b_2(wiringFactory, 18)), config);
    }

    @Override
    public void invoke(final Object o) {
        final com.smaato.sdk.richmedia.ad.c_2 presenterBuilder = (com.smaato.sdk.richmedia.ad.c_2)this.target;
        final AdPresenterBuilder.Listener listener = (AdPresenterBuilder.Listener)this.arg;
        final Throwable t = (Throwable)o;
        Objects.requireNonNull(presenterBuilder);
        // An AdPresenterBuilderException passes through unchanged; any other throwable is wrapped
        // with Error.GENERIC, so the listener gets a single exception type.
        final AdPresenterBuilderException e = (t instanceof AdPresenterBuilderException) ? ((AdPresenterBuilderException)t) : new AdPresenterBuilderException(AdPresenterBuilder.Error.GENERIC, (Exception)t);
        listener.onAdPresenterBuildError(presenterBuilder, e);
    }

    @Override
    public boolean onMenuItemClick(final MenuItem menuItem) {
        final CommentAdapter.CommentViewHolder commentViewHolder = (CommentAdapter.CommentViewHolder)this.target;
        final Comment comment = (Comment)this.arg;
        final CommentAdapter outer = commentViewHolder.outer;
        Objects.requireNonNull(outer);
        // Only the delete item does work: the comment id becomes a string key, and the result is
        // reported to a CommentDeleteObserver for the same adapter.
        if (menuItem.getItemId() == R.id.delete_menu) {
            final MediaViewModelRepository commentRepository = outer.commentRepository;
            final String value = String.valueOf(comment.getId());
            commentRepository.settingsStore.deleteComment(value).g(cl.a_2.c).d(kk.b_2.a()).b(new CommentDeleteObserver(outer));
        }
        // Returns true for every item, so the click counts as handled even when it is not the
        // delete item.
        return true;
    }

    @Override
    public void onUserEarnedReward(final RewardItem rewardItem) {
        // Kind 3 shows a rewarded ad on the notification launch screen; every other kind starts
        // playback of the media on the streaming details screen.
        switch (this.kind) {
            default: {
                final StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity)this.target;
                final Media media = (Media)this.arg;
                final int defaultIndex = StreamingetailsActivity.DEFAULT_INDEX;
                streamingetailsActivity.startPlayback(media);
                break;
            }
            case 3: {
                final MovieNotificationLaunchActivity movieNotificationLaunchActivity = (MovieNotificationLaunchActivity)this.target;
                final Media media2 = (Media)this.arg;
                final int default_INDEX = MovieNotificationLaunchActivity.DEFAULT_INDEX;
                movieNotificationLaunchActivity.showRewardedAd(media2);
                break;
            }
        }
    }

    @Override
    public void onVideoCompleted() {
        // Ignores kind: when the video finishes, the History entry in arg is saved through the
        // holder.
        final HistoryAdapter.HistoryHolder historyHolder = (HistoryAdapter.HistoryHolder)this.target;
        final History history = (History)this.arg;
        final int view_TYPE = HistoryAdapter.HistoryHolder.VIEW_TYPE;
        historyHolder.saveHistory(history);
    }

    @Override
    public void run() {
        // Kind 5 removes a favourite movie, kind 4 logs the anime's title and deletes it through
        // the lookup's DAO, and every other kind removes a stream from the watchlist.
        switch (this.kind) {
            default: {
                final StreamingAdapter.StreamViewHolder streamViewHolder = (StreamingAdapter.StreamViewHolder)this.target;
                final Stream stream = (Stream)this.arg;
                streamViewHolder.this$0.watchlistRepository.removeStream(stream);
                break;
            }
            case 5: {
                final FavouriteMoviesAdapter.MovieViewHolder movieViewHolder = (FavouriteMoviesAdapter.MovieViewHolder)this.target;
                final Media media = (Media)this.arg;
                movieViewHolder.outer.watchlistRepository.removeMedia(media);
                break;
            }
            case 4: {
                final AnimeActions.AnimeHolder animeHolder = (AnimeActions.AnimeHolder)this.target;
                final Animes animes = (Animes)this.arg;
                final MediaLookup lookup = animeHolder.outer.lookup;
                Objects.requireNonNull(lookup);
                ts.a_2.a.e("Removing %s to database", new Object[]{animes.getTitle()});
                lookup.genreDao.delete(animes);
                break;
            }
        }
    }

    @Override
    public void invoke() {
        // Ignores kind and passes the tracker and the request to BeaconTrackerImpl.a.
        com.smaato.sdk.ad.BeaconTrackerImpl.a((BeaconTrackerImpl)this.target, (Request)this.arg);
    }
}
