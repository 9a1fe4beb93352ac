/*
 * Splash screen that loads a configured cover image and then takes one of three paths: if appInfo
 * is set, it shows a full-screen dialog naming that application; if the settings' VPN check equals
 * 1 and vpnDetected is true, it closes the task with a toast; otherwise it has SettingsViewModel
 * load settings, observes its settings, ads and VPN live data, and posts a DelayedTask to the main
 * looper. Follow-up work goes to listener and task objects built from this activity plus an
 * integer selector.
 */
package com.lorviria.android.ui.splash;

import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lorviria.android.R;
import com.lorviria.android.di.Injectable;
import com.lorviria.android.ui.viewmodels.SettingsViewModel;

import javax.inject.Inject;

import app.ui.listeners.ClickDispatcher;

import animation.Transitions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import databinding.ActivitySplashBinding;

import dialogs.DialogUtils;

import app.ui.listeners2.ActivityClickListener;
import app.ui.listeners2.ChangeObserver;

import com.bumptech.glide.Glide;

import app.ui.observers.SwitchObserver;

import settings.AppStateManager;
import settings.SettingsManager;

import startup.StartupHelper;

import tasks.DelayedTask;

import util.UiUtils;

public class SplashActivity extends AppCompatActivity implements Injectable {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public ApplicationInfo appInfo;
    public SettingsViewModel settingsViewModel;
    public ActivitySplashBinding binding;
    public static final int DEFAULT_FLAGS = 0;
    @Inject
    public SettingsManager settingsProvider;
    @Inject
    public AppStateManager appState;
    public boolean vpnDetected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate, so it happens ahead of the activity's own creation and
        // before the layout is inflated.
        StartupHelper.resolveSource(SplashActivity.this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        UiUtils.applyFullscreen(this, true,DEFAULT_FLAGS);
        UiUtils.attachToolbar(this, binding.posterImage);
        UiUtils.applyFullscreen(this, true,DEFAULT_FLAGS);

        // The URL comes from the injected settings, so injection must be complete by now;
        // skipMemoryCache keeps the bitmap out of Glide's memory cache while disk caching stays
        // automatic.
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(settingsProvider.getSettings().getSplashImage())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transition(Transitions.standard())
                .skipMemoryCache(true)
                .into(binding.coverImage);

        // A known application was detected: show the full-screen dialog naming it
        if (appInfo != null) {

            final String myApplicationName = appInfo.loadLabel(getPackageManager()).toString();
            final Dialog dialog = new Dialog(this);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_sniffer);
            dialog.setCancelable(true);

            // These params are filled from the dialog window, widened to MATCH_PARENT both ways,
            // and written back only after show().
            final WindowManager.LayoutParams layoutParams = com.appodeal.ads.api.c_2.c(0, dialog.getWindow());

            DialogUtils.copyWindowAttributes(dialog, layoutParams);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.findViewById(R.id.bt_close).setOnClickListener(new ClickDispatcher(this, 6));
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ActivityClickListener(this, 6));
            final TextView textView = dialog.findViewById(R.id.app_sniffer_name);
            // The label is loaded through the package manager, and a fixed suffix is appended.
            textView.setText(myApplicationName + " تم العتور !");
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);

        } else if (settingsProvider.getSettings().getVpnCheck()==1 && vpnDetected ) {
            // finishAffinity ends this activity and those below it in the task with the same
            // affinity, so nothing continues to a next screen.
            finishAffinity();
            Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show();
        } else {

            // The view model is created only on this path, so settingsViewModel stays null after
            // either earlier branch.
            this.settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
            this.settingsViewModel.loadSettings();
            this.settingsViewModel.settingsLiveData.observe(this, new SwitchObserver(this, 8));
            this.settingsViewModel.adsLiveData.observe(this, new ChangeObserver(this, 11));

            this.settingsViewModel.vpnLiveData.observe(this, data -> {
                vpnDetected = data;
            });

            // Selector 5 runs on the main thread after 2000 ms, whether or not loadSettings has
            // delivered a value by then.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(this, 5), 2000);
        }
    }
}
