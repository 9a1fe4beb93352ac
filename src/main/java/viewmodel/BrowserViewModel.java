/*
 * Holds the browser screen's state for data binding: title and clearVisible are binding
 * observables, while status is LiveData, so status changes reach the layout only when a lifecycle
 * owner observes it.
 */
package viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the in-app browser's address bar and page load, as its bindings read it: the address
 * text, whether the clear button shows, and the load status (the progress bar shows while
 * FETCHING).
 */
public class BrowserViewModel extends ViewModel {

    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableBoolean clearVisible = new ObservableBoolean(false);
    public final MutableLiveData<Status2> status = new MutableLiveData<>();

    /**
     * Load status of the page; FETCHING carries the load progress (0 to 100) that the bar shows,
     * which the browser sets as the page loads.
     */
    public enum Status2 {
        IDLE, FETCHING, FINISHED;

        /**
         * Each constant is one shared instance, so a progress set on FETCHING is seen everywhere
         * FETCHING is used and stays until set again.
         */
        public int progress;

        public int progress() {
            return progress;
        }
    }
}
