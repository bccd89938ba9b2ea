/*
 * Wraps a non-null File as a Glide resource that returns that same file, reports its runtime class
 * as the resource class and has nothing to release.
 */
package fileloader;

import java.io.File;
import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

public class FileFetcher implements Resource {
    public final Object file;

    public FileFetcher(File file) {
        this.file = Objects.requireNonNull(file, "Argument must not be null");
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public void recycle() {

    }

    @Override
    public Class getResourceClass() {
        return file.getClass();
    }

    @Override
    public final int getSize() {
        // The size is a constant 1, whatever the file's length.
        return 1;
    }
}
