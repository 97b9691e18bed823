/*
 * Key-value serial descriptor that adds nothing beyond passing its three arguments to
 * KeyValueDescriptor.
 */
package unnamed;

public final class NamedDescriptor
    extends KeyValueDescriptor {
    public NamedDescriptor(String serialName, SerialDescriptor keyDescriptor, SerialDescriptor valueDescriptor) {
        super(serialName, keyDescriptor, valueDescriptor);
    }
}
