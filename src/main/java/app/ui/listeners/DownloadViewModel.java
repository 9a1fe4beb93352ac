/*
 * Declares the fetch-state types the add-download view model publishes; the class itself keeps no
 * state.
 */
package app.ui.listeners;

import androidx.lifecycle.ViewModel;

/**
 * The add-download screen's link fetch: its state as the screen observes it.
 */
public class DownloadViewModel extends ViewModel {

    /**
     * UNKNOWN before any fetch and FETCHING while the request runs, then FETCHED or ERROR.
     */
    public enum Status {
        UNKNOWN, FETCHING, FETCHED, ERROR
    }

    /** Where the fetch of the link stands; error is set with ERROR. */
    public static class FetchState {
        public final Status status;
        /**
         * Null for every status except ERROR.
         */
        public final Throwable error;

        public FetchState(Status status, Throwable error) {
            this.status = status;
            this.error = error;
        }
    }
}
