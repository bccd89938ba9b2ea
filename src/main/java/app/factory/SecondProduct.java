package app.factory;

/**
 * What SecondSupplier hands out, a new one on each get().
 */
public final class SecondProduct {
}
