/*
 * Adapts PageKeyedDataSource to subclasses that implement e, d and c. Each library load call
 * builds a small request object, wraps the library's callback, and hands both to the matching
 * short-named method. The subclass answers by calling b or a on the wrapper, which forwards to the
 * library; the keys it reports there become the keys of later loadBefore and loadAfter calls.
 */
package v3;

import androidx.paging.PageKeyedDataSource;

import java.util.List;

/**
 * A page-keyed source under the short names that its subclasses implement: e loads the first
 * page, d the page before a key and c the page after one. The nested types wrap the paging
 * library's params and callbacks.
 */
public abstract class v_2<K, V> extends PageKeyedDataSource<K, V> implements v3.d_2<K, V> {

    public abstract void c(d_2<K> params, a_2<K, V> callback);

    public abstract void d(d_2<K> params, a_2<K, V> callback);

    public abstract void e(c_2<K> params, b_2<K, V> callback);

    @Override
    public void loadInitial(LoadInitialParams<K> params, LoadInitialCallback<K, V> callback) {
        // The initial load carries no key, only the requested size and the placeholder flag, so e
        // must choose the first page itself and report the keys on both sides through b.
        e(new c_2<>(params.requestedLoadSize, params.placeholdersEnabled), new b_2<>(callback));
    }

    @Override
    public void loadBefore(LoadParams<K> params, LoadCallback<K, V> callback) {
        // loadBefore and loadAfter share one request type: d receives the key reported as
        // previousPageKey, c the key reported as nextPageKey, each with the requested size.
        d(new d_2<>(params.key, params.requestedLoadSize), new a_2<>(callback));
    }

    @Override
    public void loadAfter(LoadParams<K> params, LoadCallback<K, V> callback) {
        c(new d_2<>(params.key, params.requestedLoadSize), new a_2<>(callback));
    }

    /** Takes the page loaded before or after a key: a(data, adjacentKey), or onResult. */
    public static class a_2<K, V> extends LoadCallback<K, V> {

        public final LoadCallback<K, V> callback;

        public a_2(LoadCallback<K, V> callback) {
            this.callback = callback;
        }

        /**
         * a and onResult take the same path; a null adjacentKey tells the paging library that no
         * further page exists in that direction.
         */
        public void a(List<V> data, K adjacentKey) {
            onResult(data, adjacentKey);
        }

        @Override
        public void onResult(List<V> data, K adjacentKey) {
            callback.onResult(data, adjacentKey);
        }
    }

    /** Takes the first page: b(data, previousPageKey, nextPageKey), or onResult. */
    public static class b_2<K, V> extends LoadInitialCallback<K, V> {

        public final LoadInitialCallback<K, V> callback;

        public b_2(LoadInitialCallback<K, V> callback) {
            this.callback = callback;
        }

        /**
         * For a first page with no page before it, pass null as previousPageKey so loadBefore is
         * never asked.
         */
        public void b(List<V> data, K previousPageKey, K nextPageKey) {
            onResult(data, previousPageKey, nextPageKey);
        }

        @Override
        public void onResult(List<V> data, K previousPageKey, K nextPageKey) {
            callback.onResult(data, previousPageKey, nextPageKey);
        }

        /**
         * The counted form places the first page at position within totalCount so the list can
         * show placeholders; the wrapper passes it through unchanged.
         */
        @Override
        public void onResult(List<V> data, int position, int totalCount, K previousPageKey, K nextPageKey) {
            callback.onResult(data, position, totalCount, previousPageKey, nextPageKey);
        }
    }

    /** The first load's request: a is the requested size, b whether placeholders are on. */
    public static class c_2<K> {

        public final int a;
        public final boolean b;

        public c_2(int a, boolean b) {
            this.a = a;
            this.b = b;
        }
    }

    /** A later load's request: a is the key, b the requested size. */
    public static class d_2<K> {

        public final K a;
        public final int b;

        public d_2(K a, int b) {
            this.a = a;
            this.b = b;
        }
    }
}
