/*
 * Passes all five constructor arguments unchanged to ReferenceBase and adds nothing.
 */
package unnamed;

public class ReflectionAdapter extends ReferenceBase {
  public ReflectionAdapter(Object receiver, Class owner, String name, String signature, int flags) {
    super(receiver, owner, name, signature, flags);
  }
}
