package com.lorviria.android.data.model.suggestions;

/**
 * The server's answer to a suggestion; the callers only wait for it.
 */
public class Suggest {
}
