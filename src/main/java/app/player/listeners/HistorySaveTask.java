/*
 * Inserts the player's current History entity through the streamDao of its resumeRepository when
 * run is called; both switch branches do the same insert, so taskType has no effect on the result.
 */
package app.player.listeners;

import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import media.viewmodel.MediaViewModelRepository;

public final class HistorySaveTask implements ok.a_2 {
    public final int taskType;
    public final EasyPlexMainPlayer player;

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                EasyPlexMainPlayer currentPlayer=player;
                MediaViewModelRepository mediaRepository = currentPlayer.resumeRepository;
                // player.history is read when run executes, not when the task is built, so
                // whatever entity the field holds at that moment is the one inserted.
                History historyEntity = currentPlayer.history;
                mediaRepository.streamDao.insertHistory(historyEntity);
                break;
            default:
                EasyPlexMainPlayer ownerPlayer = this.player;
                MediaViewModelRepository mediaRepository1 = ownerPlayer.resumeRepository;
                History historyEntity1 = ownerPlayer.history;
                mediaRepository1.streamDao.insertHistory(historyEntity1);
        }

    }

    public HistorySaveTask(EasyPlexMainPlayer player, int taskType) {
        this.taskType = taskType;
        this.player = player;
    }
}
