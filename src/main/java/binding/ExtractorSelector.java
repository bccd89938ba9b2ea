/*
 * Picks the first media extractor in an ordered array that recognises an input stream, caches it
 * and initialises it with the stored output; a second constructor reuses the same fields to hold
 * layout views for getRoot. Each sniff attempt peeks the input and then rewinds the peek position,
 * so the next candidate sees the same bytes.
 */
package binding;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.EOFException;
import java.io.IOException;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException;

/**
 * Fields are typed Object because the two constructors fill them with unrelated values. sniff only
 * works on an instance built from extractors, and getRoot only on one built from layouts.
 */
public final class ExtractorSelector implements androidx.viewbinding.ViewBinding {
    public final Object extractors;
    public final Object output;
    /**
     * Starts null in the extractor form; once sniff sets it, later calls return early.
     */
    public Object sniffedExtractor;

    public ExtractorSelector(Extractor[] extractors, ExtractorOutput output) {
        this.extractors = extractors;
        this.output = output;
    }

    public Extractor sniff(ExtractorInput input, Uri uri) throws IOException, InterruptedException {
        // A cached choice is returned as is, without sniffing again or calling init a second time.
        Extractor current = (Extractor) this.sniffedExtractor;
        if (current != null) {
            return current;
        }
        Extractor[] candidates = (Extractor[]) this.extractors;
        int i = 0;
        for (Extractor candidate : candidates) {
            try {
                // A candidate that returns false or reaches end of input while peeking is skipped,
                // and the finally block still rewinds the peek position.
                if (!candidate.sniff(input)) {
                    continue;
                }
                this.sniffedExtractor = candidate;
            } catch (EOFException e) {
                continue;
            } finally {
                // reset the input after every attempt
                input.resetPeekPosition();
            }
            // Reached only after a candidate matched, so the first match in array order wins.
            break;
        }
        Extractor selected = (Extractor) this.sniffedExtractor;
        // i is never advanced by the loop above, so it is still 0 here and the message lists every
        // extractor, for example "A, B, C".
        if (selected == null) {
            Extractor[] all = (Extractor[]) this.extractors;
            StringBuilder builder = new StringBuilder();
            for (; i < all.length; i++) {
                builder.append(all[i].getClass().getSimpleName());
                if (i < all.length - 1) {
                    builder.append(", ");
                }
            }
            String names = builder.toString();
            // The extra capacity of 58 is the length of the fixed text around the names: 34
            // characters before them and 24 after.
            String message = new StringBuilder(names.length() + 58)
                    .append("None of the available extractors (").append(names).append(") could read the stream.").toString();
            throw new UnrecognizedInputFormatException(message, uri);
        }
        // init runs only on the first successful sniff, with output cast back to ExtractorOutput.
        selected.init((ExtractorOutput) output);
        return (Extractor) this.sniffedExtractor;
    }

    @Override
    public View getRoot() {
        return (ConstraintLayout) extractors;
    }

    /**
     * In the layout form, extractors holds the root that getRoot returns, and sniffedExtractor holds the
     * image view.
     */
    public ExtractorSelector(ConstraintLayout root, AppCompatImageView imageView, ConstraintLayout container) {
        this.extractors = root;
        this.sniffedExtractor = imageView;
        this.output = container;
    }
}
