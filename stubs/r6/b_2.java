package r6;

/**
 * Stand-in for the ExoPlayer listener type whose no-argument event E() has no public counterpart in
 * ExoPlayer 2.19.1.
 */
public interface b_2 {
    void E();
}
