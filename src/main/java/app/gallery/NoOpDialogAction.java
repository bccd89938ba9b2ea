package app.gallery;

import md.l_2;

import nd.i_2;

import cd.p_2;

public final class NoOpDialogAction extends i_2 implements l_2 {
    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final NoOpDialogAction INSTANCE = new NoOpDialogAction();

    public NoOpDialogAction() {
        super(1);
    }

    @Override
    public Object b(Object p0) {
        return p_2.a;
    }
}
