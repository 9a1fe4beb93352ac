/*
 * Serves as either a rewarded-ad callback or a popup-menu click handler, with three untyped fields
 * whose meaning depends on the callback and on kind. When a reward is earned it resumes playback
 * of a History item on the anime details screen. A menu click turns a Cast MediaInfo into a queue
 * item and places it in the remote queue through the RemoteMediaClient, using the
 * CastQueueManager's count, current item and detached flag to choose how; it may then open the
 * expanded controls screen and show a toast. The three menu kinds differ only in where the Context
 * comes from.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.player.cast.ExpandedControlsActivity;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.media.FeaturedAdapter;
import app.playback.HistoryRecordHolder;
import app.cast.CastQueueManager;
import app.cast.util.QueueItemBuilder;

import java.util.Objects;

public final class RewardAndMenuListener implements OnUserEarnedRewardListener, PopupMenu.OnMenuItemClickListener {

    /**
     * Context holder: a FeaturedAdapter holder, a DownloadSourceHolder, the streaming activity, or
     * the anime activity for rewards.
     */
    public final Object first;
    /**
     * The MediaInfo to queue, or the History for the reward callback.
     */
    public final Object second;
    /**
     * The RemoteMediaClient, or the Media for the reward callback.
     */
    public final Object third;
    /**
     * Read only by onMenuItemClick; 1 and 2 choose the holder types and every other value the
     * streaming activity.
     */
    public final int kind;

    public RewardAndMenuListener(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Ignores kind and always expects the anime activity, History and Media, so an instance
        // built for a menu kind throws ClassCastException here.
        AnimeDetailsActivity activity = (AnimeDetailsActivity) first;
        History history = (History) second;
        Media media = (Media) third;
        int defaultIndex = AnimeDetailsActivity.DEFAULT_INDEX;
        activity.resumePlayback(history, media);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Loads, inserts or appends the cast item in the remote queue depending on the chosen action
        switch (kind) {
            case 1: {
                FeaturedAdapter.AnimeStreamHolder holder = (FeaturedAdapter.AnimeStreamHolder) first;
                MediaInfo source = (MediaInfo) second;
                RemoteMediaClient mediaClient = (RemoteMediaClient) third;
                String toastMsg = null;
                // The manager's detached flag and item count choose which of the three paths below
                // runs.
                CastQueueManager queueMgr = CastQueueManager.getInstance(holder.outer.context);
                MediaQueueItem newItem = com.facebook.internal.logging.dumpsys.a_2.c(source, true, 2.0);
                MediaQueueItem[] singleArr = {newItem};

                // Detached with items: only play now and add to queue are honoured, and both
                // reload the whole held list plus the new item; play next returns false and leaves
                // the click unhandled.
                if (queueMgr.detached && queueMgr.getCount() > 0) {
                    if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                        MediaQueueItem[] queueArr = QueueItemBuilder.append(queueMgr.items, newItem);
                        // The start index is the count before adding, e.g. three held items give
                        // index 3, the fourth slot of the rebuilt array.
                        mediaClient.queueLoad(queueArr, queueMgr.getCount(), 0, null);
                    } else {
                        return false;
                    }
                } else if (queueMgr.getCount() == 0) {
                    mediaClient.queueLoad(singleArr, 0, 0, null);
                } else {
                    // This is the current item id, not a position; play now inserts the new item
                    // before that id and starts it.
                    int currPos = queueMgr.getCurrentItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        mediaClient.queueInsertAndPlayItem(newItem, currPos, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        // Converts the id to a position. With five items and the current one at
                        // position 4 it is last, so the item is appended; at position 1 it goes
                        // before the item at position 2, right after the current one.
                        int nextIdx = queueMgr.getPositionByItemId(currPos);
                        if (nextIdx == queueMgr.getCount() - 1) {
                            mediaClient.queueAppendItem(newItem, null);
                        } else {
                            MediaQueueItem[] arr = singleArr;
                            mediaClient.queueInsertItems(arr, queueMgr.getItem(nextIdx + 1).getItemId(), null);
                        }
                        toastMsg = holder.outer.context.getString(R.string.queue_item_added_to_play_next);
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        mediaClient.queueAppendItem(newItem, null);
                        toastMsg = holder.outer.context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        // Unknown menu ids return false so the popup can pass the click on.
                        return false;
                    }
                }

                // Runs after any path that accepted the click, so play now always opens the
                // expanded Cast controls.
                if (item.getItemId() == R.id.action_play_now) {
                    Intent expangedIntent = new Intent(holder.outer.context, ExpandedControlsActivity.class);
                    holder.outer.context.startActivity(expangedIntent);
                }

                if (!TextUtils.isEmpty(toastMsg)) {
                    // Duration 0 is Toast.LENGTH_SHORT; toastMsg stays null for play now and on
                    // both load paths, so only play next and add to queue on a live queue show
                    // text.
                    Toast.makeText(holder.outer.context, toastMsg, 0).show();
                }
                return true;
            }
            case 2: {
                // Same logic as kind 1, with this holder's outer context used for the manager,
                // strings and activities.
                HistoryRecordHolder.DownloadSourceHolder holder = (HistoryRecordHolder.DownloadSourceHolder) first;
                MediaInfo source = (MediaInfo) second;
                RemoteMediaClient mediaClient = (RemoteMediaClient) third;
                String toastMsg = null;
                CastQueueManager queueMgr = CastQueueManager.getInstance(holder.outer.context);
                MediaQueueItem newItem = com.facebook.internal.logging.dumpsys.a_2.c(source, true, 2.0);
                MediaQueueItem[] singleArr = {newItem};

                if (queueMgr.detached && queueMgr.getCount() > 0) {
                    if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                        MediaQueueItem[] queueArr = QueueItemBuilder.append(queueMgr.items, newItem);
                        mediaClient.queueLoad(queueArr, queueMgr.getCount(), 0, null);
                    } else {
                        return false;
                    }
                } else if (queueMgr.getCount() == 0) {
                    mediaClient.queueLoad(singleArr, 0, 0, null);
                } else {
                    int currPos = queueMgr.getCurrentItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        mediaClient.queueInsertAndPlayItem(newItem, currPos, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        int nextIdx = queueMgr.getPositionByItemId(currPos);
                        if (nextIdx == queueMgr.getCount() - 1) {
                            mediaClient.queueAppendItem(newItem, null);
                        } else {
                            MediaQueueItem[] arr = singleArr;
                            mediaClient.queueInsertItems(arr, queueMgr.getItem(nextIdx + 1).getItemId(), null);
                        }
                        toastMsg = holder.outer.context.getString(R.string.queue_item_added_to_play_next);
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        mediaClient.queueAppendItem(newItem, null);
                        toastMsg = holder.outer.context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }

                if (item.getItemId() == R.id.action_play_now) {
                    Intent expangedIntent = new Intent(holder.outer.context, ExpandedControlsActivity.class);
                    holder.outer.context.startActivity(expangedIntent);
                }

                if (!TextUtils.isEmpty(toastMsg)) {
                    Toast.makeText(holder.outer.context, toastMsg, 0).show();
                }
                return true;
            }
            default: {
                // Any kind other than 1 or 2; the activity itself is the context.
                StreamingetailsActivity activity = (StreamingetailsActivity) first;
                MediaInfo source = (MediaInfo) second;
                RemoteMediaClient mediaClient = (RemoteMediaClient) third;
                String toastMsg = null;
                int defaultIndex = StreamingetailsActivity.DEFAULT_INDEX;
                // Fails with NullPointerException up front if first was null.
                Objects.requireNonNull(activity);
                CastQueueManager queueMgr = CastQueueManager.getInstance(activity);
                MediaQueueItem newItem = com.facebook.internal.logging.dumpsys.a_2.c(source, true, 2.0);
                MediaQueueItem[] singleArr = {newItem};

                if (queueMgr.detached && queueMgr.getCount() > 0) {
                    if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                        MediaQueueItem[] queueArr = QueueItemBuilder.append(queueMgr.items, newItem);
                        mediaClient.queueLoad(queueArr, queueMgr.getCount(), 0, null);
                    } else {
                        return false;
                    }
                } else if (queueMgr.getCount() == 0) {
                    mediaClient.queueLoad(singleArr, 0, 0, null);
                } else {
                    int currPos = queueMgr.getCurrentItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        mediaClient.queueInsertAndPlayItem(newItem, currPos, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        int nextIdx = queueMgr.getPositionByItemId(currPos);
                        if (nextIdx == queueMgr.getCount() - 1) {
                            mediaClient.queueAppendItem(newItem, null);
                        } else {
                            MediaQueueItem[] arr = singleArr;
                            mediaClient.queueInsertItems(arr, queueMgr.getItem(nextIdx + 1).getItemId(), null);
                        }
                        toastMsg = activity.getString(R.string.queue_item_added_to_play_next);
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        mediaClient.queueAppendItem(newItem, null);
                        toastMsg = activity.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }

                if (item.getItemId() == R.id.action_play_now) {
                    Intent expangedIntent = new Intent(activity, ExpandedControlsActivity.class);
                    activity.startActivity(expangedIntent);
                }

                if (!TextUtils.isEmpty(toastMsg)) {
                    Toast.makeText(activity, toastMsg, 0).show();
                }
                return true;
            }
        }
    }
}
