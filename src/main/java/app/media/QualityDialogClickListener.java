/*
 * Handles a tap on one quality in a picker built from sources. With player mode 1 it opens a
 * full-size bottom dialog with four player buttons. Each button carries the picker, the sources,
 * the tapped index, the episode and the dialog. Any other mode plays the chosen source's URL at
 * once through the picker's parent.
 */
package app.media;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.appodeal.ads.api.c_2;
import com.lorviria.android.R;
import com.lorviria.android.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.quality.QualityOption;
import app.ui.listeners2.DialogActionClickListener2;
import app.ui.listeners2.DialogChoiceListener;
import app.ui.listeners2.DialogOptionClickListener2;
import app.ui.listeners2.DialogActionListener2;
import app.api.UiHelpers;

public final class QualityDialogClickListener
    implements DialogInterface.OnClickListener
{
  public final QualityPickerCallback2 parent;

  /**
   * Raw list whose elements are cast to QualityOption when read, so any other element type throws
   * ClassCastException.
   */
  public final ArrayList sources;

  public final LatestEpisodes episodes;

  public QualityDialogClickListener(QualityPickerCallback2 qualityPickerCallback2, ArrayList arraylist, LatestEpisodes latestEpisodes) {
        super();
    this.parent = qualityPickerCallback2;
    this.sources = arraylist;
    this.episodes = latestEpisodes;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    QualityPickerCallback2 picker = this.parent;

    ArrayList arrayList = this.sources;

    LatestEpisodes latestEpisodes = this.episodes;

    // which is the tapped row: tapping the second entry gives 1 and selects sources.get(1).
    int which = i;
    if(picker.parent.outer.configProvider.getConfig().getPlayerMode() == 1) {
        Dialog dialog = new Dialog(picker.parent.outer.context);
        WindowManager.LayoutParams param = c_2.c(0,
                com.appodeal.ads.api.b_2.b(dialog, 1, R.layout.dialog_bottom_stream, false));
        UiHelpers.copyWindowAttributes(dialog, param);
        // Pinned to the bottom and stretched to fill the screen both ways.
        param.gravity = Gravity.BOTTOM;
        param.width = ViewGroup.LayoutParams.MATCH_PARENT;
        param.height = ViewGroup.LayoutParams.MATCH_PARENT;
        LinearLayout btn_vlc = dialog.findViewById(R.id.vlc);
        LinearLayout btn_mx = dialog.findViewById(R.id.mxPlayer);
        LinearLayout btn_easyplex = dialog.findViewById(R.id.easyplexPlayer);
        LinearLayout btn_webcast = dialog.findViewById(R.id.webCast);
        btn_vlc.setOnClickListener(new DialogActionClickListener2(picker, arrayList, which, latestEpisodes, dialog, 2));
        btn_mx.setOnClickListener(new DialogOptionClickListener2(picker, arrayList, which, latestEpisodes, dialog, 3));
        btn_webcast.setOnClickListener(new DialogChoiceListener(picker, arrayList, which, latestEpisodes, dialog, 3));
        // Unlike the other three listeners, this one takes the episode before the sources and gets
        // no trailing number.
        btn_easyplex.setOnClickListener(new DialogActionListener2(picker, latestEpisodes, arrayList, which, dialog));

        dialog.show();
        dialog.getWindow().setAttributes(param);
        com.applovin.impl.sdk.c.f_2.g(dialog, 6, dialog.findViewById(R.id.bt_close), param);

    } else {
        // Plays immediately with 0 as the third argument; an index outside sources throws
        // IndexOutOfBoundsException.
        picker.parent.playSource(latestEpisodes, ((QualityOption)arrayList.get(which)).url, 0);
    }
  }
}
