/*
 * Mutable box for a single float scale, letting several pieces of code share and update one value.
 */
package unnamed;

public final class ScaleHolder {
    public float scale;
}
