/*
 * Holds one shared anonymous Token subclass that keeps Capability as its type argument.
 */
package unnamed;

public final class TypeTokens {

    public static final CapabilityKey.Token<Capability> typeToken = new CapabilityKey.Token<Capability>() { };

    public TypeTokens() {

    }
}
