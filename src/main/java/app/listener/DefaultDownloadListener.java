/*
 * One shared instance, so every task that starts with it holds the same object.
 */
package app.listener;

import lc.h_2;

/**
 * The listener a download task starts with: it hears nothing and handles no result.
 */
public final class DefaultDownloadListener extends h_2 {
    public static final DefaultDownloadListener INSTANCE = new DefaultDownloadListener();
}
