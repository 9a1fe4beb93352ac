/*
 * Adapter between the paging library and the app's sources. It implements the library's three load
 * calls by wrapping their arguments in its own parameter and callback classes, then calling
 * abstract methods. The library's loadInitial goes to loadAfter with InitialParams, its loadAfter
 * goes to loadInitial with LoadParams, and its loadBefore goes to loadBefore with LoadParams. Java
 * tells the same-named methods apart by their parameter types.
 */
package datasource;

import androidx.paging.PageKeyedDataSource;

import java.util.List;

/**
 * A page-keyed source under the names that its subclasses implement. They name the loads
 * otherwise than the paging library does: loadAfter(InitialParams, InitialCallback) loads the
 * first page, loadInitial(LoadParams, LoadCallback) the page after a key, and loadBefore the page
 * before one.
 */
public abstract class PageKeyedSource<K, V> extends PageKeyedDataSource<K, V> implements DataSource {

    public abstract void loadAfter(InitialParams<K> params, InitialCallback<K, V> callback);

    public abstract void loadInitial(LoadParams<K> params, LoadCallback<K, V> callback);

    public abstract void loadBefore(LoadParams<K> params, LoadCallback<K, V> callback);

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<K> params,
            PageKeyedDataSource.LoadInitialCallback<K, V> callback) {
        // Example: a first load asking for 20 items with placeholders on reaches the subclass's
        // loadAfter as InitialParams(20, true), and its answer flows back through InitialCallback.
        loadAfter(new InitialParams<>(params.requestedLoadSize, params.placeholdersEnabled), new InitialCallback<>(callback));
    }

    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<K> params, PageKeyedDataSource.LoadCallback<K, V> callback) {
        loadBefore(new LoadParams<>(params.key, params.requestedLoadSize), new LoadCallback<>(callback));
    }

    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<K> params, PageKeyedDataSource.LoadCallback<K, V> callback) {
        // Example: after a first page answered with nextPageKey 2, the library calls this with key
        // 2, and the subclass's loadInitial receives LoadParams(2, size).
        loadInitial(new LoadParams<>(params.key, params.requestedLoadSize), new LoadCallback<>(callback));
    }

    public static class InitialParams<K> {

        public final int requestedLoadSize;
        public final boolean placeholdersEnabled;

        public InitialParams(int requestedLoadSize, boolean placeholdersEnabled) {
            this.requestedLoadSize = requestedLoadSize;
            this.placeholdersEnabled = placeholdersEnabled;
        }
    }

    public static class InitialCallback<K, V> extends PageKeyedDataSource.LoadInitialCallback<K, V> {

        /**
         * The wrapper answers only through the library's callback, which accepts a single result
         * per load.
         */
        public final PageKeyedDataSource.LoadInitialCallback<K, V> callback;

        public InitialCallback(PageKeyedDataSource.LoadInitialCallback<K, V> callback) {
            this.callback = callback;
        }

        @Override
        public void onResult(List<V> data, K previousPageKey, K nextPageKey) {
            // A null previousPageKey or nextPageKey tells the library there is no page in that
            // direction.
            callback.onResult(data, previousPageKey, nextPageKey);
        }

        @Override
        public void onResult(List<V> data, int position, int totalCount, K previousPageKey, K nextPageKey) {
            // Counted form: position is where data starts within totalCount items, which lets the
            // library lay out placeholders around it.
            callback.onResult(data, position, totalCount, previousPageKey, nextPageKey);
        }
    }

    public static class LoadParams<K> {

        public final K key;
        public final int requestedLoadSize;

        public LoadParams(K key, int requestedLoadSize) {
            this.key = key;
            this.requestedLoadSize = requestedLoadSize;
        }
    }

    public static class LoadCallback<K, V> extends PageKeyedDataSource.LoadCallback<K, V> {

        public final PageKeyedDataSource.LoadCallback<K, V> callback;

        public LoadCallback(PageKeyedDataSource.LoadCallback<K, V> callback) {
            this.callback = callback;
        }

        @Override
        public void onResult(List<V> data, K adjacentKey) {
            // adjacentKey is the key of the next page in this load's direction; null stops paging
            // that way.
            callback.onResult(data, adjacentKey);
        }
    }
}
