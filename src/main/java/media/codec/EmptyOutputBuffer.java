/*
 * A DecoderOutputBuffer subclass with no fields of its own, only a clear override.
 */
package media.codec;

public class EmptyOutputBuffer extends DecoderOutputBuffer {
    @Override
    public void clear() {
        throw null;
    }
}
