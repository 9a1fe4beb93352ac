/*
 * A ConcurrentHashMap lets job threads remove entries while others read, and it rejects null urls
 * or records. Holder provides one shared registry.
 */
package app.download;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The downloads queued or running, by url; a url leaves when its job ends.
 */
public final class TaskRegistry {
    public final Map<String, TaskRecord> tasks = new ConcurrentHashMap<>();

    public static final class Holder {
        public static final TaskRegistry INSTANCE = new TaskRegistry();
    }
}
