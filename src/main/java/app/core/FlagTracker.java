/*
 * Pairs an active switch with a FlagSet whose array length is fixed at construction.
 */
package app.core;

/**
 * Tracks which of a fixed set of entries are flagged, and whether the flags still have to be
 * synced; stopping it clears every flag and asks for a sync.
 */
public class FlagTracker {
    public boolean active;
    public final FlagSet flagSet;

    /**
     * size must not be negative, or the array allocation throws; every flag and needsSync start
     * false.
     */
    public FlagTracker(int size) {
        this.flagSet = new FlagSet(size);
    }

    /** The flags, one per entry, and whether they changed since the last sync. */
    public static final class FlagSet {
        public final boolean[] flags;
        public boolean needsSync;

        public FlagSet(int size) {
            this.flags = new boolean[size];
        }
    }
}
