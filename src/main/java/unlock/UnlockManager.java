package unlock;

/**
 * Whether the player's current premium item was unlocked by a watched ad. A subscriber's play
 * resets it, so the next locked item asks again.
 */
public class UnlockManager {

    public boolean unlocked;

    public void unlock() {
        unlocked = true;
    }

    public void reset() {
        unlocked = false;
    }
}
