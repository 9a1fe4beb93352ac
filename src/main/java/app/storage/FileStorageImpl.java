/*
 * Works with plain files under a Context: picks the default folder, replaces characters a name
 * can't hold, and appends a mime-derived extension.
 */
package app.storage;

import android.content.Context;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Plain files: the default folder is the app's downloads folder, and new file names get the
 * extension of their mime type.
 */
public class FileStorageImpl implements FileStorage {
    public final Context context;

    public FileStorageImpl(Context context) {
        this.context = context;
    }

    public String defaultPath() {
        // getExternalFilesDir returns null when shared storage isn't available; then the internal
        // files folder is used.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }

    /** The name with the characters a file name can't hold replaced by underscores. */
    public String resolvePath(String name) {
        // Example: "a/b:c?" becomes "a_b_c_"; a null name throws.
        return name.replaceAll("[\\\\/:*?\"<>|\\x00-\\x1f]", "_");
    }

    /** Adds the mime type's extension when the name has none of its own. */
    public String buildFileName(String name, String mimeType) {
        String extension = mimeType == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        // Example: ("clip", "video/mp4") gives "clip.mp4"; any dot keeps the name as is, so "ep.1"
        // gains nothing.
        if (extension == null || name.contains(".")) {
            return name;
        }
        return name + "." + extension;
    }
}
