/*
 * Receives the quality list resolved for a latest episode and either asks the user to pick one or
 * plays the first. With execute true, a non-null list fills a cancelable AlertDialog with the
 * quality labels in list order, and a StreamDialogClickListener holding the same list receives the
 * taps. A null list only shows a "NULL" toast. With execute false, the first entry's URL goes
 * straight to ChannelHost.ChannelHostCallback.playStream.
 */
package app.media;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.links.LinkLoader;
import app.quality.QualityOption;
import app.ui.listeners2.StreamDialogClickListener;

import com.lorviria.android.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public class QualitySelectCallback implements LinkLoader.QualityCallback {

	public final ChannelHost.ChannelHostCallback host;
	public final LatestEpisodes episodes;

	public QualitySelectCallback(ChannelHost.ChannelHostCallback host, LatestEpisodes episodes) {
		this.host = host;
        this.episodes = episodes;
    }

	@Override
    public void onQualities(ArrayList<QualityOption> qualityOptions, boolean execute) {
        if (execute) {
            if (qualityOptions != null) {
                // Labels keep list order, so a tapped item's index is also its index in
                // qualityOptions: with labels ["480p", "720p"], tapping 720p gives index 1.
                CharSequence[] quality_ = new CharSequence[qualityOptions.size()];
                for (int i3 = 0; i3 < qualityOptions.size(); i3++) {
                    quality_[i3] = qualityOptions.get(i3).quality;
                }
                AlertDialog.Builder dialog = new AlertDialog.Builder(host.owner.context, com.lorviria.android.R.style.MyAlertDialogTheme);
                String title = host.owner.context.getString(com.lorviria.android.R.string.select_qualities);
                dialog.setTitle(title);
                dialog.setCancelable(true);
                StreamDialogClickListener choiceListener = new StreamDialogClickListener(this, episodes, qualityOptions, 2);
                dialog.setItems(quality_, choiceListener);
                dialog.show();
            } else {
                Toast.makeText(host.owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // This branch reads entry 0 without a check, so the list must be non-null and
            // non-empty.
            ChannelHost.ChannelHostCallback.playStream(host, episodes, qualityOptions.get(0).url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(host.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
