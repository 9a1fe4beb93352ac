package app.storage;

/**
 * A storage helper; the app's only one, NoOpStorageHelper, adds nothing to it.
 */
public interface StorageHelper {
}
