/*
 * Wraps a factory for the live paged list: an e_2 given as delegate is kept as it is, and anything
 * else is passed with this dispatcher to a new e_2, which checks it.
 */
package v3;

import androidx.paging.DataSource;

/** A source factory whose sources are made on the given dispatcher; the delegate is an {@link e_2} or a factory. */
public class h0_2<K, V> {

    public final Object dispatcher;
    public final e_2<K, V> delegate;

    @SuppressWarnings("unchecked")
    public h0_2(Object dispatcher, Object delegate) {
        this.dispatcher = dispatcher;
        this.delegate = delegate instanceof e_2 ? (e_2<K, V>) delegate : new e_2<>(dispatcher, delegate);
    }

    public DataSource.Factory<K, V> factory() {
        return delegate.factory;
    }
}
