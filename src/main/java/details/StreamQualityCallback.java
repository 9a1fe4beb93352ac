/*
 * Receives the quality list for a stream link and leads to the download choice dialog. When the
 * flag is true, it shows a picker whose labels follow list order and passes taps to
 * ServerChoiceClickListener with action 1. When the flag is false, the first entry's url goes
 * straight to showDownloadOptions.
 */
package details;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lorviria.android.R;

import java.util.ArrayList;

import app.media.ServerChoiceClickListener;

import links.LinkLoader;

import app.quality.QualityOption;

import app.stream.StreamLink;

public class StreamQualityCallback implements LinkLoader.QualityCallback {
    public final StreamLink media;
    public final DownloadAdapter.DownloadViewHolder holder;

    public StreamQualityCallback(DownloadAdapter.DownloadViewHolder holder, StreamLink media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onQualities(ArrayList<QualityOption> qualities, boolean size) {
        if (size) {
            if (qualities != null) {
                // Labels keep list order, so a tapped index selects the same QualityOption.
                CharSequence[] options = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    options[i] = qualities.get(i).name;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.outer().context, R.style.MyAlertDialogTheme);
                String title = holder.outer().context.getString(R.string.select_qualities);
                builder.setTitle(title);
                builder.setCancelable(true);
                ServerChoiceClickListener listener = new ServerChoiceClickListener(this, media, qualities, 1);
                builder.setItems(options, listener);
                builder.show();
            } else {
                // A true flag with a null list shows only a short toast and opens no dialog.
                Toast.makeText(holder.outer().context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The list needs at least one entry, or get(0) throws. The first url travels in
            // showDownloadOptions' parameter named genre.
            DownloadAdapter.DownloadViewHolder.showDownloadOptions(holder, media, qualities.get(0).url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(holder.outer().context, "Error", Toast.LENGTH_SHORT).show();
    }
}
