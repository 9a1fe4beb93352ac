/*
 * Serves two unrelated callbacks from the same three stored objects. As a popup-menu listener, it
 * inserts a cast MediaInfo into the receiver's queue at a place chosen by the menu item, then may
 * open the expanded controls and show a toast. As a video-completion listener, it resumes playback
 * from a history entry on the anime details screen. Which reading of the fields applies depends on
 * the callback that fires, so the objects passed in must match the role the instance is registered
 * for.
 */
package app.ui.listeners2;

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
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public final class CastMenuListener implements VideoListener, PopupMenu.OnMenuItemClickListener {

    public final Object holder;
    public final Object mediaInfo;
    public final Object remoteClient;

    public CastMenuListener(final Object holder, final Object mediaInfo, final Object remoteClient, final int unused) {
        this.holder = holder;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    /**
     * Offers queue options and adds the video to the queue
     */
    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        final DownloadDialogHost.DetailsHost holder = (DownloadDialogHost.DetailsHost) this.holder;
        final MediaInfo mediaInfo = (MediaInfo) this.mediaInfo;
        final RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.remoteClient;
        final CastQueueManager queueManager = CastQueueManager.getInstance(holder.outer.context);

        // Every branch below inserts this one queue item; the one-element array wraps it for calls
        // that take several items.
        final MediaQueueItem mediaQueueItem = com.facebook.internal.logging.dumpsys.a_2.c(mediaInfo, true, 2.0);
        final MediaQueueItem[] mediaQueueItemArray = new MediaQueueItem[]{mediaQueueItem};
        String itemAddedMsg = null;

        // The remote queue is edited directly unless the manager is detached and still holds
        // items. In that case the local items are reloaded with the new one added.
        if (!queueManager.detached || queueManager.getCount() <= 0) {
            if (queueManager.getCount() == 0) {
                // An empty queue is loaded with just this item from index 0, whatever menu item
                // was picked, and no toast follows.
                remoteMediaClient.queueLoad(mediaQueueItemArray, 0, 0, null);
            } else {
                // This is an item id, not a position. queueInsertAndPlayItem inserts the new item
                // before the item with that id and plays it.
                int currentItemPosition = queueManager.getCurrentItemId();

                if (menuItem.getItemId() == R.id.action_play_now) {
                    remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem, currentItemPosition, null);
                } else if (menuItem.getItemId() == R.id.action_play_next) {
                    int nextItemPosition = queueManager.getPositionByItemId(currentItemPosition);
                    // Play next: if the current item is last, the new item is appended; otherwise
                    // it is inserted before the item that follows the current one. Example: with 3
                    // items and the current item at position 1, the new item goes before the item
                    // at position 2.
                    if (nextItemPosition == queueManager.getCount() - 1) {
                        remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                    } else {
                        int nextItemId = queueManager.getItem(nextItemPosition + 1).getItemId();
                        remoteMediaClient.queueInsertItems(mediaQueueItemArray, nextItemId, null);
                    }
                    itemAddedMsg = holder.outer.context.getString(R.string.queue_item_added_to_play_next);
                } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                    remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                    itemAddedMsg = holder.outer.context.getString(R.string.queue_item_added_to_queue);
                } else {
                    // Returning false reports the click as not handled.
                    return false;
                }
            }
        } else {
            if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                // The start index is the old count, so with 4 local items the load starts at index
                // 4.
                remoteMediaClient.queueLoad(QueueItemBuilder.append(queueManager.items, mediaQueueItem),
                        queueManager.getCount(), 0, null);
            } else {
                return false;
            }
        }
        // Only play-now opens the expanded controls, after the queue request has been issued.
        if (menuItem.getItemId() == R.id.action_play_now) {
            final Intent intent = new Intent(holder.outer.context, ExpandedControlsActivity.class);
            holder.outer.context.startActivity(intent);
        }
        if (!TextUtils.isEmpty(itemAddedMsg)) {
            Toast.makeText(holder.outer.context, itemAddedMsg, Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    @Override
    public final void onVideoCompleted() {
        // The same fields are reused here as the activity, the history entry and the episode.
        final AnimeDetailsActivity activity = (AnimeDetailsActivity) this.holder;
        final History history = (History) this.mediaInfo;
        final Media episode = (Media) this.remoteClient;

        activity.playFromHistory(history, episode);
    }
}
