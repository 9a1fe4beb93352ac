/*
 * Carries a download's changeable settings across a Parcel. Only the target directory is carried,
 * written and read as one parcelable Uri.
 */
package com.lorviria.android.ui.downloadmanager.core.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The params of a download that may change after it was added (sent to DownloadService in the
 * "params" extra). A null field leaves that param as it is.
 */
public class ChangeableParams implements Parcelable {
    public Uri dirPath;

    public ChangeableParams() {
    }

    /**
     * Reads in the order writeToParcel writes. A field added to one side must be added to the
     * other at the same place.
     */
    protected ChangeableParams(Parcel in) {
        dirPath = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(dirPath, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel and Intent.getParcelableExtra use this to rebuild the object on the receiving side.
     */
    public static final Creator<ChangeableParams> CREATOR = new Creator<ChangeableParams>() {
        @Override
        public ChangeableParams createFromParcel(Parcel in) {
            return new ChangeableParams(in);
        }

        @Override
        public ChangeableParams[] newArray(int size) {
            return new ChangeableParams[size];
        }
    };
}
