/*
 * Acts as one shared callback object for three unrelated interfaces, with the kind field and three
 * untyped fields deciding what each callback reads. As a popup-menu listener it wraps a Cast
 * MediaInfo in an autoplaying queue item and then, depending on the CastQueueManager state,
 * reloads the queue or inserts or appends the item through the RemoteMediaClient; afterwards it
 * may open ExpandedControlsActivity and show a toast. As a video listener it starts a Media item
 * in the category held in the middle field, and as an Action0 it forwards the three fields to
 * BlockingUtils.a. Every callback casts its fields without checks, so each instance only works for
 * the callback its constructor arguments were chosen for.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.smaato.sdk.banner.widget.BlockingUtils;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.flow.Action0;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import app.cast.CastQueueManager;
import app.cast.util.QueueItemBuilder;
import app.playback.HistoryRecordHolder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Valid argument sets per callback: onMenuItemClick needs (owner or Context, MediaInfo,
 * RemoteMediaClient), onVideoCompleted needs (AnimeStreamHolder, String, Media), and invoke needs
 * (AtomicReference, NullableSupplier, CountDownLatch).
 */
public final class CastMenuHandler implements PopupMenu.OnMenuItemClickListener, VideoListener, Action0 {
    /**
     * Owner slot, holding an AnimeStreamHolder, a DownloadSourceHolder, a Context or an
     * AtomicReference, depending on the callback.
     */
    public final Object context;
    /**
     * MediaInfo for menu clicks, category string for onVideoCompleted, supplier for invoke.
     */
    public final Object mediaInfo;
    /**
     * RemoteMediaClient for menu clicks, Media for onVideoCompleted, latch for invoke.
     */
    public final Object remoteClient;

    // selects which owner type the fields above hold
    public final  int kind;
    /**
     * Stores the arguments unchecked; a type that doesn't match the later callback shows up only
     * then, as a ClassCastException.
     */
    public CastMenuHandler(Object context, Object mediaInfo, Object remoteClient,int kind) {
        this.kind = kind;
        this.context = context;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }
    /**
     * Returns true when the click was acted on and false for a menu id the current queue state
     * doesn't offer, leaving the popup to treat it as unhandled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Kind 0 holds an FeaturedAdapter.AnimeStreamHolder and kind 2 a DownloadSourceHolder. Any other kind,
        // including 1, holds a plain Context. Each branch returns, so the default sitting above
        // case 2 does not fall through.
        switch (this.kind){
            // Takes its Context from owner.controller.context; the other two branches repeat these
            // steps exactly and differ only in where the Context comes from.
            case 0:
                final  FeaturedAdapter.AnimeStreamHolder owner=(FeaturedAdapter.AnimeStreamHolder) this.context;
                final  MediaInfo info=(MediaInfo) this.mediaInfo;
                final  RemoteMediaClient client=(RemoteMediaClient) this.remoteClient;
                // Queue state is read from the CastQueueManager instance for this Context;
                // detached, the item count, the current item id and the items all come from it.
                CastQueueManager queueManager = CastQueueManager.getInstance(owner.controller.context);
                String queueInsertMsg = null;
                // Autoplay lets the item start by itself when the previous one ends, and the
                // preload time of 2 seconds lets the receiver begin buffering it that long before.
                MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder (info)
                        .setAutoplay (true)
                        .setPreloadTime (2)
                        .build();
                // Single-element array form needed by queueLoad and queueInsertItems.
                MediaQueueItem[] queueItems = {mediaQueueItem};
                // When detached, the stored items are not the receiver's live queue, so the whole
                // list plus the new item is loaded again; the start index getCount() is the slot
                // just past the stored items, e.g. with 3 stored items playback starts at index 3.
                if (queueManager.detached && queueManager.getCount() > 0) {
                    // Play-next has no anchor in this state, so only play-now and add-to-queue are
                    // accepted.
                    if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    client.queueLoad (QueueItemBuilder.append (queueManager.items, mediaQueueItem), queueManager.getCount(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                } else if (queueManager.getCount() == 0) {
                    // Empty queue: a one-item queue starting at index 0 is loaded whatever was
                    // chosen, so play-next and add-to-queue also start playback here.
                    client.queueLoad (queueItems, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                } else {
                    // The currently playing item's id is the anchor for the insert and play-now
                    // calls below.
                    final int currentItemId = queueManager.getCurrentItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        // Inserts the new item before the current one and jumps to it.
                        client.queueInsertAndPlayItem (mediaQueueItem, currentItemId, null);
                    } else {
                        if (item.getItemId() == R.id.action_play_next) {
                            // Inserting before the item that follows the current one places the
                            // new item right after it; e.g. queue [A, B, C] with B current (index
                            // 1) inserts before C. When current is the last item there is no
                            // follower, hence the append.
                            int currentIndex = queueManager.getPositionByItemId(currentItemId);
                            if (currentIndex == queueManager.getCount() - 1) {
                                // This is the last item, so just append
                                client.queueAppendItem (mediaQueueItem, null);
                            } else {
                                client.queueInsertItems (queueItems, queueManager.getItem(currentIndex + 1).getItemId(), null);
                            }
                            queueInsertMsg = owner.controller.context.getString(R.string.queue_item_added_to_play_next);
                        } else if (item.getItemId() == R.id.action_add_to_queue) {
                            client.queueAppendItem (mediaQueueItem, null);
                            queueInsertMsg = owner.controller.context.getString(R.string.queue_item_added_to_queue);

                        } else {
                            // Unknown menu id in a non-empty attached queue: nothing is sent to
                            // the receiver.
                            return false;
                        }
                    }
                }
                // Play-now opens the expanded controls after every path that reaches here,
                // including a reload.
                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent (owner.controller.context, ExpandedControlsActivity.class);
                    owner.controller.context.startActivity (intent);
                }
                // Only play-next and add-to-queue in a non-empty attached queue set a message, so
                // reloads show no toast.
                if (!TextUtils.isEmpty (queueInsertMsg)) {
                    Toast.makeText(owner.controller.context, queueInsertMsg, Toast.LENGTH_SHORT).show ();
                }
                return true;
            // Used for kind 1 and every other value not matched by a case; the first field is a
            // plain Context.
            default:
                final Context context=(Context) this.context;
                final MediaInfo info1=(MediaInfo) this.mediaInfo;
                final RemoteMediaClient client1=(RemoteMediaClient) this.remoteClient;
                CastQueueManager queueManager2 = CastQueueManager.getInstance(context);
                String queueInsertMsg2 = null;
                MediaQueueItem mediaQueueItem2 = new MediaQueueItem.Builder (info1)
                        .setAutoplay (true)
                        .setPreloadTime (2)
                        .build();
                MediaQueueItem[] queueItems2 = {mediaQueueItem2};
                if (queueManager2.detached && queueManager2.getCount() > 0) {
                    if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    client1.queueLoad (QueueItemBuilder.append (queueManager2.items, mediaQueueItem2), queueManager2.getCount(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                } else if (queueManager2.getCount() == 0) {
                    client1.queueLoad (queueItems2, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                } else {
                    final int currentItemId = queueManager2.getCurrentItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        client1.queueInsertAndPlayItem (mediaQueueItem2, currentItemId, null);
                    } else {
                        if (item.getItemId() == R.id.action_play_next) {
                            int currentIndex = queueManager2.getPositionByItemId(currentItemId);
                            if (currentIndex == queueManager2.getCount() - 1) {
                                // This is the last item, so just append
                                client1.queueAppendItem (mediaQueueItem2, null);
                            } else {
                                client1.queueInsertItems (queueItems2, queueManager2.getItem(currentIndex + 1).getItemId(), null);
                            }
                            queueInsertMsg2 = context.getString(R.string.queue_item_added_to_play_next);
                        } else if (item.getItemId() == R.id.action_add_to_queue) {
                            client1.queueAppendItem (mediaQueueItem2, null);
                            queueInsertMsg2 = context.getString(R.string.queue_item_added_to_queue);
                        } else {
                            return false;
                        }
                    }
                }
                if (item.getItemId() == R.id.action_play_now) {
                    context.startActivity (new Intent (context, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty (queueInsertMsg2)) {
                    Toast.makeText(context, queueInsertMsg2, Toast.LENGTH_SHORT).show ();
                }
                return true;
            // Kind 2 takes its Context from holder.parent.context.
            case 2:
                final  HistoryRecordHolder.DownloadSourceHolder holder=(HistoryRecordHolder.DownloadSourceHolder) this.context;
                final  MediaInfo info2=(MediaInfo) this.mediaInfo;
                final  RemoteMediaClient client2=(RemoteMediaClient) this.remoteClient;
                CastQueueManager queueManager1 = CastQueueManager.getInstance(holder.parent.context);
                String queueInsertMsg1 = null;
                MediaQueueItem mediaQueueItem1 = new MediaQueueItem.Builder (info2)
                        .setAutoplay (true)
                        .setPreloadTime (2)
                        .build();
                MediaQueueItem[] queueItems1 = {mediaQueueItem1};
                if (queueManager1.detached && queueManager1.getCount() > 0) {
                    if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    client2.queueLoad (QueueItemBuilder.append (queueManager1.items, mediaQueueItem1), queueManager1.getCount(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                } else if (queueManager1.getCount() == 0) {
                    client2.queueLoad (queueItems1, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                } else {
                    final int currentItemId = queueManager1.getCurrentItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        client2.queueInsertAndPlayItem (mediaQueueItem1, currentItemId, null);
                    } else {

                        if (item.getItemId() == R.id.action_play_next) {
                            int currentIndex = queueManager1.getPositionByItemId(currentItemId);
                            if (currentIndex == queueManager1.getCount() - 1) {
                                // This is the last item, so just append
                                client2.queueAppendItem (mediaQueueItem1, null);
                            } else {
                                client2.queueInsertItems (queueItems1, queueManager1.getItem(currentIndex + 1).getItemId(), null);
                            }
                            queueInsertMsg1 = holder.parent.context.getString(R.string.queue_item_added_to_play_next);

                        } else if (item.getItemId() == R.id.action_add_to_queue) {
                            client2.queueAppendItem (mediaQueueItem1, null);
                            queueInsertMsg1 = holder.parent.context.getString(R.string.queue_item_added_to_queue);

                        } else {
                            return false;
                        }
                    }
                }
                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent (holder.parent.context, ExpandedControlsActivity.class);
                    holder.parent.context.startActivity (intent);
                }
                if (!TextUtils.isEmpty (queueInsertMsg1)) {
                    Toast.makeText(holder.parent.context, queueInsertMsg1, Toast.LENGTH_SHORT).show ();
                }
                return true;
        }
    }

    /**
     * Here the three fields mean owner, category and episode. An unknown category throws
     * IllegalStateException, and a null category throws NullPointerException from the String
     * switch.
     */
    @Override
    public void onVideoCompleted() {
        FeaturedAdapter.AnimeStreamHolder owner=(FeaturedAdapter.AnimeStreamHolder) this.context;
        String category=(String) this.mediaInfo;
        Media episode=(Media) this.remoteClient;
        switch (category) {
            case "anime":
                owner.startAnime(episode);
                break;
            case "movie":
                owner.startMovie(episode);
                break;
            case "streaming":
                owner.startStreaming(episode);
                break;
            case "serie":
                owner.startSerie(episode);
                break;
            default:
                throw new IllegalStateException(("Unexpected value: " + category));
        }
    }

    /**
     * Casts the three fields to AtomicReference, NullableSupplier and CountDownLatch and passes
     * them on in that order.
     */
    @Override
    public void invoke() {
        BlockingUtils.a ((AtomicReference) this.context, (NullableSupplier) this.mediaInfo, (CountDownLatch) this.remoteClient);
    }
}
