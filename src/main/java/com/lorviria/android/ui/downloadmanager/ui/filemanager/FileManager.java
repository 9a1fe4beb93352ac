/*
 * Holds the chooser's entries as LiveData. onFilesLoaded uses postValue, so it may be called off
 * the main thread and observers still receive the list on the main thread.
 */
package com.lorviria.android.ui.downloadmanager.ui.filemanager;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * The file chooser's model: the entries of the directory it shows, posted as each listing loads.
 */
public class FileManager {
    public final MutableLiveData<List> files = new MutableLiveData<>();

    public void onFilesLoaded(List files) {
        this.files.postValue(files);
    }
}
