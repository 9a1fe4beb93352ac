/*
 * A LiveData observer with two uses, chosen by mode. Mode 0 takes a list of LanguageItem and shows
 * a picker of their names, passing the tapped index and the list to ShareClickListener kind 2. Any
 * other mode takes an AccountInfo and, when it is non-null, shows a toast saying the subscription
 * has ended.
 */
package app.settings.listener;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.player.listeners.ShareClickListener;

import com.lorviria.android.R;
import com.lorviria.android.ui.settings.SettingsActivity;

import account.AccountInfo;

import java.util.List;

import external.LanguageItem;

public final class SettingsObserver implements Observer {
    public final int mode;
    public final SettingsActivity activity;

    public SettingsObserver(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        switch (mode) {
            case 0:
                SettingsActivity settingsActivity = activity;
                List<LanguageItem> _list = (List<LanguageItem>) data;
                String[] cName = new String[_list.size()];
                // Names are read in list order, so a tapped index points to the same LanguageItem
                // in _list. An empty list gives a dialog with a title and no rows.
                for (int i = 0; i < (int) (_list.size()); i++) {
                    cName[i] = String.valueOf(_list.get((int) i).getName());
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(settingsActivity, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.default_lang_substitles);
                builder.setCancelable(true);
                builder.setItems(cName, new ShareClickListener(settingsActivity, _list, 2));
                builder.show();
                break;
            default:
                SettingsActivity act = activity;
                AccountInfo info = (AccountInfo) data;
                // A null value, which LiveData can deliver, shows nothing.
                if (info != null) {
                    Toast.makeText(act, "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
