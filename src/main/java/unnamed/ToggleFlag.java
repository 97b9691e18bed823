/*
 * Immutable holder for a single boolean.
 */
package unnamed;

public final class ToggleFlag {
    public final boolean enabled;

    public ToggleFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
