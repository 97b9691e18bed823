/*
 * Pair descriptor that passes its name and two element descriptors unchanged to
 * NamedPairDescriptor.
 */
package unnamed;

public final class NamedTypePair extends NamedPairDescriptor {
  public NamedTypePair(String name, SerialDescriptor first, SerialDescriptor second) {
    super(name, first, second);
  }
}
