/*
 * Runs ads as a state machine. Each AdState does its work in apply when entered and picks in next
 * the state an event leads to. requestAds starts the flow by handing adLoader to adHandler, whose
 * answer comes back as events through onEvent.
 */
package playback;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import adcore.AdEvent;
import adcore.AdState;
import adlist.AdList;
import app.network.ConnectionListener;
import dao.MediaDao;
import daos.QualityHelper;
import holders.PlayerComponents;
import holders.PositionTracker;
import loader.AdLoader;
import network.FinishCallback;
import settings.SettingsRepository;

/**
 * The player screen's playback state machine: holds the item being played, the tracker of its
 * player and position, and the current state. setState enters a state; onEvent hands an ad event
 * to the current state, which names the state that follows.
 */
public class PlaybackController implements FinishCallback {

    /** The activity the controller plays for. */
    public static class Owner {
        public Activity activity;
    }

    public final Owner owner = new Owner();
    public PositionTracker positionTracker;
    public PlaybackRequest media;
    public AdState state;
    public PlayerComponents components;
    public Lifecycle lifecycle;
    public Object listener;
    public QualityHelper qualityHelper;
    public MediaDao mediaDao;
    public SettingsRepository settingsRepository;
    public AdList adList;
    public boolean isResumed;
    /** Answers the controller's ad requests; with none, no ad is asked for. */
    public ConnectionListener adHandler;
    public AdLoader adLoader = new AdLoader();

    public void setState(AdState next) {
        // state is set before apply runs, so apply sees itself as current. If apply calls setState
        // again, that inner state wins.
        state = next;
        if (next != null) {
            next.apply(this);
        }
    }

    public void onEvent(AdEvent event) {
        // Events before the first setState, or after setState(null), are dropped.
        if (state == null) {
            return;
        }
        AdState next = state.next(this, event);
        // A null next means stay: the current state is kept and apply is not rerun.
        if (next != null) {
            setState(next);
        }
    }

    /** Whether the ad list holds an ad ready to play. */
    public boolean hasAd() {
        // Checked in this order, so a missing list, a missing first ad or a missing source gives
        // false instead of a NullPointerException.
        return adList != null && adList.getFirstAd() != null && adList.getFirstAd().mediaSource != null;
    }

    /** Asks the ad handler for ads; its answer comes back through onEvent. */
    public void requestAds() {
        if (adHandler != null) {
            adHandler.onFinish(adLoader, this);
        }
    }
}
