package media.codec;

public abstract class BufferFlags {

    public int flags;

    /**
     * True only when every bit of flag is set, so a multi-bit mask needs all of them.
     */
    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    public final void addFlag(int flag) {
        flags |= flag;
    }

    public final boolean isEndOfStream() {
        return hasFlag(4);
    }

    public final boolean isKeyFrame() {
        return hasFlag(1);
    }

    public final boolean hasSupplementalData() {
        return hasFlag(268435456);
    }

    public final boolean hasSignBitFlag() {
        // Integer.MIN_VALUE is bit 31 alone.
        return hasFlag(Integer.MIN_VALUE);
    }
}
