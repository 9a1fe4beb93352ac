/*
 * Shows how far an anime was watched. Each emitted Resume is checked against the history entry's
 * media id and this device's id. On a match the progress bar and remaining time are shown;
 * otherwise the progress views are reset and hidden. Subscription, error and completion events do
 * nothing.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.view.View;

import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.model.media.Resume;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.ui.ViewUtils2;
import io.reactivex.disposables.Disposable;
import helpers.ResumeCalculator;
import io.reactivex.Observer;

public class ResumeProgressObserver implements Observer<Resume> {
    public final AnimeDetailsActivity activity;
    public final History history;


    public ResumeProgressObserver(AnimeDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;

    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Resume resume) {
        // A null media id or position fails the test before any comparison, so a partial Resume
        // hides the progress instead of throwing.
        if (resume.getMediaId() != null && resume.getPosition() != null &&
                resume.getMediaId().equals(history.mediaId)
                && ViewUtils2.getDeviceId(activity).equals(resume.getDeviceId())) {
            // Example: position 600 of duration 2400 gives 25.0, shown as progress 25; the int
            // cast truncates, so 33.9 shows as 33.
            double progress = (resume.getPosition() * 100.0) / resume.getDuration();
            activity.binding.linearResumeProgressBar.setVisibility(View.VISIBLE);
            activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            activity.binding.timeRemaning.setVisibility(View.VISIBLE);
            activity.binding.resumeProgressBar.setProgress((int) progress);

            activity.binding.timeRemaning.setText(ViewUtils2.formatTime(ResumeCalculator.remaining(resume, resume.getDuration()), true));
        } else {
            // Progress is zeroed before hiding so stale progress does not reappear if the bar is
            // later made visible.
            activity.binding.resumeProgressBar.setProgress(0);
            activity.binding.resumeProgressBar.setVisibility(View.GONE);
            activity.binding.timeRemaning.setVisibility(View.GONE);
            activity.binding.linearResumeProgressBar.setVisibility(View.GONE);
        }
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
