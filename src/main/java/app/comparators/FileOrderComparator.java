/*
 * Sorts files by last modification time, oldest first.
 */
package app.comparators;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files oldest first, by their last change.
 */
public final class FileOrderComparator<T extends File> implements Comparator<T> {
    @Override
    public int compare(T first, T second) {
        // Long.compare avoids the overflow that subtracting the two times could hit.
        return Long.compare(first.lastModified(), second.lastModified());
    }
}
