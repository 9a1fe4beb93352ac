/*
 * Works out how much of a video is left from a resume entry, checks an ad network name against the
 * settings, and builds consumers that set a LiveData. The resume, ad-network and consumer methods
 * each have several aliases that pass the same arguments to one implementation, so the aliases
 * always agree.
 */
package helpers;

import androidx.lifecycle.MutableLiveData;

import com.appodeal.ads.adapters.adcolony.a_2;
import com.lorviria.android.data.model.media.Resume;

import io.reactivex.functions.Consumer;
import settings.AppContainer;

/**
 * Small shared steps of the resume bars, the ad adapters and the view models: the time left of a
 * resume entry, whether a named ad network is the player's one, and a consumer that hands a
 * loaded value to a LiveData.
 */
public final class ResumeCalculator {

    private ResumeCalculator() {
    }

    /** Time left in milliseconds: the duration less the stored position (none counts as 0). */
    public static long calculate(Resume resume, Integer duration) {
        // A null duration counts as 0, which makes the result 0 whatever the position.
        long total = duration == null ? 0 : duration;
        // Clamped at 0: a duration of 5000 with position 7000 gives 0 rather than -2000, and 90000
        // with position 30000 gives 60000.
        return Math.max(0, total - position(resume));
    }

    /** The stored position, whichever of the entry's position fields the server filled. */
    private static long position(Resume resume) {
        // The fields are tried in this order and the first non-null one wins; for example, a null
        // resume position and a current position of 1200 give 1200 even when progress is also set.
        Integer[] fields = {resume.getResumePosition(), resume.getCurrentPosition(), resume.getPosition(), resume.getProgress()};
        for (Integer field : fields) {
            if (field != null) {
                return field;
            }
        }
        // An entry with no position at all counts as starting from 0, so the whole duration is
        // left.
        return 0;
    }

    public static long getRemainingTime(Resume resume, Integer duration) {
        return calculate(resume, duration);
    }

    public static long remainingTime(Resume resume, Integer duration) {
        return calculate(resume, duration);
    }

    public static long remaining(Resume resume, Integer duration) {
        return calculate(resume, duration);
    }

    /** Whether network is the player's ad network in the saved settings. */
    public static boolean isAdNetwork(AppContainer config, String network) {
        // All five ad-network checks forward config and network unchanged to a_2.h and return its
        // answer.
        return a_2.h(config, network);
    }

    public static boolean isDefaultNetwork(AppContainer config, String network) {
        return a_2.h(config, network);
    }

    public static boolean isAdNetworkEnabled(AppContainer config, String network) {
        return a_2.h(config, network);
    }

    public static boolean isEnabled(AppContainer config, String network) {
        return a_2.h(config, network);
    }

    public static boolean matchesAdNetwork(AppContainer config, String network) {
        return a_2.h(config, network);
    }

    /**
     * The consumer of a loaded value: it sets the value on target. kind names the caller
     * (0 genres, 3 the player's serie detail, 4 its suggestions); all of them set target.
     */
    public static <T> Consumer<T> updaterFor(MutableLiveData<T> target, MutableLiveData<T> unused, int kind) {
        // The method reference is bound to this target now, so every later value goes to it.
        // LiveData's setValue must run on the main thread.
        return target::setValue;
    }

    public static <T> Consumer<T> create(MutableLiveData<T> target, MutableLiveData<T> unused, int kind) {
        return updaterFor(target, unused, kind);
    }
}
