/*
 * Builds small binary payloads by hand and feeds them to two metadata decoders, then checks the
 * decoded entries. put writes each int as one byte, keeping only its low 8 bits, so values such as
 * 0xF0 go in exactly as written.
 */
package app.metadata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.metadata.EventMessageDecoder;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MetadataDecodersTest {

    private static void put(ByteArrayOutputStream out, int... bytes) {
        for (int b : bytes) {
            out.write(b);
        }
    }

    @Test
    public void eventMessageDecoderReadsAnEmsgBox() {
        // 30 bytes are allocated but only 27 are written: 6 for the scheme, 2 for the value, 16
        // for the two longs and 3 of data; flip sets the limit to 27, so the message data runs to
        // that limit.
        ByteBuffer buffer = ByteBuffer.allocate(30);
        buffer.put("urn:x\0".getBytes(StandardCharsets.US_ASCII)).put("1\0".getBytes(StandardCharsets.US_ASCII));
        buffer.putLong(1000).putLong(7).put(new byte[] {1, 2, 3}).flip();
        // The first argument is null; the decoder reads only the buffer and returns a single
        // entry.
        EventMessage message = (EventMessage) new EventMessageDecoder().decode(null, buffer).get(0);
        assertEquals("urn:x", message.schemeIdUri);
        assertEquals("1", message.value);
        assertEquals(1000, message.durationMs);
        assertEquals(7, message.id);
        assertArrayEquals(new byte[] {1, 2, 3}, message.messageData);
    }

    @Test
    public void dvbDecoderJoinsUrlBaseAndLocation() {
        byte[] base = "http://a.b/".getBytes(StandardCharsets.US_ASCII);
        byte[] location = "app.html".getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        put(body, 0, 0x10, 0xC1, 0, 0, 0xF0, 0, 0xF0, 0); // header, no common descriptors
        put(body, 0, 0, 0, 1, 0, 1, 0x01); // application id, control code AUTOSTART
        // Counts both descriptors: the transport one is 2 header bytes plus 5 fixed bytes plus the
        // 11-byte URL base, and the location one is 2 plus 8, which makes 28 in all.
        int loop = 2 + 5 + base.length + 2 + location.length;
        // 0xF0 followed by 28; the length fits within the second byte.
        put(body, 0xF0, loop);
        put(body, 2, 5 + base.length, 0, 3, 0, base.length); // transport protocol: HTTP, its URL base
        body.write(base, 0, base.length);
        put(body, 0, 0x15, location.length); // no URL extensions; the location descriptor
        body.write(location, 0, location.length);
        put(body, 0, 0, 0, 0); // CRC
        ByteArrayOutputStream section = new ByteArrayOutputStream();
        // The three-byte section header: the table id byte, then 0xF0 and the body length, 50
        // bytes, in the last byte, giving 53 bytes in all.
        put(section, 0x74, 0xF0, body.size());
        section.write(body.toByteArray(), 0, body.size());
        byte[] bytes = section.toByteArray();
        // The decoder accepts the all-zero CRC and returns one table.
        Metadata metadata = new DvbAppInfoDecoder().decode(null, ByteBuffer.wrap(bytes));
        AppInfoTable table = (AppInfoTable) metadata.get(0);
        assertEquals(1, metadata.length());
        assertEquals(AppInfoTable.CONTROL_CODE_AUTOSTART, table.controlCode);
        // The URL is the base followed directly by the location, with no separator added.
        assertEquals("http://a.b/app.html", table.url);

        // Changing only the table id byte makes decode return null instead of a table.
        bytes[0] = 0x73;
        assertNull(new DvbAppInfoDecoder().decode(null, ByteBuffer.wrap(bytes)));
    }
}
