/*
 * Holds the type that forwards menu choices; the private constructor prevents instances.
 */
package app.listeners;

/**
 * What a download row hands its popup menu: the picked item goes to the list's menu listener.
 */
public final class DownloadListeners {

    private DownloadListeners() {
    }

    /** A download row whose popup menu choices go to the list's menu listener. */
    public static class DownloadActionHolder implements DownloadListAdapter.MenuClickListener {
        public final DownloadListAdapter.MenuClickListener listener;

        public DownloadActionHolder(DownloadListAdapter.MenuClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onMenuItemClicked(int itemId, com.lorviria.android.ui.downloadmanager.ui.main.DownloadItem item) {
            // Each choice is passed on unchanged. With a null listener, choices do nothing.
            if (listener != null) {
                listener.onMenuItemClicked(itemId, item);
            }
        }
    }
}
