/*
 * Builds the item array for reloading the whole queue on the cast receiver with one item appended.
 */
package app.cast.util;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/** Builds the items of a whole-queue reload on the cast receiver. */
public final class QueueItemBuilder {

    private QueueItemBuilder() {
    }

    /**
     * The queue followed by the new item. Item ids are cleared, because a reload makes the
     * receiver assign new ones.
     */
    public static MediaQueueItem[] append(List<MediaQueueItem> queue, MediaQueueItem item) {
        // E.g. a queue of 2 gives 3 slots: copies of both with ids cleared, then the new item
        // exactly as given; an empty queue gives only the item.
        MediaQueueItem[] result = new MediaQueueItem[queue.size() + 1];
        for (int i = 0; i < queue.size(); i++) {
            result[i] = new MediaQueueItem.Builder(queue.get(i)).clearItemId().build();
        }
        result[queue.size()] = item;
        return result;
    }
}
