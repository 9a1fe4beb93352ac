/*
 * Routes the parent's two abstract loads to this class's abstract ones. The InitialParams overload
 * named loadAfter calls loadInitial, and the LoadParams overload named loadInitial calls
 * loadAfter. Subclasses therefore implement only the pair whose names match their parameters.
 */
package app.datasource;

/**
 * A page-keyed source whose subclasses use the paging library's names for the loads:
 * loadInitial(InitialParams, InitialCallback) for the first page, loadBefore and
 * loadAfter(LoadParams, LoadCallback) for the pages around a key. It hands each on to the
 * matching load of {@link datasource.PageKeyedSource}.
 */
public abstract class PageKeyedSource<K, V> extends datasource.PageKeyedSource<K, V> implements BaseDataSource<K, V> {

    public abstract void loadInitial(InitialParams<K> params, InitialCallback<K, V> callback);

    public abstract void loadAfter(LoadParams<K> params, LoadCallback<K, V> callback);

    @Override
    public void loadAfter(InitialParams<K> params, InitialCallback<K, V> callback) {
        loadInitial(params, callback);
    }

    @Override
    public void loadInitial(LoadParams<K> params, LoadCallback<K, V> callback) {
        loadAfter(params, callback);
    }
}
