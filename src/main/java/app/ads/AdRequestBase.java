/*
 * Deprecated abstract base whose only member is an empty nested listener interface.
 */
package app.ads;

@Deprecated
public abstract class AdRequestBase {
    @Deprecated
    public interface AdRequestListener {
    }
}
