package app.ui.listeners;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lorviria.android.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import app.callbacks.DownloadRecorder;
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

    public final ClipboardState params = new ClipboardState();
    public final ObservableBoolean showProgress = new ObservableBoolean(false);
    public final ObservableInt maxProgress = new ObservableInt(MAX_PIECES);
    public final MutableLiveData<DownloadViewModel.FetchState> fetchState =
            new MutableLiveData<>(new DownloadViewModel.FetchState(DownloadViewModel.Status.UNKNOWN, null));
    public final FileSystemFacade fs;
    public final StreamSource source;
    /** Given by the screen that opened the dialog, and kept with the download. */
    public String userAgent;
    public String mediaId;

    public AddUserAgentUseCase(@NonNull Application application) {
        super(application);
        fs = new SafFileSystem(application);
        source = new ResolvedSource(application);
        params.progress = 1;
    }

    /** Asks the link's server for the file's name and size, off the main thread. */
    public void fetchLink() {
        String link = params.url;
        fetchState.setValue(new DownloadViewModel.FetchState(DownloadViewModel.Status.FETCHING, null));
        showProgress.set(true);
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                if (TextUtils.isEmpty(link) || !URLUtil.isNetworkUrl(link)) {
                    throw new MalformedURLException(link);
                }
                connection = (HttpURLConnection) new URL(link).openConnection();
                connection.setRequestMethod("HEAD");
                if (!TextUtils.isEmpty(params.referer)) {
                    connection.setRequestProperty("Referer", params.referer);
                }
                int code = connection.getResponseCode();
                if (code >= 400) {
                    throw new HttpResponseException(code, connection.getResponseMessage());
                }
                params.downloadSize = connection.getContentLengthLong();
                if (TextUtils.isEmpty(params.fileName)) {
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
        if ("file".equals(dir.getScheme()) || dir.getScheme() == null) {
            File folder = new File(dir.getPath());
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("Cannot create " + folder);
            }
            params.storageFreeSpace = folder.getUsableSpace();
        } else {
            params.storageFreeSpace = fs.getAvailableSpace(dir);
        }
        params.totalBytes = params.downloadSize;
        if (params.totalBytes > 0 && params.storageFreeSpace >= 0 && params.totalBytes > params.storageFreeSpace) {
            throw new FreeSpaceException();
        }
        String name = TextUtils.isEmpty(params.fileName) ? URLUtil.guessFileName(params.url, null, null) : params.fileName;
        DownloadInfo info = new DownloadInfo(dir, params.url, name);
        info.referer = params.referer;
        info.checksum = TextUtils.isEmpty(params.checksum) ? null : params.checksum;
        info.description = params.comment;
        info.totalBytes = params.totalBytes > 0 ? params.totalBytes : -1;
        info.userAgent = userAgent;
        info.mediaId = mediaId;
        params.displayName = name;
        DownloadRecorder.record(getApplication(), info);
    }
}
