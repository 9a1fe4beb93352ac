/*
 * View model holding a downloads list's criteria. The three predicate filters start out passing
 * every item, and searchQuery starts out null. The comparator starts with date added, newest
 * first.
 */
package app.listeners;

import androidx.lifecycle.ViewModel;

import com.lorviria.android.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import app.ads.DispatchingCallback;
import app.ui.sorting.DownloadSorting;
import app.ui.sorting.Sorting;
import app.ui.sorting.SortComparator;
import io.reactivex.functions.Predicate;

/**
 * What a downloads list shows: the items that pass its category, status, date-added and search
 * filters (the search matches searchQuery in the file name or description), in comparator's order.
 */
public class DownloadListSource extends ViewModel {
    public String searchQuery;
    public Predicate<InfoAndPieces> categoryFilter = item -> true;
    public Predicate<InfoAndPieces> statusFilter = item -> true;
    public Predicate<InfoAndPieces> dateAddedFilter = item -> true;
    /**
     * Built with this source as its target and kind 4.
     */
    public final DispatchingCallback searchFilter = new DispatchingCallback(this, 4);
    public SortComparator comparator = new SortComparator(
            new DownloadSorting(DownloadSorting.SortingColumns.dateAdded, Sorting.Direction.DESC));
    /** The same order under the name the list pipelines read it by. */
    public final SortComparator sortComparator = comparator;
}
