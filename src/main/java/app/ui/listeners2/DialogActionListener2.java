/*
 * Handles a click on one row of a quality, host or option list. It resolves the chosen entry,
 * hands it to the matching playback helper, then hides the dialog that showed the list. Which
 * helper runs, and how owner, items, parent and dialog are cast, depends on kind; most kinds reach
 * the context and settingsManager through the owner's parent chain. The row position is fixed at
 * construction, so a list needs one instance per row. Kind 9 instead launches an external player
 * without hiding anything, and kind 10 forwards radio-button clicks to DialogMaker.m.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

import app.playback.QualitySelectionListener;
import app.playback.HistoryRecordHolder.DownloadSourceHolder.StreamItemDialogHandler;
import app.media.QualityCallback;
import app.media.QualityPickerCallback;
import app.media.QualityPickerCallback2;
import app.media.EpisodeSourceSubscriber;
import app.model.ShowEpisode;
import app.model.StreamSource;
import app.model2.Season;
import app.quality.QualityOption;
import app.ui.ViewUtils2;
import ads.seriedetails.EpisodeQualityCallback;
import home.response.HomeResponse;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.paypal.pyplcheckout.utils.DialogMaker;

import java.util.ArrayList;

public final class DialogActionListener2 implements View.OnClickListener {

    // Selects the action run on click; the other fields hold the values captured for that action.
    public final int kind;
    /**
     * Supplies the context and settings through its parent chain; for kind 8 its activity serves
     * as both.
     */
    public final Object owner;
    /**
     * For most kinds this is an ArrayList<QualityOption> indexed by position. It is a HomeResponse
     * for kind 2 and a RadioButton for kind 10.
     */
    public final Object items;
    /**
     * The item played: ShowEpisode for 0, LatestEpisodes for 1 to 4 and 8, Media for 5 to 7, the
     * title array for 9, and a RadioButton for 10.
     */
    public final Object parent;
    /**
     * Hidden after a choice in kinds 0 to 8. It is a RadioButton for kind 10, and kind 9 never
     * reads it.
     */
    public final Object dialog;
    /**
     * Zero-based index into items, or into the first episode's videos for kind 2.
     */
    public final int position;

    /**
     * Kinds 0 to 8 look up the entry before hiding, so an out-of-range position throws and leaves
     * the dialog visible.
     */
    @Override
    public final void onClick(android.view.View v) {
        switch (kind) {
            // ── 0 : DownloadDialogHost.DetailsHost.StreamHostCallbackItem ── quality selected → ViewUtils2.playEpisodeStream → dialog.hide()
            case 0: {
                // hide() only makes the dialog invisible, unlike dismiss(), so the same Dialog
                // object can be shown again.
                ViewUtils2.playEpisodeStream(
                        ((DownloadDialogHost.DetailsHost.StreamHostCallbackItem) owner).parent.outer.context,
                        ((ArrayList<QualityOption>) items).get(position).url,
                        (ShowEpisode) parent,
                        ((DownloadDialogHost.DetailsHost.StreamHostCallbackItem) owner).parent.outer.settingsManager);
                ((Dialog) dialog).hide();
                return;
            }
            // ── 1 : QualityCallback ── quality selected → ViewUtils2.playLatestEpisode
            case 1: {
                ViewUtils2.playLatestEpisode(
                        ((QualityCallback) owner).owner.outer.context,
                        ((ArrayList<QualityOption>) items).get(position).url,
                        (LatestEpisodes) parent,
                        ((QualityCallback) owner).owner.outer.settingsManager);
                ((Dialog) dialog).hide();
                return;
            }
            // ── 2 : EpisodeSourceSubscriber ── host selected → ViewUtils2.playLatestEpisodeVideo
            case 2: {
                // The link comes from the response's first episode, at video index position. The
                // episode passed on is the LatestEpisodes held in parent.
                ViewUtils2.playLatestEpisodeVideo(
                        ((EpisodeSourceSubscriber) owner).parent.outer.context,
                        ((StreamSource) ((ShowEpisode) ((HomeResponse) items).getEpisodes().get(0)).getVideos().get(position)).getLink(),
                        (LatestEpisodes) parent,
                        ((EpisodeSourceSubscriber) owner).parent.outer.settingsManager);
                ((Dialog) dialog).hide();
                return;
            }
            // ── 3 : QualityPickerCallback ── quality selected → ViewUtils2.playLatestEpisodeStream
            case 3: {
                ViewUtils2.playLatestEpisodeStream(
                        ((QualityPickerCallback) owner).parent.outer.context,
                        ((ArrayList<QualityOption>) items).get(position).url,
                        (LatestEpisodes) parent,
                        ((QualityPickerCallback) owner).parent.outer.settingsManager);
                ((Dialog) dialog).hide();
                return;
            }
            // ── 4 : QualityPickerCallback2 ── quality selected → loadEpisodeStream on the owner's parent
            case 4: {
                ((QualityPickerCallback2) owner).parent.loadEpisodeStream(
                        (LatestEpisodes) parent,
                        ((ArrayList<QualityOption>) items).get(position).url,
                        0);
                ((Dialog) dialog).hide();
                return;
            }
            // ── 5 : QualitySelectionListener ── quality selected → ViewUtils2.playSeasonEpisode
            // (first episode of the first season)
            case 5: {
                // The episode handed over is always the first of the first season, so an empty
                // season list or an empty first season throws IndexOutOfBoundsException.
                ViewUtils2.playSeasonEpisode(
                        ((QualitySelectionListener) owner).handler.outer.context,
                        ((ArrayList<QualityOption>) items).get(position).url,
                        (ShowEpisode) ((Season) ((Media) parent).getSeasons().get(0)).getEpisodes().get(0),
                        ((QualitySelectionListener) owner).handler.outer.settingsManager);
                ((Dialog) dialog).hide();
                return;
            }
            // ── 6 : StreamHostDialogHandler ── quality selected → ViewUtils2.playSeasonEpisodeStream
            case 6: {
                ViewUtils2.playSeasonEpisodeStream(
                        ((StreamItemDialogHandler.ItemHolder.StreamHostDialogHandler) owner).parent.outer.context,
                        ((ArrayList<QualityOption>) items).get(position).url,
                        (ShowEpisode) ((Season) ((Media) parent).getSeasons().get(0)).getEpisodes().get(0),
                        ((StreamItemDialogHandler.ItemHolder.StreamHostDialogHandler) owner).parent.outer.settingsManager);
                ((Dialog) dialog).hide();
                return;
            }
            // ── 7 : QualityDialogHandler ── quality selected → ViewUtils2.playMediaStream
            case 7: {
                ViewUtils2.playMediaStream(((StreamItemDialogHandler.ItemHolder.QualityDialogHandler) owner).parent.outer.context,
                        ((ArrayList<QualityOption>) items).get(position).url, (Media) parent,
                        ((StreamItemDialogHandler.ItemHolder.QualityDialogHandler) owner).parent.outer.settingsManager);
                ((Dialog) dialog).hide();
                return;
            }
            // ── 8 : EpisodeQualityCallback ── quality selected → ViewUtils2.playLatestEpisode
            case 8: {
                // The owner's activity supplies both the context and the settingsManager.
                ViewUtils2.playLatestEpisode(
                        ((EpisodeQualityCallback) owner).activity,
                        ((ArrayList<QualityOption>) items).get(position).url,
                        (LatestEpisodes) parent,
                        ((EpisodeQualityCallback) owner).activity.settingsManager);
                ((Dialog) dialog).hide();
                return;
            }
            // ── 9 : MX Player intent for the selected quality
            case 9: {
                ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) items;
                int position = this.position;
                CharSequence[] titles = (CharSequence[]) parent;
                android.content.Intent intent = new android.content.Intent("android.intent.action.VIEW");
                // The whole CharSequence array is put under "title", not one element. The activity
                // is started from the clicked view's context.
                intent.setDataAndType(android.net.Uri.parse(qualities.get(position).url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", titles);
                try {
                    v.getContext().startActivity(intent);
                } catch (android.content.ActivityNotFoundException notFound) {
                    // Player missing: open its store page instead
                    v.getContext().startActivity(new android.content.Intent("android.intent.action.VIEW", android.net.Uri.parse("market://details?id=com.mxtech.videoplayer.ad")));
                }
                return;
            }
            // ── 10 : DialogMaker ── radio-button selected → DialogMaker.m
            default:
                // Passes the three radio buttons, the index and the clicked view to DialogMaker.m.
                DialogMaker.m((DialogMaker) owner,
                        (RadioButton) items, (RadioButton) parent, (RadioButton) dialog, position, v);
                return;
        }
    }

    /**
     * @param owner    host object (the enclosing class)
     * @param items    first captured variable (quality list / response)
     * @param position selected index
     * @param parent   second captured variable (most often the episode or media)
     * @param dialog   the dialog closed via .hide()
     * @param kind     variant selecting the action
     */
    public DialogActionListener2(final Object owner, final Object items, final int position,
                                 final Object parent, final Dialog dialog, final int kind) {
        // The dialog parameter is typed Dialog, so kind 10, which stores a RadioButton there,
        // needs its own constructor.
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.parent = parent;
        this.dialog = dialog;
    }

    /** Kind 10 (DialogMaker.m): the three radio buttons and the selected index. */
    public DialogActionListener2(final DialogMaker parent, final RadioButton radioButton1, final RadioButton radioButton2,
                                 final RadioButton radioButton3, final int position) {
        // Kind 10 has no case of its own; it reaches the default branch, which is the DialogMaker
        // one.
        this.kind = 10;
        this.owner = parent;
        this.items = radioButton1;
        this.parent = radioButton2;
        this.dialog = radioButton3;
        this.position = position;
    }

    /** Kind 4 (loadEpisodeStream). */
    public DialogActionListener2(final QualityPickerCallback2 owner, final LatestEpisodes episode,
                                 final ArrayList<QualityOption> qualities, final int position, final Dialog dialog) {
        // The parameters run episode, qualities, position, dialog, unlike the general constructor,
        // which takes items before position and parent.
        this.kind = 4;
        this.owner = owner;
        this.parent = episode;
        this.items = qualities;
        this.position = position;
        this.dialog = dialog;
    }
}
