/*
 * Appnext ad-opened callback whose only work is to touch a static field of one of four holder
 * classes, chosen by the integer kind, so that class is loaded and initialized when an ad opens.
 * The four shared constants cover kinds 0 to 3.
 */
package app.ui.listeners2;

import app.media.ChannelHost;
import app.media.SettingsDialogActions;
import player.ads.EpisodeAdapter;

import com.appnext.core.callbacks.OnAdOpened;

public final class AdOpenedCallback implements OnAdOpened {

   public static final AdOpenedCallback KIND_ZERO = new AdOpenedCallback(0);
   public static final AdOpenedCallback KIND_ONE = new AdOpenedCallback(1);
   public static final AdOpenedCallback KIND_TWO = new AdOpenedCallback(2);
   public static final AdOpenedCallback KIND_THREE = new AdOpenedCallback(3);
   public final int kind;

   public AdOpenedCallback(int kind) {
	  this.kind = kind;
   }

   @Override
   public final void adOpened() {
	  // Only reads a static field of the matching holder class, which makes sure that class is initialized.
	  int value = this.kind;
	  // Kind 0 touches DownloadDialogHost.DetailsHost, 1 touches
	  // SettingsDialogActions.QueueMenuHolder and 2 touches ChannelHost.ChannelHostCallback. Any
	  // other kind, including 3, reads EpisodeViewHolder.defaultIndex, and every value read is
	  // discarded.
	  if (value != 0) {
		 if (value != 1) {
			if (value != 2) {
			   int flag = EpisodeAdapter.EpisodeViewHolder.defaultIndex;
			} else {
			   value = ChannelHost.ChannelHostCallback.CLASS_INIT;
			}
		 } else {
			value = SettingsDialogActions.QueueMenuHolder.CLASS_INIT;
		 }
	  } else {
		 value = DownloadDialogHost.DetailsHost.CLASS_INIT;
	  }
   }
}
