/*
 * Holds three untyped slots and reuses them for three unrelated callbacks, each of which casts the
 * slots to the types it expects: a supplier that stores a presenter under a UUID, a URL launcher
 * that forwards to a static resolver method, and a popup-menu handler that adds media to a remote
 * Cast queue. The interface being called decides how the slots must have been filled, so a
 * listener built for one role throws ClassCastException if used in another. The menu path reads
 * local queue state from CastQueueManager, picks one RemoteMediaClient call, and may then open
 * expanded controls and show a toast.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.lorviria.android.R;
import com.lorviria.android.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.deeplink.LinkResolverFromApi30On;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.util.fi.NullableSupplier;

import java.util.UUID;

import app.cast.CastQueueManager;

import app.cast.util.QueueItemBuilder;

import ng.h_2;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener, UrlLauncher, NullableSupplier {
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the three objects in order without checks; their meaning depends only on which
     * interface method is later invoked.
     */
    public CastQueueMenuListener(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // com.smaato.sdk.core.util.fi.NullableSupplier
    public final Object get() {
        // For this role, first is the target, second the UUID key and third the presenter; the
        // value returned is whatever the put call on the target's field returns.
        h_2 presenterCache = (h_2) this.first;
        UUID uuid = (UUID) this.second;
        InterstitialAdPresenter interstitialAdPresenter = (InterstitialAdPresenter) this.third;
        return presenterCache.a.put(uuid, interstitialAdPresenter);
    }

    @Override // com.smaato.sdk.core.deeplink.UrlLauncher
    public final void launchUrl(Context context, Runnable runnable, Runnable runnable2) {
        // Delegates entirely to the static resolver method, passing the stored resolver, URL
        // string and API context ahead of the caller's Context and the two callbacks.
        LinkResolverFromApi30On.a((LinkResolverFromApi30On) this.first, (String) this.second, (SomaApiContext) this.third, context, runnable, runnable2);
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Here first is the details callback whose controller supplies the Context, second is the
        // media to enqueue and third is the remote client that receives the queue call.
        ChannelHost.ChannelHostCallback detailsHandler = (ChannelHost.ChannelHostCallback) this.first;
        MediaInfo mediaInfo = (MediaInfo) this.second;
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.third;
        CastQueueManager queueManager = CastQueueManager.getInstance(detailsHandler.controller.context);
        // Every branch below sends this one item, either alone, appended to the local list, or
        // inside the one-element array.
        MediaQueueItem queueItem = com.facebook.internal.logging.dumpsys.a_2.c(mediaInfo, true, 2.0);
        MediaQueueItem[] mediaQueueItemArr = {queueItem};
        String str = null;
        // On a detached queue that has items, the local list plus the new item is reloaded, and
        // the start index is the old count; with 3 local items, playback starts at index 3. Play
        // next is not accepted in this state and returns false.
        if (queueManager.detached && queueManager.getCount() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            remoteMediaClient.queueLoad(QueueItemBuilder.append(queueManager.items, queueItem), queueManager.getCount(), 0, null);
        } else if (queueManager.getCount() == 0) {
            remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
        } else {
            // On an attached, non-empty queue, the action decides where the item goes relative to
            // the current item id.
            int currentItemId = queueManager.getCurrentItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                // Play next appends when the current item is last, and otherwise inserts before
                // the following item. With 3 items and the current item at position 2, it appends;
                // at position 0, it inserts before the item at position 1.
                int position = queueManager.getPositionByItemId(currentItemId);
                if (position == queueManager.getCount() - 1) {
                    remoteMediaClient.queueAppendItem(queueItem, null);
                } else {
                    remoteMediaClient.queueInsertItems(mediaQueueItemArr, queueManager.getItem(position + 1).getItemId(), null);
                }
                str = detailsHandler.controller.context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient.queueAppendItem(queueItem, null);
                str = detailsHandler.controller.context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        // Play now opens expanded controls after the queue call in every queue state, including
        // the empty and detached ones.
        if (menuItem.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(detailsHandler.controller.context, ExpandedControlsActivity.class);
            detailsHandler.controller.context.startActivity(intent);
        }
        // Only play next and add to queue on an attached queue set a message. Duration 0 is
        // Toast.LENGTH_SHORT.
        if (!TextUtils.isEmpty(str)) {
            Toast.makeText(detailsHandler.controller.context, str, 0).show();
        }
        return true;
    }
}
