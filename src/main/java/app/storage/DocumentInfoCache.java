/*
 * Keeps one process-wide LRU map from URI strings to DocumentFile objects and turns a document
 * into a small FileInfo holding its name and size. getFileInfo looks the URI string up first and
 * only builds a single-document DocumentFile on a miss, storing it for later calls. The map is
 * static and public, so SafFileSystem reads, fills and prunes the same entries under both plain
 * URI strings and tree-plus-name keys.
 */
package app.storage;

import androidx.documentfile.provider.DocumentFile;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.LruCache;

public class DocumentInfoCache {
    /**
     * Holds at most 1000 entries; adding past that evicts the least recently used one.
     */
    public static final LruCache<String, DocumentFile> cache = new LruCache<>(1000);

    public static volatile DocumentInfoCache instance;
    public Context context;

    public DocumentInfoCache(Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking on the volatile field creates a single instance; the context of the
     * first call is kept and later context arguments have no effect.
     */
    public static DocumentInfoCache getInstance(Context context) {
        if (instance == null) {
            synchronized (DocumentInfoCache.class) {
                if (instance == null) {
                    instance = new DocumentInfoCache(context);
                }
            }
        }

        return instance;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public FileInfo getFileInfo(Uri docUri) {
        // The URI string is the key, the same one SafFileSystem uses for its plain-URI lookups.
        String uri = docUri.toString();
        DocumentFile docFile = cache.get(uri);

        if (docFile == null) {
            docFile = DocumentFile.fromSingleUri(context, docUri);
            cache.put(uri, docFile);
        }

        return toFileInfo(docFile);

    }

    public final FileInfo toFileInfo(DocumentFile docFile) {
        FileInfo fileInfo = new FileInfo(docFile.getName(), docFile.isDirectory(), docFile.length(), docFile.lastModified());
        return fileInfo;
    }

    /**
     * Stores only the name and size given to the constructor.
     */
    public static class FileInfo {
        public String name;
        public long size;


        public FileInfo(String name, boolean isDir, long size, long lastModified) {
            this.name = name;
            this.size = size;
        }
    }
}
