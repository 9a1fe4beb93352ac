package com.lorviria.android.ui.downloadmanager.ui.main;

import com.lorviria.android.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

/**
 * One row of the downloads list: a download's info and pieces.
 */
public class DownloadItem extends InfoAndPieces {
}
