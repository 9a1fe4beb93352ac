/*
 * Implements StorageHelper and adds no members of its own.
 */
package app.storage;

public class NoOpStorageHelper implements StorageHelper {
}
