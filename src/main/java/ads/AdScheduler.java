/*
 * setAdBreakTimes builds two parallel arrays, break times and fetch times, and points
 * nextAdBreakIndex at the first break. isWithinWindow tests a position against either array, and a
 * hit in the fetch array moves the index to that break. AdsController passes each AdEvent to the
 * PlaybackController and copies back the state it reached.
 */
package ads;

import adcore.AdEvent;
import adcore.AdState;
import playback.PlaybackController;

/**
 * The mid-roll schedule of the player: ad break times and, a little before each, the time to ask
 * for its ad (both in ms). The player's progress tick checks the position against both lists.
 */
public class AdScheduler {

    /** How long before a break its ad is asked for, and how wide each window is. */
    public static final long FETCH_LEAD_MS = 10000L;
    /**
     * A time t matches positions from t up to t + 999 ms, so progress ticks at most one second
     * apart land in every window.
     */
    public static final long WINDOW_MS = 1000L;

    /** Hands the schedule's events to the playback controller and keeps the state it reached. */
    public static class AdsController {
        public final PlaybackController playback;
        public AdState currentState;
        public long adBreakTime = -1L;

        public AdsController(PlaybackController playback) {
            this.playback = playback;
        }

        public void setAdBreakTime(long time) {
            adBreakTime = time;
        }

        public void handleEvent(AdEvent event) {
            // With no controller the event is dropped and currentState keeps its last value.
            if (playback != null) {
                playback.onEvent(event);
                currentState = playback.state;
            }
        }
    }

    public final AdsController adsController;
    public long[] adBreakTimes = new long[0];
    public long[] fetchTimes = new long[0];
    public int nextAdBreakIndex = -1;
    public boolean fetchPending = true;
    public boolean showPending = true;

    public AdScheduler(PlaybackController playback) {
        this.adsController = new AdsController(playback);
    }

    /** Sets the break times; each break's fetch time is FETCH_LEAD_MS earlier. */
    public void setAdBreakTimes(long[] times) {
        // The clone keeps later edits of the caller's array out of the schedule; null means no
        // breaks.
        adBreakTimes = times == null ? new long[0] : times.clone();
        fetchTimes = new long[adBreakTimes.length];
        for (int i = 0; i < adBreakTimes.length; i++) {
            // Example: a break at 60000 fetches at 50000; one at 4000 would give -6000 and is
            // clamped to 0.
            fetchTimes[i] = Math.max(0L, adBreakTimes[i] - FETCH_LEAD_MS);
        }
        nextAdBreakIndex = adBreakTimes.length > 0 ? 0 : -1;
    }

    /** Whether position lies in the window starting at one of times; moves nextAdBreakIndex to it. */
    public boolean isWithinWindow(long[] times, long position) {
        for (int i = 0; i < times.length; i++) {
            if (position >= times[i] && position < times[i] + WINDOW_MS) {
                // A reference check: only a hit in fetchTimes itself moves the index, and a hit in
                // adBreakTimes leaves it where it is.
                if (times == fetchTimes) {
                    nextAdBreakIndex = i;
                }
                return true;
            }
        }
        return false;
    }
}
