/*
 * Returns a fresh SecondProduct from every get call; a single shared supplier sits in the nested
 * holder.
 */
package app.factory;

import app.util.Provider;

public final class SecondSupplier implements Provider {

    public static final class InstanceHolder {
        public static final SecondSupplier INSTANCE = new SecondSupplier();
    }

    @Override
    public Object get() {
        return new SecondProduct();
    }
}
