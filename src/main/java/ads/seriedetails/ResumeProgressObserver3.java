/*
 * Stream observer that shows or hides an episode row's resume progress from each Resume value it
 * receives. When the value belongs to this episode and this device, it fills the progress bar and
 * the remaining-time text. Otherwise it resets the bar to 0 and hides both views. Subscribe, error
 * and completion events are ignored.
 */
package ads.seriedetails;

import ads.seriedetails.DownloadRemovalTask.ItemViewCallback;

import android.annotation.SuppressLint;

import com.lorviria.android.data.model.media.Resume;

import app.model.ShowEpisode;
import app.ui.ViewUtils2;
import helpers.ResumeCalculator;
import rxhandle.Cancellable;
import rxstream.StreamObserver;

import org.jetbrains.annotations.NotNull;

public class ResumeProgressObserver3 implements StreamObserver {
    public final ItemViewCallback outerRef;
    public final ShowEpisode media;

    public ResumeProgressObserver3(ItemViewCallback itemViewCallback, ShowEpisode showEpisode) {
        outerRef = itemViewCallback;
        media = showEpisode;
    }

    @Override
    public void onSubscribe(@NotNull Cancellable cancellable) {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable error) {

    }

    @Override
    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    public void onNext(@NotNull Object obj) {
        Resume resume = (Resume) obj;
        // Both the media id and the resume position must be present; if either is missing, control
        // falls through to hiding the views.
        if (resume.getMediaId() != null && resume.getResumePosition() != null) {
            String mediaId = resume.getMediaId();
            // The current device's id must equal the one stored in the Resume, so progress saved
            // on another device stays hidden.
            if (com.appnext.ads.fullscreen.k_2.h(media, mediaId) && ViewUtils2.getDeviceId(outerRef.task.context).equals(resume.getDeviceId())) {
                // Percent watched, computed in floating point: position 1200 of duration 2400
                // gives 50.0, which the cast turns into 50 for the bar. The duration must be
                // non-null here.
                double intValue = resume.getResumePosition().intValue() * 100.0 / resume.getMovieDuration().intValue();
                outerRef.binding.resumeProgressBar.setVisibility(0);
                outerRef.binding.timeRemaining.setVisibility(0);
                outerRef.binding.resumeProgressBar.setProgress((int) intValue);
                outerRef.binding.timeRemaining.setText(ViewUtils2.formatTime(ResumeCalculator.getRemainingTime(resume, resume.getMovieDuration().intValue()), true));
                return;
            }
        }
        outerRef.binding.resumeProgressBar.setProgress(0);
        outerRef.binding.resumeProgressBar.setVisibility(8);
        outerRef.binding.timeRemaining.setVisibility(8);
    }

    @Override
    public void onComplete() {
    }
}
