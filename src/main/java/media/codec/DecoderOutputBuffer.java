/*
 * Base for decoder output: inherited flags plus a timestamp, with the reset left to subclasses.
 */
package media.codec;

public abstract class DecoderOutputBuffer extends BufferFlags {

    public long timeUs;

    public abstract void clear();

    public interface OutputBufferOwner<S extends DecoderOutputBuffer> {

    }
}
