/*
 * All six constructor arguments go unchanged to v3.o_2, including the v3.h0_2 source factory. The
 * class adds no behaviour.
 */
package paging;

import androidx.paging.PagedList;

/** The live paged list of {@link v3.o_2} under a readable name. */
public class LivePagedData<K, V> extends v3.o_2<K, V> {

    public LivePagedData(Object scope, K initialKey, PagedList.Config config, v3.h0_2<K, V> pagingSourceFactory,
            Object notifyDispatcher, Object fetchDispatcher) {
        super(scope, initialKey, config, pagingSourceFactory, notifyDispatcher, fetchDispatcher);
    }
}
