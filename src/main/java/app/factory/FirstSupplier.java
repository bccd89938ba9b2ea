/*
 * Returns a fresh FirstProduct from every get call; a single shared supplier sits in the nested
 * holder.
 */
package app.factory;

import app.util.Provider;

public final class FirstSupplier implements Provider {

    public static final class InstanceHolder {
        public static final FirstSupplier INSTANCE = new FirstSupplier();
    }

    @Override
    public Object get() {
        return new FirstProduct();
    }
}
