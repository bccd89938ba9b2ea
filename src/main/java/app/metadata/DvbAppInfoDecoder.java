/*
 * Decodes a DVB application information table section into ExoPlayer Metadata that holds one
 * AppInfoTable per application entry with a complete URL. A bit reader walks the section: header
 * fields are skipped, and each entry's control code is read. The entry's descriptor loop is then
 * scanned for a prefix (tag 2, subtype 3) and a suffix (tag 21), and the two are joined. The
 * result is null when the first byte is not 0x74 or when no entry yields both parts.
 */
package app.metadata;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;
import com.google.android.exoplayer2.util.ParsableBitArray;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class DvbAppInfoDecoder extends SimpleMetadataDecoder {

    @Override
    public Metadata decode(MetadataInputBuffer metadataInput, ByteBuffer byteBuffer) {
        Metadata metadata;
        int tableId=(byteBuffer.get())&255;
        // only tables whose first byte is 0x74 are parsed
        if (tableId==116){
            // The reader starts at the backing array's first byte and stops at the limit, so the
            // 12 skipped bits cover the table-id byte already read by get() plus 4 more bits.
            ParsableBitArray reader=new ParsableBitArray(byteBuffer.array(),byteBuffer.limit());
            reader.skipBits(12);
            int sectionLength=reader.readBits(12);
            // The 12-bit length counts bytes after itself, and subtracting 4 keeps the section's
            // last four bytes out of the entry loop; for example, position 3 and length 100 give
            // sectionEnd 99.
            int sectionEnd=reader.getBytePosition()+sectionLength-4;
            reader.skipBits(44);
            // Reads a 12-bit byte count and skips that many whole bytes before the entry list.
            reader.skipBytes(reader.readBits(12));
            reader.skipBits(16);
            ArrayList appInfoTables=new ArrayList();

            while(reader.getBytePosition()<sectionEnd){
                // Each entry starts with 48 skipped bits, followed by the 8-bit control code, 4
                // skipped bits and a 12-bit descriptor loop length in bytes.
                reader.skipBits(48);
                int controlCode=reader.readBits(8);
                reader.skipBits(4);
                int loopLength=reader.readBits(12);
                int loopEnd=reader.getBytePosition()+loopLength;
                // Reset for each entry, so parts from one application never combine with
                // another's.
                String prefix=null;
                String suffix=null;
                while(reader.getBytePosition()<loopEnd) {
                    int descriptorTag=reader.readBits(8);
                    int descriptorLength=reader.readBits(8);
                    // The end is fixed before the body is read, so descriptors with other tags are
                    // passed over by the jump after the branch.
                    int descriptorEnd=reader.getBytePosition()+descriptorLength;
                    if(descriptorTag==2){
                        int subType=reader.readBits(16);
                        reader.skipBits(8);
                        if(subType==3){
                            // Each pass reads a length-prefixed ASCII text and then skips a
                            // counted list of length-prefixed byte runs; if several texts occur,
                            // the last one becomes the prefix.
                            while(reader.getBytePosition()<descriptorEnd){
                                int textLength=reader.readBits(8);
                                Charset charset=StandardCharsets.US_ASCII;
                                byte[] textBytes=new byte[textLength];
                                reader.readBytes(textBytes,0,textLength);
                                String text=new String(textBytes,charset);
                                int skipCount=reader.readBits(8);
                                for(int index=0;index<skipCount;++index){
                                    reader.skipBytes(reader.readBits(8));
                                }
                                prefix=text;
                            }
                        }
                    }
                    else if(descriptorTag==21){
                        Charset charset=StandardCharsets.US_ASCII;
                        byte[] suffixBytes=new byte[descriptorLength];
                        reader.readBytes(suffixBytes,0,descriptorLength);
                        suffix=new String(suffixBytes,charset);
                    }

                    // positions are given in bits
                    reader.setPosition(descriptorEnd*8);
                }

                // Jumping to the computed end, rather than relying on what was consumed, keeps the
                // reader aligned when a loop holds bytes this code does not read.
                reader.setPosition(loopEnd*8);
                if(prefix!=null&&suffix!=null){
                    // An empty suffix yields a copy of the prefix; otherwise the two are
                    // concatenated, so prefix "a/" and suffix "b" give "a/b".
                    appInfoTables.add(new AppInfoTable(controlCode,(suffix.length()==0?new String(prefix):prefix.concat(suffix))));
                }
            }

            // When no entry had both parts, null is returned instead of an empty Metadata.
            if(!appInfoTables.isEmpty()){
                metadata=new Metadata(appInfoTables);
                return metadata;
            }

            return null;
        }

        metadata=null;
        return metadata;
    }
}
