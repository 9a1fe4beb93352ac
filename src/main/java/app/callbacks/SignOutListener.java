/*
 * One stateless object serves two roles, an RxJava mapping function and a Tasks completion
 * listener, and both static fields refer to it.
 */
package app.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.lorviria.android.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.lorviria.android.ui.downloadmanager.ui.main.DownloadItem;

import io.reactivex.functions.Function;

/**
 * Two stateless callbacks under one name: INSTANCE turns a download's info into the list item
 * that the downloads lists show; COMPLETE_LISTENER hears the Google sign-out end, after which the
 * profile screen has already cleared the session, so nothing is left to do.
 */
public final class SignOutListener implements Function<Object, Object>, OnCompleteListener {
    public static final SignOutListener INSTANCE = new SignOutListener();
    public static final SignOutListener COMPLETE_LISTENER = INSTANCE;

    @Override
    public Object apply(Object value) {
        // Builds a fresh item that holds only the info; the value must be an InfoAndPieces, or the
        // cast throws.
        DownloadItem item = new DownloadItem();
        item.info = ((InfoAndPieces) value).info;
        return item;
    }

    @Override
    public void onComplete(Task task) {
    }
}
