/*
 * Hosts the queue list in a bare RecyclerView and keeps it current only while the screen is
 * resumed. onCreateView builds the adapter, which must exist before onResume registers the refresh
 * callback with the media client and before any event arrives. onPause removes the callback again.
 */
package app.cast.queue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.ads.SwitchingCallback;
import app.cast.CastQueueManager;

/** The list of the cast queue; it redraws whenever the receiver reports a change. */
public class QueueListFragment extends Fragment {

    public CastQueueManager queueManager;
    private QueueListAdapter adapter;
    private RemoteMediaClient registeredClient;

    /**
     * Both events redraw every row rather than working out which rows changed.
     */
    private final RemoteMediaClient.Callback refresh = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onQueueStatusUpdated() {
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        queueManager = CastQueueManager.getInstance(requireContext());
        adapter = new QueueListAdapter(queueManager);
        adapter.callback = new SwitchingCallback(this, 0);
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return queueManager.getRemoteMediaClient();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The client is kept so that onPause unregisters from the same one it registered with,
        // even if the manager returns another by then.
        registeredClient = getRemoteMediaClient();
        if (registeredClient != null) {
            registeredClient.registerCallback(refresh);
        }
        // Redraws once on resume to pick up changes made while paused, when no callback was
        // registered.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        if (registeredClient != null) {
            registeredClient.unregisterCallback(refresh);
            registeredClient = null;
        }
        super.onPause();
    }
}
