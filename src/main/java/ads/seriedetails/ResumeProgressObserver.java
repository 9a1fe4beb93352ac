/*
 * Shows how far the user got through an episode, as a LiveData observer of a Resume record. When
 * the record has a media id and a position, passes the k_2.h check against the episode and carries
 * this device's id, it shows the progress bar, the remaining time and both layouts. Otherwise,
 * including a null record, it resets the progress to zero and hides all four views.
 */
package ads.seriedetails;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.View;

import androidx.lifecycle.Observer;

import com.lorviria.android.data.model.media.Resume;

import app.model.ShowEpisode;
import app.ui.ViewUtils2;
import helpers.ResumeCalculator;

public final class ResumeProgressObserver
implements Observer {

    /**
     * Shows the time left, formatted by ViewUtils2.formatDuration.
     */
    public final TextView durationText;

    public final ProgressBar progressBar;

    public final LinearLayout container;

    public final LinearLayout footer;

    public final ShowEpisode item;

    public final RewardedAdManager.RewardedAdHandler handler;

    public ResumeProgressObserver(
            RewardedAdManager.RewardedAdHandler rewardedAdHandler,
            ShowEpisode episode,
            ProgressBar progressBar,
            LinearLayout linearLayout,
            TextView textView,
            LinearLayout linearLayout2) {
        this.handler        = rewardedAdHandler;
        this.item           = episode;
        this.progressBar    = progressBar;
        this.container      = linearLayout;
        this.durationText   = textView;
        this.footer         = linearLayout2;
    }

    @Override
    public final void onChanged(Object obj) {
        var adHandler = handler;
        var episode = item;
        var progressBar = this.progressBar;
        var linearLayout = this.container;
        var textView = this.durationText;
        var linearLayout2 = this.footer;
        var resume = (Resume) obj;
        if (resume != null) {
            // All four conditions must hold; a record saved from another device counts as no
            // resume and hides the views.
            if (resume.getMediaId() != null
                    && resume.getPosition() != null
                    && com.appnext.ads.fullscreen.k_2.h(
                            episode,
                            resume.getMediaId())
                    && ViewUtils2.getDeviceId(adHandler.manager.activity)
                            .equals(resume.getDeviceId())) {
                // Percent watched: position 1800 with duration 3600 gives 50.0, so the bar shows
                // 50. With a zero duration and a positive position the result is Infinity, which
                // the int cast below turns into Integer.MAX_VALUE.
                double intValue = resume.getPosition().intValue()
                        * 100.0d
                        / resume.getDuration().intValue();
                progressBar.setVisibility(
                        View.VISIBLE);
                linearLayout.setVisibility(
                        View.VISIBLE);
                progressBar.setProgress(
                        (int) intValue);
                // The time left comes from ResumeCalculator.remainingTime, given the record and
                // its duration.
                textView.setText(
                        ViewUtils2.formatDuration(
                                ResumeCalculator.remainingTime(
                                        resume,
                                        resume.getDuration().intValue()),
                                true));
                textView.setVisibility(
                        View.VISIBLE);
                linearLayout2.setVisibility(
                        View.VISIBLE);
            } else {
                // A record that does not match hides the same four views as a null record and
                // resets the progress to zero.
                progressBar.setProgress(
                        0);
                progressBar.setVisibility(
                        View.GONE);
                textView.setVisibility(
                        View.GONE);
                linearLayout.setVisibility(
                        View.GONE);
                linearLayout2.setVisibility(
                        View.GONE);
            }
        } else {
            progressBar.setProgress(
                    0);
            progressBar.setVisibility(
                    View.GONE);
            linearLayout.setVisibility(
                    View.GONE);
            textView.setVisibility(
                    View.GONE);
            linearLayout2.setVisibility(
                    View.GONE);
        }
    }
}
