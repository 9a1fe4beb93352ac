/*
 * Holds the file manager's browsing state. The constructor chooses a start directory;
 * setCurrentPath stores a path in the observable currentPath and publishes a fresh listing from
 * loadNodes through nodes. navigateTo and createFile resolve names against that current directory,
 * so every navigation rereads the directory from disk. storage is cast to FileStorageImpl wherever
 * the default path, path resolution or file naming is needed.
 */
package app.filemanager;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.lorviria.android.ui.downloadmanager.ui.filemanager.FileManagerConfig;

import app.storage.FileStorage;
import app.storage.FileStorageImpl;
import app.storage.StorageFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FileManagerViewModel extends ViewModel {

    public Context context;
    public FileManagerConfig config;
    public FileStorage storage;
    public String initialPath;

    public Exception error;
    public ObservableField<String> currentPath = new ObservableField<>();
    /**
     * Receives a new list each time setCurrentPath runs.
     */
    public fl.a_2<List<FileManagerNode>> nodes = new fl.a_2<>();

    public FileManagerViewModel(Context context, FileManagerConfig config, String initialPath) {
        this.context = context;
        this.config = config;
        storage = StorageFactory.create(context);
        this.initialPath = initialPath;

        // A configured start path wins; otherwise initialPath is used only if it exists and is
        // readable (mode 0) or writable (other modes), else the storage default.
        String startPath = config.startPath;
        if (TextUtils.isEmpty(startPath)) {
            if (initialPath != null) {
                File initialPathFile = new File(initialPath);
                boolean permission = config.mode == 0 ? initialPathFile.canRead() : initialPathFile.canWrite();
                if (initialPathFile.exists() && permission) {
                    startPath = initialPath;
                } else {
                    startPath = ((FileStorageImpl) storage).defaultPath();
                }
            } else {
                startPath = ((FileStorageImpl) storage).defaultPath();
            }
        }

        try {
            // Canonical form collapses ".." and resolves links, so
            // "/storage/emulated/0/Download/.." becomes "/storage/emulated/0"; on IOException only
            // a log entry is written, currentPath stays null and no listing is published.
            setCurrentPath(startPath != null ? new File(startPath).getCanonicalPath() : startPath);
        } catch (IOException ex) {
            Log.e("d", Log.getStackTraceString(ex));
        }
    }

    /**
     * A blank name falls back to config.defaultName, then goes through storage's resolvePath and
     * buildFileName with the config MIME type before being placed in the current directory.
     */
    public Uri createFile(String fileName) throws SecurityException {
        if (TextUtils.isEmpty(fileName)) {
            fileName = config.defaultName;
        }
        String resolvedFileName = ((FileStorageImpl) storage).resolvePath(fileName);
        String name = ((FileStorageImpl) storage).buildFileName(resolvedFileName, config.mimeType);
        File newFile = new File(currentPath.get(), name);

        // Checked before touching the disk, so an unwritable directory raises SecurityException
        // rather than returning null.
        if (!newFile.getParentFile().canWrite()) {
            throw new SecurityException("Permission denied");
        }

        Uri uri = null;

        try {
            // A file with the same name is replaced; a failed delete or create returns null, and
            // an IOException also ends with null.
            if (newFile.exists()) {
                if (!newFile.delete()) {
                    return null;
                }
            }
            if (!newFile.createNewFile()) {
                return null;
            }
            uri = Uri.fromFile(newFile);
        } catch (IOException ex) {
        }

        return uri;
    }

    public final void setCurrentPath(String path) {
        if (path == null) {
            return;
        }
        if (path != currentPath.get()) {
            currentPath.set(path);
        }
        // The listing is reloaded even when the path is unchanged, so calling again with the same
        // path refreshes it.
        nodes.onNext(loadNodes());
    }

    public final List<FileManagerNode> loadNodes() {
        List<FileManagerNode> list = new ArrayList<>();
        // A null current path yields an empty list.
        if (currentPath.get() == null) {
            return list;
        }
        try {
            File currentDirectory = new File(currentPath.get());
            if (currentDirectory.exists() && currentDirectory.isDirectory()) {
                // Every directory but the filesystem root gets an enabled ".." directory entry at
                // the front, which lets navigateTo("..") move up.
                if(!currentDirectory.getPath().equals("/")){
                    list.add(0, new FileManagerNode("..", 0, true));
                }
                File[] files = currentDirectory.listFiles();
                // listFiles returns null on an I/O error or denied access; the list then holds
                // only "..".
                if (files == null) {
                    return list;
                }
                // Entries keep the order listFiles returns; no sorting happens here.
                for (File file : files) {
                    if (file.isDirectory()) {
                        list.add(new FileManagerNode(file.getName(), 0, true));
                    } else {
                        // files are only selectable in file-picking mode
                        list.add(new FileManagerNode(file.getName(), 1, config.mode == 0));
                    }
                }
            }
        } catch (Exception ex) {
        }

        return list;
    }

    public void navigateTo(String path) throws IOException, SecurityException {
        // path is relative to the current directory; canonicalizing collapses ".." so going up
        // lands on the real parent.
        File newFolder = new File(currentPath.get(), path);
        String newPath = newFolder.getCanonicalPath();
        if (newFolder.exists() && newFolder.isDirectory()) {
            if (newFolder.canRead()) {
                setCurrentPath(newPath);
                return;
            } else {
                throw new SecurityException("Permission denied");
            }
        }
        // A target that is missing or not a directory falls back to initialPath; if that is null,
        // setCurrentPath returns and nothing changes.
        setCurrentPath(initialPath);
    }
}
