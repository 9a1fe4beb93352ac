/*
 * Builds the file storage on the application context, which outlives any Activity passed in; the
 * given context is used only when that is null.
 */
package app.storage;

import android.content.Context;

/**
 * Gives the file manager its storage.
 */
public final class StorageFactory {
    private StorageFactory() {
    }

    public static FileStorage create(Context context) {
        return new FileStorageImpl(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
