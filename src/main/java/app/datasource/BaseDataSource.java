/*
 * Types the app's data sources and their factories under this package; create on a Factory must
 * return a BaseDataSource.
 */
package app.datasource;

/** A data source of the app's paged lists under this package's name: see {@link datasource.DataSource}. */
public interface BaseDataSource<K, V> extends datasource.DataSource {

    abstract class Factory<K, V> extends datasource.DataSource.Factory<K, V> {

        @Override
        public abstract BaseDataSource<K, V> create();
    }
}
