/*
 * A Glide decoder that accepts File models and wraps each one in a FileFetcher, ignoring the
 * requested width, height and options.
 */
package fileloader;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public class FileLoaderFactory implements ResourceDecoder {
    @Override
    public Resource decode(Object model, int width, int height, Options options) {
        return new FileFetcher((File) model);
    }

    @Override
    public boolean handles(Object model, Options options) {
        // the cast rejects anything that is not a File
        File file = (File) model;
        // Any File passes, while any other model throws ClassCastException in the cast above.
        return true;
    }
}
