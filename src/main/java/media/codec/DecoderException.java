/*
 * Checked exception for decoder failures, built from an integer kind, a message, a cause, or a
 * message with a cause.
 */
package media.codec;

public class DecoderException extends Exception {

    public DecoderException(int kind) {
        // Only kind 2 carries a message.
        super(kind == 2 ? "Flags were accessed before initialized." : null);
    }

    public DecoderException(String message) {
        super(message);
    }

    public DecoderException(Throwable cause) {
        super(cause);
    }

    public DecoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
