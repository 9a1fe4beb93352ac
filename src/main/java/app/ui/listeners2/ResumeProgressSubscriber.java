/*
 * Shows how far the user got in an episode by updating the details host's resume progress bar and
 * remaining-time text from each emitted Resume. The subscription handle, errors and completion are
 * ignored.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.view.View;

import com.lorviria.android.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import app.model.ShowEpisode;
import app.ui.ViewUtils2;
import helpers.ResumeCalculator;

public class ResumeProgressSubscriber implements lk.j_2 {

    public final DownloadDialogHost.DetailsHost owner;
    public final ShowEpisode episode;

    public ResumeProgressSubscriber(DownloadDialogHost.DetailsHost owner, ShowEpisode episode) {
            this.owner = owner;
            this.episode = episode;
        }

    @Override
    public void a(@NotNull mk.b_2 disposable) {
    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public void onNext(@NotNull Object obj) {
            Resume resume = (Resume) obj;
            // The bar is reset and both views hidden when the record lacks a media id or position,
            // when k_2.h rejects the episode and id pair, or when the record came from another
            // device id.
            if (resume.getMediaId() == null || resume.getCurrentPosition() == null || !com.appnext.ads.fullscreen.k_2.h(episode, resume.getMediaId()) || !ViewUtils2.getDeviceId(owner.outer.context).equals(resume.getDeviceId())) {
                owner.binding.resumeProgressBar.setProgress(0);
                owner.binding.resumeProgressBar.setVisibility(View.GONE);
                owner.binding.timeRemaining.setVisibility(View.GONE);
                return;
            }
            // Percent watched, e.g. position 30000 of duration 120000 gives 25.0, which the int
            // cast shows as 25.
            double prog = (resume.getCurrentPosition() * 100.0) / resume.getDuration();
            // 0 equals View.VISIBLE.
            owner.binding.resumeProgressBar.setVisibility(0);
            owner.binding.timeRemaining.setVisibility(View.VISIBLE);
            owner.binding.resumeProgressBar.setProgress((int) prog);
            owner.binding.timeRemaining.setText(ViewUtils2.formatTime(ResumeCalculator.calculate(resume, resume.getDuration()), true));

        }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
  }
