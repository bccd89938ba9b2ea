/*
 * Wraps a byte array as a Glide resource; the array is kept by reference, and its size is its
 * length, so a 4096-byte array reports 4096.
 */
package app.bytes;

import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

public class ByteArrayResource implements Resource<byte[]> {
    public final byte[] data;

    public ByteArrayResource(byte[] data) {
        // Null is rejected here, so get and getSize never see a null array.
        this.data = Objects.requireNonNull(data, "Argument must not be null");
    }

    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public void recycle() {
        // No-op for ByteArrayResource
    }

    @Override
    public int getSize() {
        return data.length;
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }
}
