/*
 * A click handler for two settings rows, chosen by mode. Mode 0 shows an aspect-ratio picker and
 * passes the chosen index, with the label list, to ShareClickListener kind 3. Any other mode opens
 * the configured website in a browser. The activity is typed as SettingsActivity so the default
 * branch can reach its settingsManager.
 */
package app.settings.listener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.player.listeners.ShareClickListener;

import com.lorviria.android.R;
import com.lorviria.android.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class AspectRatioClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsActivity activity;

    public AspectRatioClickListener(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Activity act = activity;
                // The order of the labels sets the index passed back: default, 4:3, 16:9,
                // fullscreen, then room. Keep it aligned with ShareClickListener kind 3.
                ArrayList<String> _list = new ArrayList<String>();
                _list.add(act.getString(R.string.player_default));
                _list.add(act.getString(R.string.player_43));
                _list.add(act.getString(R.string.player_169));
                _list.add(act.getString(R.string.player_fullscreen));
                _list.add(act.getString(R.string.player_room));
                // The labels are copied into an array because AlertDialog.setItems takes an array,
                // and the dialog reports the tapped index to the listener.
                String[] cName = new String[_list.size()];
                for (int i = 0; i < (int) (_list.size()); i++) {
                    cName[i] = String.valueOf(_list.get((int) i));
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(act, R.style.MyAlertDialogTheme);
                builder.setTitle("Aspect Ratio..");
                // Being cancelable lets back or an outside tap close the picker without any choice
                // reaching the listener.
                builder.setCancelable(true);
                builder.setItems(cName, new ShareClickListener(act, _list, 3));
                builder.show();
                break;
            default:
                SettingsActivity act1 = activity;
                // A null or blank URL, including all spaces such as "  ", opens the fixed author
                // page instead of the configured one.
                if (act1.settingsManager.getSettings().getWebsiteUrl() != null && !act1.settingsManager.getSettings().getWebsiteUrl().trim().isEmpty()) {
                    act1.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(act1.settingsManager.getSettings().getWebsiteUrl())));
                } else {
                    act1.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://codecanyon.net/user/example-author")));
                }
                break;
        }
    }
}
