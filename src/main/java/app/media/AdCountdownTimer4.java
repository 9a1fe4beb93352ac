/*
 * Drives the wait dialog shown before a featured series plays. Each tick checks the shared
 * webViewLoaded flag on holder.owner.episodeController, so the ad page loads once per countdown.
 * onFinish closes the dialog, starts playback through holder.owner.playMedia, and resets that flag
 * and the adapter's stored timer.
 */
package app.media;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;

import app.ui.AppConstants;

/**
 * The web-view countdown before a featured series plays: the page loads on the first tick; when
 * the count ends the dialog closes and the series plays.
 */
public class AdCountdownTimer4 extends CountDownTimer {
    public final MediaPlaybackObserver holder;
    public final Dialog dialog;
    public final Media media;

    public AdCountdownTimer4(MediaPlaybackObserver holder, long startTime, long interval, Dialog dialog, Media media) {
        super(startTime, interval);
        this.holder = holder;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onTick(long millisUntilFinished) {
        // onTick runs every interval, so the flag stops the page from reloading. The flag lives on
        // the adapter, not on this timer, and onFinish clears it.
        FeaturedAdapter adapter = holder.owner.episodeController;
        if (!adapter.webViewLoaded) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            webView.setWebViewClient(new WebViewClient());
            String url = adapter.settingsManager.getSettings().getAdWebViewUrl();
            // A null or empty ad URL in the settings falls back to the base URL followed by
            // "webview".
            webView.loadUrl(url != null && !url.isEmpty() ? url : AppConstants.baseUrl + "webview");
            adapter.webViewLoaded = true;
        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        holder.owner.playMedia(media);
        FeaturedAdapter adapter = holder.owner.episodeController;
        // Reset so that the next countdown's first tick loads the page again.
        adapter.webViewLoaded = false;
        if (adapter.countDownTimer != null) {
            adapter.countDownTimer.cancel();
            adapter.countDownTimer = null;
        }
    }
}
