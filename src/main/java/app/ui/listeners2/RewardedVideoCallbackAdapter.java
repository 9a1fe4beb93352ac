/*
 * Appodeal rewarded-video callbacks that act only when a video finishes, opening the stored
 * episode at the stored position. The other callbacks have empty bodies.
 */
package app.ui.listeners2;

import com.appodeal.ads.RewardedVideoCallbacks;

import app.model.ShowEpisode;

public class RewardedVideoCallbackAdapter implements RewardedVideoCallbacks {

   public final DownloadDialogHost.DetailsHost owner;
   /**
    * True routes the episode to the holder's handleEpisode. False routes it to the static
    * DownloadDialogHost.openEpisode with the holder's outer object.
    */
   public final boolean handleInHolder;
   public final ShowEpisode episode;
   public final int position;

   public RewardedVideoCallbackAdapter(DownloadDialogHost.DetailsHost owner, boolean handleInHolder, ShowEpisode episode, int position) {
	  this.owner = owner;
	  this.handleInHolder = handleInHolder;
	  this.episode = episode;
	  this.position = position;
   }

   @Override
   public void onRewardedVideoClicked() {
   }

   @Override
   public void onRewardedVideoClosed(boolean finished) {}

   @Override
   public void onRewardedVideoExpired() {}

   @Override
   public void onRewardedVideoFailedToLoad() {}

   @Override
   public void onRewardedVideoFinished(double amount, String currency) {
	  if (this.handleInHolder) {
		 this.owner.handleEpisode(this.episode, this.position);
	  } else {
		 DownloadDialogHost.openEpisode(this.owner.outer, this.episode, this.position);
	  }
   }

   @Override
   public void onRewardedVideoLoaded(boolean isPrecache) {}

   @Override
   public void onRewardedVideoShowFailed() {}

   @Override
   public void onRewardedVideoShown() {}
}
