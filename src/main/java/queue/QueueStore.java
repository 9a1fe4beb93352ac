package queue;

/**
 * The Cast play queue's store that the media repository is handed and keeps; nothing reads from it
 * yet, so it holds no state.
 */
public class QueueStore {
}
