/*
 * Shared stateless function that casts its argument to DescriptorType, throws on null through
 * getClass, and returns the same object unchanged.
 */
package unnamed;

public final class IdentityMapper implements Function1 {
  public static final IdentityMapper INSTANCE = new IdentityMapper();

  @Override
  public final Object invoke(Object arg) {
    DescriptorType descriptor = (DescriptorType) arg;
    xv6<Object>[] properties = ScreenOwner.properties;
    descriptor.getClass();
    return descriptor;
  }
}
