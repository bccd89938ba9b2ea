/*
 * A stateless one-argument function for the help dialog's OK button; callers share INSTANCE, and
 * it always returns Unit.
 */
package app.direct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The help dialog's OK button: the dialog closes by itself, so nothing else is done.
 */
public final class HelpOkAction extends Lambda implements Function1 {
    public static final HelpOkAction INSTANCE = new HelpOkAction();

    public HelpOkAction() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        return Unit.INSTANCE;
    }
}
