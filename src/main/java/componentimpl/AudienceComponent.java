package componentimpl;

import componentapi.Component;

/**
 * The Audience Network part, as AudienceInitializer provides it.
 */
public final class AudienceComponent implements Component {
}
