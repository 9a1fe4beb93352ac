/*
 * Resolves, inspects and deletes documents reached through Storage Access Framework tree and
 * document URIs, keeping the DocumentFile objects it builds in DocumentInfoCache's shared LRU map.
 * findChild keys that map by the tree URI string plus separator plus child name, while
 * isDirectory, getDocumentName, getDocumentSize and getDisplayPath key it by the document's own
 * URI string, so one document can sit under two keys at once. deleteDocument clears every key that
 * points at the removed document. Free space is read by opening the tree's root document and
 * running fstatvfs on its file descriptor.
 */
package app.storage;

import androidx.documentfile.provider.DocumentFile;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.system.Os;
import android.system.StructStatVfs;
import android.util.LruCache;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;
import java.util.Objects;

/**
 * Storage Access Framework (document tree) file system with cached document lookups.
 */
public class SafFileSystem implements FileSystemFacade {

    public Context context;

    public SafFileSystem(Context context) {
        this.context = context;
    }

    @Override
    public Uri findChild(Uri tree, String name, boolean createNew) {
        DocumentInfoCache cache = DocumentInfoCache.getInstance(context);
        Objects.requireNonNull(cache);
        // Example: tree URI string T and name "a.mp4" give the key "T/a.mp4", since File.separator
        // is "/" on Android.
        String cacheKey = tree.toString() + File.separator + name;

        // A hit skips both the listing and the file check; entries are only stored after passing
        // that check.
        DocumentFile docFile = DocumentInfoCache.cache.get(cacheKey);

        if (docFile == null) {
            DocumentFile treeFile = DocumentFile.fromTreeUri(cache.context, tree);

            try {
                // Lists the whole tree and takes the first child whose display name equals name
                // exactly; children with a null name never match.
                for (DocumentFile file : treeFile.listFiles()) {
                    if (name.equals(file.getName())) {
                        docFile = file;
                        break;
                    }
                }

                if (docFile == null && createNew) {
                    // Reached only when nothing matched and createNew is set; the new document
                    // gets the generic binary MIME type.
                    docFile = treeFile.createFile("application/octet-stream", name);
                }

                // A found or created document is kept only when it is a file. Otherwise the result
                // is null.
                if (docFile != null && docFile.isFile()) {
                    // keep the found document
                } else {
                    docFile = null;
                }
            } catch (UnsupportedOperationException e) {
                // An UnsupportedOperationException from listing or creating counts as no child
                // found.
                docFile = null;
            }

            // Null results are not cached, so a missing child is searched for again on the next
            // call.
            if (docFile != null) {
                DocumentInfoCache.cache.put(cacheKey, docFile);
            }
        }

        return docFile != null ? docFile.getUri(): null;
    }

    @Override
    public boolean isDirectory(Uri docUri) {
        DocumentInfoCache cache = DocumentInfoCache.getInstance(context);
        Objects.requireNonNull(cache);
        String uri = docUri.toString();
        LruCache<String, DocumentFile> documents = DocumentInfoCache.cache;
        DocumentFile docFile = documents.get(uri);
        // Unlike findChild, whatever fromSingleUri returns is cached here without checks.
        if (docFile == null) {
            docFile = DocumentFile.fromSingleUri(cache.context, docUri);
            documents.put(uri, docFile);
        }
        return docFile.isDirectory();
    }




    @Override
    public long getAvailableSpace(Uri dir) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        Objects.requireNonNull(DocumentInfoCache.getInstance(context));
        // The tree's own document ID is turned into a document URI so the provider can open a
        // descriptor for the root of the tree.
        Uri childUri = DocumentsContract.buildDocumentUriUsingTree(dir, DocumentsContract.getTreeDocumentId(dir));
        // The try-with-resources closes the descriptor on every exit; a null descriptor yields -1
        // instead of a size.
        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(childUri, "r")) {
            if (pfd == null) return -1;
            FileDescriptor fd = pfd.getFileDescriptor();
            try {
                StructStatVfs stats = Os.fstatvfs(fd);
                // Blocks free for unprivileged callers times block size: 1000 blocks of 4096 bytes
                // give 4,096,000 bytes.
                return (stats.f_bavail) * stats.f_bsize;
            } catch (Exception e) {
                // Any failure of fstatvfs reaches callers as an IOException.
                throw new IOException(e);
            }
        }
    }

    @Override
    public String getDocumentName(Uri docUri) {
        DocumentInfoCache.FileInfo fileInfo = DocumentInfoCache.getInstance(context).getFileInfo(docUri);
        return fileInfo == null ? null : fileInfo.name;
    }

    @Override
    public long getDocumentSize(Uri docUri) {
        DocumentInfoCache.FileInfo fileInfo = DocumentInfoCache.getInstance(context).getFileInfo(docUri);
        // -1 stands for no info; otherwise the size comes from DocumentFile.length through
        // toFileInfo.
        return fileInfo == null ? -1: fileInfo.size;
    }

    @Override
    public boolean deleteDocument(Uri docUri) throws FileNotFoundException {
       boolean deleted = DocumentsContract.deleteDocument(
               DocumentInfoCache.getInstance(context).context.getContentResolver(), docUri);
       // When the provider reports no deletion, cache entries stay as they are.
       if (deleted) {
           // Loops over a snapshot copy so keys can be removed from the live cache meanwhile;
           // every key whose document URI equals the deleted one goes, covering both the
           // tree-plus-name key and the plain URI key.
           for (Map.Entry<String, DocumentFile> entry : DocumentInfoCache.cache.snapshot().entrySet()) {
               if (docUri.equals(entry.getValue().getUri())) {
                   DocumentInfoCache.cache.remove(entry.getKey());
               }
           }
       }
       return deleted;
    }

    @Override
    public void takePermission(Uri path) {
        // Persists read and write access to this URI across restarts; the grant must have been
        // offered as persistable by the intent that delivered it.
        context.getContentResolver().takePersistableUriPermission(path, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    @Override
    public DocumentHandle createDocumentHandle(Uri docUri) {
        return new DocumentHandle(context, docUri);
    }

    @Override
    public String getDisplayPath(Uri docUri) {
        DocumentInfoCache cache = DocumentInfoCache.getInstance(context);
        Objects.requireNonNull(cache);
        String uri = docUri.toString();
        LruCache<String, DocumentFile> documents = DocumentInfoCache.cache;
        DocumentFile docFile = documents.get(uri);
        if (docFile == null) {
            // This fills the entry with fromTreeUri, while getFileInfo uses fromSingleUri for the same key.
            // Whichever runs first decides the cached entry.
            docFile = DocumentFile.fromTreeUri(cache.context, docUri);
            documents.put(uri, docFile);
        }
        // The display path is the document's name when it has one, otherwise the path part of the
        // URI.
        String value = cache.toFileInfo(docFile).name;
        if (value == null) {
            value = docUri.getPath();
        }
        return value;
    }

}
