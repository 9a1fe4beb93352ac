/*
 * One callback object serves four unrelated listener roles, and each role reads the same three
 * Object fields under different casts. As a popup menu handler it sends a MediaInfo to a Cast
 * receiver's queue, and as a rewarded-ad hook it picks a download option from an index string. As
 * two ad SDK functional interfaces it forwards the fields plus the argument to static helpers.
 * Which role works depends on what the creator passed in: calling a method whose casts don't match
 * the stored objects throws ClassCastException.
 */
package app.media;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.cast.util.QueueItemBuilder;
import app.cast.CastQueueManager;
import app.playback.HistoryRecordHolder.DownloadSourceHolder;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.player.VastVideoPlayerCreator;

public final class CompositeCallbackListener implements PopupMenu.OnMenuItemClickListener, OnUserEarnedRewardListener, Function1, NonNullConsumer {


    public final Object holder;

    public final Object info;

    public final Object remote;

    /**
     * Meaning of the fields per callback: menu (FeaturedAdapter.AnimeStreamHolder, MediaInfo, RemoteMediaClient),
     * reward (DownloadSourceHolder, option string, Media), accept (VastVideoPlayerCreator, Logger,
     * NonNullConsumer), apply (BannerViewLoader, KeyValuePairs, BannerViewLoader.d_2).
     */
    public CompositeCallbackListener(Object playerView, Object watchTime, Object url) {
        this.holder = playerView;
        this.info = watchTime;
        this.remote = url;
    }

    @Override
    public boolean onMenuItemClick(final MenuItem menuItem) {
        // Valid only when the listener was built for the menu role; the three fields must be the
        // stream holder, the MediaInfo and the RemoteMediaClient.
        final FeaturedAdapter.AnimeStreamHolder holder = (FeaturedAdapter.AnimeStreamHolder) this.holder;
        final MediaInfo info = (MediaInfo) this.info;
        final RemoteMediaClient remote = (RemoteMediaClient) this.remote;
        int n;

        boolean handled = true;
        final CastQueueManager queueManager = CastQueueManager.getInstance(holder.outer.context);
        // The MediaQueueItem returned for info is made once and reused by every branch below,
        // either alone or inside the one-element array.
        final MediaQueueItem buildMediaQueueItem = com.facebook.internal.logging.dumpsys.a_2.c(info, true, 2.0);
        final MediaQueueItem[] queueItems = {buildMediaQueueItem};
        String message = null;
        // A detached queue that still holds items is reloaded whole: the combined array is loaded
        // starting at index getCount(), e.g. 3 when three items were stored. Only play-now and
        // add-to-queue apply here.
        if (queueManager.detached && queueManager.getCount() > 0) {
            if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                remote.queueLoad(QueueItemBuilder.append(queueManager.items, buildMediaQueueItem), queueManager.getCount(), 0, null);
            } else {
                handled = false;
            }
        } else if (queueManager.getCount() == 0) {
            // An empty queue gets a fresh load of just this item, whatever menu entry was chosen,
            // and handled stays true; repeat mode 0 means no repeat.
            remote.queueLoad(queueItems, 0, 0, null);
        } else {
            // At this point n holds the current item's id, not its position.
            n = queueManager.getCurrentItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                remote.queueInsertAndPlayItem(buildMediaQueueItem, n, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                // n now becomes the current position. If the current item is last the new one is
                // appended; otherwise it is inserted before the next item's id, so it plays right
                // after the current one. For example, current at position 2 of 5 inserts before
                // the item at position 3.
                n = queueManager.getPositionByItemId(n);
                if (n == queueManager.getCount() - 1) {
                    remote.queueAppendItem(buildMediaQueueItem, null);
                } else {
                    remote.queueInsertItems(queueItems, queueManager.getItem(n + 1).getItemId(), null);
                }
                message = holder.outer.context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                remote.queueAppendItem(buildMediaQueueItem, null);
                message = holder.outer.context.getString(R.string.queue_item_added_to_queue);
            } else {
                handled = false;
            }
        }
        // Play-now also opens the expanded controls screen once the queue request has been sent.
        if (menuItem.getItemId() == R.id.action_play_now) {
            (holder.outer.context).startActivity(new Intent(holder.outer.context, ExpandedControlsActivity.class));
        }
        // Only play-next and add-to-queue in a non-empty, attached queue set a message, so other
        // paths show no toast; the 0 is Toast.LENGTH_SHORT.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(holder.outer.context, message, 0).show();
        }
        // Returning false tells the popup menu the item was not consumed.
        return handled;
    }

    @Override
    public void onUserEarnedReward(final RewardItem rewardItem) {
        final DownloadSourceHolder holder = (DownloadSourceHolder) this.holder;
        final String s = (String) this.info;
        final Media media = (Media) this.remote;
        // The option string picks the method, and anything other than "0", "1" or "2" falls to the
        // default option. A null string throws NullPointerException in the switch.
        switch (s) {
            case "0":
                holder.proceedWithFirstOption(media);
                break;
            case "1":
                holder.proceedWithSecondOption(media);
                break;
            case "2":
                holder.proceedWithThirdOption(media);
                break;
            default:
                holder.proceedWithDefaultOption(media);
                break;
        }
    }

    @Override
    public void accept(final Object o) {
        // Forwards the three fields, cast for the video role, plus the incoming Either to the
        // static helper.
        VastVideoPlayerCreator.a((VastVideoPlayerCreator) this.holder, (Logger) this.info, (NonNullConsumer) this.remote, (Either) o);
    }

    @Override
    public Object apply(Object adSettings) {
        // Forwards the three fields, cast for the banner role, plus the AdSettings argument and
        // returns the helper's result unchanged.
        return BannerViewLoader.m((BannerViewLoader) holder, (KeyValuePairs) info, (BannerViewLoader.d_2) remote, (AdSettings) adSettings);
    }
}
