/*
 * Shows how far an episode row was watched, from a Resume object delivered by RxJava. When the
 * resume has a media id and position, it is checked with com.appnext.ads.fullscreen.k_2.h against
 * the episode, and its device id is compared with this device's. If both checks pass, the row's
 * progress bar and remaining time are shown. Otherwise both are hidden and the bar reset to 0.
 * Errors and completion are empty callbacks, leaving the progress views unchanged.
 */
package player.ads;

import android.annotation.SuppressLint;
import android.view.View;

import app.model.ShowEpisode;
import app.ui.ViewUtils2;

import com.lorviria.android.data.model.media.Resume;

import io.reactivex.disposables.Disposable;
import helpers.ResumeCalculator;
import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public class ResumeProgressObserver implements Observer {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final ShowEpisode media;

    public ResumeProgressObserver(EpisodeAdapter.EpisodeViewHolder holder, ShowEpisode media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Object o) {
        String m = null;
        Resume resume = (Resume) o;

        // Either field being null means there is no usable resume, so the progress views are
        // hidden.
        if (resume.getMediaId() != null && resume.getResumePosition() != null) {

            m = resume.getMediaId();

            if (com.appnext.ads.fullscreen.k_2.h(media, m) &&
                    ViewUtils2.getDeviceId(holder.adapter.activityContext).equals(resume.getDeviceId())) {

                // Percent watched, truncated to int for the bar: position 1200 of duration 3600
                // gives 33.33, shown as 33. A duration of 0 yields Infinity or NaN, which the int
                // cast turns into Integer.MAX_VALUE or 0.
                double progressPercent = resume.getResumePosition() * 100.0 / (double) resume.getDuration();
                holder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                holder.binding.timeRemaining.setVisibility(View.VISIBLE);

                holder.binding.resumeProgressBar.setProgress((int) progressPercent);
                holder.binding.timeRemaining.setText(ViewUtils2.formatDuration(ResumeCalculator.getRemainingTime(resume, resume.getDuration()), true));

            } else {
                // Reset to 0 as well as hidden, because a recycled row can still carry another
                // episode's progress.
                holder.binding.resumeProgressBar.setProgress(0);
                holder.binding.resumeProgressBar.setVisibility(View.GONE);
                holder.binding.timeRemaining.setVisibility(View.GONE);
            }

        } else {
            holder.binding.resumeProgressBar.setProgress(0);
            holder.binding.resumeProgressBar.setVisibility(View.GONE);
            holder.binding.timeRemaining.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
