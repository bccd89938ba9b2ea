/*
 * Function1 that ignores its argument and returns Unit; the shared INSTANCE saves making a new
 * do-nothing action each time.
 */
package app.gallery;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpDialogAction extends Lambda implements Function1 {
    public static final NoOpDialogAction INSTANCE = new NoOpDialogAction();

    public NoOpDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        return Unit.INSTANCE;
    }
}
