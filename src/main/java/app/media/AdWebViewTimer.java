/*
 * A CountDownTimer that, on its first tick, loads an ad page into the dialog's WebView and, when
 * the countdown ends, dismisses the dialog and starts playback of the held media through
 * owner.detailsOwner. The adLoaded flag on owner.detailsOwner.outer is shared state. onTick sets
 * it so the page loads once per countdown, and onFinish clears it so the next timer can load the
 * page again.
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

/**
 * Shows the web ad in the dialog while counting down, then dismisses the dialog and hands the media back.
 */
public class AdWebViewTimer extends CountDownTimer {


    public final MediaSelectionObserver owner;
    public final Media media;
    public final Dialog dialog;

    public AdWebViewTimer(MediaSelectionObserver owner, long millisInFuture, long countDownInterval, Dialog dialog, Media media) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        owner.detailsOwner.playMedia(media);
        // Clearing the flag here lets the next countdown's first tick load the page again; the
        // outer adTimer is then cancelled and its reference dropped.
        owner.detailsOwner.outer.adLoaded = false;
        if (owner.detailsOwner.outer.adTimer != null) {
            owner.detailsOwner.outer.adTimer.cancel();
            owner.detailsOwner.outer.adTimer = null;
        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onTick(long millisUntilFinished) {

        // Ticks arrive every countDownInterval, so without this guard the page would reload on
        // each one.
        if (!owner.detailsOwner.outer.adLoaded) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());

            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

            // A configured ad URL wins; when it is null or empty, the page falls back to baseUrl
            // with "webview" appended.
            if (owner.detailsOwner.outer.adConfigProvider.getSettings().getAdWebViewUrl() != null && !owner.detailsOwner.outer.adConfigProvider.getSettings().getAdWebViewUrl().isEmpty())
                webView.loadUrl(owner.detailsOwner.outer.adConfigProvider.getSettings().getAdWebViewUrl());
            else
                webView.loadUrl(AppConstants.baseUrl + "webview");

            owner.detailsOwner.outer.adLoaded = true;
        }

    }
}
