package app.model;

/**
 * One entry of a MessageConfig's items; it carries nothing of its own yet.
 */
public final class ConfigItem {
}
