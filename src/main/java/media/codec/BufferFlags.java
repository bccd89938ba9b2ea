/*
 * Keeps a flag bitmask shared by subclasses. The named queries each test one constant from the
 * player library's C class.
 */
package media.codec;

import com.google.android.exoplayer2.C;

public abstract class BufferFlags {

    public int flags;

    public final boolean hasFlag(int flag) {
        // True only when every bit of flag is set; for example, flags 0b01 tested against 0b11
        // gives false.
        return (flags & flag) == flag;
    }

    public final void addFlag(int flag) {
        flags |= flag;
    }

    public final boolean isEndOfStream() {
        return hasFlag(C.BUFFER_FLAG_END_OF_STREAM);
    }

    public final boolean isKeyFrame() {
        return hasFlag(C.BUFFER_FLAG_KEY_FRAME);
    }

    public final boolean hasSupplementalData() {
        return hasFlag(C.BUFFER_FLAG_HAS_SUPPLEMENTAL_DATA);
    }

    public final boolean isDecodeOnly() {
        return hasFlag(C.BUFFER_FLAG_DECODE_ONLY);
    }
}
