package app.fileloader;

import java.io.File;
import java.util.Objects;

import w5.v_2;

public class FileDataFetcher implements v_2 {
    public final Object file;

    /**
     * A null file throws NullPointerException with this message.
     */
    public FileDataFetcher(File file) {
        Objects.requireNonNull(file, "Argument must not be null");
        this.file = file;
    }

    /**
     * Nothing was opened, so there is nothing to release.
     */
    @Override
    public void b() {
        // Do nothing.
    }

    /**
     * Reports the runtime class of the wrapped file.
     */
    @Override
    public Class d() {
        return file.getClass();
    }

    @Override
    public final int c() {
        return 1;
    }

    @Override
    public final Object get() {
        return file;
    }
}
