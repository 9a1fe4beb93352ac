/*
 * Receives the qualities found for an episode and either plays one directly or lets the user pick.
 * When multiple is set, a non-null list becomes a titled, cancelable dialog whose items are the
 * quality labels, handled by QualityDialogClickListener. Otherwise the first entry's URL is played
 * at position 0 and logged.
 */
package app.media;

import android.widget.Toast;


import com.lorviria.android.R;
import com.lorviria.android.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import links.LinkLoader;
import app.quality.QualityOption;

public class QualityPickerCallback2 implements LinkLoader.QualityCallback {
   public final ChannelHost.ChannelHostCallback parent;
   public final LatestEpisodes episodes;

   public QualityPickerCallback2(ChannelHost.ChannelHostCallback handler, LatestEpisodes episode) {
      this.parent = handler;
      this.episodes = episode;
   }

   @Override
   public void onQualities(ArrayList<QualityOption> qualities, boolean multiple) {
      if (multiple) {
         if (qualities != null) {
            // Labels keep list order, so dialog item i maps back to qualities.get(i).
            CharSequence[] qualities0 = new CharSequence[qualities.size()];
            for (int q = 0; q < qualities.size(); q++) {
               qualities0[q] = qualities.get(q).quality;
            }

            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.parent.outer.context, R.style.MyAlertDialogTheme);
            builder.setTitle("Select Source Quality");
            builder.setCancelable(true);

            QualityDialogClickListener listener = new QualityDialogClickListener(this, qualities, this.episodes);
            builder.setItems(qualities0, listener);
            builder.show();
         } else {
            Toast.makeText(this.parent.outer.context, "NULL", Toast.LENGTH_SHORT).show();
         }
      } else {
         // This branch needs at least one entry; a null or empty list throws here.
         parent.playEpisodeUrl(this.episodes, qualities.get(0).url, 0);
         String url = "URL IS :" + qualities.get(0).url;
         ts.a_2.a.e(url, new Object[0]);
      }
   }

   public void onError() {
      Toast.makeText(parent.outer.context, "Error", Toast.LENGTH_SHORT).show();
   }
}
