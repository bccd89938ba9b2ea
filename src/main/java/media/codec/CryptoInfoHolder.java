/*
 * Pairs a platform MediaCodec.CryptoInfo with plain fields for sub-sample layout, IV, key, mode
 * and block pattern. On newer platforms it adds a PatternHolder bound to the same CryptoInfo. This
 * class only allocates these objects and never copies the plain fields into cryptoInfo.
 */
package media.codec;

import android.media.MediaCodec;
import android.os.Build;

import com.google.android.exoplayer2.util.Util;

public final class CryptoInfoHolder {

    public final MediaCodec.CryptoInfo cryptoInfo;
    public final PatternHolder patternHolder;

    public int numSubSamples;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public byte[] iv;
    public byte[] key;
    public int mode;
    public int numEncryptedBlocks;
    public int numClearBlocks;

    public CryptoInfoHolder() {
        this.cryptoInfo = new MediaCodec.CryptoInfo();
        // Only built when Util.SDK_INT is at least 24; otherwise it stays null and users must check it.
        this.patternHolder = Util.SDK_INT >= Build.VERSION_CODES.N ? new PatternHolder(cryptoInfo) : null;
    }

    public static final class PatternHolder {

        public final MediaCodec.CryptoInfo cryptoInfo;
        public final MediaCodec.CryptoInfo.Pattern pattern;

        public PatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
            this.cryptoInfo = cryptoInfo;
            // The pattern starts with zero encrypted and zero clear blocks.
            this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }
    }
}
