/*
 * Holds one DownloadInfo; the field is null until someone sets it.
 */
package com.lorviria.android.ui.downloadmanager.core.model.data.entity;

/**
 * A download's info as the lists and the notifier see it.
 */
public class InfoAndPieces {
    public DownloadInfo info;
}
