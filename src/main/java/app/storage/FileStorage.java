package app.storage;

/**
 * The file manager's storage of plain files.
 */
public interface FileStorage {
}
