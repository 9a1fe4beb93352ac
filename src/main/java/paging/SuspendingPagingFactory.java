/*
 * Both constructor arguments go to v3.h0_2 unchanged, and the class adds no members.
 */
package paging;

/** The dispatcher-bound source factory of {@link v3.h0_2} under a readable name. */
public class SuspendingPagingFactory<K, V> extends v3.h0_2<K, V> {

    public SuspendingPagingFactory(Object dispatcher, Object delegate) {
        super(dispatcher, delegate);
    }
}
