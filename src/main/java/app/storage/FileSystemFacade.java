/*
 * Declares document operations on storage access framework uris, plus a default name cleaner using
 * the same pattern as FileStorageImpl.resolvePath.
 */
package app.storage;

import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * File operations on document uris (the storage access framework's trees and documents).
 */
public interface FileSystemFacade {
    Uri findChild(Uri tree, String name, boolean createNew);

    boolean isDirectory(Uri docUri);

    long getAvailableSpace(Uri dir) throws IOException;

    String getDocumentName(Uri docUri);

    long getDocumentSize(Uri docUri);

    boolean deleteDocument(Uri docUri) throws FileNotFoundException;

    void takePermission(Uri path);

    DocumentHandle createDocumentHandle(Uri docUri);

    String getDisplayPath(Uri docUri);

    /** The name with each character that a file name can't hold replaced by an underscore. */
    default String buildValidFileName(String name) {
        // Example: "a|b*c" becomes "a_b_c"; a null name throws, as replaceAll is called on it.
        return name.replaceAll("[\\\\/:*?\"<>|\\x00-\\x1f]", "_");
    }
}
