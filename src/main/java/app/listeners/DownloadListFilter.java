/*
 * A queue page that also carries a DownloadListSource and a Predicate over InfoAndPieces. The
 * predicate calls this page's shows, so a subclass that overrides shows changes the filter too.
 * viewModel and downloadFilter are the same objects as source and filter.
 */
package app.listeners;

import com.lorviria.android.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import io.reactivex.functions.Predicate;

/**
 * A downloads page that lists the downloads through a filter: filter keeps the ones this page
 * shows (those the queue page's shows() accepts), and source narrows them further by category,
 * status, date, search and order.
 */
public class DownloadListFilter extends DownloadQueueFragment {
    public static final int defaultFlag = 0;
    public static final int SHARE_MODE = 0;
    public static final int classInit = 0;
    public static final int mode = 0;

    public final DownloadListSource source = new DownloadListSource();
    /** The same source under the name the list pipelines read it by. */
    public final DownloadListSource viewModel = source;
    public final Predicate<InfoAndPieces> filter = item -> shows(item.info);
    public final Predicate<InfoAndPieces> downloadFilter = filter;
}
