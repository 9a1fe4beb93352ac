/*
 * Opens the address passed in the "link" intent extra inside a WebView that fills the activity's
 * data-bound layout, drawn under a transparent status bar. The WebView is allowed to use cookies,
 * including third-party ones, and JavaScript, and it sends the user agent taken from the injected
 * app configuration.
 */
package com.lorviria.android.ui.player.activities;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lorviria.android.R;

import app.ui.ViewUtils2;

import injection.ActivityInjector;
import javax.inject.Inject;

import app.databinding.AbstractWebBinding;

import settings.AppContainer;

public class EmbedActivity extends AppCompatActivity {

    public AbstractWebBinding binding;

    @Inject public AppContainer appConfig;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Injection runs before anything else so that appConfig is set when the user agent is read
        // from it below.
        ActivityInjector.inject(this);
        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_embed);

        Window window = getWindow();
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        ViewUtils2.configureWindow(this, true, 0);

        // This is null if the extra is absent, and the value is passed to loadUrl without checks.
        String link = getIntent().getStringExtra("link");

        CookieManager.getInstance().setAcceptCookie(true);
        // Third-party cookie acceptance is set per WebView, so this needs the binding's webView,
        // which exists only after setContentView.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true);

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient());

        binding.webView.getSettings().setUserAgentString(appConfig.getConfig().getUserAgent());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setAllowContentAccess(true);
        binding.webView.getSettings().setBlockNetworkImage(false);
        // Loading comes last, so the first page request already uses the settings applied above.
        binding.webView.loadUrl(link);

    }
}
