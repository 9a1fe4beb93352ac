/*
 * Keeps the ListView that the AutoScrollListener base is built on, in a public field so callers
 * can reach it.
 */
package app.ui.support;

import android.widget.ListView;

/**
 * The auto-scroller of a ListView: scrolls the list while a drag holds near its top or bottom
 * edge.
 */
public class DownloadClickListener extends AutoScrollListener {
    public final ListView listView;

    public DownloadClickListener(ListView listView) {
        super(listView);
        this.listView = listView;
    }
}
