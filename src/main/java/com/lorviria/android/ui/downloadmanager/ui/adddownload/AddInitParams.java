/*
 * Parcelable holder of the starting values for adding a download: strings, a target folder Uri,
 * and boxed flags and a piece count whose null means not chosen. writeToParcel and the Parcel
 * constructor walk the fields in the same fixed order. That order is the only way the read side
 * maps values back to fields, so both lists must change together.
 */
package com.lorviria.android.ui.downloadmanager.ui.adddownload;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the add-download dialog starts from (the "init_params" extra). A null field is still to be
 * filled from the media, the link or the settings.
 */
public class AddInitParams implements Parcelable {
    public String url;
    public String fileName;
    public String title;
    public String backdropPath;
    public String mediaId;
    public String type;
    public String userAgent;
    public String referer;
    public Uri dirPath;
    /**
     * Boxed types let null stay distinct from false or 0 while the params travel.
     */
    public Boolean retry;
    public Boolean replaceFile;
    public Boolean unmeteredConnectionsOnly;
    public Integer numPieces;

    public AddInitParams() {
    }

    protected AddInitParams(Parcel in) {
        url = in.readString();
        fileName = in.readString();
        title = in.readString();
        backdropPath = in.readString();
        mediaId = in.readString();
        type = in.readString();
        userAgent = in.readString();
        referer = in.readString();
        dirPath = in.readParcelable(Uri.class.getClassLoader());
        // The boxed fields use readValue because writeValue stores a type tag with each value,
        // including null, which readInt or a boolean read could not carry.
        retry = (Boolean) in.readValue(Boolean.class.getClassLoader());
        replaceFile = (Boolean) in.readValue(Boolean.class.getClassLoader());
        unmeteredConnectionsOnly = (Boolean) in.readValue(Boolean.class.getClassLoader());
        numPieces = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(fileName);
        dest.writeString(title);
        dest.writeString(backdropPath);
        dest.writeString(mediaId);
        dest.writeString(type);
        dest.writeString(userAgent);
        dest.writeString(referer);
        // Written between the strings and the boxed values, and the constructor reads dirPath at
        // that same position.
        dest.writeParcelable(dirPath, flags);
        dest.writeValue(retry);
        dest.writeValue(replaceFile);
        dest.writeValue(unmeteredConnectionsOnly);
        dest.writeValue(numPieces);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddInitParams> CREATOR = new Creator<AddInitParams>() {
        @Override
        public AddInitParams createFromParcel(Parcel in) {
            return new AddInitParams(in);
        }

        @Override
        public AddInitParams[] newArray(int size) {
            return new AddInitParams[size];
        }
    };
}
