package app.model;

/**
 * The options of a MessageConfig; they carry nothing of their own yet.
 */
public final class ConfigOptions {
}
