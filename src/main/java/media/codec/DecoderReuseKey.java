/*
 * Immutable value describing a decoder reuse decision between an old and a new Format for one MIME
 * type. It carries a result code and a discard-reasons mask. The constructor validates its
 * arguments, and equals and hashCode compare all five fields.
 */
package media.codec;

import android.text.TextUtils;

import java.util.Objects;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.Assertions;

public final class DecoderReuseKey {

    public final String mimeType;

    public final Format oldFormat;
    public final Format newFormat;

    public final int reuseResult;

    public final int discardReasons;

    public DecoderReuseKey(
            String mimeType,
            Format oldFormat,
            Format newFormat,
            int discardReasons,
            int reuseResult) {
        // At most one of discardReasons and reuseResult may be nonzero. An empty or null mimeType
        // and a null oldFormat are also rejected.
        Assertions.checkArgument(discardReasons == 0 || reuseResult == 0);
        if (TextUtils.isEmpty(mimeType)) {
            throw new IllegalArgumentException();
        }
        this.mimeType = mimeType;
        this.oldFormat = Objects.requireNonNull(oldFormat);
        this.newFormat = newFormat;
        this.discardReasons = discardReasons;
        this.reuseResult = reuseResult;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DecoderReuseKey that = (DecoderReuseKey) obj;
        return discardReasons == that.discardReasons
                && reuseResult == that.reuseResult
                && mimeType.equals(that.mimeType)
                && oldFormat.equals(that.oldFormat)
                && newFormat.equals(that.newFormat);
    }

    @Override
    public int hashCode() {
        // Starts from 17 and folds in discardReasons, reuseResult, then the three objects,
        // multiplying by 31 at each step.
        int result = 17;
        result = 31 * result + discardReasons;
        result = 31 * result + reuseResult;
        result = 31 * result + mimeType.hashCode();
        result = 31 * result + oldFormat.hashCode();
        result = 31 * result + newFormat.hashCode();
        return result;
    }
}
