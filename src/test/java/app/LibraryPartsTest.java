/*
 * Robolectric tests that call several standalone components the way their libraries would: parcel
 * creators for ad view options, a growing decoder input buffer, an extractor selector that sniffs
 * streams, and a network monitor. Parcels are built by hand with open and close, which write a
 * field header and back-fill its size once the contents are known. The tests share no state.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Parcel;

import app.ads.AdManagerViewOptionsCreator;
import app.ads.PublisherViewOptionsCreator;
import app.network.ConnectivityMonitor;
import binding.ExtractorSelector;
import media.codec.DecoderInputBuffer;

import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.DummyExtractorOutput;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException;
import com.google.android.exoplayer2.upstream.ByteArrayDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;

import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The first commit's library-like parts that no screen uses, called as their library would. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    /** Writes a field header with its size following as an int, then back-fills the size. */
    private static int open(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Measures the bytes written since open returned start, rewinds 4 bytes to the size slot that
     * open left as 0, writes the size there and returns to the end; a field holding one int gets
     * end - start = 4.
     */
    private static void close(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    @Test
    public void parcelCreatorsReadTheirFieldsSkipUnknownOnesAndRejectABadHeader() {
        Parcel parcel = Parcel.obtain();
        // The outer object header; its size is back-filled by the last close, after every field
        // has been written.
        int object = open(parcel, 0x4F45);
        // Field 1 with its size in the upper 16 bits: 4, matching the single int that follows,
        // here 1, read back as manual impressions enabled.
        parcel.writeInt((4 << 16) | 1);
        parcel.writeInt(1);
        parcel.writeInt((8 << 16) | 9); // an unknown field is skipped
        // The 8 in the header above matches this long's byte count, which is what lets the reader
        // step over a field id it does not know.
        parcel.writeLong(5);
        Binder binder = new Binder();
        // Field 3 uses the size-follows form because the binder's byte length is only known after
        // it is written; the reader must return this same binder object.
        int field = open(parcel, 3);
        parcel.writeStrongBinder(binder);
        close(parcel, field);
        close(parcel, object);
        // Rewound to 0 so the creator reads from the object header.
        parcel.setDataPosition(0);
        PublisherAdViewOptions options = (PublisherAdViewOptions) new PublisherViewOptionsCreator().createFromParcel(parcel);
        assertTrue(options.manualImpressionsEnabled);
        // No field was written for the app event listener, so it stays null.
        assertNull(options.appEventListener);
        assertSame(binder, options.delayedBannerAdListener);

        parcel.setDataPosition(0);
        // Overwrites only the first int with a field header for id 1, in open's 0xFFFF0000 | id
        // form, and leaves the rest of the parcel as it was.
        parcel.writeInt(0xFFFF0001);
        parcel.setDataPosition(0);
        try {
            new AdManagerViewOptionsCreator().createFromParcel(parcel);
            fail();
        } catch (RuntimeException e) {
            // The creator fails on that header before reading any field, and the message gives the
            // value read in lowercase hex.
            assertTrue(e.getMessage().startsWith("Expected object header. Got 0xffff0001"));
        }
        // Returns the parcel to the platform pool; it must not be used after this.
        parcel.recycle();
    }

    @Test
    public void inputBufferGrowsKeepingItsBytesAndOrderOrRefusesToGrow() {
        DecoderInputBuffer buffer = new DecoderInputBuffer(1);
        buffer.ensureSpaceForWrite(4);
        buffer.data.order(ByteOrder.LITTLE_ENDIAN).putInt(7);
        // The position is 4 after the first int, so this needs 4 + 4 = 8 bytes and the buffer
        // grows to exactly that.
        buffer.ensureSpaceForWrite(4);
        assertEquals(8, buffer.data.capacity());
        buffer.data.putInt(9);
        buffer.flipBuffers();
        // Reading 7 back requires the grown buffer to keep both the first buffer's bytes and the
        // little-endian order set on it.
        assertEquals(7, buffer.data.getInt());
        assertEquals(9, buffer.data.getInt());
        // Flag bits 4 and 1 are checked as end of stream and key frame, while encryption stays
        // unset.
        buffer.addFlag(4 | 1);
        assertTrue(buffer.isEndOfStream() && buffer.isKeyFrame() && !buffer.isEncrypted());
        // clear drops the flags and resets the data buffer without shrinking it, so all 8 bytes
        // are free again.
        buffer.clear();
        assertFalse(buffer.isEndOfStream());
        assertEquals(8, buffer.data.remaining());

        try {
            // A buffer made with 0 refuses to grow; the message gives the current capacity and the
            // required size.
            new DecoderInputBuffer(0).ensureSpaceForWrite(16);
            fail();
        } catch (DecoderInputBuffer.InsufficientCapacityException e) {
            assertEquals("Buffer too small (0 < 16)", e.getMessage());
        }
    }

    /**
     * Wraps ASCII text as an extractor input of known length starting at position 0; the source is
     * opened first because reading needs an open source.
     */
    private static ExtractorInput input(String bytes) throws Exception {
        ByteArrayDataSource source = new ByteArrayDataSource(bytes.getBytes(StandardCharsets.US_ASCII));
        source.open(new DataSpec(Uri.EMPTY));
        return new DefaultExtractorInput(source, 0, bytes.length());
    }

    @Test
    public void extractorSelectorKeepsTheFirstThatSniffsTheStream() throws Exception {
        WavExtractor wav = new WavExtractor();
        ExtractorSelector selector = new ExtractorSelector(new Extractor[] {new FlvExtractor(), wav}, new DummyExtractorOutput());
        // The FLV extractor is tried first and declines these bytes, so the WAV extractor is
        // chosen.
        assertSame(wav, selector.sniff(input("RIFF\0\0\0\0WAVE"), Uri.EMPTY));
        // Once chosen, the WAV extractor is returned again even for FLV bytes: the selector does
        // not sniff a second time.
        assertSame(wav, selector.sniff(input("FLV"), Uri.EMPTY));

        // Too short for either: each counts as no match.
        selector = new ExtractorSelector(new Extractor[] {new FlvExtractor(), new WavExtractor()}, new DummyExtractorOutput());
        try {
            selector.sniff(input("RI"), Uri.EMPTY);
            fail();
        } catch (UnrecognizedInputFormatException e) {
            // The message lists the extractors' simple class names in array order.
            assertTrue(e.getMessage().startsWith("None of the available extractors (FlvExtractor, WavExtractor) could read the stream."));
        }
    }

    @Test
    public void connectivityMonitorRegistersOnceForListenersAndTellsOnlyChanges() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityMonitor monitor = new ConnectivityMonitor(context);
        // With no listeners yet, startMonitoring registers nothing.
        monitor.startMonitoring();
        assertFalse(monitor.registered);

        List<Boolean> heard = new ArrayList<>();
        monitor.listeners.add(heard::add);
        // Two calls with a listener present still leave exactly one network callback registered
        // with ConnectivityManager.
        monitor.startMonitoring();
        monitor.startMonitoring();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        assertEquals(1, shadowOf(manager).getNetworkCallbacks().size());

        // Reaches the platform callback through the monitor's NetworkCallbackMonitor so that
        // events can be fed to it by hand.
        ConnectivityManager.NetworkCallback callback = ((ConnectivityMonitor.NetworkCallbackMonitor) monitor.monitor).callback;
        callback.onAvailable(null); // already connected: nothing to tell
        callback.onLost(null);
        // A second loss in a row changes nothing and is not told again.
        callback.onLost(null);
        callback.onAvailable(null);
        // Listeners are told through the main looper, so the queued work must run before the
        // check.
        ShadowLooper.idleMainLooper();
        // Only the two real changes are heard, lost and then available again.
        assertEquals(List.of(false, true), heard);
    }
}
