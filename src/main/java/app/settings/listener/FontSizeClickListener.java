/*
 * A click handler for two settings rows, chosen by mode. Mode 0 shows a picker of seven font sizes
 * and passes the chosen index and the label list to DialogClickHandler kind 1. Any other mode
 * opens the configured website, or a fixed fallback page when the configured URL is empty.
 */
package app.settings.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.media.DialogClickHandler;

import com.lorviria.android.R;
import com.lorviria.android.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class FontSizeClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsActivity activity;

    public FontSizeClickListener(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                SettingsActivity settingsActivity = activity;
                ArrayList<String> _list = new ArrayList<String>();
                // The labels keep their "f" suffix, and this same list goes to the handler, so it
                // receives the exact strings shown. For example, index 3 selects "16f".
                _list.add("10f");
                _list.add("12f");
                _list.add("14f");
                _list.add("16f");
                _list.add("20f");
                _list.add("24f");
                _list.add("30f");
                String[] cName = new String[_list.size()];
                for (int i = 0; i < (int) (_list.size()); i++) {
                    cName[i] = String.valueOf(_list.get((int) i));
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(settingsActivity, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.fonts_size);
                builder.setCancelable(true);
                builder.setItems(cName,new DialogClickHandler(settingsActivity, _list, 1));
                builder.show();
                break;
            default:
                SettingsActivity _activity = activity;
                // Only an empty URL falls back here. Unlike the aspect-ratio listener this check
                // does not trim, so "  " is parsed as given.
                if (_activity.settingsManager.getSettings().getWebsiteUrl().isEmpty()) {
                    _activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://codecanyon.net/user/example-author")));
                } else {
                    _activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(_activity.settingsManager.getSettings().getWebsiteUrl())));
                }
                break;
        }
    }
}
