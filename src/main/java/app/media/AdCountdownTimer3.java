/*
 * Countdown shown in a dialog before an episode stream starts: a tick fills the dialog's web view,
 * and the finish closes the dialog and starts the stream. It shares the webViewLoaded flag and the
 * countDownTimer slot with the owner's outer object, so the page loads once per countdown and the
 * shared timer is cleared afterwards.
 */
package app.media;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorviria.android.R;
import com.lorviria.android.data.model.episode.LatestEpisodes;

import app.ui.AppConstants;

public class AdCountdownTimer3 extends CountDownTimer {
   public final ChannelHost.ChannelHostCallback owner;
   public final Dialog dialog;
   public final LatestEpisodes episodes;

   public void onFinish() {

   this.dialog.dismiss();

   this.owner.startStream(this.episodes);

    // Resetting the flag lets the next countdown load the page again. Cancelling and nulling the
    // shared slot leaves no old timer running.
    this.owner.outer.webViewLoaded = false;
    if (this.owner.outer.countDownTimer != null) {
       this.owner.outer.countDownTimer.cancel();
       this.owner.outer.countDownTimer = null;
    }

}

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onTick(long millisUntilFinished) {
   // This is checked on every tick, so the page loads on the first tick only and later ticks do
   // nothing.
   if (!this.owner.outer.webViewLoaded) {
       WebView webViewVideo = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
       WebSettings settings = webViewVideo.getSettings();
       settings.setJavaScriptEnabled(true);
       webViewVideo.setWebViewClient(new WebViewClient());
       WebSettings webSettings = webViewVideo.getSettings();
       webSettings.setSupportMultipleWindows(false);
       webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
       // A non-empty configured URL wins; a null or empty one falls back to the base URL with
       // "webview" appended.
       if (this.owner.outer.settingsManager.getSettings().getWebViewUrl() != null && !this.owner.outer.settingsManager.getSettings().getWebViewUrl().isEmpty()) {
           String url = this.owner.outer.settingsManager.getSettings().getWebViewUrl();
           webViewVideo.loadUrl(url);
        } else {
           String hello = AppConstants.BASE_URL + "webview";
           webViewVideo.loadUrl(hello);
        }
       this.owner.outer.webViewLoaded = true;
    }

}

   public AdCountdownTimer3(ChannelHost.ChannelHostCallback queueMenuHolder, long futureTick, long interval, Dialog dialog, LatestEpisodes episode) {
    super(futureTick, interval);
    this.owner = queueMenuHolder;
    this.dialog = dialog;
    this.episodes = episode;
   }
}
