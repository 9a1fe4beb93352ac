/*
 * Countdown timer that shows a web page ad inside a dialog and starts playback when time runs out.
 * The first tick loads the configured ad URL into the dialog's WebView and sets the activity's
 * isCastConnecting flag so later ticks skip the reload. onFinish dismisses the dialog, plays the
 * media, clears the flag and cancels the activity's stored countDownTimer.
 */
package ads.moviedetails;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.AppConstants;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;

public class WebViewAdTimer extends CountDownTimer {

    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public WebViewAdTimer(MovieDetailsActivity activity, long millisInFuture, long countDownInterval, Dialog dialog, Media media) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        activity.playMedia(media);
        // Resetting the flag lets the next timer load its page on its own first tick.
        activity.isCastConnecting = false;
        // The activity's stored timer is cancelled and nulled so a pending countdown cannot fire
        // after playback has started.
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
            activity.countDownTimer = null;
        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onTick(long millisUntilFinished) {
        // The flag makes the setup run once per countdown; CountDownTimer ticks right after start,
        // so the page loads immediately.
        if (!activity.isCastConnecting) {
            WebView web = dialog.findViewById(R.id.webViewVideoBeforeAds);
            web.getSettings().setJavaScriptEnabled(true);
            web.setWebViewClient(new WebViewClient());
            WebSettings webSettings = web.getSettings();
            // Multiple windows and script-opened windows are disabled, so the ad page stays inside
            // the dialog's WebView.
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty ad URL falls back to the base URL with "webview" appended.
            if (activity.appSettings.getSettings().getAdWebViewUrl() != null && !activity.appSettings.getSettings().getAdWebViewUrl().isEmpty()) {
                web.loadUrl(activity.appSettings.getSettings().getAdWebViewUrl());
            } else {
                web.loadUrl(AppConstants.BASE_URL + "webview");
            }
            activity.isCastConnecting = true;
        }
    }
}
