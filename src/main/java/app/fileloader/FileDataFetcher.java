/*
 * Wraps one non-null File as a Glide Resource: get returns that same object, its size counts as 1,
 * its class is the file's runtime class, and recycle releases nothing.
 */
package app.fileloader;

import java.io.File;
import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

public class FileDataFetcher implements Resource {
    public final Object file;

    public FileDataFetcher(File file) {
        Objects.requireNonNull(file, "Argument must not be null");
        this.file = file;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }

    @Override
    public Class getResourceClass() {
        return file.getClass();
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final Object get() {
        return file;
    }
}
