/*
 * Reacts to a choice in a list dialog, where which is the chosen row, and sends it to one of three
 * playback flows by kind. Kind 1 plays a Media from a QualityOption list and casts it when a Cast
 * session is connected. Kind 0 plays a LatestEpisodes from a QualityOption list. Every other kind
 * treats list as a HomeResponse and plays the which-th video of its first episode for a History
 * entry, first applying that video's header and user agent to AppConstants. When the settings'
 * external player mode is 1 and no earlier branch applies, a bottom dialog with four player
 * options is built.
 */
package app.media;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ui.listeners2.ActionClickListener2;
import app.ui.listeners2.ActionClickListener7;
import app.ui.listeners2.DialogActionClickListener2;
import app.ui.listeners2.DialogActionListener2;
import app.ui.listeners2.DialogChoiceListener;
import app.ui.listeners2.DialogClickListener;
import app.ui.listeners2.DialogDismissClickListener;
import app.ui.listeners2.DialogOptionClickListener2;
import app.ui.listeners2.DismissClickListener;
import app.ui.listeners2.PlayerOptionClickListener;
import loader.LinkLoader;
import app.playback.PlayerLaunchClickListener;
import app.playback.QualitySelectionListener;
import app.quality.QualityOption;
import home.response.HomeResponse;
import app.stream.HistoryAdapter;
import app.stream.ServerResolveCallback;
import app.ui.AppConstants;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;
import java.util.Objects;

public final class StreamSourceDialogListener
        implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object list;
    public final Object item;

    /**
     * A general constructor; onClick casts list and item by kind: a QualityOption list and a
     * LatestEpisodes for kind 0, a HomeResponse and a History for the default.
     */
    public StreamSourceDialogListener(Object owner, Object list, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
        this.item = item;
    }

    /**
     * Fixes kind 1, storing the media in item and the quality list in list to match the casts in
     * case 1.
     */
    public StreamSourceDialogListener(QualitySelectionListener qualityCallback, Media media, ArrayList list) {
        this.kind = 1;
        this.owner = qualityCallback;
        this.item = media;
        this.list = list;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {

            case 1: {
                QualitySelectionListener qualityCallback = (QualitySelectionListener)this.owner;
                Media media = (Media)this.item;
                ArrayList arrayList = (ArrayList)this.list;
                CastContext castContext = CastContext.getSharedInstance(qualityCallback.middle.outer.context);
                Session castSession = castContext.getSessionManager().getCurrentCastSession();
                // A connected Cast session takes priority over everything else: the stream goes to
                // castStream and no player dialog is shown.
                if (castSession != null && castSession.isConnected()) {
                    // which indexes the quality list directly; for example, row 0 casts the first
                    // option's url.
                    qualityCallback.middle.castStream(media, ((QualityOption)arrayList.get(which)).url);
                } else if (qualityCallback.middle.outer.settingsManager.getSettings().getExternalPlayerMode() == 1) {
                    Dialog dialog = new Dialog(qualityCallback.middle.outer.context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    // Back presses and outside taps cannot dismiss the dialog, which leaves the
                    // close button wired below as the way out.
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    // The params start as a copy of the dialog window's attributes, so applying
                    // them after show changes only gravity, width and height.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout linearLayout = (LinearLayout)dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout4 = (LinearLayout)dialog.findViewById(R.id.webCast);

                    // Each of the four option rows gets its own listener that carries the same
                    // quality list, chosen index, media and dialog.
                    linearLayout.setOnClickListener(new DialogClickListener(qualityCallback, arrayList, which, media, dialog, 6));
                    linearLayout2.setOnClickListener(new DialogActionClickListener2(qualityCallback, arrayList, which, media, dialog, 9));
                    linearLayout4.setOnClickListener(new DialogOptionClickListener2(qualityCallback, arrayList, which, media, dialog, 9));
                    linearLayout3.setOnClickListener(new DialogChoiceListener(qualityCallback, media, arrayList, which, dialog, 8));



                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    View view = dialog.findViewById(R.id.bt_close);
                    view.setOnClickListener(new DismissClickListener(dialog, 5));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    // In-app playback passes the media's own playback extra along with the chosen
                    // url.
                    qualityCallback.middle.playStream(
                            media,
                            ((QualityOption)arrayList.get(which)).url,
                            media.getPlaybackExtra()
                            );
                }
                break;
            }
            case 0: {
                QualityPickerCallback qualityPickerCallback = (QualityPickerCallback) this.owner;
                ArrayList arrayList = (ArrayList) this.list;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.item;
                // Unlike kind 1 there is no Cast check: mode 1 shows the player picker, and any
                // other value plays at once.
                if (qualityPickerCallback.parent.outer.settingsManager.getSettings().getExternalPlayerMode() == 1) {
                    Dialog dialog = new Dialog(qualityPickerCallback.parent.outer.context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                    linearLayout.setOnClickListener(new DialogActionListener2(qualityPickerCallback, arrayList, which, latestEpisodes, dialog, 3));
                    linearLayout2.setOnClickListener(new ActionClickListener2(qualityPickerCallback, arrayList, which, latestEpisodes, dialog, 4));
                    // This row uses the QualityPickerCallback constructor of
                    // DialogOptionClickListener, which fixes its kind to 1, so the click starts
                    // the latest-episode stream for the chosen option.
                    linearLayout4.setOnClickListener(new DialogOptionClickListener(qualityPickerCallback, arrayList, which, latestEpisodes, dialog));
                    linearLayout3.setOnClickListener(new PlayerOptionClickListener(qualityPickerCallback, latestEpisodes, arrayList, which, dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    View view = dialog.findViewById(R.id.bt_close);
                    view.setOnClickListener(new DialogDismissClickListener(dialog, 4));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    // Plays the chosen option's url through the parent handler without a picker
                    // dialog.
                    ChannelHost.ChannelHostCallback.playEpisode(qualityPickerCallback.parent, latestEpisodes, ((QualityOption) arrayList.get(which)).url);
                }
                break;
            }
            default: {
                HistoryAdapter.HistoryHolder.HistoryClickListener historyClickListener = (HistoryAdapter.HistoryHolder.HistoryClickListener) this.owner;
                HomeResponse homeResponse = (HomeResponse) this.list;
                History history = (History) this.item;
                // Throws NullPointerException if the owner is null, before any of its fields is
                // read.
                Objects.requireNonNull(historyClickListener);
                // The chosen video's header and user agent are copied into the static AppConstants
                // fields only when they are non-empty, so a null or empty value leaves whatever an
                // earlier playback stored there.
                if (homeResponse.getEpisodes().get(0).getVideos().get(which).getHeader() != null && !homeResponse.getEpisodes().get(0).getVideos().get(which).getHeader().isEmpty()) {

                    AppConstants.header = homeResponse.getEpisodes().get(0).getVideos().get(which).getHeader();
                }
                if (homeResponse.getEpisodes().get(0).getVideos().get(which).getUserAgent() != null && !homeResponse.getEpisodes().get(0).getVideos().get(which).getUserAgent().isEmpty()) {

                    AppConstants.userAgent = homeResponse.getEpisodes().get(0).getVideos().get(which).getUserAgent();

                }

                // The video's flags choose the path in order. If embed is 1, EmbedActivity opens
                // with the raw link. Otherwise, if supportedHosts is 1, the link is resolved
                // first. Failing both, the external player mode decides between the picker dialog
                // and direct playback. A video with both flags set takes only the embed path.
                if (homeResponse.getEpisodes().get(0).getVideos().get(which).getEmbed() == 1) {
                    Intent intent = new Intent(historyClickListener.middle.outer.context, EmbedActivity.class);
                    intent.putExtra("link", homeResponse.getEpisodes().get(0).getVideos().get(which).getLink());
                    historyClickListener.middle.outer.context.startActivity(intent);
                } else if (homeResponse.getEpisodes().get(0).getVideos().get(which).getSupportedHosts() == 1) {
                    // A new loader replaces the outer object's previous one on each choice, and
                    // its callback is set before load, so the result for this video index reaches
                    // ServerResolveCallback.
                    historyClickListener.middle.outer.linkLoader = new resolver.LinkLoader(historyClickListener.middle.outer.context);
                    // A non-empty resolver config is copied into the static LinkLoader field,
                    // otherwise the earlier static value stays; the base URL is always set.
                    if (historyClickListener.middle.outer.settingsManager.getSettings().getResolverConfig() != null && !historyClickListener.middle.outer.settingsManager.getSettings().getResolverConfig().isEmpty()) {
                        LinkLoader.resolverConfig = historyClickListener.middle.outer.settingsManager.getSettings().getResolverConfig();
                    }
                    LinkLoader.baseUrl = AppConstants.baseUrl;
                    historyClickListener.middle.outer.linkLoader.callback = new ServerResolveCallback(new HistoryAdapter.HistoryHolder.ActionHolder(historyClickListener.middle), homeResponse, history, which);
                    historyClickListener.middle.outer.linkLoader.load(homeResponse.getEpisodes().get(0).getVideos().get(which).getLink());
                } else if (historyClickListener.middle.outer.settingsManager.getSettings().getExternalPlayerMode() == 1) {
                    Dialog dialog = new Dialog(historyClickListener.middle.outer.context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // On this path the web-cast row gets ActionClickListener7 without the dialog,
                    // and the first row's listener wraps the holder and history in a ShareTarget.
                    linearLayout4.setOnClickListener(new ActionClickListener7(historyClickListener, homeResponse, which, 1));
                    linearLayout.setOnClickListener(new app.media.PlayerLaunchClickListener(new HistoryAdapter.HistoryHolder.ShareTarget(historyClickListener.middle, history), homeResponse, which, dialog, 3));
                    linearLayout2.setOnClickListener(new PlayerLaunchClickListener(historyClickListener, homeResponse, which, dialog,3));
                    linearLayout3.setOnClickListener(new DialogChoiceListener(historyClickListener, homeResponse, history, which, dialog, 13));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    View view = dialog.findViewById(R.id.bt_close);
                    view.setOnClickListener(new DismissClickListener(dialog, 8));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    // Direct playback hands the holder, response, history, index and the chosen
                    // video's raw link to HistoryAdapter.HistoryHolder.playSource.
                    HistoryAdapter.HistoryHolder.playSource(historyClickListener.middle, homeResponse, history, which, homeResponse.getEpisodes().get(0).getVideos().get(which).getLink());
                }
                break;
            }
        }
    }
}
