/*
 * Base downloads page. onCreateView gets the DownloadHandler singleton and builds a list whose
 * adapter sends clicks and removals to this fragment. onStart registers a listener with the
 * handler and refreshes; onStop removes the listener. Each handler event posts refresh to the main
 * thread. refresh keeps the handler's infos that shows accepts, so a subclass changes the page by
 * overriding shows, onItemClicked and onRemove.
 */
package app.listeners;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lorviria.android.ui.downloadmanager.ui.main.DownloadItem;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.callbacks.DownloadHandler;
import app.callbacks.DownloadListener;
import media.viewmodel.MediaViewModelRepository;
import ri.PieceChecks;

/**
 * The first page of the downloads tab: the downloads still running or waiting, with their
 * progress, refreshed whenever the download handler reports a change.
 */
public class DownloadQueueFragment extends Fragment implements DownloadListAdapter.DownloadCallback, DownloadListAdapter.RemoveListener {

    /** The media repository that the finished rows open their media through, when there is one. */
    public MediaViewModelRepository repository;
    public DownloadListAdapter adapter;
    public DownloadHandler handler;
    /**
     * Posting through the main looper runs refresh on the UI thread, whatever thread the handler
     * reports from.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final DownloadListener listener = new DownloadListener() {
        @Override
        public void onStateChanged() {
            // Every kind of event triggers the same full refresh.
            mainHandler.post(DownloadQueueFragment.this::refresh);
        }

        @Override
        public void onFailure() {
            mainHandler.post(DownloadQueueFragment.this::refresh);
        }

        @Override
        public void onParamsApplied(UUID id, String name, Throwable error) {
            mainHandler.post(DownloadQueueFragment.this::refresh);
        }
    };

    /** Whether this page lists the download. */
    public boolean shows(DownloadInfo info) {
        return !PieceChecks.isComplete(info.statusCode);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // handler is set here, and the fragment lifecycle runs onCreateView before onStart reads
        // it.
        handler = DownloadHandler.getInstance(requireContext());
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new DownloadListAdapter(repository, this, this);
        // Both adapter fields get the same settings, read from the private Preferences file.
        adapter.settingsManager = adapter.settings = new settings.AppContainer(requireContext().getSharedPreferences("Preferences", android.content.Context.MODE_PRIVATE));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is registered only while the page is started, so nothing refreshes while it
        // is stopped. The refresh on the next line picks up any changes made in the meantime.
        handler.listeners.add(listener);
        refresh();
    }

    @Override
    public void onStop() {
        handler.listeners.remove(listener);
        super.onStop();
    }

    public void refresh() {
        // adapter stays null until onCreateView has run.
        if (adapter == null) {
            return;
        }
        List<DownloadInfo> shown = new ArrayList<>();
        // The values are taken in the map's iteration order, and that order becomes the row order.
        for (DownloadInfo info : handler.infos.values()) {
            if (shows(info)) {
                shown.add(info);
            }
        }
        adapter.submit(shown);
    }

    /**
     * Rows on this page ignore plain clicks.
     */
    @Override
    public void onItemClicked(DownloadItem item) {
    }

    /** A running download is dropped with what it fetched so far. */
    @Override
    public void onRemove(DownloadItem item) {
        // A new coordinator is made for each removal. The first argument is the flag that the
        // finished page takes from its checkbox, here fixed to true.
        new app.callback2.DownloadCoordinator(requireContext()).engine.deleteDownload(true, item.info);
    }
}
