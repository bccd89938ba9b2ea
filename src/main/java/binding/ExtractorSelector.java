package binding;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.EOFException;
import java.io.IOException;

import k9.dc_2;
import k9.ec_2;
import k9.ee_2;
import k9.jg;
import k9.xe_2;

/**
 * Fields are typed Object because the two constructors fill them with unrelated values. sniff only
 * works on an instance built from extractors, and d only on one built from layouts.
 */
public final class ExtractorSelector implements androidx.viewbinding.ViewBinding {
    public final Object extractors;
    public final Object output;
    public Object sniffedExtractor;

    public ExtractorSelector(ec_2[] extractors, ee_2 output) {
        this.extractors = extractors;
        this.output = output;
    }

    /**
     * Returns the extractor chosen on an earlier call if there is one. Otherwise it tries the
     * candidates in array order and keeps the first that accepts the input.
     */
    public ec_2 sniff(dc_2 input, Uri uri) throws IOException, InterruptedException {
        ec_2 current = (ec_2) this.sniffedExtractor;
        if (current != null) {
            return current;
        }
        ec_2[] candidates = (ec_2[]) this.extractors;
        int i = 0;
        for (ec_2 candidate : candidates) {
            try {
                if (!candidate.a(input)) {
                    continue;
                }
                this.sniffedExtractor = candidate;
            } catch (EOFException e) {
                // Input too short for this candidate counts as a non-match.
                continue;
            } finally {
                // reset the input after every attempt
                input.e = 0;
            }
            // Reached only after a match, so the first accepting candidate wins.
            break;
        }
        ec_2 selected = (ec_2) this.sniffedExtractor;
        // With no match, throws a message listing every candidate's simple class name, separated
        // by commas.
        if (selected == null) {
            ec_2[] all = (ec_2[]) this.extractors;
            int staticValue = jg.a;
            StringBuilder builder = new StringBuilder();
            for (; i < all.length; i++) {
                builder.append(all[i].getClass().getSimpleName());
                if (i < all.length - 1) {
                    builder.append(", ");
                }
            }
            String names = builder.toString();
            String message = androidx.activity.result.c_2.a(new StringBuilder(names.length() + 58),
                    "None of the available extractors (", names, ") could read the stream.");
            throw new xe_2(message, uri);
        }
        // Runs only on the call that first selects an extractor; later calls return early above.
        selected.d((ee_2) output);
        return (ec_2) this.sniffedExtractor;
    }

    @Override
    public View getRoot() {
        return (ConstraintLayout) extractors;
    }

    /**
     * In the layout form, extractors holds the root that d returns, and sniffedExtractor holds the
     * image view.
     */
    public ExtractorSelector(ConstraintLayout constraintLayout, AppCompatImageView imageView, ConstraintLayout constraintLayout2) {
        this.extractors = constraintLayout;
        this.sniffedExtractor = imageView;
        this.output = constraintLayout2;
    }
}
