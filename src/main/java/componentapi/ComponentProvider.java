/*
 * Contract for a source that hands out its Component parts as an array.
 */
package componentapi;

public interface ComponentProvider {
    Component[] getComponents();
}
