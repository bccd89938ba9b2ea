package app.bytes;

import java.util.Objects;

import m3.v_2;

/**
 * Hands out the wrapped array itself with no copy. Its size is its length in bytes.
 */
public class ByteArrayResource implements v_2<byte[]> {
    public final byte[] data;

    public ByteArrayResource(byte[] data) {
        this.data = Objects.requireNonNull(data, "Argument must not be null");
    }

    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public void a() {
        // No-op for ByteArrayResource
    }

    @Override
    public int b() {
        return data.length;
    }

    @Override
    public Class<byte[]> c() {
        return byte[].class;
    }
}
