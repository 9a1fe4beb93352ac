/*
 * Holds a column name and a sort direction as a pair. Direction.fromValue parses direction text
 * without regard to case.
 */
package app.ui.sorting;

import androidx.annotation.NonNull;

public class Sorting {

    public String columnName;
    public Direction direction;

    public Sorting(String columnName, Direction dir) {
        this.direction = dir;
        this.columnName = columnName;

    }

    @NonNull
    @Override
    public String toString() {
        // The label reads "BaseSorting", not the class name.
        return "BaseSorting{" +
                "direction=" + direction +
                ", columnName='" + columnName + '\'' +
                '}';
    }

    public enum Direction {
        ASC, DESC;

        /**
         * The match ignores case, so "desc" gives DESC. Unknown text, or null, falls back to ASC,
         * because equalsIgnoreCase returns false for every constant in that case.
         */
        static public Direction fromValue(String value) {
            for (Direction v : Direction.class.getEnumConstants())
                if (v.toString().equalsIgnoreCase(value))
                    return v;
            return ASC;
        }
    }
}
