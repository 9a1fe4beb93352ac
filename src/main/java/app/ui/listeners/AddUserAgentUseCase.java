/*
 * Holds the add-download form's state as an AndroidViewModel, so it survives the dialog's
 * recreation. The constructor sets up the storage helpers, reads the default download folder, and
 * loads the user-added folder and user-agent sets from the default shared preferences into
 * LiveData lists. change rewrites one set and republishes its list. fetchLink fills params with
 * the server's reported size and name on a worker thread and reports the outcome through
 * fetchState. startDownload resolves the folder with saveDir, checks free space and hands a
 * DownloadInfo to DownloadRecorder.
 */
package app.ui.listeners;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.preference.PreferenceManager;

import com.lorviria.android.R;

import com.lorviria.android.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.callbacks.DownloadRecorder;
import app.download.DownloadItem2;
import app.exceptions.FreeSpaceException;
import app.exceptions.InvalidUrlException;
import app.storage.FileSystemFacade;
import app.storage.SafFileSystem;
import network.HttpResponseException;
import prefs.ResolvedSource;
import prefs.StreamSource;

/**
 * The add-download dialog's view model: the form's values (params), the fetch of the link's name
 * and size (fetchState), and the start of the download.
 */
public class AddUserAgentUseCase extends AndroidViewModel {
    /** The most pieces a download is split in; the pieces bar runs from 1 to this. */
    public static final int MAX_PIECES = 16;

    /**
     * The dialog, its binding and the fetch thread all read and write this one instance.
     */
    public final ClipboardState params = new ClipboardState();
    public final ObservableBoolean showProgress = new ObservableBoolean(false);
    /**
     * The pieces bar's maximum starts at MAX_PIECES.
     */
    public final ObservableInt maxProgress = new ObservableInt(MAX_PIECES);
    public final MutableLiveData<DownloadViewModel.FetchState> fetchState =
            new MutableLiveData<>(new DownloadViewModel.FetchState(DownloadViewModel.Status.UNKNOWN, null));
    public final FileSystemFacade fs;
    public final StreamSource source;
    /** The preferences keys of the folders and user agents the user added. */
    public static final String KEY_DIRECTORIES = "custom_download_dirs";
    public static final String KEY_USER_AGENTS = "custom_user_agents";

    /** The folder the form saves into, as the folder list compares it. */
    public static final class SaveSettings {
        public String downloadPath;
    }

    /** The stored download folder setting; null while the user has not set one. */
    public final class SavedPaths {
        public String getDownloadPath() {
            return preferences.getString(getApplication().getString(R.string.pref_key_save_downloads_in), null);
        }
    }

    public final SharedPreferences preferences;
    public final SaveSettings settings = new SaveSettings();
    public final SavedPaths storage = new SavedPaths();
    /** The folders and user agents the user added, as the form's lists show them. */
    public final MutableLiveData<List<DownloadItem2>> directories = new MutableLiveData<>();
    public final MutableLiveData<List<DownloadItem2>> userAgents = new MutableLiveData<>();
    /** Given by the screen that opened the dialog, and kept with the download. */
    public String userAgent;
    public String mediaId;

    public AddUserAgentUseCase(@NonNull Application application) {
        super(application);
        fs = new SafFileSystem(application);
        source = new ResolvedSource(application);
        preferences = PreferenceManager.getDefaultSharedPreferences(application);
        // The pieces bar starts at one piece.
        params.progress = 1;
        // The cast holds because source is built as a ResolvedSource just above.
        settings.downloadPath = ((ResolvedSource) source).getDownloadDir();
        directories.setValue(items(KEY_DIRECTORIES));
        userAgents.setValue(items(KEY_USER_AGENTS));
    }

    /**
     * Builds one DownloadItem2 per stored string. A missing key gives an empty list, and the order
     * follows the HashSet, not the order of adding.
     */
    private List<DownloadItem2> items(String key) {
        List<DownloadItem2> list = new ArrayList<>();
        for (String value : preferences.getStringSet(key, new HashSet<>())) {
            list.add(new DownloadItem2(value));
        }
        return list;
    }

    private void change(String key, String value, boolean add, MutableLiveData<List<DownloadItem2>> liveData) {
        // The stored set is copied because Android forbids changing the set that getStringSet
        // returns. Adding a value already present, or removing one that is absent, leaves the set
        // as it was.
        Set<String> values = new HashSet<>(preferences.getStringSet(key, new HashSet<>()));
        if (add) {
            values.add(value);
        } else {
            values.remove(value);
        }
        // apply writes to disk in the background; the new set is visible to later reads at once.
        preferences.edit().putStringSet(key, values).apply();
        // postValue, not setValue, so the off-main-thread callers ReviewFetchTask and
        // UserAgentAction can call this.
        liveData.postValue(items(key));
    }

    /** Keeps a user agent the user typed, for this and later downloads. */
    public void addUserAgent(String userAgent) {
        change(KEY_USER_AGENTS, userAgent, true, userAgents);
    }

    /** Forgets a folder the user added. */
    public void removeDirectory(String path) {
        change(KEY_DIRECTORIES, path, false, directories);
    }

    /** Asks the link's server for the file's name and size, off the main thread. */
    public void fetchLink() {
        // The link is read on the calling thread, so edits to the field after the tap do not
        // change the request.
        String link = params.url;
        // setValue runs on the calling main thread. The worker below can only use postValue.
        fetchState.setValue(new DownloadViewModel.FetchState(DownloadViewModel.Status.FETCHING, null));
        showProgress.set(true);
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                // An empty or non-http(s) link is turned into a MalformedURLException and so ends
                // as ERROR.
                if (TextUtils.isEmpty(link) || !URLUtil.isNetworkUrl(link)) {
                    throw new MalformedURLException(link);
                }
                connection = (HttpURLConnection) new URL(link).openConnection();
                // HEAD asks for the headers only, so nothing of the file itself is downloaded.
                connection.setRequestMethod("HEAD");
                if (!TextUtils.isEmpty(params.referer)) {
                    connection.setRequestProperty("Referer", params.referer);
                }
                int code = connection.getResponseCode();
                // Any 4xx or 5xx status fails the fetch. For example, a 404 becomes an
                // HttpResponseException carrying the code and message.
                if (code >= 400) {
                    throw new HttpResponseException(code, connection.getResponseMessage());
                }
                // getContentLengthLong gives -1 when the server sends no length. startDownload
                // treats any size at or below zero as unknown.
                params.downloadSize = connection.getContentLengthLong();
                if (TextUtils.isEmpty(params.fileName)) {
                    // A name the user typed wins. Otherwise the name is guessed from the link, the
                    // Content-Disposition header and the content type.
                    params.fileName = URLUtil.guessFileName(link, connection.getHeaderField("Content-Disposition"), connection.getContentType());
                }
                params.notifyChange();
                fetchState.postValue(new DownloadViewModel.FetchState(DownloadViewModel.Status.FETCHED, null));
            } catch (Exception e) {
                fetchState.postValue(new DownloadViewModel.FetchState(DownloadViewModel.Status.ERROR, e));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                showProgress.set(false);
            }
        }).start();
    }

    /** The folder the download goes to: the chosen one, else the app's download folder. */
    public Uri saveDir() {
        // The order is the folder picked in the chooser, then the typed savePath, then the app's
        // download folder. A plain path such as /data/dl parses to a Uri with no scheme.
        if (params.dirPath != null) {
            return params.dirPath;
        }
        String dir = !TextUtils.isEmpty(params.savePath) ? params.savePath : ((ResolvedSource) source).getDownloadDir();
        return Uri.parse(dir);
    }

    /** Hands the download to the download manager. */
    public void startDownload() throws IOException, FreeSpaceException, InvalidUrlException {
        if (!URLUtil.isValidUrl(params.url)) {
            throw new InvalidUrlException();
        }
        Uri dir = saveDir();
        // A file: Uri, or one with no scheme, is treated as a local folder. Any other scheme, such
        // as a picked document tree, gets its space from the file-system helper.
        if ("file".equals(dir.getScheme()) || dir.getScheme() == null) {
            File folder = new File(dir.getPath());
            // A missing folder is created; if that fails, the download stops with an IOException.
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("Cannot create " + folder);
            }
            params.storageFreeSpace = folder.getUsableSpace();
        } else {
            params.storageFreeSpace = fs.getAvailableSpace(dir);
        }
        params.totalBytes = params.downloadSize;
        // The check runs only when both values are known. For example, 500 MB to download with 200
        // MB free throws FreeSpaceException, while a size of -1 (unknown) skips the check.
        if (params.totalBytes > 0 && params.storageFreeSpace >= 0 && params.totalBytes > params.storageFreeSpace) {
            throw new FreeSpaceException();
        }
        // With no name in the form, the name is guessed from the link alone.
        String name = TextUtils.isEmpty(params.fileName) ? URLUtil.guessFileName(params.url, null, null) : params.fileName;
        DownloadInfo info = new DownloadInfo(dir, params.url, name);
        info.referer = params.referer;
        // An empty checksum is stored as null, so an empty field is never kept as a checksum
        // value.
        info.checksum = TextUtils.isEmpty(params.checksum) ? null : params.checksum;
        info.description = params.comment;
        // An unknown or zero size is stored as -1.
        info.totalBytes = params.totalBytes > 0 ? params.totalBytes : -1;
        info.userAgent = userAgent;
        info.mediaId = mediaId;
        params.displayName = name;
        DownloadRecorder.record(getApplication(), info);
    }
}
