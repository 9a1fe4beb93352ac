/*
 * Counts down while an ad page is shown in a dialog, then dismisses the dialog and unlocks the
 * chosen episode. The first tick sets up the dialog's WebView and loads either the ad URL from
 * settings or a fallback page under AppConstants.BASE_URL. It then sets the owner's shared
 * webViewLoaded flag so that later ticks skip that work. onFinish clears the flag and cancels and
 * nulls the owner's countDownTimer, so the next countdown starts with a fresh page load.
 */
package app.media;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.AppConstants;

import com.lorviria.android.data.model.episode.LatestEpisodes;

public class AdWaitTimer extends CountDownTimer {
    /**
     * host.owner carries the state shared across timers: the webViewLoaded flag, the
     * countDownTimer reference and the settings.
     */
    public final ChannelHost.ChannelHostCallback host;
    public final Dialog dialog;
    public final LatestEpisodes episodes;
    public final int position;

    public AdWaitTimer(ChannelHost.ChannelHostCallback host, long millisInFuture, long countDownInterval, Dialog dialog, LatestEpisodes episodes, int position) {
        super(millisInFuture, countDownInterval);
        this.host = host;
        this.dialog = dialog;
        this.episodes = episodes;
        this.position = position;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        host.unlockEpisode(episodes, position);
        // Resetting the flag lets the first tick of the next countdown load the page again; left
        // true, that countdown would skip loading.
        this.host.owner.webViewLoaded = false;
        if (this.host.owner.countDownTimer != null) {
            this.host.owner.countDownTimer.cancel();
            this.host.owner.countDownTimer = null;
        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onTick(long millisUntilFinished) {
        // Load the page only once per countdown
        if (!this.host.owner.webViewLoaded) {
            WebView webView = dialog.findViewById(com.lorviria.android.R.id.webViewVideoBeforeAds);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured URL falls back to BASE_URL + "webview".
            if (this.host.owner.settings.getSettings().getAdWebViewUrl() != null && !this.host.owner.settings.getSettings().getAdWebViewUrl().isEmpty())
                webView.loadUrl(this.host.owner.settings.getSettings().getAdWebViewUrl());
            else
                webView.loadUrl(AppConstants.BASE_URL + "webview");

            this.host.owner.webViewLoaded = true;
        }
    }
}
