/*
 * On a click it starts the settings activity from the context reached through host.outer, then
 * dismisses the dialog it was built with; the same path runs for every kind.
 */
package adapters;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lorviria.android.ui.settings.SettingsActivity;

import app.media.ChannelHost;

/**
 * The "go pro" row of a latest episode's unlock dialog (kind 4, an AdRewardHost): opens the
 * settings screen that offers the plans, then dismisses the dialog, as the other unlock dialogs do.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final ChannelHost.ChannelHostCallback host;
    public final Dialog dialog;
    public final int kind;

    public ActionClickListener(ChannelHost.ChannelHostCallback host, Dialog dialog, int kind) {
        this.host = host;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        host.outer.context.startActivity(new Intent(host.outer.context, SettingsActivity.class));
        // Dismissing after the start call leaves the dialog closed by the time the user comes back
        // from settings.
        dialog.dismiss();
    }
}
