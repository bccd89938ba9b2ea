/*
 * Input buffer for a decoder, holding BufferFlags, a data ByteBuffer with a timestamp, optional
 * supplemental data and crypto info. Writers call ensureSpaceForWrite before putting bytes,
 * flipBuffers before reading, and clear to reuse the buffer. Growth is possible only in
 * replacement modes 1 and 2.
 */
package media.codec;

import java.nio.ByteBuffer;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayerLibraryInfo;

public class DecoderInputBuffer extends BufferFlags {

    static {
        // Runs once, when the class is loaded.
        ExoPlayerLibraryInfo.registerModule("goog.exo.decoder");
    }

    public static final class InsufficientCapacityException extends IllegalStateException {

        public InsufficientCapacityException(int currentCapacity, int requiredCapacity) {
            super("Buffer too small (" + currentCapacity + " < " + requiredCapacity + ")");
        }
    }

    public final CryptoInfoHolder cryptoInfo = new CryptoInfoHolder();

    public ByteBuffer data;

    public long timeUs;

    public final int bufferReplacementMode;
    public final int padding;

    public ByteBuffer supplementalData;

    public boolean initialized;

    public DecoderInputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
        // padding is fixed at 0, so the required capacity equals the requested length.
        this.padding = 0;
    }

    public final boolean isEncrypted() {
        return hasFlag(C.BUFFER_FLAG_ENCRYPTED);
    }

    public void clear() {
        flags = 0;
        if (data != null) {
            // Resets positions and limits but keeps the allocated buffers for reuse.
            data.clear();
        }
        if (supplementalData != null) {
            supplementalData.clear();
        }
        initialized = false;
    }

    public final void flipBuffers() {
        if (data != null) {
            // Sets each limit to the written position and rewinds to 0 so the written bytes can be
            // read.
            data.flip();
        }
        if (supplementalData != null) {
            supplementalData.flip();
        }
    }

    /** Mode 1 allocates a heap buffer, mode 2 a direct one; any other mode refuses to grow. */
    public final ByteBuffer createBuffer(int capacity) {
        if (bufferReplacementMode == 1) {
            return ByteBuffer.allocate(capacity);
        } else if (bufferReplacementMode == 2) {
            return ByteBuffer.allocateDirect(capacity);
        } else {
            int currentCapacity = data == null ? 0 : data.capacity();
            throw new InsufficientCapacityException(currentCapacity, capacity);
        }
    }

    @EnsuresNonNull("data")
    public void ensureSpaceForWrite(int length) {
        int requiredCapacity = length + padding;
        if (data == null) {
            data = createBuffer(requiredCapacity);
            return;
        }
        int currentCapacity = data.capacity();
        int currentPosition = data.position();
        // Space is needed past the current position. For example, capacity 10, position 6 and
        // length 8 give requiredTotal 14, so a 14-byte buffer replaces the old one.
        int requiredTotal = currentPosition + requiredCapacity;
        if (currentCapacity >= requiredTotal) {
            return;
        }
        ByteBuffer newData = createBuffer(requiredTotal);
        // Carries the byte order over, since a fresh ByteBuffer starts big-endian. The 6 written
        // bytes are then copied across, leaving the new position at 6.
        newData.order(data.order());
        if (currentPosition > 0) {
            data.flip();
            newData.put(data);
        }
        this.data = newData;
    }
}
