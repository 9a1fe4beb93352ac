/*
 * A lazily created singleton that follows the connected session's RemoteMediaClient. attachClient
 * moves one callback onto the current client, and syncWithReceiver copies the receiver's queue and
 * current item whenever the client or the session reports a change. The constructor registers a
 * session listener and then attaches and syncs once, so a session that is already connected at
 * first use is picked up.
 */
package app.cast;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's copy of the cast receiver's play queue, one per process. It follows the current cast
 * session: while the receiver reports a queue, items mirror it and detached is false. When the
 * session ends the items are kept and detached turns true, so the next queue request reloads
 * the whole local queue on the receiver instead of editing a queue that no longer exists there.
 */
public final class CastQueueManager {

    private static CastQueueManager instance;

    public final Context context;
    /** The queue in receiver order. */
    public final List<MediaQueueItem> items = new ArrayList<>();
    /** True while the local queue is not the one the receiver plays. */
    public boolean detached = true;
    /**
     * Stays INVALID_ITEM_ID until a status arrives, and returns to it after a session ends.
     */
    private int currentItemId = MediaQueueItem.INVALID_ITEM_ID;
    /**
     * The client that clientCallback is registered on, kept so the callback can be unregistered
     * when the session's client changes.
     */
    private RemoteMediaClient registeredClient;

    /**
     * Both status and queue updates rebuild the whole list from the latest MediaStatus.
     */
    private final RemoteMediaClient.Callback clientCallback = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            syncWithReceiver();
        }

        @Override
        public void onQueueStatusUpdated() {
            syncWithReceiver();
        }
    };

    private CastQueueManager(Context context) {
        // Uses the application context, because the singleton outlives any one activity.
        this.context = context.getApplicationContext();
        // The session listener is added once, in the constructor, and is never removed.
        CastContext.getSharedInstance(this.context).getSessionManager()
                .addSessionManagerListener(new SessionListener(), CastSession.class);
        attachClient();
        syncWithReceiver();
    }

    /**
     * synchronized, so two first calls create one manager; contexts passed later are ignored.
     */
    public static synchronized CastQueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new CastQueueManager(context);
        }
        return instance;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        // A session that exists but is not connected counts as none.
        if (session == null || !session.isConnected()) {
            return null;
        }
        return session.getRemoteMediaClient();
    }

    public int getCount() {
        return items.size();
    }

    public MediaQueueItem getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getCount() - 1.
        return items.get(position);
    }

    public int getCurrentItemId() {
        return currentItemId;
    }

    /** The position of the item with this id, or -1 when the queue does not hold it. */
    public int getPositionByItemId(int itemId) {
        // A linear scan; with item ids 5, 9 and 12, itemId 9 gives 1.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    private void attachClient() {
        RemoteMediaClient client = getRemoteMediaClient();
        // The same client, null to null included, means there is nothing to move, so the callback
        // is never registered twice.
        if (client == registeredClient) {
            return;
        }
        // The old client is unregistered first, so its updates no longer resync the queue.
        if (registeredClient != null) {
            registeredClient.unregisterCallback(clientCallback);
        }
        registeredClient = client;
        if (client != null) {
            client.registerCallback(clientCallback);
        }
    }

    private void syncWithReceiver() {
        RemoteMediaClient client = getRemoteMediaClient();
        MediaStatus status = client == null ? null : client.getMediaStatus();
        // Without a client or a status, the previous items and the detached flag stay as they are.
        if (status == null) {
            return;
        }
        // The queue is replaced as a whole, not merged, and detached turns false because the list
        // now matches the receiver.
        items.clear();
        items.addAll(status.getQueueItems());
        currentItemId = status.getCurrentItemId();
        detached = false;
    }

    private final class SessionListener implements SessionManagerListener<CastSession> {
        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            // Attaching comes before syncing, so later updates from the new client are caught as
            // well as its current status.
            attachClient();
            syncWithReceiver();
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            attachClient();
            syncWithReceiver();
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            // attachClient drops the callback if no connected session remains, while the items are
            // kept for a later reload.
            attachClient();
            detached = true;
            currentItemId = MediaQueueItem.INVALID_ITEM_ID;
        }

        /**
         * The remaining session events leave the queue untouched.
         */
        @Override
        public void onSessionStarting(CastSession session) {
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionEnding(CastSession session) {
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
        }
    }
}
