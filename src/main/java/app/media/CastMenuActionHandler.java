/*
 * Bundles three unrelated callbacks in one class, and each entry point casts the untyped owner,
 * payload and extra fields differently. As a popup menu listener it adds a media item to the Cast
 * receiver's queue, using the local queue manager's state to choose between a new queue, an
 * insert, an append or a full reload. Kind 0 takes its context from a ChannelHost callback and any
 * other kind from a queue menu holder, with the same logic. As a critical section it hands an
 * event to a transport scheduler, and as a flow action it loads rich-media HTML into a new web
 * view tied to an emitter.
 */
package app.media;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.lorviria.android.R;
import com.lorviria.android.ui.player.cast.ExpandedControlsActivity;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Emitter;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidEnvironmentProperties;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

import app.cast.CastQueueManager;
import app.cast.util.QueueItemBuilder;
import app.richmedia.RichMediaAdLoader;
import app.richmedia.RichMediaLoadCallback;

public final class CastMenuActionHandler implements PopupMenu.OnMenuItemClickListener, SynchronizationGuard.CriticalSection, Action1 {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object extra;

    public CastMenuActionHandler(Object owner, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object execute() {
        // Here the fields must be the scheduler, the transport context and the event, or the casts
        // throw ClassCastException; the completion callback ignores its error argument and the
        // section returns null.
        DefaultScheduler scheduler = (DefaultScheduler) owner;
        TransportContext transportContext = (TransportContext) payload;
        EventInternal eventInternal = (EventInternal) extra;
        // DefaultScheduler keeps its event store and work scheduler private; its public schedule()
        // persists the event and schedules its upload through them.
        scheduler.schedule(transportContext, eventInternal, error -> {});
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        RichMediaAdLoader loader = (RichMediaAdLoader) owner;
        ApiAdRequest request = (ApiAdRequest) payload;
        String str = (String) extra;
        Emitter emitter = (Emitter) obj;
        // Here owner is the loader, payload the API request, extra the HTML markup and obj the
        // flow's emitter. The MRAID properties are built from the app package name and the request
        // and passed with the markup, and the callback attached afterwards receives the loader,
        // the web view and the emitter.
        MraidEnvironmentProperties properties = new MraidEnvironmentProperties.Builder(loader.context.getPackageName(), request).build();
        RichMediaWebView webView = loader.webViewFactory.create(loader.context);
        webView.loadData(str, properties);
        webView.setCallback(new RichMediaLoadCallback(loader, webView, emitter));
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String startPlayback = null;
        switch (this.kind) {
            case 0:
                ChannelHost.ChannelHostCallback channelHostCallback = (ChannelHost.ChannelHostCallback) this.owner;
                MediaInfo mediaInfo = (MediaInfo) this.payload;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.extra;
                // The manager's count, current item id and detached flag select which queue call
                // follows.
                CastQueueManager castQueueManager = CastQueueManager.getInstance(channelHostCallback.host.context);
                // Autoplay lets the receiver advance to this item by itself, and a preload time of
                // 2.0 seconds asks the receiver to start buffering it that long before the
                // preceding item ends.
                MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] queueItems = {queueItem};
                // This branch runs unless the manager is detached while still holding items. An
                // empty queue always gets a new one-item queue via queueLoad with start index 0
                // and repeat mode 0 (off), whatever menu item was picked, and shows no toast.
                if (!castQueueManager.detached || castQueueManager.getCount() <= 0) {
                    if (castQueueManager.getCount() == 0) {
                        remoteMediaClient.queueLoad(queueItems, 0, 0, null);
                    } else {
                        // This value is an item id, not a position: play-now inserts the new item
                        // before the current item and plays it at once.
                        int currentIndex = castQueueManager.getCurrentItemId();
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            remoteMediaClient.queueInsertAndPlayItem(queueItem, currentIndex, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            // Play-next turns the current id into a position and inserts before
                            // the following item's id. For example, with ids [10, 11, 12] and 11
                            // current (position 1), the item goes before 12; with 12 current
                            // (position 2, equal to count-1) there is no follower, so it is
                            // appended.
                            int nextItemIndex = castQueueManager.getPositionByItemId(currentIndex);
                            if (nextItemIndex == castQueueManager.getCount() - 1) {
                                remoteMediaClient.queueAppendItem(queueItem, null);
                            } else {
                                remoteMediaClient.queueInsertItems(queueItems, castQueueManager.getItem(nextItemIndex + 1).getItemId(), null);
                            }
                            startPlayback = channelHostCallback.host.context.getString(R.string.queue_item_added_to_play_next);
                        } else if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        } else {
                            remoteMediaClient.queueAppendItem(queueItem, null);
                            startPlayback = channelHostCallback.host.context.getString(R.string.queue_item_added_to_queue);
                        }
                    }
                } else if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                    return false;
                } else {
                    // When detached with items, only play-now and add-to-queue are accepted, and
                    // both reload the whole queue from the local items plus the new one. The start
                    // index is the old item count, so three stored items give start index 3.
                    remoteMediaClient.queueLoad(QueueItemBuilder.append(castQueueManager.items, queueItem), castQueueManager.getCount(), 0, null);
                }
                // Only play-now opens the expanded controls screen, and it does so on every path
                // that reaches here, including the new-queue case.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    channelHostCallback.host.context.startActivity(new Intent(channelHostCallback.host.context, ExpandedControlsActivity.class));
                }
                // startPlayback is set only for play-next and add-to-queue on a non-empty attached
                // queue, so other paths end without a toast; 0 is Toast.LENGTH_SHORT.
                if (!TextUtils.isEmpty(startPlayback)) {
                    Toast.makeText(channelHostCallback.host.context, startPlayback, 0).show();
                }
                return true;
            default:
                // The queue logic matches kind 0, except that the owner is a queue menu holder
                // whose host supplies the context.
                SettingsDialogActions.QueueMenuHolder queueMenuHolder = (SettingsDialogActions.QueueMenuHolder) this.owner;
                MediaInfo mediaInfo2 = (MediaInfo) this.payload;
                RemoteMediaClient remoteMediaClient2 = (RemoteMediaClient) this.extra;
                CastQueueManager castQueueManager2 = CastQueueManager.getInstance(queueMenuHolder.host.context);
                MediaQueueItem queueItem2 = new MediaQueueItem.Builder(mediaInfo2).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] queueItems2 = {queueItem2};
                if (!castQueueManager2.detached || castQueueManager2.getCount() <= 0) {
                    if (castQueueManager2.getCount() == 0) {
                        remoteMediaClient2.queueLoad(queueItems2, 0, 0, null);
                    } else {
                        int currentIndex2 = castQueueManager2.getCurrentItemId();
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            remoteMediaClient2.queueInsertAndPlayItem(queueItem2, currentIndex2, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            int nextItemIndex2 = castQueueManager2.getPositionByItemId(currentIndex2);
                            if (nextItemIndex2 == castQueueManager2.getCount() - 1) {
                                remoteMediaClient2.queueAppendItem(queueItem2, null);
                            } else {
                                remoteMediaClient2.queueInsertItems(queueItems2, castQueueManager2.getItem(nextItemIndex2 + 1).getItemId(), null);
                            }
                            startPlayback = queueMenuHolder.host.context.getString(R.string.queue_item_added_to_play_next);
                        } else if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        } else {
                            remoteMediaClient2.queueAppendItem(queueItem2, null);
                            startPlayback = queueMenuHolder.host.context.getString(R.string.queue_item_added_to_queue);
                        }
                    }
                } else if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                    remoteMediaClient2.queueLoad(QueueItemBuilder.append(castQueueManager2.items, queueItem2), castQueueManager2.getCount(), 0, null);
                } else {
                    return false;
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    queueMenuHolder.host.context.startActivity(new Intent(queueMenuHolder.host.context, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(startPlayback)) {
                    Toast.makeText(queueMenuHolder.host.context, startPlayback, 0).show();
                }
                return true;
        }
    }
}
