/*
 * A click listener that captures one episode and its list position at construction. On every click
 * it passes both to the host's onItemClick and ignores the clicked view. The position used is the
 * one stored when the listener was built, not one looked up at click time.
 */
package app.ui.listeners2;

import android.view.View;

import app.model.ShowEpisode;

public final class PositionClickListener implements View.OnClickListener
{
    public final ShowEpisode item;
    public final DownloadDialogHost.DetailsHost handler;
    public final int position;

    public PositionClickListener(final DownloadDialogHost.DetailsHost handler,
                                 final ShowEpisode item,
                                 final int position)
    {
        this.handler = handler;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(final View v)
    {
        handler.onItemClick(item, position);
    }

}
