package app.model;

/**
 * Where a MessageConfig comes from; it carries nothing of its own yet.
 */
public final class ConfigSource {
}
