/*
 * Process-wide mutable field; any code may overwrite it, and it resets to empty when the process
 * restarts.
 */
package config;

/**
 * The WhatsApp media folder found on this device, as an encoded path below the storage root;
 * empty until the first search.
 */
public final class PathCache {
    public static String mediaPath = "";

    private PathCache() {
    }
}
