/*
 * Opens a bottom-anchored, full-size mini-play dialog for one episode each time the item is
 * clicked. Every click builds a new dialog and wires the download and play buttons to listeners
 * carrying the host, episode and position. It then fills the title, overview, rating and still
 * image from the episode. Resume progress is not read directly: a LiveData from ResumeLookup is
 * observed with the host's activity as lifecycle owner, and ResumeProgressObserver2 updates the
 * progress views when it emits. The prepared window params and the close button are then handed to
 * DialogShower.showDialog.
 */
package app.ui.listeners2;

import ads.moviedetails.DialogShower;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.lifecycle.LiveData;

import app.api.UiHelpers;
import app.model.ShowEpisode;
import app.resume.ResumeLookup;

import com.lorviria.android.R;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;

import java.util.Objects;

public final class MiniPlayClickListener implements View.OnClickListener {
    public final DownloadDialogHost.DetailsHost holder;
    public final ShowEpisode item;
    public final int position;

    @Override
    public final void onClick(View view) {
        DownloadDialogHost.DetailsHost detailsHost = (DownloadDialogHost.DetailsHost) this.holder;
        ShowEpisode episode = (ShowEpisode) this.item;
        int position = this.position;
        Objects.requireNonNull(detailsHost);
        Dialog dialog = new Dialog(detailsHost.outer.context);
        WindowManager.LayoutParams layoutParams = com.appodeal.ads.api.c_2.c(0, com.appodeal.ads.api.b_2.b(dialog, 1, R.layout.dialog_mini_play, false));
        UiHelpers.copyWindowAttributes(dialog, layoutParams);
        // 80 is Gravity.BOTTOM, and -1 for width and height is MATCH_PARENT, so the dialog fills
        // the window anchored at the bottom.
        int bottom = 80;
        layoutParams.gravity = bottom;
        int width = -1;
        layoutParams.width = width;
        int height = -1;
        layoutParams.height = height;
        final TextView video_next_release_date = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
        TextView textOverlabel = (TextView) dialog.findViewById(R.id.text_overview_label);
        final RatingBar rate = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);
        final TextView vote_average = (TextView) dialog.findViewById(R.id.view_movie_rating);
        final ImageView movie_open_img = (ImageView) dialog.findViewById(R.id.next_cover_media);
        ProgressBar progressBar = dialog.findViewById(R.id.resume_progress_bar);
        TextView resume_title = (TextView) dialog.findViewById(R.id.epResumeTitle);
        TextView timeRemaning = (TextView) dialog.findViewById(R.id.timeRemaning);
        LinearLayout resumePlayProgress = (LinearLayout) dialog.findViewById(R.id.resumePlayProgress);
        LinearLayout resumeLiniar = (LinearLayout) dialog.findViewById(R.id.resumeLinear);
        ImageView downloadBtn = (ImageView) dialog.findViewById(R.id.episodeDownload);
        // The download and play listeners both receive the same episode and position; play also
        // receives this dialog.
        downloadBtn.setOnClickListener(new ActionClickListener7(detailsHost, episode, position, 0));
        Button playBtn = (Button) dialog.findViewById(R.id.PlayButtonIcon);
        ExternalPlayerClickListener handler = new ExternalPlayerClickListener(detailsHost, episode, position, dialog, 0);
        playBtn.setOnClickListener(handler);
        LiveData returnResume = ResumeLookup.observeResume(episode, detailsHost.outer.resumeRepository);
        // The host's context must be an AnimeDetailsActivity, or this cast throws
        // ClassCastException.
        AnimeDetailsActivity activity = (AnimeDetailsActivity) detailsHost.outer.context;
        ResumeProgressObserver2 resumeObserver2 = new ResumeProgressObserver2(detailsHost, episode, progressBar, resumePlayProgress, timeRemaning, resumeLiniar);
        returnResume.observe(activity, resumeObserver2);
        video_next_release_date.setText(episode.getName());
        // The vote average string is parsed and halved for the rating bar. "8.4" gives 4.2 stars
        // and a null average gives 0, while a non-numeric string throws NumberFormatException.
        rate.setRating((episode.getVoteAverage() != null ? Float.parseFloat(episode.getVoteAverage()) : 0f) / 2.0f);
        vote_average.setText(String.valueOf(episode.getVoteAverage()));
        resume_title.setText(episode.getName());
        video_next_release_date.setText(episode.getName());
        textOverlabel.setText(episode.getOverview());
        // The still image is center-cropped and loaded with DiskCacheStrategy.ALL, so Glide may
        // keep both the original and the transformed image on disk.
        com.bumptech.glide.Glide.with(detailsHost.outer.context).load(episode.getStillPath()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(movie_open_img);
        View btClose = dialog.findViewById(R.id.bt_close);
        DialogShower.showDialog(dialog, 0, btClose, layoutParams);
    }

    public MiniPlayClickListener(DownloadDialogHost.DetailsHost detailsHost, ShowEpisode episode, int position) {
        this.holder = detailsHost;
        this.item = episode;
        this.position = position;
    }
}
