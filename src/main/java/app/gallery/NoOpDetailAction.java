package app.gallery;

import md.l_2;

import nd.i_2;

import cd.p_2;

public final class NoOpDetailAction extends i_2 implements l_2 {
    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final NoOpDetailAction INSTANCE = new NoOpDetailAction();

    public NoOpDetailAction() {
        super(1);
    }

    @Override
    public Object b(Object p0) {
        return p_2.a;
    }
}
