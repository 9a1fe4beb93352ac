/*
 * Exposes a LiveData of PagedList built from a source factory. The constructor configures
 * LivePagedListBuilder with the initial key and a fetch executor taken from the fetch dispatcher,
 * then forwards every list the builder emits into this mediator. Each invalidation of the current
 * source makes the builder emit a fresh list, which observers receive through setValue.
 */
package v3;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.MediatorLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.concurrent.Executor;

/**
 * The live paged list of a source factory: a new PagedList is built on the fetch dispatcher's
 * executor whenever the current source is invalidated, and each one is delivered on the main
 * thread. The scope and the notify dispatcher are taken for the callers' shape; the paging
 * library notifies on the main thread.
 */
public class o_2<K, V> extends MediatorLiveData<PagedList<V>> {

    @SuppressWarnings("unchecked")
    public o_2(Object scope, K initialKey, PagedList.Config config, h0_2<K, V> pagingSourceFactory,
            Object notifyDispatcher, Object fetchDispatcher) {
        LivePagedListBuilder<K, V> builder = new LivePagedListBuilder<>(pagingSourceFactory.factory(), config);
        builder.setInitialLoadKey(initialKey);
        builder.setFetchExecutor(executorOf(fetchDispatcher));
        // addSource subscribes to the builder's LiveData only while this mediator has an active
        // observer, so no page is loaded until something observes it.
        addSource(builder.build(), this::setValue);
    }

    /** The executor behind a dispatcher; the architecture components' IO executor when it has none. */
    public static Executor executorOf(Object dispatcher) {
        // A plain Executor is used as it is; a coroutine dispatcher helps only when it wraps an
        // executor, and null or any other object gets the IO executor.
        if (dispatcher instanceof Executor) {
            return (Executor) dispatcher;
        }
        if (dispatcher instanceof kotlinx.coroutines.ExecutorCoroutineDispatcher) {
            return ((kotlinx.coroutines.ExecutorCoroutineDispatcher) dispatcher).getExecutor();
        }
        return ArchTaskExecutor.getIOThreadExecutor();
    }
}
