/*
 * Wraps a single non-null File as a Glide resource whose reported size is 1 and whose recycle does
 * nothing; a null file fails construction with NullPointerException.
 */
package file.loader;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.util.Objects;

public class FileResource implements Resource {
    public final Object file;

    public FileResource(File file) {
        this.file =  Objects.requireNonNull(file,"Argument must not be null");
    }

    @Override
    public Class getResourceClass() {
        return file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle() {

    }
}
