package fileloader;

import java.io.File;
import java.util.Objects;

import m3.v_2;

public class FileFetcher implements v_2 {
    public final Object file;

    public FileFetcher(File file) {
        // A null file fails here at construction, not on first use.
        this.file = Objects.requireNonNull(file, "Argument must not be null");
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public void a() {

    }

    @Override
    public Class c() {
        // Reports the runtime class of the held file, which may be a subclass of File.
        return file.getClass();
    }

    @Override
    public final int b() {
        return 1;
    }
}
