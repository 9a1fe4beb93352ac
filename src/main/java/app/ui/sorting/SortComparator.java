/*
 * Orders download items by the column and direction held in a DownloadSorting. The column is
 * looked up on every compare.
 */
package app.ui.sorting;

import com.lorviria.android.ui.downloadmanager.ui.main.DownloadItem;

import java.util.Comparator;

public class SortComparator implements Comparator {

    /**
     * Public and read on each call, so replacing it changes the order of later comparisons.
     */
    public DownloadSorting sort;

    public SortComparator(DownloadSorting sort) {
        this.sort = sort;
    }

    @Override
    public int compare(Object o1, Object o2) {
        // The column named by the sorting decides how two items compare, in the sorting's direction
        return DownloadSorting.SortingColumns.fromValue(sort.columnName).compare((DownloadItem) o1, (DownloadItem) o2, sort.direction);
    }
}
