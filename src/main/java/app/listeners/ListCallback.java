/*
 * A single callback that passes on a list, untyped, whenever it changes.
 */
package app.listeners;

import java.util.List;

/** Receives a list each time the observed one changes. */
public interface ListCallback {
    void onListChanged(List list);
}
