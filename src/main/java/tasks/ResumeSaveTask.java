package tasks;

import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

/**
 * Stores the player's offline resume entry (position, window and duration of what was playing)
 * through the resume DAO, off the main thread. kind names the caller (5, leaving playback with
 * offline resume on).
 */
public final class ResumeSaveTask implements ok.a_2 {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public ResumeSaveTask(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The entry is read when the task runs, so it is the one the player holds then.
        player.resumeRepository.resumeDao.insert(player.resume);
    }
}
