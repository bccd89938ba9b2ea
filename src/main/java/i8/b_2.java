package i8;

import video.VideoSettings;

@Deprecated
public final class b_2 {
    public final boolean a;
    public final int b;
    public final int c;
    public final boolean d;
    public final int e;
    public final VideoSettings f;
    public final boolean g;

    /**
     * Names do not line up across the copy. e takes the builder's int f, which defaults to 1. f
     * takes the builder's VideoSettings e, which defaults to null.
     */
    public b_2(a_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
        this.d = builder.d;
        this.e = builder.f;
        this.f = builder.e;
        this.g = builder.g;
    }

    public static final class a_2 {
        public VideoSettings e;
        public boolean a = false;
        /**
         * The default b is -1 and the default c is 0.
         */
        public int b = -1;
        public int c = 0;
        public boolean d = false;
        public int f = 1;
        public boolean g = false;
    }
}
