/*
 * Keeps an episode row's resume widgets in step with an observed Resume value. Each change either
 * hides the progress bar, the time label and both layouts, or shows them with the watched
 * percentage and the remaining time. The widgets and the holder are fixed at construction, so one
 * observer serves one row.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.lorviria.android.data.model.media.Resume;

import app.model.ShowEpisode;
import app.ui.ViewUtils2;
import helpers.ResumeCalculator;

import java.util.Objects;

public final class ResumeProgressObserver2 implements Observer {
    public final DownloadDialogHost.DetailsHost holder;
    public final ShowEpisode item;
    public final ProgressBar progressBar;
    public final LinearLayout container;
    public final TextView label;
    public final LinearLayout badgeLayout;

    @Override
    public final void onChanged(Object obj) {
        DownloadDialogHost.DetailsHost holder = this.holder;
        ShowEpisode episode = this.item;
        ProgressBar progressBar = this.progressBar;
        LinearLayout linearLayout = this.container;
        TextView _episode_number = this.label;
        LinearLayout linearLayout2 = this.badgeLayout;
        // A null value, or any failing check below, leads to the same hidden state with progress
        // reset to 0.
        Resume _traktWatchedEpisodeId = (Resume) obj;
        Objects.requireNonNull(holder);
        if (_traktWatchedEpisodeId != null) {
            // The row stays hidden unless all of these hold: the record has a tmdb value and a
            // resume position, the helper check on the episode and that tmdb value passes, and the
            // record's device id equals this device's. A position saved on another device is
            // therefore not shown.
            if (_traktWatchedEpisodeId.getTmdb() == null || _traktWatchedEpisodeId.getResumePosition() == null || !com.appnext.ads.fullscreen.k_2.h(episode, _traktWatchedEpisodeId.getTmdb()) || !ViewUtils2.getDeviceId(holder.outer.context).equals(_traktWatchedEpisodeId.getDeviceId())) {
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                _episode_number.setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
                linearLayout2.setVisibility(View.GONE);
                return;
            }
            // Watched share as a percentage. For example, a position of 1800 in a duration of 3600
            // gives 50.0, which becomes progress 50 after the int cast.
            double intValue = _traktWatchedEpisodeId.getResumePosition().intValue() * 100.0 / _traktWatchedEpisodeId.getMovieDuration().intValue();
            progressBar.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
            progressBar.setProgress((int) intValue);
            // The remaining time comes from ResumeCalculator using the record and its duration,
            // and ViewUtils2 formats it with the flag set to true.
            _episode_number.setText(ViewUtils2.formatTime(ResumeCalculator.remainingTime(_traktWatchedEpisodeId, _traktWatchedEpisodeId.getMovieDuration().intValue()), true));
            _episode_number.setVisibility(View.VISIBLE);
            linearLayout2.setVisibility(View.VISIBLE);
            return;
        }
        // A null value gets the same reset as the failed checks, so a cleared record leaves no
        // stale progress on the row.
        progressBar.setProgress(0);
        progressBar.setVisibility(View.GONE);
        linearLayout.setVisibility(View.GONE);
        _episode_number.setVisibility(View.GONE);
        linearLayout2.setVisibility(View.GONE);
    }

    public ResumeProgressObserver2(DownloadDialogHost.DetailsHost holder, ShowEpisode episode, ProgressBar progressBar, LinearLayout linearLayout, TextView _episode_number, LinearLayout linearLayout2) {
        this.holder = holder;
        this.item = episode;
        this.progressBar = progressBar;
        this.container = linearLayout;
        this.label = _episode_number;
        this.badgeLayout = linearLayout2;
    }
}
