/*
 * Both constructor arguments go to v3.e_2 unchanged, and the class adds no members.
 */
package paging;

/** The dispatcher-bound factory of {@link v3.e_2} under a readable name. */
public class DataSourcePagingFactory<K, V> extends v3.e_2<K, V> {

    public DataSourcePagingFactory(Object dispatcher, Object factory) {
        super(dispatcher, factory);
    }
}
