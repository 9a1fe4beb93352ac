/*
 * Subclasses loader.LinkLoader here; its seven static strings start null.
 */
package resolver;

import android.content.Context;

/**
 * The supported-hosts link loader (loader.LinkLoader) under the name these callers import.
 */
public class LinkLoader extends loader.LinkLoader {

    public interface QualityCallback extends loader.LinkLoader.QualityCallback {
    }

    public static String resolverKey;
    public static String resolverToken;
    public static String apiKey;
    public static String loaderKey;
    public static String loaderToken;
    public static String proxy;
    public static String resolverId;

    public LinkLoader(Context context) {
        super(context);
    }
}
