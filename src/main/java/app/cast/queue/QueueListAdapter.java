/*
 * Lists the cast queue: getItemCount and every bind read CastQueueManager afresh, so rows show
 * what the manager holds at bind time and the owner must call a notify method when the queue
 * changes. A bind fills the title and subtitle from the item's metadata, picks which control group
 * shows by comparing the item id with the manager's current id, and points the row and its three
 * buttons at one click dispatcher. The clicked item reaches the dispatcher as a view tag, not as a
 * stored position.
 */
package app.cast.queue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.lorviria.android.R;

import app.cast.CastQueueManager;
import app.ui.listeners.MiscClickDispatcher;

/**
 * The rows of the cast queue screen. Each clickable view carries its queue item under the
 * queue_tag_item key, and MiscClickDispatcher (kind 4) handles the clicks through callback.
 */
public class QueueListAdapter extends RecyclerView.Adapter<QueueListAdapter.QueueItemViewHolder> {

    /** What the queue screen hands the adapter to be told of item clicks. */
    public interface Callback {
    }

    public final CastQueueManager queueManager;
    public Callback callback;

    public QueueListAdapter(CastQueueManager queueManager) {
        this.queueManager = queueManager;
    }

    @NonNull
    @Override
    public QueueItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_queue, parent, false);
        return new QueueItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QueueItemViewHolder holder, int position) {
        // position indexes the manager's queue directly, so it must stay below getCount, the same
        // number getItemCount reports.
        MediaQueueItem item = queueManager.getItem(position);
        // Missing media or missing metadata gives null texts, which also clears any text left from
        // the row this holder showed before.
        MediaMetadata metadata = item.getMedia() == null ? null : item.getMedia().getMetadata();
        holder.title.setText(metadata == null ? null : metadata.getString(MediaMetadata.KEY_TITLE));
        holder.subtitle.setText(metadata == null ? null : metadata.getString(MediaMetadata.KEY_SUBTITLE));
        // E.g. with current id 7, the row holding item 7 shows controls and hides
        // upcomingControls, and every other row does the reverse.
        boolean current = item.getItemId() == queueManager.getCurrentItemId();
        holder.controls.setVisibility(current ? View.VISIBLE : View.GONE);
        holder.upcomingControls.setVisibility(current ? View.GONE : View.VISIBLE);
        View.OnClickListener listener = new MiscClickDispatcher(this, 4);
        // The tag is rewritten on every bind, so a recycled holder never hands the dispatcher the
        // item of the row it showed before.
        for (View view : new View[]{holder.itemView, holder.playPause, holder.playUpcoming, holder.stopUpcoming}) {
            view.setTag(R.string.queue_tag_item, item);
            view.setOnClickListener(listener);
        }
    }

    @Override
    public int getItemCount() {
        return queueManager.getCount();
    }

    public static class QueueItemViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;
        final View controls;
        final View upcomingControls;
        final View playPause;
        final View playUpcoming;
        final View stopUpcoming;

        /**
         * Looks every view up once per holder; all seven ids must exist in item_queue, or the
         * field stays null and the first bind fails.
         */
        QueueItemViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.textView1);
            subtitle = itemView.findViewById(R.id.textView2);
            controls = itemView.findViewById(R.id.controls);
            upcomingControls = itemView.findViewById(R.id.controls_upcoming);
            playPause = itemView.findViewById(R.id.play_pause);
            playUpcoming = itemView.findViewById(R.id.play_upcoming);
            stopUpcoming = itemView.findViewById(R.id.stop_upcoming);
        }
    }
}
