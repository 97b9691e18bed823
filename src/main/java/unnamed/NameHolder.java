/*
 * Mutable holder for a single name string, initially null.
 */
package unnamed;

public final class NameHolder {
    public String name;
}
