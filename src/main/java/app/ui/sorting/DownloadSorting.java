/*
 * Orders download items by one column and a direction: the enum compares two items' download info,
 * and the constructor stores the column's enum name with the direction in Sorting.
 */
package app.ui.sorting;

import com.lorviria.android.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lorviria.android.ui.downloadmanager.ui.main.DownloadItem;

/**
 * The sorting of the downloads lists: a column of the download and a direction.
 */
public class DownloadSorting extends Sorting {

    public enum SortingColumns {
        none, name, size, dateAdded;

        /** The column of that name; an unknown name keeps the list's order. */
        public static SortingColumns fromValue(String value) {
            // Case is ignored, so "SIZE" gives size; a null value matches no column and yields
            // none.
            for (SortingColumns column : values()) {
                if (column.name().equalsIgnoreCase(value)) {
                    return column;
                }
            }
            return none;
        }

        public int compare(DownloadItem a, DownloadItem b, Direction direction) {
            DownloadInfo x = a.info;
            DownloadInfo y = b.info;
            int result;
            switch (this) {
                case name:
                    // String.valueOf turns a null file name into "null" instead of throwing.
                    result = String.CASE_INSENSITIVE_ORDER.compare(String.valueOf(x.fileName), String.valueOf(y.fileName));
                    break;
                case size:
                    result = Long.compare(x.totalBytes, y.totalBytes);
                    break;
                case dateAdded:
                    result = Long.compare(x.dateAdded, y.dateAdded);
                    break;
                default:
                    return 0;
            }
            // DESC negates the result: sizes 10 and 20 give -1 ascending and 1 descending, while
            // none has already returned 0.
            return direction == Direction.DESC ? -result : result;
        }
    }

    /**
     * The stored name round-trips, since fromValue("dateAdded") gives dateAdded back.
     */
    public DownloadSorting(SortingColumns column, Direction direction) {
        super(column.name(), direction);
    }
}
