/*
 * Holds a message configuration made of a source, an item list, options and a label, each assigned
 * once in the constructor to a final field. The nested Builder only carries mutable public fields
 * with defaults: null source and options, an empty list and an empty label.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageConfig {
    public static final int NONE;

    /**
     * The list is stored as given rather than copied, so later changes the caller makes to it show
     * through items.
     */
    public MessageConfig(ConfigSource source, List<ConfigItem> items, ConfigOptions options, String label) {
        super();
        this.source=source;
        this.items=items;
        this.options=options;
        this.label=label;
    }

    public final ConfigSource source;

    public final List<ConfigItem> items;

    public final ConfigOptions options;

    public final String label;

    static {
        NONE = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public static final class Builder {

        /**
         * Source and options start as null and must be assigned before they hold anything.
         */
        public ConfigSource source = null;

        public List<ConfigItem> items = new ArrayList<>();

        public ConfigOptions options = null;

        public String label = "";

        public Builder() {
            super();
        }
    }
}
