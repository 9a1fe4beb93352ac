/*
 * Marker interface plus a factory adapter. App sources implement the interface, and Factory turns
 * the app's own create() into the paging library's factory.
 */
package datasource;

/**
 * A data source of the app's paged lists under a readable name (the paging library's DataSource
 * can only be extended inside its own package): {@link PageKeyedSource} is the kind the app
 * writes, and {@link Factory} makes one per load generation.
 */
public interface DataSource {

    /**
     * Subclasses say how to build one source; toPagingFactory is what the paging library receives.
     */
    abstract class Factory<K, V> {

        public abstract DataSource create();

        /** This factory as the paging library takes it; each source it makes is a paging DataSource. */
        public androidx.paging.DataSource.Factory<K, V> toPagingFactory() {
            // Each create on the returned factory calls Factory.this.create again, so every load
            // generation gets a fresh source.
            return new androidx.paging.DataSource.Factory<K, V>() {
                @Override
                @SuppressWarnings("unchecked")
                public androidx.paging.DataSource<K, V> create() {
                    // Unchecked cast: it works only when create returns a paging DataSource such
                    // as a PageKeyedSource; anything else throws ClassCastException here.
                    return (androidx.paging.DataSource<K, V>) Factory.this.create();
                }
            };
        }
    }
}
