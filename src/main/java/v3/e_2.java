/*
 * Pairs a dispatcher with a paging DataSource.Factory, taking the library's factory as it is or
 * converting the app's own factory through toPagingFactory.
 */
package v3;

import androidx.paging.DataSource;

/**
 * A source factory bound to the dispatcher that loads its pages. It takes the app's factories
 * of either kind: the paging library's DataSource.Factory (v3.d_2.b_2) or datasource.DataSource.Factory.
 */
public class e_2<K, V> {

    public final Object dispatcher;
    public final DataSource.Factory<K, V> factory;

    @SuppressWarnings("unchecked")
    public e_2(Object dispatcher, Object factory) {
        this.dispatcher = dispatcher;
        if (factory instanceof DataSource.Factory) {
            this.factory = (DataSource.Factory<K, V>) factory;
        } else if (factory instanceof datasource.DataSource.Factory) {
            this.factory = ((datasource.DataSource.Factory<K, V>) factory).toPagingFactory();
        } else {
            // Any other object, null included, is rejected here, so factory is never null once the
            // constructor returns.
            throw new IllegalArgumentException("Not a data source factory: " + factory);
        }
    }
}
