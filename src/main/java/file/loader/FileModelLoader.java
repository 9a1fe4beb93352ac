/*
 * Loads any File model as a resource by wrapping it in a FileResource, ignoring width, height and
 * options; canHandle accepts every File, and a non-File model throws ClassCastException.
 */
package file.loader;

import com.bumptech.glide.load.Options;
import load.ResourceLoader;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;

public class FileModelLoader implements ResourceLoader {


    @Override
    public Resource createLoadData(Object model, int width, int height, Options options) throws IOException {
        File file = (File) model;
        return new FileResource(file);
    }

    @Override
    public boolean canHandle(Object model, Options options) throws IOException {
        File file = (File) model;
        return true;
    }

}
