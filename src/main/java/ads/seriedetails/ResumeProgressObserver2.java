/*
 * Shows how far the viewer got in the current item on the series details screen. onNext receives a
 * Resume and does one of two things. It either hides the progress bar, footer text and genre row,
 * or fills them from the saved position. The subscription, error and completion callbacks are
 * empty.
 */
package ads.seriedetails;

import android.annotation.SuppressLint;

import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.model.media.Resume;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.ui.ViewUtils2;
import helpers.ResumeCalculator;

public class ResumeProgressObserver2 implements lk.j_2 {

    public final SerieDetailsActivity activity;

    public final History history;

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public void onNext(@NotNull Object o) {
        Resume resume = (Resume) o;
        // Progress shows only when all of these hold: mediaId and progress are present, the media
        // id equals the history entry's, and the profile id matches the current user. Any other
        // case resets the bar to 0 and hides the views; 8 is View.GONE.
        if (resume.getMediaId() == null || resume.getProgress() == null || !resume.getMediaId().equals(history.mediaId) || !ViewUtils2.getCurrentUserId(activity).equals(resume.getProfileId())) {
            activity.binding.syncProgress.setProgress(0);
            activity.binding.syncProgress.setVisibility(8);
            activity.binding.footerText.setVisibility(8);
            activity.binding.genreRow.setVisibility(8);
            return;
        }
        // This is the percent watched. For example, progress 1800 with duration 3600 gives 1800 *
        // 100.0 / 3600 = 50.0, which is cast to 50 for the bar.
        double progress = resume.getProgress().intValue() * 100.0 / resume.getDuration().intValue();
        // 0 is View.VISIBLE.
        activity.binding.genreRow.setVisibility(0);
        activity.binding.syncProgress.setVisibility(0);
        activity.binding.syncProgress.setProgress((int) progress);
        // The footer text shows the value ResumeCalculator derives from the resume and its
        // duration, formatted by ViewUtils2.
        activity.binding.footerText.setText(ViewUtils2.formatProgress(ResumeCalculator.calculate(resume, resume.getDuration().intValue()), true));
    }

    public ResumeProgressObserver2(SerieDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public void a(@NotNull mk.b_2 disposable) {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable th) {
    }

    @Override
    public void onComplete() {
    }
}
