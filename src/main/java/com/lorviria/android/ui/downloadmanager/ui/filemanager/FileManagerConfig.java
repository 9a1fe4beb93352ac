/*
 * Parcelable description of how the file manager opens. The constructor sets only startPath and
 * mode; defaultName and mimeType are assigned to the fields afterwards when needed. All four
 * travel through a Parcel in one fixed order.
 */
package com.lorviria.android.ui.downloadmanager.ui.filemanager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the file manager is opened for. mode: 0 pick a file, 1 pick a directory, 2 save a file
 * (defaultName its name, mimeType its type). startPath, when set, is the folder it opens in.
 */
public class FileManagerConfig implements Parcelable {
    public static final int FILE_CHOOSER_MODE = 0;
    public static final int DIR_CHOOSER_MODE = 1;
    public static final int SAVE_FILE_MODE = 2;

    public String startPath;
    public String defaultName;
    public String mimeType;
    public int mode;

    /**
     * mode is not checked. A value outside 0 to 2 makes the dialog neither pick files nor answer
     * its OK button.
     */
    public FileManagerConfig(String startPath, int mode) {
        this.startPath = startPath;
        this.mode = mode;
    }

    /**
     * Must read in the order writeToParcel writes: three strings, then the mode int.
     */
    protected FileManagerConfig(Parcel in) {
        startPath = in.readString();
        defaultName = in.readString();
        mimeType = in.readString();
        mode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(startPath);
        dest.writeString(defaultName);
        dest.writeString(mimeType);
        dest.writeInt(mode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FileManagerConfig> CREATOR = new Creator<FileManagerConfig>() {
        @Override
        public FileManagerConfig createFromParcel(Parcel in) {
            return new FileManagerConfig(in);
        }

        @Override
        public FileManagerConfig[] newArray(int size) {
            return new FileManagerConfig[size];
        }
    };
}
