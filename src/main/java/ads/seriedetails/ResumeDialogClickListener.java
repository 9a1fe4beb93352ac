/*
 * Opens a bottom mini-play dialog for one episode, showing its title, overview, rating, season,
 * still image and a resume progress area. onClick inflates the layout and wires the play button to
 * EpisodePlayClickListener and the download icon to a ClickDispatcher. It then observes the
 * episode's resume info with the activity as owner, handing updates to ResumeProgressObserver
 * along with the progress views. DialogShower.showDialog finally displays the dialog with its
 * close button.
 */
package ads.seriedetails;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.lorviria.android.R;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

import app.api.UiHelpers;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.model.ShowEpisode;
import app.playback.EpisodePlayClickListener;
import com.bumptech.glide.Glide;
import app.resume.ResumeLookup;
import app.ui.listeners.ClickDispatcher;
import ads.moviedetails.DialogShower;

public final class ResumeDialogClickListener implements View.OnClickListener {

    public final RewardedAdManager.RewardedAdHandler holder;
    public final ShowEpisode serie;
    public final int index;

    public ResumeDialogClickListener(RewardedAdManager.RewardedAdHandler holder, ShowEpisode serie, int index) {
        this.holder = holder;
        this.serie = serie;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        RewardedAdManager.RewardedAdHandler holder = this.holder;
        ShowEpisode serie = this.serie;
        int index = this.index;
        // A new dialog is built on every click; the holder's context must be a
        // SerieDetailsActivity because the observe call below casts it to one.
        Dialog dialog =new Dialog(holder.manager.context);
        WindowManager.LayoutParams layoutParams = com.appodeal.ads.api.c_2.c(0,
                com.appodeal.ads.api.b_2.b(dialog, 1, R.layout.dialog_mini_play, false));
        UiHelpers.copyWindowAttributes(dialog, layoutParams);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView video_next_title = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
        TextView overView = (TextView) dialog.findViewById(R.id.text_overview_label);
        RatingBar rating = (AppCompatRatingBar)dialog.findViewById(R.id.rating_bar);
        TextView ratingText = (TextView)dialog.findViewById(R.id.view_movie_rating);
        ImageView imageResume = (ImageView)dialog.findViewById(R.id.next_cover_media);
        ProgressBar progressBar = (ProgressBar)dialog.findViewById(R.id.resume_progress_bar);
        TextView mepisode = (TextView)dialog.findViewById(R.id.epResumeTitle);
        TextView mseason = (TextView)dialog.findViewById(R.id.mseason);
        TextView mtime = (TextView)dialog.findViewById(R.id.timeRemaning);
        LinearLayout mprogress = (LinearLayout)dialog.findViewById(R.id.resumePlayProgress);
        LinearLayout mhide = (LinearLayout)dialog.findViewById(R.id.resumeLinear);
        Button mplay = (Button) dialog.findViewById(R.id.PlayButtonIcon);
        ImageView mdownload = (ImageView) dialog.findViewById(R.id.episodeDownload);
        // The dispatcher gets only the holder and the code 5, not the episode.
        mdownload.setOnClickListener(new ClickDispatcher(holder, 5));
        mplay.setOnClickListener(new EpisodePlayClickListener(holder, serie, index, dialog, 1));
        // The observer is registered against the activity rather than the dialog, while the
        // progress views it fills belong to this dialog.
        ResumeLookup.getResumeInfo(serie, holder.manager.resumeRepository).observe((SerieDetailsActivity)holder.manager.context, new ResumeProgressObserver(holder, serie, progressBar, mprogress, mtime, mhide));
        video_next_title.setText(serie.getName());
        // The vote average is parsed as a float and halved for the rating bar, so "8.4" gives 4.2;
        // a null value gives 0, and a non-numeric string makes parseFloat throw.
        rating.setRating((serie.getVoteAverage() != null ? Float.parseFloat(serie.getVoteAverage()) : 0f)/2);
        // String.valueOf shows the text "null" when there is no vote average.
        ratingText.setText(String.valueOf(serie.getVoteAverage()));
        mepisode.setText(serie.getName());
        // The season label is a fixed prefix followed by the holder manager's currentSeason.
        mseason.setText("المواسم: " + holder.manager.currentSeason);
        video_next_title.setText(serie.getName());
        overView.setText(serie.getOverview());
        // Glide loads the still path centre-cropped and caches both the original and the
        // transformed image on disk.
        Glide.with(holder.manager.context).load(serie.getStillPath()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageResume);
        DialogShower.showDialog(dialog,10,dialog.findViewById(R.id.bt_close),layoutParams);
    }
}
