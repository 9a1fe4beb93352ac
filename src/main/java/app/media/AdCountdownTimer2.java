/*
 * Counts down while a web ad is shown in a dialog before a media item plays. The first tick sets
 * up the dialog's WebView and loads the ad page. A webViewLoaded flag on the holder's shared outer
 * object makes later ticks skip the reload. When the countdown ends, onFinish closes the dialog
 * and starts playback of the stored media through holder.parent. It then clears the flag for the
 * next run and cancels the outer object's stored timer and drops it.
 */
package app.media;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.AppConstants;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;

public class AdCountdownTimer2 extends CountDownTimer
{
    public final Dialog dialog;
    public final Media media;
    public final MediaPlaySubscriber holder;

    public AdCountdownTimer2(MediaPlaySubscriber adapterPlay, long startTime, long interval, Dialog dialog, Media media) {
        super(startTime, interval);
        this.holder = adapterPlay;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {
        // The flag lives on the shared outer object, not on this timer, so only the first tick
        // after it is cleared loads the page and every later tick does nothing.
        if (!holder.parent.outer.webViewLoaded) {
            WebView wv = (WebView) dialog.findViewById(R.id.webViewVideoBeforeAds);
            WebSettings webSettings = wv.getSettings();
            webSettings.setJavaScriptEnabled(true);
            wv.setWebViewClient(new WebViewClient());
            WebSettings webSettings3 = wv.getSettings();
            webSettings3.setSupportMultipleWindows(false);
            webSettings3.setJavaScriptCanOpenWindowsAutomatically(false);
            // The configured ad URL is used only when it is non-null and non-empty; otherwise the
            // page comes from the base URL with "webview" appended.
            if (holder.parent.outer.settingsManager.getSettings().getAdWebViewUrl() != null && !holder.parent.outer.settingsManager.getSettings().getAdWebViewUrl().isEmpty()) {
                wv.loadUrl(holder.parent.outer.settingsManager.getSettings().getAdWebViewUrl());
            } else {
                wv.loadUrl(AppConstants.baseUrl + "webview");
            }
            holder.parent.outer.webViewLoaded = true;
        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        int state = FeaturedAdapter.AnimeStreamHolder.DEFAULT_STATE;
        holder.parent.startPlayback(media);
        // Cleared so that the next countdown loads the ad page again.
        holder.parent.outer.webViewLoaded = false;
        CountDownTimer countDownTimer = holder.parent.outer.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            holder.parent.outer.countDownTimer = null;
        }
    }
}
