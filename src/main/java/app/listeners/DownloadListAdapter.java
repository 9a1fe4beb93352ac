/*
 * Adapter for a downloads page, with rows built in code instead of from a layout file. submit
 * wraps each DownloadInfo in a DownloadItem and redraws every row. onBindViewHolder writes the
 * name, the size text and the progress. Clicks go to the DownloadCallback and long clicks to the
 * RemoveListener given at construction; either may be null. settingsManager and settings are
 * assigned from outside after construction, and the row listeners and players read them.
 */
package app.listeners;

import android.text.format.Formatter;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lorviria.android.ui.downloadmanager.ui.main.DownloadItem;

import java.util.ArrayList;
import java.util.List;

import media.viewmodel.MediaViewModelRepository;

/**
 * The rows of a downloads page: file name, status and progress. A click goes to the callback, a
 * long click to the remove listener.
 */
public class DownloadListAdapter extends RecyclerView.Adapter<DownloadListAdapter.ViewHolder> {

    /**
     * Receives a plain click on a row. The queue page ignores it; the finished page plays the
     * file.
     */
    public interface DownloadCallback {
        void onItemClicked(DownloadItem item);
    }

    /**
     * Receives a long click on a row.
     */
    public interface RemoveListener {
        void onRemove(DownloadItem item);
    }

    /**
     * Receives a row's popup menu choice together with the chosen item id.
     */
    public interface MenuClickListener {
        void onMenuItemClicked(int itemId, DownloadItem item);
    }

    /**
     * Rebuilt on every submit. Change it only through submit, so that notifyDataSetChanged follows
     * every change.
     */
    public final List<DownloadItem> items = new ArrayList<>();
    public final MediaViewModelRepository repository;
    public final DownloadCallback callback;
    public final RemoveListener removeListener;
    /** The settings the players of a finished download read the user agent from. */
    public settings.AppContainer settingsManager;
    /** The same settings under the name the download-row listeners read them by. */
    public settings.AppContainer settings;

    public DownloadListAdapter(MediaViewModelRepository repository, DownloadCallback callback, RemoveListener removeListener) {
        this.repository = repository;
        this.callback = callback;
        this.removeListener = removeListener;
    }

    /** Shows these downloads, in the order given. */
    public void submit(List<DownloadInfo> infos) {
        // The old wrappers are discarded, so nothing set on a DownloadItem survives a refresh. An
        // empty input leaves no rows.
        items.clear();
        for (DownloadInfo info : infos) {
            DownloadItem item = new DownloadItem();
            item.info = info;
            items.add(item);
        }
        // Redraws everything, because the new list may differ in any row.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DownloadHolder(this, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DownloadItem item = items.get(position);
        DownloadInfo info = item.info;
        holder.title.setText(info.fileName);
        // A negative total means the size is unknown, and it shows as ?. For example, a partly
        // fetched file of unknown total reads as its formatted downloaded size, a slash, then ?.
        String size = info.totalBytes < 0 ? "?" : Formatter.formatFileSize(holder.itemView.getContext(), info.totalBytes);
        // When a status message exists, it follows two spaces after the sizes.
        holder.status.setText(Formatter.formatFileSize(holder.itemView.getContext(), info.downloadedBytes) + " / " + size
                + (info.statusMsg != null ? "  " + info.statusMsg : ""));
        // The bar spins only when the total is zero or less and the status code is 192. Every
        // other case shows a fixed bar.
        holder.progress.setIndeterminate(info.totalBytes <= 0 && info.statusCode == 192);
        // For example, 250 bytes of 1000 gives 250 * 100 / 1000 = 25. A total of zero or less
        // gives 0, which also avoids dividing by zero.
        holder.progress.setProgress(info.totalBytes > 0 ? (int) (info.downloadedBytes * 100 / info.totalBytes) : 0);
        // The listeners are set on every bind and capture this row's item, so a recycled view acts
        // on the download it now shows.
        holder.itemView.setOnClickListener(v -> {
            if (callback != null) {
                callback.onItemClicked(item);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (removeListener != null) {
                removeListener.onRemove(item);
            }
            // Returning true consumes the long click, so no plain click follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Builds its row in code: a vertical LinearLayout holding the name, the status line and a
     * horizontal progress bar.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static int defaultFlag;
        public final TextView title;
        public final TextView status;
        public final ProgressBar progress;

        public ViewHolder(ViewGroup parent) {
            super(new LinearLayout(parent.getContext()));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.VERTICAL);
            // Converts 12 dp to pixels. At density 2.0 this is 24 px; at 1.5 it is 18 px.
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            // RecyclerView layout params make the row fill the list's width and wrap its height.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            title = new TextView(parent.getContext());
            status = new TextView(parent.getContext());
            // The Downloads page is dark: the name in white and the size in the secondary grey.
            title.setTextColor(Color.WHITE);
            status.setTextColor(parent.getContext().getColor(com.lorviria.android.R.color.text_secondary));
            progress = new ProgressBar(parent.getContext(), null, android.R.attr.progressBarStyleHorizontal);
            // The range of 100 matches the percentage set in onBindViewHolder.
            progress.setMax(100);
            row.addView(title);
            row.addView(status);
            row.addView(progress);
        }
    }

    /**
     * The holder type the adapter actually creates. It keeps the adapter in outer so the row
     * listeners can read its settings.
     */
    public static class DownloadHolder extends ViewHolder {
        public final DownloadListAdapter outer;

        public DownloadHolder(DownloadListAdapter outer, ViewGroup parent) {
            super(parent);
            this.outer = outer;
        }
    }
}
