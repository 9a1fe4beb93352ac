/*
 * Handles a click on one quality entry in a list dialog. It passes the episode, the source
 * position and the chosen option's link to the owner, then hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.model.ShowEpisode;
import app.model.StreamSource;
import app.quality.QualityOption;

public final class DialogActionListener3 implements View.OnClickListener {

    public final Dialog dialog;
    public final ArrayList items;
    public final int index;
    public final ShowEpisode dataSource;
    public final QualityListCallback controller;
    public final int position;


    public DialogActionListener3(QualityListCallback vv, ShowEpisode videoFile, int position, ArrayList list, int ii, Dialog dequeue) {
        this.controller = vv;
        this.dataSource = videoFile;
        this.position = position;
        this.items = list;
        this.index = ii;
        this.dialog = dequeue;
    }

    @Override
    public final void onClick(View v) {
        QualityListCallback vv = controller;
        ShowEpisode videoFile = dataSource;
        int position = this.position;
        ArrayList list = items;
        int ii = this.index;
        Dialog dequeue = dialog;
        // The link comes from the option at index, and the source object is the episode's video at
        // position. Both indices must be in range.
        vv.owner.onSourceSelected(videoFile, position, ((QualityOption) list.get(ii)).link, (StreamSource) videoFile.getVideos().get(position));
        dequeue.hide();
    }
}
