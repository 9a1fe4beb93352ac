/*
 * Implementations return the folder as a File; nothing here says whether it exists.
 */
package storage;

import java.io.File;

/**
 * Gives the directory a cache keeps its files in.
 */
public interface DirectoryProvider {
    File getDirectory();
}
