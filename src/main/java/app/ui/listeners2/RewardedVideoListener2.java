/*
 * Resumes playback on the anime details screen once an Appodeal rewarded video is watched to the
 * end. Only onRewardedVideoFinished acts, calling playResume with the history and media captured
 * at construction. Load, show, close, expiry and click events are ignored, so closing the video
 * before it finishes resumes nothing.
 */
package app.ui.listeners2;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;

public class RewardedVideoListener2 implements RewardedVideoCallbacks {
  public final AnimeDetailsActivity activity;
  public final History history;
  public final Media media;

  public RewardedVideoListener2(AnimeDetailsActivity activity, History history, Media media){
      this.activity = activity;
      this.history = history;
      this.media = media;
  }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {


        // The two callback arguments are not used, and each finish triggers exactly one resume
        // call.
        AnimeDetailsActivity activity = this.activity;
        History history = this.history;
        Media media = this.media;

        activity.playResume(history, media);
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
