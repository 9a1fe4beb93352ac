package playerbase;

import androidx.lifecycle.Observer;

import com.lorviria.android.data.model.media.Resume;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import app.ui.ViewUtils2;
import player.PlayerController;

/**
 * The stored resume entry of the playing episode (offline resume): playback seeks to it when it
 * belongs to this episode and was written on this device, else starts at 0; an entry at the full
 * duration (watched to the end) starts at 0 too. kind names the caller (1, the anime lookup).
 */
public final class AnimeResumeObserver implements Observer<Resume> {

    public final EasyPlexMainPlayer player;
    public final int kind;

    public AnimeResumeObserver(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onChanged(Resume resume) {
        if (resume == null) {
            return;
        }
        String episodeId = ((PlayerController) player.getPlayerController()).getEpisodeId();
        if (resume.getTmdb() != null && resume.getTmdb().equals(episodeId)
                && ViewUtils2.getDeviceId(player).equals(resume.getDeviceId())
                && resume.getResumePosition() != null
                && resume.getResumePosition() != player.player.getDuration()) {
            player.player.seekTo(resume.getResumePosition());
        } else {
            player.player.seekTo(0);
        }
    }
}
