package app.media;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebView;

import com.lorviria.android.R;
import com.lorviria.android.data.model.episode.LatestEpisodes;

import app.ui.AppConstants;

/**
 * Countdown shown while an ad page plays inside the dialog. The reward is granted only when the
 * timer reaches its end.
 */
public class AdCountdownTimer extends CountDownTimer {
    public final ChannelHost.ChannelHostCallback host;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public AdCountdownTimer(ChannelHost.ChannelHostCallback host, long millisInFuture, long countDownInterval, Dialog dialog, LatestEpisodes episode) {
        super(millisInFuture, countDownInterval);
        this.host = host;
        this.dialog = dialog;
        this.episode = episode;
    }

    /**
     * Clearing isShowingAd lets the next countdown load the page again. The controller's timer is
     * cancelled and dropped so it is not reused.
     */
    @Override
    public void onFinish() {
        // Actualizar la interfaz gráfica después de que finalice el temporizador
        dialog.dismiss();
        host.rewardUser(this.episode);
        host.controller.isShowingAd = false;
        if (host.controller.timer != null) {
            host.controller.timer.cancel();
            host.controller.timer = null;
        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onTick(long millisUntilFinished) {
        // This flag makes the page load once per countdown: the first tick loads it and sets the
        // flag, and later ticks skip it. A null or empty custom URL falls back to the webview page
        // under BASE_URL.
        if (!host.controller.isShowingAd) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true); // Habilitar JavaScript si es necesario
            webView.setWebViewClient(new android.webkit.WebViewClient()); // Evitar que se abran nuevas ventanas

            // Configurar el WebView para que no se abra en una nueva ventana
            android.webkit.WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // Verificar si la URL personalizada es válida y no está vacía
            if (host.controller.configProvider.get().getCustomUrl() != null && !host.controller.configProvider.get().getCustomUrl().isEmpty()) {
                // Cargar la URL personalizada
                webView.loadUrl(host.controller.configProvider.get().getCustomUrl());
            } else {
                // Cargar la URL por defecto
                webView.loadUrl(AppConstants.BASE_URL + "webview");
            }
            host.controller.isShowingAd = true;
        }
    }
}
