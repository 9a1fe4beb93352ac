/*
 * Holds an AtomicReference and an ArrayMap, both exposed only as Object-typed fields.
 */
package app.registry;

import androidx.collection.ArrayMap;

import java.util.concurrent.atomic.AtomicReference;

public class ResourcePool {

    public final Object ref = new AtomicReference<>();
    public final Object cache = new ArrayMap<>();
}
