/*
 * Mutable holder for an enabled flag and an s6g state, both read and written directly.
 */
package unnamed;

public final class ToggleState {
    public boolean enabled;
    public s6g state;
}
