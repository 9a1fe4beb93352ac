/*
 * One callback object plays three roles: an ad-loading mapping step, a popup-menu handler that
 * sends a media item to a Cast queue, and a video-completion listener. The constructor stores
 * three untyped slots plus an integer kind, and each callback casts those slots to the types its
 * branch expects, so whoever builds it must pair the kind with matching objects or a
 * ClassCastException follows. Menu clicks build one queue item from the media info, then issue a
 * queue command chosen by the queue's state. They may also open expanded controls and show a
 * toast. Video completion either opens a media source picked by a server id or resumes playback
 * from a history entry.
 */
package app.callbacks;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.cast.CastQueueManager;
import app.cast.util.QueueItemBuilder;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.cast.ExpandedControlsActivity;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.richmedia.ad.LoadedWebViewCache;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponse;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import app.playback.HistoryRecordHolder;
import app.stream.HistoryAdapter;

import java.lang.ref.WeakReference;

public final class ActionListener implements VideoListener, PopupMenu.OnMenuItemClickListener, Function1 {
    /**
     * Chooses the branch in onMenuItemClick (3 takes the series-details path, any other value the
     * history-list path) and in onVideoCompleted (1 takes the server path, any other value history
     * playback); apply ignores it.
     */
    public final int kind;
    /**
     * For menu clicks target is the owning callback or share target, value the MediaInfo and extra
     * the RemoteMediaClient; for apply they are the loader, API context and ad response.
     */
    public final Object target;
    public final Object value;
    public final Object extra;

    public ActionListener(Object target, Object value, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public Object apply(Object object) {
        com.smaato.sdk.richmedia.ad.c_2 loader = (com.smaato.sdk.richmedia.ad.c_2) this.target;
        SomaApiContext apiContext = (SomaApiContext) this.value;
        RichMediaAdResponse response = (RichMediaAdResponse) this.extra;
        RichMediaWebView webView = (RichMediaWebView) object;
        // The same session id is the ad object's web view key and the cache key, so the cached
        // entry and the ad object can be matched by it.
        String sessionId = apiContext.getApiAdResponse().getSessionId();
        RichMediaAdObject adObject = new RichMediaAdObject.Builder().setSomaApiContext(apiContext).setWidth(response.b).setHeight(response.c)
                .setContent(response.a).setClickTrackingUrls(response.e).setImpressionTrackingUrls(response.d).setExtensions(response.f)
                .setWebViewKey(sessionId).build();
        // The cache entry refers to the ad object only weakly, so the entry alone does not keep
        // the ad object from being collected.
        loader.f.save(sessionId, new LoadedWebViewCache.a_2(webView, new WeakReference<>(adObject)));
        return adObject;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Stays null unless play-next or add-to-queue runs on a live, attached queue;
        // TextUtils.isEmpty treats null as empty, so then no toast is shown.
        String message = null;
        switch (this.kind) {
            case 3: {
                SerieDetailsActivity.CastMenuCallback callback = (SerieDetailsActivity.CastMenuCallback) this.target;
                MediaInfo mediaInfo = (MediaInfo) this.value;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.extra;
                CastQueueManager provider = CastQueueManager.getInstance(callback.activity);
                MediaQueueItem queueItem = com.facebook.internal.logging.dumpsys.a_2.c(mediaInfo, true, 2.0);
                MediaQueueItem[] queueItems = {queueItem};
                // A detached queue with items is reloaded whole: the new item is combined with the
                // stored items and playback starts at index getCount(), e.g. with 3 stored items
                // it starts at index 3, the slot after them. Play-next is refused here by
                // returning false.
                if (provider.detached && provider.getCount() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    remoteMediaClient.queueLoad(QueueItemBuilder.append(provider.items, queueItem), provider.getCount(), 0, null);
                } else if (provider.getCount() == 0) {
                    remoteMediaClient.queueLoad(queueItems, 0, 0, null);
                } else {
                    int currentItemId = provider.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        // The Cast client inserts the item before the current item's id and starts
                        // playing the inserted item.
                        remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        // When the current item is last, it is appended, since nothing follows it.
                        // Otherwise it is inserted before the id of the item that follows the
                        // current one.
                        int position = provider.getPositionByItemId(currentItemId);
                        if (position == provider.getCount() - 1) {
                            remoteMediaClient.queueAppendItem(queueItem, null);
                        } else {
                            // With 4 items and the current one at position 1, the new item goes
                            // before the id of the item at position 2; at position 3 the append
                            // above runs instead.
                            remoteMediaClient.queueInsertItems(queueItems, provider.getItem(position + 1).getItemId(), null);
                        }
                        message = callback.activity.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        // Any other menu id returns false before a command is sent, so the popup
                        // reports the click as not handled.
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteMediaClient.queueAppendItem(queueItem, null);
                        message = callback.activity.getString(R.string.queue_item_added_to_queue);
                    }
                }
                // Runs after the queue command in all three queue states, so play-now always ends
                // on the expanded controls screen.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(callback.activity, ExpandedControlsActivity.class);
                    callback.activity.startActivity(intent);
                }
                if (!TextUtils.isEmpty(message)) {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(callback.activity, message, 0).show();
                }
                // Returning true marks the click as consumed by this listener.
                return true;
            }
            default: {
                // Same steps as the series-details branch, but every context is reached through
                // shareTarget.parent.outer.context; a change to the queue logic must be made in
                // both branches.
                HistoryAdapter.HistoryHolder.ShareTarget shareTarget = (HistoryAdapter.HistoryHolder.ShareTarget) this.target;
                MediaInfo mediaInfo = (MediaInfo) this.value;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.extra;
                CastQueueManager provider = CastQueueManager.getInstance(shareTarget.parent.outer.context);
                MediaQueueItem queueItem = com.facebook.internal.logging.dumpsys.a_2.c(mediaInfo, true, 2.0);
                MediaQueueItem[] queueItems = {queueItem};
                if (provider.detached && provider.getCount() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    remoteMediaClient.queueLoad(QueueItemBuilder.append(provider.items, queueItem), provider.getCount(), 0, null);
                } else if (provider.getCount() == 0) {
                    remoteMediaClient.queueLoad(queueItems, 0, 0, null);
                } else {
                    int currentItemId = provider.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int position = provider.getPositionByItemId(currentItemId);
                        if (position == provider.getCount() - 1) {
                            remoteMediaClient.queueAppendItem(queueItem, null);
                        } else {
                            remoteMediaClient.queueInsertItems(queueItems, provider.getItem(position + 1).getItemId(), null);
                        }
                        message = shareTarget.parent.outer.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteMediaClient.queueAppendItem(queueItem, null);
                        message = shareTarget.parent.outer.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(shareTarget.parent.outer.context, ExpandedControlsActivity.class);
                    shareTarget.parent.outer.context.startActivity(intent);
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(shareTarget.parent.outer.context, message, 0).show();
                }
                return true;
            }
        }
    }

    @Override
    public void onVideoCompleted() {
        switch (this.kind) {
            case 1: {
                HistoryRecordHolder.DownloadSourceHolder holder = (HistoryRecordHolder.DownloadSourceHolder) this.target;
                String serverId = (String) this.value;
                Media media = (Media) this.extra;
                // Exact string matches pick the source; since "streaming" differs from "0", "1"
                // and "2", one id opens at most one source, and any other id opens none.
                if ("0".equals(serverId)) {
                    holder.openServer0(media);
                } else if ("1".equals(serverId)) {
                    holder.openServer1(media);
                } else if ("2".equals(serverId)) {
                    holder.openServer2(media);
                }
                if (serverId.equals("streaming")) {
                    holder.openStreaming(media);
                }
                return;
            }
            default: {
                // Any kind but 1 resumes playback on the series details screen with the history
                // entry and media given at construction.
                SerieDetailsActivity activity = (SerieDetailsActivity) this.target;
                History history = (History) this.value;
                Media media = (Media) this.extra;
                activity.playWithHistory(history, media);
                return;
            }
        }
    }
}
