/*
 * Countdown that shows a web page in a dialog while it runs and then starts the anime. The first
 * tick loads the page once, guarded by the controller's webViewLoaded flag. On finish it dismisses
 * the dialog, starts playback, and resets the shared flag and the timer on the controller.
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

public class QualityPickListener extends CountDownTimer {
    public final MediaPlaybackObserver owner;
    public final Dialog dialog;
    public final Media media;

    public QualityPickListener(MediaPlaybackObserver owner, long millisInFuture, long countDownInterval, Dialog dialog, Media media) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.dialog = dialog;
        this.media = media;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        // The flag makes later ticks do nothing. Because it lives on the controller, a new timer
        // does not reload the page until onFinish resets the flag.
        if (!owner.owner.controller.webViewLoaded) {
            WebView myWebView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            myWebView.getSettings().setJavaScriptEnabled(true);
            myWebView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = myWebView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured link falls back to baseUrl plus "webview".
            if (owner.owner.controller.settingsManager.getSettings().getWebviewLink() == null || owner.owner.controller.settingsManager.getSettings().getWebviewLink().isEmpty()) {
                myWebView.loadUrl(AppConstants.baseUrl + "webview");
            } else {
                myWebView.loadUrl(owner.owner.controller.settingsManager.getSettings().getWebviewLink());
            }
            owner.owner.controller.webViewLoaded = true;
        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        owner.owner.startAnime(media);
        owner.owner.controller.webViewLoaded = false;
        // Clears the controller's timer reference so a new countdown can be stored there. The null
        // check covers the case where no timer was stored.
        if (owner.owner.controller.countDownTimer != null) {
            owner.owner.controller.countDownTimer.cancel();
            owner.owner.controller.countDownTimer = null;
        }
    }
}
