/*
 * Pairs a document uri with the Context used to resolve it; both are fixed at construction.
 */
package app.storage;

import android.content.Context;
import android.net.Uri;

/**
 * One document of the storage access framework, with the context that resolves it.
 */
public class DocumentHandle {
    public final Context context;
    public final Uri uri;

    public DocumentHandle(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }
}
