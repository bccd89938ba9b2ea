/*
 * Parses an emsg payload in a fixed order: two null-terminated strings, two longs, and then every
 * remaining byte as the message body. The fields are wrapped in a Metadata holding a single
 * EventMessage.
 */
package app.metadata;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

/**
 * Decodes emsg event messages.
 */
public final class EventMessageDecoder extends SimpleMetadataDecoder {

    @Override
    public Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        // Reads the backing array from index 0 up to limit and ignores the buffer's position.
        ParsableByteArray emsgData = new ParsableByteArray(buffer.array(), buffer.limit());
        // requireNonNull throws NullPointerException when a string cannot be read, so truncated
        // input fails here.
        String schemeIdUri = Objects.requireNonNull(emsgData.readNullTerminatedString());
        String value = Objects.requireNonNull(emsgData.readNullTerminatedString());
        long timescale = emsgData.readLong();
        long presentationTimeDeltaUs = emsgData.readLong();
        // The body is a copy of everything after the two longs, up to the limit.
        byte[] messageData = Arrays.copyOfRange(emsgData.getData(), emsgData.getPosition(), emsgData.limit());
        return new Metadata(new EventMessage(schemeIdUri, value, timescale, presentationTimeDeltaUs, messageData));
    }
}
