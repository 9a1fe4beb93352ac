/*
 * Starts the holder's player for one episode from a player-choice dialog and then hides the
 * dialog. index is passed to startPlayer as the episode position, and position picks the
 * StreamSource in serie.getVideos() whose link and object are handed over.
 */
package ads.seriedetails;

import android.app.Dialog;
import android.view.View;

import app.model.ShowEpisode;
import app.model.StreamSource;

public final class StreamPlayDialogClickListener implements View.OnClickListener {

    public final RewardedAdManager.RewardedAdHandler holder;
    public final ShowEpisode serie;
    public final int index;
    public final int position;
    public final Dialog dialog;

    public StreamPlayDialogClickListener(RewardedAdManager.RewardedAdHandler holder, ShowEpisode serie, int index, int position, Dialog dialog) {
        this.holder = holder;
        this.serie = serie;
        this.index = index;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        RewardedAdManager.RewardedAdHandler holder = this.holder;
        ShowEpisode serie = this.serie;
        int index = this.index;
        int position = this.position;
        Dialog dialog = this.dialog;
        holder.startPlayer(
                serie,
                index,
                ((StreamSource) serie.getVideos().get(position)).getLink(),
                ((StreamSource) serie.getVideos().get(position)));
        // The dialog is hidden only after startPlayer returns, so an exception there leaves it
        // showing.
        dialog.hide();
    }
}
