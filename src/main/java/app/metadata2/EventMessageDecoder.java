package app.metadata2;

import b2.e_2;

import c8.x_2;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import h7.c_2;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

/**
 * Decodes emsg event messages.
 */
public final class EventMessageDecoder extends e_2 {

    @Override
    public Metadata d(c_2 inputBuffer, ByteBuffer buffer) {
        // buffer.array() needs an array-backed buffer. Data is taken from index 0 up to limit, and
        // the buffer's position is ignored.
        x_2 emsgData = new x_2(buffer.array(), buffer.limit());
        // Fields are read in sequence, so this order fixes the expected layout. A null string
        // field throws NullPointerException.
        String schemeIdUri = Objects.requireNonNull(emsgData.o());
        String value = Objects.requireNonNull(emsgData.o());
        long timescale = emsgData.n();
        long presentationTimeDeltaUs = emsgData.n();
        // Whatever remains after the four fields becomes the message data.
        byte[] messageData = Arrays.copyOfRange(emsgData.a, emsgData.b, emsgData.c);
        return new Metadata(new EventMessage(schemeIdUri, value, timescale, presentationTimeDeltaUs, messageData));
    }
}
