/*
 * Immutable holder for one boolean set at construction.
 */
package unnamed;

public final class EnabledFlag {
    public final boolean enabled;

    public EnabledFlag(boolean z) {
        this.enabled = z;
    }
}
