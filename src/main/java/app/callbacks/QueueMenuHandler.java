/*
 * Carries three untyped values whose meaning depends on the method and mode, serving as a
 * popup-menu listener that adds a Cast media item to the remote queue, as a VAST result consumer
 * and as a link-handling function. In the menu path the first value supplies the Context
 * (directly, through an outer field, or as the activity itself), the second the MediaInfo and the
 * third the RemoteMediaClient. accept and apply instead forward all three to an SDK static method.
 * Each method casts the fields to its own types, so an instance built for one role fails with
 * ClassCastException in the others. A menu click reads queue state from
 * CastQueueManager.getInstance, sends one queue command, then may open the expanded controls and
 * show a toast.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.lorviria.android.R;
import com.lorviria.android.ui.player.cast.ExpandedControlsActivity;
import com.lorviria.android.ui.seriedetails.EpisodeDetailsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.smaato.sdk.ad.LinkHandlerImpl;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.res.IntentLauncher;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.build.VastResult;

import app.cast.CastQueueManager;
import app.cast.util.QueueItemBuilder;
import app.media.ChannelHost;
import ads.seriedetails.DownloadRemovalTask;

public final class QueueMenuHandler implements PopupMenu.OnMenuItemClickListener, Function1, NonNullConsumer {

    /**
     * Selects the branch in onMenuItemClick: 1, 2 and 3 are named, and any other value uses the
     * EpisodeDetailsActivity branch; accept and apply ignore it.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the values without checks; mode comes last, after the three payload objects.
     */
    public QueueMenuHandler(Object obj, Object obj2, Object obj3, int mode) {
        this.mode = mode;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // All four branches run the same queue logic and differ only in where the Context comes
        // from and how the queue item is built, so a change to the flow must be made in each
        // branch to keep them consistent.
        int selectedMode = this.mode;
        // Stays null unless play next or add to queue runs on an attached, non-empty queue, so
        // play now, fresh loads and reloads show no toast.
        String message = null;
        // Returned as false for menu items this handler does not act on, so the click counts as
        // unhandled.
        boolean handled = false;
        switch (selectedMode) {
            case 1: {
                Context context = (Context) this.first;
                MediaInfo mediaInfo = (MediaInfo) this.second;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.third;
                CastQueueManager queueManager = CastQueueManager.getInstance(context);
                // Mode 1 builds the item through the Cast builder with autoplay on, unlike the
                // other modes.
                MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).build();
                MediaQueueItem[] newItems = {queueItem};
                // Takes the normal path when the manager is not detached or the queue is empty;
                // only a detached manager with at least one item goes to the reload branch below.
                if (!queueManager.detached || queueManager.getCount() <= 0) {
                    if (queueManager.getCount() == 0) {
                        // With an empty queue the item is loaded alone at start index 0 for any
                        // menu item id, even one outside the three actions, and the click is
                        // reported handled.
                        remoteMediaClient.queueLoad(newItems, 0, 0, null);
                    } else {
                        // The current item's id anchors play now and play next; add to queue
                        // ignores it.
                        int currentItemId = queueManager.getCurrentItemId();
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            // Inserts the new item before the current one and starts playing it.
                            remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            // Example: with 5 items and the current one at position 2, the item
                            // goes before the id at position 3; at position 4, the last, it is
                            // appended instead.
                            int currentPosition = queueManager.getPositionByItemId(currentItemId);
                            if (currentPosition == queueManager.getCount() - 1) {
                                remoteMediaClient.queueAppendItem(queueItem, null);
                            } else {
                                // The second argument is the item id to insert before, that of the
                                // item after the current position.
                                remoteMediaClient.queueInsertItems(newItems, queueManager.getItem(currentPosition + 1).getItemId(), null);
                            }
                            message = context.getString(R.string.queue_item_added_to_play_next);
                        } else {
                            // Any other item id returns false without touching the queue.
                            if (menuItem.getItemId() != R.id.action_add_to_queue) {
                                return handled;
                            }
                            remoteMediaClient.queueAppendItem(queueItem, null);
                            message = context.getString(R.string.queue_item_added_to_queue);
                        }
                    }
                } else {
                    // In the detached branch play next is not handled and returns false, while
                    // play now and add to queue both reload the queue with the old count as start
                    // index, e.g. 3 for a three-item queue, so playback starts just past the old
                    // items; the trailing 0 and null are the repeat mode and custom data
                    // arguments.
                    if (menuItem.getItemId() != R.id.action_play_now) {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return handled;
                        }
                    }
                    // Reload the whole queue with the new item appended
                    remoteMediaClient.queueLoad(QueueItemBuilder.append(queueManager.items, queueItem), queueManager.getCount(), 0, null);
                }
                // Every path that reaches here with play now opens the expanded controls,
                // including the empty-queue load and the detached reload.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    context.startActivity(new Intent(context, ExpandedControlsActivity.class));
                }
                // Toast duration 0 is Toast.LENGTH_SHORT.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(context, message, 0).show();
                }
                // Reached only after one queue command was sent.
                handled = true;
                return handled;
            }
            case 2: {
                // Same flow as mode 1, but the Context comes from the callback's outer field and
                // the item from dumpsys.a_2.c with the fixed arguments true and 2.0d.
                ChannelHost.ChannelHostCallback adRewardHost = (ChannelHost.ChannelHostCallback) this.first;
                MediaInfo mediaInfo = (MediaInfo) this.second;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.third;
                // The manager is looked up on every click, so the queue state used is the one at
                // click time.
                CastQueueManager queueManager = CastQueueManager.getInstance(adRewardHost.outer.context);
                MediaQueueItem queueItem = com.facebook.internal.logging.dumpsys.a_2.c(mediaInfo, true, 2.0d);
                MediaQueueItem[] newItems = {queueItem};
                // Same attached-or-empty test as mode 1; a detached non-empty queue goes to the
                // reload branch.
                if (!queueManager.detached || queueManager.getCount() <= 0) {
                    if (queueManager.getCount() == 0) {
                        remoteMediaClient.queueLoad(newItems, 0, 0, null);
                    } else {
                        int currentItemId = queueManager.getCurrentItemId();
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            int currentPosition = queueManager.getPositionByItemId(currentItemId);
                            if (currentPosition == queueManager.getCount() - 1) {
                                remoteMediaClient.queueAppendItem(queueItem, null);
                            } else {
                                // The new item lands before the id of the item after the current
                                // position; the last-position case above appends instead.
                                remoteMediaClient.queueInsertItems(newItems, queueManager.getItem(currentPosition + 1).getItemId(), null);
                            }
                            message = adRewardHost.outer.context.getString(R.string.queue_item_added_to_play_next);
                        } else {
                            if (menuItem.getItemId() != R.id.action_add_to_queue) {
                                return handled;
                            }
                            remoteMediaClient.queueAppendItem(queueItem, null);
                            message = adRewardHost.outer.context.getString(R.string.queue_item_added_to_queue);
                        }
                    }
                } else {
                    // Play next returns false here as well, the same as in mode 1.
                    if (menuItem.getItemId() != R.id.action_play_now) {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return handled;
                        }
                    }
                    // Reload the whole queue with the new item appended
                    remoteMediaClient.queueLoad(QueueItemBuilder.append(queueManager.items, queueItem), queueManager.getCount(), 0, null);
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    // The same outer Context is used for the strings, the toast and this activity
                    // start.
                    adRewardHost.outer.context.startActivity(new Intent(adRewardHost.outer.context, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(adRewardHost.outer.context, message, 0).show();
                }
                handled = true;
                return handled;
            }
            case 3: {
                // Identical to mode 2 apart from taking the Context from the item view callback's
                // outer field.
                DownloadRemovalTask.ItemViewCallback itemViewCallback = (DownloadRemovalTask.ItemViewCallback) this.first;
                MediaInfo mediaInfo = (MediaInfo) this.second;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.third;
                CastQueueManager queueManager = CastQueueManager.getInstance(itemViewCallback.outer.context);
                MediaQueueItem queueItem = com.facebook.internal.logging.dumpsys.a_2.c(mediaInfo, true, 2.0d);
                MediaQueueItem[] newItems = {queueItem};
                if (!queueManager.detached || queueManager.getCount() <= 0) {
                    // An empty queue is loaded with just this item, whatever the menu item id.
                    if (queueManager.getCount() == 0) {
                        remoteMediaClient.queueLoad(newItems, 0, 0, null);
                    } else {
                        int currentItemId = queueManager.getCurrentItemId();
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            // Positions run from 0 to count minus 1, so the last-position test
                            // below is what turns play next into an append.
                            int currentPosition = queueManager.getPositionByItemId(currentItemId);
                            if (currentPosition == queueManager.getCount() - 1) {
                                remoteMediaClient.queueAppendItem(queueItem, null);
                            } else {
                                remoteMediaClient.queueInsertItems(newItems, queueManager.getItem(currentPosition + 1).getItemId(), null);
                            }
                            message = itemViewCallback.outer.context.getString(R.string.queue_item_added_to_play_next);
                        } else {
                            // Unknown ids leave the queue and the UI untouched and report not
                            // handled.
                            if (menuItem.getItemId() != R.id.action_add_to_queue) {
                                return handled;
                            }
                            remoteMediaClient.queueAppendItem(queueItem, null);
                            message = itemViewCallback.outer.context.getString(R.string.queue_item_added_to_queue);
                        }
                    }
                } else {
                    if (menuItem.getItemId() != R.id.action_play_now) {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return handled;
                        }
                    }
                    // Reload the whole queue with the new item appended
                    remoteMediaClient.queueLoad(QueueItemBuilder.append(queueManager.items, queueItem), queueManager.getCount(), 0, null);
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    itemViewCallback.outer.context.startActivity(new Intent(itemViewCallback.outer.context, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(itemViewCallback.outer.context, message, 0).show();
                }
                handled = true;
                return handled;
            }
            default: {
                // Reached for mode 0 and any value other than 1, 2 and 3; the activity itself
                // serves as the Context.
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.first;
                MediaInfo mediaInfo = (MediaInfo) this.second;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.third;
                CastQueueManager queueManager = CastQueueManager.getInstance(episodeDetailsActivity);
                MediaQueueItem queueItem = com.facebook.internal.logging.dumpsys.a_2.c(mediaInfo, true, 2.0d);
                MediaQueueItem[] newItems = {queueItem};
                if (!queueManager.detached || queueManager.getCount() <= 0) {
                    if (queueManager.getCount() == 0) {
                        remoteMediaClient.queueLoad(newItems, 0, 0, null);
                    } else {
                        // As in the other branches, this id matters only for play now and play
                        // next.
                        int currentItemId = queueManager.getCurrentItemId();
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            int currentPosition = queueManager.getPositionByItemId(currentItemId);
                            if (currentPosition == queueManager.getCount() - 1) {
                                remoteMediaClient.queueAppendItem(queueItem, null);
                            } else {
                                remoteMediaClient.queueInsertItems(newItems, queueManager.getItem(currentPosition + 1).getItemId(), null);
                            }
                            message = episodeDetailsActivity.getString(R.string.queue_item_added_to_play_next);
                        } else {
                            if (menuItem.getItemId() != R.id.action_add_to_queue) {
                                return handled;
                            }
                            remoteMediaClient.queueAppendItem(queueItem, null);
                            message = episodeDetailsActivity.getString(R.string.queue_item_added_to_queue);
                        }
                    }
                } else {
                    if (menuItem.getItemId() != R.id.action_play_now) {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            // Mirrors the other branches: only play now and add to queue act on a
                            // detached non-empty queue.
                            return handled;
                        }
                    }
                    // Reload the whole queue with the new item appended
                    remoteMediaClient.queueLoad(QueueItemBuilder.append(queueManager.items, queueItem), queueManager.getCount(), 0, null);
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    episodeDetailsActivity.startActivity(new Intent(episodeDetailsActivity, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(message)) {
                    // A null message, from play now or a fresh load, skips the toast.
                    Toast.makeText(episodeDetailsActivity, message, 0).show();
                }
                handled = true;
                return handled;
            }
        }
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public final void accept(Object obj) {
        // Ignores mode and passes the three fields, cast to b_2, SomaApiContext and
        // AdPresenterBuilder.Listener, together with the VAST result, to the static b_2.a.
        com.smaato.sdk.video.ad.b_2.a((com.smaato.sdk.video.ad.b_2) this.first, (SomaApiContext) this.second, (AdPresenterBuilder.Listener) this.third, (VastResult) obj);
    }

    @Override // com.smaato.sdk.flow.Function1
    public final Object apply(Object obj) {
        // Passes the fields as LinkHandlerImpl, String and IntentLauncher, plus the incoming
        // String, to LinkHandlerImpl.n and returns its result unchanged.
        return LinkHandlerImpl.n((LinkHandlerImpl) this.first, (String) this.second, (IntentLauncher) this.third, (String) obj);
    }
}
