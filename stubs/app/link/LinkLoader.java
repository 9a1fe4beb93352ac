package app.link;

import android.content.Context;

/**
 * The supported-hosts link loader (loader.LinkLoader) under the name these callers import.
 */
public class LinkLoader extends loader.LinkLoader {

    public interface QualityCallback extends loader.LinkLoader.QualityCallback {
    }

    public LinkLoader(Context context) {
        super(context);
    }
}
