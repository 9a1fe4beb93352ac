/*
 * Only holds two nested types; the private constructor prevents instances. ActionHolder adds
 * nothing to DownloadActionHolder, so menu choices still go to the listener it was given.
 */
package app.listeners;

/**
 * The download row holder under the other name its popup dispatcher uses.
 */
public final class ActionHost {

    private ActionHost() {
    }

    public static class ActionHolder extends DownloadListeners.DownloadActionHolder {
        public ActionHolder(DownloadListAdapter.MenuClickListener listener) {
            super(listener);
        }
    }

    public static final class ActionConstants {
        public static final int DEFAULT_FLAG = 0;

        private ActionConstants() {
        }
    }
}
