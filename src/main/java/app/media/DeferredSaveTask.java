/*
 * Runs one deferred database insert for a stream holder's adapter, chosen by the task id given at
 * construction. Id 0 stores the adapter's current history entry through the stream DAO, and any
 * other id stores its current anime record through the user DAO. Both branches read the adapter's
 * fields when run() executes, not when the task is built, so they use whatever values are set by
 * then.
 */
package app.media;

import com.lorviria.android.data.local.entity.Animes;
import com.lorviria.android.data.local.entity.History;

import actions.DialogResultListener;
import media.viewmodel.MediaViewModelRepository;

public final class DeferredSaveTask implements DialogResultListener {
	public final int taskId;
	public final FeaturedAdapter.AnimeStreamHolder owner;

    public DeferredSaveTask(FeaturedAdapter.AnimeStreamHolder owner, int callResultingProcess) {
        this.taskId = callResultingProcess;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                FeaturedAdapter episodectrlr = this.owner.controller;
                MediaViewModelRepository mediaViewModelRepository = episodectrlr.mediaRepository;
                History history = episodectrlr.history;
                mediaViewModelRepository.streamDao.insert(history);
                return;
            default:
                FeaturedAdapter episodectrlr2 = this.owner.controller;
                MediaViewModelRepository mediaViewModelRepository2 = episodectrlr2.mediaRepository;
                Animes animes = episodectrlr2.anime;
                mediaViewModelRepository2.userDao.insert(animes);
                return;
        }
    }
}
