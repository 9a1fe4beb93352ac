package util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Set;

/** File steps of the cache journal. */
public final class FileUtils {

    private FileUtils() {
    }

    /** Deletes the file, or the directory with all it holds. */
    public static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    /** Writes the entries' paths to the file, one a line, in their order. */
    public static void writeEntries(File file, Set<File> entries) {
        try (Writer writer = new FileWriter(file)) {
            for (File entry : entries) {
                writer.write(entry.getPath());
                writer.write('\n');
            }
        } catch (IOException e) {
            // A journal that cannot be written is left as it was.
        }
    }
}
