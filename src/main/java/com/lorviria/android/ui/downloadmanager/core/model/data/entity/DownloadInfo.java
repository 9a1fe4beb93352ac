/*
 * Mutable record for one download. Every instance gets a fresh random id and its creation time on
 * construction, and the three-argument form also sets the source, the target folder and the file
 * name.
 */
package com.lorviria.android.ui.downloadmanager.core.model.data.entity;

import android.net.Uri;

import java.util.UUID;

/**
 * One download of the download manager: where it comes from, where it goes, and how far it got.
 * statusCode follows HTTP's numbers: 190 pending, 192 running, 194 waiting to retry, 195 waiting
 * for a network, 198 fetching metadata, 200 done, 4xx/5xx failed (490 a checksum mismatch).
 */
public class DownloadInfo {
    public UUID id;
    public String url;
    public Uri dirPath;
    public String fileName;
    public String description;
    public String mediaId;
    public String userAgent;
    public String referer;
    public String checksum;
    public int statusCode = 190;
    public String statusMsg;
    public int notificationState;
    /**
     * -1 stands for an unknown total size until a real one is set.
     */
    public long totalBytes = -1;
    public long downloadedBytes;
    public long dateAdded;

    public DownloadInfo() {
        this.id = UUID.randomUUID();
        this.dateAdded = System.currentTimeMillis();
    }

    public DownloadInfo(Uri dirPath, String url, String fileName) {
        // Delegating to the no-argument constructor keeps id and dateAdded set for this form too.
        this();
        this.dirPath = dirPath;
        this.url = url;
        this.fileName = fileName;
    }
}
