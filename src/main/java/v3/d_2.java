/*
 * Gives the app's paged sources one marker interface and adapts the app's factories to the paging
 * library: a subclass of b_2 returns its source from a, and create casts that source back.
 */
package v3;

/**
 * A data source of the app's paged lists. The paging library's DataSource can only be extended
 * inside its own package, so this names the role; {@link v_2} is the page-keyed kind.
 */
public interface d_2<K, V> {

    /** Makes a new source for each load generation; {@link #a()} is the app's create(). */
    abstract class b_2<K, V> extends androidx.paging.DataSource.Factory<K, V> {

        public abstract d_2<K, V> a();

        @Override
        @SuppressWarnings("unchecked")
        public androidx.paging.DataSource<K, V> create() {
            // The cast holds only when a returns an object that is also a paging DataSource, such
            // as a v_2; anything else throws ClassCastException here.
            return (androidx.paging.DataSource<K, V>) a();
        }
    }
}
