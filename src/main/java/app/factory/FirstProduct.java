package app.factory;

/**
 * What FirstSupplier hands out, a new one on each get().
 */
public final class FirstProduct {
}
