package componentapi;

/**
 * A part that a ComponentProvider hands out.
 */
public interface Component {
}
