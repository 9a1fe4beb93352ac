/*
 * Keeps the add-download form's values as public fields on a BaseObservable. Writing a field
 * directly announces nothing, so writers follow it with f(id) or notifyChange. The setters write
 * and announce in one step.
 */
package app.ui.listeners;

import android.net.Uri;

import androidx.databinding.BaseObservable;

/**
 * The values of the add-download form, observed by its binding. Each change is announced with the
 * field id that the form's binding maps to the view showing it (url 1, fileName 3, comment 5,
 * saveFolder 10, progress 16, referer 17, autoPlay 18, subtitles 19, storageFreeSpace 22,
 * downloadSize 23, remember 25, savePath 26).
 */
public class ClipboardState extends BaseObservable {

    /**
     * Field ids used by the setters. Each must match the id the binding uses for that view, as
     * listed above.
     */
    public static final int REFERER = 17;
    public static final int SAVE_FOLDER = 10;
    public static final int SAVE_PATH = 26;

    public String url;
    public String fileName;
    public String referer;
    public String comment;
    public String checksum;
    public String saveFolder;
    public String savePath;
    public boolean autoPlay;
    public boolean subtitles;
    public boolean remember;
    public long downloadSize;
    public long storageFreeSpace;
    /**
     * The number of pieces; setNumPieces announces it under id 16.
     */
    public int progress;
    /** The folder picked in the folder chooser; null until one is picked. */
    public Uri dirPath;
    /**
     * Filled by the view model's startDownload: totalBytes from downloadSize, displayName with the
     * name the download was given.
     */
    public long totalBytes;
    public String displayName;

    /** Announces a change of the field with the given id. */
    public void f(int fieldId) {
        // Use this after writing a single field directly, so that only the views bound to that id
        // refresh.
        notifyPropertyChanged(fieldId);
    }

    public void setReferer(String referer) {
        this.referer = referer;
        notifyPropertyChanged(REFERER);
    }

    public void setSaveFolder(String saveFolder) {
        this.saveFolder = saveFolder;
        notifyPropertyChanged(SAVE_FOLDER);
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
        notifyPropertyChanged(SAVE_PATH);
    }

    /** The number of pieces the download is split in, shown as the pieces bar's value. */
    public void setNumPieces(int numPieces) {
        this.progress = numPieces;
        notifyPropertyChanged(16);
    }
}
