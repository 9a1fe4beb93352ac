/*
 * Looks up an episode's resume point by its id through the repository; getResumeInfo is the same
 * lookup under another name.
 */
package app.resume;

import androidx.lifecycle.LiveData;

import app.model.ShowEpisode;
import com.lorviria.android.data.model.media.Resume;
import media.viewmodel.MediaViewModelRepository;

/**
 * The stored resume point of an episode, as LiveData from the local resume table.
 */
public final class ResumeLookup {

    private ResumeLookup() {
    }

    public static LiveData<Resume> observeResume(ShowEpisode episode, MediaViewModelRepository repository) {
        // Only the episode's id is used, so a null episode throws before the repository is
        // reached.
        return repository.getResumeById(episode.getId());
    }

    public static LiveData<Resume> getResumeInfo(ShowEpisode episode, MediaViewModelRepository repository) {
        return observeResume(episode, repository);
    }
}
