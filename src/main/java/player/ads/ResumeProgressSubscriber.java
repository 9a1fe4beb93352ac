/*
 * RxJava observer that renders each emitted Resume record into one episode row's resume UI: a
 * progress bar for the percent watched and a remaining-time label. Every onNext either fills and
 * shows both views or zeroes and hides them, so the row ends in a known state after each emission.
 * Subscription, error and completion events change nothing.
 */
package player.ads;

import android.annotation.SuppressLint;
import android.view.View;

import com.lorviria.android.data.model.media.Resume;

import app.model.ShowEpisode;
import app.ui.ViewUtils2;
import helpers.ResumeCalculator;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

/**
 *
 * Controls the progress status when watching videos
 */
public class ResumeProgressSubscriber implements Observer {

    public final EpisodeAdapter.EpisodeViewHolder host;
    public final ShowEpisode item;

    public ResumeProgressSubscriber(EpisodeAdapter.EpisodeViewHolder application, ShowEpisode item) {
        this.host = application;
        this.item = item;
    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Object t) {

        // This is an unchecked cast: any emission that is not a Resume throws ClassCastException
        // here.
        Resume resume = (Resume) t;
        // The media id and saved position are null-checked, but the duration is unboxed at the
        // division without a check, so it must be non-null whenever these two are.
        if (resume.getMediaId() != null && resume.getResumePosition() !=  null){
            // The record is shown only if k_2.h returns true for the item and media id and the
            // record's device id equals this device's id. A position saved from another device
            // hides the views.
            if (com.appnext.ads.fullscreen.k_2.h(item,resume.getMediaId()) && ViewUtils2.getDeviceId(host.outer.activityContext).equals(resume.getDeviceId())) {
                //compute mediaProgress
                double value = ((double) resume.getResumePosition() * 100 / (long) resume.getMovieDuration());
                // Percent watched, computed in double, so a zero duration gives Infinity or NaN,
                // not an exception. Example: position 1213 of 3600 gives 33.69, so the bar gets 33.
                host.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                // The (int) cast truncates: for example, 59.99 percent shows as 59.
                host.binding.resumeProgressBar.setProgress((int) value);
                // The duration is narrowed to int before ResumeCalculator computes the remaining
                // time, which is then formatted with formatTime's flag set to true.
                host.binding.timeRemaining.setText(ViewUtils2.formatTime(ResumeCalculator.getRemainingTime(resume, resume.getMovieDuration().intValue()), true));
                host.binding.timeRemaining.setVisibility(View.VISIBLE);
                // Returning here skips the reset below, so shown progress is not cleared again.
                return;
            }
        }

        // Reached when either id is null or either match fails. Zeroing and hiding clears any
        // progress these views showed before this emission.
        host.binding.resumeProgressBar.setProgress(0);
        host.binding.resumeProgressBar.setVisibility(View.GONE);
        host.binding.timeRemaining.setVisibility(View.GONE);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}
