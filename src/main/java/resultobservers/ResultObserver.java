/*
 * Observes a Resume value and sets the player's start position. The playing media id comes from
 * the activity's controller, cast to PlayerController, and is compared with the record's tmdb
 * value.
 */
package resultobservers;

import androidx.lifecycle.Observer;

import com.lorviria.android.data.model.media.Resume;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import player.PlayerController;

/**
 * Kind 5: the movie's resume record from the local store. The player seeks to the saved position
 * when the record belongs to the playing movie, and restarts at 0 otherwise, or when the movie
 * was watched to the end.
 */
public final class ResultObserver implements Observer<Object> {

    public final EasyPlexMainPlayer activity;
    public final int kind;

    public ResultObserver(EasyPlexMainPlayer activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        Resume resume = (Resume) value;
        String mediaId = ((PlayerController) activity.getController()).getMediaId();
        // Example: a saved position of 40000 on a duration of 90000 seeks to 40000. A position
        // equal to the duration, a null record or a record for another id seeks to 0.
        if (resume != null && resume.getTmdb() != null && resume.getTmdb().equals(mediaId)
                && resume.getResumePosition() != activity.player.getDuration()) {
            activity.player.seekTo(resume.getResumePosition());
        } else {
            activity.player.seekTo(0);
        }
    }
}
