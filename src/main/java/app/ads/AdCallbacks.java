/*
 * Deprecated container for two empty nested interfaces that have no methods to implement.
 */
package app.ads;

@Deprecated
public interface AdCallbacks {
    interface PaidEventListener {}

    interface AdEventCallback {}
}
