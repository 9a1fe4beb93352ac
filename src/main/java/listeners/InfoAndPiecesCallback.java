/*
 * Callback type that receives a download's info together with its pieces.
 */
package listeners;

import com.lorviria.android.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import uj.ResultCallback;

public interface InfoAndPiecesCallback extends ResultCallback<InfoAndPieces> {}
