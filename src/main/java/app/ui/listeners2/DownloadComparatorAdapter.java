/*
 * Stands as a ReviewPresenter view by holding a target and a kind; it adds no behaviour of its
 * own.
 */
package app.ui.listeners2;

import app.ui.listeners.ReviewPresenter;

/**
 * The view side of a {@link ReviewPresenter}: target is the download dialog that a chosen location
 * is handed to, kind tells the callers apart.
 */
public final class DownloadComparatorAdapter implements ReviewPresenter.ReviewPresenterView {
    public final Object target;
    public final int kind;

    public DownloadComparatorAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
